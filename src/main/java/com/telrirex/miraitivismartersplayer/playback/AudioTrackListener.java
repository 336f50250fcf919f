/*
 * Handles a choice in an audio track radio group. It stores the chosen id under
 * "currentAudioTrack" in player.prefsSubtitle and switches the track on the player. Half a second
 * later, AudioTrackDismisser closes the popup.
 */
package com.telrirex.miraitivismartersplayer.playback;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class AudioTrackListener implements RadioGroup.OnCheckedChangeListener {
    final PlayerView player;
    /**
     * Passed to selectSubtitleTrack only when one of the two special ids is checked.
     */
    final int trackIndex;
    final PopupWindow popupWindow;

    AudioTrackListener(PlayerView player, int trackIndex, PopupWindow popupWindow) {
        this.player = player;
        this.trackIndex = trackIndex;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        player.audioEditor = player.prefsSubtitle.edit();
        // Ids 1111 and 1111111 store -1 and select trackIndex instead of using checkedId.
        if (checkedId == 1111 || checkedId == 1111111) {
            player.audioEditor.putInt("currentAudioTrack", -1);
            player.selectSubtitleTrack(this.trackIndex);
        } else {
            player.audioEditor.putInt("currentAudioTrack", checkedId);
            // The position is read before the switch and sought back to afterwards, so playback
            // resumes where it was.
            int currentTime = (int) player.mediaPlayer.getCurrentPosition();
            player.selectAudioTrack(checkedId);
            player.mediaPlayer.seekTo(Long.parseLong(String.valueOf(currentTime)));
        }
        player.audioEditor.apply();
        // Handler() binds to the calling thread's Looper, which the UI thread that delivers this
        // callback has.
        new Handler().postDelayed(new AudioTrackDismisser(this), 500L);
    }
}
