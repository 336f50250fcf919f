/*
 * Handles a choice in the subtitle radio group by storing the track in settingsPrefs under
 * "currentSubtitleTrack" and applying it. DismissSubtitlePopup then closes the popup 500 ms later.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

/** The selected subtitle track configuration applied to the underlying {@link VideoPlayerView}. */
class SubtitleTrackListener implements RadioGroup.OnCheckedChangeListener
{
	final VideoPlayerView owner;
	final int trackId;
	final PopupWindow popup;
	SubtitleTrackListener(VideoPlayerView view, int track, PopupWindow window) { owner = view; this.trackId = track; popup = window; }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
    	owner.cacheEditor = owner.settingsPrefs.edit();
    	// For either of these IDs, -1 is stored and applyPlayerFlag gets the listener's own
    	// trackId.
    	if (checkedId == 11111 || checkedId==111111) {
    		owner.cacheEditor.putInt("currentSubtitleTrack",-1);
    		owner.applyPlayerFlag(this.trackId);
    	} else {
    		owner.cacheEditor.putInt("currentSubtitleTrack",checkedId); // Write selected track ID, applied below
			owner.applyPlayerSetting(checkedId);
		}
    	owner.cacheEditor.apply();
    	// new Handler() uses the calling thread's Looper, so the dismissal runs on the same thread
    	// as this callback.
    	new Handler().postDelayed(new DismissSubtitlePopup(this), 500);
	}
}
