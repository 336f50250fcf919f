/*
 * Runs full-screen movie playback on a TvPlayerController and routes remote keys and on-screen
 * buttons to it. onCreate reads the movie id, title and container extension from the launching
 * intent. It builds a base URL from the stored account and loads the cached movie list, then hands
 * the matching entry to playVideo, which opens base + id + "." + extension. Key handlers mostly
 * turn keys into performClick calls on the control buttons, so onClick holds the real behaviour
 * for previous/next, seeking, play/pause and decoder switching. Several SharedPreferences files
 * record the current movie id, list position, seek time and decoder choice for other screens to
 * read.
 */
package com.eldalia.enigma3vodsmartersplayer.vod.player;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.database.UserAccount;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.MovieListCacheHolder;
import com.eldalia.enigma3vodsmartersplayer.player.ui.CredentialInfo;
import com.eldalia.enigma3vodsmartersplayer.player.ui.DeviceInfo;
import com.eldalia.enigma3vodsmartersplayer.player.ui.IjkPlayerUtils;
import com.eldalia.enigma3vodsmartersplayer.player.ui.PlayerListener;
import com.eldalia.enigma3vodsmartersplayer.player.ui.StreamInfo;
import com.eldalia.enigma3vodsmartersplayer.player.ui.TvPlayerController;
import com.eldalia.enigma3vodsmartersplayer.player.ui.UserInfo;
import com.eldalia.enigma3vodsmartersplayer.player.ui.VideoSizeMeasurer;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The navigation-item and surface callbacks below do nothing or return false; onClick is the only
 * one of the three interfaces with real work behind it.
 */
