/*
 * Plays a movie from a cached playlist in a full-screen video view and drives it from touch,
 * remote and media keys. onCreate reads the intent extras and the stored account to build a base
 * stream address, connects the control buttons to onClick, and then either shows a not-found
 * status or calls playVideoAt for the requested stream id. onClick and the key handlers mostly
 * follow one pattern: cancel any pending hide, show the controls, reschedule the hide, then act on
 * the player. Next and previous only move the player's index and post a delayed runnable that
 * opens the item. Fast forward and rewind add to a shared offset that one delayed runnable applies
 * as a single seek. The current stream id, playlist position and seek time are written to
 * SharedPreferences as they change.
 */
package com.calvatec.flixpremieresmatersplayer.ui.series;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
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
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.database.AccountPreferences;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.player.controls.AppKeyProvider;
import com.calvatec.flixpremieresmatersplayer.player.controls.AppKeyProvider2;
import com.calvatec.flixpremieresmatersplayer.player.controls.ClockSource;
import com.calvatec.flixpremieresmatersplayer.player.controls.DeviceIdProvider;
import com.calvatec.flixpremieresmatersplayer.player.controls.PlaybackControls;
import com.calvatec.flixpremieresmatersplayer.player.controls.PlayerKeyProvider;
import com.calvatec.flixpremieresmatersplayer.player.controls.StreamKeyPartC;
import com.calvatec.flixpremieresmatersplayer.player.controls.VideoPlayerView;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListCache2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Acts as its own click listener, surface callback and navigation listener. The surface and
 * navigation callbacks do nothing, so all playback behaviour comes from onClick, the key handlers
 * and the lifecycle methods.
 */
public class VodPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {

    /**
     * These static fields are shared by every instance of the activity. packageName and appName
     * are set in onCreate and read by the check in playVideoAt, so that check needs onCreate to
     * have run first.
     */
    private static SharedPreferences timeFormatPrefs;
    private static String packageName;
    private static boolean initialized = true;
    private static String appName;

    public RelativeLayout middleLayout;
    /**
     * Built in onCreate from the account URL, then movie/, the username, the password and a
     * trailing slash. streamUrl holds the same address with its spaces encoded, and that encoded
     * form is the one used to open streams.
     */
    public String movieUrl;
    public TextView categoriesView;
    RecyclerView recyclerView;
    ProgressBar loadingProgress;
    Toolbar toolbar;
    TextView noStreamText;
    TextView noRecordText;
    AppBarLayout appBarLayout;
    RelativeLayout settingsLayout;
    /**
     * Stream id of the item most recently chosen by playVideoAt, next or previous. For next and
     * previous it is updated as soon as the button is handled, before the delayed open actually
     * runs.
     */
    public int currentVideoId;
    TextView noAudioTrackText;
    TextView noSubtitleTrackText;
    TextView noVideoTrackText;
    View subtitleDelayPlusButton;
    View subtitleDelayMinusButton;
    public Context context;
    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsAlt;
    private SharedPreferences mediaCodecPrefs;
    private SharedPreferences allowedFormatPrefs;
    private SharedPreferences playingVideoPrefs;
    /**
     * Each preference file is opened once in onCreate. The editors below are created from it and
     * reused, and every write made through them is followed by apply(), so the saves are
     * asynchronous.
     */
    private SharedPreferences playingPositionPrefs;

    // Media track preferences
    private SharedPreferences subtitleTrackPrefs;
    /**
     * The audio, video and subtitle track files are cleared in onCreate, so track choices stored
     * by an earlier run are gone when a new movie opens.
     */
    private SharedPreferences audioTrackPrefs;
    private SharedPreferences videoTrackPrefs;
    private SimpleDateFormat timeFormat;
    private AppCompatImageView categoryBackButton;
    private AppCompatImageView categoryForwardButton;
    private SharedPreferences.Editor playingVideoEditor;
    private SharedPreferences.Editor playingPositionEditor;
    /**
     * Recreated each time showSubtitlePopup runs. Only the most recent popup is held here.
     */
    private PopupWindow subtitlePopup;
    SharedPreferences.Editor subtitleTrackEditor;
    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    private TextView overlayInfoText;
    TextView subtitleDelayText;
    Button browseSubtitleButton;
    /**
     * streamKey and epgKey are decoded in onCreate and appended after the prefix to form the
     * status message in playVideoAt. authKey and deviceKey are compared there against appName and
     * packageName.
     */
    String streamKey;
    /**
     * The handlers are created in onCreate on the main thread, so anything posted to them runs on
     * the UI thread. controlsHandler carries the delayed open for next and previous, and
     * hideControlsHandler carries the auto-hide.
     */
    Handler controlsHandler;
    Handler hideControlsHandler;
    Handler auxHandler;
    Handler secondaryHandler;
    Handler reserveHandler;
    LinearLayout channelJumpLayout;
    TextView channelJumpText;
    String epgKey;
    SharedPreferences.Editor decoderEditor;
    String authKey;
    public View rewindButton;
    public View fastForwardButton;
    Handler extraHandler;
    /**
     * Holds at most one pending seek runnable. Each fast forward or rewind press removes whatever
     * this handler holds before posting a new one, so only one seek is ever pending.
     */
    Handler seekHandler;
    LinearLayout seekOverlayLayout;
    TextView seekOverlayText;
    String deviceKey;
    VideoPlayerView player;
    private PlaybackControls playerCallbacks;
    private SharedPreferences seekPrefs;
    private SharedPreferences.Editor seekPrefsEditor;
    /**
     * Filled from MovieListCache2 in onCreate. When it is null or empty the not-found status is
     * shown instead of playing, and next and previous wrap around within this list.
     */
    ArrayList<StreamItem> playlist;

