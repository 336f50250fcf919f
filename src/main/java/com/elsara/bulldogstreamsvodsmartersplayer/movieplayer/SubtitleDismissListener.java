/*
 * Popup dismiss handler whose onDismiss calls activity.hideControls(), whatever closed the popup.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.movieplayer;

import android.widget.PopupWindow;

/**
 * When the track popup closes, the player's controls are hidden again.
 */
class SubtitleDismissListener implements PopupWindow.OnDismissListener {
    final SeriesPlayerActivity activity;

    SubtitleDismissListener(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.hideControls();
    }
}