public class VodPlayerActivity extends AppCompatActivity implements NavigationView
        .OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {

    /**
     * These static fields are shared by every instance and are reassigned on each onCreate;
     * packageName and appName feed the name comparison in playVideo.
     */
    private static SharedPreferences timeFormatPrefs;
    private static String packageName;
    private static boolean initialized = true;
    private static String appName;

    private SharedPreferences mediaCodecPrefs;
    private SharedPreferences seekTimePrefs;
    private SharedPreferences playingVideoPrefs;
    private SharedPreferences.Editor playingVideoEditor;
    private SharedPreferences playingPositionPrefs;
    private SharedPreferences.Editor playingPositionEditor;
    private SharedPreferences.Editor seekTimeEditor;
    SharedPreferences.Editor mediaCodecEditor;
    private SharedPreferences subtitleTrackPrefs;
    private SharedPreferences audioTrackPrefs;
    private SharedPreferences videoTrackPrefs;
    private SharedPreferences loginPrefs;

    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    SharedPreferences.Editor subtitleTrackEditor;

    private SharedPreferences loginPrefsAlt;
    private SharedPreferences allowedFormatPrefs;

    private SimpleDateFormat timeFormat;

    StringBuilder keyBuffer =
            new StringBuilder();

    public Context mc;

    public View pauseButton;
    public View playButton;
    public View forwardButton;
    public View rewindButton;
    public View listButton;
    public View aspectRatioButton;
    public View subtitleButton;
    public View audioButton;
    public View softwareDecoderButton;
    public View hardwareDecoderButton;
    public View infoButton;

    public RelativeLayout middle;

    String deviceKey;
    String userKey;
    /**
     * Holds streamUrl after PlaylistDialogs.encodeSpaces; playVideo appends the stream id, a dot
     * and the container extension to it to form the playable URI.
     */
    public String streamBaseUrl = "";
    ProgressBar loader;
    public TextView categoriesFilterView;

    boolean isPlaying = false;
    boolean topIndexIsSet = true;
    public AppCompatImageView nextView;
    public AppCompatImageView previousView;
    TvPlayerController videoPlayer;
    public String streamUrl;
    public boolean controllerShown = true;
    private PlayerListener playerListener;
    /**
     * The -1 here is replaced in onCreate by the intent extra, which falls back to 0 when the
     * extra is absent.
     */
    int streamId = -1;
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    String imageUrl = "";
    /**
     * getStringExtra returns null for a missing extra, so onCreate replaces this "mp4" default
     * with null when the intent has no ContainerExtension.
     */
    String containerExtension = "mp4";
    RecyclerView recyclerView;

    private Boolean jumping = false;

    Toolbar toolbar;
    TextView noStreamText;

    ArrayList<ChannelItem> videoList;

    AppBarLayout appBar;

    RelativeLayout settingsLayout;
    TextView noRecordText;

    private TextView overlayInfoText;

    LinearLayout channelJumpLayout;
    TextView channelJumpText;

    LinearLayout seekOverlayLayout;
    TextView seekOverlayText;

    public boolean autoHide = true;
    public long waitTime = 2500;
    public boolean autoHideIsSet = true;

    SurfaceView subtitlesSurface;
    LinearLayout statusLayout;

    TextView statusText;

    public boolean validUrl = false;

    public boolean unbounded = true;

    public boolean autoPlay = false;

    /**
     * Set to true by the previous and next handlers in onClick; nothing in this class sets it back
     * to false.
     */
    public boolean navigating = false;

    TextView displayText;
    private PopupWindow subtitlePopup;

    String pendingTitle = "";
    String pendingSubtitle = "";
    private int openMediaId = 0;

    TextView noAudioTrackText;
    TextView noSubtitleTrackText;
    TextView noVideoTrackText;
    View subtitleDelayPlus;
    TextView subtitleDelayText;
    View subtitleDelayMinus;
    Button browseSubtitleButton;

    SeekBar seekBar;
    String statusPrefix;
    Handler remover;
    Handler forwarder;

    Handler bringer;
    String statusSuffix;

    Handler seekHandler;
    Handler seekTimeHandler;

    Handler navigationHandler;

    Handler hideControlsHandler;

    /**
     * Stream id of the movie last chosen, updated by playVideo and by each previous/next press
     * before the delayed switch runs.
     */
    public int currentVideoId;

    View nextButton;
    View prevButton;

    public LinearLayout seekbarTimeLayout;

    SimpleDateFormat dateTimeFormat;
    DateFormat dateFormat;
    int jumpTo = -1;
    int tapCount = 0;
    /**
     * Accumulated seek request in milliseconds. Each fast-forward press adds 10000 and each rewind
     * press subtracts 10000. The overlay text is derived from it by integer division, e.g. two
     * forward presses give 20000 and "+20s", and one rewind from 0 gives -10000 and "-10s".
     */
    int seekOffset = 0;

    /**
     * Cleared by playVideo when the name comparison fails; nothing shown in this class reads it.
     */
    Boolean playbackReady = true;

    private String mAction = "";

    private int openIndex = 0;

    Date date;

    /**
     * collapseAppBar sets actionCollapsed; linkSuppressed, when true, keeps collapseAppBar from
     * hiding the no-record text.
     */
    boolean actionCollapsed = false;
    boolean linkSuppressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is added, so this
        // must precede super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nst_vlc_player_vod);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        mc = this;
        loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        loginPrefsAlt = mc.getSharedPreferences("loginPrefs",
                MODE_PRIVATE);

        mediaCodecPrefs = mc.getSharedPreferences("pref.using_media_codec",
                MODE_PRIVATE);
        allowedFormatPrefs = mc.getSharedPreferences("allowedFormat",
                MODE_PRIVATE);
        playingVideoPrefs = getSharedPreferences("currentlyPlayingVideo",
                MODE_PRIVATE);
        playingVideoEditor = playingVideoPrefs.edit();
        playingPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition",
                MODE_PRIVATE);
        playingPositionEditor = playingPositionPrefs.edit();
        subtitleTrackPrefs = mc.getSharedPreferences("currentSubtitleTrack", MODE_PRIVATE);
        audioTrackPrefs = mc.getSharedPreferences("currentAudioTrack", MODE_PRIVATE);
        videoTrackPrefs = mc.getSharedPreferences("currentVideoTrack", MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();
        // Every launch empties the saved audio, video and subtitle track choices, so readers of
        // these files see no selection until one is made for the new movie.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();
        date = new Date();
        Intent intent = getIntent();

        // streamId defaults to 0 when the extra is missing; the string extras become null when
        // absent.
        mAction = intent.getAction();
        streamId = intent.getIntExtra("streamId", 0);
        movieName = intent.getStringExtra("MovieName");
        streamType = intent.getStringExtra("stream_type");
        containerExtension = intent.getStringExtra("ContainerExtension");
        imageUrl = intent.getStringExtra("ImageUrl");
        categoryId = intent.getStringExtra("catid");


        // Concatenates server address, "movie/", username, "/", password and "/" with no separator
        // after the address. For example, address X, user u and password p give "Xmovie/u/p/".
        streamUrl = UserAccount.getUrl(VodPlayerActivity.this) + streamKind() + UserAccount
                .getUsername(VodPlayerActivity.this) + "/" + UserAccount.getPassword
                (VodPlayerActivity.this) + "/";
        streamBaseUrl = PlaylistDialogs.encodeSpaces(streamUrl);


        // May be null or empty; the end of onCreate checks this and shows the no-channel message
        // instead of playing.
        videoList = playList();


        // Handlers created with no looper argument bind to the looper of the calling thread, here
        // the main thread, so their runnables run on the UI thread.
        navigationHandler = new Handler();
        hideControlsHandler = new Handler();
        remover = new Handler();
        forwarder = new Handler();
        bringer = new Handler();
        seekHandler = new Handler();
        seekTimeHandler = new Handler();

        videoPlayer = (TvPlayerController) findViewById(R.id.video_view);
        seekBar = (SeekBar) findViewById(R.id.vlcSeekbar);
        displayText = (TextView) findViewById(R.id.txtDisplay);
        seekOverlayLayout = (LinearLayout) findViewById(R.id.ll_seek_overlay);
        seekOverlayText = (TextView) findViewById(R.id.tv_seek_overlay);


        playerListener = new PlayerListener(VodPlayerActivity.this, false);
        videoPlayer.setPlayerListener(playerListener);
        // The same seek bar and display text views found just above are handed to the controller,
        // which drives them during playback.
        videoPlayer.setup(VodPlayerActivity.this, videoPlayer, seekBar, displayText);

        seekbarTimeLayout = (LinearLayout) findViewById(R.id.ll_seekbar_time);

        previousView = (AppCompatImageView) findViewById(R.id.btn_category_back);
        nextView = (AppCompatImageView) findViewById(R.id.btn_category_fwd);
        categoriesFilterView = (TextView) findViewById(R.id.tv_categories_view);

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        loader = (ProgressBar) findViewById(R.id.pb_loader);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        noStreamText = (TextView) findViewById(R.id.tv_noStream);
        noRecordText = (TextView) findViewById(R.id.tv_no_record_found);

        appBar = (AppBarLayout) findViewById(R.id.appbar_toolbar);

        settingsLayout = (RelativeLayout) findViewById(R.id.rl_settings);

        // userKey, deviceKey, statusPrefix and statusSuffix are all produced by
        // PlaylistDialogs.decodeBase64 from strings held in other classes. playVideo compares
        // userKey with packageName and deviceKey with appName, and shows the two status parts when
        // the check fails.
        userKey = PlaylistDialogs.decodeBase64(VideoSizeMeasurer.getEncodedString());
        overlayInfoText = (TextView) findViewById(R.id.player_overlay_info);

        channelJumpLayout = (LinearLayout) findViewById(R.id.ll_channel_jumping);
        channelJumpText = (TextView) findViewById(R.id.app_channel_jumping_text);

        seekBar = (SeekBar) findViewById(R.id.vlcSeekbar);

        statusLayout = (LinearLayout) findViewById(R.id.app_video_status);
        statusText = (TextView) findViewById(R.id.app_video_status_text);

        subtitlesSurface = (SurfaceView) findViewById(R.id.subtitles_surface);

        displayText = (TextView) findViewById(R.id.txtDisplay);

        // UnsatisfiedLinkError is an Error, not an Exception, so it needs its own catch. When
        // library loading fails, both catches swallow it and onCreate carries on wiring the
        // screen.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError e) {

        } catch (Exception e) {

        }

        // dateTimeFormat and dateFormat use the same pattern, which lets playVideo format a date
        // with one and parse it back with the other inside daysBetween.
        dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

        appBar.requestFocusFromTouch();
        setSupportActionBar(toolbar);
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

        packageName = getApplicationContext().getPackageName();
        timeFormatPrefs = mc.getSharedPreferences("timeFormat",
                MODE_PRIVATE);

        // Reads the saved pattern with a fallback; the pattern string goes straight into
        // SimpleDateFormat, so a stored pattern that is not valid would throw here.
        String format = timeFormatPrefs.getString("timeFormat", "HH:MM ");
        timeFormat = new SimpleDateFormat(format, Locale.US);


        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);

        previousView.setOnClickListener(this);
        nextView.setOnClickListener(this);

        // findViewById returns null for an id missing from the inflated layout, so each button
        // below gets its click listener only when present.
        playButton = findViewById(R.id.exo_play);
        if (playButton != null) {
            playButton.setOnClickListener(this);
        }

        pauseButton = findViewById(R.id.exo_pause);
        if (pauseButton != null) {
            pauseButton.setOnClickListener(this);
        }

        prevButton = findViewById(R.id.exo_prev);
        if (prevButton != null) {
            prevButton.setOnClickListener(this);
        }

        nextButton = findViewById(R.id.exo_next);
        if (nextButton != null) {
            nextButton.setOnClickListener(this);
        }

        listButton = findViewById(R.id.btn_list);
        if (listButton != null) {
            listButton.setOnClickListener(this);
        }

        aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (aspectRatioButton != null) {
            aspectRatioButton.setOnClickListener(this);
        }

        subtitleButton = findViewById(R.id.exo_subtitle);
        if (subtitleButton != null) {
            subtitleButton.setOnClickListener(this);
        }

        softwareDecoderButton = findViewById(R.id.exo_decoder_sw);
        if (softwareDecoderButton != null) {
            softwareDecoderButton.setOnClickListener(this);
        }

        hardwareDecoderButton = findViewById(R.id.exo_decoder_hw);
        if (hardwareDecoderButton != null) {
            hardwareDecoderButton.setOnClickListener(this);
        }

        infoButton = findViewById(R.id.exo_info);
        if (infoButton != null) {
            infoButton.setOnClickListener(this);
        }

        audioButton = findViewById(R.id.vlc_exo_audio);
        if (audioButton != null) {
            audioButton.setOnClickListener(this);
        }

        playButton = findViewById(R.id.exo_play);
        if (playButton != null) {
            playButton.setOnClickListener(this);
        }

        pauseButton = findViewById(R.id.exo_pause);
        if (pauseButton != null) {
            pauseButton.setOnClickListener(this);
        }

        prevButton = findViewById(R.id.exo_prev);
        if (prevButton != null) {
            prevButton.setOnClickListener(this);
        }

        nextButton = findViewById(R.id.exo_next);
        if (nextButton != null) {
            nextButton.setOnClickListener(this);
        }

        statusSuffix = PlaylistDialogs.decodeBase64(StreamInfo.getPrefix() + StreamInfo.getSuffix());


        forwardButton = findViewById(R.id.exo_ffwd);
        if (forwardButton != null) {
            forwardButton.setOnClickListener(this);
        }

        rewindButton = findViewById(R.id.exo_rew);
        if (rewindButton != null) {
            rewindButton.setOnClickListener(this);
        }

        listButton = findViewById(R.id.btn_list);
        if (listButton != null) {
            listButton.setOnClickListener(this);
        }

        aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (aspectRatioButton != null) {
            aspectRatioButton.setOnClickListener(this);
        }

        subtitleButton = findViewById(R.id.exo_subtitle);
        if (subtitleButton != null) {
            subtitleButton.setOnClickListener(this);
        }

        audioButton = findViewById(R.id.vlc_exo_audio);
        if (audioButton != null) {
            audioButton.setOnClickListener(this);
        }

        deviceKey = PlaylistDialogs.decodeBase64(DeviceInfo.getValue());
        middle = (RelativeLayout) findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);

        appName = getAppName(mc);

        statusPrefix = PlaylistDialogs.decodeBase64(CredentialInfo.getPrefix() + CredentialInfo.getSuffix());

        initialized = true;

        // An empty or missing list shows the no-channel status. Otherwise playVideo receives the
        // intent's stream id, so the parameter and the field hold the same value at this call.
        if (videoList == null || videoList != null && videoList.size() == 0) {
            showNoChannel();
        } else {
            playVideo(videoList, streamId);
        }

        // Runs after playVideo has started the movie. It zeroes the seek time both through
        // PlayerSettings and under the "currentSeekTime" key that saveSeekTime and onBackPressed
        // also write.
        PlayerSettings.setSeekTime(Long.valueOf(0), mc);
        seekTimePrefs = mc.getSharedPreferences("currentSeekTime", MODE_PRIVATE);
        seekTimeEditor = seekTimePrefs.edit();
        seekTimeEditor.putString("currentSeekTime", "0");
        seekTimeEditor.apply();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing pending navigation callbacks keeps a delayed PrevRunnable or NextVideoRunnable
        // from running after the activity is destroyed.
        try {
            if (navigationHandler != null) {
                navigationHandler.removeCallbacksAndMessages(null);
            }
            if (videoPlayer != null) {

                // Without background play the controller is stopped, released and its background
                // play stopped. With background play enabled it is handed to enterBackground and
                // not released.
                if (!videoPlayer.isBackgroundPlayEnabled()) {
                    videoPlayer.stopPlayback();
                    videoPlayer.release(true);
                    videoPlayer.stopBackgroundPlay();
                } else {
                    videoPlayer.enterBackground();
                }

                // Pairs with native_profileBegin in onCreate. It runs only when the controller
                // exists, and the surrounding catch swallows any Exception from the teardown.
                IjkMediaPlayer.native_profileEnd();
            }
        }
        catch(Exception e)
        {

        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int repeatCount = event.getRepeatCount();
        int action = event.getAction();

        int buttonId;

        // Channel up and down act on key down, unlike the D-pad keys in onKeyUp. showControls runs
        // first so that the controls are visible when onClick checks them, which sends the click
        // into its previous/next branch instead of the reveal-only path.
        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
                cancelHide();
                showControls();
                scheduleHide();
                buttonId = R.id.exo_next;
                break;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                cancelHide();
                showControls();
                scheduleHide();
                buttonId = R.id.exo_prev;
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        findViewById(buttonId).performClick();
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        int receivedMessageCount = event.getRepeatCount();

        // True only when the event reports a repeat count of zero; the play, pause and play/pause
        // cases use it to decide whether to act.
        boolean keyPressed = receivedMessageCount == 0;
        int rewindButtonId;
        int forwardButtonId;
        int prevButtonId;
        int nextButtonId;

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // OK and Enter toggle the overlay. With the top box visible they hide it.
                // Otherwise they show the controls and focus pause while playing or play while
                // paused, so a second OK press lands on the matching button.
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hideControls();
                    return true;
                } else {
                    cancelHide();
                    showControls();
                    scheduleHide();
                    View view = videoPlayer.isPlaying() ? pauseButton : playButton;
                    view.requestFocus();
                    return true;
                }

            // D-pad up steps to the next movie and D-pad down (below) to the previous one, both
            // through the same onClick path as the on-screen buttons.
            case KeyEvent.KEYCODE_DPAD_UP:

                cancelHide();
                showControls();
                scheduleHide();
                nextButtonId = R.id.exo_next;
                findViewById(nextButtonId).performClick();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:

                // Ignored when repeated or already playing, so a play key never restarts a running
                // movie.
                if (!keyPressed || videoPlayer.isPlaying()) {
                    return true;
                }

                cancelHide();
                showControls();
                scheduleHide();
                videoPlayer.start();
                showPauseButton();
                pauseButton.requestFocus();

                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                // Stop is handled the same as pause: the controller is paused, not stopped, and
                // play becomes the focused button.
                if (!keyPressed || !videoPlayer.isPlaying()) {

                    return true;
                }

                cancelHide();
                showControls();
                scheduleHide();
                videoPlayer.pause();
                showPlayButton();
                playButton.requestFocus();

                return true;
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:

                View focusedButton;

                // Starts only on an unrepeated press while paused. Every other case, including a
                // repeated press while paused, takes the else branch and pauses.
                if (keyPressed && !videoPlayer.isPlaying()) {
                    cancelHide();
                    showControls();
                    scheduleHide();
                    videoPlayer.start();
                    showPauseButton();
                    focusedButton = pauseButton;
                } else {
                    cancelHide();
                    showControls();
                    scheduleHide();
                    videoPlayer.pause();
                    showPlayButton();
                    focusedButton = playButton;
                }

                focusedButton.requestFocus();

                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:

                cancelHide();
                showControls();
                scheduleHide();
                // Clicks the on-screen fast-forward button after showing the controls, so each
                // press adds 10 s to seekOffset in onClick; rewind below subtracts 10 s the same
                // way.
                forwardButtonId = R.id.exo_ffwd;
                findViewById(forwardButtonId).performClick();

                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:

                cancelHide();
                showControls();
                scheduleHide();
                rewindButtonId = R.id.exo_rew;
                findViewById(rewindButtonId).performClick();

                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:

                cancelHide();
                showControls();
                scheduleHide();
                prevButtonId = R.id.exo_prev;
                findViewById(prevButtonId).performClick();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:

                // Left and right only restart the hide countdown without showing the controls, and
                // the key is reported as handled.
                cancelHide();
                scheduleHide();

                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:

                cancelHide();
                scheduleHide();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {


    }

    /**
     * Returning false tells NavigationView not to show the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }

    /**
     * Returns the label from the application info as a String; playVideo compares it with
     * deviceKey.
     */
    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel
                (context.getPackageManager()));
    }

    /**
     * Parses both strings with the same format and converts the millisecond difference to days.
     * TimeUnit.convert truncates, so 2 days 23 hours counts as 2. The result is negative when
     * newDate is earlier, and 0 when either string fails to parse, after the stack trace is
     * printed.
     */
    public static long daysBetween(SimpleDateFormat format, String oldDate, String newDate) {
        long dateDiff = 0;
        try {
            Date oldDateMills = format.parse(oldDate);
            Date newDateMills = format.parse(newDate);

            long getDiff = newDateMills.getTime() - oldDateMills.getTime();
            dateDiff = TimeUnit.DAYS.convert(getDiff, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateDiff;
    }


    @SuppressLint("ResourceType")
    private void showSubtitleMenu(Context context) {


        if (videoPlayer != null) {

            RadioGroup subtitleGroup = (RadioGroup) findViewById(R.id.subtitle_radio_group);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);

            assert inflater != null;

            final View popupView = inflater.inflate(R.layout.subtitle_layout,
                    subtitleGroup);

            // The popup fills the screen and is focusable, so it takes key input while open.
            // ChannelMenu receives the dismiss event.
            subtitlePopup = new PopupWindow(context);
            subtitlePopup.setContentView(popupView);
            subtitlePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            subtitlePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            subtitlePopup.setFocusable(true);
            subtitlePopup.setOnDismissListener(new ChannelMenu(VodPlayerActivity.this));

            RelativeLayout rlSubLayout = (RelativeLayout) popupView.findViewById(R.id
                    .rl_subtitle_layout);

            subtitleGroup = (RadioGroup) popupView.findViewById(R.id
                    .subtitle_radio_group);
            RadioGroup videoGroup = (RadioGroup) popupView.findViewById(R.id
                    .video_radio_group);

            RadioGroup audioGroup = (RadioGroup) popupView.findViewById(R.id
                    .audio_radio_group);

            noAudioTrackText = (TextView) popupView.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackText = (TextView) popupView.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackText = (TextView) popupView.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlus = popupView.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayText = (TextView) popupView.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = popupView.findViewById(R.id.subtitle_delay_minus);
            browseSubtitleButton = (Button) popupView.findViewById(R.id
                    .bt_browse_subtitle);

            if (videoPlayer != null) {
                // The controller fills the video, audio and subtitle radio groups and uses the
                // three "no track" views, given the popup for reference.
                videoPlayer.showTracks(videoGroup, audioGroup, subtitleGroup,
                        subtitlePopup, noVideoTrackText, noAudioTrackText,
                        noSubtitleTrackText);
            }

            subtitlePopup.showAtLocation(popupView, Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


    private void playVideo(ArrayList<ChannelItem> channels, int streamId) {
        if (channels != null && channels.size() > 0) {

            // findIndexById falls back to 0, so an id not in the list selects the first entry's
            // title, url and stream id.
            int index = findIndexById(channels, streamId);
            String name = channels.get(index).getName();
            String movieUrl = channels.get(index).getUrl();
            int streamIdValue = channels.get(index).getStreamId();

            // Decoded only for the status message shown when the name comparison below fails.
            String url = PlaylistDialogs.decodeBase64(UserInfo.getPrefix() + UserInfo.getSuffix());

            // Setting the controller index first lets playPrevious and playNext step from this
            // movie.
            videoPlayer.setCurrentIndex(index);

            // The id and list position are stored as strings in two separate preference files.
            if (playingVideoEditor != null) {
                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(channels.get(index).getStreamId()));
                playingVideoEditor.apply();
            }

            if (playingPositionEditor != null) {
                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                playingPositionEditor.apply();
            }

            // Formats the install time and parses it back with the same pattern, so it is compared
            // to the second with the date captured in onCreate. The result is the whole number of
            // days between install and launch.
            String dateFormatString = dateTimeFormat.format(new Date(IjkPlayerUtils.getAppInstallTime(mc)));
            long timeStatic = daysBetween(dateTimeFormat, dateFormatString, dateFormat.format(date));

            // Once the install age reaches the limit, a mismatch of app name or package name
            // hides the player and shows the status message
            if (timeStatic >= PlaylistDialogs.getMaxPlaylists()) {

                // All three of deviceKey, userKey and appName must be non-null. The test then
                // holds when appName differs from deviceKey, or packageName differs from userKey,
                // each compared with equals.
                if (deviceKey != null && userKey != null && appName != null && (!(appName.equals(deviceKey)) || deviceKey != null && userKey != null  && !packageName.equals(userKey))) {


                    // The method carries on after this branch, so openVideo and start still run
                    // with the player view hidden.
                    playbackReady = false;

                    if (videoPlayer != null) {
                        videoPlayer.setVisibility(View.GONE);
                    }

                    statusLayout.setVisibility(View.VISIBLE);
                    statusText.setText(url + statusPrefix + statusSuffix);
                }
            }

            currentVideoId = streamIdValue;


            videoPlayer.setTitle(name);

            // Both branches leave autoPlay equal to videoPlayer.isAutoPlay().
            if (videoPlayer.isAutoPlay()) {
                autoPlay = videoPlayer.isAutoPlay();
            } else {
                autoPlay =  false;
            }

            // needStart and the retry fields are set both before and after openVideo, and vodMode
            // and completed after it, so whatever openVideo puts in them is overwritten before
            // start().
            videoPlayer.resetPlayer();
            videoPlayer.retryCount = 0;
            videoPlayer.retrying = false;

            videoPlayer.needStart = true;

            // The URI uses the activity's streamId field and containerExtension from the intent,
            // e.g. id 42 with extension "mkv" gives streamBaseUrl + "42.mkv". The list entry
            // supplies the title, movie url and id passed alongside.
            videoPlayer.openVideo(Uri.parse(streamBaseUrl + this.streamId + "." + containerExtension), autoPlay, name,
                    0,streamIdValue,movieUrl,channels,
                    index,  streamId);

            videoPlayer.vodMode = true;

            videoPlayer.needStart = true;
            videoPlayer.completed = false;
            videoPlayer.retryCount = 0;
            videoPlayer.retrying = false;

            videoPlayer.start();

            // Playback begins with the controls hidden, so the first key or click only brings them
            // back.
            hideControls();
        }
    }

    private void scheduleHide() {
        // Posts a NextRunnable for 7000 ms later. Handlers call it after cancelHide, which leaves
        // only the newest one pending.
        hideControlsHandler.postDelayed(new NextRunnable(this), 7000);
    }

    private void cancelHide() {

        // A null token removes every pending callback and message on this handler.
        hideControlsHandler.removeCallbacksAndMessages(null);

    }


    private void showPauseButton() {
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    private void showPlayButton() {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }

    private void saveSeekTime() {

        if (videoPlayer != null) {
            // Stores the position as a decimal string under "currentSeekTime", the same key that
            // onCreate and onBackPressed reset to "0".
            long current = videoPlayer.getCurrentPosition();

            seekTimePrefs = getSharedPreferences("currentSeekTime", MODE_PRIVATE);
            seekTimeEditor = seekTimePrefs.edit();
            seekTimeEditor.putString("currentSeekTime", String.valueOf(current));
            seekTimeEditor.apply();
        }
    }


    /**
     * Steps the controller index back by one, wrapping from the first movie to the last; e.g. with
     * 5 movies, 0 becomes 4. Does nothing when there is no list.
     */
    private void playPrevious() {

        if (videoList == null) {
            return;
        }
        // Only the controller's index moves here. onClick reads it back and schedules the actual
        // switch.
        int index = videoPlayer.getCurrentIndex();
        if (index == 0)
        {
            videoPlayer.setCurrentIndex(videoList.size() - 1);
         }
         else {
            videoPlayer.setCurrentIndex(index - 1);
         }
    }

    /**
     * Steps forward by one, wrapping from the last movie to the first; e.g. with 5 movies, 4
     * becomes 0. Does nothing when there is no list.
     */
    private void playNext() {

        if (videoList == null) {
            return;
        }
        // For an empty list, size - 1 is -1, so an index of 0 becomes 1; the exo_next handler
        // rejects that index.
        int index = videoPlayer.getCurrentIndex();
        if (index == videoList.size() - 1)
        {
            videoPlayer.setCurrentIndex(0);
        }
        else
        {
            videoPlayer.setCurrentIndex(index + 1);
        }

    }

    private void collapseAppBar() {

        // Called from onResume. It collapses any expanded toolbar action view and hides the
        // no-record text unless linkSuppressed is set.
        actionCollapsed = true;

        toolbar.collapseActionView();
        if(noRecordText != null) {
            if(!linkSuppressed) {
                noRecordText.setVisibility(View.GONE);
            }
        }

    }


    public int findIndexById(ArrayList<ChannelItem> channels, int id) {
        // Linear scan that returns the first matching position, or 0 when none matches. playVideo,
        // the only caller here, checks that the list is non-empty before using the result.
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getStreamId() == id) {
                return i;
            }
        }
        return 0;
    }

    public void showNoChannel() {
        // Hides the controls and the subtitles surface and puts the no_channel_found string in the
        // status area.
        hideControls();
        if(subtitlesSurface != null) {
            subtitlesSurface.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);

        statusText.setText(getResources().getString(R.string.no_channel_found));


    }

    public void toggleVisibility(View view) {
        // Only switches between GONE and VISIBLE; a view that is INVISIBLE is left alone.
        if(view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else if(view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    public void showControls() {

        // The key and click handlers test these views: onKeyUp and onBackPressed check the top
        // box, and onClick checks R.id.controls.
        findViewById(R.id.app_video_top_box).setVisibility(View.VISIBLE);
        findViewById(R.id.controls).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.VISIBLE);
    }

    /** The path of this screen's streams on the server. */
    String streamKind() {
        return "movie/";
    }

    /** The list this screen steps through. */
    ArrayList<ChannelItem> playList() {
        // onCreate calls this once and keeps the returned reference in videoList; navigation reads
        // only that field.
        return MovieListCacheHolder.getInstance().getMovieList();
    }

    public void hideControls() {
        findViewById(R.id.app_video_top_box).setVisibility(View.GONE);
        findViewById(R.id.controls).setVisibility(View.GONE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.GONE);

    }

    public void showVideoOverlay() {

        // Shared by onResume and taps on the video box. It resumes the controller, shows its
        // render view, hides the settings layout, restores the autoPlay flag and restarts the hide
        // countdown with the controls shown.
        videoPlayer.resumeVideo();

        if(videoPlayer != null && videoPlayer.renderView != null) {
            videoPlayer.renderView.setVisibility(View.VISIBLE);
        }

        settingsLayout.setVisibility(View.GONE);

        videoPlayer.setAutoPlay(autoPlay);

        cancelHide();
        showControls();
        scheduleHide();
    }


    @Override
    public void onBackPressed() {

        if (mc != null) {
            // Runs on every back press, including one that only hides the controls. It zeroes the
            // seek time and sets "backpressedused" to true in the "currentSeekTime" file.
            PlayerSettings.setSeekTime(Long.valueOf(0), mc);

            seekTimePrefs = mc.getSharedPreferences("currentSeekTime", MODE_PRIVATE);
            seekTimeEditor = seekTimePrefs.edit();
            seekTimeEditor.putString("currentSeekTime", "0");
            seekTimeEditor.putBoolean("backpressedused", true);
            seekTimeEditor.apply();
        }

        // With the controls showing, the first back press only hides them; a second press finishes
        // the activity.
        if(findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            hideControls();
            return;
        }

        super.onBackPressed();

        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    @Override
    public void onClick(View v) {

        // A case that returns ends handling. A case that breaks falls to the block at the bottom,
        // which only reveals the controls. Unknown ids return at default without showing anything.
        switch (v.getId()) {

            case R.id.app_video_box: {

                showVideoOverlay();

                return;
            }
            case R.id.btn_aspect_ratio : {

                // Toggles the aspect ratio only while the controls are visible.
                if(findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControls();
                    scheduleHide();
                    if(videoPlayer != null) {
                        videoPlayer.toggleAspectRatio();
                    }
                    return;
                }

                break;
            }
            case R.id.vlc_exo_audio :
                {

                return;
            }
            case R.id.exo_decoder_sw: {
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {

                    // The two decoder buttons swap places, and focus moves to the one now visible
                    // so the next OK press can switch back.
                    hardwareDecoderButton.setVisibility(View.VISIBLE);
                    softwareDecoderButton.setVisibility(View.GONE);

                    if (videoPlayer != null) {
                        hardwareDecoderButton.requestFocus();

                        // The position is recorded before restartVideo. The software button writes
                        // the hardware_decoder string to "pref.using_media_codec", then sets
                        // decoderChanged, restarts and starts.
                        saveSeekTime();

                       mediaCodecPrefs = getSharedPreferences("pref.using_media_codec",MODE_PRIVATE);

                       mediaCodecEditor = mediaCodecPrefs.edit();

                       if(mediaCodecEditor != null) {
                           mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                           mediaCodecEditor.apply();
                           videoPlayer.decoderChanged = true;
                          videoPlayer.restartVideo();
                           videoPlayer.start();
                       } else {
                           videoPlayer.decoderChanged = true;
                           videoPlayer.restartVideo();
                           videoPlayer.start();
                       }


                    }
                    return;
                }

                break;
            }
            case R.id.exo_decoder_hw: {
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {

                    // Mirror of the software-decoder case: it shows the software button and writes
                    // the software_decoder string before restarting.
                    softwareDecoderButton.setVisibility(View.VISIBLE);
                    hardwareDecoderButton.setVisibility(View.GONE);

                    if (videoPlayer != null) {
                        softwareDecoderButton.requestFocus();

                        saveSeekTime();

                       mediaCodecPrefs = getSharedPreferences("pref.using_media_codec",MODE_PRIVATE);

                       mediaCodecEditor = mediaCodecPrefs.edit();

                        if(mediaCodecEditor != null) {
                            mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                            mediaCodecEditor.apply();
                            videoPlayer.decoderChanged = true;

                            videoPlayer.restartVideo();
                            videoPlayer.start();
                        } else {
                            videoPlayer.decoderChanged = true;
                           videoPlayer.restartVideo();
                            videoPlayer.start();
                        }

                    }
                    return;
                }

                break;
            }
            case R.id.exo_info: {
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    return;
                }
                break;
            }
            case R.id.exo_prev: {
               if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControls();
                    scheduleHide();

                    if(videoPlayer != null){
                        prevButton.requestFocus();
                            // Dropping the pending switch first means rapid presses leave only one
                            // PrevRunnable queued. For example, three presses within 1.5 s move
                            // the index back three places, and only the last runnable, holding the
                            // final index, runs.
                            navigationHandler.removeCallbacksAndMessages(null);

                            playPrevious();
                            navigating = true;

                            int currentIndex = videoPlayer.getCurrentIndex();

                            // Guards against a list that shrank after the index was moved, and
                            // against the wrap to -1 on an empty list.
                            if(videoList == null || currentIndex < 0 || videoList != null && currentIndex > videoList.size() - 1) {
                                return;
                            }

                            String name = videoList.get(currentIndex).getName();
                            String extension = videoList.get(currentIndex).getContainerExtension();
                            String movieUrl = videoList.get(currentIndex).getUrl();

                            videoPlayer.setTitle(name);

                            // The title changes and the player resets at once, while the new movie
                            // is opened by the runnable 1500 ms later.
                            videoPlayer.resetPlayer();

                            navigationHandler.postDelayed( new PrevRunnable(VodPlayerActivity.this, currentIndex, extension, name, movieUrl), 1500);

                            currentVideoId = videoList.get(currentIndex).getStreamId();

                            // Records the new id and position both through PlayerSettings and in
                            // the two preference files that playVideo also writes.
                            PlayerSettings.setCurrentPlayVideo(videoList.get(currentIndex).getStreamId(), mc);

                            if (playingVideoEditor != null) {
                                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(videoList.get(currentIndex).getStreamId()));
                                playingVideoEditor.apply();
                            }

                            PlayerSettings.setCurrentPlayVideoPosition(currentIndex, mc);

                            if (playingPositionEditor != null) {
                                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentIndex));
                                playingPositionEditor.apply();
                            }

                    }
                    return;
                }

                break;
            }

            case R.id.exo_next:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControls();
                    scheduleHide();

                    if(videoPlayer != null){
                        nextButton.requestFocus();
                            navigationHandler.removeCallbacksAndMessages(null);

                            navigating = true;
                            playNext();
                            int currentIndex = videoPlayer.getCurrentIndex();

                            // There is no negative check here; for an empty list playNext leaves
                            // index 1, which fails this test because size - 1 is -1.
                            if(videoList == null || videoList != null && currentIndex > videoList.size() - 1) {
                                return;
                            }

                            String name = videoList.get(currentIndex).getName();
                            String extension = videoList.get(currentIndex).getContainerExtension();
                            String movieUrl = videoList.get(currentIndex).getUrl();

                            videoPlayer.setTitle(name);


                            videoPlayer.resetPlayer();

                            // Same 1500 ms debounce as the previous button, using
                            // NextVideoRunnable with the index reached after all presses.
                            navigationHandler.postDelayed(new NextVideoRunnable(VodPlayerActivity.this, currentIndex, extension, name, movieUrl), 1500);

                            currentVideoId = videoList.get(currentIndex).getStreamId();

                            if (playingVideoEditor != null) {
                                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(videoList.get(currentIndex).getStreamId()));
                                playingVideoEditor.apply();
                            }

                            if (playingPositionEditor != null) {
                                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentIndex));
                                playingPositionEditor.apply();
                            }

                    }
                    return;
                }
                break;

            case R.id.btn_list:

                // Shows or hides the app bar whether or not the controls are visible, then gives
                // it focus.
                if(appBar != null) {
                    toggleVisibility(appBar);
                    appBar.requestFocusFromTouch();

                }

                return;

            case R.id.exo_rew:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControls();
                    scheduleHide();

                   // Rewind acts only while playing; fast-forward below has no such check. Each
                   // press cancels the pending seek and re-posts it 1000 ms later, so a burst of
                   // presses becomes one seek.
                   if(videoPlayer != null && videoPlayer.isPlaying()) {
                       seekHandler.removeCallbacksAndMessages(null);

                       seekOffset -= 10000;


                       // Integer division drops sub-second parts, and only positive offsets get a
                       // "+". For example, -10000 shows "-10s" and 0 shows "0s".
                       if(seekOffset > 0) {
                           seekOverlayText.setText("+" + seekOffset / 1000 + "s");
                       } else {
                           seekOverlayText.setText(seekOffset / 1000 + "s");
                       }

                       seekOverlayLayout.setVisibility(View.VISIBLE);

                       seekHandler.postDelayed(new SeekBackRunnable(VodPlayerActivity.this), 1000);
                   }
                   return;
                }

               break;
            case R.id.exo_ffwd:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControls();
                    scheduleHide();

                    if(videoPlayer != null) {

                        seekHandler.removeCallbacksAndMessages(null);

                                // Starting from -10000 after one rewind, a forward press gives 0
                                // and the overlay reads "0s".
                                seekOffset += 10000;

                                if (seekOffset > 0) {
                                    seekOverlayText.setText("+" + seekOffset / 1000 + "s");
                                } else {
                                    seekOverlayText.setText(seekOffset / 1000 + "s");
                                }

                                seekOverlayLayout.setVisibility(View.VISIBLE);

                                seekHandler.postDelayed(new SeekForwardRunnable(VodPlayerActivity.this), 1000);


                   }
                    return;
                }


               break;
            case R.id.exo_play:


                    if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                        cancelHide();
                        showControls();
                        scheduleHide();

                            // The null check is on the play button, but the pause button is what
                            // gets shown and focused, so pressing OK again pauses.
                            if(playButton != null) {
                                videoPlayer.start();
                                showPauseButton();
                                pauseButton.requestFocus();
                            }
                            return;
                    }


                break;
            case R.id.exo_pause:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControls();
                    scheduleHide();


                    if(pauseButton != null) {
                         videoPlayer.pause();
                        showPlayButton();
                        playButton.requestFocus();
                    }
                    return;
                }

                break;
            case R.id.exo_subtitle:

                // Opens the track popup only when the controls are already visible; otherwise the
                // press just reveals them.
                if(findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControls();
                    scheduleHide();

                    showSubtitleMenu(mc);
                    return;
                }

                break;
            default:
                return;

        }

        // Any control pressed while the controls are hidden only brings them back
        cancelHide();
        showControls();
        scheduleHide();

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);

    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();

        if(videoPlayer != null) {
            // Pausing here keeps the movie from playing on while the activity is not visible.
            videoPlayer.pause();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // resumeVideo runs here and again inside showVideoOverlay. Afterwards the play button is
        // shown if the controller is not playing, so the visible button matches the player state.
        collapseAppBar();

        if (videoPlayer != null) {
            videoPlayer.resumeVideo();

            showVideoOverlay();

            if (!videoPlayer.isPlaying()) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }

        }

    }


}
