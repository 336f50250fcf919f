/*
 * Handles a pick in the video track radio group. It saves the chosen id in the video preferences
 * and selects that track, or, for the two "off" ids, saves -1 and deselects this listener's own
 * track. It then closes the popup 500 ms later.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class VideoTrackListener2 implements RadioGroup.OnCheckedChangeListener {
    final NSTIJKPlayerSeries player;
    final int trackIndex;

    final PopupWindow window;

    VideoTrackListener2(NSTIJKPlayerSeries nstijkplayerseries, int trackIndex, PopupWindow popupwindow) {
 this.player = nstijkplayerseries;

        window = popupwindow;
        this.trackIndex = trackIndex;
    }

    public void onCheckedChanged(RadioGroup radiogroup, int checkedIndex) {
        player.videoEditor = player.videoPrefs.edit();
        // Ids 111 and 11111111 mean video track off. Every other id is passed to selectTrack as a
        // track index.
        if (checkedIndex != 111 && checkedIndex != 11111111) {
            player.videoEditor.putInt("currentVideoTrack", checkedIndex);
            player.selectTrack(checkedIndex);
        } else {
            player.videoEditor.putInt("currentVideoTrack", -1);
            player.deselectTrack(trackIndex);
        }
        player.videoEditor.apply();
        (new Handler()).postDelayed(new VideoTrackDismisser2(this), 500L);
    }
}
