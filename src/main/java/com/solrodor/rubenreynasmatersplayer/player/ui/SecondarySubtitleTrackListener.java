/*
 * Handles a pick in the subtitle radio group of a VideoPlayerView2. It saves the picked id under
 * "currentSubtitleTrack", or -1 for the special ids, and then selects or deselects that track. It
 * closes the popup after 500 ms through SecondarySubtitlePopupDismisser.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class SecondarySubtitleTrackListener implements RadioGroup.OnCheckedChangeListener {
    final VideoPlayerView2 owner;
    /**
     * Track deselected when one of the special ids is checked.
     */
    final int trackIndex;
    final PopupWindow popup;

    SecondarySubtitleTrackListener(VideoPlayerView2 owner, int trackIndex, PopupWindow popup) {
        this.owner = owner;
        this.trackIndex = trackIndex;
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup rg, int checkedId) {
        owner.subtitleTrackEditor = owner.subtitleTrackPrefs.edit();
        // special ids: clear the saved choice and deselect the given track
        if (checkedId == 11111 || checkedId == 111111) {
            owner.subtitleTrackEditor.putInt("currentSubtitleTrack", -1);
            owner.deselectTrack(trackIndex);
        } else {
            // The checked view id is stored and selected as the track index itself. Unlike the
            // audio listeners, no position is saved or sought back to.
            owner.subtitleTrackEditor.putInt("currentSubtitleTrack", checkedId);
            owner.selectTrack(checkedId);
        }
        owner.subtitleTrackEditor.apply();
        // The Handler binds to the calling thread's looper, so the popup is dismissed on the event
        // thread.
        Handler handler = new Handler();
        handler.postDelayed(new SecondarySubtitlePopupDismisser(this), 500);
    }
}
