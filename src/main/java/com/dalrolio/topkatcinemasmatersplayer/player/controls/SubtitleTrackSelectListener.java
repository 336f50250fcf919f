/*
 * Handles a choice in a VideoPlayerView's subtitle radio group: it records the choice in
 * cachePrefs under "currentSubtitleTrack", passes it to the owner, and closes the popup 500 ms
 * later.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class SubtitleTrackSelectListener implements RadioGroup.OnCheckedChangeListener {

    final VideoPlayerView owner;
    final int index;
    final PopupWindow popup;

    SubtitleTrackSelectListener(VideoPlayerView player, int trackIndex, PopupWindow pmPopup) {
        owner = player;
        index = trackIndex;
        popup = pmPopup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        //Open storage preference editor
        owner.settingsEditor = owner.cachePrefs.edit();

        // Ids 11111 and 111111 store -1 and call setVolumeLevel with the construction-time index;
        // other ids go to setPlaybackSpeed unchanged, with no seek.
        if (checkedId == 11111 || checkedId == 111111) {
            owner.settingsEditor.putInt("currentSubtitleTrack", -1);
            owner.setVolumeLevel(index);

        } else {
            owner.settingsEditor.putInt("currentSubtitleTrack", checkedId);
            owner.setPlaybackSpeed(checkedId);
        }

        owner.settingsEditor.apply();

        //Dismiss popup after a short delay
        Handler blinkWait = new Handler();
        blinkWait.postDelayed(new SubtitlePopupDismisser(this), 500);
    }
}
