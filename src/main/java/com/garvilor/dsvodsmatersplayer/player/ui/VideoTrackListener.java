/*
 * Handles a choice in a VideoPlayerView's video track radio group. It stores the choice in the
 * video preferences, resets or applies the track, and closes the popup 500 ms later.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class VideoTrackListener implements RadioGroup.OnCheckedChangeListener {
    final VideoPlayerView player;
    final int trackIndex;
    final PopupWindow popupWindow;

    VideoTrackListener(VideoPlayerView videoPlayerView, int videoTrackIndex, PopupWindow window) {
        this.player = videoPlayerView;
        this.trackIndex = videoTrackIndex;
        this.popupWindow = window;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        player.videoEditor = player.videoPrefs.edit();
        // Two fixed ids mean reset: -1 is stored and this listener's own track index goes to
        // resetTrack. Any other id is stored and applied as a track index.
        if (checkedId == 111 || checkedId == 11111111) {
            player.videoEditor.putInt("currentVideoTrack", -1);
            player.resetTrack(trackIndex);
        } else {
            player.videoEditor.putInt("currentVideoTrack", checkedId);
            player.applyTrack(checkedId);
        }
        player.videoEditor.apply();
        new Handler().postDelayed(new VideoTrackDismissRunnable(this), 500L);
    }
}
