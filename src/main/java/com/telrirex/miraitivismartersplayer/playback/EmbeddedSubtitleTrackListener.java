/*
 * Handles a choice in a subtitle track radio group. It stores the id under "currentSubtitleTrack"
 * in player.prefsVideo and passes it to the player. EmbeddedSubtitleTrackDismisser closes the
 * popup after 500 ms.
 */
package com.telrirex.miraitivismartersplayer.playback;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class EmbeddedSubtitleTrackListener implements RadioGroup.OnCheckedChangeListener {
    final PlayerView player;
    final int trackIndex;
    final PopupWindow popupWindow;

    EmbeddedSubtitleTrackListener(PlayerView player, int trackIndex, PopupWindow popupWindow) {
        this.player = player;
        this.trackIndex = trackIndex;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        player.videoEditor = player.prefsVideo.edit();
        // Ids 11111 and 111111 store -1 and select trackIndex via selectSubtitleTrack; any other
        // id is stored and passed to selectAudioTrack.
        if (checkedId == 11111 || checkedId == 111111) {
            player.videoEditor.putInt("currentSubtitleTrack", -1);
            player.selectSubtitleTrack(this.trackIndex);
        } else {
            player.videoEditor.putInt("currentSubtitleTrack", checkedId);
            player.selectAudioTrack(checkedId);
        }
        // apply updates memory at once and persists in the background.
        player.videoEditor.apply();
        new Handler().postDelayed(new EmbeddedSubtitleTrackDismisser(this), 500L);
    }
}
