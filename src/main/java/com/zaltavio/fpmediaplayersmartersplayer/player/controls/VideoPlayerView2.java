/*
 * Hosts a media player drawing on a SurfaceView inside a frame, and exposes it through the
 * MediaController.MediaPlayerControl interface together with a player screen's controls, gestures
 * and track menus. A caller first runs init with the activity, an outer view, a seek bar and a
 * time label, then setVideoUri, which releases any old player and runs openVideo. openVideo builds
 * a player with createPlayer, attaches the listeners and the surface, and starts asynchronous
 * preparation. Playback moves through integer codes in currentState and targetState (-1 error, 0
 * idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed); start, pause and seekTo act at
 * once only in a playback state and otherwise leave a request that onPrepared carries out.
 * Vertical drags change brightness or volume, taps show and hide the control boxes through
 * ViewHelper, and populateTrackSelectors fills radio groups from the player's track list.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.player.settings.PlaybackOptions;
import com.zaltavio.fpmediaplayersmartersplayer.player.registry.PlayerRegistry;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Locale;
import java.util.Map;

import tv.danmaku.ijk.media.exo.IjkExoMediaPlayer;
import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.TextureMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IMediaFormat;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkMediaFormat;

public class VideoPlayerView2 extends FrameLayout implements MediaController.MediaPlayerControl {

    /**
     * Log tag passed to the warnings openVideo writes when a source cannot be opened.
     */
    private String tag;
    /**
     * Set back to 0 on each openVideo; getBufferPercentage reports it only while a player object
     * exists.
     */
    private int bufferPercentage;
    private Map<String, String> headers;
    public boolean autoPlay;
    public boolean looping;
    public boolean paused;
    private boolean controlsVisible;
    private long lastSeekTime;
    private long lastTime;
    /**
     * -1 marks that no base brightness has been captured for the current drag; adjustBrightness
     * reads the window value into it once, and resetGestureState puts -1 back so the next drag
     * starts from the brightness in force at that moment.
     */
    private float startBrightness = -1f;
    /**
     * Holds the state codes listed for this view; isInPlaybackState treats -1, 0 and 1 as not
     * ready, so calls made then are deferred or ignored.
     */
    private int currentState;
    /**
     * The state asked for: start writes 3 and pause writes 4 even before the player is ready, and
     * onPrepared begins playback only if this still holds 3 when preparation ends.
     */
    private int targetState;
    /**
     * A position in milliseconds waiting for preparation, with 0 meaning none; seekTo stores it
     * while the player is not ready and writes 0 once a seek has been handed to the player.
     */
    private int seekWhenPrepared;
    public long seekPosition;
    private boolean pausable;
    private boolean seekBackwardable;
    private boolean seekForwardable;
    Context context;
    private Uri uri;
    private String sourceName;
    /**
     * -1 until a volume drag begins; adjustVolume then captures the current music volume here as
     * the base every step of that drag is added to.
     */
    private int startVolume = -1;
    private boolean liveStream;
    /**
     * Display width in pixels, read in openVideo; onScroll compares the drag's start x with half
     * of it to pick volume or brightness.
     */
    private int screenWidth;
    private Handler controlsHandler;
    private Handler aspectHandler;
    private int controlsDelay;
    SeekBar seekBar;
    public TextView endTimeView;
    private TextView timeText;
    IMediaPlayer.OnVideoSizeChangedListener videoSizeListener;
    private IMediaPlayer.OnCompletionListener completionListener;
    private IMediaPlayer.OnInfoListener infoListener;
    private IMediaPlayer.OnErrorListener errorListener;
    private IMediaPlayer.OnBufferingUpdateListener bufferingListener;
    private IMediaPlayer.OnSeekCompleteListener seekCompleteListener;
    GestureDetector gestureDetector;
    public boolean fitScreen;
    /**
     * Top of the music stream's volume range, read in openVideo; adjustVolume scales drag
     * fractions by it and clamps to it.
     */
    private int maxVolume;
    IMediaPlayer.OnPreparedListener preparedListener;
    private IMediaPlayer.OnTimedTextListener timedTextListener;
    /**
     * Set in the constructor to attach a player to the SurfaceView child; openVideo returns early
     * while this is null.
     */
    private AspectRatioListener.DisplayTarget displayTarget;
    private AudioManager audioManager;
    private AspectRatioListener aspectListener;
    private boolean inPlaybackError;
    private boolean timeBarEnabled;
    private boolean fullscreenEnabled;
    private int videoLayout;
    public boolean muted;
    public boolean prepared;
    public int stateFlag;
    SharedPreferences loginPrefs;
    SharedPreferences.Editor loginEditor;
    private boolean locked;
    private int aspectMode;
    /**
     * Position in aspectRatios; cycleAspectRatio advances it with wrap-around and saves it under
     * "aspect_ratio".
     */
    private int aspectIndex;
    /**
     * Filled by the static block with the six modes 0 to 5, so a mode equals its index;
     * cycleAspectRatio picks its on-screen label by that index.
     */
    private static final int[] aspectRatios;
    private int sourceType;
    private PlaybackOptions playbackOptions;
    private View videoBox;
    private Handler messageHandler;
    /**
     * Optional controller driven by attachController, toggleController and onKeyDown; onKeyDown
     * only acts when this is set.
     */
    private PlayerEngine mediaController;
    /**
     * Created in init, so any method that finds views through it needs init to have run first.
     */
    private ViewHelper viewHelper;
    SharedPreferences.Editor videoTrackEditor,audioTrackEditor;
    SharedPreferences videoTrackPrefs,audioTrackPrefs,subtitleTrackPrefs;
    SharedPreferences.Editor subtitleTrackEditor;
    private Boolean videoDisableAdded,audioDisableAdded,subtitleDisableAdded,hasVideoTrack,hasAudioTrack,hasSubtitleTrack;
    Handler progressHandler;
    Runnable progressRunnable;
    IMediaPlayer mediaPlayer;
    Activity activity;
    StringBuilder formatBuilder;
    Formatter formatter;
    private VideoPlayerView2 parentView;
    int mediaType;
    String title;
    ArrayList<?> extraEntries;
    SharedPreferences settingsPrefs;
    private SharedPreferences userAgentPrefs;

    private SeekBar.OnSeekBarChangeListener seekBarListener;

    // Flags the player screens set around a (re)start, and the saved-position state that
    // ProgressUpdater applies once playback runs.
    public long startPosition;
    public boolean keepPlaying, isLoaded, playRequested, skipFirstFrame, codecChanged;
    public boolean errorShown, firstPlay, playbackStarted, playbackCompleted;
    public int retryCount;
    public View controlsView;
    boolean resumePlayback, pendingSeek, seekBarInitialized, restorePosition, hasSavedPosition;
    long savedPosition;
    SharedPreferences seekTimePrefs;
    private int playlistIndex;
    private Boolean wasPlaying;



    /**
     * "und" is the ISO 639 code for an undetermined language, used here when the track reports no
     * language.
     */
    private String languageOrDefault(String languageCode) {
        return TextUtils.isEmpty(languageCode) ? "und" : languageCode;
    }


    /**
     * Moves the window brightness by a drag fraction relative to the brightness captured at the
     * drag's start, swaps the volume box for the brightness box, and shows the new level as a
     * percentage.
     */
    private void adjustBrightness(float percent) {
        if (activity == null)
            return;


        if (startBrightness < 0) {
            startBrightness = activity.getWindow().getAttributes().screenBrightness;
            // A negative window value means the window follows the system setting, so 0 or less
            // becomes a base of 0.5, and tiny positive values are raised to 0.01 so the base is
            // never below the clamp floor.
            if(startBrightness <= 0.00f) {
                startBrightness = 0.50f;
            }else if(startBrightness < 0.01f) {
                startBrightness = 0.01f;
            }
        }
        Log.d(this.getClass().getSimpleName(), "brightness:" + startBrightness + ",percent:" + percent);
        viewHelper.findView(R.id.app_video_volume_box).hide();
        viewHelper.findView(R.id.app_video_brightness_box).show();
        WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
        // Offsets are measured from the captured base, not the last step: base 0.5 and a drag of
        // 0.3 gives 0.8, shown as "80%"; results are clamped to 0.01..1.0.
        lpa.screenBrightness = startBrightness + percent;
        if (lpa.screenBrightness > 1.0f) {
            lpa.screenBrightness = 1.0f;
        } else if (lpa.screenBrightness < 0.01f) {
            lpa.screenBrightness = 0.01f;
        }
        viewHelper.findView(R.id.app_video_brightness).setText( (((int) (lpa.screenBrightness * 100)) + "%"));
        activity.getWindow().setAttributes(lpa);
    }

    /**
     * Stores everything a new source needs and drops any pending seek, then replaces the player;
     * setVideoUri passes null headers through here.
     */
    private void setSource(Uri sourcePath, Map<String, String> headers, boolean liveStream, String sourceName, long seekPosition, int sourceType, String extra4, ArrayList<?> extraEntries, int videoLayout, int mediaType) {
        this.uri = sourcePath;
        this.sourceName = sourceName;
        this.headers = headers;
        this.seekWhenPrepared = 0;
        this.liveStream = liveStream;
        this.title = extra4;
        this.seekPosition = seekPosition;
        this.sourceType = sourceType;
        this.mediaType = mediaType;
        this.extraEntries = extraEntries;
        this.videoLayout = videoLayout;

        // The old player is released before openVideo builds the next one, so two players never
        // hold the audio focus or surface at the same time.
        releasePlayer();
        openVideo();
        requestLayout();
        invalidate();
    }

    /**
     * A null target clears the player's display; otherwise the target attaches the player itself,
     * which for this view sets the SurfaceView's holder.
     */
    private void bindDisplay(IMediaPlayer displayPlayer, AspectRatioListener.DisplayTarget display) {
        if (displayPlayer == null) {


            return;
        }

        if (display == null) {
            displayPlayer.setDisplay(null);
        } else {
            display.attach(displayPlayer);
        }
    }

    /**
     * Sets the music stream volume from a drag fraction added to the volume captured at the drag's
     * start, hides the controls, and shows the level with a matching icon.
     */
    private void adjustVolume(float percent) {
        try {
            if (audioManager != null) {
                if (startVolume == -1) {
                    startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    if (startVolume < 0) {
                        startVolume = 0;
                    }
                }
                hideControls(true);
                // Worked case with maxVolume 15, start volume 5 and a drag fraction of 0.4: 0.4 *
                // 15 = 6, plus 5 gives 11, clamped to 0..15.
                int target = (int) (percent * maxVolume) + startVolume;
                if (target > maxVolume) {
                    target = maxVolume;
                } else if (target < 0) {
                    target = 0;
                }
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, target, 0);
                // Continuing that case, 11 / 15 * 100 truncates to 73, shown as "73%"; exactly 0
                // is shown as "off" with the muted icon.
                int volumePrecent = (int) (target * 1.0 / maxVolume * 100);
                String s = volumePrecent + "%";
                if (volumePrecent == 0) {
                    s = "off";
                }
                viewHelper.findView(R.id.app_video_volume_icon).setImage( volumePrecent == 0 ? R.drawable.ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);
                viewHelper.findView(R.id.app_video_brightness_box).hide();
                viewHelper.findView(R.id.app_video_volume_box).show();
                viewHelper.findView(R.id.app_video_volume).setText((s)).show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Formats milliseconds as h:mm:ss when an hour or more, else mm:ss; 3,725,000 ms gives 3725 s
     * and "1:02:05", while 65,000 ms gives "01:05".
     */
    private String formatTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // The formatter appends into the shared formatBuilder, so the builder is emptied first or
        // each result would carry the previous text.
        formatBuilder.setLength(0);
        return hours > 0
                ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
                : formatter.format("%02d:%02d", minutes, seconds).toString();
    }



    /**
     * Pushes the player's position onto the seek bar and the "position/duration" label and returns
     * the position in milliseconds, or 0 with no player or after a playback error.
     */
    final int updateProgress() {
        if (mediaPlayer == null || inPlaybackError) {
            return 0;
        }
        int position = (int) (mediaPlayer.getCurrentPosition());
        int duration = (int)mediaPlayer.getDuration();
        if (seekBar != null && duration > 0) {
            // The seek bar runs 0..1000 (openVideo sets that maximum): position 30,000 of 120,000
            // ms gives 1000 * 30000 / 120000 = 250. The long multiplier keeps the product from
            // overflowing an int, and a zero duration skips the bar.
            long pos = 1000L * position / duration;
            seekBar.setProgress( (int) pos);
        }
        timeText.setText(formatTime(position)+"/"+formatTime(duration));
        return position;
    }

    /**
     * Routes touches on the activity's video box to a PlayerTouchListener bound to this view; it
     * runs from openVideo, so it needs init's activity first.
     */
    private void initTouchOverlay() {
        videoBox =    activity.findViewById(R.id.app_video_box);
        videoBox.setClickable(true);
        videoBox.setOnTouchListener(new PlayerTouchListener(this));
    }

    /**
     * Clears both drag bases so the next drag re-reads volume and brightness, then replaces any
     * pending message 4 with one due in 500 ms, so a burst of calls leaves a single message.
     */
    final void resetGestureState() {
        startVolume = -1;
        startBrightness = -1f;
        long seekTime = lastTime;
        messageHandler.removeMessages(4);
        messageHandler.sendEmptyMessageDelayed(4, 500L);
    }

    /**
     * Shows and focuses the pause button while the player is playing and the play button
     * otherwise, so a remote's focus lands on the control that acts next.
     */
    private void updatePlayPauseButton() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            viewHelper.findView(R.id.exo_play).hide();
            viewHelper.findView(R.id.exo_pause).show();
            viewHelper.findView(R.id.exo_pause).focus();
        }else {
            viewHelper.findView(R.id.exo_pause).hide();
            viewHelper.findView(R.id.exo_play).show();
            viewHelper.findView(R.id.exo_play).focus();
        }
    }

    /**
     * Links the controller to this view, anchors it to the parent when the parent is a View (else
     * to this view), and enables it only in a playback state.
     */
    private void attachController() {
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            View anchorView = this.getParent() instanceof View ? (View)this.getParent() : this;
            mediaController.setAnchorView(anchorView);
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    private void toggleController() {
        // Flips the controller between shown and hidden; callers must have set mediaController, as
        // onKeyDown checks before calling.
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();

        }
    }

    /**
     * True only with a player that is past preparing and not in error: states 2, 3, 4 and 5.
     */
    private boolean isInPlaybackState() {
        return mediaPlayer != null && currentState != -1 && currentState != 0 && currentState != 1;
    }

    protected VideoPlayerView2() {
        super(null);
    }

    public VideoPlayerView2(Context context) {
        this(context, null);
    }

    /**
     * The view draws on a SurfaceView child; the player is bound to its holder when it opens.
     */
    public VideoPlayerView2(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        playbackOptions = new PlaybackOptions(context);
        // The SurfaceView fills this frame, centred; the display target below hands its holder to
        // whichever player openVideo creates.
        final android.view.SurfaceView surface = new android.view.SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
        displayTarget = new AspectRatioListener.DisplayTarget() {
            @Override
            public void attach(IMediaPlayer player) {
                player.setDisplay(surface.getHolder());
            }
        };
        // State 2 once prepared (a start asked for meanwhile is carried out), 5 when played to
        // the end; an error leaves both states at -1.
        preparedListener = new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                currentState = 2;
                prepared = true;
                // The deferred seek is applied before any deferred start, so playback begins at
                // the requested position rather than at zero.
                if (seekWhenPrepared != 0) {
                    seekTo(seekWhenPrepared);
                }
                if (targetState == 3) {
                    start();
                }
            }
        };
        completionListener = new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                currentState = 5;
                targetState = 5;
            }
        };
        errorListener = new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                currentState = -1;
                targetState = -1;
                // Returning true marks the error as handled by this listener.
                return true;
            }
        };
    }

    public void setPlaylistIndex(int index) {
        playlistIndex = index;
    }

    public int getCurrentIndex() {
        return playlistIndex;
    }

    public void setWasPlaying(Boolean wasPlaying) {
        this.wasPlaying = wasPlaying;
    }

    /**
     * True whenever no player object exists, whether none was opened yet or the last one was
     * released or reset.
     */
    public boolean isPlayerReleased() {
        return mediaPlayer == null;
    }

    /** Shows the video again after a panel or status text covered it. */
    public void reset() {
        setVisibility(VISIBLE);
    }

    /** The stream the view was last asked to play. */
    public Uri getUri() {
        return uri;
    }

    /**
     * Stops and releases the player, returns both states to idle and gives up audio focus; with no
     * player it does nothing.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            targetState = 0;

            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            assert am != null;
            am.abandonAudioFocus(null);
        }
    }

    public void setVideoLayout(int layout) {
        this.videoLayout = layout;

    }

    /**
     * Must run before setVideoUri: openVideo and createPlayer use the activity, parentView and
     * viewHelper set here. Also opens the three shared-preference files that store current track
     * choices.
     */
    public void init(Activity activity,VideoPlayerView2 parentView,SeekBar seekBar,TextView timeText) {
        this.activity = activity;
        this.parentView = parentView;
        controlsHandler = new Handler();
        messageHandler = new Handler();
        this.seekBar = seekBar;
        this.timeText = timeText;
        aspectHandler = new Handler();
        viewHelper = new ViewHelper(activity);
        videoTrackPrefs = activity.getSharedPreferences("currentVideoTrack", 0);
        audioTrackPrefs = activity.getSharedPreferences("currentAudioTrack", 0);
        subtitleTrackPrefs = activity.getSharedPreferences("currentSubtitleTrack", 0);
    }

    /**
     * Public entry point to play a source; passes no request headers and hands the rest to
     * setSource, which replaces any running player.
     */
    public void setVideoUri(Uri videoUri,boolean isLive,String sourceName,long seekPosition,int sourceType,String videoTitle,ArrayList<?> extraEntries,int videoLayout,int mediaType) {
        setSource(videoUri, null, isLive, sourceName, seekPosition, sourceType,videoTitle,extraEntries,videoLayout,mediaType);
    }

    @SuppressLint({"SetTextI18n", "ResourceType"})
    public void populateTrackSelectors(RadioGroup videoRadioGroup, RadioGroup audioRadioGroup, RadioGroup subtitleRadioGroup, PopupWindow popupWindow, TextView novideoTracksTextView, TextView noAudioTracksTextView, TextView noSubtitleTracksTextView) {
        if (mediaPlayer == null) {
            return;
        }
        hasVideoTrack = false;
        hasAudioTrack = false;
        hasSubtitleTrack = false;

        videoDisableAdded = false;
        audioDisableAdded = false;
        subtitleDisableAdded = false;

        // The currently selected index of each type is read before the buttons are built so the
        // matching button can be checked, and it is passed to that group's listener.
        int selectedVideoTrack = DateUtils.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_VIDEO);
        int selectedAudioTrack = DateUtils.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_AUDIO);
        int selectedSubtitleTrack = DateUtils.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);
        ITrackInfo[] trackInfos = mediaPlayer.getTrackInfo();
        // Starts at -1 and rises before each use, so the first track gets 0; it counts every
        // entry, skipped ones too, so a button id equals the track's index in the player's list.
        int index = -1;
        if (trackInfos != null && trackInfos.length > 0) {
            for (ITrackInfo trackInfo : trackInfos) {
                index++;
                int trackType = trackInfo.getTrackType();

                IMediaFormat trackMediaFormat = trackInfo.getFormat();
                // Only tracks whose format is an IjkMediaFormat get a button; others still advance
                // the index.
                if (trackMediaFormat == null || !(trackMediaFormat instanceof IjkMediaFormat)) {
                    continue;
                }
                switch (trackType) {
                    case ITrackInfo.MEDIA_TRACK_TYPE_VIDEO: hasVideoTrack = true;
                    // Each group's "Disable" button is added once, before its first track, with a
                    // fixed id unlike any other group's; it is checked when the player reports -1
                    // for that type.
                    if(!videoDisableAdded) {
                        videoDisableAdded = true;
                        RadioButton radioButton = new RadioButton(activity);
                        radioButton.setText("Disable");
                        radioButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        radioButton.setTextSize(18);//Set text size for each button here
                        radioButton.setId(11111111);
                        radioButton.setPadding(10, 10, 15, 10);
                        if (selectedVideoTrack == -1) {
                            radioButton.setChecked(true);
                            // The group's listener is cleared before a check is set, and a new
                            // listener is installed after each button is added, so building the
                            // list does not trigger a track change.
                            videoRadioGroup.setOnCheckedChangeListener(null);
                        }
                        radioButton.setTag("2");
                        videoRadioGroup.addView(radioButton);
                    }
                    RadioButton radioButton=new RadioButton(activity);
                    String videoLabel = trackInfo.getInfoInline();
                    radioButton.setText(index+", "+trackInfo.getInfoInline());
                        if(index == -1) {
                            radioButton.setId(111);
                        }else {
                            radioButton.setId(index);
                        }
                        radioButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        radioButton.setTextSize(18);//Set text size for each button here
                        radioButton.setPadding(10, 10, 15, 10);
                        if (index == selectedVideoTrack) {
                            radioButton.setChecked(true);
                            videoRadioGroup.setOnCheckedChangeListener(null);
                        }
                        radioButton.setTag("2");
                        videoRadioGroup.addView(radioButton);
                        videoRadioGroup.setOnCheckedChangeListener(new VideoTrackListener(this, selectedVideoTrack, popupWindow));
                        break;
                    case ITrackInfo.MEDIA_TRACK_TYPE_AUDIO: hasAudioTrack = true;
                        if(!audioDisableAdded) {
                            audioDisableAdded = true;
                            RadioButton disableButton = new RadioButton(activity);
                            disableButton.setText("Disable");
                            disableButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                            disableButton.setTextSize(18);//Set text size for each button here
                            disableButton.setId(1111111);
                            disableButton.setPadding(10, 10, 15, 10);
                            if (selectedAudioTrack == -1) {
                                disableButton.setChecked(true);
                                audioRadioGroup.setOnCheckedChangeListener(null);
                            }
                            disableButton.setTag("2");
                            audioRadioGroup.addView(disableButton);
                        }
                        RadioButton radioButton1 = new RadioButton(activity);
                        // Audio labels add the track's language code, or "und" when it is empty.
                        String audioTrackLabel = languageOrDefault(trackInfo.getLanguage());
                        radioButton1.setText(index+", "+trackInfo.getInfoInline() + ", " + audioTrackLabel);
                        radioButton1.setTextColor(getResources().getColor(R.color.colorPrimary));
                        radioButton1.setTextSize(18);//Set text size for each button here
                        if(index == -1) {
                            radioButton1.setId(1111);
                        }else {
                            radioButton1.setId(index);
                        }
                        radioButton1.setPadding(10, 10, 15, 10);
                        if (index == selectedAudioTrack) {
                            radioButton1.setChecked(true);
                            audioRadioGroup.setOnCheckedChangeListener(null);
                        }
                        radioButton1.setTag("2");
                        audioRadioGroup.addView(radioButton1);
                        audioRadioGroup.setOnCheckedChangeListener(new AudioTrackListener(this, selectedAudioTrack, popupWindow));
                        break;
                    case ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT: hasSubtitleTrack = true;
                    if(!subtitleDisableAdded) {
                        subtitleDisableAdded = true;
                        RadioButton disableButton = new RadioButton(activity);
                        disableButton.setText("Disable");
                        disableButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                        disableButton.setTextSize(18);//Set text size for each button here
                        disableButton.setId(111111);
                        disableButton.setPadding(10, 10, 15, 10);
                        if (selectedSubtitleTrack == -1) {
                            disableButton.setChecked(true);
                            subtitleRadioGroup.setOnCheckedChangeListener(null);
                        }
                        disableButton.setTag("2");
                        subtitleRadioGroup.addView(disableButton);
                    }
                    RadioButton radioButton2 = new RadioButton(activity);
                    radioButton2.setText(index+", "+trackInfo.getInfoInline());
                    radioButton2.setTextColor(getResources().getColor(R.color.colorPrimary));
                    radioButton2.setTextSize(18);//Set text size for each button here
                        if(index == -1) {
                            radioButton2.setId(11111);
                        }else {
                            radioButton2.setId(index);
                        }
                        radioButton2.setPadding(10, 10, 15, 10);
                        if (index == selectedSubtitleTrack) {
                            radioButton2.setChecked(true);
                            subtitleRadioGroup.setOnCheckedChangeListener(null);
                        }
                        radioButton2.setTag("2");
                        subtitleRadioGroup.addView(radioButton2);
                        subtitleRadioGroup.setOnCheckedChangeListener(new SubtitleTrackListener(this, selectedSubtitleTrack, popupWindow));
                        break;
                }

            }
            // Each type found no usable track at all shows its "no tracks" label; labels are only
            // ever made visible here, never hidden.
            if (!hasVideoTrack) {
                novideoTracksTextView.setVisibility(View.VISIBLE);
            }
            if (!hasAudioTrack) {
                noAudioTracksTextView.setVisibility(View.VISIBLE);
            }
            if (hasSubtitleTrack) {

            } else {
                noSubtitleTracksTextView.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty or missing track list shows all three "no tracks" labels.
            novideoTracksTextView.setVisibility(View.VISIBLE);
            noAudioTracksTextView.setVisibility(View.VISIBLE);
            noSubtitleTracksTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides any previous controller before replacing it, then binds the new one to this view.
     */
    public void setMediaController(PlayerEngine controller) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        attachController();
    }

    public void setLiveStream(Boolean isLive) {
        this.liveStream = isLive;
    }


    public void setTitle(CharSequence title) {
        viewHelper.findView(R.id.app_video_title).setText(title);
    }

    /**
     * Shows or hides the current-time label, end-time label and seek bar together.
     */
    public void setTimeVisible(boolean visible) {
        viewHelper.findView(R.id.app_video_currentTime).setVisibility( visible ? VISIBLE : GONE);
        viewHelper.findView(R.id.app_video_endTime).setVisibility(visible ? VISIBLE : GONE);
        viewHelper.findView(R.id.app_video_seekBar).setVisibility(visible ? VISIBLE : GONE);
    }

    @TargetApi(23)
    public void openVideo() {
        if (uri == null) {
            return;
        }
        if (displayTarget == null) {
            return;
        }
        // false keeps targetState, so a start requested before this reopen still fires when the
        // new player is prepared.
        resetPlayer(false);
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assert am != null;
        // Audio focus is requested before the player exists; releasePlayer and resetPlayer abandon
        // it again.
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        try {
            int playerType = playbackOptions.getPlayerType();
            mediaPlayer = createPlayer(playerType);
            getContext();
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            mediaPlayer.setOnTimedTextListener(timedTextListener);
            bufferPercentage = 0;
            String scheme = uri.getScheme();
            // On Android 6.0 and later with the media-data-source option on, a local file (empty
            // or "file" scheme) is read through a ClientIdentity wrapping the File; other sources
            // go to the player by uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && playbackOptions.isMediaDataSourceEnabled() && (TextUtils.isEmpty(scheme) || scheme.equalsIgnoreCase("file"))) {

                ClientIdentity dataSource = new ClientIdentity(new File(uri.getPath()));
                mediaPlayer.setDataSource(dataSource);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // The context-and-uri call lets the player send the stored headers; the plain
                // string form below has no headers.
                mediaPlayer.setDataSource(context, uri, headers);
            } else {
                mediaPlayer.setDataSource(uri.toString());
            }

            // The surface is attached before prepareAsync so decoded frames have somewhere to
            // draw.
            bindDisplay(mediaPlayer, displayTarget);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            openStartTime = System.currentTimeMillis();
            // Preparation is asynchronous; onPrepared later moves the state to 2 and applies any
            // pending seek or start.
            mediaPlayer.prepareAsync();

            // Gesture inputs are taken from the activity: screen width, audio service and its
            // maximum music volume.
            screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            assert audioManager != null;
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            gestureDetector = new GestureDetector(activity, new GestureListener());
            initTouchOverlay();
            progressHandler = new Handler();
            progressRunnable = new ProgressUpdater(this);
            progressRunnable.run();
            if (seekBar != null) {
                seekBar.setOnSeekBarChangeListener(seekBarListener);
                // 1000 steps matches the scale updateProgress uses for the bar.
                seekBar.setMax(1000);
            }
            formatBuilder = new StringBuilder();
            formatter = new Formatter(formatBuilder, Locale.getDefault());
            // Marks the player as preparing once every setup step has succeeded.
            currentState = 1;
        } catch (IOException e) {
            Log.w(tag, "Unable to open content: " + uri, e);
            currentState = -1;
            targetState = -1;
            errorListener.onError(mediaPlayer, 1, 0);
            return;
        } catch (IllegalArgumentException e2) {
            Log.w(tag, "Unable to open content: " + uri, e2);
            currentState = -1;
            targetState = -1;
            errorListener.onError(mediaPlayer, 1, 0);
            return;
        } catch (NullPointerException e3) {
            Log.w(tag, "Unable to open content: " + uri, e3);
            currentState = -1;
            targetState = -1;
            errorListener.onError(mediaPlayer, 1, 0);
            return;
        }
    }

    private long openStartTime;

    /**
     * Turns single taps into control show/hide and vertical drags into brightness or volume
     * changes.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private boolean firstScroll;
        private boolean onRightHalf;
        private boolean horizontalScroll;

        @Override
        public boolean onDown(MotionEvent e) {
            // Each new touch sequence re-decides drag direction and screen half on its first
            // scroll.
            firstScroll = true;
            return super.onDown(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        /**
         * A tap hides visible controls; otherwise, if the top box is already showing, it hides the
         * top, controls and seek-bar boxes; otherwise it shows the controls.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (controlsVisible) {
                hideControls(false);
                return true;
            }
            LinearLayout topBox = (LinearLayout) activity.findViewById(R.id.app_video_top_box);
            LinearLayout controlsBox = (LinearLayout) activity.findViewById(R.id.controls);
            LinearLayout seekbarLayout  = (LinearLayout) activity.findViewById(R.id.ll_seekbar_time);
            if (topBox.getVisibility() == View.VISIBLE) {
                topBox.setVisibility(View.GONE);
                controlsBox.setVisibility(View.GONE);
                seekbarLayout.setVisibility(View.GONE);
                return true;
            }
            showControls(controlsDelay);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (e1 == null || e2 == null) {
                return false;
            }
            float height = (float) parentView.getHeight();
            float oldX = e1.getX();
            // Measured from the gesture's start, positive when the finger moves up, so dragging up
            // raises the level.
            float oldY = e1.getY() - e2.getY();
            e2.getX();
            if (firstScroll) {
                // The axis with the larger first step wins, with ties counted as horizontal; the
                // choice then holds for the rest of the gesture.
                horizontalScroll = Math.abs(distanceX) >= Math.abs(distanceY);
                onRightHalf = oldX > 0.5f * screenWidth;
                firstScroll = false;
            }
            if (horizontalScroll) {


            } else {
                // The drag fraction is the rise over the outer view's height: 200 px up in a 1000
                // px view gives 0.2.
                float percent = oldY / height;
                if (onRightHalf) {
                    adjustVolume(percent);
                } else {
                    adjustBrightness(percent);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }



        /**
         * Hides the time views, top box, controls and seek-bar row and makes the fullscreen button
         * invisible; hideControlsImmediately then clears controlsVisible and cancels pending
         * hides.
         */
        public void hideControls(boolean fromRunnable) {
            if (fromRunnable || controlsVisible) {
                setTimeVisible(false);
                viewHelper.findView(R.id.app_video_top_box).hide();
                viewHelper.findView(R.id.controls).hide();
                viewHelper.findView(R.id.app_video_fullscreen).setInvisible();
                viewHelper.findView(R.id.ll_seekbar_time).hide();
                hideControlsImmediately();
            }
        }

    }

    /**
     * Shows the top box, controls, seek-bar row and category list, plus the time views and
     * fullscreen button when their flags are off, then schedules an auto-hide and refreshes the
     * play/pause button.
     */
    public void showControls(int timeout) {
        viewHelper.findView(R.id.app_video_top_box).show();
        viewHelper.findView(R.id.controls).show();
        viewHelper.findView(R.id.ll_seekbar_time).show();
        if (!timeBarEnabled){
            setTimeVisible(true);
        }
        if (!fullscreenEnabled){
            viewHelper.findView(R.id.app_video_fullscreen).show();
        }
        LinearLayout categoryBox = activity.findViewById(R.id.ll_categories_view);
        categoryBox.setVisibility(VISIBLE);

        // A ControlsRunnable bound to this view is posted 5000 ms later.
        controlsHandler.postDelayed(new ControlsRunnable(this),5000);
        updatePlayPauseButton();
    }

    /**
     * Runs when called from the auto-hide runnable, or when controls are marked visible; either
     * way it hides them and cancels pending callbacks.
     */
    public void hideControls(boolean fromRunnable) {
        if (fromRunnable || controlsVisible) {
            setTimeVisible(false);
            viewHelper.findView(R.id.app_video_top_box).hide();
            viewHelper.findView(R.id.controls).hide();
            viewHelper.findView(R.id.app_video_fullscreen).setInvisible();
            viewHelper.findView(R.id.ll_seekbar_time).hide();
            controlsVisible = false;
            hideControlsImmediately();
        }
    }


    public Boolean getLiveStream() {
        return liveStream;
    }

    /**
     * Picks the engine by player type: 1 for the platform player, 3 for the Exo-based player,
     * anything else for IjkMediaPlayer set up from the playback options. May wrap the result in a
     * TextureMediaPlayer.
     */
    public IMediaPlayer createPlayer(int playerType) {
        IMediaPlayer mediaPlayer = null;
        switch (playerType) {
            case 1: {
                mediaPlayer = new AndroidMediaPlayer();
                break;
            }
            // For the Exo-based engine the software/hardware decoder labels are hidden and the
            // subtitle view made invisible.
            case 3: {
                viewHelper.findView(R.id.exo_decoder_sw).hide();
                viewHelper.findView(R.id.exo_decoder_hw).hide();
                viewHelper.findView(R.id.exo_subtitle).setInvisible();
                mediaPlayer = new IjkExoMediaPlayer(context);
                break;
            }
            default: {
                viewHelper.findView(R.id.app_video_loading).show();
                // The IjkMediaPlayer is created only when a uri is set; otherwise this branch
                // leaves the player null.
                if (uri != null) {
                    mediaPlayer = new IjkMediaPlayer();

                    IjkMediaPlayer ijkMediaPlayer = (IjkMediaPlayer) mediaPlayer;

                    IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);
                    // With MediaCodec on, hardware decoding is enabled and the hardware label
                    // shown; auto-rotate and resolution-change handling follow their own options.
                    // With it off, the software label is shown.
                    if (playbackOptions.isMediaCodecEnabled()) {
                        viewHelper.findView(R.id.exo_decoder_sw).hide();
                        viewHelper.findView(R.id.exo_decoder_hw).show();
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
                        if (playbackOptions.isMediaCodecAutoRotate()) {
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
                        } else {
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);
                        }
                        if (playbackOptions.isMediaCodecHandleResolutionChange()) {
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
                        } else {
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);
                        }
                    } else {
                        viewHelper.findView(R.id.exo_decoder_sw).show();
                        viewHelper.findView(R.id.exo_decoder_hw).hide();
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);
                    }

                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "subtitle", 1);
                    if (playbackOptions.isOpenSlesEnabled()) {
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1);
                    } else {
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);
                    }
                    // An empty pixel-format option selects RV32 overlay output; any other value
                    // selects a fixed format string.
                    if (TextUtils.isEmpty(playbackOptions.getPixelFormat())) {
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
                    } else {
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", "fcc-_es2");
                    }


                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
                    // "start-on-prepared" set to 1 tells the player to begin playback as soon as
                    // preparation completes.
                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);
                    // The user agent comes from the "user_agent" preference, with a fixed default
                    // when the key is absent; an empty stored value is replaced by that same
                    // default.
                    userAgentPrefs  =  activity.getSharedPreferences("user_agent", 0);
                    String  userAgent = userAgentPrefs.getString("user_agent", "IPTVSmartersPlayer");
                    if(!userAgent.equals("")) {
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", userAgent);
                    }else {
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", "IPTVSmartersPlayer");
                    }


                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);
                }
                break;
            }
        }
        // With detached surface textures enabled, whichever player was built is wrapped in a
        // TextureMediaPlayer.
        if (playbackOptions.isDetachedSurfaceTextureEnabled()) {
            mediaPlayer = new TextureMediaPlayer(mediaPlayer);
        }
        return mediaPlayer;
    }

    /**
     * Resets and releases the player and returns the current state to idle; targetState is cleared
     * only when asked, so openVideo can keep a pending start. Gives up audio focus; with no player
     * it does nothing.
     */
    public void resetPlayer(boolean releaseTargetState) {
        if (mediaPlayer != null) {

            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = 0;
            if (releaseTargetState) {
                targetState = 0;
            }

            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            assert am != null;
            am.abandonAudioFocus(null);
        }
    }

    @Override
    public boolean canPause() {
        return pausable;
    }

    @Override
    public boolean canSeekBackward() {
        return seekBackwardable;
    }

    @Override
    public boolean canSeekForward() {
        return seekForwardable;
    }

    @SuppressLint("InlinedApi")
    public void hideSystemUi() {
        parentView.setSystemUiVisibility( (View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY));
    }

    /**
     * Track selection is passed to DateUtils with the player and the track index used as
     * radio-button ids.
     */
    public void selectTrack(int i) {
        DateUtils.selectTrack(mediaPlayer, i);
    }

    public int getVideoLayout() {
        return videoLayout;
    }

    public void deselectTrack(int i) {
        DateUtils.deselectTrack(mediaPlayer, i);
    }

    /**
     * Drops every pending callback and message on the controls handler, including a scheduled
     * auto-hide; safe to call before init.
     */
    public void cancelPendingMessages() {
        if(controlsHandler != null) {
            controlsHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Hides the top box, controls and seek-bar row, clears controlsVisible, and removes pending
     * controls callbacks so an earlier auto-hide cannot fire later.
     */
    public void hideControlsImmediately() {
        viewHelper.findView(R.id.app_video_top_box).hide();
        viewHelper.findView(R.id.controls).hide();
        viewHelper.findView(R.id.ll_seekbar_time).hide();
        controlsVisible = false;
        controlsHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getAudioSessionId() {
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
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return (int) (mediaPlayer.getCurrentPosition());
        }
        return 0;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            return (int) (mediaPlayer.getDuration());
        }
        return -1;
    }

    /**
     * Advances to the next aspect mode, wrapping after the last, and returns the mode. When a
     * listener is set it applies the mode, labels and saves the choice, and shows the aspect
     * layout for 3 seconds.
     */
    public int cycleAspectRatio() {
        aspectIndex++;
        loginPrefs = activity.getSharedPreferences("loginPrefs", 0);
        loginEditor = loginPrefs.edit();

        // Index 5 plus one gives 6, and 6 % 6 wraps back to 0.
        aspectIndex %= aspectRatios.length;
        aspectMode = aspectRatios[aspectIndex];
        if (aspectListener != null) {
            LinearLayout aspectRatioLayout =  activity.findViewById(R.id.ll_aspect_ratio);
            TextView aspectRatioText = activity.findViewById(R.id.app_aspect_ratio_text);
            aspectListener.onAspectRatioChanged(aspectMode);

            if(aspectIndex == 0) {
                aspectRatioText.setText(getResources().getString(R.string.fit_parent));
            }else if(aspectIndex == 1) {
                aspectRatioText.setText(getResources().getString(R.string.fill_parent));
            }else if(aspectIndex == 2) {
                aspectRatioText.setText(getResources().getString(R.string.wrap_parent));
            }else if(aspectIndex == 3) {
                aspectRatioText.setText(getResources().getString(R.string.match_parent));
            }else if(aspectIndex == 4) {
                aspectRatioText.setText("16:9");
            }else if(aspectIndex == 5){
                aspectRatioText.setText("4:3");
            }
            loginEditor.putInt("aspect_ratio",aspectIndex);
            loginEditor.apply();
            aspectRatioLayout.setVisibility(VISIBLE);
            // Pending hides are removed before the new one is posted, so repeated presses keep the
            // layout up for 3 seconds after the last.
            aspectHandler.removeCallbacksAndMessages(null);
            aspectHandler.postDelayed(new HideLayoutRunnable(this,aspectRatioLayout),3000);
        }
        return aspectMode;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && (mediaPlayer != null && mediaPlayer.isPlaying());
    }

    /**
     * Registers the current player with PlayerRegistry; unregisterPlayer clears it by registering
     * null.
     */
    public void registerPlayer() {
        PlayerRegistry.register(mediaPlayer);
    }

    public void unregisterPlayer() {
        PlayerRegistry.register(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isKeyCodeSupported;
        // Back, volume, mute, menu and call keys are never handled here, so they always reach the
        // default handling.
        isKeyCodeSupported = (keyCode == KeyEvent.KEYCODE_BACK ||
                keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
                keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ||
                keyCode == KeyEvent.KEYCODE_VOLUME_MUTE ||
                keyCode == KeyEvent.KEYCODE_MENU ||
                keyCode == KeyEvent.KEYCODE_CALL ||
                keyCode == KeyEvent.KEYCODE_ENDCALL) ? false : true;
        if (isInPlaybackState() && isKeyCodeSupported && mediaController != null) {
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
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
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                }
                return true;
            } else {
                // Other keys do not return, so after toggling the controller they still fall
                // through to super.onKeyDown.
                toggleController();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                currentState = 4;
            }
        }
        targetState = 4;
    }

    @Override
    public void seekTo(int seekTime) {
        if (isInPlaybackState()) {
            lastSeekTime = System.currentTimeMillis();
            mediaPlayer.seekTo(seekTime);
            seekTime = 0;
        }
        seekWhenPrepared = seekTime;
    }



    @Override
    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = 3;
        }
        targetState = 3;
    }

    static {
        aspectRatios = new int[]{0, 1, 2, 3, 4, 5};
    }

    /**
     * Fluent helper: findView stores a view from the activity, and each later call acts on that
     * view, skipping a null view; setText applies only to TextViews and setImage only to
     * ImageViews.
     */
    class ViewHelper {
        private View currentView;
        private final Activity activity;

        public ViewHelper(Activity activity) {
            this.activity = activity;
        }

        public ViewHelper show() {

            if (currentView != null) {
                currentView.setVisibility(VISIBLE);
            }

            return this;
        }

        /**
         * Replaces the stored view on every call, so each chain must begin with findView to act on
         * the intended view.
         */
        public ViewHelper findView(int id) {

            currentView = activity.findViewById(id);
            return this;
        }

        public ViewHelper setText(CharSequence text) {

            if (currentView != null && currentView instanceof TextView) {
                ((TextView) currentView).setText(text);
            }

            return this;
        }

        public ViewHelper focus() {
            if (currentView != null) {
                currentView.requestFocus();
            }
            return this;
        }

        public ViewHelper setImage(int id) {

            if (currentView instanceof ImageView) {
                ((ImageView) currentView).setImageResource(id);
            }
            return this;
        }

        public ViewHelper hide() {
            if (currentView != null) {
                currentView.setVisibility(GONE);
            }
            return this;
        }

        public ViewHelper setVisibility(int visibility) {
            if(currentView != null) {
                currentView.setVisibility(visibility);
            }

            return this;
        }

        public ViewHelper setInvisible () {
            if(currentView != null) {
                currentView.setVisibility(INVISIBLE);
            }
            return this;
        }
    }
}
