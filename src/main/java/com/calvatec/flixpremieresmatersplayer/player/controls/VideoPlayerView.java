/*
 * Plays a video through an IMediaPlayer drawn on a SurfaceView that this FrameLayout adds to
 * itself, and drives the player controls, gestures and track menus in the host activity. A source
 * is stored by setVideoPath or openVideo(Uri, ...) through setVideoSource, which drops any old
 * player and calls openVideo(). openVideo() builds a player only once surfaceCreated has set
 * displayBinder, so a source given before the surface exists is opened from that callback. Two
 * state fields drive playback: currentState is how far the player has got and targetState is what
 * callers asked for, and the prepared callback uses both to replay a pending seek and start. init
 * must run before any method that touches the activity's views or the handlers.
 */
package com.calvatec.flixpremieresmatersplayer.player.controls;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;
import java.util.Map;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.player.settings.PlayerSettings;
import com.calvatec.flixpremieresmatersplayer.player.registry.PlayerRegistry;
import com.calvatec.flixpremieresmatersplayer.model.Movie2;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.TextureMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaFormat;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat;

public class VideoPlayerView extends FrameLayout implements MediaController.MediaPlayerControl {

    /**
     * Player states. isInPlaybackState treats PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED as
     * usable, and treats ERROR, IDLE and PREPARING as not usable.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * switchAspectRatio cycles through these values. Entry i holds the value i, and the index, not
     * the value, picks the label and is what gets saved.
     */
    private static final int[] aspectModes = new int[]{0, 1, 2, 3, 4, 5};
    SeekBar progressBar;
    Handler progressHandler;
    Runnable progressUpdater;
    public boolean flag;
    public int index;
    String mediaTitle;
    /**
     * Set by setMediaController and used by onKeyDown. It is wired to this view only when a player
     * already exists at the moment it is set.
     */
    private PlaybackControls mediaController;
    /**
     * updateTrackOptions resets all of these to false on each call. The *DisableAdded flags let
     * each radio group receive one "Disable" button per call.
     */
    private Boolean videoDisableAdded, audioDisableAdded, subtitleDisableAdded,
            hasVideoTracks, hasAudioTracks, hasSubtitleTracks;
    public boolean isLooping, isEnabled, isMuted, isPrepared, isReady;
    public int retryCount;
    public boolean isRetrying, isFirstPlay, isNewVideo, isResumed, isDecoderChanged, seekPending;
    public View overlayView;
    private TextView timeText;
    private String mediaId;
    private boolean live;
    private boolean showFullscreenButton;
    private Map<String, String> headers;
    public long startPosition;
    private Uri uri;
    public TextView timeDisplay;
    private int currentState;
    private int aspectMode;

    /**
     * openVideo hands these listener fields, null or not, to every new player it creates. Of these
     * two, setUp builds only preparedListener.
     */
    IMediaPlayer.OnVideoSizeChangedListener videoSizeListener;
    IMediaPlayer.OnPreparedListener preparedListener;
    /**
     * Wall-clock time of the last seek sent straight to a prepared player.
     */
    private long lastSeekTime;
    private Handler controlsHandler;
    IMediaPlayer mediaPlayer;
    private PlaybackListener aspectRatioListener;
    /**
     * Window brightness captured at the start of a swipe. -1 means nothing is captured yet, and
     * resetVolumeState puts it back to -1 so the next swipe reads the window again.
     */
    private float initialBrightness = -1;
    /**
     * Supplied by init. Its height scales swipe distances and it receives the immersive system UI
     * flags.
     */
    private VideoPlayerView rootView;
    private long prepareStartTime;
    private Handler aspectHandler;
    private Handler timeoutHandler;
    private long touchStartTime;
    private Context appContext;
    /**
     * Non-null only while the surface exists. openVideo() does nothing while it is null.
     */
    private PlaybackListener.PreparedListener displayBinder;
    private boolean isSeeking;
    private int targetState;
    private int sourceType;
    private SeekBar.OnSeekBarChangeListener seekBarListener;
    SharedPreferences appPrefs, loginPrefs, settingsPrefs, cachePrefs, sessionPrefs;
    private SharedPreferences userAgentPrefs;

    SharedPreferences.Editor loginEditor, cacheEditor,userAgentEditor,playbackEditor;
    ArrayList<Movie2> itemList;
    int maxBitrate;
    private ViewHelper viewFinder;
    private boolean timeVisible;
    private int doubleTapStartTime;
    StringBuilder formatBuilder;
    Formatter formatter;
    private boolean controlsShowing;
    private int maxVolume;
    Activity activity;
    private int screenWidth;
    private boolean fullscreen;
    /**
     * A seek target in milliseconds, held while the player is not yet usable, and replayed by
     * preparedListener. The value 0 means no seek is pending.
     */
    private int seekWhenPrepared;
    private int displayMode;
    private int bufferPercentage;
    private boolean canPauseFlag;
    private boolean canSeekForwardFlag;
    private boolean canSeekBackwardFlag;
    /**
     * Position in aspectModes. It starts at 0, so the first switch selects entry 1.
     */
    private int aspectIndex;
    /**
     * Stream volume captured at the start of a volume swipe. -1 means nothing is captured yet.
     */
    private int savedVolume = -1;
    private String logTag;
    private AudioManager audioManager;
    private View touchView;
    private PlayerSettings playerSettings;
    private IMediaPlayer.OnCompletionListener completionListener;
    private IMediaPlayer.OnInfoListener infoListener;
    private IMediaPlayer.OnErrorListener errorListener;
    private IMediaPlayer.OnBufferingUpdateListener bufferingListener;
    private IMediaPlayer. OnSeekCompleteListener seekCompleteListener;
    private IMediaPlayer.OnTimedTextListener timedTextListener;
    GestureDetector gestureDetector;

