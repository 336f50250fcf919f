/*
 * Plays a list of series episodes taken from the shared CategoryListHolder in a full-screen
 * VideoPlayerView, with on-screen controls driven by touch clicks and remote-control keys.
 * onCreate reads the requested stream id, builds the stream base URL from the stored account url,
 * username and password, wires the control views to onClick and hands the list to playSeries,
 * which locates the episode, records it in preferences and starts playback. Next and previous move
 * the player's window index at once but post the real episode switch 1.5 s later on
 * nextTrackHandler, clearing any earlier pending switch first. Controls follow a cancel, show,
 * reschedule pattern with a 7 s hide delay, and seek presses add up in seekOffset before a
 * runnable is posted after a 1 s pause.
 */
package com.briretix.goodflixsmartersplayer.movieplayer;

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

import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.AccountStore;
import com.briretix.goodflixsmartersplayer.e.VodItem;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.CategoryListHolder;
import com.briretix.goodflixsmartersplayer.view.player.widget.AppInfo;
import com.briretix.goodflixsmartersplayer.view.player.widget.ClockInfo;
import com.briretix.goodflixsmartersplayer.view.player.widget.DeviceInfo;
import com.briretix.goodflixsmartersplayer.view.player.widget.PlayerEventListener;
import com.briretix.goodflixsmartersplayer.view.player.widget.ServerTimeProvider;
import com.briretix.goodflixsmartersplayer.view.player.widget.SessionInfo;
import com.briretix.goodflixsmartersplayer.view.player.widget.VideoPlayerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Receives clicks from every wired control; the surface callbacks have empty bodies, and
 * navigation selection always returns false.
 */
public class SeriesPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {

    String selectedCategoryId = "";
    String selectedCategoryName = "";
    /**
     * Episode list read from the CategoryListHolder singleton in onCreate; positions in it are the
     * same numbers as the player's current window index.
     */
    ArrayList<VodItem> seriesList;
    /**
     * Set in onCreate from the application context and compared with deviceIdentifier inside the
     * check in playSeries.
     */
    private static String packageName;
    private static boolean isInitialized = true;

    boolean isToolbarPinned = false;
    /**
     * seriesBaseUrl after PlaylistDialogs.encodeSpaces; an episode URL is this value plus the vod
     * id, a dot and the episode's own container extension.
     */
    String streamBaseUrl = "";
    VideoPlayerView videoPlayer;
    private PlayerEventListener playerEventListener;

    private int seekStep = 0;
    public boolean isListVisible = true;
    /**
     * Taken from the player's subtitle state before each new episode, passed to setVideoUri, and
     * written back to the player by restartPlayer.
     */
    public boolean isSubtitleShown = false;
    public boolean isSeeking = false;
    public boolean isAudioShown = false;
    public boolean isVideoShown = true;
    /**
     * Set to false only when the check in playSeries hides the player.
     */
    Boolean isFinished = true;
    boolean isToolbarCollapsed = false;
    boolean isAutoPlay = true;

    /**
     * Assigned to this in onCreate; null before that, which is why onBackPressed tests it.
     */
    public Context activityContext;

    RecyclerView recyclerView;
    private PopupWindow subtitlePopup;
    Button browseSubtitleButton;

    View subtitleDelayPlus;
    TextView subtitleDelayMs;
    View subtitleDelayMinus;
    TextView noAudioTrackView;
    TextView noVideoTrackView;
    TextView noSubtitleTrackView;

    ProgressBar loader;
    public TextView categoriesView;
    Toolbar toolbar;

    TextView noStreamView;
    TextView noRecordView;
    private String intentAction = "";
    /**
     * Replaced in onCreate by the "streamId" intent extra, which may be null; a null or unmatched
     * id makes indexOfSeries return 0, so the first episode plays.
     */
    private String streamId = "-1";
    AppBarLayout appBar;
    RelativeLayout settingsLayout;
    public RelativeLayout middleLayout;

    /**
     * Pending seek distance in milliseconds, changed by 10000 per fast-forward or rewind press.
     */
    int seekOffset = 0;
    LinearLayout seekOverlayLayout;
    TextView seekOverlayText;
    /**
     * Decoded in onCreate from DeviceInfo.getValue(); compared with packageName in playSeries.
     */
    String deviceIdentifier;
    /**
     * Decoded in onCreate from AppInfo.getValue(); compared with loginKey in playSeries.
     */
    String deviceKey;
    public LinearLayout seekbarTimeLayout;

