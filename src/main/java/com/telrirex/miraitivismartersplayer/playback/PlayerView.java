/*
 * Plays one video stream inside a frame view and drives an on-screen control overlay that lives in
 * the host activity. setUp adds a surface child. init supplies the activity, seek bar and time
 * text. setVideoURI stores the source and calls openVideo, which waits until the surface has
 * reported a display target and then builds the player, wires its callbacks and prepares it
 * asynchronously. playerState follows the player through its callbacks, while targetState
 * remembers the last start or pause request so the prepared callback can apply a pending seek and
 * a requested start. Touch gestures, taps, keys, the track dialog and aspect-ratio cycling then
 * change the overlay and the player.
 */
package com.telrirex.miraitivismartersplayer.playback;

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
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.util.AttributeSet;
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
import com.telrirex.miraitivismartersplayer.player.holder.PlayerHolder;
import com.telrirex.miraitivismartersplayer.player.settings.PlayerSettings;
import com.telrirex.miraitivismartersplayer.view.player.widget.PlayerEngine;
import com.telrirex.miraitivismartersplayer.e.VodStream;
import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.TextureMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaFormat;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat;

public class PlayerView extends FrameLayout implements MediaController.MediaPlayerControl {

    Activity activity;
    String title;
    private PlayerView hostView;
    private PlayerSettings playerSettings;
    private Uri videoUri;
    private SharedPreferences userAgentPrefs;
    private String videoPath;
    private Map<String, String> headers;
    public long startPosition;
    private int seekMode;
    private boolean looping;
    ArrayList<?> items;
    private int displayMode;
    int bufferSize;
    SharedPreferences loginPrefs;
    SharedPreferences.Editor loginEditor;
    private RatioListener ratioListener;
    private RatioListener.DisplayTarget displayTarget;
    private Handler controlsHandler;
    private PlayerEngine mediaController;
    private Context context;
    private TextView timeText;
    private Handler delayedHandler;
    private long lastUpdateTime;
    private ViewHelper overlay;
    private boolean seeking;
    SeekBar seekBar;
    private AudioManager audioManager;
    /**
     * Gesture baseline for brightness; -1 means none is taken yet, so the next brightness drag
     * reads it from the window first.
     */
    private float brightness = -1.0f;
    /**
     * Gesture baseline for volume; -1 means the next volume drag reads the current stream volume
     * first.
     */
    private int savedVolume = -1;
    /**
     * Seek in milliseconds asked for before the player could take it; 0 means none is pending, and
     * the prepared callback applies any other value.
     */
    private int seekPosition;
    private long seekTimeMillis;
    private long prepareStartTime;
    private int lastFlags;
    private boolean controlsVisible;
    private View videoBox;
    GestureDetector gestureDetector;
    private int maxVolume;
    private int screenWidth;
    Handler progressHandler;
    Runnable progressRunnable;
    private boolean infoVisible;
    private boolean fullscreenEnabled;
    StringBuilder formatBuilder;
    Formatter formatter;
    /**
     * Position in aspectRatioModes, advanced by cycleAspectRatio and stored under "aspect_ratio".
     */
    private int aspectIndex;
    private int aspectMode;
    private boolean fullscreen;
    IMediaPlayer.OnVideoSizeChangedListener videoSizeListener;
    IMediaPlayer.OnPreparedListener preparedListener;
    private SeekBar.OnSeekBarChangeListener seekBarListener;
    private IMediaPlayer.OnCompletionListener completionListener;
    private IMediaPlayer.OnErrorListener errorListener;
    private IMediaPlayer.OnInfoListener infoListener;
    private IMediaPlayer.OnBufferingUpdateListener bufferingListener;
    private IMediaPlayer.OnSeekCompleteListener seekCompleteListener;

    private IMediaPlayer.OnTimedTextListener timedTextListener;

    /**
     * Last percentage reported by the buffering callback; openVideo resets it to 0 for each new
     * player.
     */
    private int bufferPercentage;
    /**
     * Values set in this class: -1 after an error, 0 with no player, 1 once openVideo has started
     * preparing, 2 on prepared, 3 after start, 4 after pause, 5 on completion.
     */
    private int playerState;
    /**
     * Last requested state (3 after start, 4 after pause). It is kept even while the player cannot
     * act, so the prepared callback can honour it later.
     */
    private int targetState;
    private boolean canPause;
    private boolean canSeekForward;
    private boolean canSeekBackward;
    private Boolean hasAudioTrack;
    private Boolean hasSubtitleTrack;
    private Boolean hasVideoTrack;
    public int index;
    public boolean isLive;
    public boolean prepared;
    public boolean loaded;
    public TextView titleView;
    SharedPreferences prefsVideo;
    SharedPreferences.Editor videoEditor;
    SharedPreferences prefsAudio;
    SharedPreferences.Editor audioEditor;
    SharedPreferences prefsSubtitle;

    SharedPreferences.Editor subtitleEditor;
    SharedPreferences prefsDisplay;
    private Boolean videoDisableAdded;
    private Boolean audioDisableAdded;
    private Boolean subtitleDisableAdded;
    /**
     * Set true in the static block, so every "assertionsOff || am != null" test in this class
     * holds.
     */
    private static final boolean assertionsOff;
    /**
     * Six modes, indexed by aspectIndex; each entry equals its own index.
     */
    private static final int[] aspectRatioModes;
    private String logTag;
    public boolean closed;
    public boolean autoPlay;
    public boolean stopped;
    IMediaPlayer mediaPlayer;

