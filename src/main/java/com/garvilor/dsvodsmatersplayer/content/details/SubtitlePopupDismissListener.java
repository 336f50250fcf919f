/*
 * PopupWindow dismiss listener bound to one VodPlayerActivity. Every dismissal, by the user or by
 * a dismiss() call, runs the activity's restartPlayer.
 */
package com.garvilor.dsvodsmatersplayer.content.details;

import android.widget.PopupWindow;

/**
 * Closing the track popup brings the movie player back with its controls.
 */
class SubtitlePopupDismissListener implements PopupWindow.OnDismissListener {
    final VodPlayerActivity activity;

    SubtitlePopupDismissListener(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.restartPlayer();
    }
}
