/*
 * Applies a choice from TvPlayerController's subtitle track radio group. Ids 11111 and 111111
 * store -1 under "currentSubtitleTrack" and deselect this listener's trackIndex; any other id is
 * stored and selected. Playback position is not touched here. TvDismissSubtitlePopup closes the
 * popup 500 ms later.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class TvSubtitleTrackListener implements RadioGroup.OnCheckedChangeListener {
    final int trackIndex;
    final TvPlayerController controller;
    final PopupWindow popup;

    TvSubtitleTrackListener(TvPlayerController controller, int trackIndex, PopupWindow popup) {
        this.controller = controller;
        this.trackIndex = trackIndex;
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        controller.subtitleTrackEditor = controller.subtitleTrackPreferences.edit();
        if (checkedId == 11111 || checkedId == 111111) {
            controller.subtitleTrackEditor.putInt("currentSubtitleTrack", -1);
            controller.deselectTrack(trackIndex);

        } else {
            controller.subtitleTrackEditor.putInt("currentSubtitleTrack", checkedId);
            controller.selectTrack(checkedId);
        }
        controller.subtitleTrackEditor.apply();
        new Handler().postDelayed(new TvDismissSubtitlePopup(this), 500);
    }
}
