/*
 * Plays one video-on-demand source inside a FrameLayout. The player comes from createPlayer and is
 * drawn into a RenderView that can be swapped, while the on-screen controls are looked up in the
 * host Activity through ViewQuery. bindActivity must run before a source is set, because opening,
 * creating the player, gestures and the controls all use the activity, seek bar, time text and
 * view helper it stores. setVideoPath stores the source, releases any old player and calls
 * openVideo, which does nothing until surfaceHolder is non-null. Player callbacks feed
 * onPlayerStateChanged, which updates the controls, retries after errors up to maxRetries and
 * restores saved track choices from SharedPreferences. start, pause and seekTo record the wanted
 * outcome in targetState or seekTarget even when the player is not yet playable, and vertical
 * swipes change volume or brightness.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.settings.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.services.MediaPlayerService;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.TextureMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaFormat;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat;

public class NSTIJKPlayerVOD extends FrameLayout implements MediaController.MediaPlayerControl {

    String logTag = "NSTIJKPlayerVOD";
    /**
     * Last value passed to onPlayerStateChanged. It uses that method's raw codes, not the STATE_
     * constants below.
     */
    public int playerState = 0;

    private Uri mediaUri;
    private String mediaTag;

    /**
     * Set by setVideoSource and setScaleMode and returned by getScaleMode; nothing else in this
     * class reads it.
     */
    private int scaleMode = 0;
    // internal playback states
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;

    /**
     * Where the player is now; isInPlaybackState treats every value except error, idle and
     * preparing as playable.
     */
    int currentState = STATE_IDLE;
    /**
     * What start and pause last asked for. resetPlayer(false) leaves it alone, so a request
     * survives the player being rebuilt.
     */
    int targetState = STATE_IDLE;

    ControllerView mediaController;
    ViewQuery viewHelper;
    Handler progressHandler;
    Runnable progressRunnable;
    SeekBar seekBar;
    TextView timeText;
    boolean isSeeking;
    SharedPreferences seekPrefs;
    SharedPreferences.Editor seekTimeEditor;
    String mediaId;
    ArrayList<MovieItem> items;
    public long startPosition;
    IMediaPlayer.OnPreparedListener preparedListener;
    IMediaPlayer.OnCompletionListener completionListener;
    IMediaPlayer.OnErrorListener errorListener;
    IMediaPlayer.OnInfoListener infoListener;
    public RenderView renderView;
    RenderView.RenderHolder surfaceHolder = null;
    IMediaPlayer mediaPlayer = null;
    int videoWidth;
    int videoHeight;
    int videoSarNum;
    int videoSarDen;
    private boolean pauseAllowed = true;
    private boolean seekBackAllowed = true;
    private boolean seekForwardAllowed = true;
    Formatter timeFormatter;
    StringBuilder formatBuilder;
    Activity activity;
    private Map<String, String> requestHeaders;
    /**
     * Reset to 0 by openVideo. getBufferPercentage returns it only while a player exists.
     */
    int bufferPercentage;
    /**
     * Seek position kept while the player cannot seek yet; seekTo sets it to 0 once a seek has
     * been issued.
     */
    int seekTarget;
    private NSTIJKPlayerVOD fullscreenView;
    private boolean autoPlay;
    private boolean isActive;
    public TextView overlayText;
    private Context appContext;

    public boolean allowControls = true;
    private int maxVolume;
    /**
     * Minus one means no volume gesture is in progress. The first gesture step captures the stream
     * volume here, and scheduleProgressRefresh resets it to minus one.
     */
    private int initialVolume = -1;
    /**
     * Once retryCount reaches this value, onPlayerStateChanged stops retrying and shows the error
     * text.
     */
    int maxRetries = 5;
    public int retryCount = 0;
    public boolean retrying = false;
    private long startTimeMillis = 0;
    long bufferingTime = 0;
    private long lastTouchTime = -1;
    private long seekStartTime = 0;
    long lastFrameTime = 0;

    private int screenWidth;
    private AudioManager audioManager;
    GestureDetector gestureDetector;
    private View videoBox;
    private boolean lockedOpen = false;
    private boolean fullscreenEnabled;
    private int controlsTimeout = 7000;
    private int sourceType;

    private SharedPreferences autoStartPrefs, userAgentPrefs;
    private PlayerSettings playerSettings;

    private Handler hideHandler;
    private Handler aspectHandler;
    SharedPreferences loginPrefs;
    SharedPreferences.Editor loginEditor;

    /**
     * Index into ASPECT_MODES. setRenderView reloads it from the "aspect_ratio" preference
     * (default 4), and cycleAspectRatio advances it.
     */
    private int aspectIndex = 4;

    SharedPreferences audioPrefs;
    SharedPreferences.Editor audioEditor;
    SharedPreferences subtitlePrefs;
    SharedPreferences.Editor subtitleEditor;
    SharedPreferences videoPrefs;
    SharedPreferences.Editor videoEditor;
    private Boolean videoDisableAdded = false;

    private Boolean audioDisableAdded = false;

    int playlistIndex;

    private Boolean subtitleDisableAdded = false;

    private Boolean hasVideoTracks = false;

    private Boolean hasAudioTracks = false;

    private Boolean hasSubtitleTracks = false;
    private boolean controlsVisible;

    int surfaceMode;
    public boolean keepScreenOn = false;
    /**
     * Minus one means no brightness gesture is in progress. It works like initialVolume but holds
     * a window brightness between 0.01 and 1.0.
     */
    private float savedBrightness = -1;
    public boolean muted = false;
    /**
     * Retry runnables after an error are posted here; its handleMessage also hides controls and
     * refreshes progress.
     */
    Handler eventHandler = new VodHandler(this);

    public boolean pausedByUser = false;
    public boolean loopPlayback = false;
    public boolean subtitleEnabled = false;
    public boolean audioEnabled = false;
    public boolean videoEnabled = false;
    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBarListener(NSTIJKPlayerVOD.this);
    private Handler mainHandler = new VodMessageHandler(this, Looper.getMainLooper());
    IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new VodVideoSizeListener(this);
    IMediaPlayer.OnPreparedListener internalPreparedListener = new VodPreparedListener(this);
    private IMediaPlayer.OnCompletionListener internalCompletionListener = new VodCompletionListener(this);
    private IMediaPlayer.OnInfoListener internalInfoListener = new VodInfoListener(this);
    private IMediaPlayer.OnErrorListener internalErrorListener = new VodErrorListener(this);
    private IMediaPlayer.OnBufferingUpdateListener bufferingListener = new VodBufferingListener(this);
    private IMediaPlayer.OnSeekCompleteListener seekCompleteListener = new VodSeekCompleteListener(this);
    private IMediaPlayer.OnTimedTextListener timedTextListener = new VodTimedTextListener(this);
    RenderView.RenderCallback renderCallback = new VodRenderCallback(this);
    /**
     * Message codes: EVENT_HIDE and EVENT_SHOW_PROGRESS are handled by VodHandler, and
     * EVENT_CONTINUE_PLAY is sent to mainHandler by scheduleProgressRefresh.
     */
    private static final int EVENT_HIDE = 1;
    private static final int EVENT_SHOW_PROGRESS = 2;
    private static final int EVENT_CONTINUE_PLAY = 4;

    int displayWidth;
    int displayHeight;

    /**
     * Each entry equals its index, so aspectIndex and aspectValue always hold the same number
     * after cycleAspectRatio.
     */
    private static final int[] ASPECT_MODES = {0, 1, 2, 3, 4, 5};
    private int aspectValue = ASPECT_MODES[0];

    /**
     * Render types allowed by the settings, in the order surface (1), texture (2), none (0).
     * initRenderOptions picks the entry at renderIndex.
     */
    private List<Integer> renderOptions = new ArrayList<>();
    private int renderIndex = 0;
    private int currentRenderType = 0;

    /**
     * Taken from the background-play setting. When true, the player is borrowed from
     * MediaPlayerService, not created here.
     */
    private boolean useNativePlayer = false;

    /**
     * playerSettings is built first because initPlayerCore and initRenderOptions both read it. At
     * construction the render view is added before overlayText, so the text sits above the video
     * in the FrameLayout's drawing order.
     */
    private void initView(Context context) {
        appContext = context.getApplicationContext();
        playerSettings = new PlayerSettings(appContext);

        initPlayerCore();
        initRenderOptions();

        this.videoWidth = 0;
        this.videoHeight = 0;
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;

        overlayText = new TextView(context);
        overlayText.setTextSize(24);
        overlayText.setTextColor(context.getResources().getColor(R.color.colorWhite));
        overlayText.setGravity(Gravity.CENTER);
        // Subtitle-style text area: full width, wrapped height, pinned to the bottom with a 20 px
        // bottom margin.
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        textParams.setMargins(0, 0, 0, 20);
        addView(overlayText, textParams);
    }

    /**
     * Stores every field the new source needs, then releases the old player before openVideo.
     * Without that, two players could hold audio focus and the surface at once. seekTarget is
     * cleared so a seek asked for on the old source is not applied to the new one.
     */
    private void setVideoSource(Uri videoUri, Map<String, String> headers,
                                boolean autoStart, String tag, long startPos,
                                int type, String name, ArrayList<MovieItem> items,
                                int scale, int index) {
        mediaUri = videoUri;
        mediaTag = tag;
        requestHeaders = headers;
        this.seekTarget = 0;
        autoPlay = autoStart;
        mediaId = name;
        startPosition = startPos;
        sourceType = type;
        playlistIndex = index;
        this.items = items;
        scaleMode = scale;

        releasePlayer();
        openVideo();
        requestLayout();
        invalidate();
    }

    /**
     * Replaces the video area with the status message; onPlayerStateChanged shows the video view
     * again when states 2 or 6 arrive.
     */
    private void showStatusText(String message) {
        viewHelper.find(R.id.video_view).gone();
        viewHelper.find(R.id.app_video_status).visible();
        viewHelper.find(R.id.app_video_status_text).text(message);
    }

    /**
     * A null holder detaches the player from any surface; a non-null holder binds itself to the
     * player. A null player does nothing.
     */
    final void bindDisplay(IMediaPlayer player, RenderView.RenderHolder holder) {
        if (player == null) {
            return;
        }
        if (holder == null) {
            player.setDisplay(null);
        } else {
            holder.bindToMediaPlayer(player);
        }
    }

    /**
     * Empty or null language codes become "und", so audio labels always end in a code.
     */
    private String normalizeLanguage(String lang) {
        return TextUtils.isEmpty(lang) ? "und" : lang;
    }

    /**
     * change is the vertical swipe distance as a fraction of the view height, measured from the
     * gesture start. It is applied to the volume captured when the gesture began, so scroll events
     * replace the result instead of adding up. Example: maxVolume 15, initialVolume 5, change 0.4
     * gives 6 + 5 = 11, shown as 73%. Any exception is caught so the gesture leaves playback
     * untouched.
     */
    private void adjustVolume(float change) {
        try {
            if (audioManager != null) {
                if (initialVolume == -1) {
                    initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    if (initialVolume < 0) {
                        initialVolume = 0;
                    }
                }
                hideControls(true);
                // The result is clamped to 0..maxVolume, so swiping far past either end simply
                // stops at the limit.
                int newVolume = (int) (change * maxVolume) + initialVolume;
                if (newVolume > maxVolume) {
                    newVolume = maxVolume;
                } else if (newVolume < 0) {
                    newVolume = 0;
                }
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
                // Percent of the stream maximum. Zero is shown as "off" with the muted icon.
                int percentage = (int) (((double) newVolume * 1.0 / maxVolume) * 100);
                String text = percentage + "%";
                if (percentage == 0) {
                    text = "off";
                }
                viewHelper.find(R.id.app_video_volume_icon).image(
                        percentage == 0 ? R.drawable.ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);
                viewHelper.find(R.id.app_video_brightness_box).gone();
                viewHelper.find(R.id.app_video_volume_box).visible();
                viewHelper.find(R.id.app_video_volume).text(text).visible();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Works like adjustVolume, but on the window's screenBrightness. A window at system default
     * reports a negative value, so 0.5 is used as the starting point. Example: start 0.5, change
     * 0.3 gives 0.8, shown as "80%". The result is clamped to 0.01..1.0, so the screen never goes
     * fully dark.
     */
    private void adjustBrightness(float change) {
        if (activity == null) {
            return;
        }
        if (savedBrightness < 0) {
            savedBrightness = activity.getWindow().getAttributes().screenBrightness;
            if (savedBrightness <= 0) {
                savedBrightness = 0.5f;
            } else if (savedBrightness < 0.01f) {
                savedBrightness = 0.01f;
            }
        }
        Log.d(getClass().getSimpleName(), "brightness:" + savedBrightness + ",percent:" + change);
        viewHelper.find(R.id.app_video_volume_box).gone();
        viewHelper.find(R.id.app_video_brightness_box).visible();
        WindowManager.LayoutParams layout = activity.getWindow().getAttributes();
        layout.screenBrightness = savedBrightness + change;
        if (layout.screenBrightness > 1.0f) {
            layout.screenBrightness = 1.0f;
        } else if (layout.screenBrightness < 0.01f) {
            layout.screenBrightness = 0.01f;
        }
        viewHelper.find(R.id.app_video_brightness).text(((int) (layout.screenBrightness * 100)) + "%");
        activity.getWindow().setAttributes(layout);
    }

    /**
     * Splits milliseconds into h:mm:ss, or mm:ss under an hour. For example, 3725000 gives
     * "1:02:05" and 65000 gives "01:05". The Formatter appends to formatBuilder, so the builder is
     * emptied first. Both are created in openVideo, so this must not run before it.
     */
    final String formatTime(int milliseconds) {
        int totalSeconds = milliseconds / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;
        int hours = totalSeconds / 3600;
        formatBuilder.setLength(0);
        return (hours > 0 ? timeFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() :
                timeFormatter.format("%02d:%02d", minutes, seconds).toString());
    }

    /**
     * Reacts to player state codes. Code -1 saves the position and schedules a retry 3 s later, or
     * gives up with the error text once retryCount reaches maxRetries. Code 1 shows the spinner.
     * Codes 3, 2 and 6 reset retryCount and show the pause button. Code 4 shows the play button
     * and the controls. Only codes 2 and 6 also bring the video view back and hide the status
     * text, and any other code returns without touching the spinner.
     */
    final void onPlayerStateChanged(int state) {
        playerState = state;
        if (state == -1) {
            if (retryCount >= maxRetries) {
                hideLoadingAndStatus();
                showStatusText(activity.getResources().getString(R.string.small_problem));
                releasePlayer();
                retrying = false;
                return;
            }
            // Needs a live mediaPlayer. A position of 0 is not saved, so an earlier saved seek
            // time is kept rather than overwritten with the start.
            long currentPos = mediaPlayer.getCurrentPosition();
            if (currentPos != 0) {
                seekPrefs = activity.getSharedPreferences("currentSeekTime", Activity.MODE_PRIVATE);
                seekTimeEditor = seekPrefs.edit();
                seekTimeEditor.putString("currentSeekTime", String.valueOf(currentPos));
                seekTimeEditor.apply();
            }
            retrying = true;
            eventHandler.postDelayed(new PlaybackErrorRetryRunnable(this), 3000);
            return;
        }
        if (state == 1) {
            viewHelper.find(R.id.app_video_loading).visible();
            return;
        }
        if (state == 3) {
            retryCount = 0;
            viewHelper.find(R.id.exo_play).gone();
            viewHelper.find(R.id.exo_pause).visible();
            if (autoPlay) {
                viewHelper.find(R.id.exo_pause).focus();
            }
        } else {
            if (state != 6) {
                if (state != 2) {
                    if (state == 4) {
                        viewHelper.find(R.id.exo_play).visible();
                        viewHelper.find(R.id.exo_pause).gone();
                        if (autoPlay) {
                            viewHelper.find(R.id.exo_play).focus();
                        }
                        showControls(controlsTimeout);
                    }
                    return;
                }
                // Code 2 restores the user's saved track choices. In each preference, -2 (the
                // getInt default) means nothing saved and -1 means the track was disabled, so the
                // current track is deselected. A track is changed only when the saved choice
                // differs from the current one.
                int currentVideo = PlaybackDateProvider.getSelectedTrack(mediaPlayer, 1);
                int currentAudio = PlaybackDateProvider.getSelectedTrack(mediaPlayer, 2);
                int currentSubtitle = PlaybackDateProvider.getSelectedTrack(mediaPlayer, 3);
                autoStartPrefs = activity.getSharedPreferences("auto_start", Activity.MODE_PRIVATE);
                boolean autoSubtitle = autoStartPrefs.getBoolean("subtitle_active", true);
                subtitlePrefs = activity.getSharedPreferences("currentSubtitleTrack", Activity.MODE_PRIVATE);
                int savedSubtitle = subtitlePrefs.getInt("currentSubtitleTrack", -2);
                // When "subtitle_active" is false and nothing is saved, any selected subtitle is
                // deselected. With it true, the player's own subtitle choice is kept.
                if (autoSubtitle) {
                    if (savedSubtitle != -2 && savedSubtitle != currentSubtitle) {
                        if (savedSubtitle == -1) {
                            selectDefaultTrack(currentSubtitle);
                        } else {
                            selectTrack(savedSubtitle);
                        }
                    }
                } else {
                    if (savedSubtitle == -2) {
                        if (currentSubtitle != -1) {
                            selectDefaultTrack(currentSubtitle);
                        }
                    } else if (savedSubtitle != currentSubtitle) {
                        if (savedSubtitle == -1) {
                            selectDefaultTrack(currentSubtitle);
                        } else {
                            selectTrack(savedSubtitle);
                        }
                    }
                }
                audioPrefs = activity.getSharedPreferences("currentAudioTrack", Activity.MODE_PRIVATE);
                int savedAudioTrack = audioPrefs.getInt("currentAudioTrack", -2);
                if (savedAudioTrack != -2 && savedAudioTrack != currentAudio) {
                    if (savedAudioTrack == -1) {
                        selectDefaultTrack(currentAudio);
                    } else {
                        selectTrack(savedAudioTrack);
                    }
                }
                videoPrefs = activity.getSharedPreferences("currentVideoTrack", Activity.MODE_PRIVATE);
                int savedVideoTrack = videoPrefs.getInt("currentVideoTrack", -2);
                if (savedVideoTrack != -2 && savedVideoTrack != currentVideo) {
                    if (savedVideoTrack == -1) {
                        selectDefaultTrack(currentVideo);
                    } else {
                        selectTrack(savedVideoTrack);
                    }
                }
            }
            retryCount = 0;
            viewHelper.find(R.id.app_video_status).gone();
            viewHelper.find(R.id.video_view).visible();
            viewHelper.find(R.id.exo_play).gone();
            viewHelper.find(R.id.exo_pause).visible();
        }
        viewHelper.find(R.id.app_video_loading).gone();
    }

    /**
     * Maps the position onto the 0..1000 seek bar set up in openVideo. Example: 30000 of 120000 ms
     * gives 250. The long multiply keeps positions over about 35 minutes from overflowing an int.
     * It returns 0 and changes nothing while the user is dragging the bar.
     */
    final int updateProgress() {
        if (mediaPlayer == null || isSeeking) {
            return 0;
        }
        int currentPos = (int) mediaPlayer.getCurrentPosition();
        int totalDuration = (int) mediaPlayer.getDuration();
        if (seekBar != null && totalDuration > 0) {
            long progress = (long) currentPos * 1000L / totalDuration;
            seekBar.setProgress((int) progress);
        }
        timeText.setText(formatTime(currentPos) + "/" + formatTime(totalDuration));
        return currentPos;
    }

    private void setupTouchListener() {
        videoBox = activity.findViewById(R.id.app_video_box);
        videoBox.setClickable(true);
        videoBox.setOnTouchListener(new VodTouchListener(this));
    }

    /**
     * Clears the gesture start values, so the next swipe captures fresh volume and brightness.
     * Removing the pending message first means rapid calls leave only one EVENT_CONTINUE_PLAY,
     * sent 500 ms after the last call.
     */
    final void scheduleProgressRefresh() {
        initialVolume = -1;
        savedBrightness = -1;
        long touchTime = lastTouchTime;
        mainHandler.removeMessages(EVENT_CONTINUE_PLAY);
        mainHandler.sendEmptyMessageDelayed(EVENT_CONTINUE_PLAY, 500);
    }

    /**
     * Shows whichever of play or pause fits the current playback and moves focus to it, so remote
     * or D-pad users land on the visible button.
     */
    final void updatePlayButtons() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            viewHelper.find(R.id.exo_play).gone();
            viewHelper.find(R.id.exo_pause).visible();
            viewHelper.find(R.id.exo_pause).focus();
        } else {
            viewHelper.find(R.id.exo_pause).gone();
            viewHelper.find(R.id.exo_play).visible();
            viewHelper.find(R.id.exo_play).focus();
        }
    }

    final void hideLoadingAndStatus() {
        viewHelper.find(R.id.app_video_loading).gone();
        viewHelper.find(R.id.app_video_status).gone();
        setTimeVisible(false);
        hideControlsNow();
    }

    /**
     * Does nothing until both a player and a controller exist. The controller anchors to the
     * parent view when there is one, and is enabled only in a playable state.
     */
    private void attachMediaController() {
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            View anchor = this.getParent() instanceof View ? (View)this.getParent() : this;
            mediaController.setAnchorView(anchor);
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    private void toggleMediaController() {
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }

    /**
     * Playable means a player exists and the state is neither error (-1), idle (0) nor preparing
     * (1).
     */
    private boolean isInPlaybackState() {
        return mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1;
    }

    /**
     * Builds the list of render types the settings allow, falling back to surface (1) if none is
     * enabled. Example: only texture enabled gives [2], so a texture view is used. renderIndex is
     * 0 here, so the first allowed type wins.
     */
    private void initRenderOptions() {
        renderOptions.clear();
        if (playerSettings.isRenderSurfaceViewEnabled()) {
            renderOptions.add(1);
        }
        if (playerSettings.isRenderTextureViewEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            renderOptions.add(2);
        }
        if (playerSettings.isRenderNoneEnabled()) {
            renderOptions.add(0);
        }
        if (renderOptions.isEmpty()) {
            renderOptions.add(1);
        }
        currentRenderType = renderOptions.get(renderIndex);
        setRenderType(currentRenderType);
    }

    /**
     * In background-play mode the service is started and its player reused; that player may be
     * null if the service holds none.
     */
    private void initPlayerCore() {
        useNativePlayer = playerSettings.isBackgroundPlayEnabled();
        if (useNativePlayer) {
            MediaPlayerService.startPlayerService(getContext());
            mediaPlayer = MediaPlayerService.getMediaPlayer();
        }
    }

    public boolean firstStart;
    public boolean newVideo;
    public boolean completed;
    public boolean decoderChanged;

    public void setCurrentIndex(int index) {
        playlistIndex = index;
    }

    public int getCurrentIndex() {
        return playlistIndex;
    }

    public boolean wasPlaying() {
        return isPlaying();
    }

    /**
     * Opens the current source again when the player was released while the screen was away.
     */
    public void resumePlayer() {
        if (mediaPlayer == null) {
            openVideo();
        }
    }

    public void restorePlayState(Boolean play) {
        if (play) {
            start();
        } else {
            pause();
        }
    }

    /**
     * Opens the current source with a new player, after the decoder choice changed.
     */
    public void restartPlayer() {
        releasePlayer();
        openVideo();
    }

    /**
     * Stops and releases the player and drops both states to idle. Audio focus is given up with
     * the same null listener openVideo requested it with, so the request and the release match.
     * Does nothing when no player exists.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            targetState = 0;
            AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            assert am != null;
            am.abandonAudioFocus(null);
        }
    }

    /**
     * Type 1 builds a DeviceInfo renderer and type 2 a ProfileInfo renderer. A ProfileInfo is
     * bound at once to any existing player with its size, sample aspect ratio and aspect mode, so
     * a running video moves to it without reopening. Type 0 removes the renderer. Any other value
     * is logged and the current renderer stays.
     */
    public void setRenderType(int type) {
        RenderView newRenderer;
        switch (type) {
            case 1:
                newRenderer = new DeviceInfo(getContext());
                break;
            case 2:
                ProfileInfo presenter = new ProfileInfo(getContext());
                newRenderer = presenter;
                if (mediaPlayer != null) {
                    presenter.getRenderHolder().bindToMediaPlayer(mediaPlayer);
                    presenter.setVideoSize(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
                    presenter.setVideoSampleAspectRatio(mediaPlayer.getVideoSarNum(), mediaPlayer.getVideoSarDen());
                    presenter.setAspectRatio(aspectValue);
                }
                break;
            case 0:
                newRenderer = null;
                break;
            default:
                Log.e(logTag, String.format(Locale.getDefault(), "invalid render %d\n", type));
                return;
        }
        setRenderView(newRenderer);
    }

    /**
     * Must run before setVideoPath and showControls: it supplies the activity, the fullscreen view
     * used for gestures and system UI, the seek bar and time text, and the handlers that later
     * calls use without null checks.
     */
    public void bindActivity(Activity act, NSTIJKPlayerVOD view, SeekBar seekBar, TextView textView) {
        activity = act;
        fullscreenView = view;
        hideHandler = new Handler();
        this.seekBar = seekBar;
        timeText = textView;
        aspectHandler = new Handler();
        viewHelper = new ViewQuery(act);
    }

    public void setVideoPath(Uri path, boolean autoPlay, String id, long startPosition,
                             int type, String tag, ArrayList<MovieItem> list,
                             int displayMode, int renderMode) {
        // Headers are always null on this path. The argument order means id becomes mediaTag, tag
        // becomes mediaId, renderMode becomes scaleMode and displayMode becomes playlistIndex.
        setVideoSource(path, null, autoPlay, id, startPosition, type, tag,
                list, renderMode, displayMode);
    }

    /**
     * Fills three radio groups from the player's track list, using each track's position in that
     * list as the button id. Example: tracks [video, audio, audio, text] give buttons 0 / 1, 2 /
     * 3, each group led by one Disable button. The check-change listener is removed before a
     * button is pre-checked, so restoring the current choice does not fire a track switch. A new
     * listener is then attached after every button. A type with no tracks shows its "none" text.
     */
    @SuppressLint({"SetTextI18n", "ResourceType"})
    public void setupTrackSelectors(RadioGroup videoGroup, RadioGroup audioGroup,
                                    RadioGroup subtitleGroup, PopupWindow popup,
                                    TextView defaultText, TextView noAudioText,
                                    TextView noSubtitleText) {
        if (mediaPlayer == null) return;
        hasSubtitleTracks = false;
        hasAudioTracks = false;
        hasVideoTracks = false;
        audioDisableAdded = false;
        videoDisableAdded = false;
        subtitleDisableAdded = false;
        int currentVideo = PlaybackDateProvider.getSelectedTrack(mediaPlayer, 1);
        int currentAudio = PlaybackDateProvider.getSelectedTrack(mediaPlayer, 2);
        int currentSubtitle = PlaybackDateProvider.getSelectedTrack(mediaPlayer, 3);
        ITrackInfo[] tracks = mediaPlayer.getTrackInfo();
        if (tracks != null && tracks.length > 0) {
            int trackIndex = -1;
            for (ITrackInfo track : tracks) {
                trackIndex++;
                int trackType = track.getTrackType();
                IMediaFormat format = track.getFormat();
                // Tracks whose format is not an IjkMediaFormat are skipped entirely and do not
                // count toward the has-tracks flags.
                if (format != null && format instanceof IjkMediaFormat) {
                    switch (trackType) {
                        case ITrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                            hasVideoTracks = true;
                            if (!videoDisableAdded) {
                                videoDisableAdded = true;
                                RadioButton disableBtn = new RadioButton(activity);
                                disableBtn.setText("Disable");
                                disableBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                disableBtn.setTextSize(18);
                                // The fixed Disable ids differ per group (11111111, 1111111,
                                // 111111), so they stay apart from the track-position ids.
                                disableBtn.setId(11111111);
                                disableBtn.setPadding(10, 10, 15, 10);
                                if (currentVideo == -1) {
                                    disableBtn.setChecked(true);
                                    videoGroup.setOnCheckedChangeListener(null);
                                }
                                disableBtn.setTag("2");
                                videoGroup.addView(disableBtn);
                            }
                            RadioButton videoBtn = new RadioButton(activity);
                            track.getInfoInline();
                            videoBtn.setText(trackIndex + ", " + track.getInfoInline());
                            videoBtn.setId(trackIndex == -1 ? 111 : trackIndex);
                            videoBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                            videoBtn.setTextSize(18);
                            videoBtn.setPadding(10, 10, 15, 10);
                            if (trackIndex == currentVideo) {
                                videoBtn.setChecked(true);
                                videoGroup.setOnCheckedChangeListener(null);
                            }
                            videoBtn.setTag("2");
                            videoGroup.addView(videoBtn);
                            videoGroup.setOnCheckedChangeListener(new VideoTrackListener(this, currentVideo, popup));
                            break;
                        case ITrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                            hasAudioTracks = true;
                            if (!audioDisableAdded) {
                                audioDisableAdded = true;
                                RadioButton disableBtn = new RadioButton(activity);
                                disableBtn.setText("Disable");
                                disableBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                disableBtn.setTextSize(18);
                                disableBtn.setId(1111111);
                                disableBtn.setPadding(10, 10, 15, 10);
                                if (currentAudio == -1) {
                                    disableBtn.setChecked(true);
                                    audioGroup.setOnCheckedChangeListener(null);
                                }
                                disableBtn.setTag("2");
                                audioGroup.addView(disableBtn);
                            }
                            RadioButton audioBtn = new RadioButton(activity);
                            audioBtn.setText(trackIndex + ", " + track.getInfoInline() + ", " +
                                    normalizeLanguage(track.getLanguage()));
                            audioBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                            audioBtn.setTextSize(18);
                            audioBtn.setId(trackIndex == -1 ? 1111 : trackIndex);
                            audioBtn.setPadding(10, 10, 15, 10);
                            if (trackIndex == currentAudio) {
                                audioBtn.setChecked(true);
                                audioGroup.setOnCheckedChangeListener(null);
                            }
                            audioBtn.setTag("2");
                            audioGroup.addView(audioBtn);
                            audioGroup.setOnCheckedChangeListener(new AudioTrackListener(this, currentAudio, popup));
                            break;
                        case ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT:
                            hasSubtitleTracks = true;
                            if (!subtitleDisableAdded) {
                                subtitleDisableAdded = true;
                                RadioButton disableBtn = new RadioButton(activity);
                                disableBtn.setText("Disable");
                                disableBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                disableBtn.setTextSize(18);
                                disableBtn.setId(111111);
                                disableBtn.setPadding(10, 10, 15, 10);
                                if (currentSubtitle == -1) {
                                    disableBtn.setChecked(true);
                                    subtitleGroup.setOnCheckedChangeListener(null);
                                }
                                disableBtn.setTag("2");
                                subtitleGroup.addView(disableBtn);
                            }
                            RadioButton subtitleBtn = new RadioButton(activity);
                            subtitleBtn.setText(trackIndex + ", " + track.getInfoInline());
                            subtitleBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                            subtitleBtn.setTextSize(18);
                            subtitleBtn.setId(trackIndex == -1 ? 11111 : trackIndex);
                            subtitleBtn.setPadding(10, 10, 15, 10);
                            if (trackIndex == currentSubtitle) {
                                subtitleBtn.setChecked(true);
                                subtitleGroup.setOnCheckedChangeListener(null);
                            }
                            subtitleBtn.setTag("2");
                            subtitleGroup.addView(subtitleBtn);
                            subtitleGroup.setOnCheckedChangeListener(new SubtitleTrackListener(this, currentSubtitle, popup));
                            break;
                    }
                }
            }
            if (!hasVideoTracks) {
                defaultText.setVisibility(View.VISIBLE);
            }
            if (!hasAudioTracks) {
                noAudioText.setVisibility(View.VISIBLE);
            }
            if (!hasSubtitleTracks) {
                noSubtitleText.setVisibility(View.VISIBLE);
            }
        } else {
            defaultText.setVisibility(View.VISIBLE);
            noAudioText.setVisibility(View.VISIBLE);
            noSubtitleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The old controller is hidden before it is replaced, so it does not stay on screen without a
     * player behind it.
     */
    public void setMediaController(ControllerView controller) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        attachMediaController();
    }

    /**
     * The player is detached from the old surface before that view is removed. The new renderer
     * then gets the saved aspect mode, plus any video size and sample aspect ratio already known.
     * It is centered with wrapped size, and the render callback is registered after the view is
     * added.
     */
    public void setRenderView(RenderView newRenderer) {
        if (renderView != null) {
            if (mediaPlayer != null) {
                mediaPlayer.setDisplay(null);
            }
            View child = renderView.getView();
            renderView.removeRenderCallback(renderCallback);
            renderView = null;
            removeView(child);
        }
        if (newRenderer == null) {
            return;
        }
        renderView = newRenderer;
        loginPrefs = appContext.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        aspectIndex = loginPrefs.getInt("aspect_ratio", 4);
        newRenderer.setAspectRatio(aspectIndex);
        if (videoWidth > 0 && videoHeight > 0) {
            newRenderer.setVideoSize(videoWidth, videoHeight);
        }
        if (displayWidth > 0 && displayHeight > 0) {
            newRenderer.setVideoSampleAspectRatio(displayWidth, displayHeight);
        }
        View androidView = renderView.getView();
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        androidView.setLayoutParams(layoutParams);
        addView(androidView);
        renderView.addRenderCallback(renderCallback);
        renderView.setSurfaceMode(surfaceMode);
    }

    public void setAutoPlay(Boolean enable) {
        autoPlay = enable;
    }

    public void setTitle(CharSequence title) {
        viewHelper.find(R.id.app_video_title).text(title);
    }

    public void setTimeVisible(boolean visible) {
        viewHelper.find(R.id.app_video_currentTime).visibility(visible ? View.VISIBLE : View.GONE);
        viewHelper.find(R.id.app_video_endTime).visibility(visible ? View.VISIBLE : View.GONE);
        viewHelper.find(R.id.app_video_seekBar).visibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing until both a source and a surface holder exist. The order matters: the old
     * player is freed with the target state kept, focus is requested, and the listeners are
     * attached before the data source so no early event is missed. Then prepareAsync starts, and
     * gesture, progress and formatter state is set up. The state becomes preparing only if nothing
     * threw; an IO, argument or null-pointer error sets error states and reports error code 1
     * through the error listener instead.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void openVideo() {
        if (mediaUri == null || surfaceHolder == null) {
            return;
        }
        resetPlayer(false);
        AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        assert am != null;
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        try {
            mediaPlayer = createPlayer(playerSettings.getPlayerType());
            getContext();
            mediaPlayer.setOnPreparedListener(internalPreparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnCompletionListener(internalCompletionListener);
            mediaPlayer.setOnErrorListener(internalErrorListener);
            mediaPlayer.setOnInfoListener(internalInfoListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            mediaPlayer.setOnTimedTextListener(timedTextListener);
            bufferPercentage = 0;
            String scheme = mediaUri.getScheme();
            // A local path (no scheme or "file") on API 23+ with the setting on is read through an
            // AppConfig wrapping the file. Otherwise the URI goes through the context with the
            // request headers, or, below API 14, is passed as a plain string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    playerSettings.isMediaDataSourceEnabled() &&
                    (TextUtils.isEmpty(scheme) || scheme.equalsIgnoreCase("file"))) {
                AppConfig dataSource = new AppConfig(new File(mediaUri.getPath()));
                mediaPlayer.setDataSource(dataSource);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                mediaPlayer.setDataSource(appContext, mediaUri, requestHeaders);
            } else {
                mediaPlayer.setDataSource(mediaUri.toString());
            }
            bindDisplay(mediaPlayer, surfaceHolder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            startTimeMillis = System.currentTimeMillis();
            mediaPlayer.prepareAsync();
            screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            assert audioManager != null;
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            gestureDetector = new GestureDetector(activity, new GestureListener());
            setupTouchListener();
            progressHandler = new Handler();
            progressRunnable = new VodProgressRunnable(NSTIJKPlayerVOD.this);
            progressRunnable.run();
            if (seekBar != null) {
                seekBar.setOnSeekBarChangeListener(seekListener);
                // The bar is scaled to 0..1000 so updateProgress can map any duration onto it in
                // per-mille steps.
                seekBar.setMax(1000);
            }
            formatBuilder = new StringBuilder();
            timeFormatter = new Formatter(formatBuilder, Locale.getDefault());
            currentState = STATE_PREPARING;
        } catch (IOException e) {
            Log.w(logTag, "Unable to open content: " + mediaUri, e);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            internalErrorListener.onError(mediaPlayer, 1, 0);
        } catch (IllegalArgumentException e) {
            Log.w(logTag, "Unable to open content: " + mediaUri, e);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            internalErrorListener.onError(mediaPlayer, 1, 0);
        } catch (NullPointerException e) {
            Log.w(logTag, "Unable to open content: " + mediaUri, e);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            internalErrorListener.onError(mediaPlayer, 1, 0);
        }
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }

    /**
     * Acts only when forced or when the controls are showing, so repeated calls do nothing and
     * cost nothing.
     */
    public void hideControls(boolean immediate) {
        if (immediate || controlsVisible) {
            setTimeVisible(false);
            viewHelper.find(R.id.app_video_top_box).gone();
            viewHelper.find(R.id.controls).gone();
            viewHelper.find(R.id.app_video_fullscreen).invisible();
            viewHelper.find(R.id.ll_seekbar_time).gone();
            controlsVisible = false;
            hideControlsNow();
        }
    }

    public Boolean getAutoPlay() {
        return autoPlay;
    }

    /**
     * Shows the top box, controls and seek row, and shows the time views unless lockedOpen.
     * DelayedActionRunnable is posted on hideHandler after 5000 ms; hideControlsNow cancels it by
     * clearing that handler. The activity must contain ll_categories_view, because it is cast and
     * shown without a null check.
     */
    public void showControls(int timeout) {
        viewHelper.find(R.id.app_video_top_box).visible();
        viewHelper.find(R.id.controls).visible();
        viewHelper.find(R.id.ll_seekbar_time).visible();
        if (!lockedOpen) {
            setTimeVisible(true);
        }
        if (!fullscreenEnabled) {
            viewHelper.find(R.id.app_video_fullscreen).visible();
        }
        LinearLayout categoriesView = (LinearLayout) activity.findViewById(R.id.ll_categories_view);
        categoriesView.setVisibility(View.VISIBLE);
        hideHandler.postDelayed(new DelayedActionRunnable(this), 5000);
        updatePlayButtons();
    }

    /**
     * Like releasePlayer but uses reset instead of stop. With resetTarget false, targetState keeps
     * what start or pause asked for across a reopen.
     */
    public void resetPlayer(boolean resetTarget) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (resetTarget) {
                targetState = STATE_IDLE;
            }
            AudioManager am = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            assert am != null;
            am.abandonAudioFocus(null);
        }
    }

    @Override
    public boolean canPause() {
        return pauseAllowed;
    }

    @Override
    public boolean canSeekBackward() {
        return seekBackAllowed;
    }

    @Override
    public boolean canSeekForward() {
        return seekForwardAllowed;
    }

    /**
     * Type 3 builds an Exo-backed player and hides the decoder badges and subtitle button, and
     * type 1 builds the platform player. Any other type builds an IjkMediaPlayer, but only when a
     * source is set. In the IjkMediaPlayer options, category 4 is player options, 1 is format
     * options and 2 is codec options. Every result is wrapped in a TextureMediaPlayer when that
     * setting is on.
     */
    public IMediaPlayer createPlayer(int playerType) {
        IMediaPlayer player;
        switch (playerType) {
            case 3:
                viewHelper.find(R.id.exo_decoder_sw).gone();
                viewHelper.find(R.id.exo_decoder_hw).gone();
                viewHelper.find(R.id.exo_subtitle).invisible();
                player = new tv.danmaku.ijk.media.exo.IjkExoMediaPlayer(appContext);
                break;
            case 1:
                player = new AndroidMediaPlayer();
                break;
            default:
                viewHelper.find(R.id.app_video_loading).visible();
                player = null;
                if (mediaUri != null) {
                    IjkMediaPlayer ijkPlayer = new IjkMediaPlayer();
                    player = ijkPlayer;
                    IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);
                    if (playerSettings.isMediaCodecEnabled()) {
                        viewHelper.find(R.id.exo_decoder_sw).gone();
                        viewHelper.find(R.id.exo_decoder_hw).visible();
                        ijkPlayer.setOption(4, "mediacodec", 1L);
                        if (playerSettings.isMediaCodecAutoRotateEnabled()) {
                            ijkPlayer.setOption(4, "mediacodec-auto-rotate", 1L);
                        } else {
                            ijkPlayer.setOption(4, "mediacodec-auto-rotate", 0L);
                        }
                        if (playerSettings.isMediaCodecResolutionChangeEnabled()) {
                            ijkPlayer.setOption(4, "mediacodec-handle-resolution-change", 1L);
                        } else {
                            ijkPlayer.setOption(4, "mediacodec-handle-resolution-change", 0L);
                        }
                    } else {
                        viewHelper.find(R.id.exo_decoder_sw).visible();
                        viewHelper.find(R.id.exo_decoder_hw).gone();
                        ijkPlayer.setOption(4, "mediacodec", 0L);
                    }
                    ijkPlayer.setOption(4, "subtitle", 1L);
                    if (playerSettings.isOpenSlesEnabled()) {
                        ijkPlayer.setOption(4, "opensles", 1L);
                    } else {
                        ijkPlayer.setOption(4, "opensles", 0L);
                    }
                    // The overlay format depends only on whether the setting is empty, not on its
                    // value.
                    if (TextUtils.isEmpty(playerSettings.getOverlayFormat())) {
                        ijkPlayer.setOption(4, "overlay-format", 842225234L);
                    } else {
                        ijkPlayer.setOption(4, "overlay-format", "fcc-_es2");
                    }
                    ijkPlayer.setOption(4, "framedrop", 1L);
                    ijkPlayer.setOption(4, "start-on-prepared", 1L);

                    // The "user_agent" preference is sent as the HTTP user agent; an empty stored
                    // value falls back to the same default string.
                    userAgentPrefs = activity.getSharedPreferences("user_agent", Context.MODE_PRIVATE);
                    String customUA = userAgentPrefs.getString("user_agent", "ExampleMediaClient");
                    if (!customUA.equals("")) {
                        ijkPlayer.setOption(1, "user_agent", customUA);
                    } else {
                        ijkPlayer.setOption(1, "user_agent", "ExampleMediaClient");
                    }
                    ijkPlayer.setOption(2, "skip_loop_filter", 48L);
                }
                break;
        }
        if (playerSettings.isTextureMediaPlayerEnabled()) {
            player = new TextureMediaPlayer(player);
        }
        return player;
    }

    @SuppressLint("InlinedApi")
    public void hideSystemUi() {
        // Applied to the view given to bindActivity. Sticky immersive mode makes the system bars
        // hide again by themselves after the user swipes them in.
        fullscreenView.setSystemUiVisibility(
                SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        SYSTEM_UI_FLAG_LOW_PROFILE |
                        SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public void selectTrack(int trackIndex) {
        PlaybackDateProvider.selectTrack(mediaPlayer, trackIndex);
    }

    public void cancelDelayedHide() {
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Deselects the given track index. The state-2 restore calls this when a saved choice is -1.
     */
    public void selectDefaultTrack(int trackIndex) {
        PlaybackDateProvider.deselectTrack(mediaPlayer, trackIndex);
    }

    public void hideControlsNow() {
        viewHelper.find(R.id.app_video_top_box).gone();
        viewHelper.find(R.id.controls).gone();
        viewHelper.find(R.id.ll_seekbar_time).gone();
        controlsVisible = false;
        // Also cancels every pending task on hideHandler, including scheduled hides.
        hideHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Detaches the player from its surface but keeps it alive, so it can be bound to a surface
     * again later.
     */
    public void clearSurface() {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    /**
     * Advances the aspect mode and wraps it around. Example: index 5 becomes 6 % 6 = 0, shown as
     * fit_parent; from the default 4, the first call gives 5, shown as "4:3". The label and the
     * saved preference update only when a renderer exists, although the index still advances
     * without one. The label hides 3 s after the last press because earlier pending hides are
     * cleared.
     */
    public int cycleAspectRatio() {
        aspectIndex++;
        loginPrefs = activity.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        loginEditor = loginPrefs.edit();
        aspectIndex %= ASPECT_MODES.length;
        aspectValue = ASPECT_MODES[aspectIndex];
        if (renderView != null) {
            LinearLayout aspectLayout = (LinearLayout) activity.findViewById(R.id.ll_aspect_ratio);
            TextView aspectText = (TextView) activity.findViewById(R.id.app_aspect_ratio_text);
            renderView.setAspectRatio(aspectValue);
            if (aspectIndex == 0) {
                aspectText.setText(getResources().getString(R.string.fit_parent));
            } else if (aspectIndex == 1) {
                aspectText.setText(getResources().getString(R.string.fill_parent));
            } else if (aspectIndex == 2) {
                aspectText.setText(getResources().getString(R.string.wrap_parent));
            } else if (aspectIndex != 3) {
                if (aspectIndex == 4) {
                    aspectText.setText("16:9");
                } else if (aspectIndex == 5) {
                    aspectText.setText("4:3");
                }
            } else {
                aspectText.setText(getResources().getString(R.string.match_parent));
            }
            loginEditor.putInt("aspect_ratio", aspectIndex);
            loginEditor.apply();
            aspectLayout.setVisibility(View.VISIBLE);
            aspectHandler.removeCallbacksAndMessages(null);
            aspectHandler.postDelayed(new HideViewRunnable(this, aspectLayout), 3000);
        }
        return aspectValue;
    }

    @Override
    public int getAudioSessionId() {
        // Always 0; no real audio session id is exposed to the MediaController.
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        return mediaPlayer != null ? bufferPercentage : 0;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return (int) mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getDuration() {
        // Returns -1 rather than 0 while not playable, so callers can tell an unknown duration
        // from an empty one.
        if (isInPlaybackState()) {
            return (int) mediaPlayer.getDuration();
        }
        return -1;
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean isUsingNativePlayer() {
        return useNativePlayer;
    }

    /**
     * Hands the current player to MediaPlayerService, so it can be picked up again by
     * initPlayerCore when background play is on.
     */
    public void attachPlayer() {
        MediaPlayerService.setMediaPlayer(mediaPlayer);
    }

    public void detachPlayer() {
        MediaPlayerService.setMediaPlayer((IMediaPlayer) null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Listed keys skip all handling here and go straight to the superclass. Any other key
        // while playable with a controller either drives play and pause or toggles the controller.
        boolean propagateEvent = keyCode != KeyEvent.KEYCODE_BACK &&
                keyCode != KeyEvent.KEYCODE_VOLUME_UP &&
                keyCode != KeyEvent.KEYCODE_VOLUME_DOWN &&
                keyCode != 164 &&
                keyCode != KeyEvent.KEYCODE_MENU &&
                keyCode != 5 &&
                keyCode != 6;
        if (isInPlaybackState() && propagateEvent && mediaController != null) {
            // Play/pause and headset keys toggle playback, showing the controller when paused and
            // hiding it when resumed. They are consumed here.
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                } else {
                    start();
                    mediaController.hide();
                }
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    start();
                    mediaController.hide();
                }
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                }
                return true;
            }
            toggleMediaController();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void pause() {
        // targetState becomes paused even when nothing is playing, so a pause asked for during
        // preparation is remembered.
        if (isInPlaybackState() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    @Override
    public void seekTo(int position) {
        // A seek can run only in a playable state; otherwise the position is kept in seekTarget
        // for later.
        if (isInPlaybackState()) {
            seekStartTime = System.currentTimeMillis();
            mediaPlayer.seekTo(position);
            position = 0;
        }
        seekTarget = position;
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    /**
     * Holds the view weakly so queued messages do not keep a detached player view alive. Every
     * message is ignored once the view or its player is gone.
     */
    private static class VodHandler extends Handler {
        private final WeakReference<NSTIJKPlayerVOD> vodRef;

        VodHandler(NSTIJKPlayerVOD vod) {
            vodRef = new WeakReference<>(vod);
        }

        @Override
        public void handleMessage(Message msg) {
            int newPos;
            NSTIJKPlayerVOD vod = vodRef.get();
            if (vod == null || vod.mediaPlayer == null) {
                return;
            }
            switch (msg.what) {
                case EVENT_HIDE:
                    vod.hideControls(true);
                    break;
                case EVENT_SHOW_PROGRESS:
                    // The next refresh lands just after the next whole second of playback.
                    // Example: position 12345 ms gives a delay of 1000 - 345 = 655 ms. Refreshing
                    // stops while seeking, inactive or not playing.
                    newPos = vod.updateProgress();
                    if (!vod.isSeeking && vod.isActive && vod.mediaPlayer.isPlaying()) {
                        msg = obtainMessage(EVENT_SHOW_PROGRESS);
                        sendMessageDelayed(msg, 1000 - newPos % 1000);
                    }
                    break;
            }
        }
    }

    /**
     * A chainable helper where find stores one activity view and each later call acts on it. Every
     * action is null-safe, so a missing id does nothing, but a call without a fresh find acts on
     * whatever view was found last.
     */
    class ViewQuery {

        private final Activity activity;
        private View view;

        public ViewQuery(Activity act) {
            activity = act;
        }

        public ViewQuery visible() {
            if (view != null) {
                view.setVisibility(VISIBLE);
            }
            return this;
        }

        public ViewQuery find(int id) {
            view = activity.findViewById(id);
            return this;
        }

        public ViewQuery text(CharSequence text) {
            if (view != null && view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }

        public ViewQuery focus() {
            if (view != null) {
                view.requestFocus();
            }
            return this;
        }

        public ViewQuery image(int drawableRes) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(drawableRes);
            }
            return this;
        }

        public ViewQuery gone() {
            if (view != null) {
                view.setVisibility(GONE);
            }
            return this;
        }

        public ViewQuery visibility(int visibility) {
            if (view != null) {
                view.setVisibility(visibility);
            }
            return this;
        }

        public ViewQuery invisible() {
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
            return this;
        }
    }

    /**
     * Every constructor ends in initView, so settings, player core, renderer and overlay text are
     * set up the same way however the view is inflated.
     */
    public NSTIJKPlayerVOD(Context context) {
        super(context);
        initView(context);
    }

    public NSTIJKPlayerVOD(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public NSTIJKPlayerVOD(Context context, AttributeSet attributeSet,
                           int defStyle) {
        super(context, attributeSet, defStyle);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NSTIJKPlayerVOD(Context context, AttributeSet attributeSet,
                           int defStyle, int defStyleRes) {
        super(context, attributeSet, defStyle, defStyleRes);
        initView(context);
    }

    /**
     * Turns vertical swipes into volume changes on the right half and brightness changes on the
     * left half, and single taps into control toggling. The first scroll event of each touch fixes
     * the direction and side for the whole gesture.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private boolean scrollStart;
        private boolean horizontalGesture;
        private boolean rightSideGesture;

        /**
         * Same hiding as hideControls, but controlsVisible is cleared only through
         * hideControlsNow.
         */
        public void hideControlsIfNeeded(boolean force) {
            if (force || controlsVisible) {
                setTimeVisible(false);
                viewHelper.find(R.id.app_video_top_box).gone();
                viewHelper.find(R.id.controls).gone();
                viewHelper.find(R.id.app_video_fullscreen).invisible();
                viewHelper.find(R.id.ll_seekbar_time).gone();
                hideControlsNow();
            }
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Marks a new touch, so the next onScroll chooses the direction and side again.
            scrollStart = true;
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 == null || e2 == null) {
                return false;
            }
            // deltaX is the start X, compared with half the screen width to pick the side. deltaY
            // is positive when the finger moves up, which raises the level.
            float deltaX = e1.getX();
            float deltaY = e1.getY() - e2.getY();
            e2.getX();
            // the first scroll event decides the gesture direction and screen side
            if (scrollStart) {
                float absX = Math.abs(distanceX);
                float absY = Math.abs(distanceY);
                horizontalGesture = absX >= absY;
                rightSideGesture = deltaX > screenWidth * 0.5f;
                scrollStart = false;
            }
            if (!horizontalGesture) {
                // Example: view height 1000, finger 200 px above its start gives 0.2, which adds
                // 20% of maxVolume or 0.2 brightness to the starting value. Horizontal swipes
                // change nothing.
                float ratio = deltaY / fullscreenView.getHeight();
                if (rightSideGesture) {
                    adjustVolume(ratio);
                } else {
                    adjustBrightness(ratio);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap while controls are showing hides them. Otherwise it toggles on the top box's
            // actual visibility, hiding the three boxes directly or calling showControls.
            if (controlsVisible) {
                hideControlsIfNeeded(false);
                return true;
            }
            LinearLayout topBox = (LinearLayout) activity.findViewById(R.id.app_video_top_box);
            LinearLayout controlsBox = (LinearLayout) activity.findViewById(R.id.controls);
            LinearLayout seekBox = (LinearLayout) activity.findViewById(R.id.ll_seekbar_time);
            if (topBox.getVisibility() == View.VISIBLE) {
                topBox.setVisibility(View.GONE);
                controlsBox.setVisibility(View.GONE);
                seekBox.setVisibility(View.GONE);
            } else {
                showControls(controlsTimeout);
            }
            return true;
        }
    }

}
