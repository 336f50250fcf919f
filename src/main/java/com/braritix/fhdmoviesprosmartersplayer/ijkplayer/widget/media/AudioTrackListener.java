/*
 * Handles a pick in the audio track popup: saves the choice under "currentAudioTrack" in the
 * player's audio preferences, switches the track, and closes the popup shortly after.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class AudioTrackListener implements RadioGroup.OnCheckedChangeListener {
    final PopupWindow popup;
    final int trackIndex;
    final NSTIJKPlayerVOD videoView;

    AudioTrackListener(NSTIJKPlayerVOD videoView, int trackIndex, PopupWindow popupWindow) {
        this.videoView = videoView;
        this.trackIndex = trackIndex;
        this.popup = popupWindow;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // A new editor is opened on each change and committed with apply at the end, so both
        // branches write through the same editor.
        this.videoView.audioEditor = this.videoView.audioPrefs.edit();
        // These special ids stand for the default entry
        if (checkedId == 1111 || checkedId == 1111111) {
            // -1 is stored as the marker for "default", so later reads can tell it apart from a
            // real track id.
            this.videoView.audioEditor.putInt("currentAudioTrack", -1);
            this.videoView.selectDefaultTrack(this.trackIndex);
        } else {
            this.videoView.audioEditor.putInt("currentAudioTrack", checkedId);
            // The position is read before selectTrack so that the seek below can put playback back
            // at the same point after the switch.
            int position = (int) this.videoView.mediaPlayer.getCurrentPosition();
            this.videoView.selectTrack(checkedId);
            this.videoView.mediaPlayer.seekTo(Long.parseLong(String.valueOf(position)));
        }
        this.videoView.audioEditor.apply();
        // The 500 ms delay leaves the new check mark visible briefly before AudioTrackDismisser
        // closes the popup.
        new Handler().postDelayed(new AudioTrackDismisser(this), 500L);
    }
}