    /**
     * TextUtils.isEmpty is true for both null and "", so every audio track label gets some
     * language code.
     */
    private String languageOrDefault(String lang) {
        return TextUtils.isEmpty(lang) ? "und" : lang;
    }

    /**
     * Turns swipes and taps on the video area into volume, brightness and control visibility
     * changes. The direction and screen side are fixed on the first scroll of a touch and kept
     * until the next onDown.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private boolean firstScroll;
        private boolean onRightSide;
        private boolean isHorizontal;


        /**
         * With force false, this does nothing unless controlsShowing is set. It ends in
         * hideControlsImmediately, which clears that flag and drops any pending controller tasks.
         */
        public void hideControlsIfNeeded(boolean force) {
            if (!force && !controlsShowing) return;
            setTimeBarVisible(false);
            viewFinder.findView(R.id.app_video_top_box).hide();
            viewFinder.findView(R.id.controls).hide();
            viewFinder.findView(R.id.app_video_fullscreen).makeInvisible();
            viewFinder.findView(R.id.ll_seekbar_time).hide();
            hideControlsImmediately();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap is consumed and does nothing.
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Resetting here makes each new touch decide its direction and side again.
            firstScroll = true;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // A scroll with no start or current event cannot be measured, so it is ignored.
            if (e1 == null || e2 == null) {
                return false;
            }
            float mJustDownX = e1.getX();
            // The start Y minus the current Y. It is positive when the finger moves up, so an
            // upward swipe raises the value, and it is measured from the down event, not from the
            // last step.
            float deltaY = e1.getY() - e2.getY();
            e2.getX();
            if (firstScroll) {// 以触摸屏幕后第一次滑动为标准，避免在屏幕上操作切换混乱
                // The first step decides the direction, and a step with equal X and Y movement
                // counts as horizontal.
                isHorizontal = Math.abs(distanceX) >= Math.abs(distanceY);
                // screenWidth is read in openVideo. For example, with a width of 1080, a touch
                // that starts right of x = 540 controls volume and any other touch controls
                // brightness.
                onRightSide = mJustDownX > screenWidth * 0.5f;
                firstScroll = false;
            }
            // Horizontal swipes change nothing here.
            if (!isHorizontal) {
                // For example, a 270 px upward swipe on a view 1080 px high gives 0.25. Because
                // deltaY is measured from the touch start, each call applies the whole offset to
                // the value captured at swipe start.
                float percent = deltaY / rootView.getHeight();
                if (onRightSide) {
                    adjustVolume(percent);
                } else {
                    adjustBrightness(percent);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // If the controlsShowing flag is set, the tap hides the controls. Otherwise the
            // visibility of the top box decides whether to hide or show them.
            if (controlsShowing) {
                hideControlsIfNeeded(false);
                return true;
            }
            LinearLayout appvideo_topbox = (LinearLayout) activity.findViewById(R.id.app_video_top_box);
            LinearLayout exo_controller = (LinearLayout) activity.findViewById(R.id.controls);
            LinearLayout ll_seekbar_time = (LinearLayout) activity.findViewById(R.id.ll_seekbar_time);
            if (appvideo_topbox.getVisibility() == View.VISIBLE) {
                appvideo_topbox.setVisibility(View.GONE);
                exo_controller.setVisibility(View.GONE);
                ll_seekbar_time.setVisibility(View.GONE);
            } else {
                // showControls also schedules a ControllerUpdateTask 5 s later.
                showControls(doubleTapStartTime);
            }
            return true;
        }
    }

    /**
     * Must run before any other method, since viewFinder, controlsHandler, timeoutHandler,
     * aspectHandler and activity are set only here.
     */
    public void init(Activity activity, VideoPlayerView view, SeekBar seekBar, TextView textView) {
        this.activity = activity;
        rootView = view;
        controlsHandler = new Handler();
        timeoutHandler = new Handler();
        progressBar = seekBar;
        timeText = textView;
        aspectHandler = new Handler();
        viewFinder = new ViewHelper(activity);
    }


    /**
     * When the player is usable, the seek goes out at once and any pending target is cleared.
     * Otherwise the target waits in seekWhenPrepared until preparedListener replays it.
     */
    @Override
    public void seekTo(int miliseconds) {
        if (isInPlaybackState()) {
            lastSeekTime = System.currentTimeMillis();
            mediaPlayer.seekTo(miliseconds);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = miliseconds;
        }
    }


    /**
     * Each constructor calls setUp, so the surface and callbacks exist however the view is created
     * or inflated.
     */
    public VideoPlayerView(Context context) {
        super(context);
        setUp(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp(context);
    }

    /**
     * Creates the settings, the player callbacks and the surface the player draws on; the video
     * opens once that surface exists.
     */
    private void setUp(Context context) {
        appContext = context.getApplicationContext();
        playerSettings = new PlayerSettings(appContext);
        logTag = "VideoPlayerView";
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;
        // currentState becomes PREPARED before seekTo and start run, so both act on the player
        // directly instead of deferring again.
        preparedListener = mp -> {
            currentState = STATE_PREPARED;
            if (seekWhenPrepared != 0) {
                seekTo(seekWhenPrepared);
            }
            if (targetState == STATE_PLAYING) {
                start();
            }
        };
        // PLAYBACK_COMPLETED still counts as a playback state, so a later start() plays the same
        // player again.
        completionListener = mp -> {
            currentState = STATE_PLAYBACK_COMPLETED;
            targetState = STATE_PLAYBACK_COMPLETED;
        };
        // Both states become ERROR, so isInPlaybackState stays false until openVideo resets them.
        errorListener = (mp, what, extra) -> {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            return true;
        };
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The binder has to be set before openVideo(), because openVideo() returns early
                // while the binder is null. A source stored earlier therefore opens here.
                displayBinder = mp -> mp.setDisplay(holder);
                openVideo();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Clearing the binder first makes openVideo() wait for a new surface. The live
                // player is then detached from the surface that is going away.
                displayBinder = null;
                bindDisplay(mediaPlayer, null);
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    /**
     * Sets the item position and, when playWhenReady is true, raises targetState to PLAYING. A
     * false value leaves the earlier target as it is. The id is turned into a String, and the
     * source is opened as non-live with source type and display mode 0 and no headers.
     */
    public void openVideo(Uri uri, boolean playWhenReady, String title, long startPos, int id, String type, ArrayList list, int position, int bitrate) {
        index = position;
        targetState = playWhenReady ? STATE_PLAYING : targetState;
        setVideoSource(uri, null, false, String.valueOf(id), startPos, 0, title, list, 0, bitrate);
    }

    public void setCurrentIndex(int position) {
        index = position;
    }

    public int getCurrentIndex() {
        return index;
    }

    /**
     * Reports what was requested, not whether the player is actually playing yet.
     */
    public boolean getPlayWhenReady() {
        return targetState == STATE_PLAYING;
    }

    public void setPlayWhenReady(Boolean playWhenReady) {
        if (playWhenReady) {
            start();
        } else {
            pause();
        }
    }

    public void resetPlayer() {
        resetPlayer(false);
    }

    /** Opens the current source again, e.g. after the decoder choice changed. */
    public void restartPlayer() {
        // release() sets targetState to IDLE, so the reopened player only prepares and waits for
        // an explicit start().
        release();
        openVideo();
    }

    /** Back on screen: the source is opened again if its player was released. */
    public void resumeView() {
        // openVideo() still does nothing until a surface exists.
        if (mediaPlayer == null) {
            openVideo();
        }
    }

    /**
     * Returns the new aspect mode value.
     */
    public int toggleAspectRatio() {
        return switchAspectRatio();
    }

    /**
     * The offset is in milliseconds. Before preparation getCurrentPosition returns 0, so
     * seekBy(10000) becomes a pending seek to 10000.
     */
    public void seekBy(int offset) {
        seekTo(getCurrentPosition() + offset);
    }

    /**
     * Always goes through release(), which clears targetState whatever the argument.
     */
    public void release(boolean clearTargetState) {
        release();
    }

    /**
     * Stops playback but keeps the player object and both state fields.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    /**
     * With background play reported as off, going to the background only pauses.
     */
    public void enterBackground() {
        pause();
    }

    /**
     * Clears the registry entry that registerPlayer sets.
     */
    public void stopBackgroundPlay() {
        unregisterPlayer();
    }

    public void setVideoPath(Uri uri, boolean isLiveSource, String id, long startPos, int sType, String title, ArrayList<Movie2> list, int mode, int bitrate) {
        // Sources set this way carry no HTTP headers.
        setVideoSource(uri, null, isLiveSource, id, startPos, sType, title, list, mode, bitrate);

    }

    /**
     * Fields are stored before resetPlayer and openVideo because openVideo reads uri and headers.
     * resetPlayer runs first so the previous player is stopped and its audio focus dropped, while
     * targetState is kept.
     */
    private void setVideoSource(Uri uri, Map<String, String> headers, boolean isLiveSource, String id, long startPos, int sType, String title, ArrayList<Movie2> list, int mode, int bitrate) {
        this.uri = uri;
        this.mediaId = id;
        this.headers = headers;
        // Clearing the pending seek keeps a seek meant for the previous source from reaching the
        // new one.
        seekWhenPrepared = 0;
        this.live = isLiveSource;
        this.mediaTitle = title;

        this.startPosition = startPos;
        this.sourceType = sType;
        this.maxBitrate = bitrate;
        this.itemList = list;
        this.displayMode = mode;

        resetPlayer(false);

         openVideo();

        requestLayout();
        invalidate();

    }

    public void setTitle(CharSequence title) {
       // ViewHelper does nothing when the title view is missing or is not a TextView.
       viewFinder.findView(R.id.app_video_title).setText(title);
    }

    public void setMediaController(PlaybackControls controller) {
        // The old controller is hidden before the new one replaces it.
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        attachMediaController();
    }

    private void attachMediaController() {
        // Does nothing while no player exists, and setMediaController is its only caller. The
        // controller is anchored to the parent when the parent is a View and to this view
        // otherwise, and it is enabled only in a playback state.
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            View anchorView = this.getParent() instanceof View ? (View) this.getParent() : this;
            mediaController.setAnchorView(anchorView);
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    private void bindDisplay(IMediaPlayer mp, PlaybackListener.PreparedListener displayBinder) {
        // A null binder detaches the display. Otherwise the binder hands its surface holder to the
        // player.
        if (mp == null) return;
        if (displayBinder == null) {
            mp.setDisplay(null);
        } else {
            displayBinder.onPrepared(mp);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void openVideo() {
        // Needs both a source and a live surface, and does nothing otherwise.
        if (uri == null || displayBinder == null) return;
        // Releases any previous player while keeping targetState, so a pending start request
        // survives the reopen.
        resetPlayer(false);
        AudioManager am =  (AudioManager) this.appContext.getSystemService(Context.AUDIO_SERVICE);
        assert am != null;
        // Requests audio focus for the music stream with no listener. resetPlayer and release
        // abandon it with the same null listener.
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

try {
    // uri is non-null here, so the default branch of createPlayer always builds a player.
    mediaPlayer = createPlayer(playerSettings.getPlayerType());
    // Listeners are attached before the data source and prepareAsync, so no early callback can be
    // missed.
    mediaPlayer.setOnPreparedListener(this.preparedListener);
    mediaPlayer.setOnVideoSizeChangedListener(this.videoSizeListener);
    mediaPlayer.setOnCompletionListener(this.completionListener);
    mediaPlayer.setOnErrorListener(this.errorListener);
    mediaPlayer.setOnInfoListener(this.infoListener);
    mediaPlayer.setOnBufferingUpdateListener(this.bufferingListener);
    mediaPlayer.setOnSeekCompleteListener(this.seekCompleteListener);
    mediaPlayer.setOnTimedTextListener(this.timedTextListener);
    bufferPercentage = 0;
    String scheme = uri.getScheme();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && playerSettings.isUsingMediaDataSource() && (TextUtils.isEmpty(scheme) || scheme.equalsIgnoreCase("file"))) {
        FileDataSource dataSource = new FileDataSource(new File(uri.getPath()));
        mediaPlayer.setDataSource(dataSource);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        // Other sources go through the context, the URI and the headers, which setVideoSource
        // passes as null.
        mediaPlayer.setDataSource(appContext, uri, headers);
    } else {
        mediaPlayer.setDataSource(uri.toString());
    }
    // The surface is bound before prepareAsync, so frames have somewhere to go once decoding
    // starts.
    bindDisplay(mediaPlayer, displayBinder);
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    mediaPlayer.setScreenOnWhilePlaying(true);
    prepareStartTime = System.currentTimeMillis();
    // Preparation finishes later, through preparedListener.
    mediaPlayer.prepareAsync();

    DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
    // The width is used by the gesture split between volume and brightness.
    screenWidth = metrics.widthPixels;
    audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    assert audioManager != null;
        // adjustVolume scales swipe fractions by this maximum.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    // Each open builds a new gesture detector and touch listener.
    gestureDetector = new GestureDetector(activity, new GestureListener());
    setupTouchListener();
    progressHandler = new Handler();
    // A new ProgressUpdater is created and run once right away.
    progressUpdater = new ProgressUpdater(VideoPlayerView.this);
    progressUpdater.run();
    if (progressBar != null) {
        progressBar.setOnSeekBarChangeListener(seekBarListener);
        // A range of 0 to 1000 matches the per-mille value that updateProgress writes.
        progressBar.setMax(1000);
    }
    formatBuilder = new StringBuilder();
    formatter = new Formatter(formatBuilder, Locale.getDefault());

    // While PREPARING, isInPlaybackState is false, so seekTo and start only record their requests.
    currentState = STATE_PREPARING;


} catch (IOException e) {
    // All three catch blocks do the same thing: they log the URI, put both states into ERROR and
    // report MEDIA_ERROR_UNKNOWN to errorListener.
    Log.w(logTag, "Unable to open content: " + uri, e);
    currentState = STATE_ERROR;
    targetState = STATE_ERROR;
    errorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);



}catch (IllegalArgumentException ex) {
                Log.w(logTag, "Unable to open content: " + uri, ex);
                currentState = STATE_ERROR;
                targetState = STATE_ERROR;
                errorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
}catch (NullPointerException ex) {
        Log.w(logTag, "Unable to open content: " + uri, ex);
        currentState = STATE_ERROR;
        targetState = STATE_ERROR;
        errorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
}
    }


    /**
     * Fills the video, audio and subtitle radio groups from the player's track list and checks the
     * button of each selected track. If there are no tracks, or none of a given type, the matching
     * "no track" label is shown. The groups are appended to here and are not cleared.
     */
    @SuppressLint({"SetTextI18n", "ResourceType"})
    public void updateTrackOptions(RadioGroup mVideo, RadioGroup mAudio, RadioGroup mSubtitle,
                                   PopupWindow mPopupWindow, TextView mNoVideo,
                                   TextView mNoAudio, TextView mNoSubtutle) {
        if (mediaPlayer == null)
            return;

        // Resetting these per call lets each group get its "Disable" button again.
        hasVideoTracks = hasAudioTracks = hasSubtitleTracks = videoDisableAdded = audioDisableAdded = subtitleDisableAdded = false;

        // ClockSource reports the selected track of each type. A result of -1 checks that group's
        // "Disable" button.
        int selectedVideoTrack = ClockSource.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_VIDEO);
        int selectedAudioTrack = ClockSource.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_AUDIO);
        int selectedSubtitleTrack = ClockSource.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);

        // All three counters start at -1 and all three advance on every track, whatever its type.
        // Each button id is therefore the track's position in the whole getTrackInfo array. For
        // example, tracks [video, audio, audio, subtitle] give ids 0 for video, 1 and 2 for audio,
        // and 3 for subtitle.
        int videoTrackIndex = -1;
        int audioTrackIndex = -1;
        int subtitleTrackIndex = -1;

        ITrackInfo[] trackInfos = mediaPlayer.getTrackInfo();
        if (trackInfos != null && trackInfos.length > 0) {
            for (ITrackInfo trackInfo : trackInfos) {
                ++videoTrackIndex;
                ++audioTrackIndex;
                ++subtitleTrackIndex;

                int type = trackInfo.getTrackType();

                IMediaFormat format = trackInfo.getFormat();
                // Tracks with no format, or with a format other than IjkMediaFormat, get no button
                // but still use up an index.
                if (format != null)
                    if (format instanceof IjkMediaFormat) {
                        RadioButton radioButton;
                        switch (type) {
                            case ITrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                                hasVideoTracks = true;

                                // The first video track adds the group's single "Disable" button,
                                // with a fixed id that cannot clash with small track indices.
                                if (videoDisableAdded == false) {
                                    videoDisableAdded = true;

                                    radioButton = new RadioButton(activity);
                                    radioButton.setText("Disable");
                                    radioButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    radioButton.setTextSize(18);
                                    radioButton.setId(11111111);
                                    radioButton.setPadding(10, 10, 15, 10);
                                    if (selectedVideoTrack == -1) {
                                        radioButton.setChecked(true);
                                        // The group's listener is removed while a button is
                                        // checked from code, so building the menu does not trigger
                                        // a track change.
                                        mVideo.setOnCheckedChangeListener(null);
                                    }
                                    radioButton.setTag("2");
                                    mVideo.addView(radioButton);
                                }

                                radioButton = new RadioButton(activity);
                                String VideoTitle = trackInfo.getInfoInline();
                                radioButton.setText(videoTrackIndex + ", " + trackInfo.getInfoInline());
                                if (videoTrackIndex == -1) {
                                    radioButton.setId(111);
                                } else {
                                    radioButton.setId(videoTrackIndex);
                                }
                                radioButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                                radioButton.setTextSize(18);
                                radioButton.setPadding(10, 10, 15, 10);
                                // The button whose array index equals the selected track starts
                                // checked.
                                if (videoTrackIndex == selectedVideoTrack) {
                                    radioButton.setChecked(true);
                                    mVideo.setOnCheckedChangeListener(null);
                                }
                                radioButton.setTag("2");
                                mVideo.addView(radioButton);
                                // A fresh listener is attached after each button, built with the
                                // track that was selected when the menu opened.
                                mVideo.setOnCheckedChangeListener(new VideoTrackListener(this, selectedVideoTrack, mPopupWindow));
                                break;
                            case ITrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                                hasAudioTracks = true;

                                if (audioDisableAdded == false) {
                                    audioDisableAdded = true;
                                    radioButton = new RadioButton(activity);
                                    radioButton.setText("Disable");
                                    radioButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    radioButton.setTextSize(18);
                                    radioButton.setId(1111111);
                                    radioButton.setPadding(10, 10, 15, 10);
                                    if (selectedAudioTrack == -1) {
                                        radioButton.setChecked(true);
                                        mAudio.setOnCheckedChangeListener(null);
                                    }
                                    radioButton.setTag("2");
                                    mAudio.addView(radioButton);
                                }

                                radioButton = new RadioButton(activity);
                                String mInfoInline = trackInfo.getInfoInline();
                                // Audio labels read "index, info, language". For example, "1,
                                // <info>, und" is shown for a track with no language.
                                radioButton.setText(audioTrackIndex + ", " + mInfoInline + ", " + languageOrDefault(trackInfo.getLanguage()));
                                radioButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                                radioButton.setTextSize(18);
                                if (audioTrackIndex == -1) {
                                    radioButton.setId(1111);
                                } else {
                                    radioButton.setId(audioTrackIndex);
                                }
                                radioButton.setPadding(10, 10, 15, 10);
                                if (audioTrackIndex == selectedAudioTrack) {
                                    radioButton.setChecked(true);
                                    mAudio.setOnCheckedChangeListener(null);
                                }
                                radioButton.setTag("2");
                                mAudio.addView(radioButton);
                                mAudio.setOnCheckedChangeListener(new AudioTrackListener(this, selectedAudioTrack, mPopupWindow));
                                break;
                            case ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT:
                                hasSubtitleTracks = true;

                                if (subtitleDisableAdded == false) {
                                    subtitleDisableAdded = true;
                                    radioButton = new RadioButton(activity);
                                    radioButton.setText("Disable");
                                    radioButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    radioButton.setTextSize(18);
                                    radioButton.setId(111111);
                                    radioButton.setPadding(10, 10, 15, 10);
                                    if (selectedSubtitleTrack == -1) {
                                        radioButton.setChecked(true);
                                        mSubtitle.setOnCheckedChangeListener(null);
                                    }
                                    radioButton.setTag("2");
                                    mSubtitle.addView(radioButton);
                                }

                                radioButton = new RadioButton(activity);
                                radioButton.setText(subtitleTrackIndex + ", " + trackInfo.getInfoInline());
                                radioButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                                radioButton.setTextSize(18);
                                if (subtitleTrackIndex == -1) {
                                    radioButton.setId(11111);
                                } else {
                                    radioButton.setId(subtitleTrackIndex);
                                }
                                radioButton.setPadding(10, 10, 15, 10);
                                if (subtitleTrackIndex == selectedSubtitleTrack) {
                                    radioButton.setChecked(true);
                                    mSubtitle.setOnCheckedChangeListener(null);
                                }
                                radioButton.setTag("2");
                                mSubtitle.addView(radioButton);
                                mSubtitle.setOnCheckedChangeListener(new SubtitleTrackListener(this, selectedSubtitleTrack, mPopupWindow));
                                break;
                        }
                    }
            }

            // These labels are only ever made visible here and are never hidden again.
            if (!hasVideoTracks) {
                mNoVideo.setVisibility(View.VISIBLE);
            }
            if (!hasAudioTracks) {
                mNoAudio.setVisibility(View.VISIBLE);
            }
            if (!hasSubtitleTracks) {
                mNoSubtutle.setVisibility(View.VISIBLE);
            }
        } else {
            // With no track list at all, all three groups report that they have no tracks.
            mNoVideo.setVisibility(View.VISIBLE);
            mNoAudio.setVisibility(View.VISIBLE);
            mNoSubtutle.setVisibility(View.VISIBLE);
        }
    }


    public void setLive(Boolean isLiveSource) {
        this.live = isLiveSource;
    }

    public void setTimeBarVisible(boolean visible) {
        // The current time, the end time and the seek bar always change together.
        int ds = visible ? VISIBLE : GONE;
        viewFinder.findView(R.id.app_video_currentTime).setVisibility(ds);
        viewFinder.findView(R.id.app_video_endTime).setVisibility(ds);
        viewFinder.findView(R.id.app_video_seekBar).setVisibility(ds);
    }

    /**
     * Shows the top box, the control row and the seek bar row, shows the category list, and
     * schedules a ControllerUpdateTask for 5000 ms later. The category list must exist in the
     * activity layout, because its lookup is not null-checked.
     */
    public void showControls(int n2) {
        viewFinder.findView(R.id.app_video_top_box).show();
        viewFinder.findView(R.id.controls).show();
        viewFinder.findView(R.id.ll_seekbar_time).show();
        // The time bar is shown only when timeVisible is false, and the fullscreen button only
        // when showFullscreenButton is false.
        if (!timeVisible) {
            setTimeBarVisible(true);
        }
        if (!showFullscreenButton) {
            viewFinder.findView(R.id.app_video_fullscreen).show();
        }
        LinearLayout llCatList = (LinearLayout) activity.findViewById(R.id.ll_categories_view);
        llCatList.setVisibility(View.VISIBLE);

        controlsHandler.postDelayed(new ControllerUpdateTask(this), 5000);
        updatePlayPauseButton();
    }

    private void updatePlayPauseButton() {
        // While playing, the pause button shows and takes focus, so a remote's select key lands on
        // it. In every other case the play button does.
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            viewFinder.findView(R.id.exo_play).hide();
            viewFinder.findView(R.id.exo_pause).show();
            viewFinder.findView(R.id.exo_pause).focus();
        }
        else {
            viewFinder.findView(R.id.exo_pause).hide();
            viewFinder.findView(R.id.exo_play).show();
            viewFinder.findView(R.id.exo_play).focus();
        }
    }

