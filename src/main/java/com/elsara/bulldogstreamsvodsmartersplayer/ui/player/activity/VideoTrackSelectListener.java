/*
 * Video track popup handler for PlayerActivity. The checked radio id is saved as currentVideoTrack
 * in the video track preferences and applied with selectTrack. The popup then closes after 500 ms.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class VideoTrackSelectListener implements RadioGroup.OnCheckedChangeListener {

    final PopupWindow popup;
    final int index;
    final PlayerActivity player;

    VideoTrackSelectListener(PlayerActivity player, int index, PopupWindow popup) {
        this.player = player;
        this.index = index;
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        player.videoTrackEditor = player.videoTrackPreferences.edit();
        // Ids 111 and 11111111 both mean no video track: -1 is saved and the selection at index is
        // cleared. Unlike the audio handler, no playback position is restored after a switch.
        if (checkedId == 111 || checkedId == 11111111) {
            player.videoTrackEditor.putInt("currentVideoTrack", -1);
            player.clearTrackSelection(index);
        } else {
            player.videoTrackEditor.putInt("currentVideoTrack", checkedId);
            player.selectTrack(checkedId);
        }
        player.videoTrackEditor.apply();
        new Handler().postDelayed(new VideoTrackDismissTask(this), 500);
    }
}
