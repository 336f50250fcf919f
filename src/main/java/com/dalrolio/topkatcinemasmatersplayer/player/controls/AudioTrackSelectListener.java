/*
 * Handles a choice in a VideoPlayerView's audio radio group: it records the choice in statePrefs
 * under "currentAudioTrack", passes it to the owner, and closes the popup 500 ms later.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class AudioTrackSelectListener implements RadioGroup.OnCheckedChangeListener {

    final VideoPlayerView owner;
    final int index;
    final PopupWindow popup;

    AudioTrackSelectListener(VideoPlayerView player, int trackIndex, PopupWindow popupString) {
        owner = player;
        index = trackIndex;
        popup = popupString;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        //Open storage preference editor
        owner.loginEditor = owner.statePrefs.edit();

        // Ids 1111 and 1111111 store -1 and call setVolumeLevel with the index given at
        // construction, not the checked id.
        if (checkedId == 1111 || checkedId == 1111111) {

            owner.loginEditor.putInt("currentAudioTrack", -1 );

            owner.setVolumeLevel(index);

        } else {
            owner.loginEditor.putInt("currentAudioTrack", checkedId);
            // The position is read before setPlaybackSpeed so that the seek below returns playback
            // to that point.
            int currentPosition = (int) owner.mediaPlayer.getCurrentPosition();
            owner.setPlaybackSpeed(checkedId);
            owner.mediaPlayer.seekTo(Long.parseLong( String.valueOf(currentPosition) ) );
        }

        owner.loginEditor.apply();

        //Dismiss popup after a short delay
        Handler blinkWait = new Handler();
        // The no-argument Handler binds to the calling thread's Looper.
        blinkWait.postDelayed(new AudioPopupDismisser(this), 500);
    }
}