    /**
     * Does the same as GestureListener.hideControlsIfNeeded, but also clears controlsShowing
     * before it hides the controls.
     */
    public void hideControls(boolean n) {
        if (!n && !controlsShowing) return;
        setTimeBarVisible(false);
        viewFinder.findView(R.id.app_video_top_box).hide();
        viewFinder.findView(R.id.controls).hide();
        viewFinder.findView(R.id.app_video_fullscreen).makeInvisible();
        viewFinder.findView(R.id.ll_seekbar_time).hide();
        controlsShowing = false;
        hideControlsImmediately();
    }

    private void setupTouchListener() {
        // The activity must contain app_video_box. Touches on it go to PlayerTouchListener.
        touchView = activity.findViewById(R.id.app_video_box);
        touchView.setClickable(true);
        touchView.setOnTouchListener(new PlayerTouchListener(this));
    }

    public Boolean getLive() {
        return live;
    }

    /**
     * Clears the captured start volume and brightness, so the next swipe starts from the current
     * system values.
     */
    final void resetVolumeState() {
        savedVolume = -1;
        initialBrightness = -1;
        long startTime = touchStartTime;
        // An earlier delayed message 4 is dropped first, so only one fires, 500 ms after the
        // latest reset.
        timeoutHandler.removeMessages(4);
        timeoutHandler.sendEmptyMessageDelayed(4, 500);
    }

