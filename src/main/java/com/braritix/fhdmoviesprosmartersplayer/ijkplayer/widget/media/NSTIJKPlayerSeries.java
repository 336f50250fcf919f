/*
 * Extends the movie player view with the fields that its episode-side listeners read and write. It
 * adds thin wrappers that let those listeners call the parent's steps: state change, display
 * binding, track deselection, start, loading reset and progress refresh. loadEpisode plays one
 * episode, and stepping through the list is left to the screen. Both handlers run on the main
 * looper, so messages and ticks reach the views on the UI thread.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesEpisode;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The episode player view: the movie player view with the state its episode listeners keep
 * (track editors, retry count, surface size, progress ticker and user listeners).
 */
public class NSTIJKPlayerSeries extends NSTIJKPlayerVOD {
    /**
     * These fields are shared with the listeners in this package, which set and read them
     * directly. No method in this class changes them.
     */
    boolean allowRotation;
    boolean loopEnabled;
    boolean pendingResume;
    boolean reconnecting;
    boolean seeking;
    int bufferPercent;
    int errorRetries;
    int layoutWidth;
    int layoutHeight;
    int layoutMode;
    int pendingSeek;
    int surfaceWidth;
    int surfaceHeight;
    int sarNum;
    int sarDen;
    long seekCompleteMs;
    long startTimeMs;
    long positionCheckMs;
    RenderView.RenderHolder displayTarget;
    SharedPreferences.Editor seekEditor;
    SharedPreferences.Editor trackEditor;
    IMediaPlayer.OnInfoListener userInfoListener;
    IMediaPlayer.OnErrorListener userErrorListener;
    IMediaPlayer.OnCompletionListener userCompletionListener;
    IMediaPlayer.OnPreparedListener userPreparedListener;
    /**
     * Messages posted here are handled by a MessageHandler built around this view, on the main
     * thread.
     */
    final Handler messageHandler = new MessageHandler(this, Looper.getMainLooper());
    final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * A single final instance, so every post or removal of the ticker refers to the same runnable.
     */
    final Runnable progressTicker = new ProgressTicker(this);

    public NSTIJKPlayerSeries(Context context) {
        super(context);
    }

    public NSTIJKPlayerSeries(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Opens an episode; the episode list stays with the screen, which steps through it.
     */
    public void loadEpisode(Uri path, boolean autoPlay, String id, long startPosition, int type, String tag,
                            ArrayList<SeriesEpisode> episodes, int displayMode, int renderMode) {
        // The episodes list is not passed on: the parent gets null in that place, and only the
        // given path is opened with the given options.
        setVideoPath(path, autoPlay, id, startPosition, type, tag, null, displayMode, renderMode);
    }

    final void handlePlayerState(int state) {
        onPlayerStateChanged(state);
    }

    final void attachDisplay(IMediaPlayer player, RenderView.RenderHolder holder) {
        bindDisplay(player, holder);
    }

    final void clearDisplay() {
        clearSurface();
    }

    final void deselectTrack(int trackIndex) {
        // Goes through PlaybackDateProvider, which reaches the ijk player behind any proxies and
        // does nothing when there is none.
        PlaybackDateProvider.deselectTrack(mediaPlayer, trackIndex);
    }

    final void startPlayback() {
        start();
    }

    final void resetLoadingState() {
        hideLoadingAndStatus();
    }

    final void scheduleDelayedUpdate() {
        scheduleProgressRefresh();
    }

    final void updatePlayPauseButton() {
        updatePlayButtons();
    }
}
