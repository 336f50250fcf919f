/*
 * Position callback for a player screen: it writes each reported playback position into
 * PlayerSettings as the seek time, except for live streams.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.app.Activity;

import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;

/**
 * Receives the player view's position reports for its screen: the position is stored as the seek
 * time, so a restarted stream resumes there.
 */
public class PlayerListener implements PlaybackListener {
    final Activity activity;
    final boolean live;

    public PlayerListener(Activity activity, boolean live) {
        this.activity = activity;
        this.live = live;
    }

    @Override
    public void onPositionChanged(int position) {
        // For live streams nothing is stored, so the last stored seek time stays.
        if (!live) {
            // The position is in milliseconds, as TvPlayerController reports it from the player.
            PlayerSettings.setSeekTime((long) position, activity);
        }
    }
}