    // Control views
    public View playButton;
    public View pauseButton;
    public View nextButton;
    public View previousButton;
    public View listButton;
    public View aspectRatioButton;
    public View subtitleButton;
    public View audioButton;
    public View softwareDecoderButton;
    public View hardwareDecoderButton;
    public View infoButton;

    SimpleDateFormat dateFormat;
    SurfaceView subtitlesSurface;
    LinearLayout statusLayout;
    TextView statusText;
    TextView displayText;
    SeekBar seekBar;
    /**
     * Time the activity was created. The day check in playVideoAt counts whole days from the
     * install time up to this moment.
     */
    Date startDate;
    public LinearLayout seekbarTimeLayout;
    DateFormat dateTimeFormat;
    /**
     * Base address that stream ids are appended to. A stream URL is this value, then an id, a dot
     * and the extension; for example, the id 123 with the extension mp4 gives base + "123.mp4".
     */
    public String streamUrl = "";

    // Flag fields
    boolean isLocked = false;
    boolean controlsVisibleFlag = true;
    boolean toolbarCollapsed = false;
    boolean noRecordShown = false;
    public boolean autoHideEnabled = true;
    public long controlsTimeoutMs = 2500L;
    public boolean resumeEnabled = true;
    public boolean showInfo = true;
    /**
     * Whether the player was set to play when ready at the last switch. playVideoAt and the
     * delayed runnables pass it to openVideo, and restorePlayer applies it again.
     */
    public boolean wasPlaying = false;
    /**
     * Set to true by the next and previous buttons.
     */
    public boolean navigatingManually = false;
    public boolean isSeeking = false;
    public boolean canSeek = true;

    // Track variables
    String subtitleLanguage = "";
    String audioLanguage = "";
    StringBuilder debugLog = new StringBuilder();
    int selectedIndex = -1;
    int bufferCounter = 0;
    /**
     * For example, three fast forward presses inside the 1000 ms window give 30000, and the
     * overlay shows +30s. A fast forward followed by a rewind gives 0, and the overlay shows 0s.
     */
    int seekOffsetMs = 0; // +/- offset in milliseconds for fast forward/rewind
    /**
     * Taken from the intent's streamId extra and is 0 when that extra is absent. playVideoAt looks
     * this id up in the playlist and also puts it into the URL it opens.
     */
    int streamId = -1;
    Boolean firstLoad = true;

    // Intent data fields
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    String imageUrl = "";
    /**
     * The default mp4 is overwritten in onCreate by the ContainerExtension extra, which is null
     * when the intent lacks it.
     */
    String containerExtension = "mp4";
    private String intentAction = "";

