/*
 * Handles a choice in a VideoPlayerView's subtitle track radio group. It stores the choice in the
 * subtitle preferences, resets or applies the track, and closes the popup 500 ms later.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class SubtitleTrackListener implements RadioGroup.OnCheckedChangeListener {
    final VideoPlayerView player;
    final int trackIndex;
    final PopupWindow popupWindow;

    SubtitleTrackListener(VideoPlayerView videoPlayerView, int subtitleTrackIndex, PopupWindow window) {
        this.player = videoPlayerView;
        this.trackIndex = subtitleTrackIndex;
        this.popupWindow = window;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        player.subtitleEditor = player.subtitlePrefs.edit();
        // Two fixed ids mean reset: -1 is stored and this listener's own track index goes to
        // resetTrack. Any other id is stored and applied as a track index, without restoring the
        // position.
        if (checkedId == 11111 || checkedId == 111111) {
            player.subtitleEditor.putInt("currentSubtitleTrack", -1);
            player.resetTrack(trackIndex);
        } else {
            player.subtitleEditor.putInt("currentSubtitleTrack", checkedId);
            player.applyTrack(checkedId);
        }
        player.subtitleEditor.apply();
        new Handler().postDelayed(new SubtitleTrackDismissRunnable(this), 500L);
    }
}
