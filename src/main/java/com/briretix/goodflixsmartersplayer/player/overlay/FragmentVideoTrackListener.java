/*
 * Handles a change in the video track radio group of a VideoPlayerView2. It records the choice
 * under "currentVideoTrack", then either clears the track id passed in or applies the chosen
 * track, and closes the popup after 500 ms.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class FragmentVideoTrackListener implements RadioGroup.OnCheckedChangeListener {
    final VideoPlayerView2 controller;
    final int trackId;
    final PopupWindow popup;

    FragmentVideoTrackListener(VideoPlayerView2 videoPlayerView, int intValue, PopupWindow popupWindow) {
        this.controller = videoPlayerView;
        this.trackId = intValue;
        this.popup = popupWindow;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            this.controller.videoTrackEditor = this.controller.videoTrackPrefs.edit();
            // Ids 111 and 11111111 take the clearing branch, and -1 is saved for them.
            if (checkedId == 111 || checkedId == 11111111) {
                this.controller.videoTrackEditor.putInt("currentVideoTrack", -1);
                this.controller.clearTrack(this.trackId);
            } else {
                this.controller.videoTrackEditor.putInt("currentVideoTrack", checkedId);
                // No seek follows, so the position is left to whatever applyTrack does.
                this.controller.applyTrack(checkedId);
            }
            // The stored choice is committed only here.
            this.controller.videoTrackEditor.apply();
            // The dismiss runs 500 ms later on the current thread's looper.
            new Handler().postDelayed(new FragmentVideoTrackDismissTask(this), 500);
        }
}