    /**
     * Parses both strings with the given format and returns the whole days from start to end,
     * truncated toward zero. A 36-hour gap gives 1, an end earlier than the start gives a negative
     * count, and a parse failure of either string returns 0.
     */
    public static long daysBetween(SimpleDateFormat dateFormat, String startDate, String endDate) {
        try {
            Date start = dateFormat.parse(startDate);
            Date end = dateFormat.parse(endDate);
            long diffInMillis = end.getTime() - start.getTime();
            return TimeUnit.DAYS.convert(diffInMillis, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    
    /**
     * Returns the application label as the package manager resolves it. playVideoAt compares this
     * label with authKey.
     */
    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return String.valueOf(applicationInfo.loadLabel(context.getPackageManager()));
    }
    
    /**
     * Inflates the track layout into a full-screen, focusable popup and binds its radio groups,
     * texts and delay buttons to fields. The player then fills in the video, audio and subtitle
     * choices before the popup is shown. Does nothing while player is null. Dismissing the popup
     * reschedules the control hide.
     */
    @SuppressLint("ResourceType")
    private void showSubtitlePopup(Context context) {
        if (this.player != null) {
            RadioGroup radioGroup = findViewById(R.id.subtitle_radio_group);
            Object layoutInflaterObj = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            assert layoutInflaterObj != null;
            LayoutInflater layoutInflater = (LayoutInflater) layoutInflaterObj;
            // With a non-null root, inflate attaches the layout to that group and returns the
            // group itself. When the activity layout has no subtitle_radio_group, the inflated
            // layout is returned instead.
            View inflater = layoutInflater.inflate(R.layout.subtitle_layout, radioGroup);
            subtitlePopup = new PopupWindow(context);
            subtitlePopup.setContentView(inflater);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT in both directions, so the popup covers
            // the whole window.
            subtitlePopup.setWidth(-1);
            subtitlePopup.setHeight(-1);
            subtitlePopup.setFocusable(true);
            subtitlePopup.setOnDismissListener(new SubtitlePopupDismissListener(this));
            
            RelativeLayout subtitleLayout = inflater.findViewById(R.id.rl_subtitle_layout);
            RadioGroup subtitleGroup = inflater.findViewById(R.id.subtitle_radio_group);
            RadioGroup audioGroup = inflater.findViewById(R.id.audio_radio_group);
            RadioGroup videoGroup = inflater.findViewById(R.id.video_radio_group);
            
            noAudioTrackText = inflater.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackText = inflater.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackText = inflater.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlusButton = inflater.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayText = inflater.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinusButton = inflater.findViewById(R.id.subtitle_delay_minus);
            browseSubtitleButton = inflater.findViewById(R.id.bt_browse_subtitle);
            
            if (this.player != null) {
                this.player.updateTrackOptions(videoGroup, audioGroup, subtitleGroup, subtitlePopup, noVideoTrackText, noAudioTrackText, noSubtitleTrackText);
            }
            
            // Gravity value 1 is CENTER_HORIZONTAL. Because the popup is full size and both
            // offsets are 0, it fills the screen.
            subtitlePopup.showAtLocation(inflater, 1, 0, 0);
        }
    }
    
    /**
     * Plays the item whose stream id matches, falling back to index 0 when none does. It records
     * the id and index in preferences, may hide the player behind the status message, then resets
     * the player and opens the stream. It acts only on a non-null, non-empty list.
     */
    private void playVideoAt(ArrayList<StreamItem> streamItems, int streamId) {
        if (streamItems != null && streamItems.size() > 0) {
            // indexOfVideo returns 0 for an id that is not in the list, so an unknown id starts
            // the first item.
            int index = indexOfVideo(streamItems, streamId);
            String movieName = streamItems.get(index).getName();
            String streamType = streamItems.get(index).getStreamType();
            int currentStreamId = streamItems.get(index).getStreamId();
            String containerExtension = streamItems.get(index).getContainerExtension();
            
            // Prefix for the status message, decoded from the two parts given by AppKeyProvider.
            // It is used only in the status text below.
            String messagePrefix = AppUtils.decodeBase64(AppKeyProvider.getFirstPart() + AppKeyProvider.getSecondPart());
            
            // The index is set before anything else so that next and previous start moving from
            // this item.
            this.player.setCurrentIndex(index);
            
            if (playingVideoEditor != null) {
                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(streamItems.get(index).getStreamId()));
                playingVideoEditor.apply();
            }
            
            if (this.playingPositionEditor != null) {
                this.playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                this.playingPositionEditor.apply();
            }
            
            // After the day limit, block playback when the app name or package differs from the expected values
            String currentDate = dateFormat.format(new Date(ClockSource.getFirstInstallTime(this.context)));
            // Counts the days from install to startDate. When that count reaches
            // getMaxPlaylistItems(), and all three keys are non-null, a mismatch of appName with
            // authKey, or of packageName with deviceKey, hides the player and shows the status
            // text. For example, 10 days against a limit of 7 passes the first test because 10 >=
            // 7.
            if (daysBetween(dateFormat, currentDate, dateTimeFormat.format(startDate)) >= AppUtils.getMaxPlaylistItems()
                    && authKey != null && deviceKey != null && appName != null
                    && (!appName.equals(authKey) || authKey != null && deviceKey != null && !packageName.equals(deviceKey))) {
                firstLoad = false;
                VideoPlayerView videoPlayer = this.player;
                if (videoPlayer != null) {
                    videoPlayer.setVisibility(View.GONE);
                }
                statusLayout.setVisibility(View.VISIBLE);
                statusText.setText(messagePrefix + streamKey + epgKey);
            }
            
            currentVideoId = currentStreamId;
            this.player.setTitle(movieName);
            // Keeps the player's current play-when-ready choice, so the new item starts in the
            // same running or paused state as the old one.
            if (player.getPlayWhenReady()) {
                wasPlaying = player.getPlayWhenReady();
            } else {
                wasPlaying = false;
            }
            // Resets the player and clears its retry state before opening, so a retry count from
            // the previous item does not carry over to this one.
            this.player.resetPlayer();
            this.player.retryCount = 0;
            this.player.isRetrying = false;
            this.player.isFirstPlay = true;
            
            // The 0L position starts the item from the beginning. The list, index and id are
            // passed along with the URL.
            this.player.openVideo(Uri.parse(this.streamUrl + this.streamId + "." + containerExtension), wasPlaying, movieName, 0L, currentStreamId, streamType, streamItems, index, streamId);
            // These flags are set again after openVideo, so they hold these values when start()
            // runs, whatever openVideo did with them.
            this.player.isNewVideo = true;
            this.player.isFirstPlay = true;
            this.player.isResumed = false;
            this.player.retryCount = 0;
            this.player.isRetrying = false;
            this.player.start();
            // Playback begins with the controls hidden, and they appear again on the next tap or
            // key press.
            hideControls();
        }
    }
    
    /**
     * Posts a HideControlsRunnable 7000 ms ahead. Most callers call cancelControlsHide first, so
     * the delay restarts from the latest interaction instead of several hides stacking up.
     */
    private void scheduleControlsHide() {
        Handler handler = this.hideControlsHandler;
        HideControlsRunnable handleControlsRunnable = new HideControlsRunnable(this);
        handler.postDelayed(handleControlsRunnable, 7000L);
    }
    
    /**
     * Passing null removes every pending callback and message on this handler, which here means
     * any scheduled hide.
     */
    private void cancelControlsHide() {
        this.hideControlsHandler.removeCallbacksAndMessages(null);
    }
    
    private void showPauseButton() {
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }
    
    private void showPlayButton() {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }
    
    /**
     * Stores the current position in milliseconds, as a string, under currentSeekTime. Both
     * decoder buttons call it just before restarting the player.
     */
    private void saveSeekPosition() {
        if (this.player != null) {
            long position = this.player.getCurrentPosition();
            this.seekPrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            this.seekPrefsEditor = this.seekPrefs.edit();
            this.seekPrefsEditor.putString("currentSeekTime", String.valueOf(position));
            this.seekPrefsEditor.apply();
        }
    }
    
    /**
     * Moves the index back by one and wraps from the first item to the last. It only changes the
     * index; the caller starts playback. Does nothing without items, so the index never becomes -1.
     */
    private void playPrevious() {
        if (this.playlist == null || this.playlist.isEmpty()) {
            return;
        }
        // With 5 items, index 0 becomes 4 and index 3 becomes 2.
        int currentIndex = player.getCurrentIndex();
        if (currentIndex == 0) {
            this.player.setCurrentIndex(this.playlist.size() - 1);
        } else {
            this.player.setCurrentIndex(currentIndex - 1);
        }
    }
    
    /**
     * Moves the index forward by one and wraps from the last item to 0, so a one-item list stays
     * at 0. It only changes the index, and does nothing without a list.
     */
    private void playNext() {
        if (this.playlist == null) {
            return;
        }
        // With 5 items, index 4 becomes 0 and index 2 becomes 3.
        int currentIndex = player.getCurrentIndex();
        if (currentIndex == this.playlist.size() - 1) {
            this.player.setCurrentIndex(0);
        } else {
            this.player.setCurrentIndex(currentIndex + 1);
        }
    }
    
    /**
     * Called from onResume. It marks the toolbar as collapsed, collapses any expanded action view,
     * and hides the no-record text unless noRecordShown is set.
     */
    private void collapseToolbar() {
        toolbarCollapsed = true;
        toolbar.collapseActionView();
        if (noRecordText != null && !noRecordShown) {
            noRecordText.setVisibility(View.GONE);
        }
    }
    
    /**
     * Linear search that returns the first position holding this stream id, so a duplicate id
     * resolves to its earliest entry. It returns 0 when the id is absent. The caller must pass a
     * non-null list.
     */
    public  int indexOfVideo(ArrayList<StreamItem> streamItems, int streamId) {
        int index = 0;
        while (index < streamItems.size()) {
            if (streamItems.get(index).getStreamId() == streamId) {
                return index;
            }
            index++;
        }
        return 0;
    }
    
    /**
     * Hides the controls and the subtitles surface, then shows the not-found string in the status
     * area. onCreate uses it when the playlist is null or empty.
     */
    public  void showNoChannelFound() {
        hideControls();
        
        if (this.subtitlesSurface != null) {
            this.subtitlesSurface.setVisibility(View.GONE);
        }

        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(getResources().getString(R.string.no_channel_found));
    }
    
    /**
     * Switches a view between GONE and VISIBLE. A view that is INVISIBLE is left unchanged.
     */
    public  void toggleVisibility(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }
    
    /**
     * These are the three boxes that make up the controls. onClick checks the controls box, while
     * onBackPressed and the center key check the top box, so both kinds of check see the same
     * state.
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
    
    /**
     * Runs on a tap of the video box and in onResume. It resumes the view, shows the overlay,
     * hides the settings panel, applies wasPlaying again and restarts the hide timer with the
     * controls shown.
     */
    public void restorePlayer() {
        this.player.resumeView();
        if (this.player != null && player.overlayView != null) {
            player.overlayView.setVisibility(View.VISIBLE);
        }
        settingsLayout.setVisibility(View.GONE);
        this.player.setPlayWhenReady(wasPlaying);
        cancelControlsHide();
        showControls();
        scheduleControlsHide();
    }
    
    /**
     * Always resets the stored seek time to 0 and sets backpressedused, even when the press only
     * hides the controls. When the top box is showing, the press hides the controls; otherwise it
     * leaves the activity with fade animations.
     */
    @Override
    public void onBackPressed() {
        if (this.context != null) {
            SettingsPreferences.setSeekTime(Long.valueOf(0L), this.context);
            this.seekPrefs = this.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            this.seekPrefsEditor = this.seekPrefs.edit();
            this.seekPrefsEditor.putString("currentSeekTime", "0");
            this.seekPrefsEditor.putBoolean("backpressedused", true);
            this.seekPrefsEditor.apply();
        }
        if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            hideControls();
            return;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }
    
    /**
     * Routes clicks by view id. A tap on the video box restores the player. For the other handled
     * buttons, a press while the controls are hidden only brings them back with a fresh timer. A
     * press while they are shown performs the action and restarts the timer. The list and audio
     * buttons skip the visibility check.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.app_video_box) {
            if (id != R.id.btn_aspect_ratio) {
                // The list button toggles the app bar whether or not the controls are shown, then
                // moves focus to the bar.
                if (id == R.id.btn_list) {
                    if (appBarLayout != null) {
                        toggleVisibility(appBarLayout);
                        this.appBarLayout.requestFocusFromTouch();
                        return;
                    }
                    return;
                } else if (id == R.id.vlc_exo_audio) {
                    return;
                } else {
                    switch (id) {
                        // Pressing the hardware button switches to software decoding. It swaps
                        // which decoder button is visible and saves the position, then stores the
                        // software decoder label. Finally it restarts the player with
                        // isDecoderChanged set.
                        case R.id.exo_decoder_hw:
                            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                                softwareDecoderButton.setVisibility(View.VISIBLE);
                                hardwareDecoderButton.setVisibility(View.GONE);
                                if (VodPlayerActivity.this.player != null) {
                                    softwareDecoderButton.requestFocus();
                                    saveSeekPosition();
                                    mediaCodecPrefs = VodPlayerActivity.this.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                                    decoderEditor = mediaCodecPrefs.edit();
                                    if (decoderEditor != null) {
                                        decoderEditor.putString("pref.using_media_codec", VodPlayerActivity.this.getResources().getString(R.string.software_decoder));
                                        decoderEditor.apply();
                                        player.isDecoderChanged = true;
                                        player.restartPlayer();
                                        player.start();
                                        return;
                                    }
                                    player.isDecoderChanged = true;
                                    player.restartPlayer();
                                    player.start();
                                    return;
                                }
                                return;
                            }
                            break;
                        // The reverse of the hardware case: it shows the hardware button, stores
                        // the hardware decoder label and restarts the player the same way.
                        case R.id.exo_decoder_sw:
                            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                                hardwareDecoderButton.setVisibility(View.VISIBLE);
                                softwareDecoderButton.setVisibility(View.GONE);
                                if (VodPlayerActivity.this.player != null) {
                                    hardwareDecoderButton.requestFocus();
                                    saveSeekPosition();
                                    mediaCodecPrefs = VodPlayerActivity.this.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                                    decoderEditor = mediaCodecPrefs.edit();
                                    if (decoderEditor != null) {
                                        decoderEditor.putString("pref.using_media_codec", VodPlayerActivity.this.getResources().getString(R.string.hardware_decoder));
                                        decoderEditor.apply();
                                        player.isDecoderChanged = true;
                                        player.restartPlayer();
                                        player.start();
                                        return;
                                    }
                                    player.isDecoderChanged = true;
                                    player.restartPlayer();
                                    player.start();
                                    return;
                                }
                                return;
                            }
                            break;
                        case R.id.exo_ffwd:
                            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                                cancelControlsHide();
                                showControls();
                                scheduleControlsHide();
                                if (this.player != null) {
                                    this.seekHandler.removeCallbacksAndMessages(null);
                                    // Each press adds 10 s and restarts the 1000 ms wait. Three
                                    // quick presses show +30s and then trigger a single seek by
                                    // 30000 ms.
                                    this.seekOffsetMs += 10000;
                                    if (this.seekOffsetMs > 0) {
                                        this.seekOverlayText.setText("+" + (this.seekOffsetMs / 1000) + "s");
                                    } else {
                                        // Used when the total is zero or negative. Integer
                                        // division truncates, so -20000 shows -20s and 0 shows 0s.
                                        this.seekOverlayText.setText((this.seekOffsetMs / 1000) + "s");
                                    }
                                    this.seekOverlayLayout.setVisibility(View.VISIBLE);
                                    this.seekHandler.postDelayed(new SeekForwardRunnable(this), 1000L);
                                    return;
                                }
                                return;
                            }
                            break;
                        case R.id.exo_info:
                            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                                VideoPlayerView videoPlayerView = this.player;
                                return;
                            }
                            break;
                        case R.id.exo_next:
                            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                                cancelControlsHide();
                                showControls();
                                scheduleControlsHide();
                                if (this.player != null) {
                                    this.nextButton.requestFocus();
                                    // Clearing controlsHandler drops any delayed open from an
                                    // earlier press. After rapid presses, only the last chosen
                                    // item is loaded.
                                    this.controlsHandler.removeCallbacksAndMessages(null);
                                    this.navigatingManually = true;
                                    playNext();
                                    int nextIndex = player.getCurrentIndex();
                                    // The index is checked against the list size before the item
                                    // is read. When the list is null, nothing is opened and the
                                    // press ends here.
                                    if (this.playlist != null && nextIndex <= this.playlist.size() - 1) {
                                        String nextMovieName = this.playlist.get(nextIndex).getName();
                                        String nextStreamType = this.playlist.get(nextIndex).getStreamType();
                                        String nextContainerExtension = this.playlist.get(nextIndex).getContainerExtension();
                                        this.player.setTitle(nextMovieName);
                                        // Resets the current playback at once. The new item opens
                                        // 1500 ms later, when PlayNextDelayedRunnable runs with
                                        // the values captured here.
                                        this.player.resetPlayer();
                                        Handler handler = this.controlsHandler;
                                        PlayNextDelayedRunnable playNextDelayedRunnable = new PlayNextDelayedRunnable(this, nextIndex, nextContainerExtension, nextMovieName, nextStreamType);
                                        handler.postDelayed(playNextDelayedRunnable, 1500L);
                                        // The id and position are saved now, before the delayed
                                        // open. If the activity ends inside the 1500 ms, the
                                        // preferences already point at the new item.
                                        currentVideoId = this.playlist.get(nextIndex).getStreamId();
                                        if (playingVideoEditor != null) {
                                            playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(this.playlist.get(nextIndex).getStreamId()));
                                            playingVideoEditor.apply();
                                        }
                                        if (playingPositionEditor != null) {
                                            playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(nextIndex));
                                            playingPositionEditor.apply();
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            break;
                        case R.id.exo_pause:
                            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                                cancelControlsHide();
                                showControls();
                                scheduleControlsHide();
                                if (pauseButton != null) {
                                    this.player.pause();
                                    showPlayButton();
                                    playButton.requestFocus();
                                    return;
                                }
                                return;
                            }
                            break;
                        case R.id.exo_play:
                            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                                cancelControlsHide();
                                showControls();
                                scheduleControlsHide();
                                if (playButton != null) {
                                    this.player.start();
                                    showPauseButton();
                                    pauseButton.requestFocus();
                                    return;
                                }
                                return;
                            }
                            break;
                        case R.id.exo_prev:
                            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                                cancelControlsHide();
                                showControls();
                                scheduleControlsHide();
                                if (this.player != null) {
                                    this.previousButton.requestFocus();
                                    this.controlsHandler.removeCallbacksAndMessages(null);
                                    playPrevious();
                                    this.navigatingManually = true;
                                    int prevIndex = player.getCurrentIndex();
                                    if (this.playlist != null && prevIndex <= this.playlist.size() - 1) {
                                        String prevMovieName = this.playlist.get(prevIndex).getName();
                                        String prevStreamType = this.playlist.get(prevIndex).getStreamType();
                                        String prevContainerExtension = this.playlist.get(prevIndex).getContainerExtension();
                                        this.player.setTitle(prevMovieName);
                                        this.player.resetPlayer();
                                        Handler handler2 = this.controlsHandler;
                                        PlayPreviousDelayedRunnable playPreviousDelayedRunnable = new PlayPreviousDelayedRunnable(this, prevIndex, prevContainerExtension, prevMovieName, prevStreamType);
                                        handler2.postDelayed(playPreviousDelayedRunnable, 1500L);
                                        currentVideoId = this.playlist.get(prevIndex).getStreamId();
                                        // Previous also stores the id and position through
                                        // SettingsPreferences, in addition to writing them with
                                        // the editors as next does.
                                        SettingsPreferences.setCurrentPlayVideo(this.playlist.get(prevIndex).getStreamId(), this.context);
                                        if (playingVideoEditor != null) {
                                            playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(this.playlist.get(prevIndex).getStreamId()));
                                            playingVideoEditor.apply();
                                        }
                                        SettingsPreferences.setCurrentPlayVideoPosition(prevIndex, this.context);
                                        if (playingPositionEditor != null) {
                                            playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(prevIndex));
                                            playingPositionEditor.apply();
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            break;
                        case R.id.exo_rew:
                            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                                cancelControlsHide();
                                showControls();
                                scheduleControlsHide();
                                // Rewind adds to the offset only while the player is playing,
                                // whereas fast forward needs only a player to be present.
                                if (this.player != null && this.player.isPlaying()) {
                                    this.seekHandler.removeCallbacksAndMessages(null);
                                    this.seekOffsetMs -= 10000;
                                    if (this.seekOffsetMs > 0) {
                                        this.seekOverlayText.setText("+" + (this.seekOffsetMs / 1000) + "s");
                                    } else {
                                        this.seekOverlayText.setText((this.seekOffsetMs / 1000) + "s");
                                    }
                                    this.seekOverlayLayout.setVisibility(View.VISIBLE);
                                    // SeekBackwardRunnable runs the same code as the forward one.
                                    // For example, two rewind presses leave -20000, so the single
                                    // seek goes back 20 s.
                                    this.seekHandler.postDelayed(new SeekBackwardRunnable(this), 1000L);
                                    return;
                                }
                                return;
                            }
                            break;
                        case R.id.exo_subtitle:
                            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                                cancelControlsHide();
                                showControls();
                                scheduleControlsHide();
                                showSubtitlePopup(this.context);
                                return;
                            }
                            break;
                        default:
                            return;
                    }
                }
            } else if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (this.player != null) {
                    this.player.toggleAspectRatio();
                    return;
                }
                return;
            }
            // Controls were hidden: only bring them back
            cancelControlsHide();
            showControls();
            scheduleControlsHide();
            return;
        } else {
            restorePlayer();
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any content is added to the window, which is why it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_vod);
        
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        this.context = this;
        this.loginPrefs = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        this.loginPrefsAlt = this.context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        this.mediaCodecPrefs = this.context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        this.allowedFormatPrefs = this.context.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);
        this.playingVideoPrefs = getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
        this.playingVideoEditor = this.playingVideoPrefs.edit();
        this.playingPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
        this.playingPositionEditor = this.playingPositionPrefs.edit();
        
        this.subtitleTrackPrefs = this.context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        this.audioTrackPrefs = this.context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        this.videoTrackPrefs = this.context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        this.audioTrackEditor = this.audioTrackPrefs.edit();
        this.videoTrackEditor = this.videoTrackPrefs.edit();
        this.subtitleTrackEditor = this.subtitleTrackPrefs.edit();
        // The stored audio, video and subtitle track choices are cleared, so each opening of the
        // activity starts without earlier track selections.
        this.audioTrackEditor.clear();
        this.audioTrackEditor.apply();
        this.videoTrackEditor.clear();
        this.videoTrackEditor.apply();
        this.subtitleTrackEditor.clear();
        this.subtitleTrackEditor.apply();
        
        this.startDate = new Date();
        
        Intent intent = getIntent();
        intentAction = intent.getAction();
        // Defaults to 0 when the extra is absent. playVideoAt then falls back to the first item
        // unless a stream has id 0.
        this.streamId = intent.getIntExtra("streamId", 0);
        this.movieName = intent.getStringExtra("MovieName");
        this.streamType = intent.getStringExtra("stream_type");
        this.containerExtension = intent.getStringExtra("ContainerExtension");
        this.imageUrl = intent.getStringExtra("ImageUrl");
        this.categoryId = intent.getStringExtra("catid");
        
        // The server URL, the path segment movie/, the username and the password are joined with
        // slashes. Stream ids and extensions are appended to this later.
        this.movieUrl = AccountPreferences.getUrl(this.context) + "movie/" + AccountPreferences.getUsername(this.context) + "/" + AccountPreferences.getPassword(this.context) + "/";
        this.streamUrl = AppUtils.encodeSpaces(movieUrl);
        this.playlist = MovieListCache2.getInstance().getItems();
        
        controlsHandler = new Handler();
        hideControlsHandler = new Handler();
        auxHandler = new Handler();
        secondaryHandler = new Handler();
        reserveHandler = new Handler();
        seekHandler = new Handler();
        extraHandler = new Handler();
        
        player = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.vlcSeekbar);
        displayText = findViewById(R.id.txtDisplay);
        this.seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        this.seekOverlayText = findViewById(R.id.tv_seek_overlay);
        
        // The player is given its controller and then initialised with the seek bar and the time
        // text. Both views must be looked up before init runs.
        this.playerCallbacks = new PlaybackControls(this, false);
        this.player.setMediaController(this.playerCallbacks);
        this.player.init(this, this.player, this.seekBar, this.displayText);
        
        this.seekbarTimeLayout = findViewById(R.id.ll_seekbar_time);
        this.categoryBackButton = findViewById(R.id.btn_category_back);
        this.categoryForwardButton = findViewById(R.id.btn_category_fwd);
        this.categoriesView = findViewById(R.id.tv_categories_view);
        this.recyclerView = findViewById(R.id.my_recycler_view);
        this.loadingProgress = findViewById(R.id.pb_loader);
        this.toolbar = findViewById(R.id.toolbar);
        this.noStreamText = findViewById(R.id.tv_noStream);
        this.noRecordText = findViewById(R.id.tv_no_record_found);
        this.appBarLayout = findViewById(R.id.appbar_toolbar);
        this.settingsLayout = findViewById(R.id.rl_settings);
        deviceKey = AppUtils.decodeBase64(DeviceIdProvider.getCode());
        this.overlayInfoText = findViewById(R.id.player_overlay_info);
        this.channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        this.channelJumpText = findViewById(R.id.app_channel_jumping_text);
        this.seekBar = findViewById(R.id.vlcSeekbar);
        this.statusLayout = findViewById(R.id.app_video_status);
        this.statusText = findViewById(R.id.app_video_status_text);
        this.subtitlesSurface = findViewById(R.id.subtitles_surface);
        this.displayText = findViewById(R.id.txtDisplay);
        
        // Loads the ijk native libraries and starts profiling. Failures, including a missing
        // native library, are swallowed, so the activity carries on without them.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError | Exception e) {
        }
        
        // dateFormat and dateTimeFormat use the same pattern, so the two dates compared in
        // playVideoAt are formatted and parsed the same way.
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        this.appBarLayout.requestFocusFromTouch();
        setSupportActionBar(this.toolbar);
        this.dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        packageName = getApplicationContext().getPackageName();
        timeFormatPrefs = this.context.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
        // The time pattern is read from the timeFormat preference. The default given here is used
        // when no pattern is stored.
        String timeFormatPref = timeFormatPrefs.getString("timeFormat", "HH:MM ");
        this.timeFormat = new SimpleDateFormat(timeFormatPref, Locale.US);
        
        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);
        this.categoryBackButton.setOnClickListener(this);
        this.categoryForwardButton.setOnClickListener(this);
        this.playButton = findViewById(R.id.exo_play);
        if (this.playButton != null) {
            this.playButton.setOnClickListener(this);
        }
        
        this.pauseButton = findViewById(R.id.exo_pause);
        if (this.pauseButton != null) {
            this.pauseButton.setOnClickListener(this);
        }
        
        this.previousButton = findViewById(R.id.exo_prev);
        if (this.previousButton != null) {
            this.previousButton.setOnClickListener(this);
        }
        
        this.nextButton = findViewById(R.id.exo_next);
        if (this.nextButton != null) {
            this.nextButton.setOnClickListener(this);
        }
        
        this.listButton = findViewById(R.id.btn_list);
        if (this.listButton != null) {
            this.listButton.setOnClickListener(this);
        }
        
        this.aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (this.aspectRatioButton != null) {
            this.aspectRatioButton.setOnClickListener(this);
        }
        
        this.subtitleButton = findViewById(R.id.exo_subtitle);
        if (this.subtitleButton != null) {
            this.subtitleButton.setOnClickListener(this);
        }
        
        this.softwareDecoderButton = findViewById(R.id.exo_decoder_sw);
        if (this.softwareDecoderButton != null) {
            this.softwareDecoderButton.setOnClickListener(this);
        }
        
        this.hardwareDecoderButton = findViewById(R.id.exo_decoder_hw);
        if (this.hardwareDecoderButton != null) {
            this.hardwareDecoderButton.setOnClickListener(this);
        }
        
        this.infoButton = findViewById(R.id.exo_info);
        if (this.infoButton != null) {
            this.infoButton.setOnClickListener(this);
        }
        
        this.audioButton = findViewById(R.id.vlc_exo_audio);
        if (this.audioButton != null) {
            this.audioButton.setOnClickListener(this);
        }
        
        this.playButton = findViewById(R.id.exo_play);
        if (this.playButton != null) {
            this.playButton.setOnClickListener(this);
        }
        
        this.pauseButton = findViewById(R.id.exo_pause);
        if (this.pauseButton != null) {
            this.pauseButton.setOnClickListener(this);
        }
        
        this.previousButton = findViewById(R.id.exo_prev);
        if (this.previousButton != null) {
            this.previousButton.setOnClickListener(this);
        }
        
        this.nextButton = findViewById(R.id.exo_next);
        if (this.nextButton != null) {
            this.nextButton.setOnClickListener(this);
        }
        
        epgKey = AppUtils.decodeBase64(PlayerKeyProvider.getFirstPart() + PlayerKeyProvider.getSecondPart());
        
        this.fastForwardButton = findViewById(R.id.exo_ffwd);
        if (this.fastForwardButton != null) {
            this.fastForwardButton.setOnClickListener(this);
        }
        
        this.rewindButton = findViewById(R.id.exo_rew);
        if (this.rewindButton != null) {
            this.rewindButton.setOnClickListener(this);
        }
        
        this.listButton = findViewById(R.id.btn_list);
        if (this.listButton != null) {
            this.listButton.setOnClickListener(this);
        }
        
        this.aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (this.aspectRatioButton != null) {
            this.aspectRatioButton.setOnClickListener(this);
        }
        
        this.subtitleButton = findViewById(R.id.exo_subtitle);
        if (this.subtitleButton != null) {
            this.subtitleButton.setOnClickListener(this);
        }
        
        this.audioButton = findViewById(R.id.vlc_exo_audio);
        if (this.audioButton != null) {
            this.audioButton.setOnClickListener(this);
        }
        
        authKey = AppUtils.decodeBase64(AppKeyProvider2.getValue());
        // Uses an id from the material progress bar library's R class to find the middle layout.
        this.middleLayout = findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
        // appName and streamKey are assigned before playVideoAt runs below, because its check and
        // its status message read them.
        appName = getAppName(this.context);
        streamKey = AppUtils.decodeBase64(StreamKeyPartC.getFirstPart() + StreamKeyPartC.getSecondPart());
        
        initialized = true;
        
        // An empty or missing playlist shows the not-found status. Otherwise the requested stream
        // starts.
        if (this.playlist == null || this.playlist.size() == 0) {
            showNoChannelFound();
        } else {
            playVideoAt(this.playlist, this.streamId);
        }
        
        // After playback starts, the stored seek time is reset to 0, both through
        // SettingsPreferences and directly in the currentSeekTime file.
        SettingsPreferences.setSeekTime(Long.valueOf(0L), this.context);
        this.seekPrefs = this.context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        this.seekPrefsEditor = this.seekPrefs.edit();
        this.seekPrefsEditor.putString("currentSeekTime", "0");
        this.seekPrefsEditor.apply();
    }
    
    /**
     * Removes the pending delayed opens and seeks so they cannot run against a released player. It
     * then either moves playback to the background or stops and releases the player, and ends
     * native profiling. Exceptions here are ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.controlsHandler != null) {
            this.controlsHandler.removeCallbacksAndMessages(null);
        }
        if (this.seekHandler != null) {
            this.seekHandler.removeCallbacksAndMessages(null);
        }
        try {
            if (this.player != null) {
                if (this.player.isBackgroundPlayEnabled()) {
                    this.player.enterBackground();
                } else {
                    this.player.stopPlayback();
                    this.player.release(true);
                    this.player.stopBackgroundPlay();
                }
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception ignored) {}
    }
    
    /**
     * Channel down and channel up act like the previous and next buttons. The controls are shown
     * first, because onClick acts only when they are visible. Without this, the simulated click
     * would just reveal them.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int buttonId;
        event.getRepeatCount();
        event.getAction();
        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                buttonId = R.id.exo_prev;
                break;
            case KeyEvent.KEYCODE_CHANNEL_UP:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                buttonId = R.id.exo_next;
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        VodPlayerActivity.this.findViewById(buttonId).performClick();
        return true;
    }
    
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // True for the first event of a press. A repeated event has a repeat count above 0.
        boolean isPress = event.getRepeatCount() == 0;
        switch (keyCode) {
            // The up key moves to the next item and the down key to the previous one. Like channel
            // keys, they show the controls first so that the simulated click performs the action.
            case KeyEvent.KEYCODE_DPAD_UP:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_next).performClick();
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_prev).performClick();
                return true;
            // Left and right only restart the hide timer, without showing the controls. The key is
            // then reported as handled.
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
                // With the controls shown, center or enter hides them. Otherwise it shows them and
                // focuses pause while playing, or play while paused.
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hideControls();
                    return true;
                }
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                (player.isPlaying() ? pauseButton : playButton).requestFocus();
                return true;
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // Starts playback only on the first event of a press while paused. Any other case,
                // including a repeated event, takes the pause branch.
                if (isPress && !player.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    player.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    player.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                // Both keys only pause, and only on the first event of a press while the player is
                // playing. In every case the key is reported as handled.
                if (isPress && player.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    player.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            // Rewind keys trigger the rewind button's click. The controls are shown first so that
            // the click adds to the seek offset instead of only revealing the controls.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_rew).performClick();
                return true;
            // Fast forward keys trigger the fast forward button's click in the same way, adding 10
            // s per event to the pending seek.
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_ffwd).performClick();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (isPress && !player.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    player.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                }
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }
    
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // No navigation item is handled here, so every selection reports false.
        return false;
    }
    
    @Override
    protected void onPause() {
        super.onPause();
    }
    
    /**
     * Collapses the toolbar and restores the player, which shows the controls and applies
     * wasPlaying again. When the player ends up not playing, the play button is shown in place of
     * pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        collapseToolbar();
        if (this.player != null) {
            this.player.resumeView();
            restorePlayer();
            if (!this.player.isPlaying()) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        // Pauses when the activity is no longer visible. onResume later applies wasPlaying again
        // through restorePlayer.
        if (this.player != null) {
            this.player.pause();
        }
    }
    
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }
    
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }
    
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    /** Closing the track popup lets the controls hide again after the usual delay. */
    private class SubtitlePopupDismissListener implements PopupWindow.OnDismissListener {
        SubtitlePopupDismissListener(VodPlayerActivity activity) {
        }

        @Override
        public void onDismiss() {
            scheduleControlsHide();
        }
    }

    /** Posted by scheduleControlsHide() to hide the controls after the delay. */
    private class HideControlsRunnable implements Runnable {
        HideControlsRunnable(VodPlayerActivity activity) {
        }

        @Override
        public void run() {
            hideControls();
        }
    }

    /**
     * Applies the accumulated seekOffsetMs in one seek and resets it, so several presses inside
     * the 1000 ms window become a single seek.
     */
    private class SeekForwardRunnable implements Runnable {
        SeekForwardRunnable(VodPlayerActivity activity) {
        }

        @Override
        public void run() {
            player.seekBy(seekOffsetMs);
            seekOffsetMs = 0;
            seekOverlayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the same code as SeekForwardRunnable. The direction comes from the sign of
     * seekOffsetMs, which is negative after more rewind presses than fast forward presses.
     */
    private class SeekBackwardRunnable extends SeekForwardRunnable {
        SeekBackwardRunnable(VodPlayerActivity activity) {
            super(activity);
        }
    }

    /**
     * Opens the item chosen by next or previous; the index, extension, title and type are the
     * ones captured when it was posted, so only the last choice within 1500 ms is loaded.
     */
    private class PlayNextDelayedRunnable implements Runnable {
        private final int index;
        private final String extension;
        private final String title;
        private final String type;

        PlayNextDelayedRunnable(VodPlayerActivity activity, int index, String extension, String title, String type) {
            this.index = index;
            this.extension = extension;
            this.title = title;
            this.type = type;
        }

        @Override
        public void run() {
            // The stream id is read from the playlist when the runnable runs and goes into the
            // URL. For example, an item with id 42 and the extension mkv opens base + "42.mkv".
            int id = playlist.get(index).getStreamId();
            player.openVideo(Uri.parse(streamUrl + id + "." + extension), wasPlaying, title, 0L, id, type, playlist, index, id);
            player.start();
        }
    }

    /**
     * Behaves exactly like the next runnable. The index it receives already reflects the backward
     * move made by playPrevious.
     */
    private class PlayPreviousDelayedRunnable extends PlayNextDelayedRunnable {
        PlayPreviousDelayedRunnable(VodPlayerActivity activity, int index, String extension, String title, String type) {
            super(activity, index, extension, title, type);
        }
    }
}
