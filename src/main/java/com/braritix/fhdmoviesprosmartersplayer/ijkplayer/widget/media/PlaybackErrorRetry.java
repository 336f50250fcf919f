/*
 * Runnable for one retry after a playback error. It counts the attempt, resets the loading state,
 * shows the play_back_error text followed by a count such as "(2/5)", then restarts playback and
 * calls start.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.content.Context;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class PlaybackErrorRetry implements Runnable {
    final NSTIJKPlayerSeries player;

    PlaybackErrorRetry(NSTIJKPlayerSeries nstijkplayerseries) {
 this.player = nstijkplayerseries;

    }

    @Override
    public void run() {
        // The count goes up before the toast is built, so the first retry shows 1 of maxRetries.
        player.errorRetries++;
        player.resetLoadingState();
        AppUtils.showToast((Context) player.activity,
                player.activity.getResources().getString(R.string.play_back_error) + " (" + player.errorRetries + "/" + player.maxRetries + ")");
        player.startPlayback();
        player.start();

    }
}
