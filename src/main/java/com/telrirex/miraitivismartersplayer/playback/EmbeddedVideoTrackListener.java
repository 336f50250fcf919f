/*
 * Handles a choice in a video track radio group. It stores the id under "currentVideoTrack" in
 * player.prefsDisplay through player.audioEditor and forwards it to the player.
 * EmbeddedVideoTrackDismisser closes the popup 500 ms later.
 */
package com.telrirex.miraitivismartersplayer.playback;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class EmbeddedVideoTrackListener implements RadioGroup.OnCheckedChangeListener {
    final PlayerView player;
    final int trackIndex;
    final PopupWindow popupWindow;

    EmbeddedVideoTrackListener(PlayerView player, int trackIndex, PopupWindow popupWindow) {
        this.player = player;
        this.trackIndex = trackIndex;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        player.audioEditor = player.prefsDisplay.edit();
        // Ids 111 and 11111111 store -1 and select trackIndex via selectSubtitleTrack; other ids
        // are stored and given to selectAudioTrack.
        if (checkedId == 111 || checkedId == 11111111) {
            player.audioEditor.putInt("currentVideoTrack", -1);
            player.selectSubtitleTrack(this.trackIndex);
        } else {
            player.audioEditor.putInt("currentVideoTrack", checkedId);
            player.selectAudioTrack(checkedId);
        }
        player.audioEditor.apply();
        // Handler() binds to the current thread's Looper.
        new Handler().postDelayed(new EmbeddedVideoTrackDismisser(this), 500L);
    }
}
