/*
 * Given to a PopupWindow as its OnDismissListener; each close of that popup calls onDismiss, which
 * does nothing.
 */
package com.dallafen.flixsupremesmartersplayer.series;

import android.widget.PopupWindow;

/** Dismiss handler of the episode player's track popup; the player goes on unchanged. */
class PopupDismissListener implements PopupWindow.OnDismissListener {
    final SeriesPlayerActivity activity;

    PopupDismissListener(SeriesPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}
