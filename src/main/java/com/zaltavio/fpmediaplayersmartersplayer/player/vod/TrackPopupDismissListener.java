/*
 * Meant to be registered on a popup window. Every dismissal, whatever closed the popup, calls
 * showControls on the episode player screen.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.vod;

import android.widget.PopupWindow;

/**
 * When the track popup closes the controls show again.
 */
class TrackPopupDismissListener implements PopupWindow.OnDismissListener {
    final SeriesPlayerActivity activity;

    TrackPopupDismissListener(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.showControls();
    }
}
