/*
 * Handles a pick in the subtitle track radio group. It saves the chosen id in the subtitle
 * preferences and selects that track, then closes the popup 500 ms later. Unlike the audio
 * listener, it does not seek back to the previous position.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class SubtitleTrackListener2 implements RadioGroup.OnCheckedChangeListener {
    final NSTIJKPlayerSeries player;
    final int trackIndex;

    final PopupWindow window;

    SubtitleTrackListener2(NSTIJKPlayerSeries nstijkplayerseries, int trackIndex, PopupWindow popupwindow) {
 this.player = nstijkplayerseries;

        window = popupwindow;
        this.trackIndex = trackIndex;
    }

    public void onCheckedChanged(RadioGroup radiogroup, int checkedIndex) {
        player.seekEditor = player.subtitlePrefs.edit();
        // Ids 11111 and 111111 mean subtitles off: -1 is saved and this listener's own track is
        // deselected.
        if (checkedIndex != 11111 && checkedIndex != 111111) {
            player.seekEditor.putInt("currentSubtitleTrack", checkedIndex);
            player.selectTrack(checkedIndex);
        } else {
            player.seekEditor.putInt("currentSubtitleTrack", -1);
            player.deselectTrack(trackIndex);
        }

        player.seekEditor.apply();
        (new Handler()).postDelayed(new SubtitleTrackDismisser2(this), 500L);
    }
}