    private Boolean isLocked = false;

    LinearLayout statusLayout;
    TextView statusText;
    SurfaceView subtitleSurface;
    private TextView overlayInfoView;
    private SimpleDateFormat timeFormat;
    /**
     * Uses the same "yyyy/MM/dd HH:mm:ss" pattern as dateFormat; formats startTime so both dates
     * can be parsed by dateFormat in daysBetween.
     */
    DateFormat dateTimeFormat;
    /**
     * Moment onCreate ran; the day count in playSeries is measured from it.
     */
    Date startTime;
    SimpleDateFormat dateFormat;
    String currentDate;
    String statusSeparator;

    private static boolean isAppStarted;
    private static boolean isAppStopped;

    TextView debugDisplay;
    SeekBar seekBar;
    public String seriesBaseUrl;
    LinearLayout channelJumpLayout;
    TextView channelJumpText;

    public String currentVideoId;
    boolean isBuffering = false;

    public View playButton;
    public View pauseButton;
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

    /**
     * Holds the decoder choice under the key "pref.using_media_codec", stored as the text of the
     * hardware_decoder or software_decoder string resource.
     */
    private SharedPreferences mediaCodecPrefs;
    SharedPreferences.Editor mediaCodecEditor;
    public boolean isSubtitleEnabled = true;

    private SharedPreferences seekPrefs;
    private SharedPreferences.Editor seekEditor;
    private SharedPreferences allowedFormatPrefs;
    private SharedPreferences currentVideoPrefs;
    private SharedPreferences currentPositionPrefs;
    private SharedPreferences subtitleTrackPrefs;
    private SharedPreferences audioTrackPrefs;
    private SharedPreferences videoTrackPrefs;
    private static SharedPreferences timeFormatPrefs;
    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsAlt;
    /**
     * Static and filled in onCreate from PlayerUtils.getApplicationKey before playSeries first
     * runs.
     */
    private static String loginKey;

    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    SharedPreferences.Editor subtitleTrackEditor;

    public boolean isControlsEnabled = true;
    public long controlsTimeoutMs = 2500L;
    int selectedIndex = -1;

    private AppCompatImageView categoryBackButton;
    private AppCompatImageView categoryForwardButton;

    StringBuilder textBuilder = new StringBuilder();
    private int lastKey = 0;

    String previousSeriesId = "";
    /**
     * Carries the delayed episode switch posted by the next and previous buttons; onDestroy clears
     * it.
     */
    Handler nextTrackHandler;
    /**
     * Carries the single pending hide of the controls; scheduleControlsHide posts to it and
     * cancelControlsHide empties it.
     */
    Handler controlsHideHandler;
    Handler categoryHandler;
    Handler subtitleHandler;
    Handler overlayHandler;
    /**
     * Carries the pending seek runnable; each fast-forward or rewind press clears it before
     * posting a new one.
     */
    Handler seekHandler;

    Handler jumpHandler;

    /**
     * Overwritten in onCreate by the "ContainerExtension" extra; playSeries and the next and
     * previous branches use each item's own extension in local variables instead.
     */
    String containerExtension = "mp4";
    private SharedPreferences.Editor currentVideoEditor;
    private SharedPreferences.Editor currentPositionEditor;
    String seriesName = "";
    String seriesCategory = "";
    String seriesSource = "";


    String seriesTitle = "";

    //Play series with extension added
    void playSeries(final ArrayList<VodItem> seriesArrayList, String seriesId) {

        // A null or empty list does nothing, so the player stays untouched.
        if (seriesArrayList != null && seriesArrayList.size() > 0) {

            // Unknown ids fall back to index 0 (see indexOfSeries).
            int currentIndex = indexOfSeries(seriesArrayList, seriesId);

            String videoTitle = seriesArrayList.get(currentIndex).getTitle();
            String videoId = seriesArrayList.get(currentIndex).getVodId();
            String containerExtension = seriesArrayList.get(currentIndex).getContainerExtension();
            // Holds the joined SessionInfo pieces only long enough to decode them into
            // temporaryString; the variable is reused below for the formatted server time.
            String serverTime = SessionInfo.getPrefix() + SessionInfo.getSuffix();
            String temporaryString = PlaylistDialogs.decodeBase64(serverTime);
            // The window index is set first so next and previous step from this episode.
            videoPlayer.setCurrentWindowIndex(currentIndex);
            if (currentVideoEditor != null) {
                // The vod id and list position are stored right away in their own preference
                // files, keyed "currentlyPlayingVideo" and "currentlyPlayingVideoPosition".
                currentVideoEditor.putString("currentlyPlayingVideo", String.valueOf(seriesArrayList.get(currentIndex).getVodId()));
                currentVideoEditor.apply();
            }
            if (currentPositionEditor != null) {
                currentPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentIndex));
                currentPositionEditor.apply();
            }

