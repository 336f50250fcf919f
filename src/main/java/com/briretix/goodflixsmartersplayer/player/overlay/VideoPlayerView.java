/*
 * Wraps one IjkMediaPlayer at a time around a SurfaceView that the view creates itself.
 * setVideoUri() stores the URL and opens a new player, which prepares asynchronously; onPrepared()
 * then marks it ready, leaves starting to the listener and begins posting the progress task. Every
 * playback call checks both that a player exists and that it is prepared, so calls made while a
 * stream loads do nothing or return 0. The surface callbacks attach and detach the display
 * whenever the surface comes and goes, separately from the player's own life. Seek state and track
 * choices use four private preference files opened from the application context.
 */
package com.briretix.goodflixsmartersplayer.player.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.briretix.goodflixsmartersplayer.view.player.widget.PlayerEventListener;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * The series and movie players' video view: plays one stream URL on an IjkMediaPlayer drawn on a
 * surface, keeps the position of the list it plays, drives the seek bar and the track choices of
 * the player screen, and remembers the chosen tracks.
 */
public class VideoPlayerView extends FrameLayout implements SurfaceHolder.Callback, IMediaPlayer.OnPreparedListener {
    /**
     * Null whenever no stream is open; each openVideo() releases the old instance and builds a new
     * one rather than reusing it.
     */
    IjkMediaPlayer mediaPlayer;
    ProgressBar progressBar;
    Context appContext;
    /**
     * Bound to the looper of the thread that built the view; it runs progressRunnable.
     */
    final Handler handler = new Handler();
    final Runnable progressRunnable = new ProgressUpdater(this);
    SharedPreferences seekPrefs;
    SharedPreferences audioTrackPrefs;
    SharedPreferences videoTrackPrefs;
    SharedPreferences subtitleTrackPrefs;
    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    SharedPreferences.Editor subtitleTrackEditor;
    /**
     * Set together with seekPending by reloadPlayer(); resetState() clears only seekPending.
     */
    boolean restoreSeek;
    boolean seekPending;
    boolean progressBarReady;
    boolean unusedFlag;
    /**
     * True when setVideoUri() got a positive start position; cleared by resetState() and by
     * release(true).
     */
    boolean pendingRestore;
    long savedPosition;
    GestureDetector gestureDetector;

    /**
     * Incremented each time opening a source throws.
     */
    public int retryCount;
    public boolean isRetrying;
    public boolean isPlaylist;
    public boolean autoPlay;
    public boolean isCompleted;
    public boolean decoderChanged;
    public View renderView;

