/*
 * Holds at most one IjkMediaPlayer at a time inside a FrameLayout that adds a full-size
 * SurfaceView. setVideoUri records the stream and calls openVideo, which releases any old player,
 * builds a new one and prepares it asynchronously; the prepared callback starts the progress tick
 * and starts playback if autoPlay or the playing flag asks for it. Surface and player can appear
 * in either order, so openVideo and surfaceCreated each attach the display when the other already
 * exists. release is the single teardown path, used before every open, by resetPlayer and by
 * stopBackgroundPlay.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * The episode player view: an ijk media player drawing on a SurfaceView, with the seek bar and
 * time text of its screen, the track choice popup and the index of the episode played in the
 * screen's list. The track listeners and progress tick of this package read its fields.
 */
public class VideoPlayerView extends FrameLayout implements SurfaceHolder.Callback, PlayerCallbacks {
    Context appContext;
    IMediaPlayer mediaPlayer;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, normally the UI thread,
     * so the progress tick and delayed hide run where views may be touched.
     */
    Handler handler = new Handler();
    /**
     * Removed before every post and on release, so this class never queues it twice.
     */
    Runnable progressRunnable = new PlayerProgressUpdater(this);
    GestureDetector gestureDetector;
    SeekBar progressBar;
    TextView timeText;
    Activity activity;
    SharedPreferences seekPrefs;
    SharedPreferences audioPrefs;
    SharedPreferences videoPrefs;
    SharedPreferences subtitlePrefs;
    SharedPreferences.Editor audioEditor;
    SharedPreferences.Editor videoEditor;
    SharedPreferences.Editor subtitleEditor;
    boolean progressInitialized;
    boolean restoreSeek;
    boolean resumeSeek;
    boolean seekPending;
    boolean seekPositionSet;
    /**
     * Start position in ms from setVideoUri; written only when the given position is above 0, so a
     * call with 0 leaves any earlier value and seekPositionSet as they were.
     */
    long seekPosition;

    public View renderView;
    public boolean autoPlay;
    public boolean isCompleted;
    public boolean isDecoderChanged;
    public boolean isNewStream;
    public boolean isRetrying;
    /**
     * Incremented both when openVideo throws and when the player reports an error; nothing in this
     * class resets it.
     */
    public int retryCount;

    PlayerConfig settings;
    private final DeviceIdProvider measureHelper = new DeviceIdProvider();
    /**
     * Null until the surface exists and again after it is destroyed.
     */
    private SurfaceHolder surfaceHolder;
    private Uri uri;
    private String title;
    private int currentIndex;
    /**
     * Requested play state, kept apart from the media player's own: set by start, setVideoUri and
     * setPlayingState, cleared by pause and release(true), and read when preparation ends.
     */
    private boolean playing;
    /**
     * Only 0 to 5 when reached through toggleAspectRatio; onAspectChanged stores any value it is
     * given.
     */
    private int aspectMode;

    public VideoPlayerView(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The application context backs the preferences and every data source opened later.
        appContext = context.getApplicationContext();
        seekPrefs = appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        audioPrefs = appContext.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoPrefs = appContext.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        subtitlePrefs = appContext.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
        SurfaceView surfaceView = new SurfaceView(context);
        // Registered before the view is added, so the first surfaceCreated reaches this class.
        surfaceView.getHolder().addCallback(this);
        renderView = surfaceView;
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setOnTouchListener(new PlayerTouchListener(this));
    }

    public void setSettings(PlayerConfig settings) {
        this.settings = settings;
    }

    /** Joins the screen's seek bar and time text to this player. */
    public void attachControls(Activity activity, VideoPlayerView player, SeekBar seekBar, TextView timeText) {
        // refreshProgress, setTitle and the show and hide methods check these for null, so until
        // this runs they simply skip the views.
        this.activity = activity;
        this.progressBar = seekBar;
        this.timeText = timeText;
    }

