/*
 * Subtitle popup handler for LegacyPlayerActivity. The checked radio id is stored as
 * currentSubtitleTrack in the activity's subtitle preferences and applied as the selected track.
 * The popup is dismissed 500 ms later.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class LegacySubtitleSelectListener implements RadioGroup.OnCheckedChangeListener {

    final PopupWindow popup;
    final int index;
    final LegacyPlayerActivity owner;

    LegacySubtitleSelectListener(LegacyPlayerActivity owner, int index, PopupWindow popup) {
        this.owner = owner;
        this.index = index;
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        owner.subtitleEditor = owner.subtitlePreferences.edit();
        // Ids 11111 and 111111 both mean subtitles off: -1 is stored and the selection at index is
        // cleared.
        if (checkedId == 11111 || checkedId == 111111) {
            owner.subtitleEditor.putInt("currentSubtitleTrack", -1);
            owner.clearTrackSelection(index);
        } else {
            owner.subtitleEditor.putInt("currentSubtitleTrack", checkedId);
            owner.selectTrack(checkedId);
        }
        owner.subtitleEditor.apply();
        new Handler().postDelayed(new LegacySubtitleDismissTask(this), 500);
    }
}
