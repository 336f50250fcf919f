/*
 * Wraps one IjkMediaPlayer at a time inside a FrameLayout that holds a SurfaceView. setVideoUri
 * stores the item and calls openVideo, which releases any old player, builds a new one with the
 * decoder chosen from preferences and prepares it asynchronously. The wish to play lives in
 * startWhenPrepared, so start and pause behave the same before and after preparation, and
 * onPrepared starts the player and posts the progress updater. Errors feed a delayed reopen loop
 * capped at five retries. The surface callbacks attach and detach the display apart from player
 * creation, and one handler carries retries, progress updates and subclass delays, which
 * releasePlayer clears together.
 */
package com.garvilor.dsvodsmatersplayer.player.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * The movie player view: an IJK media player drawn on a SurfaceView, sized by AppIdentity's aspect
 * modes, with the seek bar, the time text and the track popup that the player screen binds to it.
 * The media player is made anew for every video that is opened.
 */
public class VideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    // Track types as the IJK track info reports them.
    private static final int TRACK_VIDEO = 1;
    private static final int TRACK_AUDIO = 2;
    private static final int TRACK_SUBTITLE = 3;
    /**
     * Caps reopen attempts: after five failures, the sixth error leaves retrying false and
     * schedules nothing more.
     */
    private static final int MAX_RETRIES = 5;

    /**
     * Only onPlaybackError changes this count in this class.
     */
    public int retryCount = 0;
    /**
     * True while a reopen is scheduled or running; onPrepared clears it, and so does the error
     * that hits the cap.
     */
    public boolean retrying = false;
    public boolean firstPlay = true;
    public boolean newVideo = false;
    /**
     * Set by the completion listener; this class never clears it.
     */
    public boolean completed = false;
    public boolean decoderChanged = false;
    public View overlayView;

    final Context context;
    /**
     * Bound to the looper of the thread that builds the view, so retries, progress updates and
     * posted hides all run on that thread.
     */
    final Handler handler = new Handler();
    /**
     * Null between releasePlayer and the next openVideo; every accessor checks it together with
     * prepared.
     */
    IMediaPlayer mediaPlayer;
    SeekBar seekBar;
    SharedPreferences seekPrefs;
    SharedPreferences audioPrefs;
    SharedPreferences subtitlePrefs;
    SharedPreferences videoPrefs;
    SharedPreferences.Editor audioEditor;
    SharedPreferences.Editor subtitleEditor;
    SharedPreferences.Editor videoEditor;
    boolean restoreSeekPending = false;
    boolean seekPending = false;
    boolean seekBarInitialized = false;
    boolean restoreOnInit = false;
    boolean seekOnStart = false;
    long savedSeekPosition = 0;
    /**
     * Supplied by bindControls; without that call it stays null and no updater is ever posted.
     */
    Runnable updateTask;

    private final SurfaceView surfaceView;
    private final AppIdentity measureHelper = new AppIdentity();
    private SurfaceHolder surfaceHolder;
    private PlayerCallback playerCallback;
    private TextView timeText;
    private Uri videoUri;
    private String title;
    /**
     * Position of the current item in the caller's list; this class only stores and returns it.
     */
    private int windowIndex = 0;
    /**
     * Index into AppIdentity's aspect modes, cycled 0 to 5 by toggleAspectRatio and applied in
     * onMeasure.
     */
    private int aspectMode = 0;
    private boolean usingSubtitles = false;
    /**
     * True only between onPrepared and the next release or error; it gates every call into the
     * player.
     */
    private boolean prepared = false;
    /**
     * Start sets this wish to play, pause and releases clear it, and onPrepared and refreshState
     * act on it.
     */
    private boolean startWhenPrepared = false;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        audioPrefs = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        subtitlePrefs = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        videoPrefs = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        surfaceView = new SurfaceView(context);
        // Because the view is its own surface callback, the surface may appear before or after a
        // player exists; both orders end with the display attached.
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The mode is passed on before every measure, so a toggle takes effect on the next layout
        // pass.
        measureHelper.setAspectMode(aspectMode);
        measureHelper.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.playerCallback = callback;
    }

    /**
     * Binds the screen's seek bar and time text; dragging the bar seeks on the 0..1000 scale that
     * the progress updater uses.
     */
    public void bindControls(Activity activity, VideoPlayer player, SeekBar seekBar, TextView timeText) {
        this.seekBar = seekBar;
        this.timeText = timeText;
        // The updater is built for the player argument, which need not be this view.
        this.updateTask = new AltSeekBarProgressUpdater(player);
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    // Only user drags seek, so setProgress calls from updateProgress do not loop
                    // back into seekTo. A zero duration disables seeking. Example: with a duration
                    // of 120000 ms and progress 250, this seeks to 30000 ms.
                    if (fromUser && mediaPlayer != null && mediaPlayer.getDuration() > 0) {
                        mediaPlayer.seekTo(mediaPlayer.getDuration() * progress / 1000L);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
        }
    }

    /**
     * Remembers what to play; start() opens it. The list, ids and type describe the item for the
     * screen and are not needed to play it.
     */
    public void setVideoUri(Uri uri, boolean usingSubtitles, String title, long seekPosition, int videoId,
                            String type, ArrayList<?> videos, int position, int streamId) {
        this.videoUri = uri;
        this.usingSubtitles = usingSubtitles;
        this.title = title;
        this.windowIndex = position;
        this.savedSeekPosition = seekPosition;
        this.seekOnStart = seekPosition > 0;
        this.restoreOnInit = seekOnStart;
        // Opens the stream at once. openVideo does not clear startWhenPrepared, so if an earlier
        // start left it set, the new video plays as soon as it is prepared.
        openVideo();
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    void openVideo() {
        // Releasing first also removes every queued handler task, including the progress updater.
        releasePlayer();
        if (videoUri == null) {
            return;
        }
        prepared = false;
        seekBarInitialized = false;
        IjkMediaPlayer player = new IjkMediaPlayer();
        // The decoder preference is read on every open, so a change takes effect on the next
        // openVideo or reopenVideo.
        String decoder = context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE)
                .getString("pref.using_media_codec", "");
        // Any stored value containing "hardware", in any case, sets IJK's mediacodec option to 1;
        // any other value, or no stored value, leaves it at 0.
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", decoder.toLowerCase(Locale.ROOT).contains("hardware") ? 1 : 0);
        mediaPlayer = player;
        mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                prepared = true;
                retrying = false;
                // Acts on a start or pause that arrived during preparation.
                if (startWhenPrepared) {
                    mp.start();
                    // Removing first keeps a single updater in the queue even when start also
                    // posted one.
                    handler.removeCallbacks(updateTask);
                    if (updateTask != null) {
                        handler.post(updateTask);
                    }
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                completed = true;
            }
        });
        mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // Returning true reports the error as handled by this listener.
                onPlaybackError();
                return true;
            }
        });
        // If the surface is not ready yet, surfaceCreated attaches it later.
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        try {
            mediaPlayer.setDataSource(context, videoUri, null);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A failure to set the data source takes the same retry path as a runtime error.
            onPlaybackError();
        }
    }

    /**
     * Reopens the stream a few times after an error, three seconds apart.
     */
    private void onPlaybackError() {
        prepared = false;
        if (retryCount < MAX_RETRIES) {
            retryCount++;
            retrying = true;
            // The delay runs on the shared handler, so a releasePlayer call before it fires
            // cancels the retry.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openVideo();
                }
            }, 3000);
        } else {
            retrying = false;
        }
    }

    public void reopenVideo() {
        // Clearing startWhenPrepared makes the reopened player wait for start rather than resume
        // by itself.
        restoreOnInit = true;
        startWhenPrepared = false;
        openVideo();
    }

    public void start() {
        // Recorded first so that, before preparation, onPrepared starts playback instead.
        startWhenPrepared = true;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
            handler.removeCallbacks(updateTask);
            if (updateTask != null) {
                handler.post(updateTask);
            }
        }
    }

    public void pause() {
        // Clearing the flag also stops a pending preparation from starting playback.
        startWhenPrepared = false;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    /**
     * Moves playback to the given time in milliseconds, kept at zero or later.
     */
    public void seekTo(long position) {
        if (mediaPlayer != null && prepared) {
            // Negative targets become 0; calls made before preparation are dropped, not queued.
            mediaPlayer.seekTo(Math.max(0, position));
        }
    }

    public boolean isInPlaybackState() {
        return mediaPlayer != null && prepared;
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Draws the seek bar and the "elapsed / total" text from the player position.
     */
    void updateProgress() {
        if (mediaPlayer == null) {
            return;
        }
        long position = mediaPlayer.getCurrentPosition();
        long duration = mediaPlayer.getDuration();
        if (seekBar != null && duration > 0) {
            // Progress uses a 0..1000 scale: 30000 ms out of 120000 ms gives 250.
            seekBar.setProgress((int) (position * 1000L / duration));
        }
        if (timeText != null) {
            timeText.setText(formatTime(position) + " / " + formatTime(duration));
        }
    }

    static String formatTime(long ms) {
        // Example: 3725000 ms is 3725 s and prints 01:02:05; hours past 99 widen the field rather
        // than wrap.
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    public void setCurrentWindowIndex(int index) {
        this.windowIndex = index;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isUsingSubtitles() {
        return usingSubtitles;
    }

    public void setUsingSubtitles(boolean usingSubtitles) {
        this.usingSubtitles = usingSubtitles;
    }

    /**
     * Stops and drops the current media player; the next video opens a new one.
     */
    public void resetPlayer() {
        startWhenPrepared = false;
        releasePlayer();
    }

    public void stopPlayback() {
        resetPlayer();
    }

    public void release(boolean clearTargetState) {
        // With false, a start requested earlier still applies to the next video that is opened.
        if (clearTargetState) {
            startWhenPrepared = false;
        }
        releasePlayer();
    }

    private void releasePlayer() {
        // Removes every pending task on the handler: retries, progress updates and delayed hides
        // posted by subclasses.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            // The player is reset, released and then dropped, so later calls see null and do
            // nothing.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    /**
     * Shows the video surface again and resumes the player when it was meant to play.
     */
    public void refreshState() {
        setVisibility(VISIBLE);
        // Resumes only when play was requested and the prepared player is idle; a paused screen
        // stays paused.
        if (startWhenPrepared && mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * Steps through AppIdentity's aspect modes 0 to 5.
     */
    public void toggleAspectRatio() {
        // Example: mode 5 wraps to 0; requestLayout triggers onMeasure, which passes the new mode
        // on.
        aspectMode = (aspectMode + 1) % 6;
        requestLayout();
    }

    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    public void enterBackground() {
        // Pausing also clears startWhenPrepared, so coming back needs an explicit start.
        pause();
    }

    public void stopBackgroundPlay() {
        // Only the wish to play is cleared; a player that is already running keeps running.
        startWhenPrepared = false;
    }

    void applyTrack(int track) {
        // Passes the current player, which is null after a release.
        PlaybackHistory.selectTrack(mediaPlayer, track);
    }

    void resetTrack(int track) {
        PlaybackHistory.deselectTrack(mediaPlayer, track);
    }

    /**
     * Fills the three groups with the player's tracks, one radio button each with the track index
     * as its id, checks the selected ones and shows the "no track" texts for empty groups.
     */
    public void showTrackSelection(RadioGroup videoGroup, RadioGroup audioGroup, RadioGroup subtitleGroup, PopupWindow popup,
                                   TextView noVideoText, TextView noAudioText, TextView noSubtitleText) {
        // Without a player there are no tracks, so all three groups are hidden and their empty
        // texts shown.
        ITrackInfo[] tracks = mediaPlayer != null ? mediaPlayer.getTrackInfo() : null;
        int videoCount = 0;
        int audioCount = 0;
        int subtitleCount = 0;
        if (tracks != null) {
            for (int i = 0; i < tracks.length; i++) {
                int type = tracks[i].getTrackType();
                RadioGroup group = type == TRACK_VIDEO ? videoGroup : type == TRACK_AUDIO ? audioGroup : type == TRACK_SUBTITLE ? subtitleGroup : null;
                if (group == null) {
                    continue;
                }
                RadioButton button = new RadioButton(context);
                // The id is the track's index in the full track array, so listeners receive that
                // index. For tracks video, audio, audio, subtitle, the audio buttons get ids 1 and
                // 2.
                button.setId(i);
                button.setText(tracks[i].getInfoInline());
                group.addView(button);
                // The selected index is compared with the array index, which matches the ids set
                // above.
                if (PlaybackHistory.getSelectedTrack(mediaPlayer, type) == i) {
                    button.setChecked(true);
                }
                if (type == TRACK_VIDEO) {
                    videoCount++;
                } else if (type == TRACK_AUDIO) {
                    audioCount++;
                } else {
                    subtitleCount++;
                }
            }
        }
        showTrackGroup(videoGroup, noVideoText, videoCount);
        showTrackGroup(audioGroup, noAudioText, audioCount);
        showTrackGroup(subtitleGroup, noSubtitleText, subtitleCount);
        // Selections are read once here and handed to the listeners as their starting values.
        int selectedVideo = PlaybackHistory.getSelectedTrack(mediaPlayer, TRACK_VIDEO);
        int selectedAudio = PlaybackHistory.getSelectedTrack(mediaPlayer, TRACK_AUDIO);
        int selectedSubtitle = PlaybackHistory.getSelectedTrack(mediaPlayer, TRACK_SUBTITLE);
        setTrackListeners(videoGroup, audioGroup, subtitleGroup, popup, selectedVideo, selectedAudio, selectedSubtitle);
    }

    /**
     * Overridable so a subclass can attach its own listener classes to the same groups.
     */
    void setTrackListeners(RadioGroup videoGroup, RadioGroup audioGroup, RadioGroup subtitleGroup, PopupWindow popup,
                           int selectedVideo, int selectedAudio, int selectedSubtitle) {
        setTrackListener(videoGroup, new AltVideoTrackListener(this, selectedVideo, popup));
        setTrackListener(audioGroup, new AltAudioTrackListener(this, selectedAudio, popup));
        setTrackListener(subtitleGroup, new AltSubtitleTrackListener(this, selectedSubtitle, popup));
    }

    static void showTrackGroup(RadioGroup group, TextView emptyText, int count) {
        if (group != null) {
            // A group with no tracks is hidden and its empty text shown; either view may be null.
            group.setVisibility(count > 0 ? VISIBLE : GONE);
        }
        if (emptyText != null) {
            emptyText.setVisibility(count > 0 ? GONE : VISIBLE);
        }
    }

    static void setTrackListener(RadioGroup group, RadioGroup.OnCheckedChangeListener listener) {
        if (group != null) {
            group.setOnCheckedChangeListener(listener);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            // Attaches a player that was opened before the surface existed.
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        // Detaches the destroyed surface; the player keeps its state, and the next surfaceCreated
        // attaches a display again.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
