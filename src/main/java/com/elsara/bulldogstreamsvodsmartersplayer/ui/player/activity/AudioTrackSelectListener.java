/*
 * Handles a choice in the audio track popup. It stores the checked radio id under
 * currentAudioTrack in the player's audio preferences and applies or clears the track on the
 * player. The popup then closes half a second later through AudioTrackDismissTask.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class AudioTrackSelectListener implements RadioGroup.OnCheckedChangeListener {

    final PopupWindow popup;
    final int index;
    final PlayerActivity player;

    AudioTrackSelectListener(PlayerActivity player, int index, PopupWindow popup) {
        this.player = player;
        this.index = index;
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        player.audioTrackEditor = player.audioTrackPreferences.edit();
        // Two fixed ids both mean no audio track: -1 is saved and the selection at index is
        // cleared.
        if (checkedId == 1111 || checkedId == 1111111) {
            player.audioTrackEditor.putInt("currentAudioTrack", -1);
            player.clearTrackSelection(index);
        } else {
            player.audioTrackEditor.putInt("currentAudioTrack", checkedId);
            // The position is read before selectTrack and sought back to afterwards, so the player
            // is returned to its pre-switch position.
            int position = (int) player.mediaPlayer.getCurrentPosition();
            player.selectTrack(checkedId);
            player.mediaPlayer.seekTo(Long.parseLong(String.valueOf(position)));
        }
        // apply() writes the edit asynchronously.
        player.audioTrackEditor.apply();
        new Handler().postDelayed(new AudioTrackDismissTask(this), 500);
    }
}
