/*
 * Handles a pick in the audio track radio group of a VideoPlayerView. It saves the picked id under
 * "currentAudioTrack" in the owner's preferences, or -1 for the two special ids, and then switches
 * or deselects the player track. It closes the popup 500 ms later through AudioPopupDismisser.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class AudioTrackListener implements RadioGroup.OnCheckedChangeListener {
    final VideoPlayerView owner;
    /**
     * Track that is deselected when one of the special ids is checked.
     */
    final int trackIndex;
    final PopupWindow popup;

    AudioTrackListener(VideoPlayerView owner, int trackIndex, PopupWindow popup) {
        this.owner = owner;
        this.trackIndex = trackIndex;
        this.popup = popup;
    }

    @Override
    public void onCheckedChanged(RadioGroup rg, int checkedId) {
        // A new editor is stored on the owner for each pick, and apply() at the end writes it in
        // the background.
        owner.audioTrackEditor = owner.audioTrackPrefs.edit();
        // special ids: clear the saved choice and deselect the given track
        if (checkedId == 1111 || checkedId == 1111111) {
            owner.audioTrackEditor.putInt("currentAudioTrack", -1);
            owner.deselectTrack(trackIndex);
        } else {
            // The checked radio button's view id is used directly as the player track index, so
            // buttons must carry ids equal to track numbers.
            int checkedTrackNumber = checkedId;
            owner.audioTrackEditor.putInt("currentAudioTrack", checkedTrackNumber);
            // The position is read before selectTrack and sought back to afterwards, so playback
            // resumes at the same point after the audio switch.
            int currentPosition = (int) owner.mediaPlayer.getCurrentPosition();
            owner.selectTrack(checkedTrackNumber);
            owner.mediaPlayer.seekTo(Long.parseLong(String.valueOf(currentPosition)));
        }
        owner.audioTrackEditor.apply();
        // new Handler() binds to the calling thread's looper, which here is the thread delivering
        // the check event, so the dismissal runs on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new AudioPopupDismisser(this), 500);
    }
}
