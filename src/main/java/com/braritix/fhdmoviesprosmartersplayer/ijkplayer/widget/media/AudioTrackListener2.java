/*
 * Handles a pick in the audio track radio group. It saves the chosen id in the audio preferences
 * and switches to that track, or, for the two "off" ids, saves -1 and deselects this listener's
 * own track. It then closes the popup 500 ms later.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class AudioTrackListener2 implements RadioGroup.OnCheckedChangeListener {
    final NSTIJKPlayerSeries player;
    final int trackIndex;

    final PopupWindow window;

    AudioTrackListener2(NSTIJKPlayerSeries nstijkplayerseries, int trackIndex, PopupWindow popupwindow) {
 this.player = nstijkplayerseries;

        window = popupwindow;
        this.trackIndex = trackIndex;
    }

    public void onCheckedChanged(RadioGroup radiogroup, int index) {
        player.trackEditor = player.audioPrefs.edit();
        // Ids 1111 and 1111111 mean audio off; any other id is used directly as a track index.
        if (index != 1111 && index != 1111111) {
            player.trackEditor.putInt("currentAudioTrack", index);
            // The position is read before selectTrack and sought back to afterwards, so playback
            // resumes where it was after the switch.
            int pos = (int) player.mediaPlayer.getCurrentPosition();
            player.selectTrack(index);
            player.mediaPlayer.seekTo(Long.parseLong(String.valueOf(pos)));
        } else {
            player.trackEditor.putInt("currentAudioTrack", -1);
            player.deselectTrack(trackIndex);
        }
        player.trackEditor.apply();
        (new Handler()).postDelayed(new AudioTrackDismisser2(this), 500L);
    }
}