    /**
     * controlsHandler exists only after init, hence the null test; removing with a null token
     * drops every posted task, including the pending ControlsUpdateTask.
     */
    public void clearHandlers() {
        if (controlsHandler != null)
            controlsHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Turns drags on the video box into volume or brightness changes and taps into overlay
     * toggles; its fields are reset at each touch-down.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * firstScroll marks that the next scroll event is the first of the gesture; isVertical and
         * onRightSide hold what that first event decided.
         */
        private boolean firstScroll;
        private boolean isVertical;
        private boolean onRightSide;

        /**
         * Double taps are consumed with no action.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Each new touch re-arms the direction and side choice made in onScroll.
            firstScroll = true;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 != null && e2 != null) {
                float x = e1.getX();
                // Measured from the gesture's start point, so the value is the total upward travel
                // (positive when the finger moved up), not the step since the last event.
                float y = e1.getY() - e2.getY();
                float y2 = e2.getX();

                // The scroll direction and screen side are fixed on the first move of a gesture
                if (firstScroll) {
                    isVertical = Math.abs(distanceX) >= Math.abs(distanceY);
                    // screenWidth is read in openVideo; a start point past half of it selects
                    // volume, otherwise brightness.
                    onRightSide = x > screenWidth * 0.5f;
                    firstScroll = false;
                }

                // Runs only when the first move had more vertical than horizontal travel.
                if (!isVertical) {
                    if (onRightSide) {
                        // Travel is scaled by the host's height: a 250 px upward drag on a 1000 px
                        // host gives 0.25.
                        adjustVolume(y / hostView.getHeight());
                    } else {
                        adjustBrightness(y / hostView.getHeight());
                    }
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            return false;
        }


        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // With the overlay marked visible it is hidden; otherwise the top box's visibility
            // decides whether the three bars are hidden or shown again.
            if (controlsVisible) {
                hideOverlay(false);
                return true;
            } else {
                LinearLayout ll_top = (LinearLayout) activity.findViewById(R.id.app_video_top_box);
                LinearLayout ll_controls = (LinearLayout) activity.findViewById(R.id.controls);
                LinearLayout ll_seekbar = (LinearLayout) activity.findViewById(R.id.ll_seekbar_time);
                if (ll_top.getVisibility() == View.VISIBLE) {
                    ll_top.setVisibility(View.GONE);
                    ll_controls.setVisibility(View.GONE);
                    ll_seekbar.setVisibility(View.GONE);
                } else {
                    showControls(lastFlags);
                }
                return true;
            }
        }

        /**
         * Hides the overlay when fast is true or the controls are marked visible; hideControlsNow
         * clears the flag and cancels queued control tasks.
         */
        public void hideOverlay(boolean fast) {
            if (fast || controlsVisible) {
                setProgressVisible(false);
                overlay.findView(R.id.app_video_top_box).hide();
                overlay.findView(R.id.controls).hide();
                overlay.findView(R.id.app_video_fullscreen).setInvisible();
                overlay.findView(R.id.ll_seekbar_time).hide();
                hideControlsNow();
            }
        }

    }

    /**
     * Null or empty language codes become "und", the ISO 639 code for an undetermined language, so
     * every audio label has a language part.
     */
    private String normalizeLanguage(String language) {
        return TextUtils.isEmpty(language) ? "und" : language;
    }


    /**
     * Gives a view with a null context and none of setUp's wiring, so it has no surface and no
     * listeners.
     */
    protected PlayerView() {
        super(null);
    }

