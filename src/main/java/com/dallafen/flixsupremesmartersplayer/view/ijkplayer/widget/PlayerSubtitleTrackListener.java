/*
 * Handles a pick in the subtitle track radio group of a VideoPlayerView. It saves the choice as
 * "currentSubtitleTrack" in the player's subtitle preferences, applies it, and closes the popup
 * 500 ms later.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.os.Handler;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

class PlayerSubtitleTrackListener implements RadioGroup.OnCheckedChangeListener {

    final VideoPlayerView player;
    final int trackIndex;
    final PopupWindow popup;

    PlayerSubtitleTrackListener(VideoPlayerView player, final int trackIndex, final PopupWindow popupWindow) {
        this.player = player;
        this.trackIndex = trackIndex;
        this.popup = popupWindow;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, final int checkedId) {

        player.subtitleEditor = player.subtitlePrefs.edit();

        // Either of these ids saves -1 and calls resetTrack with the construction-time index; any
        // other id is saved and passed to setTrack, with no position restore.
        if (checkedId == 11111 || checkedId == 111111) {

            player.subtitleEditor.putInt("currentSubtitleTrack", -1);

            player.resetTrack(trackIndex);


        } else {

            player.subtitleEditor.putInt("currentSubtitleTrack", checkedId);

            player.setTrack(checkedId);

        }

        player.subtitleEditor.apply();

        new Handler().postDelayed(new PlayerDismissSubtitleTrackPopup(this), 500L);

    }
}
