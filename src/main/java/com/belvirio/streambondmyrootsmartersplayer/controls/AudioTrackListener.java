/*
 * Reacts to a choice in the audio track radio group: it records the chosen id in the screen's
 * audio preferences, switches the player's track, and closes the popup half a second later through
 * AudioTrackDismissTask.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class AudioTrackListener implements RadioGroup.OnCheckedChangeListener {
    final PlayerScreen fragment;
    final int trackIndex;
    final PopupWindow popup;

    AudioTrackListener(PlayerScreen fragment, int trackIndex, PopupWindow popup) {
        this.fragment = fragment;
        this.trackIndex = trackIndex;
        this.popup = popup;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.fragment.audioEditor = this.fragment.audioPrefs.edit();
        // Ids 1111 and 1111111 are handled as special entries: -1 is stored and selectOtherTrack
        // gets this listener's trackIndex instead of the id.
        if (checkedId != 1111 && checkedId != 1111111) {
            this.fragment.audioEditor.putInt("currentAudioTrack", checkedId);
            // The position is captured before the track change and restored with seekTo
            // afterwards, so switching audio keeps playback at the same point.
            int position = (int)this.fragment.mediaPlayer.getCurrentPosition();
            this.fragment.selectTrack(checkedId);
            this.fragment.mediaPlayer.seekTo(Long.parseLong(String.valueOf(position)));
        } else {
            this.fragment.audioEditor.putInt("currentAudioTrack", -1);
            this.fragment.selectOtherTrack(this.trackIndex);
        }

        // apply() saves without blocking; the new Handler uses the calling thread's Looper, so the
        // dismiss runs on that thread after 500 ms.
        this.fragment.audioEditor.apply();
        (new Handler()).postDelayed(new AudioTrackDismissTask(this), 500L);
    }
}
