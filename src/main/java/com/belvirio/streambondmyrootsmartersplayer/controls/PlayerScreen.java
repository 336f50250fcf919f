/*
 * A FrameLayout video view that drives one IMediaPlayer (IjkMediaPlayer, IjkExoMediaPlayer or
 * AndroidMediaPlayer, chosen by the player settings) and serves as its
 * MediaController.MediaPlayerControl. init wires handlers, preferences, player callbacks and a
 * surface render view. setVideoSource stores the source and calls openVideo, which waits until the
 * render view reports a surface through onSurfaceReady, then builds the player, sets its data
 * source and prepares it asynchronously. Two ints carry the state: playbackState is what the
 * player is in and targetState is what was asked for, so a start or seekTo issued before
 * preparation is carried out by the prepared callback. Swipes on the activity's video box change
 * volume or brightness, taps toggle overlay views looked up by id in the activity, and a progress
 * updater fills the seek bar and time text.
 */
package com.belvirio.streambondmyrootsmartersplayer.controls;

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
import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;
import com.belvirio.streambondmyrootsmartersplayer.player.registry.MediaPlayerRegistry;
import com.belvirio.streambondmyrootsmartersplayer.player.settings.PlayerSettings;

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

public class PlayerScreen extends FrameLayout implements MediaController.MediaPlayerControl {
    /**
     * Display width in pixels, read in openVideo; a swipe starting right of half this width
     * changes volume, left of it brightness.
     */
    private int screenWidth;
    private long touchTime;
    /**
     * Stream volume when the current vertical swipe began; -1 means not captured yet, so
     * adjustVolume reads it on its first call and resetTouchState sets it back to -1.
     */
    private int startVolume = -1;
    private int maxVolume;

    /**
     * Window brightness when the current swipe began, with the same -1 sentinel as startVolume.
     */
    private float startBrightness = -1;
    public int lastState;
    private int touchX;
    /**
     * While true, updateProgress leaves the seek bar and time text untouched.
     */
    private boolean dragging;

    /**
     * When true, hideControls acts even without the instant flag, and a single tap hides overlays
     * instead of showing them.
     */
    private boolean controlsShown;


    private boolean timeBarVisible;
    public boolean initialized;
    private Handler controlsHandler;

    private Handler delayHandler;

    private Uri sourceUri;
    private String sourceName;

    private String logTag;
    /**
     * Requested state, using the same codes as playbackState; start and pause record 3 or 4 even
     * before the player is ready, and the prepared callback starts playback when it is 3.
     */
    private int targetState;
    /**
     * Actual player state: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5
     * completed, as set by the callbacks and control methods in this class.
     */
    private int playbackState;
    private long prepareStartTime;
    private long seekStartTime;



    private int bufferPercent;
    private int decoderType;
    public long startPosition;
    private Map<String,String> headers;
    private boolean seekBackable;
    private boolean seekForwardable;
    private boolean pausable;
    /**
     * Seek target in milliseconds held because seekTo came before the player was ready; the
     * prepared callback applies it, and 0 means nothing is pending.
     */
    private int seekOnPrepare;

    /**
     * Each index maps to the same mode number, so the index cycleAspectRatio keeps and the mode it
     * returns are equal.
     */
    private final static int[] aspectModes = {0, 1, 2, 3, 4, 5};

    int playerKind;
    String title;
    ArrayList<?> channelList;


    SharedPreferences loginPrefs;
    SharedPreferences.Editor loginEditor;

    SharedPreferences preferences;
    SharedPreferences appPreferences;
    SharedPreferences userPreferences;
    SharedPreferences sessionPreferences;
    SharedPreferences.Editor preferencesEditor;
    SharedPreferences.Editor appPreferencesEditor;
    SharedPreferences.Editor userPreferencesEditor;

    public TextView infoText;
    public boolean hasRendered;
    public boolean prepared;
    public boolean completed;
    public boolean released;

    /**
     * Shared buffer behind timeFormatter; formatTime clears it before every use.
     */
    StringBuilder timeBuilder;
    Formatter timeFormatter;

    private PlaybackController mediaController;
    private PlayerSettings playerSettings;
    private AspectListener aspectListener;
    private boolean fullscreenEnabled;

    IMediaPlayer.OnPreparedListener preparedListener;
    private SeekBar.OnSeekBarChangeListener seekBarListener;
    private IMediaPlayer.OnCompletionListener completionListener;
    private IMediaPlayer.OnInfoListener infoListener;
    private IMediaPlayer.OnErrorListener errorListener;
    private IMediaPlayer.OnBufferingUpdateListener bufferingListener;
    private IMediaPlayer.OnSeekCompleteListener seekCompleteListener;
    private IMediaPlayer.OnTimedTextListener timedTextListener;

    private AudioManager audioManager;
    GestureDetector gestureDetector;


    /**
     * Writes into the activity's title view; nothing happens if that view is missing or is not a
     * TextView.
     */
    public void setTitle(CharSequence title) {

        controls.view(R.id.app_video_title).text(title);

    }

    /**
     * Shows or hides current time, end time and seek bar together; GONE is used so the hidden
     * views take no layout space.
     */
    public void setTimeVisible(boolean show) {

        ControlsHelper currentTimeHelper = controls.view(R.id.app_video_currentTime).visibility(show ? VISIBLE : GONE);
        ControlsHelper endTimeHelper = controls.view(R.id.app_video_endTime).visibility(show ? VISIBLE : GONE);
        ControlsHelper seekBarHelper = controls.view(R.id.app_video_seekBar).visibility(show ? VISIBLE : GONE);

    }

   public boolean debugMode;
    private Boolean audioDisableAdded;
    private Boolean videoDisableAdded;
    private Boolean subtitleDisableAdded;
    private Boolean hasVideo;
    private Boolean hasAudio;
    private Boolean hasSubtitle;


    /**
     * Current player; null before openVideo builds one and after release or resetPlayer, so most
     * methods check it or isInPlaybackState first.
     */
    IMediaPlayer mediaPlayer;
    /**
     * Surface handed over by the render view; openVideo returns without doing anything while it is
     * null.
     */
    private AspectListener.SurfaceHolderHelper surfaceHolder;

