/*
 * Plays the episodes of a series full screen and drives playback from touch, remote and media
 * keys. onCreate takes the episode list from MovieCache and the starting episode id from the
 * intent, builds the stream base URL from the saved account, and passes an episode URL to
 * VideoPlayerView through playSeriesEpisode. Buttons are handled in onClick, and most key handlers
 * reach the same code by calling performClick on the matching button. Three Handlers share the
 * timing work: hideControlsHandler runs the 7-second control timer, nextPrevHandler loads an
 * episode 1500 ms after the last next or previous press, and seekHandler applies a summed seek
 * 1000 ms after the last seek press. SharedPreferences written here record the playing episode id,
 * its list position, the seek time and the chosen decoder, and onDestroy clears the pending
 * episode and seek tasks.
 */
package com.dallafen.flixsupremesmartersplayer.series;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.MovieCache;
import com.dallafen.flixsupremesmartersplayer.model.VodItem;
import com.dallafen.flixsupremesmartersplayer.database.AccountPreferences;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.DeviceKeyCheck;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.PackageNameCheck;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.PlayerConfig;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.PlaybackHelper;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.StatusPrefixParts;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.StatusSuffixParts;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.VideoPlayerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class SeriesPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Held in a static field, so it is shared by every instance of this screen and reassigned in
     * each onCreate.
     */
    private static SharedPreferences timeFormatPrefs;
    private static boolean isStreamPaused = false;
    private static boolean isFullscreenLocked  = false;
    /**
     * Set to true by the static initializer and again in every onCreate.
     */
    private static boolean isPlayerReady = true;
    private static String deviceKey;
    private static  String packageName;

    /**
     * Account URL followed by "series/", the username and the password, each part ending in a
     * slash; built once in onCreate.
     */
    public String seriesBaseUrl;
    public TextView categoriesView;
    RecyclerView recyclerView;
    ProgressBar loaderBar;
    Toolbar toolbar;
    TextView noStreamText;
    TextView noRecordText;
    AppBarLayout appBar;
    RelativeLayout settingsLayout;
    /**
     * Id of the episode last started by playSeriesEpisode or queued by a next or previous press.
     * It is updated as soon as the press happens, before the delayed load runs.
     */
    public String currentStreamId;
    TextView noAudioTrackText;
    TextView noSubtitleTrackText;
    TextView noVideoTrackText;
    View subtitleDelayPlus;
    View subtitleDelayMinus;
    TextView subtitleDelayText;
    public Context context;
    public View pauseButton;
    public View playButton;
    public View nextButton;
    public View prevButton;
    public View listButton;
    public View aspectRatioButton;
    public View subtitleButton;
    public View audioButton;
    public View rewindButton;
    public View fastForwardButton;
    public View softwareDecoderButton;
    public View hardwareDecoderButton;
    public View infoButton;
    public RelativeLayout middleLayout;
    public boolean isControlsVisibleByDefault = true;
    public long controlsTimeoutMs = 2500L;
    public boolean isSeekEnabled = true;
    public boolean isAppBarExpanded = true;
    /**
     * Copied from videoPlayer.wasPlaying() before each new episode URL is set. It is passed to
     * setVideoUri and restored by resetPlayerView.
     */
    public boolean wasPlayingBeforeSwitch = false;
    /**
     * Set to true on each next or previous press; nothing shown here sets it back to false.
     */
    public boolean isSwitchingEpisode = false;
    public boolean isSubtitleEnabled = false;
    public boolean isAudioEnabled = true;
    public LinearLayout seekbarTimeLayout;

    /**
     * The one player view on this screen; every playback call goes through it, including the
     * current episode index used by next and previous.
     */
    VideoPlayerView videoPlayer;
    boolean isSeriesLoading = false;
    boolean isAutoHideEnabled = true;
    boolean isToolbarCollapsed = false;
    boolean isNoRecordShown = false;
    String streamUrlPrefixUnused = "";

    String lastStreamName = "";
    TextView channelJumpText;
    String messageSuffix;
    LinearLayout statusLayout;
    TextView statusText;
    SurfaceView subtitlesSurface;
    SeekBar seekBar;
    LinearLayout channelJumpLayout;
    String expectedPackageName;
    String expectedDeviceKey;
    Date currentDate;
    SimpleDateFormat dateTimeFormat;
    DateFormat dateFormat;
    private SimpleDateFormat timeFormatter;
    Button browseSubtitleButton;
    private PlayerConfig playerSettings;
    private AppCompatImageView categoryBackButton;
    private AppCompatImageView categoryForwardButton;
    private int unusedCounterN = 0;
    String unusedStringR = "";
    private int unusedCounterY = 0;
    private PopupWindow subtitlePopup;
    private String streamId = "-1";
    private String intentAction = "";
    private Boolean isSubtitleShown = false;
    private TextView overlayInfoText;
    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsBackup;
    private SharedPreferences codecPrefs;
    private SharedPreferences allowedFormatPrefs;
    private SharedPreferences playingVideoPrefs;
    private SharedPreferences.Editor playingVideoEditor;
    private SharedPreferences playingPositionPrefs;
    private SharedPreferences.Editor playingPositionEditor;
    private SharedPreferences subtitleTrackPrefs;
    private SharedPreferences audioTrackPrefs;
    private SharedPreferences videoTrackPrefs;
    SharedPreferences.Editor subtitleTrackEditor;
    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    SharedPreferences.Editor codecEditor;
    ArrayList<VodItem> episodeList;
    /**
     * Runs NextEpisodeTask or PreviousEpisodeTask 1500 ms after a press. Both press paths clear
     * this handler first, so quick repeated presses load only the last chosen episode.
     */
    Handler nextPrevHandler;
    /**
     * Only scheduleHideControls posts here and only cancelHideControls clears it, so at most one
     * HideControlsTask is pending after any cancel-then-schedule pair.
     */
    Handler hideControlsHandler;
    Handler spareHandlerE;
    Handler spareHandlerF;
    Handler spareHandlerG;
    /**
     * Holds the pending SeekForwardTask or SeekBackTask. Each seek press clears it, so a run of
     * presses ends in one task.
     */
    Handler seekHandler;
    Handler idleHandler;
    int selectedEpisodeIndex = -1;
    /**
     * seriesBaseUrl after DialogHelper.encodeUrlSpaces; every episode URL is this prefix plus the
     * id, a dot and the extension.
     */
    String streamBaseUrl = "";
    /**
     * Running seek offset in milliseconds, raised by 10000 per fast-forward press and lowered by
     * 10000 per rewind press, and shown in the seek overlay in whole seconds.
     */
    int seekOffsetMs = 0;
    StringBuilder overlayBuilder = new StringBuilder();
    TextView displayText;
    TextView seekOverlayText;
    LinearLayout seekOverlay;
    private SharedPreferences seekTimePrefs;
    private SharedPreferences.Editor seekTimeEditor;
    String statusSeparator;
    Boolean isPlaybackBlocked = true;
    String streamSource = "";
    String seriesName = "";
    String streamType = "";
    /**
     * Replaced in onCreate by the "ContainerExtension" intent extra, which is null when that extra
     * is absent; playSeriesEpisode uses each episode's own extension instead.
     */
    String containerExtension = "mp4";
    String streamFormat = "";

    static {
        // Runs once when the class is loaded, before any instance exists.
        isPlayerReady = true;
    }

    @SuppressLint("ResourceType")
    private void showSubtitlePopup(Context context) {

        if (videoPlayer != null) {

            RadioGroup linearView = (RadioGroup) findViewById(R.id.subtitle_radio_group);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            assert layoutInflater != null;
            // LayoutInflater attaches the layout to a non-null root and returns that root, so view
            // is the activity's subtitle group when one exists and the inflated layout otherwise.
            View view = layoutInflater.inflate(R.layout.subtitle_layout, linearView);
            subtitlePopup = new PopupWindow(context);
            subtitlePopup.setContentView(view);
            subtitlePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            subtitlePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A focusable popup takes key focus, so D-pad and back keys act inside it while it is
            // shown.
            subtitlePopup.setFocusable(true);
            subtitlePopup.setOnDismissListener(new PopupDismissListener(this));
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_subtitle_layout);
            RadioGroup listView = (RadioGroup) view.findViewById(R.id.subtitle_radio_group);
            RadioGroup audioListView = (RadioGroup) view.findViewById(R.id.audio_radio_group);
            RadioGroup videoListView = (RadioGroup) view.findViewById(R.id.video_radio_group);

            // These views are looked up in the popup content and kept in fields, so each new popup
            // replaces them.
            noAudioTrackText = (TextView) view.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackText = (TextView) view.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackText = (TextView) view.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlus = view.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayText = (TextView) view.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = view.findViewById(R.id.subtitle_delay_minus);
            browseSubtitleButton = (Button) view.findViewById(R.id.bt_browse_subtitle);

            if (videoPlayer != null) {
                // The three groups and their "no track" labels are passed together with the popup
                // itself.
                videoPlayer.setupTrackSelection(videoListView, audioListView, listView, subtitlePopup, noVideoTrackText, noAudioTrackText, noSubtitleTrackText);
            }
            // The offsets are 0, 0 with a full-screen size, so the popup covers the whole window.
            subtitlePopup.showAtLocation(view, Gravity.AXIS_SPECIFIED, 0, 0);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView; the platform throws if it runs
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_series);
        // Binding needs the content view, so it must follow setContentView.
        ButterKnife.bind(this);
        this.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        context = SeriesPlayerActivity.this;
        // The list comes from the shared cache singleton and may be null or empty; both cases are
        // handled near the end of this method.
        episodeList = MovieCache.getInstance().getItems();
        Intent intent = getIntent();
        intentAction = intent.getAction();
        // This id picks the starting episode through findEpisodeIndex; when it is null or not
        // found, the first episode plays.
        streamId = intent.getStringExtra("streamId");
        seriesName = intent.getStringExtra("Name");
        containerExtension = intent.getStringExtra("ContainerExtension");
        // Gives "<account url>series/<username>/<password>/"; an episode URL adds
        // "<id>.<extension>" to the encoded form of this.
        seriesBaseUrl = AccountPreferences.getUrl(context) + "series/" + AccountPreferences.getUsername(context) + "/" + AccountPreferences.getPassword(context) + "/";
        streamBaseUrl = DialogHelper.encodeUrlSpaces(seriesBaseUrl);
        currentDate = new Date();
        // Both this and the next line open the same "loginPrefs" file.
        loginPrefs = SeriesPlayerActivity.this.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        loginPrefsBackup = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        codecPrefs = context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        allowedFormatPrefs = context.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);
        playingVideoPrefs = SeriesPlayerActivity.this.getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
        playingVideoEditor = playingVideoPrefs.edit();
        playingPositionPrefs = SeriesPlayerActivity.this.getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
        playingPositionEditor = playingPositionPrefs.edit();
        subtitleTrackPrefs = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        audioTrackPrefs = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoTrackPrefs = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();
        // The saved audio, video and subtitle track choices are cleared, so each opening of this
        // screen starts with no stored track selection.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();
        // A Handler built with no arguments binds to the current thread's Looper; onCreate runs on
        // the main thread, so every posted task runs on the UI thread.
        nextPrevHandler = new Handler();
        hideControlsHandler = new Handler();
        spareHandlerE = new Handler();
        spareHandlerF = new Handler();
        spareHandlerG = new Handler();
        seekHandler = new Handler();
        idleHandler = new Handler();
        videoPlayer = (VideoPlayerView) findViewById(R.id.video_view);
        seekBar = (SeekBar) findViewById(R.id.vlcSeekbar);
        displayText = (TextView) findViewById(R.id.txtDisplay);
        seekOverlay = (LinearLayout) findViewById(R.id.ll_seek_overlay);
        seekOverlayText = (TextView) findViewById(R.id.tv_seek_overlay);

        // If PlayerConfig cannot be built, the error is swallowed and the player runs without
        // these settings.
        try {
            playerSettings = new PlayerConfig(SeriesPlayerActivity.this, false);
            videoPlayer.setSettings(playerSettings);

        } catch (Exception e) {


        }
        // Links the seek bar and the time text to the player; the buttons are wired below.
        videoPlayer.attachControls(SeriesPlayerActivity.this, videoPlayer, seekBar, displayText);
        seekbarTimeLayout = (LinearLayout) findViewById(R.id.ll_seekbar_time);
        categoryBackButton = (AppCompatImageView) findViewById(R.id.btn_category_back);
        categoryForwardButton = (AppCompatImageView) findViewById(R.id.btn_category_fwd);
        categoriesView = (TextView) findViewById(R.id.tv_categories_view);
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        loaderBar = (ProgressBar) findViewById(R.id.pb_loader);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        noStreamText = (TextView) findViewById(R.id.tv_noStream);
        noRecordText = (TextView) findViewById(R.id.tv_no_record_found);
        appBar = (AppBarLayout) findViewById(R.id.appbar_toolbar);
        settingsLayout = (RelativeLayout) findViewById(R.id.rl_settings);
        // Expected package name, compared with the real package name in playSeriesEpisode.
        expectedPackageName = DialogHelper.decodeBase64(PackageNameCheck.encodedValue());
        overlayInfoText = (TextView) findViewById(R.id.player_overlay_info);
        channelJumpLayout = (LinearLayout) findViewById(R.id.ll_channel_jumping);
        channelJumpText = (TextView) findViewById(R.id.app_channel_jumping_text);
        seekBar = (SeekBar) findViewById(R.id.vlcSeekbar);
        statusLayout = (LinearLayout) findViewById(R.id.app_video_status);
        statusText = (TextView) findViewById(R.id.app_video_status_text);
        subtitlesSurface = (SurfaceView) findViewById(R.id.subtitles_surface);
        displayText = (TextView) findViewById(R.id.txtDisplay);

        // Native libraries load once per process; a link error or other failure is swallowed and
        // startup goes on. native_profileBegin is paired with native_profileEnd in onDestroy.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError e) {

        } catch (Exception e) {

        }

        // dateTimeFormat and dateFormat use the same pattern, so the install date and today's date
        // can be compared as day counts in playSeriesEpisode.
        dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        appBar.requestFocusFromTouch();
        setSupportActionBar(toolbar);
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        timeFormatPrefs = context.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
        // The pattern comes from the "timeFormat" preference, with "HH:MM" when none is saved.
        String timeFormat = timeFormatPrefs.getString("timeFormat", "HH:MM");
        timeFormatter = new SimpleDateFormat(timeFormat, Locale.US);
        // Every button below reports to onClick in this class; setting a listener again on the
        // same view replaces the earlier one.
        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);
        categoryBackButton.setOnClickListener(this);
        categoryForwardButton.setOnClickListener(this);

        pauseButton = findViewById(R.id.exo_pause);
        if (pauseButton != null) {
            pauseButton.setOnClickListener(this);
        }
        playButton = findViewById(R.id.exo_play);
        if (playButton != null) {
            playButton.setOnClickListener(this);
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

        // The suffix of the status text shown when playSeriesEpisode replaces playback with a
        // message.
        messageSuffix = DialogHelper.decodeBase64(StatusSuffixParts.firstPart() + StatusSuffixParts.secondPart());
        fastForwardButton = findViewById(R.id.exo_ffwd);
        if (fastForwardButton != null) {
            fastForwardButton.setOnClickListener(this);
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
        // Expected device key, compared in playSeriesEpisode with the key read from this device
        // two lines below.
        expectedDeviceKey = DialogHelper.decodeBase64(DeviceKeyCheck.encodedValue());
        middleLayout = (RelativeLayout) findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);

        // Kept in static fields, so these values are shared by every instance of this screen.
        deviceKey = DeviceKeyCheck.getDeviceKey(context);
        packageName = getApplicationContext().getPackageName();
        isPlayerReady = true;


        // Playback starts only when the cache holds at least one episode; otherwise the controls
        // are hidden and a "no series found" message is shown.
        if (episodeList != null && episodeList.size() != 0) {
            playSeriesEpisode(episodeList, streamId);
        } else {
            showNoSeriesFound();

        }

        // Every opening of this screen resets the saved seek time to "0".
        seekTimePrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        seekTimeEditor = seekTimePrefs.edit();
        seekTimeEditor.putString("currentSeekTime", "0");
        seekTimeEditor.apply();
    }

    /**
     * Collapses the toolbar, resumes the player, and shows the controls with a new hide timer;
     * when the player is not playing after that, the play button is shown instead of pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        collapseAndHideNoRecord();
        if (videoPlayer != null) {
            videoPlayer.resume();
            resetPlayerView();
            if (!videoPlayer.isPlaying() ) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending next/previous episode or seek does not run once the screen is gone.
        if (nextPrevHandler != null) {
            nextPrevHandler.removeCallbacksAndMessages(null);
        }
        if (seekHandler != null) {
            seekHandler.removeCallbacksAndMessages(null);
        }
        try {
            if (videoPlayer != null) {
                // With background play enabled the player only enters background mode; otherwise
                // it is stopped, released and its background play is ended. Any exception during
                // this teardown is swallowed.
                if (!videoPlayer.isBackgroundPlayEnabled()) {
                    videoPlayer.stopPlayback();
                    videoPlayer.release(true);
                    videoPlayer.stopBackgroundPlay();
                } else {
                    videoPlayer.enterBackground();
                }
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Linear search for the first episode whose id equals episodeId, ignoring case; e.g. ids
     * ["11","12","13"] with "12" give 1. An id that is absent, or a null episodeId, gives 0, so
     * callers must check that the list is not empty before using the result.
     */
    public int findEpisodeIndex(ArrayList<VodItem> episodes, String episodeId) {
        for (int i = 0; i < episodes.size(); i++) {
            if (episodes.get(i).getId().equalsIgnoreCase(episodeId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Used when the cache holds no episodes: the controls and the subtitle surface are hidden and
     * only the status text is shown.
     */
    public void showNoSeriesFound() {

        hidePlayerControls();
        if (subtitlesSurface != null) {
            subtitlesSurface.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(getResources().getString(R.string.no_series_found));
    }

    /**
     * Switches a view between GONE and VISIBLE; an INVISIBLE view is left as it is.
     */
    public void toggleVisibility(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The top bar, the control row and the seek bar row are shown and hidden together;
     * onBackPressed and the Enter key check the top bar to decide whether the controls are
     * showing.
     */
    public void showPlayerControls() {
        findViewById(R.id.app_video_top_box).setVisibility(View.VISIBLE);
        findViewById(R.id.controls).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.VISIBLE);
    }

    public void hidePlayerControls() {
        findViewById(R.id.app_video_top_box).setVisibility(View.GONE);
        findViewById(R.id.controls).setVisibility(View.GONE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.GONE);
    }

    /**
     * Shows the render view, hides the settings panel, sets the player's playing state from
     * wasPlayingBeforeSwitch, and shows the controls with a new hide timer. Cancelling before
     * scheduling leaves only one HideControlsTask pending, so an older task cannot fire before the
     * new 7000 ms run out.
     */
    public void resetPlayerView() {
        videoPlayer.resume();
        if (videoPlayer != null && videoPlayer.renderView != null) {
            videoPlayer.renderView.setVisibility(View.VISIBLE);
        }
        settingsLayout.setVisibility(View.GONE);
        videoPlayer.setPlayingState(Boolean.valueOf(wasPlayingBeforeSwitch));
        cancelHideControls();
        showPlayerControls();
        scheduleHideControls();
    }

    private void scheduleHideControls() {
        // HideControlsTask runs 7000 ms after this call unless cancelHideControls removes it
        // first.
        hideControlsHandler.postDelayed(new HideControlsTask(this), 7000L);
    }

    private void cancelHideControls() {
        // Passing null removes every callback and message on this handler, not just one task.
        hideControlsHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Hides pause and shows play; it is called right after the player is paused.
     */
    private void showPauseButton() {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Hides play and shows pause; it is called right after the player is started.
     */
    private void showPlayButton() {
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the player position in milliseconds as a string under "currentSeekTime"; the decoder
     * buttons call it just before reopenVideo.
     */
    private void saveSeekPosition() {
        if (videoPlayer != null) {
            long currentPosition = videoPlayer.getCurrentPosition();
            seekTimePrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekTimeEditor = seekTimePrefs.edit();
            seekTimeEditor.putString("currentSeekTime", String.valueOf(currentPosition));
            seekTimeEditor.apply();
        }
    }

    /**
     * Steps back one episode and wraps from the first to the last. This only moves the player's
     * index. Loading the stream is left to the delayed task scheduled by the caller. Nothing
     * moves when there are no episodes.
     */
    private void playPreviousEpisode() {
        if (episodeList == null || episodeList.isEmpty()) {
            return;
        }
        int currentIndex = videoPlayer.getCurrentIndex();
        if (currentIndex == 0) {
            // E.g. with 5 episodes, index 0 becomes 4.
            videoPlayer.setCurrentIndex(episodeList.size() - 1);
        } else {
            videoPlayer.setCurrentIndex(currentIndex - 1);
        }
    }

    /**
     * Steps forward one episode and wraps from the last back to 0. With a single episode the index
     * stays 0. Nothing moves when there are no episodes.
     */
    private void playNextEpisode() {
        if (episodeList == null || episodeList.isEmpty()) {
            return;
        }
        int currentIndex = videoPlayer.getCurrentIndex();
        if (currentIndex == episodeList.size() - 1) {
            // E.g. with 5 episodes, index 4 becomes 0.
            videoPlayer.setCurrentIndex(0);
        } else {
            videoPlayer.setCurrentIndex(currentIndex + 1);
        }
    }

    /**
     * Collapses the toolbar's action view and hides the "no record" text unless isNoRecordShown is
     * set.
     */
    private void collapseAndHideNoRecord() {
        isToolbarCollapsed = true;
        toolbar.collapseActionView();
        if (noRecordText != null && !isNoRecordShown) {
            noRecordText.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the episode whose id matches episodeId, or the first one when none matches. It
     * records the episode id and list position, checks the install age and device values, and then
     * resets the player and starts the new URL. A null or empty list does nothing.
     */
    private void playSeriesEpisode(ArrayList<VodItem> episodes, String episodeId) {
        if (episodes != null && episodes.size() > 0) {
            int index = findEpisodeIndex(episodes, episodeId);
            String streamName = episodes.get(index).getName();
            // This local hides the streamId field; it is the id of the chosen episode, not the
            // intent extra.
            String streamId = episodes.get(index).getId();
            String containerExt = episodes.get(index).getContainerExtension();
            String messagePrefix = DialogHelper.decodeBase64(StatusPrefixParts.firstPart() + StatusPrefixParts.secondPart());
            // Setting the index here lets playNextEpisode and playPreviousEpisode count from this
            // episode.
            videoPlayer.setCurrentIndex(index);
            // Id and position are saved as strings; e.g. an episode with id "345" at index 2 saves
            // "345" and "2".
            if (playingVideoEditor != null) {
                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodes.get(index).getId()));
                playingVideoEditor.apply();
            }
            if (playingPositionEditor != null) {
                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                playingPositionEditor.apply();
            }

            // Once the day limit has passed, playback is replaced by a status message
            // when the device key or the package name does not match the expected value.
            if (VodPlayerActivity.daysBetween(dateTimeFormat, dateTimeFormat.format(new Date(PlaybackHelper.getFirstInstallTime(context))), dateFormat.format(currentDate)) >= DialogHelper.getDayLimit()
                    && expectedDeviceKey != null && expectedPackageName != null && deviceKey != null
                    && (!deviceKey.equals(expectedDeviceKey) || expectedDeviceKey != null && expectedPackageName != null && !packageName.equals(expectedPackageName))) {
                // Only the player view and status text change here; the stream set up below is
                // still passed to the player and started.
                isPlaybackBlocked = false;
                videoPlayer.setVisibility(View.GONE);
                statusLayout.setVisibility(View.VISIBLE);
                statusText.setText(messagePrefix + statusSeparator + messageSuffix);
            }
            currentStreamId = streamId;
            videoPlayer.setTitle(streamName);
            // Both branches store the same value as wasPlaying(); the flag is passed to
            // setVideoUri below.
            if (videoPlayer.wasPlaying()) {
                wasPlayingBeforeSwitch = videoPlayer.wasPlaying();
            } else {
                wasPlayingBeforeSwitch = false;
            }
            // The old stream is reset and the retry state cleared before the new URI is set, so no
            // retry count carries over from the earlier episode.
            videoPlayer.resetPlayer();
            videoPlayer.retryCount = 0;
            videoPlayer.isRetrying = false;
            videoPlayer.isNewStream = true;
            // The URL is the encoded base, the id, a dot and the extension, e.g. id "345" with
            // "mkv" gives "<base>345.mkv". The id is also passed as a number through
            // parseIntOrZero, with start position 0, type "series", and the whole list with the
            // index.
            videoPlayer.setVideoUri(Uri.parse(streamBaseUrl + streamId + "." + containerExt), this.wasPlayingBeforeSwitch, streamName, 0L, DialogHelper.parseIntOrZero(streamId), "series", episodes, index, 0);
            // Playback flags are set again after setVideoUri and just before start, so start sees
            // autoPlay on, a new stream, not completed, and no retries.
            videoPlayer.autoPlay = true;
            videoPlayer.isNewStream = true;
            videoPlayer.isCompleted = false;
            videoPlayer.retryCount = 0;
            videoPlayer.isRetrying = false;
            videoPlayer.start();
            // The controls begin hidden when a new episode starts.
            hidePlayerControls();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_video_box:
                resetPlayerView();
                break;
            case R.id.btn_aspect_ratio:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                    if (videoPlayer != null) {
                        videoPlayer.toggleAspectRatio();
                    }
                } else {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                }
                break;
            case R.id.btn_list:
                // Shows or hides the app bar holding the category list and moves focus to it.
                if (appBar != null) {
                    toggleVisibility(appBar);
                    appBar.requestFocusFromTouch();
                }
                break;
            case R.id.exo_decoder_hw:
                // The hardware-decoder button saves the software decoder string, shows the
                // software button in its place and reopens the stream. The position is saved first
                // so it is stored before reopening.
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    softwareDecoderButton.setVisibility(View.VISIBLE);
                    hardwareDecoderButton.setVisibility(View.GONE);
                    if (videoPlayer != null) {
                        softwareDecoderButton.requestFocus();
                        saveSeekPosition();
                        codecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        codecEditor = codecPrefs.edit();
                        if (codecEditor != null) {
                            codecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                            codecEditor.apply();
                            // isDecoderChanged is set before reopenVideo, so the reopen call sees
                            // the decoder change.
                            videoPlayer.isDecoderChanged = true;
                            videoPlayer.reopenVideo();
                            videoPlayer.start();
                        } else {
                            videoPlayer.isDecoderChanged = true;
                            videoPlayer.reopenVideo();
                            videoPlayer.start();
                        }
                    }
                } else {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                }
                break;
            case R.id.exo_decoder_sw:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    // Mirror of the case above: saves the hardware decoder string and shows the
                    // hardware button in its place.
                    hardwareDecoderButton.setVisibility(View.VISIBLE);
                    softwareDecoderButton.setVisibility(View.GONE);
                    if (videoPlayer != null) {
                        hardwareDecoderButton.requestFocus();
                        saveSeekPosition();
                        codecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        codecEditor = codecPrefs.edit();
                        if (codecEditor != null) {
                            codecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                            codecEditor.apply();
                            videoPlayer.isDecoderChanged = true;
                            videoPlayer.reopenVideo();
                            videoPlayer.start();
                        } else {
                            videoPlayer.isDecoderChanged = true;
                            videoPlayer.reopenVideo();
                            videoPlayer.start();
                        }
                    }
                } else {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                }
                break;
            case R.id.exo_ffwd:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                    if (videoPlayer != null) {
                        // Removing the pending task makes quick presses add up. E.g. three presses
                        // within a second give 30000, the overlay reads "+30s", and one
                        // SeekForwardTask runs 1000 ms after the last press.
                        seekHandler.removeCallbacksAndMessages(null);
                        seekOffsetMs += 10000;
                        // A positive offset gets a "+" sign; zero or negative prints as is, e.g.
                        // -20000 gives "-20s" and 0 gives "0s".
                        if (seekOffsetMs > 0) {
                            TextView seekText = seekOverlayText;
                            StringBuilder sb = new StringBuilder();
                            seekText.setText(sb.append("+").append(seekOffsetMs / 1000).append("s").toString());
                        } else {
                            TextView seekText2 = seekOverlayText;
                            seekText2.setText(seekOffsetMs / 1000 + "s");
                        }
                        seekOverlay.setVisibility(View.VISIBLE);
                        seekHandler.postDelayed(new SeekForwardTask(this), 1000L);
                    }
                } else {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                }
                break;
            case R.id.exo_info:
                // The info button only reveals the controls when they are hidden; it has no action
                // when they are visible.
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                }
                break;
            case R.id.exo_next:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                    if (videoPlayer != null) {
                        nextButton.requestFocus();
                        // A load still waiting from an earlier press is dropped, so only the
                        // latest index is loaded.
                        nextPrevHandler.removeCallbacksAndMessages(null);
                        isSwitchingEpisode = true;
                        playNextEpisode();
                        // The index after the move; e.g. at index 2 of 3 episodes, next gives 0.
                        int currentIndex = videoPlayer.getCurrentIndex();
                        // The check keeps get() in range when the list is empty, because
                        // playNextEpisode then leaves the index unchanged.
                        if (episodeList != null && currentIndex < episodeList.size()) {
                            String episodeName = episodeList.get(currentIndex).getName();
                            String extension = episodeList.get(currentIndex).getContainerExtension();
                            videoPlayer.setTitle(episodeName);
                            // Title and reset happen at once, but the stream itself loads in
                            // NextEpisodeTask after 1500 ms. The id and position below are saved
                            // right away, before that load.
                            videoPlayer.resetPlayer();
                            nextPrevHandler.postDelayed(new NextEpisodeTask(this, currentIndex, extension, episodeName), 1500L);
                            currentStreamId = episodeList.get(currentIndex).getId();
                            if (playingVideoEditor != null) {
                                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodeList.get(currentIndex).getId()));
                                playingVideoEditor.apply();
                            }
                            if (playingPositionEditor != null) {
                                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentIndex));
                                playingPositionEditor.apply();
                            }
                        }
                    }
                } else {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                }
                break;
            case R.id.exo_pause:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                    if (pauseButton != null) {
                        // Pauses the player and shows the play button with focus, so Enter can
                        // resume at once.
                        videoPlayer.pause();
                        showPauseButton();
                        playButton.requestFocus();
                    }
                } else {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                }
                break;
            case R.id.exo_play:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                    if (playButton != null) {
                        // Starts the player and shows the pause button with focus.
                        videoPlayer.start();
                        showPlayButton();
                        pauseButton.requestFocus();
                    }
                } else {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                }
                break;
            case R.id.exo_prev:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                    if (videoPlayer != null) {
                        prevButton.requestFocus();
                        nextPrevHandler.removeCallbacksAndMessages(null);
                        // Same flow as next, going back one episode with wrap to the last; the
                        // delayed load is PreviousEpisodeTask.
                        playPreviousEpisode();
                        isSwitchingEpisode = true;
                        int currentIndex = videoPlayer.getCurrentIndex();
                        // Same bound as the check in the next case, written as index at most size
                        // minus one.
                        if (episodeList != null && currentIndex <= episodeList.size() - 1) {
                            String episodeName = episodeList.get(currentIndex).getName();
                            String extension = episodeList.get(currentIndex).getContainerExtension();
                            videoPlayer.setTitle(episodeName);
                            videoPlayer.resetPlayer();
                            nextPrevHandler.postDelayed(new PreviousEpisodeTask(this, currentIndex, extension, episodeName), 1500L);
                            currentStreamId = episodeList.get(currentIndex).getId();
                            if (playingVideoEditor != null) {
                                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodeList.get(currentIndex).getId()));
                                playingVideoEditor.apply();
                            }
                            if (playingPositionEditor != null) {
                                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentIndex));
                                playingPositionEditor.apply();
                            }
                        }
                    }
                } else {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                }
                break;
            case R.id.exo_rew:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                    // Unlike fast-forward, rewind acts only while the player is playing; a paused
                    // player ignores it.
                    if (videoPlayer != null && videoPlayer.isPlaying()) {
                        seekHandler.removeCallbacksAndMessages(null);
                        // Shares seekOffsetMs with fast-forward, so one forward press and one
                        // rewind press within a second give 0 and the overlay shows "0s".
                        seekOffsetMs -= 10000;
                        if (seekOffsetMs > 0) {
                            TextView seekText = seekOverlayText;
                            StringBuilder sb = new StringBuilder();
                            seekText.setText(sb.append("+").append(seekOffsetMs / 1000).append("s").toString());
                        } else {
                            TextView seekText2 = seekOverlayText;
                            seekText2.setText(seekOffsetMs / 1000 + "s");
                        }
                        seekOverlay.setVisibility(View.VISIBLE);
                        seekHandler.postDelayed(new SeekBackTask(this), 1000L);
                    }
                } else {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                }
                break;
            case R.id.exo_subtitle:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                    // The track popup opens only when the controls are already visible.
                    showSubtitlePopup(context);
                } else {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                }
                break;
            // The audio button has no action here; audio tracks are picked in the subtitle popup.
            case R.id.vlc_exo_audio:
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        if (context != null) {
            seekTimePrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekTimeEditor = seekTimePrefs.edit();
            seekTimeEditor.putString("currentSeekTime", "0");
            seekTimeEditor.putBoolean("backpressedused", true);
            seekTimeEditor.apply();
        }
        if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            hidePlayerControls();
            return;
        }
        super.onBackPressed();
        this.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // No navigation item is handled, so false is returned for every item.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bool = false;
        event.getRepeatCount();
        event.getAction();
        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                cancelHideControls();
                showPlayerControls();
                scheduleHideControls();
                findViewById(R.id.exo_prev).performClick();
                bool = true;
                break;
            case KeyEvent.KEYCODE_CHANNEL_UP:
                cancelHideControls();
                showPlayerControls();
                scheduleHideControls();
                findViewById(R.id.exo_next).performClick();
                bool = true;
                break;
            default:
                bool = super.onKeyDown(keyCode, event);
                break;
        }
        return bool;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isDown = (event.getAction() == KeyEvent.ACTION_DOWN);
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (isDown) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean isFirstPress = event.getRepeatCount() == 0;
        switch (keyCode) {
            // Left and right only restart the hide timer without showing the controls, and return
            // true so the event stops here.
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cancelHideControls();
                scheduleHideControls();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                cancelHideControls();
                scheduleHideControls();
                return true;
            // Up and down switch episodes through the next and previous buttons, with the controls
            // shown first so the click acts.
            case KeyEvent.KEYCODE_DPAD_UP:
                cancelHideControls();
                showPlayerControls();
                scheduleHideControls();
                findViewById(R.id.exo_next).performClick();
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                cancelHideControls();
                showPlayerControls();
                scheduleHideControls();
                findViewById(R.id.exo_prev).performClick();
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                cancelHideControls();
                showPlayerControls();
                scheduleHideControls();
                findViewById(R.id.exo_ffwd).performClick();
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                cancelHideControls();
                showPlayerControls();
                scheduleHideControls();
                findViewById(R.id.exo_rew).performClick();
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            // Enter hides the controls when they are showing. Otherwise it shows them and focuses
            // pause while playing or play while paused, so a second Enter presses the right
            // button.
            case KeyEvent.KEYCODE_ENTER:   {
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hidePlayerControls();
                } else {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                    (videoPlayer.isPlaying() ? pauseButton : playButton).requestFocus();
                }
                return true;
            }
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_STOP:
                // Acts only on a first press while playing; other events are still consumed.
                if (isFirstPress && videoPlayer.isPlaying()) {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                    videoPlayer.pause();
                    showPauseButton();
                    playButton.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (isFirstPress && !videoPlayer.isPlaying()) {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                    videoPlayer.start();
                    showPlayButton();
                    pauseButton.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: {
                // Starts playback on a first press while paused. Any other case, including a
                // repeated event or a playing player, takes the pause branch.
                if (isFirstPress && !videoPlayer.isPlaying()) {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                    videoPlayer.start();
                    showPlayButton();
                    pauseButton.requestFocus();
                } else {
                    cancelHideControls();
                    showPlayerControls();
                    scheduleHideControls();
                    videoPlayer.pause();
                    showPauseButton();
                    playButton.requestFocus();
                }
                return true;
            }
            default:
                // Keys not handled here go to the default handling.
                return super.onKeyUp(keyCode, event);
        }
    }
}
