/*
 * Fires on every dismissal of the popup, by choice or by touch outside, and each time calls
 * SeriesPlayerActivity.resumePlayer.
 */
package com.belvirio.streambondmyrootsmartersplayer.player.series;

import android.widget.PopupWindow;

/**
 * When the track popup closes, playback resumes with the controls shown.
 */
class SubtitlePopupDismissListener implements PopupWindow.OnDismissListener {
    final SeriesPlayerActivity activity;

    SubtitlePopupDismissListener(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.resumePlayer();
    }
}
