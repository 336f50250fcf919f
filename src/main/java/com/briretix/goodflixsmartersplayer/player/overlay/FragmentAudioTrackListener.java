/*
 * Handles a change in the audio track radio group of a VideoPlayerView2. It stores the choice
 * under "currentAudioTrack" in that view's preferences, then either clears the track id given at
 * construction or applies the chosen track without losing the playback position. It closes the
 * popup after 500 ms.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class FragmentAudioTrackListener implements RadioGroup.OnCheckedChangeListener {
    final VideoPlayerView2 controller;
    final int trackId;
    final PopupWindow popup;

    FragmentAudioTrackListener(VideoPlayerView2 videoPlayerView, int intValue, PopupWindow popupWindow) {
        this.controller = videoPlayerView;
        this.trackId = intValue;
        this.popup = popupWindow;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        this.controller.audioTrackEditor = this.controller.audioTrackPrefs.edit();
        // Ids 1111 and 1111111 take the clearing branch, with -1 saved in place of the id.
        if (checkedId == 1111 || checkedId == 1111111) {
            this.controller.audioTrackEditor.putInt("currentAudioTrack", -1);
            this.controller.clearTrack(this.trackId);
        } else {
            this.controller.audioTrackEditor.putInt("currentAudioTrack", checkedId);
            // The position is captured before applyTrack and restored by seekTo after it, so
            // switching audio does not move playback.
            int currentSeekTime = (int) this.controller.mediaPlayer.getCurrentPosition();
            this.controller.applyTrack(checkedId);
            this.controller.mediaPlayer.seekTo(Long.parseLong(String.valueOf(currentSeekTime)));
        }
        // The puts take effect only at apply, which commits them together.
        this.controller.audioTrackEditor.apply();
        // The Handler uses the current thread's looper, so the dismiss runs on this thread half a
        // second later.
        new Handler().postDelayed(new FragmentAudioTrackDismissTask(this), 500);
    }
}
