/*
 * Reacts to a choice in the subtitle radio group: it stores the chosen id under
 * currentSubtitleTrack, applies it to the player, and closes the popup 500 ms later through
 * SubtitleTrackDismissTask.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class SubtitleTrackListener implements RadioGroup.OnCheckedChangeListener {
    final PlayerScreen fragment;
    final int trackIndex;
    final PopupWindow popup;

    SubtitleTrackListener(PlayerScreen fragment, int trackIndex, PopupWindow popup) {
        this.fragment = fragment;
        this.trackIndex = trackIndex;
        this.popup = popup;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.fragment.subtitleEditor = this.fragment.subtitlePrefs.edit();
        // Ids 11111 and 111111 are the special entries: -1 is stored and selectOtherTrack gets
        // this listener's trackIndex. Unlike the audio listener, no playback position is saved and
        // restored around the change.
        if (checkedId != 11111 && checkedId != 111111) {
            this.fragment.subtitleEditor.putInt("currentSubtitleTrack", checkedId);
            this.fragment.selectTrack(checkedId);
        } else {
            this.fragment.subtitleEditor.putInt("currentSubtitleTrack", -1);
            this.fragment.selectOtherTrack(this.trackIndex);
        }

        this.fragment.subtitleEditor.apply();
        (new Handler()).postDelayed(new SubtitleTrackDismissTask(this), 500L);
    }
}
