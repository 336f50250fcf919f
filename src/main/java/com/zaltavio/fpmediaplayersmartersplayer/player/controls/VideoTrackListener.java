/*
 * Handles a choice in the video track radio group. It stores the id under currentVideoTrack,
 * selects or deselects the track without a position restore, and closes the popup 500 ms later.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class VideoTrackListener implements RadioGroup.OnCheckedChangeListener {

    final int index;

    final PopupWindow popup;

    final VideoPlayerView2 player;

    VideoTrackListener(VideoPlayerView2 player, int index, PopupWindow popup) {
        this.player = player;
        this.index = index;
        this.popup = popup;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        player.videoTrackEditor = player.videoTrackPrefs.edit();
        // These two ids are handled as no video track: -1 is stored and the track at this
        // listener's index is deselected.
        if (checkedId == 111 || checkedId == 11111111) {
            player.videoTrackEditor.putInt("currentVideoTrack", -1);
            player.deselectTrack(index);
        } else {
            player.videoTrackEditor.putInt("currentVideoTrack", checkedId);
            player.selectTrack(checkedId);
        }
        player.videoTrackEditor.apply();
        new Handler().postDelayed(new VideoTrackDismisser(this), 500);
    }
}
