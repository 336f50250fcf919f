/*
 * Handles a change in the subtitle track radio group of a VideoPlayerView. It stores the choice
 * under "currentSubtitleTrack", then either clears the track id given at construction or applies
 * the chosen one, and closes the popup 500 ms later.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class SubtitleTrackListener implements RadioGroup.OnCheckedChangeListener {
    final VideoPlayerView controller;
    final int trackId;
    final PopupWindow popup;

    SubtitleTrackListener(VideoPlayerView videoPlayerView, int intValue, PopupWindow popupWindow) {
        this.controller = videoPlayerView;
        this.trackId = intValue;
        this.popup = popupWindow;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            this.controller.subtitleTrackEditor = this.controller.subtitleTrackPrefs.edit();
            // Ids 11111 and 111111 take the clearing branch, with -1 saved in their place.
            if (checkedId == 11111 || checkedId == 111111) {
                this.controller.subtitleTrackEditor.putInt("currentSubtitleTrack", -1);
                this.controller.clearTrack(this.trackId);
            } else {
                this.controller.subtitleTrackEditor.putInt("currentSubtitleTrack", checkedId);
                // No position is saved or restored around this switch, unlike the audio listener.
                this.controller.applyTrack(checkedId);
            }
            // The puts are committed together at this point.
            this.controller.subtitleTrackEditor.apply();
            // The dismiss is posted on the current thread's looper for half a second later.
            new Handler().postDelayed(new SubtitleTrackDismissTask(this), 500);
        }
}
