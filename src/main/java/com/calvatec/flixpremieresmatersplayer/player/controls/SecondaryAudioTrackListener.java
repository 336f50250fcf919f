/*
 * Handles a choice in the audio-track radio group. It records the track in cachePrefs under
 * "currentAudioTrack" and applies it. It then closes the popup after 500 ms through
 * DismissSecondaryAudioPopup.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class SecondaryAudioTrackListener implements RadioGroup.OnCheckedChangeListener 
{

	final VideoPlayerView owner;
	final int trackId;
	final PopupWindow popup;
	SecondaryAudioTrackListener(VideoPlayerView owner, int track, PopupWindow window) { this.owner = owner; this.trackId = track; popup = window; }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
    	owner.userAgentEditor = owner.cachePrefs.edit();
    	// Either of these IDs stores -1 and passes this listener's trackId to applyPlayerFlag.
    	if (checkedId == 1111 || checkedId==1111111) {
    		owner.userAgentEditor.putInt("currentAudioTrack",-1);
    		owner.applyPlayerFlag(this.trackId);
    	}
    	else {
			owner.userAgentEditor.putInt("currentAudioTrack",checkedId); // Write selected track ID, applied below
			// The position is captured before applyPlayerSetting and restored after it, so the
			// track switch does not move playback.
			int appTime = (int) owner.mediaPlayer.getCurrentPosition();
			owner.applyPlayerSetting(checkedId);
    		owner.mediaPlayer.seekTo(Long.parseLong(String.valueOf(appTime)));
    	}
    	owner.userAgentEditor.apply();
		new Handler().postDelayed(new DismissSecondaryAudioPopup(this), 500); // Close the menu after a short delay
	}
}
