/*
 * Handles a choice in the audio track radio group. It stores the chosen id under
 * currentAudioTrack, switches the player's track, and closes the popup 500 ms later.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class AudioTrackListener implements RadioGroup.OnCheckedChangeListener {

    final int index;

    final PopupWindow popup;

    final VideoPlayerView2 player;

    AudioTrackListener(VideoPlayerView2 player, int index, PopupWindow popup) {
        this.player = player;
        this.index = index;
        this.popup = popup;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        player.audioTrackEditor = player.audioTrackPrefs.edit();
        // These two ids are handled as the no-track choices: -1 is stored and the track at this
        // listener's index is deselected.
        if (checkedId == 1111 || checkedId == 1111111) {
            player.audioTrackEditor.putInt("currentAudioTrack", -1);
            player.deselectTrack(index);
        } else {
            player.audioTrackEditor.putInt("currentAudioTrack", checkedId);
            // The position is read before selectTrack and sought back to after it, so playback
            // resumes at the same point; it is held as int milliseconds.
            int currentSeekTime = (int) player.mediaPlayer.getCurrentPosition();
            player.selectTrack(checkedId);
            player.mediaPlayer.seekTo(Long.parseLong(String.valueOf(currentSeekTime)));
        }
        player.audioTrackEditor.apply();
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        new Handler().postDelayed(new AudioTrackDismisser(this), 500);
    }
}
