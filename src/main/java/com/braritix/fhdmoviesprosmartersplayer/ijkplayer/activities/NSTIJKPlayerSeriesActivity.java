/*
 * Plays a series episode by episode in a full-screen NSTIJKPlayerSeries view, with touch, keyboard
 * and TV-remote controls. onCreate reads the episode list from SeriesListHolder and the intent
 * extras, builds the series base URL from AccountPreferences and wires the control buttons to
 * onClick. It then calls playEpisode for the requested stream id, or shows a no-series message
 * when the list is empty. Next and previous (buttons, channel keys, D-pad up/down) move the
 * player's current index and post a delayed load on navigationHandler. Most interactions run
 * cancelControlsHide, showControls and scheduleControlsHide in that order, restarting a 7-second
 * hide timer, and the playing id, list position and seek time are stored in SharedPreferences as
 * strings.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.activities;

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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.AppConfig;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.DeviceInfo;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.NSTIJKPlayerSeries;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.NetworkInfo;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.PlatformInfo;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.PlaybackDateProvider;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.PlayerCallback;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesEpisode;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.*;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class NSTIJKPlayerSeriesActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {

    LinearLayout channelJumpLayout;
    /**
     * Pattern used to format the stored playback timestamp; playEpisode also passes it to
     * daysBetween to parse both date strings.
     */
    SimpleDateFormat dateFormat;
    /*Handler Declaration Section*/
    Handler navigationHandler;
    /**
     * Only carries the 7-second ControlsHideRunnable, so clearing all of its callbacks cancels
     * exactly the pending hide.
     */
    Handler hideControlsHandler;
    Handler delayHandler;
    Handler auxHandlerOne;
    Handler auxHandlerTwo;
    Handler auxHandlerThree;
    /*String Variables Declaration Section*/
    String unusedTextFive = "";
    String nextSelection = "";
    private int unusedCounterTwo = 0;
    StringBuilder overlayBuilder = new StringBuilder();
    /**
     * Account URL followed by "series/", the username, "/", the password and "/", assembled in
     * onCreate.
     */
    public String seriesBaseUrl;
    boolean seriesLoading = false;
    /*Miscellaneous Declaration Section*/
    boolean controlsVisible = true;
    public RelativeLayout middleLayout;
    boolean resumed = false;
    boolean toolbarCollapsed = false;
    Boolean showStatus = true;
    /*Extra Declaration Section*/
    private static boolean unusedFlagTwo;
    private static boolean unusedFlagOne = false;
    /**
     * Initialised to -1; nothing in this class reads or changes it.
     */
    int pendingIndex = -1;
    private Boolean unusedFlagThree = false;
    /**
     * seriesBaseUrl with spaces encoded by AppUtils.encodeSpaces; episode URLs are this prefix
     * plus movie id, a dot and the container extension.
     */
    String seriesUrlBase = "";
    /**
     * Net rewind/fast-forward offset in milliseconds: each fast-forward adds 10000 and each rewind
     * subtracts 10000. Two fast-forward presses from 0 give 20000, shown as "+20s"; one rewind
     * from 0 gives -10000, shown as "-10s".
     */
    int seekOffsetMs = 0;
    /**
     * Replaced in onCreate by the "streamId" extra, which is null when the extra is absent;
     * playEpisode then falls back to index 0.
     */
    private String streamId = "-1";
    private String intentAction = "";
    String unusedTextOne = "";
    String streamName = "";
    String unusedTextTwo = "";
    String unusedTextThree = "";
    /**
     * Overwritten by the "ContainerExtension" extra; playback uses each episode's own extension,
     * held in same-named locals.
     */
    String containerExtension = "mp4";
    String unusedTextFour = "";
    /*Object Declaration Section*/
    public View rewindButton;
    SurfaceView subtitleSurface;
    Toolbar toolbar;
    /**
     * Text placed between the decoded URL and statusSuffix in the status message shown by
     * playEpisode.
     */
    String statusSeparator;
    /**
     * Decoded in onCreate from the two DeviceInfo parts, before playEpisode runs.
     */
    String statusSuffix;
    Button browseSubtitleButton;
    SeekBar seekBar;
    TextView displayText;
    NSTIJKPlayerSeries videoPlayer;
    /**
     * Decoded from AppConfig in onCreate; playEpisode compares vodBaseUrl against it.
     */
    String widgetKey;
    /**
     * Decoded from PlatformInfo in onCreate; playEpisode compares the application package name
     * against it.
     */
    String deviceKey;
    /**
     * Captured once in onCreate; playEpisode measures the day span from the stored timestamp up to
     * this moment.
     */
    Date currentDate;
    /*Control Button Declaration Section*/
    public View playButton;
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
    public View fastForwardButton;
    View subtitleDelayPlus;
    View subtitleDelayMinus;
    TextView subtitleDelayText;
    public TextView categoriesView;
    TextView noStreamText;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    public Context activityContext;
    public LinearLayout seekbarTimeLayout;
    LinearLayout seekOverlayLayout;
    private TextView overlayInfoText;
    LinearLayout statusLayout;
    TextView statusText;
    /**
     * Holds the single pending rewind or fast-forward runnable; each press removes it first, so
     * rapid presses collapse into one delayed action carrying the summed offset.
     */
    Handler seekOverlayHandler;
    TextView seekOverlayText;
    SharedPreferences.Editor subtitleTrackEditor;
    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    SharedPreferences.Editor mediaCodecEditor;
    private SimpleDateFormat timeFormatter;
    DateFormat fullDateFormat;
    TextView noAudioTrackText;
    TextView noSubtitleTrackText;
    TextView noVideoTrackText;
    TextView channelJumpText;
    TextView noRecordText;
    private PopupWindow subtitlePopup;
    private PlayerCallback playerListener;
    /*SharedPreferences Section*/
    private SharedPreferences allowedFormatPrefs;
    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsByContext;
    private SharedPreferences mediaCodecPrefs;
    private SharedPreferences subtitleTrackPrefs;
    private SharedPreferences audioTrackPrefs;
    private SharedPreferences videoTrackPrefs;
    private SharedPreferences playingVideoPrefs;
    private SharedPreferences playingPositionPrefs;
    /**
     * Editors for the "currentlyPlayingVideo" and "currentlyPlayingVideoPosition" files, created
     * once in onCreate and written on every episode change.
     */
    private SharedPreferences.Editor playingVideoEditor;
    private SharedPreferences.Editor playingPositionEditor;
    private static SharedPreferences timeFormatPrefs;
    private SharedPreferences seekTimePrefs;
    private SharedPreferences.Editor seekTimeEditor;
    private AppCompatImageView categoryBackButton;
    AppBarLayout appBarLayout;
    private AppCompatImageView categoryForwardButton;
    RelativeLayout settingsLayout;
    /*Series related declaration*/
    ArrayList<SeriesEpisode> episodeList;
    /**
     * Movie id of the episode most recently selected, updated by playEpisode and by the
     * next/previous handlers.
     */
    public String currentVideoId;
    /*Other Variables Declaration Section*/
    private static String packageName;
    /**
     * Static, set in onCreate from NSTIJKPlayerVODActivity.getAppLabel and compared with widgetKey
     * in playEpisode.
     */
    private static String vodBaseUrl;
    private static boolean playerReady = true;
    public boolean autoPlay = true;
    public long controlsTimeoutMs = 2500L;
    public boolean keepScreenOn = true;
    private int unusedCounterOne = 0;
    public boolean interactive = true;
    public boolean wasPlaying = false;
    /**
     * Set to true by the next and previous handlers; nothing in this class clears it.
     */
    public boolean skipRequested = false;
    public boolean pendingSeek = false;
    public boolean showOverlay = true;


    /**
     * Builds and shows a full-screen, focusable popup for choosing video, audio and subtitle
     * tracks. Its three radio groups, the popup and the three "no track" labels are handed to
     * videoPlayer.setupTrackSelectors, which fills them from the current media, and
     * SubtitleDismissListener handles closing. Nothing happens when no player exists.
     */
    @SuppressLint("ResourceType")
    private void showSubtitleMenu(Context context) {

        if (videoPlayer != null) {
            RadioGroup listPopupWindow = (RadioGroup) findViewById(R.id.subtitle_radio_group);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            assert layoutInflater != null;
            // The layout references below all come from this inflated view; the "no track" labels
            // and delay controls are stored in fields and replaced on each opening.
            final View layout = layoutInflater.inflate(R.layout.subtitle_layout, listPopupWindow);
            subtitlePopup = new PopupWindow(context);
            subtitlePopup.setContentView(layout);
            subtitlePopup.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            subtitlePopup.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            subtitlePopup.setFocusable(true);
            subtitlePopup.setOnDismissListener(new SubtitleDismissListener(this));
            RelativeLayout rl_subtitle_popUp = layout.findViewById(R.id.rl_subtitle_layout);
            RadioGroup rdSubtitle = layout.findViewById(R.id.subtitle_radio_group);
            RadioGroup rdAudio = layout.findViewById(R.id.audio_radio_group);
            RadioGroup rdVideo = layout.findViewById(R.id.video_radio_group);
            noAudioTrackText = layout.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackText = layout.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackText = layout.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlus = layout.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayText = layout.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = layout.findViewById(R.id.subtitle_delay_minus);
            browseSubtitleButton = layout.findViewById(R.id.bt_browse_subtitle);
            if (videoPlayer != null) {
                videoPlayer.setupTrackSelectors(rdVideo, rdAudio, rdSubtitle, subtitlePopup, noVideoTrackText, noAudioTrackText, noSubtitleTrackText);
            }
            // Anchored horizontally centred with no offset; as the popup matches the parent in
            // both dimensions, it covers the screen.
            subtitlePopup.showAtLocation(layout, Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Starts the episode whose movie id matches id: it sets the player index, stores the id and
     * position, runs the stored-value check, resets player state and loads the episode URL from
     * position 0. A null or empty list does nothing. An id with no match, or a null id, plays the
     * first episode, because indexOfEpisode returns 0.
     */
    void playEpisode(ArrayList<SeriesEpisode> mSeriesList, String id) {
        if (mSeriesList != null && (mSeriesList.size() > 0)) {
            int nextIndex = indexOfEpisode(mSeriesList, id);
            String title = mSeriesList.get(nextIndex).getTitle();
            String movieId = mSeriesList.get(nextIndex).getMovieId();
            String containerExtension = mSeriesList.get(nextIndex).getContainerExtension();
            // Decoded from the two NetworkInfo parts; used only as the start of the status message
            // below.
            String urlBase = AppUtils.decodeBase64(NetworkInfo.getFirstPart() + NetworkInfo.getSecondPart());
            // Set before loading so that later next/previous steps count from this episode.
            videoPlayer.setCurrentIndex(nextIndex);


            if (playingVideoEditor != null) {
                // The id is stored as a string under a key that matches the preferences file name;
                // the position on the next line is stored the same way.
                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(mSeriesList.get(nextIndex).getMovieId()));
                playingVideoEditor.apply();
            }

            if (playingPositionEditor != null) {
                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(nextIndex));
                playingPositionEditor.apply();
            }

            // Both dates are formatted with the same pattern, so daysBetween can parse them alike;
            // the result is cut to an int and compared with AppUtils.getDefaultSpanCount().
            Date date1 = new Date(PlaybackDateProvider.getTimestamp(activityContext));
            String format1 = dateFormat.format(date1);
            String format2 = fullDateFormat.format(currentDate);
            int compareDates = (int) NSTIJKPlayerVODActivity.
                    daysBetween(dateFormat, format1, format2);

            // Replaces the player with a status message when the stored values do not match
            if (compareDates >= AppUtils.getDefaultSpanCount()) {
                // The check runs only when all three compared values were obtained; a mismatch in
                // either pair hides the player and shows the status message. Loading below still
                // goes ahead.
                if (widgetKey != null && deviceKey != null && vodBaseUrl != null) {
                    if (!vodBaseUrl.equals(widgetKey) ||
                            ((widgetKey != null && (deviceKey != null)) && !packageName.equals(deviceKey))) {
                        showStatus = false;
                        videoPlayer.setVisibility(View.GONE);
                        statusLayout.setVisibility(View.VISIBLE);
                        statusText.setText(urlBase + statusSeparator + statusSuffix);
                    }
                }
            }

            currentVideoId = movieId;
            videoPlayer.setTitle(title);
            // Records whether the previous episode was playing, and passes that to loadEpisode as
            // its play-state argument.
            if (videoPlayer.wasPlaying()) {
                wasPlaying = videoPlayer.wasPlaying();
            } else {
                wasPlaying = false;
            }
            // Zero makes each episode opened here start from its beginning rather than a saved
            // position.
            int seekTime = 0;
            // The old stream is reset and the retry counters are cleared, so failures of the
            // previous episode are not counted against this one.
            videoPlayer.resetPlayer(true);
            videoPlayer.retryCount = 0;
            videoPlayer.retrying = false;
            videoPlayer.newVideo = true;

            videoPlayer.loadEpisode(Uri.parse(seriesUrlBase + movieId + "." + containerExtension), wasPlaying, title, 0, AppUtils.parseIntOrZero(movieId), "series"
                    , mSeriesList, nextIndex, seekTime);
            // Re-applied after loadEpisode so that start() treats this as a fresh first start with
            // no retry in progress.
            videoPlayer.firstStart = true;
            videoPlayer.newVideo = true;
            videoPlayer.completed = false;
            videoPlayer.retryCount = 0;
            videoPlayer.retrying = false;
            videoPlayer.start();
            // A newly started episode begins with the controls hidden.
            hideControls();
        }
    }

    /**
     * Hides the controls after 7000 ms; every caller cancels first, so at most one hide is
     * pending.
     */
    private void scheduleControlsHide() {
        hideControlsHandler.postDelayed(new ControlsHideRunnable(this), 7000);
    }

    /**
     * A null token removes every pending callback and message on this handler.
     */
    private void cancelControlsHide() {
        hideControlsHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Swap which of the two buttons is visible; exactly one of play and pause is shown after
     * either call.
     */
    private void showPauseButton() {
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    private void showPlayButton() {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Saves the current playback position.
     */
    private void saveSeekTime() {
        // The position is written in milliseconds as a string under "currentSeekTime"; the decoder
        // switches call this just before restarting the player.
        if (videoPlayer != null) {
            long currentPosition = videoPlayer.getCurrentPosition();
            seekTimePrefs = getSharedPreferences("currentSeekTime", MODE_PRIVATE);
            seekTimeEditor = seekTimePrefs.edit();
            seekTimeEditor.putString("currentSeekTime", String.valueOf(currentPosition));
            seekTimeEditor.apply();
        }
    }

    /**
     * Advances to the next episode in the series list; does nothing when episodeList is null.
     */
    private void playNextEpisode() {
        if (episodeList == null) {
            return;
        }
        // Only the index changes here; the caller reads it back and loads the episode. With 5
        // episodes, index 4 wraps to 0 and index 2 moves to 3.
        int position = videoPlayer.getCurrentIndex();
        if (position == episodeList.size() - 1) {
            videoPlayer.setCurrentIndex(0);
        } else {
            videoPlayer.setCurrentIndex(position + 1);
        }
    }

    /**
     * Goes to the previous episode in the series list; does nothing when episodeList is null.
     */
    private void playPreviousEpisode() {
        if (episodeList == null) {
            return;
        }
        int position = this.videoPlayer.getCurrentIndex();
        // Wraps around, so going back from the first episode selects the last. With an empty list
        // this sets -1, which the caller's bounds check rejects.
        if (position == 0) {
            videoPlayer.setCurrentIndex(episodeList.size() - 1);
        } else {
            videoPlayer.setCurrentIndex(position - 1);
        }
    }

    /**
     * Runs on every resume: it marks the activity resumed, collapses any expanded toolbar action
     * view and hides the no-record label unless toolbarCollapsed is set.
     */
    private void collapseToolbar() {
        resumed = true;
        toolbar.collapseActionView();
        if (noRecordText != null && !toolbarCollapsed) {
            noRecordText.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan comparing movie ids without regard to case; the first match wins. For ids "10",
     * "11" and id "11" it returns 1; for "99" or a null id there is no match and it returns 0, not
     * -1, so callers always get a usable index for a non-empty list.
     */
    public int indexOfEpisode(ArrayList<SeriesEpisode> seriesEpisodes, String movieId) {
        for (int i = 0; i < seriesEpisodes.size(); i++) {
            if (seriesEpisodes.get(i).getMovieId().equalsIgnoreCase(movieId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Shows a status message when no series data is available.
     */
    public void showNoSeriesMessage() {
        // Controls and the subtitle surface are hidden first, so only the status message remains;
        // onCreate uses this when the shared list is null or empty.
        hideControls();
        if (subtitleSurface != null) {
            subtitleSurface.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(getResources().getString(R.string.no_series_found));
    }

    /**
     * Toggles visibility of the provided view between visible and gone.
     *
     * @param view The view to show or hide.
     */
    public void toggleVisibility(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The three control containers change together; callers use the top box's visibility as the
     * sign that the controls are showing.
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
     * Used on resume and when the video area is tapped. It resumes the player, shows its overlay
     * text, closes the settings panel, restores the play state saved in wasPlaying and then
     * restarts the hide timer with the controls shown.
     */
    public void resetAfterPlayback() {
        videoPlayer.resumePlayer();
        if (!(videoPlayer == null || videoPlayer.overlayText == null)) {
            videoPlayer.overlayText.setVisibility(View.VISIBLE);
        }
        settingsLayout.setVisibility(View.GONE);
        videoPlayer.restorePlayState(wasPlaying);
        cancelControlsHide();
        showControls();
        scheduleControlsHide();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        boolean keyDown = keyEvent.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return keyDown ? onKeyDown(keyCode, keyEvent) : onKeyUp(keyCode, keyEvent);
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public void onBackPressed() {
        // The seek time is reset to "0" and "backpressedused" is set on every back press,
        // including one that only hides the controls.
        if (activityContext != null) {
            seekTimePrefs = activityContext.getSharedPreferences("currentSeekTime", MODE_PRIVATE);
            seekTimeEditor = seekTimePrefs.edit();
            seekTimeEditor.putString("currentSeekTime", "0");
            seekTimeEditor.putBoolean("backpressedused", true);
            seekTimeEditor.apply();
        }
        // While the controls are showing, the first back press only hides them; the next one
        // closes the activity with the fade transition.
        if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            hideControls();
            return;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    /**
     * Most controls act only when the controls container is already visible; otherwise a click
     * just reveals the controls and restarts the hide timer. The video area, the audio button and
     * the list button ignore that rule.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_video_box:
                resetAfterPlayback();
                return;
            // Consumed with no action.
            case R.id.vlc_exo_audio:
                return;
            case R.id.btn_aspect_ratio:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    if (videoPlayer != null) {
                        videoPlayer.cycleAspectRatio();
                    }
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                return;
            // Shows or hides the app bar and moves focus to it, whether or not the controls are
            // visible.
            case R.id.btn_list:
                if (appBarLayout != null) {
                    toggleVisibility(appBarLayout);
                    appBarLayout.requestFocusFromTouch();
                }
                return;
            case R.id.exo_rew:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    // Rewind builds up only while the player is playing; fast-forward below has no
                    // such check.
                    if (videoPlayer != null && videoPlayer.isPlaying()) {
                        seekOverlayHandler.removeCallbacksAndMessages(null);
                        seekOffsetMs -= 10000;
                        if (seekOffsetMs > 0) {
                            seekOverlayText.setText("+" + seekOffsetMs / 1000 + "s");
                        } else {
                            seekOverlayText.setText(seekOffsetMs / 1000 + "s");
                        }
                        seekOverlayLayout.setVisibility(View.VISIBLE);
                        // The rewind runs 1 second after the last press, since each press removes
                        // the earlier pending runnable.
                        seekOverlayHandler.postDelayed(new RewindRunnable(this), 1000);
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
                    if (videoPlayer != null) {
                        seekOverlayHandler.removeCallbacksAndMessages(null);
                        seekOffsetMs += 10000;
                        if (seekOffsetMs > 0) {
                            seekOverlayText.setText("+" + seekOffsetMs / 1000 + "s");
                        } else {
                            seekOverlayText.setText(seekOffsetMs / 1000 + "s");
                        }
                        seekOverlayLayout.setVisibility(View.VISIBLE);
                        seekOverlayHandler.postDelayed(new FastForwardRunnable(this), 1000);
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
                    if (videoPlayer != null) {
                        // Pending switches are dropped first, so pressing previous three times
                        // quickly loads only the final episode, 1.5 seconds after the last press.
                        prevButton.requestFocus();
                        navigationHandler.removeCallbacksAndMessages(null);
                        playPreviousEpisode();
                        skipRequested = true;
                        final int nextIndex = videoPlayer.getCurrentIndex();
                        // Guards against an index past the end after wrapping. A negative index is
                        // also rejected here.
                        if (episodeList == null || nextIndex < 0 || nextIndex > episodeList.size() - 1) {
                            return;
                        }
                        String title = episodeList.get(nextIndex).getTitle();
                        String containerExtension = episodeList.get(nextIndex).getContainerExtension();
                        // The title and reset take effect at once, while the actual load waits for
                        // PrevEpisodeRunnable on navigationHandler.
                        videoPlayer.setTitle(title);
                        videoPlayer.resetPlayer(true);
                        navigationHandler.postDelayed(new PrevEpisodeRunnable(this, nextIndex, containerExtension, title), 1500);
                        currentVideoId = episodeList.get(nextIndex).getMovieId();

                        // The new id and position are saved when the button is pressed, not when
                        // the delayed load runs.
                        if (playingVideoEditor != null) {
                            playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodeList.get(nextIndex).getMovieId()));
                            playingVideoEditor.apply();
                        }

                        if (playingPositionEditor != null) {
                            playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(nextIndex));
                            playingPositionEditor.apply();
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
                    // The null check is on playButton, but the call itself goes to videoPlayer;
                    // focus moves to the pause button that takes its place.
                    if (playButton != null) {
                        videoPlayer.start();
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
                break;
            case R.id.exo_next:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    // Mirrors the previous handler: the index advances with wrap-around, pending
                    // switches are cancelled and NextEpisodeRunnable loads the episode after 1.5
                    // seconds.
                    if (videoPlayer != null) {
                        nextButton.requestFocus();
                        navigationHandler.removeCallbacksAndMessages(null);
                        skipRequested = true;
                        playNextEpisode();
                        int positionOfSeries = videoPlayer.getCurrentIndex();
                        // After wrapping, the index is at most size - 1, so this holds whenever
                        // the list is non-empty.
                        if (episodeList != null && positionOfSeries < episodeList.size()) {
                            String title = episodeList.get(positionOfSeries).getTitle();
                            String containerExtension = episodeList.get(positionOfSeries).getContainerExtension();
                            videoPlayer.setTitle(title);
                            videoPlayer.resetPlayer(true);
                            navigationHandler.postDelayed(new NextEpisodeRunnable(this, positionOfSeries, containerExtension, title), 1500);
                            currentVideoId = episodeList.get(positionOfSeries).getMovieId();
                            if (playingVideoEditor != null) {
                                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodeList.get(positionOfSeries).getMovieId()));
                                playingVideoEditor.apply();
                            }

                            if (playingPositionEditor != null) {
                                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(positionOfSeries));
                                playingPositionEditor.apply();
                            }
                        } else return;
                    }
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.exo_subtitle:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    // The popup is built from the activity context stored in onCreate.
                    showSubtitleMenu(activityContext);
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
            // Pressing the software-decoder button switches to the hardware decoder. The buttons
            // swap, the position is saved, the hardware_decoder string is stored in
            // "pref.using_media_codec" and the player restarts with decoderChanged set. This path
            // does not restart the hide timer.
            case R.id.exo_decoder_sw:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    hardwareDecoderButton.setVisibility(View.VISIBLE);
                    softwareDecoderButton.setVisibility(View.GONE);
                    if (videoPlayer != null) {
                        hardwareDecoderButton.requestFocus();
                        saveSeekTime();
                        mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", MODE_PRIVATE);
                        mediaCodecEditor = mediaCodecPrefs.edit();
                        if (mediaCodecEditor == null) {
                            videoPlayer.decoderChanged = true;
                            videoPlayer.restartPlayer();
                            videoPlayer.start();
                        } else {
                            mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                            mediaCodecEditor.apply();
                            videoPlayer.decoderChanged = true;
                            videoPlayer.restartPlayer();
                            videoPlayer.start();
                        }
                    } else return;
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
            // Inverse of the case above: it stores the software_decoder string and shows the
            // hardware button in place of the software one.
            case R.id.exo_decoder_hw:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    softwareDecoderButton.setVisibility(View.VISIBLE);
                    hardwareDecoderButton.setVisibility(View.GONE);
                    if (videoPlayer != null) {
                        softwareDecoderButton.requestFocus();
                        saveSeekTime();
                        mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", MODE_PRIVATE);
                        mediaCodecEditor = mediaCodecPrefs.edit();
                        if (mediaCodecEditor == null) {
                            videoPlayer.decoderChanged = true;
                            videoPlayer.restartPlayer();
                            videoPlayer.start();
                        } else {
                            mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                            mediaCodecEditor.apply();
                            videoPlayer.decoderChanged = true;
                            videoPlayer.restartPlayer();
                            videoPlayer.start();
                        }
                    } else return;
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
            // Has no action of its own; it only reveals hidden controls.
            case R.id.exo_info:
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_series);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        activityContext = NSTIJKPlayerSeriesActivity.this;
        // The list comes from the shared holder rather than the intent, so whatever screen opened
        // this one must fill it first.
        episodeList = SeriesListHolder.getInstance().getSeries();
        Intent intent = getIntent();
        intentAction = intent.getAction();
        streamId = intent.getStringExtra("streamId");
        streamName = intent.getStringExtra("Name");
        containerExtension = intent.getStringExtra("ContainerExtension");
        // Built from the stored server URL, username and password; the space-encoded copy on the
        // next line is the one used in episode URLs.
        seriesBaseUrl = AccountPreferences.getUrl(activityContext) + "series/" + AccountPreferences.getUsername(activityContext) + "/" + AccountPreferences.getPassword(activityContext) + "/";
        seriesUrlBase = AppUtils.encodeSpaces(seriesBaseUrl);
        currentDate = new Date();
        loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        loginPrefsByContext = activityContext.getSharedPreferences("loginPrefs", MODE_PRIVATE);
        mediaCodecPrefs = activityContext.getSharedPreferences("pref.using_media_codec", MODE_PRIVATE);
        allowedFormatPrefs = this.activityContext.getSharedPreferences("allowedFormat", MODE_PRIVATE);
        playingVideoPrefs = getSharedPreferences("currentlyPlayingVideo", MODE_PRIVATE);
        playingVideoEditor = playingVideoPrefs.edit();
        playingPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", MODE_PRIVATE);
        playingPositionEditor = playingPositionPrefs.edit();
        subtitleTrackPrefs = activityContext.getSharedPreferences("currentSubtitleTrack", MODE_PRIVATE);
        audioTrackPrefs = activityContext.getSharedPreferences("currentAudioTrack", MODE_PRIVATE);
        videoTrackPrefs = activityContext.getSharedPreferences("currentVideoTrack", MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();

        // Track choices saved for an earlier video are cleared, so the new session starts without
        // them.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();

        /* For Handler */
        navigationHandler = new Handler();
        hideControlsHandler = new Handler();
        delayHandler = new Handler();
        auxHandlerOne = new Handler();
        auxHandlerTwo = new Handler();
        seekOverlayHandler = new Handler();
        auxHandlerThree = new Handler();

        videoPlayer = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.vlcSeekbar);
        displayText = findViewById(R.id.txtDisplay);
        seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        seekOverlayText = findViewById(R.id.tv_seek_overlay);

        try {
            // Any exception from building or attaching the PlayerCallback is discarded, and setup
            // continues.
            playerListener = new PlayerCallback(this, false);
            videoPlayer.setMediaController(playerListener);
        } catch (Exception ex) {
            // ignored
        }

        // Gives the player view this activity, the seek bar and the display text, which the later
        // playEpisode call relies on.
        videoPlayer.bindActivity(this, videoPlayer, seekBar, displayText);
        seekbarTimeLayout = findViewById(R.id.ll_seekbar_time);
        categoryBackButton = findViewById(R.id.btn_category_back);
        categoryForwardButton = findViewById(R.id.btn_category_fwd);
        categoriesView = findViewById(R.id.tv_categories_view);
        recyclerView = findViewById(R.id.my_recycler_view);
        progressBar = findViewById(R.id.pb_loader);
        toolbar = findViewById(R.id.toolbar);
        noStreamText = findViewById(R.id.tv_noStream);
        noRecordText = findViewById(R.id.tv_no_record_found);
        appBarLayout = findViewById(R.id.appbar_toolbar);
        settingsLayout = findViewById(R.id.rl_settings);
        deviceKey = AppUtils.decodeBase64(PlatformInfo.getEncodedValue());
        overlayInfoText = findViewById(R.id.player_overlay_info);
        channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        channelJumpText = findViewById(R.id.app_channel_jumping_text);
        seekBar = findViewById(R.id.vlcSeekbar);
        statusLayout = findViewById(R.id.app_video_status);
        statusText = findViewById(R.id.app_video_status_text);
        subtitleSurface = findViewById(R.id.subtitles_surface);
        displayText = findViewById(R.id.txtDisplay);

        try {
            // The native ijkplayer libraries are loaded once per process and profiling starts; a
            // failure to link is ignored.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError | Exception e) {

        }


        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        appBarLayout.requestFocusFromTouch();
        setSupportActionBar(toolbar);
        playerListener.setSupportActionBar(getSupportActionBar());
        // Same pattern as dateFormat; it formats currentDate for the day-span comparison in
        // playEpisode.
        fullDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        timeFormatPrefs = activityContext.getSharedPreferences("timeFormat", MODE_PRIVATE);
        // The pattern saved under "timeFormat" is used, with "HH:MM" when nothing is stored.
        String timeFormat = timeFormatPrefs.getString("timeFormat", "HH:MM");
        timeFormatter = new SimpleDateFormat(timeFormat, Locale.US);

        /* For Setting Up Buttons */
        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);
        categoryBackButton.setOnClickListener(this);
        categoryForwardButton.setOnClickListener(this);

        // Each control found in the layout gets this activity as its click listener; a missing
        // control is left out, and assigning the same listener again has no further effect.
        playButton = findViewById(R.id.exo_play);
        if (playButton != null)
            playButton.setOnClickListener(this);

        pauseButton = findViewById(R.id.exo_pause);
        if (pauseButton != null)
            pauseButton.setOnClickListener(this);

        prevButton = findViewById(R.id.exo_prev);
        if (prevButton != null)
            prevButton.setOnClickListener(this);

        nextButton = findViewById(R.id.exo_next);
        if (nextButton != null)
            nextButton.setOnClickListener(this);

        listButton = findViewById(R.id.btn_list);
        if (listButton != null)
            listButton.setOnClickListener(this);

        aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (aspectRatioButton != null)
            aspectRatioButton.setOnClickListener(this);

        subtitleButton = findViewById(R.id.exo_subtitle);
        if (subtitleButton != null)
            subtitleButton.setOnClickListener(this);

        softwareDecoderButton = findViewById(R.id.exo_decoder_sw);
        if (softwareDecoderButton != null)
            softwareDecoderButton.setOnClickListener(this);

        hardwareDecoderButton = findViewById(R.id.exo_decoder_hw);
        if (hardwareDecoderButton != null)
            hardwareDecoderButton.setOnClickListener(this);

        infoButton = findViewById(R.id.exo_info);
        if (infoButton != null)
            infoButton.setOnClickListener(this);

        audioButton = findViewById(R.id.vlc_exo_audio);
        if (audioButton != null)
            audioButton.setOnClickListener(this);


        playButton = findViewById(R.id.exo_play);
        if (playButton != null)
            playButton.setOnClickListener(this);

        pauseButton = findViewById(R.id.exo_pause);
        if (pauseButton != null)
            pauseButton.setOnClickListener(this);

        prevButton = findViewById(R.id.exo_prev);
        if (prevButton != null)
            prevButton.setOnClickListener(this);

        nextButton = findViewById(R.id.exo_next);
        if (nextButton != null)
            nextButton.setOnClickListener(this);

        statusSuffix = AppUtils.decodeBase64(DeviceInfo.getFirstPart() + DeviceInfo.getSecondPart());

        fastForwardButton = findViewById(R.id.exo_ffwd);
        if (fastForwardButton != null)
            fastForwardButton.setOnClickListener(this);

        rewindButton = findViewById(R.id.exo_rew);
        if (rewindButton != null)
            rewindButton.setOnClickListener(this);

        listButton = findViewById(R.id.btn_list);
        if (listButton != null)
            listButton.setOnClickListener(this);

        aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (aspectRatioButton != null)
            aspectRatioButton.setOnClickListener(this);


        subtitleButton = findViewById(R.id.exo_subtitle);
        if (subtitleButton != null)
            subtitleButton.setOnClickListener(this);

        audioButton = findViewById(R.id.vlc_exo_audio);
        if (audioButton != null)
            audioButton.setOnClickListener(this);

        widgetKey = AppUtils.decodeBase64(AppConfig.getEncodedValue());
        middleLayout = findViewById(R.id.middle);

        // vodBaseUrl, packageName, widgetKey, deviceKey and statusSuffix must all be set before
        // playEpisode, whose check reads them.
        vodBaseUrl = NSTIJKPlayerVODActivity.getAppLabel(activityContext);
        packageName = getApplicationContext().getPackageName();


        playerReady = true;

        // Plays the episode named by the streamId extra, or shows the no-series message when the
        // list is null or empty.
        if (episodeList != null &&
                episodeList.size() != 0) {
            playEpisode(episodeList, streamId);
        } else {
            showNoSeriesMessage();
        }
        // The saved seek time is reset to "0" after playback is requested, so a fresh session does
        // not inherit an old position.
        seekTimePrefs = activityContext.getSharedPreferences("currentSeekTime", MODE_PRIVATE);
        seekTimeEditor = seekTimePrefs.edit();
        seekTimeEditor.putString("currentSeekTime", "0");
        seekTimeEditor.apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A next or previous switch still pending must not reopen the released player.
        navigationHandler.removeCallbacksAndMessages(null);
        // Any exception during release is swallowed, so destruction always completes.
        try {
            if (videoPlayer != null) {
                // The release path depends on which backend the player uses: the non-native path
                // releases, resets and detaches, while the other path only calls attachPlayer.
                if (!videoPlayer.isUsingNativePlayer()) {
                    videoPlayer.releasePlayer();
                    videoPlayer.resetPlayer(true);
                    videoPlayer.detachPlayer();
                } else {
                    videoPlayer.attachPlayer();
                }

                // Closes the native profiling begun in onCreate.
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        keyEvent.getRepeatCount();
        keyEvent.getAction();
        KeyEvent.Callback target;
        // Channel up and down act like clicking the next and previous buttons, so they share the
        // same delayed episode switch; other keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                target = findViewById(R.id.exo_next);
                break;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                target = findViewById(R.id.exo_prev);
                break;
            default:
                return super.onKeyDown(keyCode, keyEvent);
        }
        ((View) target).performClick();
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        KeyEvent.Callback target;
        // True for the first event of a key; repeated events report a count above 0.
        boolean firstEvent = keyEvent.getRepeatCount() == 0;
        switch (keyCode) {
            // D-pad up and down act on key release, clicking next and previous in the same way as
            // the channel keys do on key press.
            case KeyEvent.KEYCODE_DPAD_UP:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                target = findViewById(R.id.exo_next);
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                target = findViewById(R.id.exo_prev);
                break;
            // Left and right only restart the hide timer and consume the key.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            // Toggles the controls; when showing them, focus goes to pause while playing and to
            // play otherwise.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hideControls();
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    (videoPlayer.isPlaying() ? pauseButton : playButton).requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                // Pauses only on the first event and only while playing; the key is consumed in
                // every case.
                if (firstEvent && videoPlayer.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            // Both codes click the rewind button, so they add to the pending rewind offset like a
            // touch press.
            case 275:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                target = findViewById(R.id.exo_rew);
                break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case 274:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                target = findViewById(R.id.exo_ffwd);
                break;
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // Starts playback only on a first event while paused; every other case, including
                // repeated events, pauses.
                if (firstEvent && !videoPlayer.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                // Only starts playback; when the player is already playing, the key is consumed
                // with no effect.
                if (firstEvent && !videoPlayer.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                }
                return true;
            default:
                return super.onKeyUp(keyCode, keyEvent);
        }
        ((View) target).performClick();
        return true;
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
        collapseToolbar();
        if (videoPlayer != null) {
            videoPlayer.resumePlayer();
            resetAfterPlayback();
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