    /** Shows the stream's title in the screen's title view. */
    public void setTitle(String title) {
        // The title is kept even when no activity is attached or the view found is not a TextView;
        // only the on-screen text is skipped.
        this.title = title;
        View titleView = activity != null ? activity.findViewById(R.id.app_video_title) : null;
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
    }

    public String getTitle() {
        return title;
    }

    public Uri getUri() {
        return uri;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    /** Sets the stream to play (its URL, title and place in the list) and opens it. */
    public void setVideoUri(Uri uri, boolean wasPlaying, String title, long position, int streamId, String type,
                            ArrayList<?> list, int index, int extra) {
        this.uri = uri;
        this.title = title;
        this.currentIndex = index;
        this.playing = wasPlaying;
        // Example: position 90000 arms a seek to 90 s; position 0 stores nothing here, and
        // openVideo runs in both cases, replacing any open player.
        if (position > 0) {
            seekPosition = position;
            seekPositionSet = true;
        }
        openVideo();
    }

    /** Opens the stream in a new player; the picture goes to the surface once it exists. */
    void openVideo() {
        // Without a URI the current player, if any, is left untouched.
        if (uri == null) {
            return;
        }
        // release(false) drops the old player and tick but keeps the playing flag, so the new
        // stream inherits the requested play state.
        release(false);
        try {
            IjkMediaPlayer player = new IjkMediaPlayer();
            player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    progressInitialized = false;
                    // Remove before post keeps a single tick queued when a stream is prepared
                    // again.
                    handler.removeCallbacks(progressRunnable);
                    handler.post(progressRunnable);
                    // Otherwise the stream stays prepared and paused until start is called.
                    if (autoPlay || playing) {
                        mp.start();
                    }
                }
            });
            player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(IMediaPlayer mp) {
                    isCompleted = true;
                }
            });
            player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    retryCount++;
                    // Returning true reports the error to the player as handled.
                    return true;
                }
            });
            player.setDataSource(appContext, uri, null);
            // If the surface is not ready yet, surfaceCreated attaches it later.
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            // Assigned before prepareAsync so start, pause and the surface callbacks can reach the
            // player while it prepares.
            mediaPlayer = player;
            player.prepareAsync();
        } catch (Exception e) {
            // mediaPlayer stays null unless the failure came from prepareAsync, since release
            // already cleared it and the assignment comes just before that call.
            retryCount++;
        }
    }

    /**
     * Builds a fresh player for the same URI, keeping the current playing flag.
     */
    public void reopenVideo() {
        openVideo();
    }

    public void start() {
        // Set first so a player still preparing starts from the prepared callback.
        playing = true;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void resume() {
        // Only reopens after a release; an existing paused player is left paused.
        if (mediaPlayer == null) {
            openVideo();
        }
    }

    public void pause() {
        // Clearing the flag also keeps a preparing stream from starting once ready, unless
        // autoPlay is set.
        playing = false;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /** Whether the stream was asked to play. */
    public boolean wasPlaying() {
        return playing;
    }

    public void setPlayingState(Boolean playing) {
        this.playing = playing != null && playing;
    }

    public IMediaPlayer mediaPlayerOrNull() {
        return mediaPlayer;
    }

    public long getCurrentPosition() {
        // 0 when no player exists, so a computed seek target starts from the beginning.
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Stops and forgets the current stream before another one is set. */
    public void resetPlayer() {
        release(true);
        // Within this class only this method clears isCompleted; opening a new stream does not.
        isCompleted = false;
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    public void release(boolean clearTarget) {
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // false keeps the requested play state for a following open, as openVideo needs; true also
        // forgets it.
        if (clearTarget) {
            playing = false;
        }
    }

    public boolean isBackgroundPlayEnabled() {
        return settings != null && settings.backgroundPlay;
    }

    public void enterBackground() {
        // Pauses whatever isBackgroundPlayEnabled says, and pausing also clears the playing flag.
        pause();
    }

    public void stopBackgroundPlay() {
        release(true);
    }

    /** Steps to the next aspect mode (0 to 5). */
    public void toggleAspectRatio() {
        // Example: mode 2 goes to 3, and mode 5 wraps to 0.
        onAspectChanged((aspectMode + 1) % 6);
    }

    @Override
    public void onAspectChanged(int aspectRatio) {
        aspectMode = aspectRatio;
        measureHelper.setAspectMode(aspectRatio);
        // requestLayout makes onMeasure run again, so the new mode reaches measure.
        requestLayout();
    }

    /** Fills the three track groups from the player's tracks; an empty group shows its text. */
    public void setupTrackSelection(RadioGroup videoGroup, RadioGroup audioGroup, RadioGroup subtitleGroup, PopupWindow popup,
                                    TextView noVideo, TextView noAudio, TextView noSubtitle) {
        // With no player the list is null, so all three groups stay empty and their no-track texts
        // are shown.
        ITrackInfo[] tracks = mediaPlayer != null ? mediaPlayer.getTrackInfo() : null;
        boolean hasVideo = false;
        boolean hasAudio = false;
        boolean hasSubtitle = false;
        if (tracks != null) {
            for (int i = 0; i < tracks.length; i++) {
                RadioButton button = new RadioButton(getContext());
                // The button id is the track's index in getTrackInfo, so a checked id points back
                // to the same track.
                button.setId(i);
                button.setText(tracks[i].getInfoInline());
                // A track of any other type gets a button that is never added to a group.
                int type = tracks[i].getTrackType();
                if (type == ITrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                    videoGroup.addView(button);
                    hasVideo = true;
                } else if (type == ITrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                    audioGroup.addView(button);
                    hasAudio = true;
                } else if (type == ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
                    subtitleGroup.addView(button);
                    hasSubtitle = true;
                }
            }
        }
        noVideo.setVisibility(hasVideo ? View.GONE : View.VISIBLE);
        noAudio.setVisibility(hasAudio ? View.GONE : View.VISIBLE);
        noSubtitle.setVisibility(hasSubtitle ? View.GONE : View.VISIBLE);
        videoGroup.setOnCheckedChangeListener(new PlayerVideoTrackListener(this, -1, popup));
        audioGroup.setOnCheckedChangeListener(new PlayerAudioTrackListener(this, -1, popup));
        subtitleGroup.setOnCheckedChangeListener(new PlayerSubtitleTrackListener(this, -1, popup));
    }

    void setTrack(int track) {
        PlaybackHelper.selectTrack(mediaPlayer, track);
    }

    void resetTrack(int track) {
        PlaybackHelper.deselectTrack(mediaPlayer, track);
    }

    /** Moves the seek bar (0 to 1000) and the time text to the player's position. */
    void refreshProgress() {
        if (mediaPlayer == null) {
            return;
        }
        long position = mediaPlayer.getCurrentPosition();
        long duration = mediaPlayer.getDuration();
        // duration > 0 avoids a division by zero for streams of unknown length, and 1000L keeps
        // the product a long. Example: 30000 of 120000 ms gives 250.
        if (progressBar != null && duration > 0) {
            progressBar.setProgress((int) (position * 1000L / duration));
        }
        if (timeText != null) {
            timeText.setText(formatTime(position) + " / " + formatTime(duration));
        }
    }

    static String formatTime(long millis) {
        // Example: 3725000 ms is 3725 s, shown as 01:02:05; hours do not wrap, so 100 hours print
        // as 100:00:00.
        long seconds = millis / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    void showControls() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        handler.postDelayed(new PlayerControlsRunnable(this), 5000);
    }

    void hideControls() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The base measurement always runs; measureHelper is asked only once a player and render
        // view exist.
        if (mediaPlayer != null && renderView != null) {
            measureHelper.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Kept so a player opened later can be attached to it in openVideo.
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
        surfaceHolder = null;
        // The player is detached from the dead surface but not released.
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
