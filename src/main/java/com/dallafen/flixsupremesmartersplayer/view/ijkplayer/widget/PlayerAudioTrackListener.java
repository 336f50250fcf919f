/*
 * Handles a pick in the audio track radio group of a VideoPlayerView. It saves the choice as
 * "currentAudioTrack" in the player's audio preferences, applies it, and closes the popup 500 ms
 * later through PlayerDismissAudioTrackPopup.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class PlayerAudioTrackListener implements RadioGroup.OnCheckedChangeListener {

    final VideoPlayerView player;
    final int trackIndex;
    final PopupWindow popup;

    PlayerAudioTrackListener(VideoPlayerView player, final int trackIndex, final PopupWindow popupWindow) {

        this.player = player;
        this.trackIndex = trackIndex;
        this.popup = popupWindow;

    }

    @Override
    public void onCheckedChanged(RadioGroup group, final int checkedId) {

        player.audioEditor = player.audioPrefs.edit();

        // Either of these ids saves -1 and calls resetTrack with the construction-time index
        // instead of selecting a track.
        if (checkedId == 1111 || checkedId == 1111111) {

            player.audioEditor.putInt("currentAudioTrack", -1);

            player.resetTrack(trackIndex);

        } else {

            player.audioEditor.putInt("currentAudioTrack", checkedId);

            // The position is read before setTrack and sought back after it, so playback continues
            // from the same point on the new audio track.
            int progress = (int) player.mediaPlayer.getCurrentPosition();

            player.setTrack(checkedId);

            player.mediaPlayer.seekTo(Long.parseLong(String.valueOf(progress)));

        }

        player.audioEditor.apply();

        new Handler().postDelayed(new PlayerDismissAudioTrackPopup(this), 500L);

    }
}
