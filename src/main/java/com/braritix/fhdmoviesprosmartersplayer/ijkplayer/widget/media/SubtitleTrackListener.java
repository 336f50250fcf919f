/*
 * Handles a pick in the subtitle track popup: stores it under "currentSubtitleTrack", switches the
 * track and closes the popup after 500 ms. Unlike the audio listener, it does not save and restore
 * the playback position around the switch.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class SubtitleTrackListener implements RadioGroup.OnCheckedChangeListener {
    final PopupWindow popup;
    final int trackIndex;
    final NSTIJKPlayerVOD videoView;

    SubtitleTrackListener(NSTIJKPlayerVOD videoView, int trackIndex, PopupWindow popupWindow) {
        this.videoView = videoView;
        this.trackIndex = trackIndex;
        this.popup = popupWindow;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // One editor per change, committed by the apply below.
        this.videoView.subtitleEditor = this.videoView.subtitlePrefs.edit();
        // These special ids stand for the default entry
        if (checkedId == 11111 || checkedId == 111111) {
            // -1 is saved to mark "default" instead of a real track id.
            this.videoView.subtitleEditor.putInt("currentSubtitleTrack", -1);
            this.videoView.selectDefaultTrack(this.trackIndex);
        } else {
            this.videoView.subtitleEditor.putInt("currentSubtitleTrack", checkedId);
            this.videoView.selectTrack(checkedId);
        }
        this.videoView.subtitleEditor.apply();
        // The delay keeps the chosen item visible briefly before SubtitleTrackDismisser closes the
        // popup.
        new Handler().postDelayed(new SubtitleTrackDismisser(this), 500L);
    }
}
