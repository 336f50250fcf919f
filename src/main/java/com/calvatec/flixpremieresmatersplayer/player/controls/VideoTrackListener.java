/*
 * Handles a choice in the video-track radio group by storing the track in sessionPrefs under
 * "currentVideoTrack" and applying it. DismissVideoPopup then closes the popup half a second
 * later.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

/** The selected video track configuration applied to the underlying {@link VideoPlayerView}. */
class VideoTrackListener implements RadioGroup.OnCheckedChangeListener
{
	final VideoPlayerView owner;
	final int trackId;
	final PopupWindow popup;
	VideoTrackListener(VideoPlayerView view, int trackId, PopupWindow window) { owner = view;this.trackId = trackId; popup = window; }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
    	owner.playbackEditor = owner.sessionPrefs.edit();
    	// For either of these IDs, -1 is stored and applyPlayerFlag receives the listener's own
    	// trackId.
    	if (checkedId == 111 || checkedId==11111111) {
    		owner.playbackEditor.putInt("currentVideoTrack",-1);
    		owner.applyPlayerFlag(trackId);
    	} else {
    		owner.playbackEditor.putInt("currentVideoTrack",checkedId); // Write selected track ID, applied below
			// Unlike the audio listeners, this does not save and restore the playback position
			// around the switch.
			owner.applyPlayerSetting(checkedId);
    	}
    	owner.playbackEditor.apply();
    	new Handler().postDelayed(new DismissVideoPopup(this), 500);
    }
}
