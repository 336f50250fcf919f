/*
 * Handles a pick in the video track popup: stores it under "currentVideoTrack", switches the track
 * and closes the popup after 500 ms. Like the subtitle listener, it leaves the playback position
 * alone.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class VideoTrackListener implements RadioGroup.OnCheckedChangeListener {
    final PopupWindow popup;
    final int trackIndex;
    final NSTIJKPlayerVOD videoView;

    VideoTrackListener(NSTIJKPlayerVOD videoView, int trackIndex, PopupWindow popupWindow) {
        this.videoView = videoView;
        this.trackIndex = trackIndex;
        this.popup = popupWindow;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // One editor per change, committed by the apply below.
        this.videoView.videoEditor = this.videoView.videoPrefs.edit();
        // These special ids stand for the default entry
        if (checkedId == 111 || checkedId == 11111111) {
            // -1 is saved as the "default" marker rather than a track id.
            this.videoView.videoEditor.putInt("currentVideoTrack", -1);
            this.videoView.selectDefaultTrack(this.trackIndex);
        } else {
            this.videoView.videoEditor.putInt("currentVideoTrack", checkedId);
            this.videoView.selectTrack(checkedId);
        }
        this.videoView.videoEditor.apply();
        // The delay lets the check mark show before VideoTrackDismisser closes the popup.
        new Handler().postDelayed(new VideoTrackDismisser(this), 500L);
    }
}