            // Server time in milliseconds from ServerTimeProvider is formatted with the same
            // pattern as startTime so daysBetween can parse both strings.
            serverTime = dateFormat.format(new Date(ServerTimeProvider.getServerTime(activityContext)));
            long difference = VodPlayerActivity.daysBetween(dateFormat, serverTime, dateTimeFormat.format(startTime));

            // The block runs only when difference is at least PlaylistDialogs.getDefaultCount(),
            // deviceKey, deviceIdentifier and loginKey are all non-null, and either loginKey
            // differs from deviceKey or packageName differs from deviceIdentifier; any null key
            // skips it.
            if (difference >= PlaylistDialogs.getDefaultCount() && deviceKey != null && deviceIdentifier != null && loginKey != null && (!loginKey.equals(deviceKey) || (deviceKey != null && deviceIdentifier != null && !packageName.equals(deviceIdentifier)))) {
                isFinished = false;
                // Only the view is hidden here; execution still continues to the load and start
                // below.
                videoPlayer.setVisibility(View.GONE);
                statusLayout.setVisibility(View.VISIBLE);
                // The status line joins the decoded session text, statusSeparator and the decoded
                // currentDate.
                statusText.setText(temporaryString + statusSeparator + currentDate);
            }

            currentVideoId = videoId;
            videoPlayer.setTitle(videoTitle);
            // Both branches leave isSubtitleShown equal to the player's current subtitle state.
            if (videoPlayer.getSubtitleState()) {
                isSubtitleShown = videoPlayer.getSubtitleState();
            } else {
                isSubtitleShown = false;
            }
            // Retry counters and playlist flags are cleared before the new URI so the new episode
            // does not inherit the previous one's retry state.
            videoPlayer.resetState();
            videoPlayer.retryCount = 0;
            videoPlayer.isRetrying = false;
            videoPlayer.isPlaylist = true;
            videoPlayer.setVideoUri(Uri.parse(streamBaseUrl + videoId + "." + containerExtension), isSubtitleShown, videoTitle, 0L, PlaylistDialogs.parseIntOrMinusOne(videoId), "series", seriesArrayList, currentIndex, 0);
            // These flags are written again after setVideoUri, so the values in force at start()
            // are the ones set here.
            videoPlayer.autoPlay = true;
            videoPlayer.isPlaylist = true;
            videoPlayer.isCompleted = false;
            videoPlayer.retryCount = 0;
            videoPlayer.isRetrying = false;
            videoPlayer.start();
            // Playback begins with the controls hidden.
            hideControls();
        }
    }

    /**
     * Linear scan comparing vod ids without case; the first match wins when ids repeat, and 0 is
     * returned when nothing matches, including a null id, since equalsIgnoreCase(null) is false.
     */
    public int indexOfSeries(ArrayList<VodItem> seriesList, String seriesId) {
        for (int x = 0; x < seriesList.size(); x++) {
            if (seriesList.get(x).getVodId().equalsIgnoreCase(seriesId)) {
                return x;
            }
        }
        return 0;
    }

    @SuppressLint("ResourceType")
    private void showSubtitlePopup(Context context) {
        if (videoPlayer != null) {
            RadioGroup viewGroup = findViewById(R.id.subtitle_radio_group);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            assert layoutInflater != null;
            View view = layoutInflater.inflate(R.layout.subtitle_layout, viewGroup);
            subtitlePopup = new PopupWindow(context);
            subtitlePopup.setContentView(view);
            subtitlePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            subtitlePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            subtitlePopup.setFocusable(true);
            // PopupDismissListener receives this activity so it can act on it when the popup
            // closes.
            subtitlePopup.setOnDismissListener(new PopupDismissListener(this));

            RelativeLayout subtitlePopupLayout = view.findViewById(R.id.rl_subtitle_layout);
            RadioGroup subtitleTracks = view.findViewById(R.id.subtitle_radio_group);
            RadioGroup audioTracks = view.findViewById(R.id.audio_radio_group);
            RadioGroup videoTracks = view.findViewById(R.id.video_radio_group);
            noAudioTrackView = view.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackView = view.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackView = view.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlus = view.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayMs = view.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = view.findViewById(R.id.subtitle_delay_minus);
            browseSubtitleButton = view.findViewById(R.id.bt_browse_subtitle);
            if (videoPlayer != null) {
                videoPlayer.setupTrackSelection(videoTracks, audioTracks, subtitleTracks, subtitlePopup, noVideoTrackView, noAudioTrackView, noSubtitleTrackView);
            }
            // Shown centred over the inflated view with no offset.
            subtitlePopup.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Posts HideControlsRunnable after 7000 ms; callers cancel first so only one hide is ever
     * waiting.
     */
    private void scheduleControlsHide() {
        controlsHideHandler.postDelayed(new HideControlsRunnable(this), 7000L);
    }

    private void cancelControlsHide() {
        // Passing null removes every callback and message on this handler, dropping the pending
        // hide.
        controlsHideHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Play and pause buttons swap places so the visible one always offers the opposite action.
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
        // Stores the current position as a string under "currentSeekTime"; the decoder branches
        // call this before reloadPlayer so the position is on record.
        if (videoPlayer != null) {
            long currentPosition = videoPlayer.getCurrentPosition();
            seekPrefs = getSharedPreferences("currentSeekTime", MODE_PRIVATE);
            seekEditor = seekPrefs.edit();
            seekEditor.putString("currentSeekTime", String.valueOf(currentPosition));
            seekEditor.apply();
        }
    }

    private void playPrevious() {

        // A null or empty list leaves the index alone.
        if (seriesList == null || seriesList.isEmpty()) {
            return;
        }
        int currentIndex = videoPlayer.getCurrentWindowIndex();
        // Wraps from the first episode to the last: on a 5-item list index 0 becomes 4 and index 3
        // becomes 2; only the index moves, loading happens in onClick.
        if (currentIndex == 0) {
            //last
            videoPlayer.setCurrentWindowIndex(seriesList.size() - 1);
        } else {
            //not zero
            videoPlayer.setCurrentWindowIndex(currentIndex - 1);
        }
    }

    private void playNext() {

        if (seriesList == null) {
            return;
        }
        int currentIndex = videoPlayer.getCurrentWindowIndex();
        // Wraps from the last episode to the first: on a 5-item list index 4 becomes 0 and index 2
        // becomes 3.
        if (currentIndex == seriesList.size() - 1) {
            //last
            videoPlayer.setCurrentWindowIndex(0);
        } else {
            //not last
            videoPlayer.setCurrentWindowIndex(currentIndex + 1);
        }

    }

    private void collapseToolbar() {
        // The "no record" label is hidden only while isToolbarPinned is false.
        isToolbarCollapsed = true;
        toolbar.collapseActionView();
        if (noRecordView != null && !isToolbarPinned) {
            noRecordView.setVisibility(View.GONE);
        }
    }

    public void showNoSeries() {

        // Controls and the subtitle surface are hidden so only the "no series found" status shows.
        hideControls();
        if (subtitleSurface != null) {
            subtitleSurface.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(getResources().getString(R.string.no_series_found));
    }

    public void toggleVisibility(View view) {
        // Flips only between GONE and VISIBLE; an INVISIBLE view is left as it is.
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    public void showControls() {
        // Top box, control row and seek bar row are always shown or hidden together; the back and
        // Enter handlers read the top box as the "controls shown" flag, onClick reads the control
        // row.
        findViewById(R.id.app_video_top_box).setVisibility(View.VISIBLE);
        findViewById(R.id.controls).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.VISIBLE);
    }

    public void hideControls() {
        findViewById(R.id.app_video_top_box).setVisibility(View.GONE);
        findViewById(R.id.controls).setVisibility(View.GONE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.GONE);
    }

    public void restartPlayer() {
        // Resumes playback, makes the render view visible, hides the settings layout and reapplies
        // the saved subtitle state before showing controls with a fresh 7 s timer.
        videoPlayer.resumePlayer();
        if (videoPlayer != null && videoPlayer.renderView != null) {
            videoPlayer.renderView.setVisibility(View.VISIBLE);
        }
        settingsLayout.setVisibility(View.GONE);
        videoPlayer.setSubtitleState(isSubtitleShown);
        cancelControlsHide();
        showControls();
        scheduleControlsHide();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean keyDown = event.getAction() == KeyEvent.ACTION_DOWN;

        // Only the menu key is routed here straight to onKeyDown or onKeyUp by action; every other
        // key takes the default dispatch.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (keyDown)
                return onKeyDown(keyCode, event);
            else
                return onKeyUp(keyCode, event);
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // The stored seek time is reset to "0" and "backpressedused" set true on every back press,
        // even one that only hides the controls.
        if (activityContext != null) {
            seekPrefs = activityContext.getSharedPreferences("currentSeekTime", MODE_PRIVATE);
            seekEditor = seekPrefs.edit();
            seekEditor.putString("currentSeekTime", "0");
            seekEditor.putBoolean("backpressedused", true);
            seekEditor.apply();
        }
        // A first press with controls visible only hides them; the next press closes the activity
        // with the fade transition.
        if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            hideControls();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    @Override
    public void onClick(final View v) {

        // For most buttons a press while the controls are hidden only reveals them and restarts
        // the 7 s timer; the action runs on a press made while they are visible.
        int id = v.getId();

        if (id == R.id.app_video_box) {
            // Tapping the video area restarts the player and shows the controls.
            restartPlayer();
        } else if (id == R.id.exo_play) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (playButton != null) {
                    // Starting playback also moves focus to the pause button so a second Enter can
                    // pause.
                    videoPlayer.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_pause) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (pauseButton != null) {
                    videoPlayer.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_prev) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (videoPlayer != null) {
                    prevButton.requestFocus();
                    // Clearing the pending switch means only the last of several quick presses
                    // loads an episode.
                    nextTrackHandler.removeCallbacksAndMessages(null);

                    // playPrevious has already moved the window index, so currentIndex below is
                    // the target episode.
                    playPrevious();
                    isSeeking = true;

                    int currentIndex = videoPlayer.getCurrentWindowIndex();
                    // Guards the list lookup; the title and state reset happen at once while the
                    // load waits 1.5 s.
                    if (seriesList != null && currentIndex <= seriesList.size() - 1) {
                        String videoTitle = seriesList.get(currentIndex).getTitle();
                        String containerExtension = seriesList.get(currentIndex).getContainerExtension();
                        videoPlayer.setTitle(videoTitle);
                        videoPlayer.resetState();

                        // Three quick presses from index 2 on a 5-item list move the index to 1, 0
                        // and then 4, and only the runnable for index 4 is still pending after the
                        // last press.
                        nextTrackHandler.postDelayed(new PrevEpisodeRunnable(this, currentIndex, containerExtension, videoTitle), 1500L);
                        // The id and position preferences are written now, before the delayed
                        // runnable runs.
                        currentVideoId = seriesList.get(currentIndex).getVodId();
                        if (currentVideoEditor != null) {
                            currentVideoEditor.putString("currentlyPlayingVideo", String.valueOf(seriesList.get(currentIndex).getVodId()));
                            currentVideoEditor.apply();
                        }
                        if (currentPositionEditor != null) {
                            currentPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentIndex));
                            currentPositionEditor.apply();
                        }
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_next) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (videoPlayer != null) {
                    nextButton.requestFocus();
                    // Same scheme as previous: clear the pending switch, move the index with
                    // playNext, then post the new one.
                    nextTrackHandler.removeCallbacksAndMessages(null);
                    isSeeking = true;
                    playNext();
                    int currentIndex = videoPlayer.getCurrentWindowIndex();
                    if (seriesList != null && currentIndex < seriesList.size()) {
                        String videoTitle = seriesList.get(currentIndex).getTitle();
                        String containerExtension = seriesList.get(currentIndex).getContainerExtension();
                        videoPlayer.setTitle(videoTitle);
                        videoPlayer.resetState();

                        // From index 3 on a 5-item list two quick presses leave only the runnable
                        // for index 0 pending.
                        nextTrackHandler.postDelayed(new NextEpisodeRunnable(this, currentIndex, containerExtension, videoTitle), 1500L);
                        currentVideoId = seriesList.get(currentIndex).getVodId();
                        if (currentVideoEditor != null) {
                            currentVideoEditor.putString("currentlyPlayingVideo", String.valueOf(seriesList.get(currentIndex).getVodId()));
                            currentVideoEditor.apply();
                        }
                        if (currentPositionEditor != null) {
                            currentPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentIndex));
                            currentPositionEditor.apply();
                        }
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.btn_list) {
            // The list button toggles the app bar whatever state the controls are in.
            if (appBar != null) {
                toggleVisibility(appBar);
                appBar.requestFocusFromTouch();
            }
        } else if (id == R.id.btn_aspect_ratio) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (videoPlayer != null) {
                    // Aspect ratio changes only when the press comes while the controls are
                    // visible.
                    videoPlayer.toggleAspectRatio();
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.vlc_exo_audio) {
        } else if (id == R.id.exo_decoder_sw) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                // Pressing the software button stores the hardware_decoder text and swaps which
                // decoder button is visible; this branch does not restart the hide timer.
                hardwareDecoderButton.setVisibility(View.VISIBLE);
                softwareDecoderButton.setVisibility(View.GONE);
                if (videoPlayer != null) {
                    hardwareDecoderButton.requestFocus();
                    saveSeekPosition();
                    mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", MODE_PRIVATE);
                    mediaCodecEditor = mediaCodecPrefs.edit();
                    if (mediaCodecEditor != null) {
                        mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                        mediaCodecEditor.apply();
                        // decoderChanged is raised before reloadPlayer, then playback is started
                        // again with the new setting.
                        videoPlayer.decoderChanged = true;
                        videoPlayer.reloadPlayer();
                        videoPlayer.start();
                    } else {
                        videoPlayer.decoderChanged = true;
                        videoPlayer.reloadPlayer();
                        videoPlayer.start();
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_decoder_hw) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                // Mirror of the branch above: pressing the hardware button stores the
                // software_decoder text and shows the software button.
                softwareDecoderButton.setVisibility(View.VISIBLE);
                hardwareDecoderButton.setVisibility(View.GONE);
                if (videoPlayer != null) {
                    softwareDecoderButton.requestFocus();
                    saveSeekPosition();
                    mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", MODE_PRIVATE);
                    mediaCodecEditor = mediaCodecPrefs.edit();
                    if (mediaCodecEditor != null) {
                        mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                        mediaCodecEditor.apply();
                        videoPlayer.decoderChanged = true;
                        videoPlayer.reloadPlayer();
                        videoPlayer.start();
                    } else {
                        videoPlayer.decoderChanged = true;
                        videoPlayer.reloadPlayer();
                        videoPlayer.start();
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_ffwd) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                //Go forward in time
                if (videoPlayer != null) {
                    seekHandler.removeCallbacksAndMessages(null);
                    // Presses add up: three quick presses from 0 give 30000 and the label "+30s";
                    // after one rewind press from 0 the label is "-10s".
                    seekOffset += 10000;
                    if (seekOffset > 0) {
                        seekOverlayText.setText("+" + seekOffset / 1000 + "s");
                    } else {
                        seekOverlayText.setText(seekOffset / 1000 + "s");
                    }
                    seekOverlayLayout.setVisibility(View.VISIBLE);
                    // Each press clears the pending seek runnable and posts a new one after 1 s,
                    // so the runnable is posted only once presses pause.
                    seekHandler.postDelayed(new ForwardSeekRunnable(this), 1000L);
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_rew) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                //Rewind
                if (videoPlayer != null && videoPlayer.isPlaying()) {
                    seekHandler.removeCallbacksAndMessages(null);
                    seekOffset -= 10000;
                    if (seekOffset > 0) {
                        seekOverlayText.setText("+" + seekOffset / 1000 + "s");
                    } else {
                        seekOverlayText.setText(seekOffset / 1000 + "s");
                    }
                    seekOverlayLayout.setVisibility(View.VISIBLE);
                    seekHandler.postDelayed(new RewindSeekRunnable(this), 1000L);
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_info) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {

                VideoPlayerView player = videoPlayer;
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_subtitle) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                // The track popup opens only on a press made while the controls are visible.
                showSubtitlePopup(activityContext);
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration overrideConfiguration) {
        super.onConfigurationChanged(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_series);
        ButterKnife.bind(this);


        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        activityContext = this;
        // The list comes from a shared singleton filled elsewhere; a null or empty list leads to
        // showNoSeries below.
        seriesList = CategoryListHolder.getInstance().getItems();
        Intent intent = getIntent();
        intentAction = intent.getAction();
        streamId = intent.getStringExtra("streamId");
        seriesName = intent.getStringExtra("Name");
        containerExtension = intent.getStringExtra("ContainerExtension");
        seriesBaseUrl = AccountStore.getUrl(activityContext) + "series/" + AccountStore.getUsername(activityContext) + "/" + AccountStore.getPassword(activityContext) + "/";
        streamBaseUrl = PlaylistDialogs.encodeSpaces(seriesBaseUrl);

        startTime = new Date();
        loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        loginPrefsAlt = activityContext.getSharedPreferences("loginPrefs", MODE_PRIVATE);
        mediaCodecPrefs = activityContext.getSharedPreferences("pref.using_media_codec", MODE_PRIVATE);
        allowedFormatPrefs = activityContext.getSharedPreferences("allowedFormat", MODE_PRIVATE);
        currentVideoPrefs = getSharedPreferences("currentlyPlayingVideo", MODE_PRIVATE);
        currentVideoEditor = currentVideoPrefs.edit();
        currentPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", MODE_PRIVATE);
        currentPositionEditor = currentPositionPrefs.edit();
        subtitleTrackPrefs = activityContext.getSharedPreferences("currentSubtitleTrack", MODE_PRIVATE);
        audioTrackPrefs = activityContext.getSharedPreferences("currentAudioTrack", MODE_PRIVATE);
        videoTrackPrefs = activityContext.getSharedPreferences("currentVideoTrack", MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();
        // Saved audio, video and subtitle track choices are cleared each time the screen opens, so
        // earlier choices do not carry into this session.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();

        nextTrackHandler = new Handler();
        controlsHideHandler = new Handler();
        categoryHandler = new Handler();
        subtitleHandler = new Handler();
        overlayHandler = new Handler();
        seekHandler = new Handler();
        jumpHandler = new Handler();
        videoPlayer = findViewById(R.id.video_view);

        seekBar = findViewById(R.id.vlcSeekbar);

        debugDisplay = findViewById(R.id.txtDisplay);

        seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        seekOverlayText = findViewById(R.id.tv_seek_overlay);

        // A failure building the listener is swallowed and the player runs without it.
        try {
            playerEventListener = new PlayerEventListener(this, false);
            videoPlayer.setPlayerEventListener(playerEventListener);
        } catch (Exception e) {
        }

        // Player setup uses the seek bar and debug text view found just above.
        videoPlayer.setupPlayer(this, videoPlayer, seekBar, debugDisplay);

        seekbarTimeLayout = findViewById(R.id.ll_seekbar_time);

        categoryBackButton = findViewById(R.id.btn_category_back);
        categoryForwardButton = findViewById(R.id.btn_category_fwd);
        categoriesView = findViewById(R.id.tv_categories_view);

        recyclerView = findViewById(R.id.my_recycler_view);

        loader = findViewById(R.id.pb_loader);

        toolbar = findViewById(R.id.toolbar);

        noStreamView = findViewById(R.id.tv_noStream);

        noRecordView = findViewById(R.id.tv_no_record_found);

        appBar = findViewById(R.id.appbar_toolbar);
        settingsLayout = findViewById(R.id.rl_settings);
        deviceIdentifier = PlaylistDialogs.decodeBase64(DeviceInfo.getValue());
        overlayInfoView = findViewById(R.id.player_overlay_info);

        channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        channelJumpText = findViewById(R.id.app_channel_jumping_text);
        seekBar = findViewById(R.id.vlcSeekbar);
        statusLayout = findViewById(R.id.app_video_status);
        statusText = findViewById(R.id.app_video_status_text);
        subtitleSurface = findViewById(R.id.subtitles_surface);
        debugDisplay = findViewById(R.id.txtDisplay);

        try {
            // Loads the ijkplayer native libraries once and starts profiling; link and other
            // errors are swallowed, and onDestroy ends the profiling.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError e) {
        } catch (Exception e) {
        }

        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        appBar.requestFocusFromTouch();
        setSupportActionBar(toolbar);
        dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        timeFormatPrefs = activityContext.getSharedPreferences("timeFormat", MODE_PRIVATE);

        // The clock pattern comes from the "timeFormat" preference, defaulting to "HH:MM".
        String timeFormatString = timeFormatPrefs.getString("timeFormat", "HH:MM");
        timeFormat = new SimpleDateFormat(timeFormatString, Locale.US);

        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);

        categoryBackButton.setOnClickListener(this);
        categoryForwardButton.setOnClickListener(this);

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

        // Decoded text shown after the separator when the check in playSeries hides the player.
        currentDate = PlaylistDialogs.decodeBase64(ClockInfo.getPrefix() + ClockInfo.getSuffix());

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

        // deviceKey, loginKey and packageName must all be set before playSeries below, because its
        // check reads them.
        deviceKey = PlaylistDialogs.decodeBase64(AppInfo.getValue());

        middleLayout = findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);

        loginKey = PlayerUtils.getApplicationKey(activityContext);

        packageName = getApplicationContext().getPackageName();

        isInitialized = true;
        // Playback starts from the episode matching streamId, or the "no series" status appears
        // for an empty list.
        if (seriesList != null && seriesList.size() != 0) {
            playSeries(seriesList, streamId);
        } else {
            showNoSeries();
        }
        // The stored seek time is reset to "0" after playback has been started.
        seekPrefs = activityContext.getSharedPreferences("currentSeekTime", MODE_PRIVATE);
        seekEditor = seekPrefs.edit();
        seekEditor.putString("currentSeekTime", "0");
        seekEditor.apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A next or previous switch still pending must not reopen the released player.
        nextTrackHandler.removeCallbacksAndMessages(null);
        try {

            // Without background play the player is stopped, released and its background play
            // stopped; with it the player only enters background mode, and any exception is
            // swallowed.
            if (videoPlayer != null) {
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        int repeatCount = event.getRepeatCount();
        int action = event.getAction();

        // Channel up and down act as next and previous episode; controls are shown first so the
        // performed click takes the action branch in onClick rather than only revealing the
        // controls.
        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_next).performClick();
                return true;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_prev).performClick();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // once is true only for the first event of a key press, not for auto-repeats.
        boolean once = (event.getRepeatCount() == 0);
        switch (keyCode) {
            // D-pad up and down also act as next and previous episode, handled on key release.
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
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left and right only restart the hide timer and do not reveal hidden controls,
                // leaving focus movement to the default handling.
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Enter toggles the controls: it hides them when shown, otherwise shows them and
                // focuses pause while playing or play while paused.
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hideControls();
                    return true;
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    View view;
                    if (videoPlayer.isPlaying()) {
                        view = pauseButton;
                    } else {
                        view = playButton;
                    }
                    view.requestFocus();
                    return true;
                }
            // Stop is treated as pause; either key does nothing if playback is already paused or
            // the event is a repeat.
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (once && videoPlayer.isPlaying()) {
                    //Pause
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (once && !videoPlayer.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_SPACE:
                View view;
                // Starts playback only on a first press while paused; every other case, including
                // a repeated event, pauses.
                if (once && !videoPlayer.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.start();
                    showPauseButton();
                    view = pauseButton;
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.pause();
                    showPlayButton();
                    view = playButton;
                }
                view.requestFocus();
                return true;
            // Fast-forward and rewind keys show the controls first so the performed click applies
            // the 10 s step instead of only revealing the controls.
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_ffwd).performClick();
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_rew).performClick();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false leaves no navigation item shown as selected.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground collapses the toolbar, resumes the player and shows
        // controls with a fresh timer.
        collapseToolbar();
        if (videoPlayer != null) {
            videoPlayer.resumePlayer();
            restartPlayer();
            // If playback did not resume, the play button is shown so the controls match the
            // paused state.
            if (!videoPlayer.isPlaying()) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoPlayer != null) {
            // Playback pauses whenever the activity is no longer visible; onResume resumes it.
            videoPlayer.pause();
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

}
