/*
 * Handles a pick in the video track radio group of a VideoPlayerView. It saves the choice as
 * "currentVideoTrack" in the player's video preferences, applies it, and closes the popup 500 ms
 * later.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class PlayerVideoTrackListener implements RadioGroup.OnCheckedChangeListener {

    final VideoPlayerView player;
    final int trackIndex;
    final PopupWindow popup;

    PlayerVideoTrackListener(VideoPlayerView player, final int trackIndex, final PopupWindow popupWindow) {
        this.player = player;
        this.trackIndex = trackIndex;
        this.popup = popupWindow;

    }

    @Override
    public void onCheckedChanged(RadioGroup group, final int checkedId) {

        player.videoEditor = player.videoPrefs.edit();

        // Either of these ids saves -1 and calls resetTrack with the construction-time index; any
        // other id is saved and passed to setTrack as is.
        if (checkedId == 111 || checkedId == 11111111) {

            player.videoEditor.putInt("currentVideoTrack", -1);

            player.resetTrack(trackIndex);

        } else {

            player.videoEditor.putInt("currentVideoTrack", checkedId);

            player.setTrack(checkedId);

        }

        player.videoEditor.apply();

        new Handler().postDelayed(new PlayerDismissVideoTrackPopup(this), 500L);

    }
}
