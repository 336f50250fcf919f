/*
 * Extends VideoPlayer with a tap gesture and the method names the series screen calls, each
 * forwarding to a VideoPlayer method. A confirmed single tap posts a PlayerActionRunnable, and the
 * view's touch listener is a PlayerTouchListener. setInformationView binds the shared controls and
 * then swaps in its own progress updater, and the setTrackListeners override gives the track popup
 * its own listener classes. The player, the handler and all playback state stay those of
 * VideoPlayer.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The episode player view: the same player as VideoPlayer under the names the series player
 * screen uses, with a tap handler that toggles playback.
 */
public class VideoPlayerView extends VideoPlayer {
    public boolean isPlay = false;
    public boolean mask_enable_tmdb = false;
    public boolean is_next_button = false;
    public boolean isFirstTimeLoad = true;
    public boolean isDecoding = false;
    /**
     * Used only when it is a LinearLayout; onTouchRelease ignores null and other view types.
     */
    public View catchup_status;

    /**
     * Built once in the constructor. Single taps are confirmed only after the double-tap timeout,
     * so a double tap does not toggle playback.
     */
    final GestureDetector gestureDetector;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Posting defers the toggle to the view's message queue instead of running it
                // inside gesture handling.
                post(new PlayerActionRunnable(VideoPlayerView.this));
                return true;
            }
        });
        setOnTouchListener(new PlayerTouchListener(this));
    }

    public void setInformationView(Activity activity, VideoPlayerView player, SeekBar seekBar, TextView timeText) {
        bindControls(activity, player, seekBar, timeText);
        // Must follow bindControls, which installs AltSeekBarProgressUpdater; this line replaces
        // it, so the order decides which updater start posts.
        updateTask = new SeekBarProgressUpdater(player);
    }

    public void setup(Uri uri, boolean wasPlaying, String title, long seekPosition, int videoId, String type,
                      ArrayList<?> episodes, int position, int streamId) {
        // Subtitles are always passed as off, and wasPlaying has no effect; playback begins only
        // after start.
        setVideoUri(uri, false, title, seekPosition, videoId, type, episodes, position, streamId);
    }

    /**
     * A single tap pauses a playing episode and resumes a paused one.
     */
    void performAction() {
        // During preparation isPlaying is false, so a tap calls start and the episode plays once
        // it is prepared.
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    /**
     * The end of a touch hides the status layout a second later.
     */
    void onTouchRelease() {
        if (catchup_status instanceof LinearLayout) {
            // The hide runs on the shared handler, so releasing the player cancels a pending one.
            handler.postDelayed(new HideLayoutRunnable(this, (LinearLayout) catchup_status), 1000);
        }
    }

    public void setLastPlayedPosition(int position) {
        setCurrentWindowIndex(position);
    }

    public int getLastPlayedPosition() {
        return getCurrentWindowIndex();
    }

    public void setRequestStreamName(String name) {
        setTitle(name);
    }

    public void stopVideo() {
        resetPlayer();
    }

    public void resumeVideo() {
        refreshState();
    }

    /**
     * Starts the player when it should play and is not playing yet.
     */
    public void play_pause(Boolean play) {
        // Null or false does nothing; this method never pauses.
        if (play != null && play && !isPlaying()) {
            start();
        }
    }

    public void changeAspectRatio() {
        toggleAspectRatio();
    }

    public void changeDecoder() {
        // Reopening re-reads the decoder preference and leaves playback paused until start.
        reopenVideo();
    }

    public void initPopupSetting(RadioGroup videoGroup, RadioGroup audioGroup, RadioGroup subtitleGroup, PopupWindow popup,
                                 TextView noVideoText, TextView noAudioText, TextView noSubtitleText) {
        showTrackSelection(videoGroup, audioGroup, subtitleGroup, popup, noVideoText, noAudioText, noSubtitleText);
    }

    @Override
    void setTrackListeners(RadioGroup videoGroup, RadioGroup audioGroup, RadioGroup subtitleGroup, PopupWindow popup,
                           int selectedVideo, int selectedAudio, int selectedSubtitle) {
        setTrackListener(videoGroup, new VideoTrackListener(this, selectedVideo, popup));
        setTrackListener(audioGroup, new AudioTrackListener(this, selectedAudio, popup));
        setTrackListener(subtitleGroup, new SubtitleTrackListener(this, selectedSubtitle, popup));
    }

    public boolean isLiveTvPlay() {
        return false;
    }

    public void set_null_static_items(boolean clear) {
        if (clear) {
            // Only the title is cleared; every other field keeps its value.
            setTitle(null);
        }
    }

    public void releaseMemory() {
        // Passing true also drops any pending wish to play.
        release(true);
    }

    public void resetAllStaticData() {
        setCurrentWindowIndex(0);
    }
}
