/*
 * When the popup on the movie player closes, a new HideControlsTask is run directly on the calling
 * thread, so the controls hide at once rather than after a delay.
 */
package com.solrodor.rubenreynasmatersplayer.series;

import android.widget.PopupWindow;

/**
 * Closing the track popup hides the player controls again.
 */
class SubtitleDismissHandler implements PopupWindow.OnDismissListener {
    final MoviePlayerActivity activity;

    SubtitleDismissHandler(MoviePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        new HideControlsTask(activity).run();
    }
}
