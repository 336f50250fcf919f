/*
 * Handles a choice in the subtitle track radio group. It stores the id under currentSubtitleTrack,
 * selects or deselects the track, and closes the popup 500 ms later. Unlike the audio handler, it
 * does not save and restore the playback position.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class SubtitleTrackListener implements RadioGroup.OnCheckedChangeListener {

    final int index;

    final PopupWindow popup;

    final VideoPlayerView2 player;

    SubtitleTrackListener(VideoPlayerView2 player, int index, PopupWindow popup) {
        this.player = player;
        this.index = index;
        this.popup = popup;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        player.subtitleTrackEditor = player.subtitleTrackPrefs.edit();
        // These two ids are handled as no subtitle: -1 is stored and the track at this listener's
        // index is deselected.
        if (checkedId == 11111 || checkedId == 111111) {
            player.subtitleTrackEditor.putInt("currentSubtitleTrack", -1);
            player.deselectTrack(index);
        } else {
            player.subtitleTrackEditor.putInt("currentSubtitleTrack", checkedId);
            player.selectTrack(checkedId);
        }
        player.subtitleTrackEditor.apply();
        new Handler().postDelayed(new SubtitleTrackDismisser(this), 500);
    }
}