    private final SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private Uri uri;
    private String title;
    /**
     * The list position given to setVideoUri(), also settable directly; the list itself is not
     * kept.
     */
    private int currentIndex;
    private boolean subtitleState;
    private boolean backgroundPlay;
    /**
     * Cycles through 0 to 5 by way of toggleAspectRatio().
     */
    private int aspectRatio;
    /**
     * Guards every call that needs a prepared stream; false from openVideo() until onPrepared().
     */
    private boolean prepared;
    private PlayerEventListener eventListener;
    private TextView infoView;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The application context is kept, so the preference files and setDataSource() use a
        // context that outlives any one screen.
        appContext = context.getApplicationContext();
        seekPrefs = appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        audioTrackPrefs = appContext.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoTrackPrefs = appContext.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        subtitleTrackPrefs = appContext.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        surfaceView = new SurfaceView(context);
        // Registers this view for the surface callbacks, which hand the display to whichever
        // player is open.
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        renderView = surfaceView;
        // The listener is the library's do-nothing base class, so this detector handles no gesture
        // by itself.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
        // VideoPlayerView2 removes this listener again in its own constructor.
        setOnTouchListener(new PlayerTouchListener(this));
    }

    /** Hands the view its screen, the seek bar it drives and the text that shows its state. */
    public void setupPlayer(Activity activity, VideoPlayerView view, SeekBar seekBar, TextView info) {
        // Only the seek bar and the text view are stored.
        progressBar = seekBar;
        infoView = info;
    }

    public void setPlayerEventListener(PlayerEventListener listener) {
        eventListener = listener;
    }

    /** Opens a stream of the list: its URL, title, start position and index in the list. */
    public void setVideoUri(Uri uri, boolean subtitleState, String title, long position, int streamId, String type,
                        ArrayList<?> list, int index, int extra) {
        // Each call replaces the stream before it, because openVideo() releases the old player
        // first.
        this.uri = uri;
        this.subtitleState = subtitleState;
        this.currentIndex = index;
        this.savedPosition = position;
        // A position of 0 or less means playing from the start, so no restore is pending.
        this.pendingRestore = position > 0;
        setTitle(title);
        openVideo();
    }

    /** The URL the view plays now. */
    public Uri getUri() {
        return uri;
    }

    private void openVideo() {
        // Releasing first keeps at most one player alive; with a null URL the view is then left
        // with none.
        releasePlayerOnly();
        if (uri == null) {
            return;
        }
        mediaPlayer = new IjkMediaPlayer();
        prepared = false;
        mediaPlayer.setOnPreparedListener(this);
        // Completion and error events go straight to the listener; a listener set after this point
        // never reaches this player.
        if (eventListener != null) {
            mediaPlayer.setOnCompletionListener(eventListener);
            mediaPlayer.setOnErrorListener(eventListener);
        }
        try {
            mediaPlayer.setDataSource(appContext, uri, null);
            // If the surface does not exist yet, surfaceCreated() attaches it later.
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            retryCount++;
        }
        progressBarReady = false;
    }

    /** The stream is ready: the player screen's listener starts it and the seek bar follows. */
    @Override
    public void onPrepared(IMediaPlayer mp) {
        prepared = true;
        // With a listener, the listener decides whether to start; without one, the stream starts
        // at once.
        if (eventListener != null) {
            eventListener.onPrepared(mp);
        } else {
            mp.start();
        }
        // Removing before posting keeps a single queued update even if a prepare completes twice.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    /** Plays once the stream is ready (the prepared stream starts by itself). */
    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void seekTo(long position) {
        if (mediaPlayer != null && prepared) {
            // Negative targets are clamped to 0, so 5000 minus 10000 seeks to 0; nothing happens
            // before prepare.
            mediaPlayer.seekTo(Math.max(0, position));
        }
    }

    public long getCurrentPosition() {
        // Callers see 0 while no prepared player exists, including during loading.
        return mediaPlayer == null || !prepared ? 0 : mediaPlayer.getCurrentPosition();
    }

    public int getCurrentWindowIndex() {
        return currentIndex;
    }

    public void setCurrentWindowIndex(int index) {
        currentIndex = index;
    }

    public void setTitle(String title) {
        this.title = title;
        // The text view is updated only if setupPlayer() ran first; the title is stored either
        // way.
        if (infoView != null) {
            infoView.setText(title);
        }
    }

    public String getTitle() {
        return title;
    }

    public boolean getSubtitleState() {
        return subtitleState;
    }

    public void setSubtitleState(boolean value) {
        subtitleState = value;
    }

    /** Forgets the progress of the stream before another one opens. */
    public void resetState() {
        progressBarReady = false;
        seekPending = false;
        pendingRestore = false;
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
    }

    /** Opens the same stream again, resuming at the saved seek time (after a decoder change). */
    public void reloadPlayer() {
        restoreSeek = true;
        // Reopens the stored URL from scratch; openVideo() releases the previous player first.
        seekPending = true;
        openVideo();
    }

    /** Back on screen: opens the stream again if the player was let go. */
    public void resumePlayer() {
        // Does nothing while a player exists, even a paused one, or when no URL was ever set.
        if (mediaPlayer == null && uri != null) {
            reloadPlayer();
        }
    }

    /** Steps through the aspect modes the surface is measured with. */
    public void toggleAspectRatio() {
        // Wraps from 5 back to 0, since (5 + 1) % 6 is 0.
        aspectRatio = (aspectRatio + 1) % 6;
        requestLayout();
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    /** Fills the track popup with the stream's video, audio and subtitle tracks. */
    public void setupTrackSelection(RadioGroup videoGroup, RadioGroup audioGroup, RadioGroup subtitleGroup, PopupWindow popup,
                                    TextView noVideo, TextView noAudio, TextView noSubtitle) {
        // With no player, or before prepare, an empty array is used, so each group's "none" text
        // becomes visible.
        ITrackInfo[] tracks = mediaPlayer == null || !prepared ? new ITrackInfo[0] : mediaPlayer.getTrackInfo();
        int videos = 0;
        int audios = 0;
        int subtitles = 0;
        for (int i = 0; i < tracks.length; i++) {
            RadioButton button = new RadioButton(getContext());
            // The button id is the track's index in the player's array, so a checked id names that
            // track.
            button.setId(i);
            button.setText(tracks[i].getInfoInline());
            if (tracks[i].getTrackType() == ITrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                videoGroup.addView(button);
                videos++;
            } else if (tracks[i].getTrackType() == ITrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                audioGroup.addView(button);
                audios++;
            } else if (tracks[i].getTrackType() == ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
                subtitleGroup.addView(button);
                subtitles++;
            }
        }
        noVideo.setVisibility(videos == 0 ? View.VISIBLE : View.GONE);
        noAudio.setVisibility(audios == 0 ? View.VISIBLE : View.GONE);
        noSubtitle.setVisibility(subtitles == 0 ? View.VISIBLE : View.GONE);
        // Each type's currently selected index is passed to its listener together with the popup.
        int selected = ServerTimeProvider.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_VIDEO);
        videoGroup.setOnCheckedChangeListener(new VideoTrackListener(this, selected, popup));
        selected = ServerTimeProvider.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_AUDIO);
        audioGroup.setOnCheckedChangeListener(new AudioTrackListener(this, selected, popup));
        selected = ServerTimeProvider.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);
        subtitleGroup.setOnCheckedChangeListener(new SubtitleTrackListener(this, selected, popup));
    }

    /**
     * The track number is an index into the array that getTrackInfo() returns.
     */
    void applyTrack(int track) {
        ServerTimeProvider.selectTrack(mediaPlayer, track);
    }

    void clearTrack(int track) {
        ServerTimeProvider.deselectTrack(mediaPlayer, track);
    }

    /** Moves the seek bar to the played share of the stream (in thousandths). */
    void updateProgress() {
        // Without a player, a prepared stream or a seek bar there is nothing to update.
        if (mediaPlayer == null || !prepared || progressBar == null) {
            return;
        }
        long duration = mediaPlayer.getDuration();
        // An unknown or zero duration is skipped, which avoids dividing by zero. For example,
        // 30000 of 120000 gives progress 250; the multiplication uses long so long streams cannot
        // overflow int first.
        if (duration > 0) {
            progressBar.setProgress((int) (mediaPlayer.getCurrentPosition() * 1000L / duration));
        }
    }

    void refreshControls() {
        updateProgress();
    }

    void toggleControls() {
        if (progressBar != null) {
            // Only the seek bar flips; a bar that is INVISIBLE counts as hidden and becomes
            // VISIBLE.
            progressBar.setVisibility(progressBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    public boolean isBackgroundPlayEnabled() {
        return backgroundPlay;
    }

    public void stopPlayback() {
        // Stops playback but keeps the player; release() is what frees it.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
        }
    }

    /** Lets the player go; clears the saved target state when asked to. */
    public void release(boolean clearTargetState) {
        // The URL stays either way, so resumePlayer() can reopen it; clearTargetState only drops
        // the pending restore of the start position.
        releasePlayerOnly();
        if (clearTargetState) {
            pendingRestore = false;
        }
    }

    public void stopBackgroundPlay() {
        backgroundPlay = false;
    }

    public void enterBackground() {
        // Pauses only, so the player and its position are kept.
        pause();
    }

    private void releasePlayerOnly() {
        // Removed first, so no progress update stays queued once the player is gone.
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Remembered for players opened later; a player that is already open gets the surface now.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The display is detached so the player no longer draws to a surface that has gone;
        // playback state is kept.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
