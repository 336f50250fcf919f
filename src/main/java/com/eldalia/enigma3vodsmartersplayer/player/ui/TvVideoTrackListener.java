/*
 * Applies a choice from TvPlayerController's video track radio group. Ids 111 and 11111111 store
 * -1 under "currentVideoTrack" and deselect this listener's trackIndex; other ids are stored and
 * selected. TvDismissVideoPopup closes the popup 500 ms later.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class TvVideoTrackListener implements RadioGroup.OnCheckedChangeListener {
    final int trackIndex;
    final TvPlayerController controller;
    final PopupWindow popup;

    TvVideoTrackListener(TvPlayerController controller, int trackIndex, PopupWindow popup) {
        this.controller = controller;
        this.trackIndex = trackIndex;
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        controller.videoTrackEditor = controller.videoTrackPreferences.edit();

        if (checkedId == 111 || checkedId == 11111111) {
            controller.videoTrackEditor.putInt("currentVideoTrack", -1);
            controller.deselectTrack(trackIndex);
        } else {
            controller.videoTrackEditor.putInt("currentVideoTrack", checkedId);
            controller.selectTrack(checkedId);
        }
        controller.videoTrackEditor.apply();
        new Handler().postDelayed(new TvDismissVideoPopup(this), 500);
    }
}
