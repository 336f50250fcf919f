/*
 * Handles a choice in the video-track radio group. It stores the track in sessionPrefs under
 * "currentVideoTrack", applies it, and closes the popup after 500 ms through
 * DismissSecondaryVideoPopup.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class SecondaryVideoTrackListener implements RadioGroup.OnCheckedChangeListener
{
	final VideoPlayerView owner;
	final int trackId;
	final PopupWindow popup;
	SecondaryVideoTrackListener(VideoPlayerView owner, int trackId, PopupWindow window) { this.owner = owner; this.trackId = trackId; popup = window; }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
    	owner.playbackEditor = owner.sessionPrefs.edit();
    	// Either of these IDs stores -1 and hands this listener's own trackId, not the checked ID,
    	// to applyPlayerFlag.
    	if (checkedId == 111 || checkedId==11111111) {
    		owner.playbackEditor.putInt("currentVideoTrack",-1);
    		owner.applyPlayerFlag(trackId);
    	} else {
    		owner.playbackEditor.putInt("currentVideoTrack",checkedId); // Write selected track ID, applied below
			// No position save and restore happens here, unlike in the audio listeners.
			owner.applyPlayerSetting(checkedId);
    	}
    	owner.playbackEditor.apply();
    	new Handler().postDelayed(new DismissSecondaryVideoPopup(this), 500); // Close the menu after a short delay
    }
}
