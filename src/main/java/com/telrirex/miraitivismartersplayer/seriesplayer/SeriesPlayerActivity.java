/*
 * Plays the episodes of a series, taken from the list held by VodStreamCache, in a PlayerView that
 * is driven by on-screen buttons and remote-control keys. onCreate reads the intent extras, builds
 * the stream base URL from AccountPrefs, binds every control to onClick and calls playEpisode.
 * playEpisode finds the requested episode, saves its id and list position to shared preferences
 * and opens streamBaseUrl + vodId + "." + extension. Next and previous move PlayerView's current
 * index with wrap-around, then post runnables that start the chosen episode after 1500 ms. The
 * controls auto-hide through hideHandler, and nearly every action cancels that timer, shows the
 * controls and schedules the hide again.
 */
package com.telrirex.miraitivismartersplayer.seriesplayer;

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
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.AccountPrefs;
import com.telrirex.miraitivismartersplayer.e.VodStream;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.VodStreamCache;
import com.telrirex.miraitivismartersplayer.view.player.widget.DeviceKeys;
import com.telrirex.miraitivismartersplayer.playback.PlaybackTimes;
import com.telrirex.miraitivismartersplayer.view.player.widget.PlayerEngine;
import com.telrirex.miraitivismartersplayer.playback.PlayerView;
import com.telrirex.miraitivismartersplayer.playback.SessionInfo;
import com.telrirex.miraitivismartersplayer.view.player.widget.TokenSource;
import com.telrirex.miraitivismartersplayer.view.player.widget.TokenSourceAlt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * SurfaceHolder.Callback and the navigation listener are implemented with empty bodies.
 * View.OnClickListener is the single entry point for every control button and branches on the view
 * id.
 */
