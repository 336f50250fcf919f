/*
 * Handles a choice in the subtitle radio group. It stores the track in settingsPrefs under
 * "currentSubtitleTrack", applies it, and closes the popup 500 ms later via
 * DismissSecondarySubtitlePopup.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class SecondarySubtitleTrackListener implements RadioGroup.OnCheckedChangeListener
{
	final VideoPlayerView owner;
	final int trackId;
	final PopupWindow popup;
	SecondarySubtitleTrackListener(VideoPlayerView owner, int track, PopupWindow window) { this.owner = owner; this.trackId = track; popup = window; }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
    	owner.cacheEditor = owner.settingsPrefs.edit();

    	// Either of these IDs stores -1 and calls applyPlayerFlag with this listener's trackId.
    	if (checkedId == 11111 || checkedId==111111) {
    		owner.cacheEditor.putInt("currentSubtitleTrack",-1);
    		owner.applyPlayerFlag(this.trackId);
    	} else {
			owner.cacheEditor.putInt("currentSubtitleTrack",checkedId); // Write selected track ID, applied below
			// The playback position is not saved or restored around this call, unlike in the audio
			// listeners.
			owner.applyPlayerSetting(checkedId);
    	}
    	owner.cacheEditor.apply();
		new Handler().postDelayed(new DismissSecondarySubtitlePopup(this), 500);
	}
}
