/*
 * Builds one HideControlsRunnable when constructed, from either player activity, and runs it
 * directly on each dismiss rather than posting it.
 */
package com.telrirex.miraitivismartersplayer.seriesplayer;

import android.widget.PopupWindow;

/**
 * When the track popup closes, the controls it was opened from are hidden again.
 */
class SubtitlePopupDismissListener implements PopupWindow.OnDismissListener {
    final HideControlsRunnable hide;

    SubtitlePopupDismissListener(SeriesPlayerActivity activity) {
        // One runnable is made per listener and reused, so each dismiss of the popup runs the same
        // instance again.
        this.hide = new HideControlsRunnable(activity);
    }

    SubtitlePopupDismissListener(VodPlayerActivity activity) {
        this.hide = new HideControlsRunnable(activity);
    }

    @Override
    public void onDismiss() {
        hide.run();
    }
}
