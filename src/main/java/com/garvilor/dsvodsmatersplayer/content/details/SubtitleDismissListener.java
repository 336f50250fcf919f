/*
 * PopupWindow dismiss listener bound to one SeriesPlayerActivity. Every dismissal, by the user or
 * by a dismiss() call, runs the activity's restartPlayback.
 */
package com.garvilor.dsvodsmatersplayer.content.details;

import android.widget.PopupWindow;

/**
 * Closing the track popup brings the episode player back with its controls.
 */
class SubtitleDismissListener implements PopupWindow.OnDismissListener {
    final SeriesPlayerActivity activity;

    SubtitleDismissListener(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.restartPlayback();
    }
}
