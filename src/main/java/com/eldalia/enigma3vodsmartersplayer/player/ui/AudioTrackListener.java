/*
 * Applies a choice from PlayerController's audio track radio group. It stores the chosen id under
 * "currentAudioTrack" in the controller's audio preferences, or -1 for the deselect ids, and
 * switches the player's track. It closes the popup 500 ms later through DismissAudioPopup.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class AudioTrackListener implements RadioGroup.OnCheckedChangeListener {
    final int trackIndex;
    final PlayerController controller;
    final PopupWindow popup;

    AudioTrackListener(PlayerController controller, int trackIndex, PopupWindow popup) {
        this.controller = controller;
        this.trackIndex = trackIndex;
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A new editor is taken on each change and committed once by apply() below, which writes
        // in the background.
        controller.audioTrackEditor = controller.audioTrackPreferences.edit();

        // Ids 1111 and 1111111 both deselect. The track deselected is this listener's trackIndex,
        // not checkedId.
        if (checkedId == 1111 || checkedId == 1111111) {
            controller.audioTrackEditor.putInt("currentAudioTrack", -1);
            controller.deselectTrack(trackIndex);
        } else {
            controller.audioTrackEditor.putInt("currentAudioTrack", checkedId);
            // The position is read before selectTrack so the seek below can return to it.
            // Switching the track therefore does not move playback.
            int audioCurrentPosition = (int) controller.mediaPlayer.getCurrentPosition();

            controller.selectTrack(checkedId);
            controller.mediaPlayer.seekTo(Long.parseLong(String.valueOf(audioCurrentPosition)));
        }
        controller.audioTrackEditor.apply();
        // The Handler binds to the looper of the thread delivering the check event. The popup
        // stays open for 500 ms after the choice.
        new Handler().postDelayed(new DismissAudioPopup(this), 500);
    }
}
