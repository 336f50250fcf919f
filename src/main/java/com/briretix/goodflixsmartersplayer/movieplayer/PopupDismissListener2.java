/*
 * Calls showControls() on the movie player activity each time the popup it is registered with
 * closes, by any means.
 */
package com.briretix.goodflixsmartersplayer.movieplayer;

import android.widget.PopupWindow;

/** Closing the track popup shows the player's controls again. */
class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    final VodPlayerActivity activity;

    PopupDismissListener2(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.showControls();
    }
}
