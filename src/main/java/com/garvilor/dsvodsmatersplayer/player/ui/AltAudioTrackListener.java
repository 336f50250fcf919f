/*
 * Handles a choice in a VideoPlayer's audio track radio group. It records the choice in the
 * player's audio preferences, switches or resets the track, then closes the popup half a second
 * later through a handler on the calling thread's looper.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class AltAudioTrackListener implements RadioGroup.OnCheckedChangeListener {
    final VideoPlayer player;
    final int trackIndex;
    final PopupWindow popupWindow;

    AltAudioTrackListener(VideoPlayer videoPlayer, int audioTrackIndex, PopupWindow window) {
        this.player = videoPlayer;
        this.trackIndex = audioTrackIndex;
        this.popupWindow = window;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A fresh editor is stored on the player for each change; apply at the end writes it
        // asynchronously.
        player.audioEditor = player.audioPrefs.edit();
        // Two fixed ids mean reset: -1 is stored and this listener's own track index goes to
        // resetTrack. Any other id is taken as a track index.
        if (checkedId == 1111 || checkedId == 1111111) {
            player.audioEditor.putInt("currentAudioTrack", -1);
            player.resetTrack(trackIndex);
        } else {
            player.audioEditor.putInt("currentAudioTrack", checkedId);
            // The position is read before applyTrack and sought back to after it, so playback
            // resumes at the same point on the new track.
            int position = (int) player.mediaPlayer.getCurrentPosition();
            player.applyTrack(checkedId);
            player.mediaPlayer.seekTo(Long.parseLong(String.valueOf(position)));
        }
        player.audioEditor.apply();
        new Handler().postDelayed(new AltAudioTrackDismissRunnable(this), 500L);
    }
}
