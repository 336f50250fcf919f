/*
 * Handles a pick in the video track radio group of a VideoPlayerView2. It saves the picked id
 * under "currentVideoTrack", or -1 for the special ids, and then selects or deselects the track.
 * It dismisses the popup 500 ms later through SecondaryVideoPopupDismisser.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class SecondaryVideoTrackListener implements RadioGroup.OnCheckedChangeListener {
    final VideoPlayerView2 owner;
    /**
     * Track deselected when one of the special ids is checked.
     */
    final int trackIndex;
    final PopupWindow popup;

    SecondaryVideoTrackListener(VideoPlayerView2 owner, int trackIndex, PopupWindow popup) {
        this.owner = owner;
        this.trackIndex = trackIndex;
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup rg, int checkedId) {
        owner.videoTrackEditor = owner.videoTrackPrefs.edit();
        // special ids: clear the saved choice and deselect the given track
        if (checkedId == 111 || checkedId == 11111111) {
            owner.videoTrackEditor.putInt("currentVideoTrack", -1);
            owner.deselectTrack(trackIndex);
        } else {
            // The view id doubles as the track index, and no playback position is saved or
            // restored around the switch.
            owner.videoTrackEditor.putInt("currentVideoTrack", checkedId);
            owner.selectTrack(checkedId);
        }
        owner.videoTrackEditor.apply();
        // The Handler uses the current thread's looper, so the dismissal runs on the thread that
        // delivered the check.
        Handler handler = new Handler();
        handler.postDelayed(new SecondaryVideoPopupDismisser(this), 500);
    }
}
