/*
 * Popup dismiss handler that calls activity.hideControls() whenever the popup closes, however that
 * happens.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.movieplayer;

import android.widget.PopupWindow;

/**
 * When the track popup closes, the player's controls are hidden again.
 */
class SubtitlePopupDismissListener implements PopupWindow.OnDismissListener {
    final MoviePlayerActivity activity;

    SubtitlePopupDismissListener(MoviePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.hideControls();
    }
}
