/*
 * Calls showControls() on the series player activity each time the popup it is registered with
 * closes, however it was closed.
 */
package com.briretix.goodflixsmartersplayer.movieplayer;

import android.widget.PopupWindow;

/** Closing the track popup shows the player's controls again. */
class PopupDismissListener implements PopupWindow.OnDismissListener {
    final SeriesPlayerActivity activity;

    PopupDismissListener(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.showControls();
    }
}