    public PlayerView(Context context) {
        super(context);
        setUp(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }

    /**
     * Joins the parts the view plays with: its settings, the player's callbacks and the surface it
     * draws on, which opens the video once it exists. A prepared player starts when a start was
     * asked for (targetState 3).
     */
    private void setUp(Context context) {
        this.context = context;
        playerSettings = new PlayerSettings(context);
        // playerState is set to 2 before the pending seek, because seekTo only reaches the player
        // once isInPlaybackState accepts the state; otherwise the seek would just be stored again.
        preparedListener = mp -> {
            playerState = 2;
            prepared = true;
            if (seekPosition != 0) {
                seekTo(seekPosition);
            }
            if (targetState == 3) {
                start();
            }
        };
        videoSizeListener = (mp, width, height, sarNum, sarDen) -> requestLayout();
        // After completion both states are 5, so isPlaying stays false until start is called.
        completionListener = mp -> {
            playerState = 5;
            targetState = 5;
        };
        // Returning true reports the error as handled to the player; both states become -1, which
        // makes isInPlaybackState false.
        errorListener = (mp, what, extra) -> {
            playerState = -1;
            targetState = -1;
            return true;
        };
        infoListener = (mp, what, extra) -> false;
        bufferingListener = (mp, percent) -> bufferPercentage = percent;
        seekCompleteListener = mp -> {
        };
        timedTextListener = (mp, text) -> {
        };
        // The surface later calls setDisplayTarget; it is also the ratioListener that
        // cycleAspectRatio drives.
        SurfaceRenderView surface = new SurfaceRenderView(context, this);
        ratioListener = surface;
        renderView = surface;
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Called by the surface: a new surface opens the video on it, a lost one releases the player.
     */
    void setDisplayTarget(RatioListener.DisplayTarget target) {
        // Stored first because openVideo returns early while displayTarget is null.
        displayTarget = target;
        if (target == null) {
            releasePlayer();
        } else if (mediaPlayer == null) {
            openVideo();
        } else {
            setDisplay(mediaPlayer, target);
        }
    }

    /**
     * Retry and stream state that the player screens set around each new stream.
     */
    public boolean decoderChanged;
    public boolean retrying;
    public int retryCount;
    public boolean liveStream;
    public boolean seriesPlayback;
    public boolean streamChanged;
    public boolean playbackCompleted;
    /**
     * The view the picture is drawn on, once one is attached.
     */
    public View renderView;

    public int getCurrentIndex() {
        return index;
    }

    public void setCurrentIndex(int index) {
        this.index = index;
    }

    /**
     * True when the last request was to play (targetState 3), whether or not the player was ready.
     */
    public boolean wasPlaying() {
        return targetState == 3;
    }

    public void applyPlayState(boolean play) {
        if (play) {
            start();
        } else {
            pause();
        }
    }

    public void refreshView() {
        requestLayout();
        invalidate();
    }

    /**
     * Opens the current source again from the start, as after a decoder switch.
     */
    public void reopenVideo() {
        // releasePlayer resets targetState to 0, so the new player's prepared callback does not
        // call start unless start is called again.
        releasePlayer();
        openVideo();
    }

    public void stopCurrentVideo() {
        releasePlayer();
    }

    /**
     * Stops without releasing: the player stays assigned and both state fields keep their values.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * true also resets targetState to 0; false keeps a pending start request alive.
     */
    public void release(boolean clearTargetState) {
        resetPlayer(clearTargetState);
    }

    /**
     * Playback does not go on behind other screens: leaving the player stops it.
     */
    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    public void enterBackground() {
        pause();
    }

    public void stopBackgroundPlay() {
    }

    static {
        // Static setup: fixes assertionsOff to true and lists the six aspect modes cycled by
        // cycleAspectRatio.
        assertionsOff = true;
        aspectRatioModes = new int[]{0, 1, 2, 3, 4, 5};
    }

    /**
     * Sets window brightness to the baseline plus the drag fraction, clamped to 0.01..1, and shows
     * it as a percentage in the brightness box while hiding the volume box.
     */
    private void adjustBrightness(float deltaY) {
        if (activity != null) {
            // A stored value of 0 or below, including the platform's negative no-override value,
            // starts the baseline at 0.5.
            if (brightness < 0.0f) {
                brightness = activity.getWindow().getAttributes().screenBrightness;
                if ((double) brightness <= 0.0d) {
                    brightness = 0.5f;
                } else if (brightness < 0.01f) {
                    brightness = 0.01f;
                }
            }
            Log.d(getClass().getSimpleName(), "brightness:" + brightness + ",percent:" + deltaY);
            overlay.findView(R.id.app_video_volume_box).hide();
            overlay.findView(R.id.app_video_brightness_box).show();
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            // Example: baseline 0.5 and a drag of 0.3 give 0.8, shown as "80%"; a drag of -0.6
            // gives -0.1, clamped to 0.01 and shown as "1%".
            layoutParams.screenBrightness = brightness + deltaY;
            if (layoutParams.screenBrightness > 1.0f) {
                layoutParams.screenBrightness = 1.0f;
            } else if (layoutParams.screenBrightness < 0.01f) {
                layoutParams.screenBrightness = 0.01f;
            }
            overlay.findView(R.id.app_video_brightness).setText(((int) (layoutParams.screenBrightness * 100)) + "%");
            activity.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Stores the new source and its options, then drops any current player and tries to open the
     * new one at once.
     */
    private void setVideoSource(Uri uri, Map<String, String> headers, boolean looping, String path, long startPosition, int seekMode, String title, ArrayList<?> items, int displayMode, int bufferSize) {
        this.videoUri = uri;
        this.videoPath = path;
        this.headers = headers;
        // Clears any seek left pending by the previous source, so the prepared callback of the new
        // player does not apply it.
        this.seekPosition = 0;
        this.looping = looping;
        this.title = title;
        this.startPosition = startPosition;
        this.seekMode = seekMode;
        this.bufferSize = bufferSize;
        this.items = items;
        this.displayMode = displayMode;
        releasePlayer();
        // Opens only when the surface already exists; otherwise setDisplayTarget opens the video
        // once the surface arrives.
        openVideo();
        requestLayout();
        invalidate();
    }

    /**
     * A null target detaches the player's display; otherwise the target's attach receives the
     * player. Nothing happens when the player is null.
     */
    private void setDisplay(IMediaPlayer mp, RatioListener.DisplayTarget displayTarget) {
        if (mp != null) {
            if (displayTarget == null) {
                mp.setDisplay(null);
            } else {
                displayTarget.attach(mp);
            }
        }
    }

    /**
     * Sets the music stream to the baseline plus the drag fraction of maxVolume, clamped to
     * 0..maxVolume, and shows the level in the volume box.
     */
    private void adjustVolume(float deltaY) {
        try{
        if(audioManager != null){
        if (savedVolume == -1) {
            // Stream 3 is the platform's STREAM_MUSIC, the stream whose maximum openVideo stores
            // in maxVolume.
            savedVolume = this.audioManager.getStreamVolume(3);
            if (savedVolume < 0) {
                savedVolume = 0;
            }
        }

        // fast is true, so the control bars are hidden even when they are not marked visible.
        hideControls(true);
        // Example: maxVolume 15 and a drag of 0.25 give (int)3.75 = 3; a baseline of 7 becomes 10.
        int deltaVolume = (int) (((float) this.maxVolume) * deltaY);
        int v = savedVolume + deltaVolume;
        if (v > this.maxVolume) {
            v = this.maxVolume;
        } else if (v < 0) {
            v = 0;
        }
        this.audioManager.setStreamVolume(3, v, 0);
        // Continuing the example, 10 of 15 gives (int)66.67 = 66, shown as "66%"; 0 shows "off"
        // with the muted icon.
        int i = (int) ((((double) v) * 1.0d) / ((double) this.maxVolume) * 100.0d);
        String percentage = i + "%";
        if (i == 0) {
            percentage = "off";
        }
        overlay.findView(R.id.app_video_volume_icon).setImageResource(i == 0 ? R.drawable.ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);
        overlay.findView(R.id.app_video_brightness_box).hide();
        overlay.findView(R.id.app_video_volume_box).show();
        overlay.findView(R.id.app_video_volume).setText(percentage).show();
        }
        } catch(Exception e){

        }
    }

    /**
     * Example: 3725000 ms gives 1 h 2 min 5 s, "1:02:05"; 65000 ms has no hours and gives "01:05".
     * formatBuilder and formatter are first created in openVideo.
     */
    private String formatTime(int millis) {
        int seconds = (millis / 1000) % 60;
        int minutes = (millis / 1000 / 60) % 60;
        int hours = millis / 1000 / 3600;
        // The formatter appends to formatBuilder, so the builder is emptied first; without this
        // each result would also hold every earlier one.
        this.formatBuilder.setLength(0);
        if (hours > 0) {
            return this.formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return this.formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Moves the seek bar and time text to the player's position and returns it; it returns 0
     * without touching the views while a seek drag is marked or there is no player.
     */
    final int updateProgress() {
        if (this.mediaPlayer == null || this.seeking) {
            return 0;
        }
        int position = (int) this.mediaPlayer.getCurrentPosition();
        int duration = (int) this.mediaPlayer.getDuration();
        // A duration of 0 or below leaves the bar where it is, which also avoids a division by
        // zero.
        if (!(this.seekBar == null || duration <= 0)) {
            // The bar runs 0..1000 (its max is set in openVideo). Long math avoids int overflow
            // past about 35 minutes: 30000 ms of 120000 ms gives 250.
            this.seekBar.setProgress((int) ((1000 * ((long) position)) / ((long) duration)));
        }
        timeText.setText(formatTime(position) + '/' + formatTime(duration));
        return position;
    }

    /**
     * Routes touches on the activity's video box to PlayerTouchListener; openVideo calls this on
     * every open.
     */
    private void initVideoBox() {
        videoBox = activity.findViewById(R.id.app_video_box);
        videoBox.setClickable(true);
        videoBox.setOnTouchListener(new PlayerTouchListener(this));
    }


    // Resets the gesture baselines and re-posts message 4 after half a second
    final void scheduleUpdate() {
        // Clearing both baselines makes the next volume or brightness drag start from the current
        // level.
        savedVolume = -1;
        brightness = -1.0f;
        long now = lastUpdateTime;
        // Removing first keeps at most one message 4 in the queue.
        delayedHandler.removeMessages(4);
        delayedHandler.sendEmptyMessageDelayed(4, 500);
    }

    /**
     * Shows whichever of play or pause fits the player's current state and moves focus to it, so
     * key navigation lands on the visible button.
     */
    private void updatePlayPauseButton() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            overlay.findView(R.id.exo_play).hide();
            overlay.findView(R.id.exo_pause).show();
            overlay.findView(R.id.exo_pause).requestFocus();
            return;
        }
        overlay.findView(R.id.exo_pause).hide();
        overlay.findView(R.id.exo_play).show();
        overlay.findView(R.id.exo_play).requestFocus();
    }

    /**
     * Chainable helper for the activity's views: findView sets the current view, and each later
     * call in the chain acts on it, doing nothing when the id was not found.
     */
    class ViewHelper {
        private View view;
        private final Activity activity;

        public ViewHelper(Activity activity) {
            this.activity = activity;
        }

        public ViewHelper show() {
            if (view != null)
                view.setVisibility(View.VISIBLE);
            return this;
        }

        /**
         * Every chain has to begin here, since the helper keeps only the last view found.
         */
        public ViewHelper findView(int id) {
            view = activity.findViewById(id);
            return this;
        }

        public ViewHelper setText(CharSequence text) {
            if (view != null && view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }

        public ViewHelper requestFocus() {
            if (view != null)
                view.requestFocus();
            return this;
        }

        public ViewHelper setImageResource(int id) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(id);
            }
            return this;
        }

        public ViewHelper hide() {
            if (view != null)
                view.setVisibility(View.GONE);
            return this;
        }

        public ViewHelper setVisibility(int visibility) {
            if (view != null)
                view.setVisibility(visibility);
            return this;
        }

        public ViewHelper setInvisible() {
            if (view != null)
                view.setVisibility(View.INVISIBLE);
            return this;
        }

    }

    /**
     * Does nothing until both a player and a controller exist; the controller is anchored to the
     * parent view when there is one and is enabled only in a playback state.
     */
    private void attachMediaController() {
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            View anchorView = this.getParent() instanceof View ? (View) this.getParent() : this;
            mediaController.setAnchorView(anchorView);
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    private void toggleController() {
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }

    /**
     * False while there is no player and in states -1, 0 and 1, that is after an error, after a
     * reset or release, and while preparing.
     */
    private boolean isInPlaybackState() {
        return mediaPlayer != null && playerState != -1 && playerState != 0 && playerState != 1;
    }

    /**
     * Stops and frees the player and clears both states, so a start requested earlier is dropped;
     * it does nothing when no player exists.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            playerState = 0;
            targetState = 0;
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // assertionsOff is always true, so this branch runs and gives up the focus that
            // openVideo requested with the same null listener.
            if (assertionsOff || am != null) {
                assert am != null;
                am.abandonAudioFocus(null);
            } else {
                throw new AssertionError();
            }
        }
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    /**
     * Has to come before setVideoURI: opening reads activity, overlay and the handlers made here.
     * The handlers are created on the calling thread's looper.
     */
    public void init(Activity activity, final PlayerView hostView, SeekBar seekBar, TextView currentTime) {
        this.activity = activity;
        this.hostView = hostView;
        controlsHandler = new Handler();
        delayedHandler = new Handler();
        this.seekBar = seekBar;
        this.timeText = currentTime;
        // aspectHandler only schedules hiding the aspect-ratio label in cycleAspectRatio.
        aspectHandler = new Handler();
        overlay = new ViewHelper(activity);
    }

    public void setVideoURI(Uri uri, boolean looping, String path, long startPosition, int seekMode, String title, ArrayList<?> items, int displayMode, int bufferSize) {
        setVideoSource(uri, null, looping, path, startPosition, seekMode, title, items, displayMode, bufferSize);
    }

    public void selectAudioTrack(int audioIndex) {
        PlaybackTimes.selectTrack(mediaPlayer, audioIndex);
    }

    public void selectSubtitleTrack(int selectedSubTrack) {
        PlaybackTimes.deselectTrack(mediaPlayer, selectedSubTrack);
    }

    /**
     * Fills three radio groups with one button per video, audio or subtitle track. Each group gets
     * a "Disable" entry first, the current selection is pre-checked and a fresh change listener is
     * installed after each button. A label is shown for each type that has no tracks.
     */
    @SuppressLint({"SetTextI18n", "ResourceType"})
    public void setTrackOptions(RadioGroup video_radio_group, RadioGroup audio_radio_group, RadioGroup subtitle_radio_group, PopupWindow pw, TextView video_track_text, TextView audio_track_text, TextView subtitle_track_text) {
        if (mediaPlayer == null) {
            return;
        }
        // Reset on every call, so the flags describe only the current player's tracks.
        hasSubtitleTrack = false;
        hasAudioTrack = false;
        hasVideoTrack = false;
        audioDisableAdded = false;
        videoDisableAdded = false;
        subtitleDisableAdded = false;

        // Track types 1, 2 and 3 match the video, audio and subtitle cases below; a selection of
        // -1 pre-checks the group's "Disable" entry.
        int selectedVideoTrack = PlaybackTimes.getSelectedTrack(this.mediaPlayer, 1);
        int selectedAudioTrack = PlaybackTimes.getSelectedTrack(this.mediaPlayer, 2);
        int selectedSubTrack = PlaybackTimes.getSelectedTrack(this.mediaPlayer, 3);

        ITrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
        if (trackInfo != null && trackInfo.length > 0) {
            // Starts at -1 and is raised before use, so each track's button id equals its index in
            // trackInfo, including tracks that are skipped.
            int i = -1;
            for (ITrackInfo info : trackInfo) {
                i++;
                int trackType = info.getTrackType();
                IMediaFormat mediaFormat = info.getFormat();
                // Tracks whose format is missing or not an IjkMediaFormat get no button but still
                // use up an index.
                if (mediaFormat != null && mediaFormat instanceof IjkMediaFormat) {
                    switch (trackType) {
                        case 1:
                            //video
                            hasVideoTrack = true;
                            // Added once per group, before the first real track of that type.
                            if (!videoDisableAdded) {
                                videoDisableAdded = true;
                                RadioButton video_rb = new RadioButton(activity);
                                video_rb.setText("Disable");
                                video_rb.setTextColor(getResources().getColor(R.color.colorPrimary));
                                video_rb.setTextSize(18);
                                // The fixed ids of the Disable entries differ per group (11111111
                                // video, 1111111 audio, 111111 subtitle), apart from the track
                                // index ids.
                                video_rb.setId(11111111);
                                video_rb.setPadding(10, 10, 15, 10);
                                if (selectedVideoTrack == -1) {
                                    video_rb.setChecked(true);
                                    // RadioGroup reports a checked child to its listener when it
                                    // is added, so the listener is cleared to keep the
                                    // preselection from reaching the previous listener as a
                                    // choice.
                                    video_radio_group.setOnCheckedChangeListener(null);
                                }
                                video_rb.setTag("2");
                                video_radio_group.addView(video_rb);
                            }

                            RadioButton video_rb = new RadioButton(activity);
                            info.getInfoInline();
                            video_rb.setText(i + ", " + info.getInfoInline());
                            if (i == -1) {
                                video_rb.setId(111);
                            } else {
                                video_rb.setId(i);
                            }
                            video_rb.setTextColor(getResources().getColor(R.color.colorPrimary));
                            video_rb.setTextSize(18);
                            video_rb.setPadding(10, 10, 15, 10);
                            if (i == selectedVideoTrack) {
                                video_rb.setChecked(true);
                                video_radio_group.setOnCheckedChangeListener(null);
                            }
                            video_rb.setTag("2");
                            video_radio_group.addView(video_rb);
                            // Replaced after each button, so the group ends up with one listener
                            // built with the selection found at the start and the popup.
                            video_radio_group.setOnCheckedChangeListener(new VideoTrackListener(this, selectedVideoTrack, pw));
                            break;
                        case 2:
                            //Audio
                            hasAudioTrack = true;
                            if (!audioDisableAdded) {
                                audioDisableAdded = true;
                                RadioButton audio_rb = new RadioButton(activity);
                                audio_rb.setText("Disable");
                                audio_rb.setTextColor(getResources().getColor(R.color.colorPrimary));
                                audio_rb.setTextSize(18);
                                audio_rb.setId(1111111);
                                audio_rb.setPadding(10, 10, 15, 10);
                                if (selectedAudioTrack == -1) {
                                    audio_rb.setChecked(true);
                                    audio_radio_group.setOnCheckedChangeListener(null);
                                }
                                audio_rb.setTag("2");
                                audio_radio_group.addView(audio_rb);
                            }

                            RadioButton audio_rb = new RadioButton(activity);
                            // Audio labels show index, inline info and the language, with "und"
                            // when the language is missing.
                            audio_rb.setText(i + ", " + info.getInfoInline() + ", " + normalizeLanguage(info.getLanguage()));
                            audio_rb.setTextColor(getResources().getColor(R.color.colorPrimary));
                            audio_rb.setTextSize(18);
                            if (i == -1) {
                                audio_rb.setId(1111);
                            } else {
                                audio_rb.setId(i);
                            }
                            audio_rb.setPadding(10, 10, 15, 10);
                            if (i == selectedAudioTrack) {
                                audio_rb.setChecked(true);
                                audio_radio_group.setOnCheckedChangeListener(null);
                            }
                            audio_rb.setTag("2");
                            audio_radio_group.addView(audio_rb);
                            audio_radio_group.setOnCheckedChangeListener(new AudioTrackListener(this, selectedAudioTrack, pw));
                            break;

                        case 3:
                            //Subtitle
                            hasSubtitleTrack = true;

                            if (!subtitleDisableAdded) {
                                subtitleDisableAdded = true;
                                RadioButton subtitle_rb = new RadioButton(activity);
                                subtitle_rb.setText("Disable");
                                subtitle_rb.setTextColor(getResources().getColor(R.color.colorPrimary));
                                subtitle_rb.setTextSize(18);
                                subtitle_rb.setId(111111);
                                subtitle_rb.setPadding(10, 10, 15, 10);
                                if (selectedSubTrack == -1) {
                                    subtitle_rb.setChecked(true);
                                    subtitle_radio_group.setOnCheckedChangeListener(null);
                                }
                                subtitle_rb.setTag("2");
                                subtitle_radio_group.addView(subtitle_rb);
                            }

                            RadioButton subtitle_rb = new RadioButton(activity);
                            subtitle_rb.setText(i + ", " + info.getInfoInline());
                            subtitle_rb.setTextColor(getResources().getColor(R.color.colorPrimary));
                            subtitle_rb.setTextSize(18);
                            if (i == -1) {
                                subtitle_rb.setId(11111);
                            } else {
                                subtitle_rb.setId(i);
                            }
                            subtitle_rb.setPadding(10, 10, 15, 10);
                            if (i == selectedSubTrack) {
                                subtitle_rb.setChecked(true);
                                subtitle_radio_group.setOnCheckedChangeListener(null);
                            }
                            subtitle_rb.setTag("2");
                            subtitle_radio_group.addView(subtitle_rb);
                            subtitle_radio_group.setOnCheckedChangeListener(new SubtitleTrackListener(this, selectedSubTrack, pw));
                            break;
                    }

                }
            }
            // The text views are only ever made visible here; none is hidden when tracks do exist.
            if (!hasVideoTrack) {
                video_track_text.setVisibility(View.VISIBLE);
            }
            if (!hasAudioTrack) {
                audio_track_text.setVisibility(View.VISIBLE);
            }
            if (!hasSubtitleTrack) {
                subtitle_track_text.setVisibility(View.VISIBLE);
            }
        } else {
            video_track_text.setVisibility(View.VISIBLE);
            audio_track_text.setVisibility(View.VISIBLE);
            subtitle_track_text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the old controller before replacing it; the new one is attached only if a player
     * already exists.
     */
    public void setMediaController(PlayerEngine controller) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        attachMediaController();
    }

    public void setLooping(Boolean looping) {
        this.looping = looping;
    }

    public void setTitle(CharSequence title) {
        overlay.findView(R.id.app_video_title).setText(title);
    }


    /**
     * Toggles the current time, end time and seek bar together.
     */
    public void setProgressVisible(boolean infoVisible) {
        overlay.findView(R.id.app_video_currentTime).setVisibility(infoVisible ? View.VISIBLE : View.GONE);
        overlay.findView(R.id.app_video_endTime).setVisibility(infoVisible ? View.VISIBLE : View.GONE);
        overlay.findView(R.id.app_video_seekBar).setVisibility(infoVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * Builds and prepares a player for videoUri on the current surface. It does nothing without a
     * URI and returns while there is no surface; setDisplayTarget calls it again once the surface
     * is there. It also sets up gestures, progress and the time formatter.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void openVideo() {
        if(videoUri != null) {
            if (displayTarget == null) {
                return;
            }

            // false keeps targetState, so a start asked for before this point still runs once the
            // new player is prepared.
            resetPlayer(false);
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (assertionsOff || am != null) {
                assert am != null;
                // Focus is requested with a null listener; releasePlayer and resetPlayer give it
                // up the same way.
                am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                try {
                    // createPlayer picks the engine from settings and reads activity and overlay,
                    // which init must have set.
                    mediaPlayer = createPlayer(this.playerSettings.getPlayerType());
                    getContext();

                    mediaPlayer.setOnPreparedListener(this.preparedListener);
                    mediaPlayer.setOnVideoSizeChangedListener(this.videoSizeListener);
                    mediaPlayer.setOnCompletionListener(this.completionListener);
                    mediaPlayer.setOnErrorListener(this.errorListener);
                    mediaPlayer.setOnInfoListener(this.infoListener);
                    mediaPlayer.setOnBufferingUpdateListener(this.bufferingListener);
                    mediaPlayer.setOnSeekCompleteListener(this.seekCompleteListener);
                    mediaPlayer.setOnTimedTextListener(this.timedTextListener);

                    bufferPercentage = 0;

                    String scheme = videoUri.getScheme();
                    // Local files (no scheme, or "file") go through a DeviceKeys built on the file
                    // when the platform is at API 23 or later and the setting allows it; other
                    // sources use the URI with any headers.
                    if (Build.VERSION.SDK_INT >= 23 && this.playerSettings.useMediaDataSource() && (TextUtils.isEmpty(scheme) || scheme.equalsIgnoreCase("file"))) {
                        DeviceKeys dataSource = new DeviceKeys(new File(videoUri.getPath()));
                        mediaPlayer.setDataSource(dataSource);
                    } else if (Build.VERSION.SDK_INT >= 14) {
                        mediaPlayer.setDataSource(context, videoUri, headers);
                    } else {
                        mediaPlayer.setDataSource(videoUri.toString());
                    }

                    setDisplay(mediaPlayer, displayTarget);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setScreenOnWhilePlaying(true);
                    prepareStartTime = System.currentTimeMillis();
                    // Returns at once; the prepared listener fires later and sets playerState to
                    // 2, overwriting the 1 set at the end of this method if it comes first.
                    mediaPlayer.prepareAsync();

                    // screenWidth splits the screen for gestures and maxVolume scales volume
                    // drags; both are read again on each open.
                    screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
                    audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                    if (assertionsOff || audioManager != null) {
                        assert audioManager != null;
                        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        gestureDetector = new GestureDetector(activity, new GestureListener());
                        initVideoBox();
                        progressHandler = new Handler();
                        progressRunnable = new PlayerProgressTask(this);
                        // Run once right away rather than posted, so it runs on the calling thread
                        // before openVideo returns.
                        progressRunnable.run();
                        if (seekBar != null) {
                            seekBar.setOnSeekBarChangeListener(seekBarListener);
                            // Matches the 0..1000 scale that updateProgress writes.
                            seekBar.setMax(1000);
                        }
                        formatBuilder = new StringBuilder();
                        formatter = new Formatter(formatBuilder, Locale.getDefault());

                        playerState = 1;
                    } else {
                        throw new AssertionError();
                    }
                } catch (IOException ex) {
                    Log.w(this.logTag, "Unable to open content: " + videoUri, ex);
                    playerState = -1;
                    targetState = -1;
                    this.errorListener.onError(mediaPlayer, 1, 0);
                    return;
                } catch (IllegalArgumentException ex2) {
                    Log.w(this.logTag, "Unable to open content: " + videoUri, ex2);
                    playerState = -1;
                    targetState = -1;
                    this.errorListener.onError(mediaPlayer, 1, 0);
                    return;
                } catch (NullPointerException ex3) {
                    Log.w(this.logTag, "Unable to open content: " + videoUri, ex3);
                    playerState = -1;
                    targetState = -1;
                    this.errorListener.onError(mediaPlayer, 1, 0);
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                throw new AssertionError();
            }
        }
    }

    /**
     * Shows the three overlay bars, the progress views unless infoVisible is set, the fullscreen
     * button unless fullscreenEnabled is set, and the categories view, then syncs the play/pause
     * button.
     */
    public void showControls(int flags) {
        overlay.findView(R.id.app_video_top_box).show();
        overlay.findView(R.id.controls).show();
        overlay.findView(R.id.ll_seekbar_time).show();

        if (!this.infoVisible) {
            setProgressVisible(true);
        }

        if (!this.fullscreenEnabled) {
            overlay.findView(R.id.app_video_fullscreen).show();
        }
        LinearLayout ll_categories_view = (LinearLayout) activity.findViewById(R.id.ll_categories_view);
        ll_categories_view.setVisibility(View.VISIBLE);

        // Posts ControlsUpdateTask after five seconds; hideControlsNow cancels it by clearing the
        // handler.
        controlsHandler.postDelayed(new ControlsUpdateTask(this), 5000);
        updatePlayPauseButton();
    }

    /**
     * Without fast, this only acts when the controls are marked visible; adjustVolume passes true
     * so its drags always clear the bars.
     */
    public void hideControls(boolean fast) {
        if (fast || controlsVisible) {
            setProgressVisible(false);
            overlay.findView(R.id.app_video_top_box).hide();
            overlay.findView(R.id.controls).hide();
            overlay.findView(R.id.app_video_fullscreen).setInvisible();
            overlay.findView(R.id.ll_seekbar_time).hide();
            controlsVisible = false;
            hideControlsNow();
        }
    }

    public Boolean getLooping() {
        return this.looping;

    }

    /**
     * Type 1 gives the platform player, type 3 the Exo-based player and any other value an
     * IjkMediaPlayer with options from settings. When texture rendering is set, the result is
     * wrapped in a TextureMediaPlayer.
     */
    public IMediaPlayer createPlayer(int playerType) {
        IMediaPlayer mediaPlayer = null;
        switch (playerType) {
            case 1:
                mediaPlayer = new AndroidMediaPlayer();
                break;
            case 3:
                // The Exo-based player shows neither decoder indicator, and its subtitle button is
                // made invisible.
                overlay.findView(R.id.exo_decoder_sw).hide();
                overlay.findView(R.id.exo_decoder_hw).hide();
                overlay.findView(R.id.exo_subtitle).setInvisible();
                mediaPlayer = new tv.danmaku.ijk.media.exo.IjkExoMediaPlayer(context);
                break;
            default:
                overlay.findView(R.id.app_video_loading).show();
                mediaPlayer = null;
                // Without a URI no player is built and null is returned, unless texture rendering
                // wraps it.
                if (videoUri != null) {
                    IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
                    mediaPlayer = ijkMediaPlayer;
                    IjkMediaPlayer.native_setLogLevel(3);
                    // The decoder indicators mirror the setting; auto-rotate and resolution-change
                    // handling are set only with hardware decoding.
                    if (playerSettings.isHardwareDecode()) {
                        overlay.findView(R.id.exo_decoder_sw).hide();
                        overlay.findView(R.id.exo_decoder_hw).show();
                        ijkMediaPlayer.setOption(4, "mediacodec", 1);
                        if (playerSettings.isAutoRotate()) {
                            ijkMediaPlayer.setOption(4, "mediacodec-auto-rotate", 1);
                        } else {
                            ijkMediaPlayer.setOption(4, "mediacodec-auto-rotate", 0);
                        }
                        if (playerSettings.isHandleResolutionChange()) {
                            ijkMediaPlayer.setOption(4, "mediacodec-handle-resolution-change", 1);
                        } else {
                            ijkMediaPlayer.setOption(4, "mediacodec-handle-resolution-change", 0);
                        }
                    } else {
                        overlay.findView(R.id.exo_decoder_sw).show();
                        overlay.findView(R.id.exo_decoder_hw).hide();
                        ijkMediaPlayer.setOption(4, "mediacodec", 0);
                    }
                    ijkMediaPlayer.setOption(4, "subtitle", 1);
                    if (playerSettings.isOpenSles()) {
                        ijkMediaPlayer.setOption(4, "opensles", 1);
                    } else {
                        ijkMediaPlayer.setOption(4, "opensles", 0);
                    }
                    if (TextUtils.isEmpty(playerSettings.getOverlayFormat())) {
                        // RV32 pixel format
                        ijkMediaPlayer.setOption(4, "overlay-format", 842225234L);
                    } else {
                        // Any non-empty overlay-format setting selects this same named format; the
                        // setting's own text is not passed on.
                        ijkMediaPlayer.setOption(4, "overlay-format", "fcc-_es2");
                    }
                    ijkMediaPlayer.setOption(4, "framedrop", 1);
                    // With start-on-prepared set to 1, the player may start by itself after
                    // preparing, regardless of targetState.
                    ijkMediaPlayer.setOption(4, "start-on-prepared", 1);
                    // The user agent comes from the "user_agent" preferences; both a missing and
                    // an empty stored value use the same built-in default string.
                    this.userAgentPrefs = activity.getSharedPreferences("user_agent", Context.MODE_PRIVATE);
                    String userAgent = this.userAgentPrefs.getString("user_agent", "NovaStreamClient");
                    if (userAgent.equals("")) {
                        ijkMediaPlayer.setOption(1, "user_agent", "NovaStreamClient");
                    } else {
                        ijkMediaPlayer.setOption(1, "user_agent", userAgent);
                    }
                    ijkMediaPlayer.setOption(2, "skip_loop_filter", 48);
                    mediaPlayer = ijkMediaPlayer;
                }
                break;
        }
        if (this.playerSettings.isTextureRender()) {
            return new TextureMediaPlayer(mediaPlayer);
        }
        return mediaPlayer;
    }

    /**
     * Resets and frees the player and abandons audio focus; targetState survives unless
     * clearTargetState is true. It does nothing when no player exists.
     */
    public void resetPlayer(boolean clearTargetState) {
        if (mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.playerState = 0;
            if (clearTargetState) {
                this.targetState = 0;
            }
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (assertionsOff || am != null) {
                assert am != null;
                am.abandonAudioFocus(null);
            } else {
                throw new AssertionError();
            }
        }
    }

    @Override
    public boolean canPause() {
        return canPause;
    }

    @Override
    public boolean canSeekBackward() {
        return canSeekBackward;
    }

    @Override
    public boolean canSeekForward() {
        return canSeekForward;
    }

    // Immersive sticky mode with hidden status and navigation bars
    @SuppressLint({"InlinedApi"})
    public void hideSystemUi() {
        this.hostView.setSystemUiVisibility(4871);
    }

    /**
     * Hides the three bars and drops every task queued on controlsHandler, including the delayed
     * task from showControls.
     */
    public void hideControlsNow() {
        overlay.findView(R.id.app_video_top_box).hide();
        overlay.findView(R.id.controls).hide();
        overlay.findView(R.id.ll_seekbar_time).hide();
        controlsVisible = false;
        controlsHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getBufferPercentage() {
        // Reports 0 with no player, otherwise the last value the buffering callback delivered.
        if (mediaPlayer != null) {
            return bufferPercentage;
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        // 0 before the player is ready; getDuration below reports -1 in the same case.
        if (isInPlaybackState()) {
            return (int) mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            return (int) this.mediaPlayer.getDuration();
        }
        return -1;
    }

    private Handler aspectHandler;

    /**
     * Advances to the next of six aspect modes, wrapping after the last, applies it to the
     * surface, shows its label for three seconds and saves the index. The mode is returned even
     * when no surface listener is set, in which case nothing is shown or saved.
     */
    public int cycleAspectRatio() {
        aspectIndex++;

        loginPrefs = activity.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        loginEditor = loginPrefs.edit();

        // Example: index 5 becomes 6, and 6 % 6 = 0, back to the first mode.
        aspectIndex %= aspectRatioModes.length;
        aspectMode = aspectRatioModes[aspectIndex];
        if (ratioListener != null) {
            LinearLayout ll_ratio = (LinearLayout) activity.findViewById(R.id.ll_aspect_ratio);
            final TextView ratioTextView = (TextView) activity.findViewById(R.id.app_aspect_ratio_text);

            ratioListener.setAspectRatioMode(aspectMode);
            if (aspectIndex == 0) {
                ratioTextView.setText(getResources().getString(R.string.fit_parent));
            } else if (aspectIndex == 1) {
                ratioTextView.setText(getResources().getString(R.string.fill_parent));
            } else if (aspectIndex == 2) {
                ratioTextView.setText(getResources().getString(R.string.wrap_parent));
            } else if (aspectIndex == 3) {
                ratioTextView.setText(getResources().getString(R.string.match_parent));
            } else if (aspectIndex == 4) {
                ratioTextView.setText("16:9");
            } else if (aspectIndex == 5) {
                ratioTextView.setText("4:3");
            }
            // Saved under the "loginPrefs" file; apply writes the value asynchronously.
            loginEditor.putInt("aspect_ratio", aspectIndex);
            loginEditor.apply();
            ll_ratio.setVisibility(View.VISIBLE);
            // Cancelling first makes each press restart the three-second window instead of letting
            // an earlier hide cut the new label short.
            aspectHandler.removeCallbacksAndMessages(null);
            aspectHandler.postDelayed(new HideLayoutTask(this, ll_ratio), 3000);
        }
        return aspectMode;
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    /**
     * True only in a playback state while the player itself reports playing.
     */
    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Passes the current player, which may be null, to PlayerHolder.setPlayer; unbindPlayer passes
     * null.
     */
    public void bindPlayer() {
        PlayerHolder.setPlayer(mediaPlayer);
    }

    public void unbindPlayer() {
        PlayerHolder.setPlayer(null);
    }

    /**
     * Handles media keys only in a playback state with a controller set; handled media keys return
     * true, and all others reach the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, volume, mute, menu and call keys are passed through untouched
        boolean shouldInvoke = (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE || keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_CALL || keyCode == KeyEvent.KEYCODE_ENDCALL) ? false : true;
        if (isInPlaybackState() && shouldInvoke && this.mediaController != null) {
            // HEADSETHOOK and MEDIA_PLAY_PAUSE both toggle, showing
            // the controller while paused and hiding it while playing.
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (this.mediaPlayer == null || !this.mediaPlayer.isPlaying()) {
                    start();
                    this.mediaController.hide();
                } else {
                    pause();
                    this.mediaController.show();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (!(this.mediaPlayer == null || this.mediaPlayer.isPlaying())) {
                    start();
                    this.mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                    pause();
                    this.mediaController.show();
                }
                return true;
            } else {
                // Any other key toggles the controller and then still falls through to the default
                // handling.
                toggleController();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only a playing player is paused and moved to state 4; targetState becomes 4 in every case,
     * so a later prepare does not start playback.
     */
    @Override
    public void pause() {
        if (isInPlaybackState() && this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.playerState = 4;
        }
        this.targetState = 4;
    }

    /**
     * In a playback state the seek goes to the player at once and nothing stays pending; otherwise
     * msec is stored and the prepared callback applies it. Example: seekTo(90000) while preparing
     * stores 90000, which is replayed when preparation ends.
     */
    @Override
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            seekTimeMillis = System.currentTimeMillis();
            this.mediaPlayer.seekTo(msec);
            msec = 0;
        }
        this.seekPosition = msec;
    }

    /**
     * Starts only a player in a playback state; targetState becomes 3 in every case, so a player
     * still preparing is started by its prepared callback.
     */
    @Override
    public void start() {
        if (isInPlaybackState()) {
            this.mediaPlayer.start();
            this.playerState = 3;
        }
        this.targetState = 3;
    }

}