    private void adjustBrightness(float percent) {
        if (activity == null) return;
        // A window value of zero or below (the system default) starts from 0.5. Values between 0
        // and 0.01 are raised to 0.01.
        if (initialBrightness < 0) {
            initialBrightness = activity.getWindow().getAttributes().screenBrightness;
            if (initialBrightness <= 0.0f) {
                initialBrightness = 0.5f;
            } else if (initialBrightness < 0.01f) {
                initialBrightness = 0.01f;
            }
        }
        android.util.Log.d(this.getClass().getSimpleName(), "brightness:" + initialBrightness + ",percent:" + percent);
        WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
        // The result is clamped to the range 0.01 to 1.0. For example, a start of 0.5 with a swipe
        // of 0.25 gives 0.75, shown as "75%".
        lpa.screenBrightness = initialBrightness + (percent);
        if (lpa.screenBrightness > 1.0f) {
            lpa.screenBrightness = 1.0f;
        } else if (lpa.screenBrightness < 0.01f) {
            lpa.screenBrightness = 0.01f;
        }
        viewFinder.findView(R.id.app_video_volume_box).hide();
        viewFinder.findView(R.id.app_video_brightness_box).show();
        viewFinder.findView(R.id.app_video_brightness).setText(((int) (lpa.screenBrightness * 100)) + "%");
        activity.getWindow().setAttributes(lpa);
    }

