/*
 * Handles ijkplayer callbacks for one activity: once a stream is prepared it starts playing at
 * once, reaching the end does nothing, and any error shows a short toast on that activity.
 */
package com.briretix.goodflixsmartersplayer.view.player.widget;

import android.app.Activity;
import android.widget.Toast;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The series and movie players' playback events: a prepared stream starts, a failed one is
 * reported on the screen.
 */
public class PlayerEventListener implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener {
    private final Activity activity;
    private final boolean completed;

    public PlayerEventListener(Activity activity, boolean completed) {
        this.activity = activity;
        this.completed = completed;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        mp.start();
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        Toast.makeText(activity, "Can't play this video", Toast.LENGTH_SHORT).show();
        // Returning true tells the player the error has been handled here, so it does not treat
        // the error as unhandled.
        return true;
    }
}
