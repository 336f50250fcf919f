/*
 * Handles a choice in a PlayerView's video radio group: it records the choice in optionsPrefs
 * under "currentVideoTrack", passes it to the owner, and closes the popup 500 ms later.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class AlternateVideoTrackSelectListener implements RadioGroup.OnCheckedChangeListener {

    final PlayerView owner;
    final int index;
    final PopupWindow popup;

    AlternateVideoTrackSelectListener(PlayerView player, int trackIndex, PopupWindow pmPopup) {
        owner = player;
        index = trackIndex;
        popup = pmPopup;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        //Open storage preference editor
        owner.userAgentEditor = owner.optionsPrefs.edit();

        // Ids 111 and 11111111 store -1 and call setVolumeLevel with the construction-time index;
        // other ids go to setPlaybackSpeed unchanged, with no seek.
        if (checkedId == 111 || checkedId == 11111111) {
            owner.userAgentEditor.putInt("currentVideoTrack", -1);
            owner.setVolumeLevel(index);

        } else {
            owner.userAgentEditor.putInt("currentVideoTrack", checkedId);
            owner.setPlaybackSpeed(checkedId);
        }

        owner.userAgentEditor.apply();

        //Dismiss popup after a short delay
        Handler blinkWait = new Handler();
        blinkWait.postDelayed(new AlternateVideoPopupDismisser(this), 500);
    }
}
