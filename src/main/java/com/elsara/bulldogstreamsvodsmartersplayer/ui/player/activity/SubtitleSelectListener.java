/*
 * Subtitle popup handler for PlayerActivity. The checked radio id is saved as currentSubtitleTrack
 * in the subtitle preferences and passed to selectTrack. The popup closes 500 ms later through
 * SubtitleDismissTask.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class SubtitleSelectListener implements RadioGroup.OnCheckedChangeListener {

    final PopupWindow popup;
    final int index;
    final PlayerActivity player;

    SubtitleSelectListener(PlayerActivity player, int index, PopupWindow popup) {
        this.player = player;
        this.index = index;
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        player.subtitleEditor = player.subtitlePreferences.edit();
        // Ids 11111 and 111111 both mean subtitles off: -1 is saved and the selection at index is
        // cleared.
        if (checkedId == 11111 || checkedId == 111111) {
            player.subtitleEditor.putInt("currentSubtitleTrack", -1);
            player.clearTrackSelection(index);
        } else {
            player.subtitleEditor.putInt("currentSubtitleTrack", checkedId);
            player.selectTrack(checkedId);
        }
        player.subtitleEditor.apply();
        new Handler().postDelayed(new SubtitleDismissTask(this), 500);
    }
}