public class SeriesPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Static, so one value is shared by all instances. onCreate sets it from the application
     * context, and playEpisode compares it with deviceId.
     */
    private static String packageName;
    /**
     * Filled from VodStreamCache in onCreate. PlayerView's current index and every index saved to
     * preferences refer to positions in this list. When it is null or empty, showNoSeriesFound
     * runs in place of playback.
     */
    ArrayList<VodStream> episodes;
    AppBarLayout appBar;
    RecyclerView recyclerView;
    ProgressBar loader;
    Toolbar toolbar;
    TextView noStreamText;
    TextView noRecordText;
    RelativeLayout settingsLayout;
    TextView noAudioTrackText;
    TextView noSubtitleTrackText;
    TextView noVideoTrackText;
    View subtitleDelayPlus;
    View subtitleDelayMinus;
    TextView subtitleDelayText;
    public View rewindButton;
    public View fastForwardButton;
    LinearLayout seekOverlayLayout;
    TextView seekOverlayText;
    /**
     * Holds the pending seek runnable. Each fast-forward or rewind press removes it before posting
     * again, so presses less than a second apart add up into one seek.
     */
    Handler seekOverlayHandler;
    private TextView overlayInfoText;
    Button browseSubtitleButton;
    /**
     * Account URL + "series/" + username + "/" + password + "/", as built in onCreate.
     */
    public String seriesBaseUrl;
    public TextView categoriesView;
    LinearLayout channelJumpLayout;
    TextView channelJumpText;
    /**
     * Pattern "yyyy/MM/dd HH:mm:ss" in Locale.US. playEpisode uses it to format the first-install
     * time and passes it to VodPlayerActivity.daysBetween.
     */
    SimpleDateFormat dateFormat;
    SurfaceView subtitleSurface;
    private SimpleDateFormat timeFormat;
    public Context context;
    /**
     * onCreate replaces this default with the ContainerExtension extra, which becomes null if the
     * intent has no such extra.
     */
    String containerExtension = "mp4";
    LinearLayout statusLayout;
    TextView statusText;
    public RelativeLayout middleLayout;
    /**
     * Uses the same pattern as dateFormat, so both date strings given to daysBetween have one
     * layout.
     */
    DateFormat timeFormatter;
    public View controlsBottom;
    public View pauseButton;
    public View nextButton;
    public View prevButton;
    public View listButton;
    public View aspectRatioButton;
    public View subtitleButton;
    public View audioButton;
    public View softwareDecoderButton;
    public View hardwareDecoderButton;
    public View infoButton;
    private AppCompatImageView categoryBackButton;
    private AppCompatImageView categoryForwardButton;
    public LinearLayout seekTimeLayout;
    boolean isPaused = false;
    boolean autoPlay = true;
    boolean toolbarCollapsed = false;
    boolean controlsLocked = false;
    public boolean controlsEnabled = true;
    public long controlsTimeoutMs = 2500;
    public boolean controlsVisible = true;
    public boolean subtitlesEnabled = true;
    /**
     * Copied from PlayerView before each episode change. It is passed to setVideoURI and to
     * applyPlayState in resetPlayer.
     */
    public boolean wasPlaying = false;
    /**
     * Set to true by the next and previous buttons, and by the keys that trigger them.
     */
    public boolean userSkipped = false;
    public boolean seekRequested = false;
    public boolean autoAdvance = true;
    public String currentVideoId;
    private static boolean initialized = true;
    /**
     * Static. onCreate sets it from VodPlayerActivity.getAppName, and playEpisode compares it with
     * accountToken.
     */
    private static String loginKey;
    /**
     * Runs HideControlsRunnable 7000 ms after scheduleControlsHide. cancelControlsHide clears
     * every message on it.
     */
    Handler hideHandler;
    private PopupWindow subtitlePopup;
    SeekBar seekBar;
    String separator;
    /**
     * Holds the pending NextEpisodeRunnable or PreviousEpisodeRunnable. It is cleared on every
     * skip and in onDestroy, so only the latest choice starts.
     */
    Handler controlsHandler;

    Handler retryHandler;
    Handler progressHandler;
    Handler delayHandler;
    Handler seekHandler;
    /**
     * Set in onCreate from PlaylistDialogHelper.decodeBase64 over TokenSource's two parts. It
     * forms the second half of the status text in playEpisode.
     */
    String deviceToken;
    /**
     * Set in onCreate from DeviceKeys and compared with loginKey in playEpisode.
     */
    String accountToken;
    /**
     * Set in onCreate from SessionInfo and compared with packageName in playEpisode.
     */
    String deviceId;
    String seriesName = "";
    private String intentAction = "";
    PlayerView playerView;
    private PlayerEngine playerEngine;

    Date currentDate;
    String unusedTextOne = "";
    String unusedTextTwo = "";
    String videoUrlSuffix = "";
    private int unusedCounter = 0;
    private int unusedCounterTwo = 0;
    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsAlt;
    private SharedPreferences mediaCodecPrefs;
    SharedPreferences.Editor mediaCodecEditor;
    private SharedPreferences allowedFormatPrefs;
    /**
     * Each preference file shares its name with the single key written into it. The same holds for
     * currentPositionPrefs, with the key "currentlyPlayingVideoPosition".
     */
    private SharedPreferences currentVideoPrefs;
    private SharedPreferences.Editor currentVideoEditor;
    private SharedPreferences currentPositionPrefs;
    private SharedPreferences.Editor currentPositionEditor;
    private SharedPreferences subtitleTrackPrefs;
    SharedPreferences.Editor subtitleTrackEditor;
    private SharedPreferences audioTrackPrefs;
    SharedPreferences.Editor audioTrackEditor;
    private SharedPreferences videoTrackPrefs;
    SharedPreferences.Editor videoTrackEditor;
    StringBuilder timeBuilder = new StringBuilder();
    private static SharedPreferences timeFormatPrefs;
    int channelIndex = -1;
    private Boolean unusedBoolean = false;
    String streamBaseUrl = "";
    /**
     * Seek offset in milliseconds. Each fast-forward press adds 10000 and each rewind press
     * subtracts 10000.
     */
    int seekOffset = 0;
    TextView displayText;

    /**
     * Replaced in onCreate by the streamId extra. It is matched against vodId by findEpisodeIndex,
     * so an id that is not in the list plays the first episode.
     */
    private String streamId = "-1";
    /**
     * Set to false when playEpisode swaps the player for the status message.
     */
    Boolean resumeFlag = true;

    String previousTitleAlt = "";
    String extensionDefault = "";
    String separatorDefault = "";
    @SuppressLint("ResourceType")
    private void showSubtitleMenu(Context context) {
        if (playerView != null) {
            RadioGroup subtitleGroup = findViewById(R.id.subtitle_radio_group);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            assert inflater != null;
            // When the parent is non-null, LayoutInflater.inflate attaches the inflated views to
            // it and returns the parent. When the parent is null it returns the inflated root. The
            // track groups are looked up again from the returned layout below.
            View layout = inflater.inflate(R.layout.subtitle_layout, subtitleGroup);
            subtitlePopup = new PopupWindow(context);
            subtitlePopup.setContentView(layout);
            subtitlePopup.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
            subtitlePopup.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            subtitlePopup.setFocusable(true);
            // The listener receives this activity, so it can reach activity state when the popup
            // closes.
            subtitlePopup.setOnDismissListener(new SubtitlePopupDismissListener(this));

            RelativeLayout subtitleLayout = layout.findViewById(R.id.rl_subtitle_layout);
            subtitleGroup = layout.findViewById(R.id.subtitle_radio_group);
            RadioGroup audioGroup = layout.findViewById(R.id.audio_radio_group);
            RadioGroup videoGroup = layout.findViewById(R.id.video_radio_group);

            noAudioTrackText = layout.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackText = layout.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackText = layout.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlus = layout.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayText = layout.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = layout.findViewById(R.id.subtitle_delay_minus);
            browseSubtitleButton = layout.findViewById(R.id.bt_browse_subtitle);
            if (playerView != null) {
                // The tap-to-dismiss behaviour comes from setFocusable(true) above, which lets the
                // popup take key and touch focus away from the player.
                playerView.setTrackOptions(videoGroup, audioGroup, subtitleGroup, subtitlePopup, noVideoTrackText, noAudioTrackText, noSubtitleTrackText);
            }
            // Shown horizontally centred with zero offset. The popup is already sized to
            // MATCH_PARENT in both directions.
            subtitlePopup.showAtLocation(layout, Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Starts the episode whose vodId matches episodeId. The order is: resolve the index, save the
     * id and position, run the gate check, stop the current video, reset the retry state, then
     * setVideoURI and start. For example, vodId "123" with extension "mkv" opens streamBaseUrl +
     * "123.mkv".
     */
    private void playEpisode(ArrayList<VodStream> episodeList, String episodeId) {
        // A null or empty list leaves everything untouched. onCreate takes the showNoSeriesFound
        // path for that case before calling here.
        if (episodeList != null && episodeList.size() > 0) {
            // findEpisodeIndex returns 0 for an unknown id, so the first episode plays instead of
            // an exception being thrown.
            int index = findEpisodeIndex(episodeList, episodeId);
            String title = episodeList.get(index).getTitle();
            String vodId = episodeList.get(index).getVodId();
            String extension = episodeList.get(index).getContainerExtension();
            // The decoded value is used only as the first half of the status text below.
            String deviceTokenAlt = PlaylistDialogHelper.decodeBase64(TokenSourceAlt.getFirstPart() + TokenSourceAlt.getSecondPart());
            // Setting the index first keeps next and previous, which read PlayerView's index, in
            // step with the episode that is about to open.
            playerView.setCurrentIndex(index);
            if (currentVideoEditor != null) {
                // Both the vodId and the position are stored as strings, in separate preference
                // files, and must be read back as strings.
                currentVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodeList.get(index).getVodId()));
                currentVideoEditor.apply();
            }
            if (currentPositionEditor != null) {
                currentPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                currentPositionEditor.apply();
            }
            // Day difference between the saved time and the activity's creation date, both
            // formatted with the same pattern and compared by VodPlayerActivity.daysBetween.
            int difference = (int) VodPlayerActivity.daysBetween(dateFormat, dateFormat.format(new Date(PlaybackTimes.getFirstInstallTime(context))),
                    timeFormatter.format(currentDate));
            // Show the status message instead of the player once the limit is reached and the keys or package name differ
            if (difference >= PlaylistDialogHelper.getDefaultPageSize() && accountToken != null && deviceId != null && loginKey != null && (!loginKey.equals(accountToken) || (accountToken != null && deviceId != null && !packageName.equals(deviceId)))) {
                // Only the player view is hidden here. The setup below still runs and calls start.
                resumeFlag = false;
                playerView.setVisibility(View.GONE);
                statusLayout.setVisibility(View.VISIBLE);
                // The text is the two decoded values joined by separator.
                statusText.setText(deviceTokenAlt + separator + deviceToken);
            }
            currentVideoId = vodId;
            playerView.setTitle(title);
            // Read before stopCurrentVideo runs, so the new episode opens with the play state the
            // old one had.
            if (playerView.wasPlaying()) {
                wasPlaying = playerView.wasPlaying();
            } else {
                wasPlaying = false;
            }
            playerView.stopCurrentVideo();
            // The retry counter and flag are cleared both before and after setVideoURI, so the new
            // URI starts with zero retries.
            playerView.retryCount = 0;
            playerView.retrying = false;
            playerView.autoPlay = true;
            // The numeric id comes from parseIntOrZero, so a vodId such as "12a" is passed as 0.
            // The "series" tag, the list and the index go with the URI.
            playerView.setVideoURI(Uri.parse(streamBaseUrl + vodId + "." + extension), wasPlaying, title, 0, PlaylistDialogHelper.parseIntOrZero(vodId), "series", episodeList, index, 0);
            // The player is marked as series, non-live content only after setVideoURI has been
            // called.
            playerView.seriesPlayback = true;
            playerView.autoPlay = true;
            playerView.liveStream = false;
            playerView.retryCount = 0;
            playerView.retrying = false;
            playerView.start();
            // Playback begins with the controls hidden. A click or key press brings them back.
            hideControls();
        }
    }

    private void scheduleControlsHide() {
        // A new 7000 ms countdown starts on each call. For example, calls at 0 s and at 5 s, with
        // a cancel before the second, hide the controls at 12 s.
        hideHandler.postDelayed(new HideControlsRunnable(this), 7000);
    }

    private void cancelControlsHide() {
        // Passing null removes every callback and message on hideHandler, so a cancel, show,
        // schedule sequence restarts the countdown instead of stacking a second hide.
        hideHandler.removeCallbacksAndMessages(null);
    }

    /**
     * controlsBottom holds the play button (exo_play). While playing, only the pause button is
     * visible.
     */
    private void showPauseButton() {
        controlsBottom.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    /**
     * After a pause, only the play button is visible, so the two buttons are never shown together.
     */
    private void showPlayButton() {
        pauseButton.setVisibility(View.GONE);
        controlsBottom.setVisibility(View.VISIBLE);
    }

    private SharedPreferences seekPrefs;
    private SharedPreferences.Editor seekPrefsEditor;

    /**
     * Saves the current position in milliseconds, as a string, under currentSeekTime. The decoder
     * buttons call this just before reopenVideo.
     */
    private void saveSeekPosition() {
        if (playerView != null) {
            long currentPosition = playerView.getCurrentPosition();
            seekPrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekPrefsEditor = seekPrefs.edit();
            seekPrefsEditor.putString("currentSeekTime", String.valueOf(currentPosition));
            seekPrefsEditor.apply();
        }
    }

    /**
     * Wraps around: stepping back from index 0 goes to the last episode. Only the index changes
     * here; the caller starts playback. Does nothing when episodes is null.
     */
    private void playPrevious() {
        if (episodes == null) {
            return;
        }
        // With an empty list the index is 0, so the index becomes -1. onClick's range check then
        // skips playback.
        int index = playerView.getCurrentIndex();
        if (index == 0) {
            playerView.setCurrentIndex(episodes.size() - 1);
        } else {
            playerView.setCurrentIndex(index - 1);
        }
    }

    /**
     * Wraps around: stepping forward from the last episode goes to index 0. Does nothing when
     * episodes is null.
     */
    private void playNext() {
        if (episodes == null) {
            return;
        }
        // With an empty list the size minus one is -1, so any index other than -1 moves to index +
        // 1. onClick's check that the index is below the list size then fails, and nothing plays.
        int index = playerView.getCurrentIndex();
        if (index == episodes.size() - 1) {
            playerView.setCurrentIndex(0);
        } else {
            playerView.setCurrentIndex(index + 1);
        }
    }

    /**
     * Called from onResume. The no-record label is hidden only when the controls are not locked.
     */
    private void collapseToolbar() {
        toolbarCollapsed = true;
        toolbar.collapseActionView();
        if (noRecordText != null && !controlsLocked) {
            noRecordText.setVisibility(View.GONE);
        }
    }

    /**
     * A linear, case-insensitive match on vodId that returns the first match. No match, or a null
     * episodeId, gives 0, which callers cannot tell apart from a real match on the first episode.
     */
    public int findEpisodeIndex(ArrayList<VodStream> episodeList, String episodeId) {
        for (int i = 0; i < episodeList.size(); i++) {
            if (episodeList.get(i).getVodId().equalsIgnoreCase(episodeId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Hides the controls and the subtitle surface, then shows the no_series_found string in the
     * status area.
     */
    public void showNoSeriesFound() {
        hideControls();
        if (subtitleSurface != null) {
            subtitleSurface.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(getResources().getString(R.string.no_series_found));
    }

    /**
     * Swaps only between GONE and VISIBLE. A view that is INVISIBLE stays INVISIBLE.
     */
    public void toggleVisibility(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    public void showControls() {
        // The visibility of these three views is the "controls shown" state. onClick checks
        // R.id.controls, while onBackPressed and the centre key check app_video_top_box.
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
     * Shows the render view again, hides the settings panel, reapplies wasPlaying to the player
     * and restarts the 7 s hide timer with the controls showing. A click on the video box and
     * onResume both come here.
     */
    public void resetPlayer() {
        playerView.refreshView();
        if (playerView != null && playerView.renderView != null) {
            playerView.renderView.setVisibility(View.VISIBLE);
        }
        settingsLayout.setVisibility(View.GONE);
        playerView.applyPlayState(wasPlaying);
        cancelControlsHide();
        showControls();
        scheduleControlsHide();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean actionDown = event.getAction() == KeyEvent.ACTION_DOWN;
        // KEYCODE_MENU is routed straight to onKeyDown and onKeyUp so it
        // reaches this activity before default dispatch handles it.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // ACTION_DOWN goes to onKeyDown. Any other action, such as ACTION_UP, goes to onKeyUp.
            // Neither method has a MENU case, so both pass it on to super.
            return actionDown ? onKeyDown(keyCode, event) : onKeyUp(keyCode, event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Each back press resets the stored seek time to "0" and sets backpressedused. The first press
     * while the controls are visible only hides them, and a second press then leaves with the fade
     * transition.
     */
    @Override
    public void onBackPressed() {
        if (context != null) {
            seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekPrefsEditor = seekPrefs.edit();
            seekPrefsEditor.putString("currentSeekTime", "0");
            seekPrefsEditor.putBoolean("backpressedused", true);
            seekPrefsEditor.apply();
        }
        if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            hideControls();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    /**
     * In nearly every branch the action runs only while R.id.controls is visible. Otherwise the
     * click just shows the controls and restarts the hide timer, so from a remote the first press
     * reveals the controls and the second one acts. The info button only ever reveals them.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.app_video_box) {
            resetPlayer();
        } else if (view.getId() == R.id.exo_decoder_hw) {
            // The hardware decoder button switches to software. It swaps which decoder button is
            // visible, saves the position, stores the software_decoder string under
            // pref.using_media_codec, then sets decoderChanged before reopenVideo and start.
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                softwareDecoderButton.setVisibility(View.VISIBLE);
                hardwareDecoderButton.setVisibility(View.GONE);
                if (playerView != null) {
                    softwareDecoderButton.requestFocus();
                    saveSeekPosition();
                    mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                    mediaCodecEditor = mediaCodecPrefs.edit();
                    if (mediaCodecEditor != null) {
                        mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                        mediaCodecEditor.apply();
                        playerView.decoderChanged = true;
                        playerView.reopenVideo();
                        playerView.start();
                    } else {
                    playerView.decoderChanged = true;
                    playerView.reopenVideo();
                    playerView.start();
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (view.getId() == R.id.btn_list) {
            if (appBar != null) {
                // Shows or hides the app bar with the episode list, then pulls focus to it.
                toggleVisibility(appBar);
                appBar.requestFocusFromTouch();
            }
        } else if (view.getId() == R.id.btn_aspect_ratio) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (playerView != null) {
                    // Moves to PlayerView's next aspect-ratio mode and keeps the controls up for
                    // another 7 s.
                    playerView.cycleAspectRatio();
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (view.getId() == R.id.exo_subtitle) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                // The popup is built again on each press. It is not kept between presses.
                showSubtitleMenu(context);
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (view.getId() == R.id.exo_decoder_sw) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                // The mirror of the hardware branch: it switches to the hardware_decoder string
                // and leaves the software button showing.
                hardwareDecoderButton.setVisibility(View.VISIBLE);
                softwareDecoderButton.setVisibility(View.GONE);
                if (playerView != null) {
                    hardwareDecoderButton.requestFocus();
                    saveSeekPosition();
                    mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                    mediaCodecEditor = mediaCodecPrefs.edit();
                    if (mediaCodecEditor != null) {
                        mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                        mediaCodecEditor.apply();
                        playerView.decoderChanged = true;
                        playerView.reopenVideo();
                        playerView.start();
                    } else {
                        playerView.decoderChanged = true;
                        playerView.reopenVideo();
                        playerView.start();
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (view.getId() == R.id.exo_info) {
            if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (view.getId() == R.id.exo_ffwd) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (playerView != null) {
                    seekOverlayHandler.removeCallbacksAndMessages(null);
                    // The label shows whole seconds with an explicit plus sign for positive
                    // values. Three quick presses give 30000 and "+30s". A fast-forward then a
                    // rewind within a second gives 0, shown as "0s" by the else branch.
                    seekOffset += 10000;
                    if (seekOffset > 0) {
                        seekOverlayText.setText("+" + (seekOffset / 1000) + "s");
                    } else {
                        seekOverlayText.setText((seekOffset / 1000) + "s");
                    }
                    seekOverlayLayout.setVisibility(View.VISIBLE);
                    // FastForwardRunnable is posted 1000 ms after the last press. Earlier posts
                    // were removed above, so it runs once per burst of presses.
                    seekOverlayHandler.postDelayed(new FastForwardRunnable(this), 1000);
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (view.getId() == R.id.exo_play) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (controlsBottom != null) {
                    // Play is guarded by a null check on controlsBottom, which is the play button
                    // itself.
                    playerView.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (view.getId() == R.id.exo_pause) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (pauseButton != null) {
                    playerView.pause();
                    showPlayButton();
                    // Focus goes to the play button that showPlayButton just revealed.
                    controlsBottom.requestFocus();
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (view.getId() == R.id.exo_rew) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                // Unlike fast-forward, rewind only acts while the player is playing. When paused,
                // the press changes neither seekOffset nor the label.
                if (playerView != null && playerView.isPlaying()) {
                    seekOverlayHandler.removeCallbacksAndMessages(null);
                    // Starting from 0, one press gives -10000 and the label "-10s".
                    seekOffset -= 10000;
                    if (seekOffset > 0) {
                        seekOverlayText.setText("+" + (seekOffset / 1000) + "s");
                    } else {
                        seekOverlayText.setText((seekOffset / 1000) + "s");
                    }
                    seekOverlayLayout.setVisibility(View.VISIBLE);
                    seekOverlayHandler.postDelayed(new RewindRunnable(this), 1000);
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (view.getId() == R.id.exo_next) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (playerView != null) {
                    nextButton.requestFocus();
                    // Any pending episode runnable is removed, so several quick presses start only
                    // the last chosen episode.
                    controlsHandler.removeCallbacksAndMessages(null);
                    userSkipped = true;
                    playNext();
                    int currentIndex = playerView.getCurrentIndex();
                    if (episodes != null && currentIndex < episodes.size()) {
                        String title = episodes.get(currentIndex).getTitle();
                        String extension = episodes.get(currentIndex).getContainerExtension();
                        playerView.setTitle(title);
                        // The current video stops at once. NextEpisodeRunnable opens the new
                        // index, extension and title 1500 ms later.
                        playerView.stopCurrentVideo();
                        controlsHandler.postDelayed(new NextEpisodeRunnable(this, currentIndex, extension, title), 1500);
                        // Saves the id and position the same way playEpisode does, before the
                        // delayed start runs.
                        currentVideoId = episodes.get(currentIndex).getVodId();
                        if (currentVideoEditor != null) {
                            currentVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodes.get(currentIndex).getVodId()));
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
        } else if (view.getId() == R.id.exo_prev) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (playerView != null) {
                    prevButton.requestFocus();
                    // Same flow as next: remove the pending runnable, move the index back with
                    // wrap-around, stop now, start PreviousEpisodeRunnable after 1500 ms.
                    controlsHandler.removeCallbacksAndMessages(null);
                    playPrevious();
                    userSkipped = true;
                    int currentIndex = playerView.getCurrentIndex();
                    // Checks both bounds, so the -1 that playPrevious produces for an empty list
                    // is rejected.
                    if (episodes != null && currentIndex >= 0 && currentIndex <= episodes.size() - 1) {
                        String title = episodes.get(currentIndex).getTitle();
                        String extension = episodes.get(currentIndex).getContainerExtension();
                        playerView.setTitle(title);
                        playerView.stopCurrentVideo();
                        controlsHandler.postDelayed(new PreviousEpisodeRunnable(this, currentIndex, extension, title), 1500);
                        currentVideoId = episodes.get(currentIndex).getVodId();
                        if (currentVideoEditor != null) {
                            currentVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodes.get(currentIndex).getVodId()));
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
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FEATURE_NO_TITLE has to be requested before setContentView,
        // or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_series);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        context = this;
        // Read before the views are bound. Its null or emptiness decides the path taken at the end
        // of onCreate.
        episodes = VodStreamCache.getInstance().getItems();
        Intent intent = getIntent();
        intentAction = intent.getAction();
        // getStringExtra returns null when the extra is absent. A null streamId then falls through
        // findEpisodeIndex to index 0.
        streamId = intent.getStringExtra("streamId");
        seriesName = intent.getStringExtra("Name");
        containerExtension = intent.getStringExtra("ContainerExtension");
        // For example, URL "U", username "a" and password "b" give U + "series/a/b/".
        seriesBaseUrl = AccountPrefs.getUrl(context) + "series/" + AccountPrefs.getUsername(context) + "/" + AccountPrefs.getPassword(context) + "/";
        streamBaseUrl = PlaylistDialogHelper.encodeSpacesForUrl(seriesBaseUrl);
        // Captured once when the activity is created. Every later daysBetween check measures
        // against this moment, not the current time.
        currentDate = new Date();
        loginPrefs = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        loginPrefsAlt = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        mediaCodecPrefs = context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        allowedFormatPrefs = context.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);
        currentVideoPrefs = getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
        currentVideoEditor = currentVideoPrefs.edit();
        currentPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
        currentPositionEditor = currentPositionPrefs.edit();
        subtitleTrackPrefs = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        audioTrackPrefs = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoTrackPrefs = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();
        // Track choices saved earlier are cleared, so every session starts with empty audio, video
        // and subtitle track preferences.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();
        // Each Handler built with no arguments binds to the main thread's looper, because onCreate
        // runs on that thread. The posted runnables can therefore touch views.
        controlsHandler = new Handler();
        hideHandler = new Handler();
        seekHandler = new Handler();
        retryHandler = new Handler();
        progressHandler = new Handler();
        seekOverlayHandler = new Handler();
        delayHandler = new Handler();
        playerView = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.vlcSeekbar);
        displayText = findViewById(R.id.txtDisplay);
        seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        seekOverlayText = findViewById(R.id.tv_seek_overlay);
        // If PlayerEngine fails to build, the exception is swallowed and playerView is left
        // without a media controller.
        try {
            playerEngine = new PlayerEngine(this, false);
            playerView.setMediaController(playerEngine);
        } catch (Exception e) {
            // Exception caught silently
        }
        // The seek bar and time text are handed to PlayerView here, so it can update them during
        // playback.
        playerView.init(this, playerView, seekBar, displayText);
        seekTimeLayout = findViewById(R.id.ll_seekbar_time);
        categoryBackButton = findViewById(R.id.btn_category_back);
        categoryForwardButton = findViewById(R.id.btn_category_fwd);
        categoriesView = findViewById(R.id.tv_categories_view);
        recyclerView = findViewById(R.id.my_recycler_view);
        loader = findViewById(R.id.pb_loader);
        toolbar = findViewById(R.id.toolbar);
        noStreamText = findViewById(R.id.tv_noStream);
        noRecordText = findViewById(R.id.tv_no_record_found);
        appBar = findViewById(R.id.appbar_toolbar);
        settingsLayout = findViewById(R.id.rl_settings);
        deviceId = PlaylistDialogHelper.decodeBase64(SessionInfo.getConstantValue());
        overlayInfoText = findViewById(R.id.player_overlay_info);
        channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        channelJumpText = findViewById(R.id.app_channel_jumping_text);
        seekBar = findViewById(R.id.vlcSeekbar);
        statusLayout = findViewById(R.id.app_video_status);
        statusText = findViewById(R.id.app_video_status_text);
        subtitleSurface = findViewById(R.id.subtitles_surface);
        displayText = findViewById(R.id.txtDisplay);
        try {
            // Loads the native ijkplayer libraries. An UnsatisfiedLinkError or any other exception
            // is swallowed, and setup carries on.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError | Exception e) {
            // Exception caught silently
        }
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        appBar.requestFocusFromTouch();
        setSupportActionBar(toolbar);
        timeFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        timeFormatPrefs = context.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
        // The stored pattern, or the default when none is stored, becomes timeFormat in Locale.US.
        String savedFormat = timeFormatPrefs.getString("timeFormat", "HH:MM");
        timeFormat = new SimpleDateFormat(savedFormat, Locale.US);
        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);
        categoryBackButton.setOnClickListener(this);
        categoryForwardButton.setOnClickListener(this);
        // exo_play is held as controlsBottom. The play and pause handlers and showPauseButton rely
        // on that.
        controlsBottom = findViewById(R.id.exo_play);
        if (controlsBottom != null) {
            controlsBottom.setOnClickListener(this);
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
        controlsBottom = findViewById(R.id.exo_play);
        if (controlsBottom != null) {
            controlsBottom.setOnClickListener(this);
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
        // Assigned before playEpisode runs below, because the gate check there includes it in the
        // status text.
        deviceToken = PlaylistDialogHelper.decodeBase64(TokenSource.getFirstPart() + TokenSource.getSecondPart());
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
        // accountToken, loginKey and packageName must all be set before playEpisode. Its check is
        // skipped while accountToken or loginKey is null.
        accountToken = PlaylistDialogHelper.decodeBase64(DeviceKeys.getEncodedValue());
        middleLayout = findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
        loginKey = VodPlayerActivity.getAppName(context);
        packageName = getApplicationContext().getPackageName();
        initialized = true;
        // An absent or empty list shows the no-series message, and no episode is started.
        if (episodes == null || episodes.size() == 0) {
            showNoSeriesFound();
        } else {
            playEpisode(episodes, streamId);
        }
        // The stored seek time is reset to "0" after the first episode has been set up.
        seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        seekPrefsEditor = seekPrefs.edit();
        seekPrefsEditor.putString("currentSeekTime", "0");
        seekPrefsEditor.apply();
    }

    @Override
    protected void onDestroy() {
        // Pending episode runnables are removed, so none can start playback after destruction. Any
        // exception during teardown is swallowed.
        super.onDestroy();
        try {
            if (controlsHandler != null) {
                controlsHandler.removeCallbacksAndMessages(null);
            }
            if (playerView != null) {
                // Without background play the player is stopped, released and its background play
                // ended. With background play it is moved to the background.
                if (!playerView.isBackgroundPlayEnabled()) {
                    playerView.stopPlayback();
                    playerView.release(true);
                    playerView.stopBackgroundPlay();
                } else {
                    playerView.enterBackground();
                }
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception e) {
            // Exception caught silently
        }
    }

    /**
     * Channel up and down act as next and previous. Because showControls runs first, the
     * performClick that follows finds the controls visible, and onClick performs the skip instead
     * of only revealing the controls.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        event.getRepeatCount();
        event.getAction();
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
        // True only for the first event of a key, not for auto-repeated events.
        boolean singlePress = event.getRepeatCount() == 0;
        switch (keyCode) {
            // Up plays the next episode and down the previous
            // one, as if the button were clicked.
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
                // Left and right only restart the auto-hide timer and consume the key.
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            // DPAD_CENTER and ENTER both toggle the controls, and when showing them
            // they focus whichever of play or pause is currently visible.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // When the top box is visible the controls are hidden. Otherwise they are shown,
                // and focus goes to pause while playing or to play while paused.
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hideControls();
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    View focusedView = playerView.isPlaying() ? pauseButton : controlsBottom;
                    focusedView.requestFocus();
                }
                return true;
            // A single press while
            // paused starts playback; any other case, including a repeated event, pauses.
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // A single press while paused starts playback and moves focus to pause. Any other
                // case, including a repeated event, pauses and moves focus to play.
                if (singlePress && !playerView.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    playerView.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    playerView.pause();
                    showPlayButton();
                    controlsBottom.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                // Stop and pause only act on a single press while playing. In every case the event
                // is consumed.
                if (singlePress && playerView.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    playerView.pause();
                    showPlayButton();
                    controlsBottom.requestFocus();
                }
                return true;
            // Both go through the rewind
            // button, so the same 10 s accumulation applies.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_rew).performClick();
                return true;
            // Both go through the
            // fast-forward button.
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_ffwd).performClick();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                // Acts only on a single press while paused. Otherwise the key is consumed and
                // nothing happens.
                if (singlePress && !playerView.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    playerView.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                }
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

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toolbar is collapsed first, then resetPlayer shows the controls and restarts the 7 s
        // hide timer.
        collapseToolbar();
        if (playerView != null) {
            playerView.refreshView();
            resetPlayer();
            // resetPlayer shows the controls. If playback has not resumed, the play button is
            // shown in place of pause so the buttons match the state.
            if (!playerView.isPlaying()) {
                pauseButton.setVisibility(View.GONE);
                controlsBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (playerView != null) {
            // Playback pauses when the activity is no longer visible. onResume then brings the
            // controls back with the play button showing if the video has not resumed.
            playerView.pause();
        }
    }
}
