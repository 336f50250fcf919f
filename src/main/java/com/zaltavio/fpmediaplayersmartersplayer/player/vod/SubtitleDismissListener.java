/*
 * Meant to be registered on a popup window. Every dismissal, whatever closed the popup, calls
 * showControls on the movie player screen.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.vod;

import android.widget.PopupWindow;

/**
 * When the track popup closes the controls show again.
 */
class SubtitleDismissListener implements PopupWindow.OnDismissListener {
    final VodPlayerActivity activity;

    SubtitleDismissListener(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.showControls();
    }
}
