/*
 * Reacts to a choice in the video track radio group: it stores the chosen id under
 * currentVideoTrack, applies it with selectTrack, and closes the popup 500 ms later through
 * VideoTrackDismissTask.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class VideoTrackListener implements RadioGroup.OnCheckedChangeListener {
    final PlayerScreen fragment;
    final int trackIndex;
    final PopupWindow popup;

    VideoTrackListener(PlayerScreen fragment, int trackIndex, PopupWindow popup) {
        this.fragment = fragment;
        this.trackIndex = trackIndex;
        this.popup = popup;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.fragment.videoEditor = this.fragment.videoPrefs.edit();
        // Ids 111 and 11111111 are the special entries: -1 is saved and selectOtherTrack receives
        // this listener's trackIndex instead of the checked id.
        if (checkedId != 111 && checkedId != 11111111) {
            this.fragment.videoEditor.putInt("currentVideoTrack", checkedId);
            this.fragment.selectTrack(checkedId);
        } else {
            this.fragment.videoEditor.putInt("currentVideoTrack", -1);
            this.fragment.selectOtherTrack(this.trackIndex);
        }

        this.fragment.videoEditor.apply();
        (new Handler()).postDelayed(new VideoTrackDismissTask(this), 500L);
    }
}
