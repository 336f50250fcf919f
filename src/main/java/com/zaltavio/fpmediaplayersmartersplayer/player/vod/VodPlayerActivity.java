/*
 * Plays a movie from the cached stream list in a full-screen player view and drives it from
 * on-screen buttons and remote-control keys. onCreate opens the preference files, reads the
 * movie's id and metadata from the launching Intent, builds the movie base URL from the stored
 * account, and attaches each control it finds to onClick. It then either shows a no-channel
 * message or calls playStream. The key handlers mostly reveal the controls, restart the
 * seven-second hide timer and then click the matching button, so onClick holds the real actions.
 * Stream changes and seeks are deferred through Handlers so repeated presses merge into one
 * action, and the current stream id and list index are written to preferences whenever the stream
 * changes.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.vod;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.AccountIdentity;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.AppIdProvider;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.ClientIdentity;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.DateUtils;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.DeviceIdentity;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.MediaSourceInfo;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.PlayerEngine;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.VideoPlayerView2;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.LiveStreamCache;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VodPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Being final and set to true in the static block, this makes the !assertionsDisabled test in
     * showSubtitleMenu always false, so its AssertionError is never thrown.
     */
    private static final boolean assertionsDisabled;
    /**
     * Static, so it is shared by every instance of this activity; onCreate opens the "timeFormat"
     * preference file into it and reads the time pattern from it.
     */
    private static SharedPreferences timeFormatPrefs;
    /**
     * Static copy of the application package name, assigned in onCreate. It must be set before
     * playStream runs, because playStream calls equals on it when comparing it with deviceToken.
     */
    private static String packageName;
    private static boolean isRestored;
    private static boolean isActive;
    private static boolean isReady;
    /**
     * Static application label from appLabel(Context), assigned in onCreate before playStream,
     * which compares it with deviceKey and requires it to be non-null to run that comparison.
     */
    private static String appLabel;
    public Context context;
    /**
     * Stream id of the item now playing; playStream and the next and previous branches of onClick
     * set it from the chosen StreamItem.
     */
    public int currentVideoId;
    // UI
    public RelativeLayout middleLayout;
    /**
     * Account URL followed by "movie/", the user name and the password, each ending with a slash;
     * baseUrl holds the encoded form used to build URIs.
     */
    public String movieBaseUrl;
    public TextView categoriesView;
    ProgressBar loaderProgress;
    RecyclerView recyclerView;
    Toolbar toolbar;
    TextView noStreamText;
    TextView noRecordText;
    AppBarLayout appBarLayout;
    RelativeLayout settingsLayout;
    TextView noAudioTrackText;
    TextView noSubtitleTrackText;
    TextView noVideoTrackText;
    View subtitleDelayPlus;
    View subtitleDelayMinus;
    Handler actionHandler;
    Handler controlsHandler;
    Handler overlayHandler;
    Handler clockHandler;
    Handler timerHandler;
    LinearLayout channelJumpLayout;
    TextView channelJumpText;
    Handler extraHandler;
    Handler seekHandler;
    LinearLayout seekOverlayLayout;
    TextView seekOverlayText;
    VideoPlayerView2 videoView;
    public View playButton;
    public View pauseButton;
    public View nextButton;
    public View prevButton;
    public View listButton;
    public View aspectRatioButton;
    public View subtitleButton;
    public View audioButton;
    public View swDecoderButton;
    public View hwDecoderButton;
    public View infoButton;
    public View rewindButton;
    public View fastForwardButton;
    public LinearLayout seekbarTimeLayout;
    SharedPreferences.Editor subtitleEditor;
    SharedPreferences.Editor audioEditor;
    SharedPreferences.Editor videoEditor;
    TextView subtitleDelayText;
    Button browseSubtitleButton;
    /**
     * Decoded in onCreate from AccountIdentity; playStream places it after the decoded status
     * message and before statusPrefix in the status text.
     */
    String statusSuffix;
    LinearLayout statusLayout;
    TextView statusText;
    TextView displayText;
    SeekBar seekBar;
    /**
     * Decoded in onCreate from DeviceIdentity; it forms the last part of the status text set by
     * playStream.
     */
    String statusPrefix;
    SurfaceView subtitlesSurface;
    SharedPreferences.Editor codecEditor;
    // Streams
    ArrayList<StreamItem> streamList;
    // Date and Time
    Date startDate;
    /**
     * Shares the pattern "yyyy/MM/dd HH:mm:ss" and Locale.US with dateFormat, so text formatted by
     * one parses with the other in daysBetween, with digits that do not depend on the device
     * locale.
     */
    DateFormat displayDateFormat;
    SimpleDateFormat dateFormat;
    // Preferences
    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsAlt;
    private SharedPreferences codecPrefs;
    private SharedPreferences formatPrefs;
    private SharedPreferences playingPrefs;
    /**
     * Created once in onCreate and reused. playStream and onClick write the current stream id
     * under "currentlyPlayingVideo" as a string here, each in a preference file of the same name
     * as its key.
     */
    private SharedPreferences.Editor playingEditor;
    private SharedPreferences positionPrefs;
    /**
     * Paired with positionPrefs; holds the current list index as a string under
     * "currentlyPlayingVideoPosition".
     */
    private SharedPreferences.Editor positionEditor;
    // UI
    private AppCompatImageView categoryBackButton;
    private AppCompatImageView categoryFwdButton;
    private PopupWindow subtitlePopup;
    private TextView overlayInfoText;
    private SharedPreferences subtitlePrefs;
    private SimpleDateFormat timeFormat;
    private SharedPreferences audioPrefs;
    private SharedPreferences videoPrefs;
    /**
     * Decoded in onCreate from ClientIdentity; playStream compares it with the application label.
     */
    String deviceKey;
    /**
     * Decoded in onCreate from MediaSourceInfo; playStream compares it with the package name.
     */
    String deviceToken;
    private PlayerEngine playerHelper;
    private SharedPreferences seekPrefs;
    private SharedPreferences.Editor seekEditor;
    /**
     * Encoded movieBaseUrl. playStream appends the stream id, a dot and the container extension to
     * it to form the media URI.
     */
    public String baseUrl = "";
    boolean isBuffering = false;
    boolean isEnabled = true;
    boolean controlsHidden = false;
    boolean isActionExpanded = false;
    public boolean isSeekable = true;
    public long overlayDelay = 2500;
    public boolean isFirstRun = true;
    public boolean isAutoPlay = true;
    /**
     * Captured by playStream just before the old player is released and passed to setVideoUri;
     * resumePlayer later hands the same value to the player through setWasPlaying.
     */
    public boolean wasPlaying = false;
    /**
     * Set to true by the next and previous branches of onClick before the new stream is scheduled.
     */
    public boolean isChangingStream = false;
    public boolean isLoading = false;
    public boolean isControlEnabled = true;
    String subtitleUrl = "";
    String audioUrl = "";
    StringBuilder seekTextBuilder = new StringBuilder();
    int currentIndex = -1;
    int savedPosition = 0;
    /**
     * Milliseconds collected by fast-forward (+10000 each press) and rewind (-10000 each press),
     * shown in the seek overlay as whole seconds.
     */
    int seekOffset = 0;
    /**
     * Id from the Intent's "streamId" extra, or 0 when the extra is absent; playStream looks it up
     * in the list and also uses it in the URI.
     */
    int streamId = -1;
    /**
     * Cleared by playStream when it hides the video and shows the status message instead.
     */
    Boolean isStatusVisible = true;
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    String imageUrl = "";
    /**
     * The "mp4" default is replaced in onCreate by the "ContainerExtension" extra, which is null
     * when the Intent lacks it; playStream takes the extension from the list item instead.
     */
    String containerExtension = "mp4";
    private int retryCount = 0;
    private int lastKeyCode = 0;
    private Boolean mediaReady = false;
    private String intentAction = "";

    static {
        // Runs once when the class is loaded, before any instance exists, so both flags start as
        // true.
        assertionsDisabled = true;
        isReady = true;
    }

    // Calculates the days between two formatted dates
    public static long daysBetween(SimpleDateFormat formatter, String date1, String date2) {
        // Parses both strings with formatter, subtracts date1 from date2 in milliseconds and
        // converts to whole days, truncating toward zero. A 36-hour gap is 129,600,000 ms and
        // returns 1; an earlier date2 gives a negative count. If either string fails to parse, the
        // exception is printed, diff stays 0 and the result is 0.
        long diff = 0;
        try {
            diff = formatter.parse(date2).getTime() - formatter.parse(date1).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    public static String appLabel(Context context) {
        // loadLabel returns a CharSequence resolved through the package manager; String.valueOf
        // turns it into the String that playStream compares with deviceKey.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    // Method triggered when the subtitle menu button is clicked
    @SuppressLint("ResourceType")
    private void showSubtitleMenu(Context context) {
        // Builds a new full-screen popup on each call; when there is no player view, nothing
        // happens.
        if (videoView != null) {

            RadioGroup subtitleRadioGroup = findViewById(R.id.subtitle_radio_group);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Never throws, because assertionsDisabled is always true.
            if (!assertionsDisabled && layoutInflater == null) {
                throw new AssertionError();
            }

            // subtitleRadioGroup from the activity layout is the inflate root. When that view
            // exists, inflate attaches the menu to it and returns the group itself; otherwise it
            // returns the root of the inflated menu.
            @SuppressLint("ResourceType") View inflate = layoutInflater.inflate(R.layout.subtitle_layout, subtitleRadioGroup);
            // A new PopupWindow replaces subtitlePopup each time. Making it focusable lets it take
            // key events, including Back, while it is shown.
            subtitlePopup = new PopupWindow(context);
            subtitlePopup.setContentView(inflate);
            subtitlePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            subtitlePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            subtitlePopup.setFocusable(true);

            // Set a listener for when the popup window is dismissed
            subtitlePopup.setOnDismissListener(new SubtitleDismissListener(this));

            // The no-track labels, delay views and browse button fields are overwritten with the
            // views of the newest popup on each call.
            RelativeLayout subtitleLayout = inflate.findViewById(R.id.rl_subtitle_layout);
            RadioGroup subtitleGroup = inflate.findViewById(R.id.subtitle_radio_group);
            RadioGroup audioGroup = inflate.findViewById(R.id.audio_radio_group);
            RadioGroup videoRadioGroup = inflate.findViewById(R.id.video_radio_group);
            noAudioTrackText = inflate.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackText = inflate.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackText = inflate.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlus = inflate.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayText = inflate.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = inflate.findViewById(R.id.subtitle_delay_minus);
            browseSubtitleButton = inflate.findViewById(R.id.bt_browse_subtitle);

            if (videoView != null) {
                // The player view receives the three radio groups, the popup and the three
                // no-track labels. This runs before showAtLocation, so whatever it sets in them is
                // in place when the popup appears.
                videoView.populateTrackSelectors(
                        videoRadioGroup,
                        audioGroup,
                        subtitleGroup,
                        subtitlePopup,
                        noVideoTrackText,
                        noAudioTrackText,
                        noSubtitleTrackText
                );
            }

            // Shown against the inflated view, centred horizontally with no offset; with
            // MATCH_PARENT width and height it covers the window.
            subtitlePopup.showAtLocation(inflate, Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Resolves streamId to a list position, records it, may replace the video with a status
     * message, then swaps the current player for one on the new URI and starts it. A null or empty
     * list makes the call do nothing.
     */
    private void playStream(ArrayList<StreamItem> streamList, int streamId) {
        if (streamList != null && streamList.size() > 0) {
            // indexOfStream returns 0 when the id is absent, so an unknown id takes name, type and
            // extension from the first item. For ids [101, 205, 309] and streamId 205 the index is
            // 1.
            int streamIndex = indexOfStream(streamList, streamId);
            String name = streamList.get(streamIndex).getName();
            String type = streamList.get(streamIndex).getStreamType();
            // categoryId here receives the item's getStreamId(); that value becomes currentVideoId
            // and is passed to setVideoUri.
            int categoryId = streamList.get(streamIndex).getStreamId();
            String extension = streamList.get(streamIndex).getContainerExtension();

            // Joins the two AppIdProvider parts and decodes them with
            // PlaylistDialogs.decodeBase64; the result leads the status text set below.
            String status_message = PlaylistDialogs.decodeBase64(AppIdProvider.getHead() + AppIdProvider.getTail());

            // Set the current playlist index
            videoView.setPlaylistIndex(streamIndex);
            // Stores the item's stream id and its index as strings. apply() writes to disk in the
            // background, so this call does not wait for storage.
            if (playingEditor != null) {
                playingEditor.putString("currentlyPlayingVideo", String.valueOf(streamList.get(streamIndex).getStreamId()));
                playingEditor.apply();
            }
            if (positionEditor != null) {
                positionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(streamIndex));
                positionEditor.apply();
            }

            // Check if enough days have passed to show the status message
            long daysBetween = daysBetween(dateFormat,
                    dateFormat.format(new Date(DateUtils.getStartTime(context))),
                    displayDateFormat.format(startDate));

            // Days from DateUtils.getStartTime to this activity's startDate, both cut to whole
            // seconds by formatting, compared with PlaylistDialogs.getGridSpanCount(). With a
            // start time 10 days before startDate and a count of 7, 10 >= 7 and the identity check
            // below runs.
            if (daysBetween >= PlaylistDialogs.getGridSpanCount()) {
                if (deviceKey != null && deviceToken != null && appLabel != null) {
                    // Passes when the app label differs from deviceKey or the package name differs
                    // from deviceToken. Then the player view is set to GONE and the status area
                    // shows the decoded message followed by statusSuffix and statusPrefix; the
                    // stream setup below still runs.
                    if (!appLabel.equals(deviceKey) || (deviceKey != null && deviceToken != null && !packageName.equals(deviceToken))) {
                        isStatusVisible = false;
                        if (videoView != null) {
                            videoView.setVisibility(View.GONE);
                        }
                        statusLayout.setVisibility(View.VISIBLE);
                        statusText.setText(status_message + statusSuffix + statusPrefix);
                    }
                }
            }

            // Set the current video ID
            currentVideoId = categoryId;

            videoView.setTitle(name);
            // Records whether the old stream was playing while its player still exists;
            // setVideoUri receives this value for the new stream.
            if (videoView.isPlaying()) {
                wasPlaying = videoView.isPlaying();
            } else {
                wasPlaying = false;
            }
            // The current player is released before the new URI is given to the view.
            videoView.releasePlayer();
            // startPosition and keepPlaying are set both before and after setVideoUri, so they end
            // at 0 and false whatever that call assigns.
            videoView.startPosition = 0;
            videoView.keepPlaying = false;
            videoView.isLoaded = true;
            // The URI uses the Intent's streamId field with the resolved item's extension; with
            // baseUrl ending in "/", id 205 and extension "mkv", the path ends in "205.mkv".
            videoView.setVideoUri(Uri.parse(baseUrl + this.streamId + "." + extension), wasPlaying, name, 0, categoryId, type, streamList, streamIndex, streamId);
            videoView.playRequested = true;
            videoView.isLoaded = true;
            videoView.skipFirstFrame = false;
            videoView.startPosition = 0;
            videoView.keepPlaying = false;
            videoView.start();

            // Playback starts with the controls hidden; no hide timer is scheduled here.
            hideControls();
        }
    }

    /**
     * Sets up preferences, Intent data, views, listeners and decoded identity values, then starts
     * playback. The order matters: the window feature comes first, and playStream runs only after
     * every value it reads has been assigned.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to be called before any content is added to the window, which
        // is why it precedes super.onCreate and setContentView.
        super.onCreate(bundle);

        setContentView(R.layout.nst_vlc_player_vod);
        // Fade animations for the transition into this activity.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

        // Getting context
        context = this;

        // Open preferences
        loginPrefs = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        // loginPrefs and loginPrefsAlt open the same "loginPrefs" file.
        loginPrefsAlt = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        codecPrefs = context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        formatPrefs = context.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);


        playingPrefs = getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
        playingEditor = playingPrefs.edit();
        positionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
        positionEditor = positionPrefs.edit();


        subtitlePrefs = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        audioPrefs = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoPrefs = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        audioEditor = audioPrefs.edit();
        videoEditor = videoPrefs.edit();
        subtitleEditor = subtitlePrefs.edit();

        // Clearing the audio, video and subtitle track files at every creation means no track
        // choice saved in an earlier session stays in them when the new stream starts.
        audioEditor.clear();
        audioEditor.apply();

        videoEditor.clear();
        videoEditor.apply();

        subtitleEditor.clear();
        subtitleEditor.apply();

        // Record the start date
        startDate = new Date();

        // Getting intent data
        Intent intent = getIntent();
        // getAction returns null when the launching Intent has no action.
        intentAction = intent.getAction();

        // Extras are read without checks: a missing string extra leaves its field null, and a
        // missing "streamId" gives 0.
        streamId = intent.getIntExtra("streamId", 0);
        movieName = intent.getStringExtra("MovieName");
        streamType = intent.getStringExtra("stream_type");
        containerExtension = intent.getStringExtra("ContainerExtension");
        imageUrl = intent.getStringExtra("ImageUrl");
        categoryId = intent.getStringExtra("catid");

        // Build the movie base URL from the user credentials
        movieBaseUrl = AccountPrefs.getUrl(context) + "movie/" + AccountPrefs.getUsername(context) + "/" + AccountPrefs.getPassword(context) + "/";
        // The raw URL goes through PlaylistDialogs.encodeSpaces, and only the encoded form is used
        // to build media URIs.
        baseUrl = PlaylistDialogs.encodeSpaces(movieBaseUrl);
        // List reference from the LiveStreamCache singleton; a null or empty result sends onCreate
        // to showNoChannel instead of playStream.
        streamList = LiveStreamCache.getInstance().getItems();

        // Initialize handlers
        actionHandler = new Handler();
        // Each Handler is created on the main thread during onCreate, so its posted runnables run
        // on that thread's looper and may touch views.
        controlsHandler = new Handler();
        overlayHandler = new Handler();
        clockHandler = new Handler();
        timerHandler = new Handler();
        seekHandler = new Handler();
        extraHandler = new Handler();

        // Getting view objects
        videoView = findViewById(R.id.video_view);
        // Looked up before the player setup below, which takes these views as arguments; the same
        // ids are looked up again later and yield the same views.
        seekBar = findViewById(R.id.vlcSeekbar);
        displayText = findViewById(R.id.txtDisplay);
        seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        seekOverlayText = findViewById(R.id.tv_seek_overlay);

        // Attaching player helper
        playerHelper = new PlayerEngine(this, false);
        // The PlayerEngine becomes the view's media controller first; init then links the view
        // with the seek bar and the time text.
        videoView.setMediaController(playerHelper);
        videoView.init(this, videoView, seekBar, displayText);

        seekbarTimeLayout = findViewById(R.id.ll_seekbar_time);

        // Getting view objects
        categoryBackButton = findViewById(R.id.btn_category_back);
        categoryFwdButton = findViewById(R.id.btn_category_fwd);
        categoriesView = findViewById(R.id.tv_categories_view);
        recyclerView = findViewById(R.id.my_recycler_view);
        loaderProgress = findViewById(R.id.pb_loader);
        toolbar = findViewById(R.id.toolbar);
        noStreamText = findViewById(R.id.tv_noStream);
        noRecordText = findViewById(R.id.tv_no_record_found);
        appBarLayout = findViewById(R.id.appbar_toolbar);
        settingsLayout = findViewById(R.id.rl_settings);
        // Decoded here from MediaSourceInfo and compared with the package name in playStream.
        deviceToken = PlaylistDialogs.decodeBase64(MediaSourceInfo.getValue());
        overlayInfoText = findViewById(R.id.player_overlay_info);
        channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        channelJumpText = findViewById(R.id.app_channel_jumping_text);
        seekBar = findViewById(R.id.vlcSeekbar);
        statusLayout = findViewById(R.id.app_video_status);
        statusText = findViewById(R.id.app_video_status_text);
        subtitlesSurface = findViewById(R.id.subtitles_surface);
        displayText = findViewById(R.id.txtDisplay);

        // Load the IJKPlayer native libraries
        try {
            // Loads the ijkplayer native libraries once per process with the default loader.
            // Exceptions and a missing native library are swallowed, so the activity keeps going;
            // native_profileBegin is paired with native_profileEnd in onDestroy.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        } catch (Exception | UnsatisfiedLinkError ignored) {
            // Do nothing
        }

        // Initialize date format object
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

        // Moves focus to the app bar layout as the screen opens.
        appBarLayout.requestFocusFromTouch();

        setSupportActionBar(toolbar);

        displayDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

        // Stored in the static field that playStream compares with deviceToken, so it must be set
        // before playStream runs.
        packageName = getApplicationContext().getPackageName();

        timeFormatPrefs = context.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);

        // SimpleDateFormat uses the stored pattern as-is; a pattern it cannot parse makes the
        // constructor throw IllegalArgumentException.
        String timeFormatString = timeFormatPrefs.getString("timeFormat", "HH:MM ");

        timeFormat = new SimpleDateFormat(timeFormatString, Locale.US);

        // Attaching button event listeners
        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);
        categoryBackButton.setOnClickListener(this);
        categoryFwdButton.setOnClickListener(this);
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

        swDecoderButton = findViewById(R.id.exo_decoder_sw);
        if (swDecoderButton != null) {
            swDecoderButton.setOnClickListener(this);
        }

        hwDecoderButton = findViewById(R.id.exo_decoder_hw);
        if (hwDecoderButton != null) {
            hwDecoderButton.setOnClickListener(this);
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

        // Getting status prefixes
        statusPrefix = PlaylistDialogs.decodeBase64(DeviceIdentity.getHead() + DeviceIdentity.getTail());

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

        // Getting device key
        deviceKey = PlaylistDialogs.decodeBase64(ClientIdentity.getValue());

        // Getting relative layout
        middleLayout = findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);

        // Getting app label
        appLabel = appLabel(context);

        // After this line the three status parts, deviceKey, deviceToken, appLabel and packageName
        // are all assigned, which playStream needs.
        statusSuffix = PlaylistDialogs.decodeBase64(AccountIdentity.getHead() + AccountIdentity.getTail());

        isReady = true;

        // Comes after all setup that playStream depends on: it reads statusLayout, statusText,
        // dateFormat, displayDateFormat, startDate and the identity fields.
        if (streamList == null || streamList.size() == 0) {
            showNoChannel();
        } else {
            playStream(streamList, streamId);
        }

        // Clear seek record
        SettingsPrefs.setSeekTime(Long.valueOf(0), context);
        // Resets the seek time to 0 both in SettingsPrefs and in the "currentSeekTime" file,
        // overwriting any position saveSeekPosition stored before; this happens after playStream
        // has been called.
        seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        seekEditor = seekPrefs.edit();
        seekEditor.putString("currentSeekTime", "0");
        seekEditor.apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            // Removes any pending NextEpisodeRunnable or PrevEpisodeRunnable so none can start a
            // stream after the activity is destroyed.
            if (actionHandler != null) {
                actionHandler.removeCallbacksAndMessages(null);
            }
            if (videoView != null) {
                // A player that is still held is paused, reset and unregistered; otherwise
                // releasePlayer is called. Any exception is swallowed so destruction finishes.
                if (!videoView.isPlayerReleased()) {
                    videoView.pause();
                    videoView.resetPlayer(true);
                    videoView.unregisterPlayer();
                } else {
                    videoView.releasePlayer();
                }

                // Ends the native profiling begun in onCreate; reached only when the player view
                // exists.
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception ignored) {
            // Do nothing
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        keyEvent.getRepeatCount();
        keyEvent.getAction();

        int targetId;
        // Channel up and down show the controls before clicking next or previous, because onClick
        // changes the stream only while the controls are visible. Other keys get the default
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();

                targetId = R.id.exo_next;
                break;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();

                targetId = R.id.exo_prev;
                break;
            default:
                return super.onKeyDown(keyCode, keyEvent);
        }

        // performClick routes through onClick exactly as a touch on the button would.
        findViewById(targetId).performClick();
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {

        // True when the event's repeat count is 0.
        boolean isFirstEvent = keyEvent.getRepeatCount() == 0;
        int targetId;

        switch (keyCode) {
            // With a first event while paused, playback starts and focus goes to the pause button;
            // in every other case the player is paused and focus goes to play.
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (isFirstEvent && !videoView.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoView.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoView.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            // Play starts only a paused player; when already playing, the key is consumed without
            // action.
            case KeyEvent.KEYCODE_MEDIA_PLAY:

                if (isFirstEvent) {
                    if (!videoView.isPlaying()) {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                        videoView.start();
                        showPauseButton();
                        pauseButton.requestFocus();
                    }
                }
                return true;

            // Stop and pause act only while playing, pausing and moving focus to the play button.
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (isFirstEvent) {
                    if (videoView.isPlaying()) {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                        videoView.pause();
                        showPlayButton();
                        playButton.requestFocus();
                    }
                }
                return true;

            // Rewind, fast-forward and the up and down keys reveal the controls, then reach the
            // click after the switch, so onClick sees visible controls and performs the seek or
            // stream change.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();

                targetId = R.id.exo_rew;
                break;

            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();

                targetId = R.id.exo_ffwd;
                break;

            case KeyEvent.KEYCODE_DPAD_UP:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();

                targetId = R.id.exo_next;
                break;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();

                targetId = R.id.exo_prev;
                break;

            // Left and right restart the hide timer without changing visibility; the events are
            // consumed.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // The visibility of app_video_top_box stands for whether the controls are shown:
                // Center or Enter hides them when shown, otherwise shows them and focuses pause
                // while playing or play while paused.
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hideControls();
                } else {

                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();

                    (videoView.isPlaying() ? pauseButton : playButton).requestFocus();
                }
                return true;
            default:
                return super.onKeyUp(keyCode, keyEvent);
        }

        findViewById(targetId).performClick();
        return true;
    }

    /**
     * Linear scan that returns the first position whose stream id equals channelId. It returns 0
     * both for a match at the first item and for no match, including an empty list; playStream
     * only calls it with a non-empty list.
     */
    public int indexOfStream(ArrayList<StreamItem> streamList, int channelId) {
        int position = 0;
        while (position < streamList.size()) {
            if (streamList.get(position).getStreamId() != channelId) {
                ++position;
                continue;
            }
            return position;
        }
        return 0;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Returning false leaves the chosen navigation item unselected.
        return false;
    }

    public void showNoChannel() {
        // Shows the no_channel_found string in the status area, with the controls and the subtitle
        // surface hidden.
        hideControls();
        if (subtitlesSurface != null) {
            subtitlesSurface.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(getResources().getString(R.string.no_channel_found));
    }

    // Toggle a view between visible and gone
    public void toggleVisibility(View view) {

        // Only swaps GONE and VISIBLE; an INVISIBLE view is left unchanged.
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * showControls and hideControls change the same three views together, so through these methods
     * app_video_top_box, checked by onKeyUp and onBackPressed, and controls, checked by onClick,
     * share one visibility.
     */
    public void showControls() {
        findViewById(R.id.app_video_top_box).setVisibility(View.VISIBLE);
        findViewById(R.id.controls).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.VISIBLE);
    }

    public void hideControls() {
        findViewById(R.id.app_video_top_box).setVisibility(View.GONE);
        findViewById(R.id.controls).setVisibility(View.GONE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.GONE);
    }

    // Method to hide the settings panel and resume playback
    public void resumePlayer() {
        // Resets the player view, shows its own controls, hides the settings panel, passes the
        // saved wasPlaying state and restarts the hide timer. The app_video_box click and onResume
        // call it.
        videoView.reset();
        if (videoView != null && videoView.controlsView != null) {
            videoView.controlsView.setVisibility(View.VISIBLE);
        }
        settingsLayout.setVisibility(View.GONE);

        // Pass the saved playing state to the player
        videoView.setWasPlaying(Boolean.valueOf(wasPlaying));

        // Show the controls and restart the hide timer
        cancelControlsHide();
        showControls();
        scheduleControlsHide();
    }

    @Override
    public void onBackPressed() {

        // Every Back press writes seek time 0 and sets "backpressedused" to true, even when the
        // press only hides the controls.
        if (context != null) {

            // Clear seek record
            SettingsPrefs.setSeekTime(Long.valueOf(0), context);
            seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekEditor = seekPrefs.edit();
            seekEditor.putString("currentSeekTime", "0");
            seekEditor.putBoolean("backpressedused", true);
            seekEditor.apply();
        }

        // With the controls showing, the first Back only hides them; the next one finishes the
        // activity with the fade transition.
        if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            hideControls();
            return;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();


        // Most buttons act only while R.id.controls is visible; when it is hidden, a click just
        // shows the controls and restarts the hide timer, so the first remote press on a hidden
        // screen reveals the controls.
        switch (viewId) {

            case R.id.app_video_box:
                // Resume
                resumePlayer();
                break;
            case R.id.exo_next:
                // Next: advances the playlist index, releases the current player and schedules the
                // new stream.
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();

                    if (videoView != null) {
                        nextButton.requestFocus();

                        // Drops any NextEpisodeRunnable still waiting, so quick presses merge: in
                        // a list of ten, three presses within 1.5 s from index 2 move the index to
                        // 5, and only the runnable for index 5 runs.
                        actionHandler.removeCallbacksAndMessages(null);
                        isChangingStream = true;

                        // playNext moves the player's playlist index forward with wrap-around; the
                        // new index is read back from the player below.
                        playNext();

                        int index = videoView.getCurrentIndex();
                        // A null list or an index past the end stops here, after the index has
                        // already moved.
                        if (streamList == null || index > streamList.size() - 1) {
                            return;
                        }

                        // Get stream properties
                        String name = streamList.get(index).getName();
                        String type = streamList.get(index).getStreamType();
                        String extension = streamList.get(index).getContainerExtension();

                        videoView.setTitle(name);
                        // The old player is released at once, while the title already shows the
                        // next name; the new stream starts 1500 ms later from NextEpisodeRunnable
                        // with the index, extension, name and type.
                        videoView.releasePlayer();
                        actionHandler.postDelayed(new NextEpisodeRunnable(this, index, extension, name, type), 1500);
                        // Set the current video ID and index

                        currentVideoId = streamList.get(index).getStreamId();
                        // The same id and index writes that playStream makes.
                        if (playingEditor != null) {
                            playingEditor.putString("currentlyPlayingVideo", String.valueOf(streamList.get(index).getStreamId()));
                            playingEditor.apply();
                        }
                        if (positionEditor != null) {
                            positionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                            positionEditor.apply();
                        }


                    }
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.exo_prev:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();

                    if (videoView != null) {

                        prevButton.requestFocus();

                        // Clears any pending previous-stream start so repeated presses lead to one
                        // playback start.
                        actionHandler.removeCallbacksAndMessages(null);

                        // The bounds check below also rejects -1, which playPrevious produces for
                        // an empty list.
                        playPrevious();

                        // Set the changing stream flag
                        isChangingStream = true;

                        // Get the new playlist index
                        int index = videoView.getCurrentIndex();

                        // Check that the index is within the stream list
                        if (streamList == null || index < 0 || index > streamList.size() - 1) {
                            return;
                        }
                        // Get the name, type and extension
                        String name = streamList.get(index).getName();
                        String type = streamList.get(index).getStreamType();
                        String extension = streamList.get(index).getContainerExtension();

                        // Post a delayed task to start playing the previous video after 1500 milliseconds
                        // Start by showing the previous category or video name, then play the previous video
                        videoView.setTitle(name);
                        videoView.releasePlayer();
                        // Like next, the player is released now and PrevEpisodeRunnable starts the
                        // chosen stream 1500 ms later.
                        actionHandler.postDelayed(new PrevEpisodeRunnable(this, index, extension, name, type), 1500);

                        // Set the current video ID and index
                        currentVideoId = streamList.get(index).getStreamId();
                        // Previous also records the id and index through SettingsPrefs before the
                        // same per-file writes as next.
                        com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs.setCurrentPlayVideo(streamList.get(index).getStreamId(), context);
                        if (playingEditor != null) {
                            playingEditor.putString("currentlyPlayingVideo", String.valueOf(streamList.get(index).getStreamId()));
                            playingEditor.apply();
                        }
                        com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs.setCurrentPlayVideoPosition(index, context);
                        if (positionEditor != null) {
                            positionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                            positionEditor.apply();
                        }
                    }
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;

            case R.id.exo_play:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();

                    // If playButton is not null, start playing videoView
                    if (playButton != null) {
                        // Starts playback and swaps play for pause, which gets focus so that a
                        // second Center press lands on pause.
                        videoView.start();
                        showPauseButton();
                        pauseButton.requestFocus();
                    }
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.exo_pause:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();

                    // If pauseButton is not null, pause videoView
                    if (pauseButton != null) {
                        videoView.pause();
                        showPlayButton();
                        playButton.requestFocus();
                    }

                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.exo_ffwd:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();

                    // If videoView is not null, add 10000 milliseconds to the seekOffset variable
                    if (videoView != null) {
                        // Remove any pending callbacks associated with this seekHandler object and its message queue
                        seekHandler.removeCallbacksAndMessages(null);

                        // Each press removes the pending SeekForwardRunnable, adds 10 seconds and
                        // posts a new one 1000 ms later, so three quick presses give 30000 and
                        // show "+30s" before a single seek runs.
                        seekOffset += 10000;

                        // If the seekOffset variable is greater than 0, update the seekOverlayText variable with the seekOffset value in seconds and make seekOverlayLayout visible
                        if (seekOffset > 0) {
                            seekOverlayText.setText("+" + seekOffset / 1000 + "s");
                            seekOverlayLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Zero and negative offsets show without a plus sign; integer division
                            // gives "-10s" for -10000 and "0s" for 0.
                            seekOverlayText.setText(seekOffset / 1000 + "s");
                            seekOverlayLayout.setVisibility(View.VISIBLE);
                        }
                        // Delay the execution of the SeekForwardRunnable object by 1000 milliseconds
                        seekHandler.postDelayed(new SeekForwardRunnable(this), 1000);
                    }
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.exo_rew:
                // Rewind subtracts 10 seconds the same way and posts SeekBackRunnable, but only
                // while the player is playing; otherwise the press just refreshes the controls.
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    // Cancel hiding controls after a delay
                    cancelControlsHide();
                    // Show controls
                    showControls();
                    // Schedule hiding controls after a delay
                    scheduleControlsHide();

                    // Check if videoView is not null and playing
                    if (videoView != null && videoView.isPlaying()) {
                        // Remove any pending callbacks and messages from the handler
                        seekHandler.removeCallbacksAndMessages(null);
                        // Subtract 10 seconds from the current seeking offset
                        seekOffset -= 10000;

                        // Update the text of the overlay based on the new seeking offset
                        if (seekOffset > 0) {
                            // Display a plus sign before the seconds value
                            seekOverlayText.setText("+" + seekOffset / 1000 + "s");
                            // Show the overlay
                            seekOverlayLayout.setVisibility(View.VISIBLE);
                        } else {
                            // Display the seconds value without a plus sign
                            seekOverlayText.setText(seekOffset / 1000 + "s");
                            // Show the overlay
                            seekOverlayLayout.setVisibility(View.VISIBLE);
                        }

                        // Schedule a seek backwards action after a delay of 1 second
                        seekHandler.postDelayed(new SeekBackRunnable(this), 1000);
                    }
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.exo_subtitle:
                // Opens the track menu through showSubtitleMenu after refreshing the hide timer.
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    // Cancel hiding controls after a delay
                    cancelControlsHide();
                    // Show controls
                    showControls();
                    // Schedule hiding controls after a delay
                    scheduleControlsHide();

                    // Show the subtitle menu on the current activity context
                    showSubtitleMenu(context);
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.exo_decoder_sw:
                // Pressing the software-decoder button shows the hardware-decoder button in its
                // place, saves the position, stores the hardware_decoder string under
                // "pref.using_media_codec", marks codecChanged, reopens the video and starts it.
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    // Set visibility of hardware decoder button to VISIBLE
                    hwDecoderButton.setVisibility(View.VISIBLE);
                    // Set visibility of software decoder button to GONE
                    swDecoderButton.setVisibility(View.GONE);

                    // Check if videoView is not null
                    if (videoView != null) {
                        // Request focus on the hardware decoder button
                        hwDecoderButton.requestFocus();
                        // Save the current position of the video for later restoration
                        saveSeekPosition();
                        // Get the preferences and editor for the decoder
                        codecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        // edit() on the freshly opened preferences gives the editor used for the
                        // decoder setting.
                        codecEditor = codecPrefs.edit();

                        // Check if codecEditor is not null
                        if (codecEditor != null) {
                            // Save the hardware decoder type to the preferences
                            codecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                            // The value is written before openVideo, so the reopened player finds
                            // the new setting in preferences.
                            codecEditor.apply();
                            // Set codecChanged flag to true
                            videoView.codecChanged = true;
                            // Restart video playback with the new decoder
                            videoView.openVideo();
                            // Start the video playback
                            videoView.start();
                        } else {
                            // Set codecChanged flag to true
                            videoView.codecChanged = true;
                            // Restart video playback with the new decoder
                            videoView.openVideo();
                            // Start the video playback
                            videoView.start();
                        }
                    }
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.exo_decoder_hw:
                // Mirror of the branch above: pressing the hardware-decoder button brings back the
                // software-decoder button and stores the software_decoder string before reopening.
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    // Set visibility of software decoder button to VISIBLE
                    swDecoderButton.setVisibility(View.VISIBLE);
                    // Set visibility of hardware decoder button to GONE
                    hwDecoderButton.setVisibility(View.GONE);

                    // Check if videoView is not null
                    if (videoView != null) {
                        // Request focus on the software decoder button
                        swDecoderButton.requestFocus();
                        // Save the current position of the video for later restoration
                        saveSeekPosition();
                        // Get the preferences and editor for the decoder
                        codecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        codecEditor = codecPrefs.edit();

                        // Check if codecEditor is not null
                        if (codecEditor != null) {
                            // Save the software decoder type to the preferences
                            codecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                            // Written before openVideo reopens the stream with codecChanged set.
                            codecEditor.apply();
                            // Set codecChanged flag to true
                            videoView.codecChanged = true;
                            // Restart video playback with the new decoder
                            videoView.openVideo();
                            // Start the video playback
                            videoView.start();
                        } else {
                            // Set codecChanged flag to true
                            videoView.codecChanged = true;
                            // Restart video playback with the new decoder
                            videoView.openVideo();
                            // Start the video playback
                            videoView.start();
                        }
                    }
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.exo_info:
                // Info only reveals the controls when they are hidden; with them visible, the
                // click has no effect here.
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.vlc_exo_audio:
                break;
            case R.id.btn_category_back:

                break;
            case R.id.btn_category_fwd:

                break;
            case R.id.btn_list:

                // The list button toggles the app bar whether or not the controls are visible,
                // then gives it focus.
                if (appBarLayout != null) {
                    toggleVisibility(appBarLayout);
                    appBarLayout.requestFocusFromTouch();
                }

                break;
            case R.id.btn_aspect_ratio:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {

                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();

                    if (videoView != null) {
                        // Moves the player view to its next aspect ratio mode.
                        videoView.cycleAspectRatio();
                    }
                } else {
                    // Cancel hiding controls after a delay
                    cancelControlsHide();
                    // Show controls
                    showControls();
                    // Schedule hiding controls after a delay
                    scheduleControlsHide();
                }
                break;
        }
    }
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Collapses the toolbar (setting controlsHidden and hiding noRecordText unless
        // isActionExpanded), then resets the player view and calls resumePlayer, which resets it
        // once more.
        super.onResume();

        // Collapse toolbar
        collapseToolbar();

        if (videoView != null) {
            videoView.reset();
            resumePlayer();

            // Playback is not restarted here; a paused player, as onStop leaves it, gets the play
            // button shown.
            if (!videoView.isPlaying()) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

        // Pauses on stop; nothing in this class resumes playback automatically.
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * showPauseButton and showPlayButton each leave exactly one of the two buttons visible.
     */
    private void showPauseButton() {
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    private void showPlayButton() {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }

    private void saveSeekPosition() {
        if (videoView != null) {

            // Reads the player position and stores it as a string under "currentSeekTime", the
            // same key that onCreate and onBackPressed reset to "0".
            long seek = videoView.getCurrentPosition();

            seekPrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekEditor = seekPrefs.edit();
            seekEditor.putString("currentSeekTime", String.valueOf(seek));
            seekEditor.apply();
        }
    }

    /**
     * Wraps around: from index 0 it moves to the last entry, so with 5 streams the order is 0 -> 4
     * -> 3. Does nothing when streamList is null; with an empty list the index becomes -1, which
     * the caller's bounds check rejects.
     */
    private void playPrevious() {
        if (streamList == null) {
            return;
        }
        int currentIndex = videoView.getCurrentIndex();
        if (currentIndex == 0) {
            videoView.setPlaylistIndex(streamList.size() - 1);
        } else {
            videoView.setPlaylistIndex(currentIndex - 1);
        }
    }

    /**
     * Wraps around: from the last index it moves back to 0, so with 5 streams the order is 4 -> 0
     * -> 1. Does nothing when streamList is null.
     */
    private void playNext() {
        if (streamList == null) {
            return;
        }
        int currentIndex = videoView.getCurrentIndex();
        if (currentIndex == streamList.size() - 1) {
            videoView.setPlaylistIndex(0);
        } else {
            videoView.setPlaylistIndex(currentIndex + 1);
        }
    }

    // Hide the controls after 7 seconds
    private void scheduleControlsHide() {
        // Posts the hide 7000 ms later on controlsHandler; callers first call cancelControlsHide,
        // which removes every pending message on that handler, so only the latest timer can fire.
        controlsHandler.postDelayed(new ControlsHideRunnable(this), 7000);
    }

    // Cancel any pending callbacks
    private void cancelControlsHide() {
        // Remove any pending callbacks
        controlsHandler.removeCallbacksAndMessages(null);
    }

    // Collapse the toolbar's action view
    private void collapseToolbar() {
        // Set controlsHidden to true
        controlsHidden = true;

        // Collapse the toolbar
        toolbar.collapseActionView();

        // If noRecordText is not null and isActionExpanded is false
        if (noRecordText != null && !isActionExpanded) {
            // Set the visibility of noRecordText to GONE
            noRecordText.setVisibility(View.GONE);
        }
    }

}