    private void adjustVolume(float percent) {
        try{
            if (audioManager == null) return;
            int streamMaxVolume = maxVolume;
            // The start volume is read only once per swipe. After that, every step offsets from
            // it.
            if (savedVolume == -1) {
                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (savedVolume < 0) {
                    savedVolume = 0;
                }
            }
            // The controls are hidden on every step so they do not cover the volume box.
            hideControls(true);
            // The int cast truncates toward zero. For example, with a maximum of 15, a start of 6
            // and a swipe of 0.2, 3 + 6 gives 9 and the box shows 60%. A swipe of -0.5 gives -7 +
            // 6 = -1, which is clamped to 0 and shown as "off".
            int index = (int) (((float) streamMaxVolume) * (percent)) + savedVolume;
            if (index > streamMaxVolume) {
                index = streamMaxVolume;
            } else if (index < 0) {
                index = 0;
            }
            String text = null;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
            // change UI
            int volumeProgress = (int) ((1.0d * index / streamMaxVolume) * 100);
            if (volumeProgress == 0) text = "off";
            else text = volumeProgress + "%";
            viewFinder.findView(R.id.app_video_volume_icon).setImageResource(volumeProgress == 0 ? R.drawable
                    .ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);
            viewFinder.findView(R.id.app_video_brightness_box).hide();
            viewFinder.findView(R.id.app_video_volume_box).show();
            viewFinder.findView(R.id.app_video_volume).setText(text).show();
        } catch (Exception er) {

        }
    }

