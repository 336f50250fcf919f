/*
 * When the popup on the series player closes, a new HideControlsRunnable is run directly on the
 * calling thread, so the controls hide at once rather than after a delay.
 */
package com.solrodor.rubenreynasmatersplayer.series;

import android.widget.PopupWindow;

/**
 * Closing the track popup hides the player controls again.
 */
class SubtitlePopupDismissListener implements PopupWindow.OnDismissListener {
    final SeriesPlayerActivity activity;

    SubtitlePopupDismissListener(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        new HideControlsRunnable(activity).run();
    }
}
