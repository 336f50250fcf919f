/*
 * Calls showControls on the VOD or series player activity when the track popup is dismissed. The
 * activity is fixed by the constructor used.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.activities;

import android.widget.PopupWindow;

/**
 * When the track popup closes, the controls hide again after the usual delay.
 */
class SubtitleDismissListener implements PopupWindow.OnDismissListener {
    private NSTIJKPlayerVODActivity vodActivity;
    private NSTIJKPlayerSeriesActivity seriesActivity;

    SubtitleDismissListener(NSTIJKPlayerVODActivity activity) {
        this.vodActivity = activity;
    }

    SubtitleDismissListener(NSTIJKPlayerSeriesActivity activity) {
        this.seriesActivity = activity;
    }

    @Override
    public void onDismiss() {
        // Only one field is ever set, so this null check picks the activity that created the
        // listener.
        if (vodActivity != null) {
            vodActivity.showControls();
        } else {
            seriesActivity.showControls();
        }
    }
}