    @SuppressLint("InlinedApi")
    public void enterImmersiveMode() {
        // low profile, fullscreen, hidden navigation, stable layout, immersive sticky
        rootView.setSystemUiVisibility(4871);
    }

    /**
     * formatBuilder is cleared first because the formatter appends to it. For example, 3725000 ms
     * gives "1:02:05" and 65000 ms gives "01:05". It relies on formatBuilder and formatter from
     * openVideo.
     */
    private String formatTime(int position) {
        int totalSeconds = position / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    final int updateProgress() {
        if (this.mediaPlayer == null) {
            return 0;
        }
        // While isSeeking is set, neither the bar nor the time text is updated.
        if (this.isSeeking) {
            return 0;
        }
        int position = (int)this.mediaPlayer.getCurrentPosition();
        int duration = (int)this.mediaPlayer.getDuration();
        // A duration of zero or less, meaning unknown, leaves the bar alone. Long arithmetic keeps
        // position × 1000 from overflowing int past about 35.8 minutes. For example, 30000 of
        // 120000 ms gives 250.
        if (this.progressBar != null && duration > 0) {
            long l2 = (long) position * 1000L / (long)duration;
            this.progressBar.setProgress((int)l2);
        }
        timeText.setText(this.formatTime(position) + "/" + this.formatTime(duration));
        return position;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public int getDisplayMode() {
        return this.displayMode;
    }

    public void cancelPendingMessages() {
        if (controlsHandler != null) {
            controlsHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Also removes every pending task on controlsHandler, including a ControllerUpdateTask that
     * showControls scheduled.
     */
    public void hideControlsImmediately() {
        viewFinder.findView(R.id.app_video_top_box).hide();
        viewFinder.findView(R.id.controls).hide();
        viewFinder.findView(R.id.ll_seekbar_time).hide();
        controlsShowing = false;
        controlsHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Does nothing when no player exists, including not abandoning audio focus. The state is reset
     * to IDLE (0), and targetState is cleared only when bl2 is true.
     */
    public void resetPlayer(boolean bl2) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.currentState = 0;
            if (bl2) {
                this.targetState = 0;
            }
            AudioManager am = (AudioManager) this.appContext.getSystemService(Context.AUDIO_SERVICE);
            assert am != null;
            am.abandonAudioFocus(null);
        }
    }

    public int switchAspectRatio() {
        // The index wraps modulo 6, so from 5 the next call gives 0, "fit parent".
        aspectIndex = ++aspectIndex;
        loginPrefs = activity.getSharedPreferences("loginPrefs",Context.MODE_PRIVATE);
        loginEditor = loginPrefs.edit();
        aspectIndex %= aspectModes.length;
        aspectMode = aspectModes[aspectIndex];
        String label = "";

        // Without a listener, the index still advances and the mode is returned, but no label is
        // shown and nothing is saved.
        if (aspectRatioListener != null) {
            LinearLayout llAspectRatio = (LinearLayout)activity.findViewById(R.id.ll_aspect_ratio);
            TextView txtAspectRatio = (TextView)activity.findViewById(R.id.app_aspect_ratio_text);
            aspectRatioListener.onProgress(aspectMode);
            if(aspectIndex == 0){
                txtAspectRatio.setText(getResources().getString(R.string.fit_parent));
            } else if(aspectIndex == 1){
                txtAspectRatio.setText(getResources().getString(R.string.fill_parent));
            } else if(aspectIndex == 2){
                txtAspectRatio.setText(getResources().getString(R.string.wrap_parent));
            }else if(aspectIndex == 3){
                txtAspectRatio.setText(getResources().getString(R.string.match_parent));
            }
            else if(aspectIndex == 4){
                label = "16:9";
                txtAspectRatio.setText((label));
            }else if(aspectIndex == 5){
                label = "4:3";
                txtAspectRatio.setText((label));
            }

            // The index, not the mode value, is saved under "aspect_ratio" in loginPrefs.
            loginEditor.putInt("aspect_ratio", aspectIndex);
            loginEditor.apply();
            llAspectRatio.setVisibility(View.VISIBLE);
            // Cancelling the earlier hider keeps the label visible for 3 s after the latest
            // switch.
            aspectHandler.removeCallbacksAndMessages(null);
            aspectHandler.postDelayed(new LayoutHider(this, llAspectRatio), 3000);
        }
        return aspectMode;
    }
    public void applyPlayerSetting(int display) {
        // Passes the number straight to ClockSource.selectTrack, with the current player.
        ClockSource.selectTrack(mediaPlayer, display);
    }
    public void applyPlayerFlag(int display) {
        // Passes the number straight to ClockSource.deselectTrack, with the current player.
        ClockSource.deselectTrack(mediaPlayer, display);
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        // The target is set even when the player is not ready, so preparedListener starts playback
        // once preparation ends.
        targetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && mediaPlayer != null) {
            // The player is paused only when it is actually playing, but the target becomes PAUSED
            // in every case.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                currentState = STATE_PAUSED;
            }
        }
        targetState = STATE_PAUSED;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            return (int) mediaPlayer.getDuration();
        }
        // Returns -1 while no usable player exists, including during preparation.
        return -1;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return (int) mediaPlayer.getCurrentPosition();
        }
        // Returns 0 before preparation, and seekBy depends on that.
        return 0;
    }


    @Override
    public int getBufferPercentage() {
        if (mediaPlayer != null) {
            return bufferPercentage;
        }
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return (isInPlaybackState() && mediaPlayer != null && mediaPlayer.isPlaying());
    }

    @Override
    public boolean canPause() {
        return canPauseFlag;
    }

    @Override
    public boolean canSeekBackward() {
        return canSeekBackwardFlag;
    }

    @Override
    public boolean canSeekForward() {
        return canSeekForwardFlag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, volume, menu and call keys are left to the default handling.
        boolean isKeyToShow = !(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE
                || keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_CALL
                || keyCode == KeyEvent.KEYCODE_ENDCALL);
        // Play and pause keys are consumed here. Any other key toggles the controller and still
        // goes on to super.onKeyDown.
        if (isInPlaybackState() && isKeyToShow && mediaController != null) {
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK ||
                    keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                } else {
                    start();
                    mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    start();
                    mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                }
                return true;
            } else {
                toggleControls();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean isInPlaybackState() {
        return (mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE && currentState != STATE_PREPARING);
    }

    private void toggleControls() {
        // Requires a non-null mediaController, which onKeyDown checks before calling.
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }

    public boolean isFullscreen() {
        return fullscreen;
    }


    /**
     * Unlike resetPlayer(false), this clears targetState as well, so a reopen does not start
     * playing on its own.
     */
    public void release() {
        if (mediaPlayer == null) return;
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        assert am != null;
        am.abandonAudioFocus(null);

    }

    @Override
    public int getAudioSessionId() {
        // Always returns 0, whichever player is active.
        return 0;
    }

    // 1: system player, 3: alternate library player, anything else: IjkMediaPlayer
    public IMediaPlayer createPlayer(int playerSetting) {
        IMediaPlayer mediaPlayer = null;
        switch (playerSetting) {
            case 1:
                mediaPlayer = new AndroidMediaPlayer();
                break;
            case 3:
                // The decoder indicators and the subtitle button are hidden for this player type.
                viewFinder.findView(R.id.exo_decoder_sw).hide();
                viewFinder.findView(R.id.exo_decoder_hw).hide();
                viewFinder.findView(R.id.exo_subtitle).makeInvisible();
                mediaPlayer = new tv.danmaku.ijk.media.exo.IjkExoMediaPlayer(appContext);
                break;
            default:
                viewFinder.findView(R.id.app_video_loading).show();
                // With no source, no Ijk player is built and mediaPlayer stays null.
                if (uri != null) {
                    IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
                    IjkMediaPlayer.native_setLogLevel(3);

                    // Hardware decoding is set from the settings, and the decoder indicator shows
                    // "hw" or "sw" to match. The auto-rotate and resolution-change options follow
                    // their own settings.
                    if (playerSettings.isUsingMediaCodec()) {
                        viewFinder.findView(R.id.exo_decoder_sw).hide();
                        viewFinder.findView(R.id.exo_decoder_hw).show();

                        ijkMediaPlayer.setOption(4, "mediacodec", 1L);
                        if (playerSettings.isUsingMediaCodecAutoRotate()){
                            ijkMediaPlayer.setOption(4, "mediacodec-auto-rotate", 1L);
                        } else{
                            ijkMediaPlayer.setOption(4, "mediacodec-auto-rotate", 0L);
                        }if (playerSettings.isMediaCodecHandleResolutionChange())
                            ijkMediaPlayer.setOption(4, "mediacodec-handle-resolution-change", 1L);
                    else
                        ijkMediaPlayer.setOption(4, "mediacodec-handle-resolution-change", 0L);
                    }
                    else
                    {
                        viewFinder.findView(R.id.exo_decoder_sw).show();
                        viewFinder.findView(R.id.exo_decoder_hw).hide();
                        ijkMediaPlayer.setOption(4, "mediacodec", 0L);
                    }


                    ijkMediaPlayer.setOption(4, "subtitle", 1L);


                    if (playerSettings.isUsingOpenSLES())
                        ijkMediaPlayer.setOption(4, "opensles", 1L);
                    else
                        ijkMediaPlayer.setOption(4, "opensles", 0L);


                    // An empty pixel-format setting selects the numeric overlay format, and any
                    // other value selects "fcc-_es2".
                    if (TextUtils.isEmpty(playerSettings.getPixelFormat()))
                        ijkMediaPlayer.setOption(4, "overlay-format", 842225234L);
                    else
                        ijkMediaPlayer.setOption(4, "overlay-format", "fcc-_es2");

                    ijkMediaPlayer.setOption(4, "framedrop", 1L);
                    ijkMediaPlayer.setOption(4, "start-on-prepared", 1L);
                    userAgentPrefs = activity.getSharedPreferences("user_agent", Context.MODE_PRIVATE);
                    // A stored user agent is used when it is not empty. An empty stored value
                    // falls back to the same fixed default as a missing one.
                    String useragent = userAgentPrefs.getString("user_agent", "IPTVSmartersPlayer");
                    if (!useragent.equals("")) ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", useragent);
                    else
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", "IPTVSmartersPlayer");
                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48L);

                    mediaPlayer = ijkMediaPlayer;
                }
        }
        // When the setting is on, any player type is wrapped in a TextureMediaPlayer.
        if (playerSettings.isUsingTextureMediaPlayer())
            mediaPlayer = new TextureMediaPlayer(mediaPlayer);
        return mediaPlayer;

    }

    public void registerPlayer() {
        // Publishes the current player, which may be null, to PlayerRegistry.
        PlayerRegistry.setMediaPlayer(this.mediaPlayer);
    }

    public void unregisterPlayer() {
        PlayerRegistry.setMediaPlayer(null);
    }

    /**
     * A chained helper: findView picks a view in the activity and later calls act on it, each
     * doing nothing when the view is missing. Start every chain with findView, because the
     * previously found view persists otherwise.
     */
    class ViewHelper {
        private final Activity activity;
        private View currentView;

        public ViewHelper(Activity activity) {
            this.activity = activity;
        }

        public ViewHelper show() {
            if (currentView != null)
                currentView.setVisibility(VISIBLE);
            return this;
        }

        public ViewHelper findView(int resId) {
            this.currentView = activity.findViewById(resId);
            return this;
        }
        public ViewHelper setText(CharSequence text) {
            // Text is set only when the found view is a TextView. Other views are left unchanged.
            if (currentView != null && currentView instanceof TextView) {
                ((TextView) currentView).setText(text);
            }
            return this;
        }

        public ViewHelper focus() {
            if (currentView != null)
                currentView.requestFocus();
            return this;
        }

        public ViewHelper setImageResource(int resId) {
            // Only an ImageView takes the image resource. For any other view this does nothing.
            if (currentView instanceof ImageView) {
                ((ImageView) currentView).setImageResource(resId);
            }
            return this;
        }

        public ViewHelper hide() {
            if (currentView != null)
                currentView.setVisibility(GONE);
            return this;
        }

        public ViewHelper setVisibility(int visibility) {
            if (currentView != null)
                currentView.setVisibility(visibility);
            return this;
        }

        public ViewHelper makeInvisible() {
            // INVISIBLE keeps the view's space in the layout, unlike hide, which uses GONE.
            if (currentView != null)
                currentView.setVisibility(INVISIBLE);
            return this;
        }
    }


}