    private boolean autoPlay;
    private View touchBox;
    private ControlsHelper controls;
    private int displayMode;
     Activity activity;

    /**
     * Only the context is stored here; init must run before a source is set, because handlers,
     * helpers and callbacks are created there.
     */
    public PlayerScreen(Context context) {
        super(context);
        this.context = context;
    }

    public PlayerScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Must be called before setVideoSource: creates the three handlers, the view helper bound to
     * the activity, the settings, the preference files and the player callbacks, and adds the
     * render view once. The view passed as s receives the system UI flags and its height scales
     * vertical swipes.
     */
    public void init(final Activity activity, PlayerScreen s, SeekBar seekBar, TextView timeView) {
        this.activity = activity;

        this.hostView = s;


        this.controlsHandler = new Handler();
        this.delayHandler = new Handler();

        this.seekBar = seekBar;
        this.timeText = timeView;

        this.aspectHandler = new Handler();
        this.controls = new ControlsHelper(activity);
        this.playerSettings = new PlayerSettings(activity);
        // Four separate preference files keep the resume position and the chosen video, audio and
        // subtitle tracks.
        this.seekPrefs = activity.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        this.audioPrefs = activity.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        this.videoPrefs = activity.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        this.subtitlePrefs = activity.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        // The player's callbacks move the playback state: prepared (2) starts a requested play,
        // an error (-1) or the end (5) stops it.
        this.preparedListener = mp -> {
            playbackState = 2;
            prepared = true;
            // The pending seek can be run here because playbackState was set to 2 just above, so
            // isInPlaybackState is true and seekTo goes straight to the player instead of storing
            // the target again.
            int seekPosition = seekOnPrepare;
            if (seekPosition != 0) {
                seekTo(seekPosition);
            }
            if (targetState == 3) {
                start();
            }
        };
        // Returning true marks the error as handled in the MediaPlayer listener convention, so no
        // completion callback is expected to follow it.
        this.errorListener = (mp, what, extra) -> {
            playbackState = -1;
            targetState = -1;
            return true;
        };
        this.completionListener = mp -> {
            playbackState = 5;
            targetState = 5;
            completed = true;
        };
        // The render view is created only once and added at child index 0, so it stays beneath any
        // overlay children; it reports its surface back through onSurfaceReady.
        if (this.aspectListener == null) {
            SurfaceRenderView renderView = new SurfaceRenderView(activity, this);
            this.aspectListener = renderView;
            addView(renderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
        }

    }


    /**
     * Stores every setting of the new item and clears any pending seek, then releases the current
     * player before openVideo builds a fresh one; requestLayout and invalidate let the view
     * measure and draw again for the new video.
     */
    private void setVideoSource(Uri source, Map<String, String> headers, boolean playAutomatic, String name, long startPosition, int decoderType, String title, ArrayList<?> channelList, int displayMode, int playerKind) {

        this.sourceUri = source;
        this.sourceName = name;
        this.headers = headers;
        this.seekOnPrepare = 0;

        this.autoPlay = playAutomatic;
        this.title = title;
        this.startPosition = startPosition;
        this.decoderType = decoderType;
        this.playerKind = playerKind;

        this.channelList = channelList;
        this.displayMode = displayMode;

        // release stops the old player, resets both states to 0 and abandons audio focus before
        // the new player is created.
        this.release();


        openVideo();
        requestLayout();
        invalidate();
    }

    /**
     * Public entry point that opens the source without request headers.
     */
    public void setVideoSource(Uri source, boolean playAutomatic, String name, long startPosition, int decoderType, String title, ArrayList<?> channelList, int displayMode, int playerKind) {

        setVideoSource(source, null, playAutomatic, name, startPosition, decoderType, title, channelList, displayMode, playerKind);
    }

    /**
     * Called by the render view when its surface appears (holder) or goes (null). A source that
     * was set before the surface existed is opened now.
     */
    void onSurfaceReady(AspectListener.SurfaceHolderHelper holder) {
        this.surfaceHolder = holder;
        // With a live player only its display target changes, and a null holder detaches it; with
        // no player, a newly arrived surface triggers the openVideo that was skipped earlier for
        // lack of one.
        if (mediaPlayer != null) {
            bindSurfaceHolder(mediaPlayer, holder);
        } else if (holder != null) {
            openVideo();
        }
    }

    private void bindSurfaceHolder(IMediaPlayer player, AspectListener.SurfaceHolderHelper holder) {
        if (player == null) {
            return;
        }
        // A null holder clears the player's display so it stops rendering to a surface that is
        // gone.
        if (holder == null) {
            player.setDisplay(null);
            return;
        }
        holder.bindToMediaPlayer(player);
    }

    /**
     * Builds and prepares a player for sourceUri. It returns quietly when no source is set or no
     * surface exists yet, and onSurfaceReady calls it again once a surface arrives. Any failure
     * during setup is logged, both states become -1 and the error callback is invoked.
     */
    @TargetApi(23)
    public void openVideo() {
        if (sourceUri != null) {
            if (surfaceHolder == null) {
                return;
            }
            // Passing false drops an older player but keeps targetState, so a start() requested
            // before the surface existed still plays once preparation finishes.
            resetPlayer(false);
            AudioManager focusManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
            assert focusManager != null;
            // Audio focus is taken for the music stream here; release and resetPlayer give it
            // back.
            focusManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            try {
                mediaPlayer = createPlayer(playerSettings.getPlayerType());
                getContext();
                mediaPlayer.setOnPreparedListener(preparedListener);
                mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
                mediaPlayer.setOnCompletionListener(completionListener);
                mediaPlayer.setOnErrorListener(errorListener);
                mediaPlayer.setOnInfoListener(infoListener);
                mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
                mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
                mediaPlayer.setOnTimedTextListener(timedTextListener);
                // Buffer percentage restarts at 0 for every new source.
                bufferPercent = 0;
                String scheme = sourceUri.getScheme();
                // Local files go through FileMediaDataSource only on API 23 or later with the
                // setting on, and a missing scheme counts as a file path; other URIs are opened
                // with the context and headers, and on very old API levels by their plain string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && playerSettings.isUsingFileDataSource()
                        && (TextUtils.isEmpty(scheme) || scheme.equalsIgnoreCase("file"))) {
                    FileMediaDataSource dataSource = new FileMediaDataSource(new File(sourceUri.getPath()));
                    mediaPlayer.setDataSource(dataSource);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    mediaPlayer.setDataSource(this.context, sourceUri, this.headers);
                } else {
                    mediaPlayer.setDataSource(sourceUri.toString());
                }
                bindSurfaceHolder(mediaPlayer, surfaceHolder);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setScreenOnWhilePlaying(true);
                prepareStartTime = System.currentTimeMillis();
                // Preparation is asynchronous; preparedListener later sets state 2 and applies any
                // pending seek or play request.
                mediaPlayer.prepareAsync();
                // Screen width and maximum volume are read here because the swipe handlers scale
                // by them.
                screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
                audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
                assert audioManager != null;
                maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                gestureDetector = new GestureDetector(activity, new GestureListener());
                setupTouchBox();
                // A fresh handler and SeekProgressUpdater are made for each source, and the
                // updater is run once right away.
                progressHandler = new Handler();
                progressRunnable = new SeekProgressUpdater(this);
                progressRunnable.run();
                if (seekBar != null) {
                    seekBar.setOnSeekBarChangeListener(seekBarListener);
                    // A maximum of 1000 lets updateProgress write the position as thousandths of
                    // the duration.
                    seekBar.setMax(1000);
                }
                timeBuilder = new StringBuilder();
                timeFormatter = new Formatter(timeBuilder, Locale.getDefault());
                // preparing
                playbackState = 1;
            } catch (IOException | IllegalArgumentException | NullPointerException ex) {
                // Besides I/O and argument errors, a NullPointerException anywhere in setup also
                // lands here; mediaPlayer may still be null when passed to the error callback,
                // which does not use it.
                Log.w(logTag, "Unable to open content: " + sourceUri, ex);
                playbackState = -1;
                targetState = -1;
                errorListener.onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    /**
     * Fills three radio groups with one button per video, audio and subtitle track the player
     * reports, each group starting with a Disable button. It pre-checks the selected track, or
     * Disable when the selection is -1, and shows the no-track label for each kind with no listed
     * track. Only tracks whose format is an IjkMediaFormat are listed, and buttons are appended to
     * the groups, not replacing any already there.
     */
    @SuppressLint({"SetTextI18n", "ResourceType"})
    public void setupTrackSelection(RadioGroup videoGroup, RadioGroup audioGroup, RadioGroup subtitleGroup, PopupWindow popupWindow,
            TextView noVideoText, TextView noAudioText, TextView noSubtitleText) {
        if (mediaPlayer == null) {
            return;
        }
        // The presence and Disable-added flags are reset on each call, so each group gets its
        // Disable button once per call.
        Boolean none = false;
        hasSubtitle = none;
        hasAudio = none;
        hasVideo = none;
        audioDisableAdded = none;
        videoDisableAdded = none;
        subtitleDisableAdded = none;

        // Selected indices come from PlaybackTimeHelper and are compared with each track's
        // position in the getTrackInfo array.
        int selectedVideo = PlaybackTimeHelper.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_VIDEO);
        int selectedAudio = PlaybackTimeHelper.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_AUDIO);
        int selectedSubtitle = PlaybackTimeHelper.getSelectedTrack(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);

        ITrackInfo[] trackInfos = mediaPlayer.getTrackInfo();
        if (trackInfos != null && trackInfos.length > 0) {
            // index is incremented before use and counts every track, including those skipped
            // below, so each button's id equals the track's position in the full array.
            int index = -1;
            for (ITrackInfo info : trackInfos) {
                index++;
                int trackType = info.getTrackType();
                IMediaFormat format = info.getFormat();
                if (format != null && format instanceof IjkMediaFormat) {
                    switch (trackType) {
                        case ITrackInfo.MEDIA_TRACK_TYPE_VIDEO: {
                            hasVideo = true;
                            // the "Disable" option is added once, before the first track
                            if (!videoDisableAdded) {
                                videoDisableAdded = true;
                                RadioButton disableButton = new RadioButton(activity);
                                disableButton.setText("Disable");
                                disableButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                                disableButton.setTextSize(18.0F);
                                // Each group's Disable button uses its own fixed id, set apart
                                // from the small ids that track positions produce.
                                disableButton.setId(11111111);
                                disableButton.setPadding(10, 10, 15, 10);
                                if (selectedVideo == -1) {
                                    disableButton.setChecked(true);
                                    // RadioGroup reports a checked button to its listener when the
                                    // button is added, so clearing the listener first keeps the
                                    // one installed for an earlier track from treating the initial
                                    // check as a user choice.
                                    videoGroup.setOnCheckedChangeListener(null);
                                }
                                disableButton.setTag("2");
                                videoGroup.addView(disableButton);
                            }
                            RadioButton trackButton = new RadioButton(activity);
                            info.getInfoInline();
                            // Label: track position, then the player's one-line description of the
                            // track.
                            trackButton.setText(index + ", " + info.getInfoInline());
                            if (index == -1) {
                                trackButton.setId(111);
                            } else {
                                trackButton.setId(index);
                            }
                            trackButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                            trackButton.setTextSize(18.0F);
                            trackButton.setPadding(10, 10, 15, 10);
                            if (index == selectedVideo) {
                                trackButton.setChecked(true);
                                videoGroup.setOnCheckedChangeListener(null);
                            }
                            trackButton.setTag("2");
                            videoGroup.addView(trackButton);
                            // A new listener replaces the old one after every button, so the last
                            // one installed, built with the originally selected index and the
                            // popup, handles the user's choices.
                            videoGroup.setOnCheckedChangeListener(new VideoTrackListener(this, selectedVideo, popupWindow));
                            break;
                        }
                        case ITrackInfo.MEDIA_TRACK_TYPE_AUDIO: {
                            hasAudio = true;
                            if (!audioDisableAdded) {
                                audioDisableAdded = true;
                                RadioButton disableButton = new RadioButton(activity);
                                disableButton.setText("Disable");
                                disableButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                                disableButton.setTextSize(18.0F);
                                disableButton.setId(1111111);
                                disableButton.setPadding(10, 10, 15, 10);
                                if (selectedAudio == -1) {
                                    disableButton.setChecked(true);
                                    audioGroup.setOnCheckedChangeListener(null);
                                }
                                disableButton.setTag("2");
                                audioGroup.addView(disableButton);
                            }
                            RadioButton trackButton = new RadioButton(activity);
                            // Audio labels add the track language, or "und" when the player
                            // reports none.
                            trackButton.setText(index + ", " + info.getInfoInline() + ", " + languageOrUnd(info.getLanguage()));
                            trackButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                            trackButton.setTextSize(18.0F);
                            if (index == -1) {
                                trackButton.setId(1111);
                            } else {
                                trackButton.setId(index);
                            }
                            trackButton.setPadding(10, 10, 15, 10);
                            if (index == selectedAudio) {
                                trackButton.setChecked(true);
                                audioGroup.setOnCheckedChangeListener(null);
                            }
                            trackButton.setTag("2");
                            audioGroup.addView(trackButton);
                            audioGroup.setOnCheckedChangeListener(new AudioTrackListener(this, selectedAudio, popupWindow));
                            break;
                        }
                        case ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT: {
                            hasSubtitle = true;
                            if (!subtitleDisableAdded) {
                                subtitleDisableAdded = true;
                                RadioButton disableButton = new RadioButton(activity);
                                disableButton.setText("Disable");
                                disableButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                                disableButton.setTextSize(18.0F);
                                disableButton.setId(111111);
                                disableButton.setPadding(10, 10, 15, 10);
                                if (selectedSubtitle == -1) {
                                    disableButton.setChecked(true);
                                    subtitleGroup.setOnCheckedChangeListener(null);
                                }
                                disableButton.setTag("2");
                                subtitleGroup.addView(disableButton);
                            }
                            RadioButton trackButton = new RadioButton(activity);
                            trackButton.setText(index + ", " + info.getInfoInline());
                            trackButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                            trackButton.setTextSize(18.0F);
                            if (index == -1) {
                                trackButton.setId(11111);
                            } else {
                                trackButton.setId(index);
                            }
                            trackButton.setPadding(10, 10, 15, 10);
                            if (index == selectedSubtitle) {
                                trackButton.setChecked(true);
                                subtitleGroup.setOnCheckedChangeListener(null);
                            }
                            trackButton.setTag("2");
                            subtitleGroup.addView(trackButton);
                            subtitleGroup.setOnCheckedChangeListener(new SubtitleTrackListener(this, selectedSubtitle, popupWindow));
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
            // A kind with no listed track shows its no-track label; when a subtitle track was
            // found the method returns early and the subtitle label stays as it was.
            if (!hasVideo) {
                noVideoText.setVisibility(VISIBLE);
            }
            if (!hasAudio) {
                noAudioText.setVisibility(VISIBLE);
            }
            if (hasSubtitle) {
                return;
            }
        } else {
            // A null or empty track list marks all three kinds as missing.
            noVideoText.setVisibility(VISIBLE);
            noAudioText.setVisibility(VISIBLE);
        }
        noSubtitleText.setVisibility(VISIBLE);
    }

    /**
     * Null or empty language gives "und".
     */
    private String languageOrUnd(String language) {
        return TextUtils.isEmpty(language) ? "und" : language;
    }

    /**
     * Type 1 builds an AndroidMediaPlayer, type 3 an IjkExoMediaPlayer and any other value an
     * IjkMediaPlayer configured from the settings; the result is wrapped in TextureMediaPlayer
     * when that setting is on. On the ijk path with no source set, the player is null before
     * wrapping. The decoder badges in the overlay are switched to match the choice.
     */
    public IMediaPlayer createPlayer(int playerType) {
        IMediaPlayer mediaPlayer;

        if (playerType != 1) {
            if (playerType != 3) {
                // The loading indicator is shown only on the ijk path.
                this.controls.view(R.id.app_video_loading).visible();
                mediaPlayer = null;

                if (sourceUri != null) {
                    IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
                    mediaPlayer = ijkMediaPlayer;

                    IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_DEBUG);
                    // Hardware decoding: the HW badge is shown and MediaCodec enabled, with
                    // auto-rotate and resolution-change handling copied from the settings as 1 or
                    // 0.
                    if (playerSettings.isUsingMediaCodec()) {
                        controls.view(R.id.exo_decoder_sw).gone();
                        controls.view(R.id.exo_decoder_hw).visible();

                       ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER,"mediacodec", 1);

                        if (playerSettings.isUsingMediaCodecAutoRotate())
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 1);
                        else
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0);

                        if (playerSettings.isMediaCodecHandleResolutionChange())
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 1);
                        else
                            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0);
                    } else {
                        controls.view(R.id.exo_decoder_sw).visible();
                        controls.view(R.id.exo_decoder_hw).gone();
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 0);


                    }
                    // Subtitle output is enabled for every ijk player.
                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER,"subtitle", 1);

                    if (playerSettings.isUsingOpenSLES())
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1);
                    else
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0);

                    // An empty pixel-format setting selects RV32 overlay output; any other value
                    // selects the fixed "fcc-_es2" string, whatever the setting holds.
                    String pixelFormat = playerSettings.getPixelFormat();
                    if (TextUtils.isEmpty(pixelFormat))
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
                    else
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", "fcc-_es2");

                    // Frame dropping is allowed, and start-on-prepared asks ijk to begin playing
                    // as soon as preparation finishes.
                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1);
                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 1);

                    // The user agent comes from the user_agent preferences; a stored empty string
                    // falls back to the same built-in default that is used when nothing is stored.
                    userAgentPrefs = activity.getSharedPreferences("user_agent", Context.MODE_PRIVATE);
                    String userAgent = userAgentPrefs.getString("user_agent", "IPTVSmartersPlayer");
                    if (!userAgent.equals("")) {
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", userAgent);
                    } else {
                        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user_agent", "IPTVSmartersPlayer");
                    }

                    // This option goes in the codec category, unlike the player and format options
                    // above.
                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48);

                }
            } else {
                // The IjkExoMediaPlayer path hides both decoder badges and makes the subtitle
                // control invisible.
                controls.view(R.id.exo_decoder_sw).gone();
                controls.view(R.id.exo_decoder_hw).gone();
                controls.view(R.id.exo_subtitle).invisible();

                mediaPlayer = new IjkExoMediaPlayer(this.context);
            }
        } else {
            mediaPlayer = new AndroidMediaPlayer();
        }
        // Wrapping happens after the type choice, so it applies to any of the three players.
        if (playerSettings.isUsingTexturePlayer())
            mediaPlayer = new TextureMediaPlayer(mediaPlayer);
        return mediaPlayer;
    }

    /**
     * Unlike release, it calls reset instead of stop before release and keeps targetState unless
     * asked to clear it; openVideo passes false so a pending play request survives. Without a
     * player it does nothing, and audio focus is left as it is.
     */
    public void resetPlayer(boolean resetTargetState) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.playbackState = 0;
            if (resetTargetState)
                this.targetState = 0;
            AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
            assert audioManager != null;
            audioManager.abandonAudioFocus(null);
        }
    }

    /**
     * Applies immersive-sticky fullscreen flags to the view passed to init, hiding the status and
     * navigation bars while keeping the layout stable; an edge swipe shows the bars only briefly.
     */
    @SuppressLint("InlinedApi")
    public void hideSystemUi() {
        //Set the fullscreen window flags
        this.hostView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                        | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | SYSTEM_UI_FLAG_FULLSCREEN
                        | SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | SYSTEM_UI_FLAG_LOW_PROFILE

        );
    }


    /**
     * Only stores the mode; nothing in this method applies it to the render view.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;

    }

    /**
     * Both track methods pass the track index to PlaybackTimeHelper together with the current
     * player, which may be null.
     */
    public void selectTrack(int mediaTrack) {
        PlaybackTimeHelper.setTrack(this.mediaPlayer, mediaTrack);

    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void selectOtherTrack(int mediaTrack) {
        PlaybackTimeHelper.setOtherTrack(this.mediaPlayer, mediaTrack);

    }

    /**
     * Called when a touch ends: clearing both baselines makes the next swipe read fresh volume and
     * brightness, and the delayed message is replaced rather than stacked, so only the last
     * touch's 500 ms delay counts.
     */
    final void resetTouchState() {
        this.startVolume = -1;
        this.startBrightness = -1;
        long lastTouchTime = this.touchTime;

        this.delayHandler.removeMessages(4);
        this.delayHandler.sendEmptyMessageDelayed(4,500);
    }

    /**
     * percent is the signed fraction of the host height swiped since the gesture began. The first
     * call captures the stream volume as baseline; each call sets baseline + percent × max,
     * clamped to 0..max, and shows it as a percentage, or "off" at 0. Example: max 15, baseline 5,
     * percent 0.3 gives (int)4.5 = 4, so volume 9, shown as 9/15 = 60%. Any exception is caught
     * and ignored.
     */
    private void adjustVolume(final float percent) {
        try {
            if (audioManager != null) {

                if (this.startVolume == -1) {
                    this.startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    if (this.startVolume < 0)
                        this.startVolume = 0;
                }

                // Overlay controls are hidden at once while the volume box is shown.
                this.hideControls(true);
                int gestureVolume = (int) (percent * this.maxVolume) + this.startVolume;
                if (gestureVolume > this.maxVolume)
                    gestureVolume = this.maxVolume;
                else if (gestureVolume < 0)
                    gestureVolume = 0;
                // Flags 0 sets the volume with no system volume panel or sound.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, gestureVolume, 0);

                int index = (int) (((double) gestureVolume * 1.0 / this.maxVolume) * 100);
                String s = index + "%";
                if (index == 0) {
                    s = "off";
                }



                controls.view(R.id.app_video_volume_icon).image(index == 0 ? R.drawable.ic_volume_off_white_36dp : R.drawable.ic_volume_up_white_36dp);



                controls.view(R.id.app_video_brightness_box).gone();
                controls.view(R.id.app_video_volume_box).visible();

                controls.view(R.id.app_video_volume).text(s).visible();




            }
        } catch (Exception ex) {
        }

    }

    /**
     * Works like adjustVolume on the window's screenBrightness, range 0..1. A stored value of 0 or
     * less, which includes -1 for the system default, becomes a 0.5 baseline. The result is
     * clamped to 0.01..1 and shown as a whole percentage: baseline 0.5 with percent 0.25 gives
     * 0.75, shown as 75%. Only this window's brightness changes, not the system setting.
     */
    private void adjustBrightness(float percent) {
        if (activity != null) {

            if (this.startBrightness < 0) {
                this.startBrightness = activity.getWindow().getAttributes().screenBrightness;
                if (this.startBrightness <= 0.00f)
                    this.startBrightness = 0.50f;
                if (this.startBrightness < 0.01f)
                    this.startBrightness = 0.01f;

            }
            Log.d(getClass().getSimpleName(), "brightness:" + this.startBrightness + ",percent:" + percent);

            controls.view(R.id.app_video_volume_box).gone();
            controls.view(R.id.app_video_brightness_box).visible();

            WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
            lpa.screenBrightness = this.startBrightness + percent;
            if (lpa.screenBrightness > 1.0f)
                lpa.screenBrightness = 1.0f;
            else if(lpa.screenBrightness < 0.01f)
                lpa.screenBrightness = 0.01f;

            controls.view(R.id.app_video_brightness).text(((int) (lpa.screenBrightness * 100))+"%");
            activity.getWindow().setAttributes(lpa);
        }
    }

    /**
     * Splits milliseconds into h:mm:ss, or mm:ss under an hour: 3,725,000 ms is 3725 s, giving
     * 1:02:05, while 65,000 ms gives 01:05. The shared builder is cleared first and toString
     * copies the text, so two calls in one expression each return their own string.
     */
    private String formatTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        timeBuilder.setLength(0);
        return hours > 0 ? timeFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : timeFormatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Called to refresh the seek bar and the "position/duration" text; returns the position in
     * milliseconds.
     */
    final int updateProgress() {
        int position = 0;

        // Nothing is updated while dragging, so the user's thumb position is not overwritten; 0 is
        // returned then and when there is no player.
        if (mediaPlayer != null && !dragging) {
            position = (int) mediaPlayer.getCurrentPosition();
            int duration = (int) mediaPlayer.getDuration();

            if (seekBar != null) {
                // A duration of 0 or less leaves the seek bar alone, but the time text still
                // updates.
                if (duration > 0) {
                    // The multiply is done in long because 1000 × a position past 2,147,484 ms,
                    // about 35.8 minutes, would overflow int. Example: 30,000 ms of 120,000 ms
                    // gives 250 of 1000.
                    long pos = 1000L * position / duration;
                    seekBar.setProgress((int) pos);
                }
            }

            timeText.setText(formatTime(position) + "/" + formatTime(duration));

        }

        return position;
    }

    /**
     * The activity must contain app_video_box; its touch listener is replaced every time openVideo
     * runs.
     */
    private void setupTouchBox() {

        this.touchBox = this.activity.findViewById(R.id.app_video_box);
        this.touchBox.setClickable(true);
        this.touchBox.setOnTouchListener(new PlaybackTouchListener(this));
    }

    /**
     * Requires a controller set through setMediaController.
     */
    private void toggleController() {
        if (mediaController.isShowing())
            mediaController.hide();
        else
            mediaController.show();
    }

    // -1 error, 0 idle, 1 preparing
    private boolean isInPlaybackState() {
        // Only states 2 to 5 with a live player count as ready, so a completed player still
        // accepts start and seekTo.
        return (mediaPlayer != null &&
                playbackState != -1 &&
                playbackState != 0 &&
                playbackState != 1);
    }

    /**
     * Stops and releases the player and resets both states to 0, so an earlier start request is
     * dropped, then gives up audio focus. Without a player nothing happens.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            playbackState = 0;
            targetState = 0;
            AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
            assert audioManager != null;
            audioManager.abandonAudioFocus(null);
        }
    }

    /**
     * Needs both a player and a controller; the controller is enabled only when the player is
     * ready, so attaching during preparation leaves it disabled.
     */
    private void attachController() {
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            //here we check if there is a parent view if not
            //that means our view is in the root,
            //so we supply our self to setAnchorView so know
            //where to pin the controller
            View anchorView = this.getParent() instanceof View ?
                    (View) this.getParent() : this;
            mediaController.setAnchorView(anchorView);
            mediaController.setEnabled(isInPlaybackState());
        }
    }


    private int aspectMode;
    private int aspectIndex;
    private SharedPreferences userAgentPrefs;

    /**
     * Moves to the next of the six modes, wrapping from 5 back to 0 since 6 % 6 = 0, and passes it
     * to the render view. It shows the mode's label in ll_aspect_ratio, saves the index as
     * aspect_ratio in loginPrefs and hides the label after 3 s. Without a render view the index
     * still advances but nothing is shown or saved; indices 4 and 5 use fixed ratio labels, the
     * others string resources.
     */
    public int cycleAspectRatio() {

        aspectIndex++;

        loginPrefs = activity.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        loginEditor = loginPrefs.edit();

        aspectIndex = aspectIndex % aspectModes.length;


        aspectMode = aspectModes[aspectIndex];

        if (aspectListener != null) {

            LinearLayout ll_aspect_ratio = (LinearLayout) activity.findViewById(R.id.ll_aspect_ratio);
            TextView app_aspect_ratio_text = (TextView) activity.findViewById(R.id.app_aspect_ratio_text);

            aspectListener.setAspectMode(aspectMode);

            if (aspectIndex == 0) {
                app_aspect_ratio_text.setText(getResources().getString(R.string.fit_parent));
            } else if (aspectIndex == 1) {
                app_aspect_ratio_text.setText(getResources().getString(R.string.fill_parent));
            } else if (aspectIndex == 2) {
                app_aspect_ratio_text.setText(getResources().getString(R.string.wrap_parent));
            } else if (aspectIndex == 3) {
                app_aspect_ratio_text.setText(getResources().getString(R.string.match_parent));
            } else if (aspectIndex == 4) {
                app_aspect_ratio_text.setText("16:9");
            } else if (aspectIndex == 5) {
                app_aspect_ratio_text.setText("4:3");
            }

            loginEditor.putInt("aspect_ratio", aspectIndex);
            loginEditor.apply();

            ll_aspect_ratio.setVisibility(VISIBLE);

            // Earlier hide tasks are removed so repeated presses restart the 3 s count.
            aspectHandler.removeCallbacksAndMessages(null);
            aspectHandler.postDelayed(new ControlsHideTask(this, ll_aspect_ratio),3000);
        }

        return aspectMode;
    }

    private Handler aspectHandler;
    Handler progressHandler;
    Runnable progressRunnable;
    private int currentIndex;

    // Playback flags the player screens set around each new source.
    public int retryCount;
    public boolean retrying;
    public boolean firstPlay;
    public boolean newStreamStarted;
    public boolean decoderSwitched;
    public View overlayView;

    // Resume position and track choices, kept in the preferences the player screens use.
    boolean resumeSeek;
    boolean resumePending;
    boolean progressReady;
    boolean seekOnReady;
    boolean seekFromStart;
    long seekTarget;
    SharedPreferences seekPrefs;
    SharedPreferences audioPrefs;
    SharedPreferences.Editor audioEditor;
    SharedPreferences videoPrefs;
    SharedPreferences.Editor videoEditor;
    SharedPreferences subtitlePrefs;
    SharedPreferences.Editor subtitleEditor;
    /**
     * The seek bar may be null and is then skipped, but updateProgress writes to timeText without
     * a null check.
     */
    SeekBar seekBar;
    private TextView timeText;
    /**
     * View passed to init; it receives the system UI flags and its height scales vertical swipes.
     */
    private PlayerScreen hostView;
    Context context;
    private boolean locked;

    IMediaPlayer.OnVideoSizeChangedListener videoSizeListener;

    /**
     * Position of the playing item in the list handed to setVideoSource; the player screens move
     * it for next and previous.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Background play is not offered by the settings, so leaving the screen always stops the
     * player.
     */
    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    /**
     * Hides the controls 5 s after the last touch.
     */
    void hideControlsDelayed() {
        // Pending tasks are removed first so the 5 s count restarts from this call instead of an
        // earlier one.
        controlsHandler.removeCallbacksAndMessages(null);
        controlsHandler.postDelayed(new ControlsShowTask(this), 5000);
    }

    public void setAutoPlay(Boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public Boolean isAutoPlay() {
        return autoPlay;
    }



    /**
     * Makes the top box, control row, time row and seek bar visible, plus the fullscreen button
     * unless fullscreenEnabled and the activity's category list, which must exist. It then posts a
     * ControlsShowTask after 5 s and refreshes play/pause; unlike hideControlsDelayed it does not
     * remove earlier posted tasks.
     */
    public void showControls(int touchX) {

        controls.view(R.id.app_video_top_box).visible();
        controls.view(R.id.controls).visible();
        controls.view(R.id.ll_seekbar_time).visible();

        if (!timeBarVisible)
            setTimeVisible(true);

        if (!this.fullscreenEnabled)
            controls.view(R.id.app_video_fullscreen).visible();

        LinearLayout categoryView = (LinearLayout) activity.findViewById(R.id.ll_categories_view);
        categoryView.setVisibility(VISIBLE);


        controlsHandler.postDelayed(new ControlsShowTask(this), 5000);

        updatePlayPause();

    }


    /**
     * Acts only when instant or controlsShown; the fullscreen button becomes INVISIBLE, keeping
     * its space, and hideControlsNow then cancels pending timer tasks.
     */
    public void hideControls(boolean instant) {
        if (instant || controlsShown) {
            setTimeVisible(false);
            controls.view(R.id.app_video_top_box).gone();
            controls.view(R.id.controls).gone();
            controls.view(R.id.app_video_fullscreen).invisible();
            controls.view(R.id.ll_seekbar_time).gone();

            this.controlsShown = false;

            hideControlsNow();

        }
    }

    /**
     * Hides the three main overlay rows and cancels every task on controlsHandler, including a
     * pending auto-hide.
     */
    public void hideControlsNow() {

        controls.view(R.id.app_video_top_box).gone();
        controls.view(R.id.controls).gone();
        controls.view(R.id.ll_seekbar_time).gone();


        this.controlsShown = false;
        this.controlsHandler.removeCallbacksAndMessages(null);
    }


    /**
     * The null check covers calls made before init.
     */
    public void stopControlsTimer() {
        if (controlsHandler != null) {
            controlsHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Shows pause while playing and play otherwise, then requests focus on the visible one so key
     * navigation lands on the active button.
     */
    private void updatePlayPause() {

        ControlsHelper playHelper;


        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {

            controls.view(R.id.exo_play).gone();
            controls.view(R.id.exo_pause).visible();
            playHelper = controls.view(R.id.exo_pause);


        } else {
            controls.view(R.id.exo_pause).gone();
            controls.view(R.id.exo_play).visible();
            playHelper = controls.view(R.id.exo_play);

        }


        playHelper.focus();
    }


    /**
     * Starts the player only when it is prepared, paused or completed; the request is always
     * recorded as targetState 3 so the prepared callback can start playback later.
     */
    @Override
    public void start() {
        if (isInPlaybackState()) {
            this.mediaPlayer.start();
            // playing
            playbackState = 3;
        }
        targetState = 3;
    }

    /**
     * Pauses only a player that is actually playing; targetState 4 is recorded regardless, which
     * also keeps the prepared callback from starting playback.
     */
    @Override
    public void pause() {
        if (isInPlaybackState()) {
            if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
                // paused
                playbackState = 4;
            }
        }
        targetState = 4;
    }

    /**
     * -1 means unknown and is returned while idle, preparing or in error.
     */
    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            return (int) this.mediaPlayer.getDuration();
        }

        return -1;
    }

    /**
     * 0 is returned until the player is ready.
     */
    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return (int) this.mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * When ready, seeks at once and clears the pending target by storing 0; otherwise keeps msec
     * for the prepared callback. Example: seekTo(90000) while preparing stores 90000, and
     * preparedListener calls seekTo(90000) again once the state is 2.
     */
    @Override
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            this.seekStartTime = System.currentTimeMillis();
            this.mediaPlayer.seekTo(msec);
            msec = 0;
        }
        this.seekOnPrepare = msec;
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Reports bufferPercent while a player exists, 0 otherwise.
     */
    @Override
    public int getBufferPercentage() {
        if (mediaPlayer != null)
            return bufferPercent;
        return 0;
    }

    @Override
    public boolean canPause() {
        return pausable;
    }

    @Override
    public boolean canSeekBackward() {
        return seekBackable;
    }

    @Override
    public boolean canSeekForward() {
        return seekForwardable;
    }

    /**
     * Always 0; no session id is read from the player.
     */
    @Override
    public int getAudioSessionId() {
        return 0;
    }

    /**
     * The previous controller is hidden before it is replaced, and the new one is attached only if
     * a player already exists.
     */
    public void setMediaController(PlaybackController controller) {
        if (this.mediaController != null)
            this.mediaController.hide();
        this.mediaController = controller;
        attachController();
    }

    public boolean isLocked() {
        return this.locked;
    }


    /**
     * Registers the current player, which may be null, with MediaPlayerRegistry; unbindPlayer
     * registers null.
     */
    public void bindPlayer() {
        MediaPlayerRegistry.register(mediaPlayer);


    }

    public void unbindPlayer() {
        MediaPlayerRegistry.register(null);

    }


    /**
     * Back, volume, menu and call keys are never handled here and go straight to the parent. With
     * a ready player and a controller, play/pause and headset hook toggle playback, play only
     * starts, stop and pause only pause, each returning true; any other key toggles the controller
     * and still falls through to the parent.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = keyCode != KeyEvent.KEYCODE_BACK
                && keyCode != KeyEvent.KEYCODE_VOLUME_UP
                && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN
                && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE
                && keyCode != KeyEvent.KEYCODE_MENU
                && keyCode != KeyEvent.KEYCODE_CALL
                && keyCode != KeyEvent.KEYCODE_ENDCALL;
        if (isInPlaybackState() && handled && mediaController != null) {
            if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK ||
                    keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    this.pause();
                    mediaController.show();
                } else {
                    this.start();
                    mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    this.start();
                    mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    this.pause();
                    mediaController.show();
                }
                return true;
            } else {
                toggleController();
            }
        }

        return super.onKeyDown(keyCode, event);
    }



    protected PlayerScreen() {
        super(null);
    }

    /**
     * Receives events through the GestureDetector built in openVideo. A vertical swipe changes
     * volume on the right half of the screen and brightness on the left, horizontal swipes change
     * nothing here, and a single tap toggles the overlays.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Direction and screen half are fixed once per gesture, from its first scroll event.
         */
        private boolean horizontalScroll;
        private boolean rightHalf;
        private boolean scrollPending;

        /**
         * Same hiding as hideControls; the controlsShown flag is cleared by hideControlsNow.
         */
        public void hideOverlays(boolean instant) {
            if (instant || controlsShown) {
                setTimeVisible(false);
                controls.view(R.id.app_video_top_box).gone();
                controls.view(R.id.controls).gone();
                controls.view(R.id.app_video_fullscreen).invisible();
                controls.view(R.id.ll_seekbar_time).gone();

                hideControlsNow();
            }
        }


        /**
         * Returns true without any other action.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {


            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Every new touch re-arms scrollPending so the next first scroll chooses direction and
            // half again.
            this.scrollPending = true;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // GestureDetector can pass a null event, and the scroll is then ignored.
            if (e1 == null || e2 == null)
                return false;


            float x = e1.getX();
            float y = e1.getY();

            // Deltas are measured from the gesture's first touch, not the previous event, so with
            // the fixed baseline each call sets an absolute level: on a 1000 px tall host view,
            // dragging 250 px up from the start gives percent 0.25.
            float deltaY = y - e2.getY();
            float deltaX = x - e2.getX();


            // the first scroll event decides the direction and the screen half
            if (this.scrollPending) {
                float absX = Math.abs(distanceX);
                float absY = Math.abs(distanceY);

                // Equal movement on both axes counts as horizontal.
                this.horizontalScroll = (absX >= absY);
                this.rightHalf = (x > screenWidth * 0.5f);

                this.scrollPending = false;

            }

            // Only vertical swipes act; horizontal ones go on to the default handler.
            if (!this.horizontalScroll) {
                float percent = deltaY / hostView.getHeight();
                if (this.rightHalf) {
                    adjustVolume(percent);
                } else {
                    adjustBrightness(percent);
                }
            }


            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        /**
         * With controlsShown set, a tap hides the overlays; otherwise the top box's current
         * visibility decides: visible hides the three rows, hidden calls showControls.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent ev) {
            if (controlsShown) {
                hideOverlays(false);
                return true;
            } else {
                LinearLayout llTopBox = (LinearLayout) activity.findViewById(R.id.app_video_top_box);
                LinearLayout llControls = (LinearLayout) activity.findViewById(R.id.controls);
                LinearLayout llSeekBarTime = (LinearLayout) activity.findViewById(R.id.ll_seekbar_time);

                if (llTopBox.getVisibility() == View.VISIBLE) {
                    llTopBox.setVisibility(GONE);
                    llControls.setVisibility(GONE);
                    llSeekBarTime.setVisibility(GONE);
                } else {
                    showControls(touchX);
                }
            }
            return true;

        }


    }

    /**
     * Fluent helper: view(id) looks the id up in the activity and keeps it as the target until the
     * next view call, and every setter does nothing when that target is null, so ids missing from
     * the layout are tolerated. Because the target is shared state, each chain must begin with
     * view(id).
     */
    class ControlsHelper {

        private final Activity activity;
        private View view;

        public ControlsHelper(Activity activity) {
            this.activity = activity;
        }

        public ControlsHelper view(int id) {
            this.view = activity.findViewById(id);
            return this;
        }

        /**
         * text and image also skip views that are not of the right type.
         */
        public ControlsHelper text(CharSequence text) {
            if (this.view != null && this.view instanceof TextView) {
                TextView textView = (TextView) this.view;
                textView.setText(text);
            }
            return this;
        }

        public ControlsHelper focus() {

            if (this.view != null) {
                this.view.requestFocus();
            }
            return this;
        }


        public ControlsHelper image(int resId) {
            if (this.view instanceof ImageView) {
                ImageView imageView = (ImageView) this.view;
                imageView.setImageResource(resId);
            }
            return this;
        }

        public ControlsHelper gone() {
            if (this.view != null) {
                this.view.setVisibility(GONE);
            }
            return this;
        }

        public ControlsHelper visibility(int visibility) {
            if (this.view != null ) {
                this.view.setVisibility(visibility);
            }
            return this;
        }

        public ControlsHelper visible() {
            if (this.view != null) {
                this.view.setVisibility(VISIBLE);
            }
            return this;
        }

        public ControlsHelper invisible() {
            if (this.view != null) {
                this.view.setVisibility(INVISIBLE);
            }
            return this;
        }
    }
}
