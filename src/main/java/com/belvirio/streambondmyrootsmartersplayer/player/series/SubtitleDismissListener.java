/*
 * Fires on every dismissal, whether from a choice or a touch outside, and each time calls
 * VodPlayerActivity.restartPlayback.
 */
package com.belvirio.streambondmyrootsmartersplayer.player.series;

import android.widget.PopupWindow;

/**
 * When the track popup closes, playback resumes with the controls shown.
 */
class SubtitleDismissListener implements PopupWindow.OnDismissListener {
    final VodPlayerActivity activity;

    SubtitleDismissListener(VodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.restartPlayback();
    }
}
