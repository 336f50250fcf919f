/*
 * Set on a PopupWindow as its OnDismissListener; onDismiss runs whenever the popup closes and does
 * no work.
 */
package com.dallafen.flixsupremesmartersplayer.series;

import android.widget.PopupWindow;

/** Dismiss handler of the movie player's track popup; the player goes on unchanged. */
class DismissListener implements PopupWindow.OnDismissListener {
    final VodPlayerActivity activity;

    DismissListener(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}
