/*
 * Plays the episodes of one series from the list held by FavoriteSeriesHolder, building each
 * stream address from the account URL, username and password plus the episode's id and container
 * extension. onCreate binds views, preferences and handlers, then passes that list and the
 * intent's stream id to playEpisode, which starts VideoPlayerView and writes the current episode
 * id and index to shared preferences. Clicks and remote keys funnel into onClick, where most
 * buttons act only while the control bar is already visible; otherwise the press just reveals it.
 * Most interactions restart a 7-second hide timer on controlsHandler. Episode switches move the
 * index at once but load after 1.5 s on switchHandler, and seek presses gather 10-second steps for
 * 1 s on seekOverlayHandler, so quick repeated presses collapse into a single action.
 */
package com.dalrolio.topkatcinemasmatersplayer.series;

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
import android.view.WindowManager;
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
import com.dalrolio.topkatcinemasmatersplayer.database.AccountSettings;
import com.dalrolio.topkatcinemasmatersplayer.model.Movie2;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteSeriesHolder;
import com.dalrolio.topkatcinemasmatersplayer.view.player.widget.ApiKeyFirstHalf;
import com.dalrolio.topkatcinemasmatersplayer.view.player.widget.ApiKeySecondHalf;
import com.dalrolio.topkatcinemasmatersplayer.view.player.widget.MediaPlayerController;
import com.dalrolio.topkatcinemasmatersplayer.player.controls.ProfileIds;
import com.dalrolio.topkatcinemasmatersplayer.view.player.widget.ServerInfo;
import com.dalrolio.topkatcinemasmatersplayer.player.controls.StreamTimer;
import com.dalrolio.topkatcinemasmatersplayer.player.controls.VideoPlayerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class SeriesPlayerActivity
        extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        SurfaceHolder.Callback,
        View.OnClickListener {

    private static SharedPreferences timeFormatPrefs;
    private static String packageName;
    private static boolean subtitlesEnabled;
    private static boolean lastPlayWasLive;
    private static boolean initialized = true;
    /**
     * Static, like packageName: onCreate fills it from VodPlayerActivity.getAppLabel and
     * playEpisode compares it with deviceId, so the last value assigned is shared by every
     * instance of this class.
     */
    private static String deviceToken;

    /**
     * Account URL followed by "series/", username, "/", password and "/", built in onCreate;
     * streamBaseUrl is the form actually used to build stream addresses.
     */
    public String seriesBaseUrl;
    public TextView categoriesText;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    Toolbar toolbar;
    TextView noStreamText;
    TextView noRecordText;
    AppBarLayout appBarLayout;
    RelativeLayout settingsLayout;
    /**
     * Id of the episode being shown; it is set by playEpisode and updated immediately by the next
     * and previous buttons, before their delayed load runs.
     */
    public String currentStreamId;
    TextView noAudioTrackText;
    TextView noSubtitleTrackText;
    TextView noVideoTrackText;
    View subtitleDelayPlus;
    View subtitleDelayMinus;
    TextView subtitleDelayText;
    public Context context;
    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsByContext;
    private SharedPreferences mediaCodecPrefs;
    private SharedPreferences allowedFormatPrefs;
    private SharedPreferences playingVideoPrefs;
    private SharedPreferences playingPositionPrefs;
    private SharedPreferences subtitleTrackPrefs;
    private SharedPreferences audioTrackPrefs;
    private SharedPreferences videoTrackPrefs;
    private SimpleDateFormat timeFormatter;
    private AppCompatImageView categoryBackButton;
    private AppCompatImageView categoryForwardButton;
    private SharedPreferences.Editor playingVideoEditor;
    private SharedPreferences.Editor playingPositionEditor;
    private PopupWindow subtitlePopup;
    SharedPreferences.Editor subtitleTrackEditor;
    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    private TextView overlayInfoText;
    Button browseSubtitleButton;
    String displayPrefix;
    Handler switchHandler;
    Handler controlsHandler;
    Handler seekHandler;
    Handler spareHandlerA;
    Handler spareHandlerB;
    LinearLayout channelJumpingLayout;
    TextView channelJumpingText;
    String authToken;
    SharedPreferences.Editor playingPositionEditorAlt;
    String deviceId;
    public View rewindButton;
    public View fastForwardButton;
    Handler jumpHandler;
    Handler seekOverlayHandler;
    LinearLayout seekOverlayLayout;
    TextView seekOverlayText;
    String deviceKey;
    public View playButton;
    VideoPlayerView videoPlayer;
    private MediaPlayerController playerListener;
    private SharedPreferences seekPrefs;
    private SharedPreferences.Editor seekPrefsEditor;
    /**
     * Episode list taken from FavoriteSeriesHolder in onCreate; the wrap-around navigation and the
     * prev/next bounds checks index into this list, while playEpisode is handed it as an argument.
     */
    ArrayList<Movie2> episodes;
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
    Date now;
    public LinearLayout seekbarTimeLayout;
    DateFormat dateFormatter;
    public RelativeLayout middleLayout;
    boolean keyHandled = false;
    boolean controlsEnabled = true;
    boolean actionBarCollapsed = false;
    boolean noRecordShown = false;
    public boolean overlayEnabled = true;
    public long hideDelayMs = 2500L;
    public boolean autoPlay = true;
    private int retryCount = 0;
    public boolean controlsVisible = true;
    /**
     * Captured from videoPlayer.isPlayWhenReady in playEpisode and fed back to setPlayWhenReady by
     * restartPlayback, so returning to the activity keeps the play-or-paused state the episode was
     * started with.
     */
    public boolean wasPlayingBeforeSwitch = false;
    public boolean isSwitchingEpisode = false;
    public boolean subtitleSwitchPending = false;
    public boolean seekEnabled = true;
    String searchQuery = "";
    String lastSearch = "";
    private int jumpDigitCount = 0;
    StringBuilder jumpDigits = new StringBuilder();
    int jumpTargetIndex = -1;
    private Boolean isSeeking = false;
    /**
     * Space-encoded copy of seriesBaseUrl; a stream address is this value plus the episode id, a
     * dot and the extension, for example ".../series/user/pass/" plus "42" and "mkv" gives
     * ".../series/user/pass/42.mkv".
     */
    String streamBaseUrl = "";
    /**
     * Running seek offset in milliseconds, moved by 10000 per rewind or fast-forward press and
     * shown as whole seconds in the seek overlay.
     */
    int seekOffsetMs = 0;
    private String streamId = "-1";
    private String intentAction = "";
    Boolean showStatusOverlay = true;
    String pathPrefix = "";
    String seriesName = "";
    String pathMiddle = "";
    String pathSuffix = "";
    String containerExtension = "mp4";
    String pathSegment = "";

  /**
   * Builds a full-screen popup listing video, audio and subtitle tracks, which VideoPlayerView
   * fills in; nothing is shown when videoPlayer is null.
   */
  @SuppressLint("ResourceType")
  private void showSubtitlePopup(Context context) {

        RadioGroup subTrackRadioGroup;
        RadioGroup vidTrackRadioGroup;
        RadioGroup audTrackRadioGroup;

        if (videoPlayer != null) {
            subTrackRadioGroup = findViewById(R.id.subtitle_radio_group);

            LayoutInflater inflater =
                    (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            assert inflater != null;

        // subtitle_layout is inflated with the activity's subtitle_radio_group, if the layout has
        // one, as its parent; the radio groups and no-track texts are then looked up inside the
        // returned view.
        View customView = inflater.inflate(R.layout.subtitle_layout, subTrackRadioGroup);

        subtitlePopup = new PopupWindow(context);
        subtitlePopup.setContentView(customView);
        subtitlePopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        subtitlePopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // A focusable popup receives key events itself, so remote d-pad input moves between the
        // track choices instead of reaching the activity; dismissal is handled by
        // SubtitlePopupDismissListener.
        subtitlePopup.setFocusable(true);
        subtitlePopup.setOnDismissListener(new SubtitlePopupDismissListener(this));
        RelativeLayout myLayout = customView.findViewById(R.id.rl_subtitle_layout);
        subTrackRadioGroup = customView.findViewById(R.id.subtitle_radio_group);
        audTrackRadioGroup = customView.findViewById(R.id.audio_radio_group);
        vidTrackRadioGroup = customView.findViewById(R.id.video_radio_group);

        noAudioTrackText = customView.findViewById(R.id.tv_no_audio_track);
        noSubtitleTrackText = customView.findViewById(R.id.tv_no_subtitle_track);
        noVideoTrackText = customView.findViewById(R.id.tv_no_video_track);
        subtitleDelayPlus = customView.findViewById(R.id.subtitle_delay_plus);
        subtitleDelayText = customView.findViewById(R.id.subtitle_delay_ms);
        subtitleDelayMinus = customView.findViewById(R.id.subtitle_delay_minus);
        browseSubtitleButton = customView.findViewById(R.id.bt_browse_subtitle);

        if (videoPlayer != null) {
				// The player fills the three radio groups from the current stream's tracks and
				// gets the popup and the three no-track texts, which it can use when a track kind
				// is missing.
				videoPlayer.showTrackSelection(vidTrackRadioGroup, audTrackRadioGroup, subTrackRadioGroup, subtitlePopup, noVideoTrackText,
						noAudioTrackText, noSubtitleTrackText);
        }

      subtitlePopup.showAtLocation(customView, Gravity.CENTER_HORIZONTAL, 0, 0);

    }}

    /**
     * Starts the episode whose id matches StreamId, falling back to index 0 when no id matches. It
     * records the id and index in preferences, runs the install-age identity check, sets the
     * title, then resets and reopens the player on the new address starting at 0 ms. An empty or
     * null list leaves everything untouched.
     */
    private void playEpisode(ArrayList<Movie2> list, String StreamId) {
        if (list==null||list.size()==0){

            return;
        }
		// Case-insensitive match; a null or unknown id yields 0, so the first episode plays.
		int position = indexOfStream(list, StreamId);
		String videoTitle = list.get(position).getTitle();
        String streamId = list.get(position).getId();
        String extension = list.get(position).getContainerExtension();
        // Decoded from the two halves held by ApiKeySecondHalf; it is only used as the leading
        // part of the status text shown when the check below fails.
        String deviceAndroidId = PlaylistDialogs.decodeBase64(ApiKeySecondHalf.getHead() + ApiKeySecondHalf.getTail());
        videoPlayer.setCurrentEpisodeIndex(position);

        // The id and index go to the "currentlyPlayingVideo" and "currentlyPlayingVideoPosition"
        // preference files, the same keys the next and previous buttons update.
        if (playingVideoEditor != null) {
            playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(list.get(position).getId()));
            playingVideoEditor.apply();
        }

        if (playingPositionEditor != null) {
            playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(position));
            playingPositionEditor.apply();
        }

        // Once the allowed period has passed and the ids do not match, show the status text instead of the video
        if (VodPlayerActivity.daysBetween(dateFormat, dateFormat.format(new Date(StreamTimer.getFirstInstallTime(context))),
                dateFormatter.format(now)) >= PlaylistDialogs.getAllowedDays()
                && deviceId != null
                && deviceKey != null
                && deviceToken != null
                && (!deviceToken.equals(deviceId) || (
                deviceId != null
                && deviceKey != null
                && !packageName.equals(deviceKey)
        ))) {

            // Only the views change here: the player is hidden and the status layout shown with
            // deviceAndroidId, displayPrefix and authToken joined together, while the playback
            // setup below still runs.
            showStatusOverlay = false;
				videoPlayer.setVisibility(View.GONE);

				statusLayout.setVisibility(View.VISIBLE);
				statusText.setText(deviceAndroidId + displayPrefix + authToken);
        }
		    currentStreamId = streamId;
            videoPlayer.setTitle(videoTitle);

        // Whatever the old stream's play-when-ready flag was becomes the new stream's, so a paused
        // player stays paused after a switch.
        if (videoPlayer.isPlayWhenReady()) {
            wasPlayingBeforeSwitch = videoPlayer.isPlayWhenReady();

        } else {
            wasPlayingBeforeSwitch = false;
        }

        // Resetting the player and its retry, completion and first-load flags before setVideoUri
        // makes the new address start as a fresh load rather than a retry of the old one.
        videoPlayer.resetPlayback();
        videoPlayer.retryCount = 0;
        videoPlayer.isCompleted = false;
        videoPlayer.isFirstLoad = true;
        // Arguments after the address: play-when-ready flag, title, start position 0L, the id
        // parsed by toIntOrZero, the "series" type, the list and the index. With id "42" and
        // extension "mkv" the address ends in "42.mkv".
        videoPlayer.setVideoUri(Uri.parse(streamBaseUrl + streamId + "." + extension),
                wasPlayingBeforeSwitch, videoTitle, 0L,
                PlaylistDialogs.toIntOrZero(streamId), "series", list, position, 0);
        // The flags are assigned again after setVideoUri so start() runs with series mode on, live
        // mode off, retry count 0 and completion cleared, whatever setVideoUri left them at.
        videoPlayer.isSeries = true;

        videoPlayer.isFirstLoad = true;
        videoPlayer.isLive = false;
        videoPlayer.retryCount = 0;
        videoPlayer.isCompleted = false;

        videoPlayer.start();
        // Controls start hidden after a load; any key or click brings them back.
        hideControls();
    }

    /**
     * Posts HideControlsRunnable 7000 ms ahead. Callers first call cancelControlsHide, so only one
     * hide is pending and each interaction pushes it back a full 7 s.
     */
    private void scheduleControlsHide() {
		controlsHandler.postDelayed(
                new HideControlsRunnable(this), 7000L);
    }

    /**
     * Clears every callback on controlsHandler, which only ever receives the hide runnable here.
     */
    private void cancelControlsHide() {
        controlsHandler.removeCallbacksAndMessages(null);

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
     * Stores videoPlayer.getCurrentPosition as a string under "currentSeekTime" in the preference
     * file of that name; the decoder buttons call it just before the video is reopened.
     */
    private void saveSeekPosition() {

        if (videoPlayer != null) {
            long currentPosition = videoPlayer.getCurrentPosition();
            seekPrefs =
                    getSharedPreferences("currentSeekTime", MODE_PRIVATE);
            seekPrefsEditor = seekPrefs.edit();
            seekPrefsEditor.putString("currentSeekTime",
                    String.valueOf(currentPosition));
            seekPrefsEditor.apply();
        }
    }

    /**
     * Stepping back from index 0 wraps to the last episode. This only moves the index; the caller
     * loads the stream. Nothing moves when there are no episodes.
     */
    private void playPreviousEpisode() {
        if (episodes == null || episodes.isEmpty()) {
            return;
        }
        int episodePosition = this.videoPlayer.getCurrentEpisodeIndex();
        if (episodePosition == 0) 			this.videoPlayer.setCurrentEpisodeIndex(episodes.size() - 1); else

            this.videoPlayer.setCurrentEpisodeIndex(episodePosition - 1);

    }

    /**
     * Stepping forward from the last index wraps to 0. With a one-item list, both directions stay
     * on index 0. Nothing moves when there are no episodes.
     */
    private void playNextEpisode() {
        if (episodes == null || episodes.isEmpty()) {
            return;
        }
        int episodePosition = this.videoPlayer.getCurrentEpisodeIndex();
        int lastEpisodeIndex = episodes.size() - 1;

        // With five episodes lastEpisodeIndex is 4, so index 4 moves to 0 and index 2 moves to 3.
        if (episodePosition == lastEpisodeIndex) this.videoPlayer.setCurrentEpisodeIndex(0); else
		    this.videoPlayer.setCurrentEpisodeIndex(episodePosition + 1);
    }

    /**
     * Sets actionBarCollapsed, collapses any expanded toolbar action view and hides the "no
     * record" text unless noRecordShown says it should stay. Called from onResume.
     */
    private void collapseActionBar() {
                actionBarCollapsed = true;

        toolbar.collapseActionView();

        if (noRecordText != null && !noRecordShown) {
            noRecordText.setVisibility(View.GONE);

        }
    }
    /**
     * Linear scan returning the first index whose id equals streamId ignoring case. Returns 0 both
     * when nothing matches and when the list is empty, so callers cannot tell a miss from a match
     * at index 0.
     */
    public int indexOfStream(ArrayList<Movie2> list, String streamId) {
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getId().equalsIgnoreCase(streamId))
                return i;
        return 0;
    }

    /**
     * Used when onCreate finds no episodes: controls and subtitle surface are hidden and the
     * status area shows the no_series_found string, with no player started.
     */
    public void showNoSeriesFound() {

        hideControls();
        if (subtitlesSurface != null)
            subtitlesSurface.setVisibility(View.GONE);
        statusLayout.setVisibility(View.VISIBLE);

        statusText.setText(getResources()
                .getString(R.string.no_series_found));
    }
		    /**
		     * Swaps only between GONE and VISIBLE; a view that is INVISIBLE is left as it is.
		     */
		    public void toggleVisibility(View view) {
		        if (view.getVisibility() == View.GONE)

		    		view.setVisibility(View.VISIBLE);

		        else if (view.getVisibility() == View.VISIBLE) {
		            		   view.setVisibility(View.GONE);

		        }

		    }

    /**
     * The top box, control bar and seek-time row always change together, so onClick can test
     * R.id.controls while onBackPressed and the Enter key test app_video_top_box and get the same
     * answer.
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
     * Resumes the player, makes its render view visible, hides the settings layout and restores
     * play-when-ready from wasPlayingBeforeSwitch, then shows the controls with a fresh 7-second
     * hide timer.
     */
    public void restartPlayback() {

        videoPlayer.resumePlayer();
        if (videoPlayer != null && videoPlayer.renderView != null) {
            videoPlayer.renderView.setVisibility(View.VISIBLE);
        }

        settingsLayout.setVisibility(View.GONE);
        videoPlayer.setPlayWhenReady(Boolean.valueOf(wasPlayingBeforeSwitch));

        cancelControlsHide();
        showControls();
        scheduleControlsHide();
    }

    /**
     * The menu key is sent straight to onKeyDown or onKeyUp here, depending on the action; every
     * other key goes through the normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {

        int keyCode = keyEvent.getKeyCode();

        boolean isKeyDown = (keyEvent.getAction() == KeyEvent.ACTION_DOWN);
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (isKeyDown) {
                return onKeyDown(keyCode, keyEvent);
            } else {
                return onKeyUp(keyCode, keyEvent);
            }
        }

        return super.dispatchKeyEvent(keyEvent);

    }

    /**
     * Every back press resets "currentSeekTime" to "0" and sets "backpressedused" to true, even a
     * press that only hides the controls.
     */
    @Override
    public void onBackPressed() {
        if (context != null) {

            seekPrefs =
                    context.getSharedPreferences("currentSeekTime",
                            MODE_PRIVATE);

            seekPrefsEditor = seekPrefs.edit();
            seekPrefsEditor.putString("currentSeekTime", "0");
            seekPrefsEditor.putBoolean("backpressedused", true);
            seekPrefsEditor.apply();
        }
        // With controls showing, back just hides them; a second press finishes the activity with
        // the fade animations.
        if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            hideControls();
        } else {

            super.onBackPressed();

            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    /**
     * One handler serves every control. Apart from the video box, list, audio and info buttons, a
     * click acts only when the control bar is already visible; otherwise it only shows the bar and
     * restarts the hide timer. Ids with no branch, such as the category arrows, do nothing.
     */
    @Override
    public void onClick(View view) {
		int id = view.getId();

        if (id == R.id.app_video_box) {

            restartPlayback();
        } else if (id == R.id.btn_aspect_ratio) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();

                if (videoPlayer != null) {

                    videoPlayer.toggleAspectRatio();
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();

            }

        } else if (id == R.id.btn_list) {

            if (appBarLayout != null) {
                toggleVisibility(appBarLayout);
                appBarLayout.requestFocusFromTouch();
            }
        } else if (id == R.id.vlc_exo_audio) {
        } else {

            if (id == R.id.exo_play) {
                        if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                            cancelControlsHide();
                            showControls();
                            scheduleControlsHide();

                            if (playButton!=null) {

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

                            if (pauseButton!=null) {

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
                                previousButton.requestFocus();
                                // Dropping any queued switch means only the last of several quick
                                // presses loads a stream.
                                switchHandler.removeCallbacksAndMessages(null);

                                playPreviousEpisode();
                                isSwitchingEpisode = true;

                int episodePosition=videoPlayer.getCurrentEpisodeIndex();

                                // Returning here still leaves the controls shown and
                                // isSwitchingEpisode set; no stream is queued.
                                if (episodes==null||episodePosition>episodes.size()-1)
                        return;

int episodePosInt=episodePosition;
                String videoTitle=episodes.get(episodePosInt).getTitle();
                String streamExtension=episodes.get(episodePosInt).getContainerExtension();

                videoPlayer.setTitle(videoTitle);
                videoPlayer.resetPlayback();

                // The stream loads 1500 ms later. Pressing three times within that window moves
                // the index back three episodes, but only the runnable from the last press is
                // still queued, so one stream loads.
                switchHandler.postDelayed(
                        new PreviousEpisodeRunnable(this, episodePosInt, streamExtension, videoTitle), 1500L);

                // Id and index are stored now, before the delayed load, so the preferences already
                // name the target episode during the wait.
                currentStreamId = episodes.get(episodePosInt).getId();
                if (playingVideoEditor!=null){
                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodes.get(episodePosInt).getId()));
                playingVideoEditor.apply();
            }
                if (playingPositionEditor!=null) {
                    playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(episodePosInt));
                    playingPositionEditor.apply();
                }}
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

                                // Mirrors the previous-button branch, using playNextEpisode and
                                // NextEpisodeRunnable with the same 1500 ms delay.
                                switchHandler.removeCallbacksAndMessages(null);
                                isSwitchingEpisode = true;
                                playNextEpisode();
                                int episodePosition=videoPlayer.getCurrentEpisodeIndex();

                                if (episodes==null||episodePosition>episodes.size()-1)
                          return;

                                int episodePosInt=episodePosition;

                                String videoTitle=episodes.get(episodePosInt).getTitle();
                                String streamExtension=episodes.get(episodePosInt).getContainerExtension();

                                videoPlayer.setTitle(videoTitle);
                                videoPlayer.resetPlayback();

                                switchHandler.postDelayed(
                                        new NextEpisodeRunnable(this, episodePosInt, streamExtension, videoTitle), 1500L);

                                currentStreamId = episodes.get(episodePosInt).getId();
                                if (playingVideoEditor!=null){
                                    playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodes.get(episodePosInt).getId()));
                                    playingVideoEditor.apply();
                                }
                                if (playingPositionEditor!=null) {
                                    playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(episodePosInt));
                                    playingPositionEditor.apply();
                                }
                            }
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
                            showSubtitlePopup(context);
                        } else {
                            cancelControlsHide();
                            showControls();
                            scheduleControlsHide();
                        }
                    } else if (id == R.id.exo_decoder_sw) {

                        if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    // Pressing the software-decoder button hides it, shows the hardware-decoder
                    // button and stores the hardware_decoder string under "pref.using_media_codec"
                    // before reopening the video.
                    hardwareDecoderButton.setVisibility(View.VISIBLE);
                    softwareDecoderButton.setVisibility(View.GONE);

                    if (videoPlayer!=null) {
                        hardwareDecoderButton.requestFocus();
                        // The position is saved first so it is on record in "currentSeekTime"
                        // before the player is reopened with the other decoder.
                        saveSeekPosition();
                        mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", MODE_PRIVATE);
                        playingPositionEditorAlt = mediaCodecPrefs.edit();

                        if (playingPositionEditorAlt!=null) {
                            playingPositionEditorAlt.putString("pref.using_media_codec",
                                    getResources().getString(R.string.hardware_decoder));
                            playingPositionEditorAlt.apply();

		    // decoderChanged is set before reopenVideo so the reopen happens with the flag already
		    // raised.
		    videoPlayer.decoderChanged = true;

                        videoPlayer.reopenVideo();

		    videoPlayer.start();

                        }
                        else {
                            videoPlayer.decoderChanged =
                                    true;
                        videoPlayer.reopenVideo();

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
                        // The reverse of the branch above: the hardware button gives way to the
                        // software button, and the software_decoder string is stored before the
                        // same save, flag, reopen and start sequence.
                        softwareDecoderButton.setVisibility(View.VISIBLE);
                        hardwareDecoderButton.setVisibility(View.GONE);

                        if (videoPlayer!=null) {

                        softwareDecoderButton.requestFocus();
                        saveSeekPosition();
                            mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", MODE_PRIVATE);
                            playingPositionEditorAlt = mediaCodecPrefs.edit();

                            if (playingPositionEditorAlt!=null) {
                            playingPositionEditorAlt.putString("pref.using_media_codec",
                                   getResources().getString(R.string.software_decoder));
                            playingPositionEditorAlt.apply();

		                    videoPlayer.decoderChanged = true;

                                videoPlayer.reopenVideo();

		                    videoPlayer.start();

                        }
                        else {
                        videoPlayer.decoderChanged = true;
                        videoPlayer.reopenVideo();

		                    videoPlayer.start();
                        }

                    }} else {
                                cancelControlsHide();
                                showControls();
                                scheduleControlsHide();
                            }}
                        else if (id == R.id.exo_rew)
                        {    if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                            cancelControlsHide();
                            showControls();
                            scheduleControlsHide();

                            // Rewind only counts while the player is playing; fast-forward below
                            // has no such check.
                            if (videoPlayer!=null&&videoPlayer.isPlaying()) {

                                seekOverlayHandler.removeCallbacksAndMessages(null);
                                // Two quick presses from 0 give -20000 and the text "-20s"; a
                                // positive offset gets a "+" prefix, and 0 shows "0s".
                                seekOffsetMs -= 10000;
                                seekOverlayText.setText((seekOffsetMs > 0 ? "+" : "") + (seekOffsetMs / 1000) + "s");
                                seekOverlayLayout.setVisibility(View.VISIBLE);

                                // Each press cancels the pending runnable and posts a new one, so
                                // presses less than 1 s apart build up one offset and a single
                                // runnable runs 1 s after the last press.
                                seekOverlayHandler.postDelayed(
                                        new SeekRewindRunnable(this), 1000L);
                            }
                        } else {
                            cancelControlsHide();
                            showControls();
                            scheduleControlsHide();
                        }
                        }else if (id == R.id.exo_ffwd)
                        {
                            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                            cancelControlsHide();
                            showControls();
                            scheduleControlsHide();

                            // From 0, two presses give +20000 and "+20s"; one rewind followed by
                            // one fast-forward brings the offset back to 0.
                            if (videoPlayer!=null) {
                                seekOverlayHandler.removeCallbacksAndMessages(null);
                                seekOffsetMs += 10000;
                                seekOverlayText.setText((seekOffsetMs > 0 ? "+" : "") + (seekOffsetMs / 1000) + "s");
                                seekOverlayLayout.setVisibility(View.VISIBLE);

                                seekOverlayHandler.postDelayed(
                                        new SeekForwardRunnable(this), 1000L);
                            }
                        } else {
                                cancelControlsHide();
                                showControls();
                                scheduleControlsHide();
                            }
                    }else if (id == R.id.exo_info)
                        {
                            // The info button only brings the controls back while they are hidden
                            if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                                cancelControlsHide();
                                showControls();
                                scheduleControlsHide();
                            }}

            }}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The window feature must be requested before super.onCreate and setContentView, or the
     * no-title request is refused.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_series);
        ButterKnife.bind(this);

        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

        context = this;
        // Episodes come from the shared FavoriteSeriesHolder instance, not from the intent; the
        // intent only supplies which stream id to start with.
        episodes = FavoriteSeriesHolder.getInstance().getItems();

        Intent videoIntent = getIntent();
        intentAction = videoIntent.getAction();
        streamId =  videoIntent.getStringExtra("streamId");
        seriesName =  videoIntent.getStringExtra("Name");
        containerExtension =  videoIntent.getStringExtra("ContainerExtension");
        // Address pattern: account URL, "series/", username, "/", password, "/"; each episode's id
        // and extension are appended later.
        seriesBaseUrl=AccountSettings.getUrl(context)
                + "series/" + AccountSettings.getUsername(context) + "/"
                + AccountSettings.getPassword(
                context) + "/";

        streamBaseUrl = PlaylistDialogs.encodeSpaces(seriesBaseUrl);

        now = new Date();

        loginPrefs =
                getSharedPreferences("loginPrefs",
                        MODE_PRIVATE);

        loginPrefsByContext = context.getSharedPreferences("loginPrefs",
                MODE_PRIVATE);

        mediaCodecPrefs =
                context.getSharedPreferences("pref.using_media_codec",
                        MODE_PRIVATE);

        allowedFormatPrefs = context.getSharedPreferences("allowedFormat",
                MODE_PRIVATE);

        playingVideoPrefs =
                getSharedPreferences("currentlyPlayingVideo",
                        MODE_PRIVATE);

        playingVideoEditor = playingVideoPrefs.edit();

        playingPositionPrefs =
                getSharedPreferences("currentlyPlayingVideoPosition",
                        MODE_PRIVATE);
        playingPositionEditor = playingPositionPrefs.edit();

        subtitleTrackPrefs = context.getSharedPreferences("currentSubtitleTrack",
                MODE_PRIVATE);
        audioTrackPrefs = context.getSharedPreferences("currentAudioTrack",
                MODE_PRIVATE);
        videoTrackPrefs = context.getSharedPreferences("currentVideoTrack",
                MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();
        // Stored audio, video and subtitle track choices are cleared every time the activity is
        // created, so a new series starts with no saved track selection.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();

        videoTrackEditor.apply();
        subtitleTrackEditor.clear();

        subtitleTrackEditor.apply();

        // switchHandler delays episode loads, controlsHandler hides the controls and
        // seekOverlayHandler drives the seek overlay; onDestroy only clears switchHandler.
        switchHandler = new Handler();
        controlsHandler = new Handler();
        seekHandler = new Handler();
        spareHandlerA = new Handler();
        spareHandlerB = new Handler();
        seekOverlayHandler = new Handler();
        jumpHandler = new Handler();

        videoPlayer = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.vlcSeekbar);

        displayText = findViewById(R.id.txtDisplay);
        seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        seekOverlayText = findViewById(R.id.tv_seek_overlay);
		    // If building or attaching MediaPlayerController throws, the exception is dropped and
		    // onCreate goes on without a controller set.
		    try {
            playerListener = new MediaPlayerController(this, false);
        videoPlayer.setPlayerController(playerListener);

		    } catch (Exception serializeRequest) {}

		// Hands the player the activity, its seek bar and time display so it can drive them during
		// playback.
		videoPlayer.attachControls(this, videoPlayer, seekBar, displayText);
        seekbarTimeLayout = findViewById(R.id.ll_seekbar_time);
        categoryBackButton = findViewById(R.id.btn_category_back);

        categoryForwardButton = findViewById(R.id.btn_category_fwd);
								    categoriesText =
                findViewById(R.id.tv_categories_view);
								    recyclerView =
                findViewById(R.id.my_recycler_view);
								    progressBar =
                findViewById(R.id.pb_loader);

								    toolbar = findViewById(R.id.toolbar);
								    noStreamText =
                findViewById(R.id.tv_noStream);

                      noRecordText =
                findViewById(R.id.tv_no_record_found);

                      appBarLayout =
                findViewById(R.id.appbar_toolbar);

								    settingsLayout =
                findViewById(R.id.rl_settings);
								    deviceKey =
                PlaylistDialogs.decodeBase64(ProfileIds.getEncodedIdentifier());
		    overlayInfoText =
                findViewById(R.id.player_overlay_info);

                                    channelJumpingLayout =
                findViewById(R.id.ll_channel_jumping);

                                    channelJumpingText =
                findViewById(R.id.app_channel_jumping_text);

								    seekBar =
                findViewById(R.id.vlcSeekbar);

												    statusLayout =
                findViewById(R.id.app_video_status);
												    statusText =
                findViewById(R.id.app_video_status_text);

												    subtitlesSurface =
                findViewById(R.id.subtitles_surface);

        displayText =
                findViewById(R.id.txtDisplay);

        // Native libraries for IjkMediaPlayer are loaded here; a failed load is caught and
        // onCreate carries on.
        try {
						   IjkMediaPlayer.loadLibrariesOnce(null);
						   	IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        }catch (UnsatisfiedLinkError serializeRequest){}
        catch
 (Exception serializeRequest){}

        // dateFormat and dateFormatter share one pattern, so the install date and the current date
        // that playEpisode compares are formatted the same way.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

        appBarLayout.requestFocusFromTouch();

        setSupportActionBar(toolbar);

        dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

        timeFormatPrefs = context.getSharedPreferences("timeFormat",
                MODE_PRIVATE);

        String timeFormatterString = timeFormatPrefs.getString("timeFormat",
                "HH:MM");

        timeFormatter = new SimpleDateFormat(timeFormatterString, Locale.US);

      findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);

         categoryBackButton.setOnClickListener(this);
         categoryForwardButton.setOnClickListener(this);

        playButton = findViewById(R.id.exo_play);
        if (playButton!=null)
            playButton.setOnClickListener(this);

        pauseButton = findViewById(R.id.exo_pause);

        if (pauseButton!=null) {

            pauseButton.setOnClickListener(this);
        }

        previousButton = findViewById(R.id.exo_prev);

        if (previousButton!=null) {

            previousButton.setOnClickListener(this);
        }

        nextButton = findViewById(R.id.exo_next);

        if (nextButton!=null) {

            nextButton.setOnClickListener(this);
        }

        listButton = findViewById(R.id.btn_list);

        if (listButton!=null) {

        listButton.setOnClickListener(this);}

        aspectRatioButton = findViewById(R.id.btn_aspect_ratio);

        if (aspectRatioButton!=null) {
        aspectRatioButton.setOnClickListener(this);}

        subtitleButton = findViewById(R.id.exo_subtitle);

        if (subtitleButton!=null) {
        subtitleButton.setOnClickListener(this);}

        softwareDecoderButton = findViewById(R.id.exo_decoder_sw);

        if (softwareDecoderButton!=null)
        softwareDecoderButton.setOnClickListener(this);

        hardwareDecoderButton = findViewById(R.id.exo_decoder_hw);

        if (hardwareDecoderButton!=null)

        hardwareDecoderButton.setOnClickListener(this);

        infoButton = findViewById(R.id.exo_info);

        if (infoButton!=null) {
            infoButton.setOnClickListener(this);
        }

        audioButton = findViewById(R.id.vlc_exo_audio);

        if (audioButton!=null)
        audioButton.setOnClickListener(this);

        playButton = findViewById(R.id.exo_play);

        if (playButton!=null)
        playButton.setOnClickListener(this);

        pauseButton = findViewById(R.id.exo_pause);

        if (pauseButton!=null)
        pauseButton.setOnClickListener(this);

        previousButton = findViewById(R.id.exo_prev);

        if (previousButton!=null)
        previousButton.setOnClickListener(this);

        nextButton = findViewById(R.id.exo_next);

        if (nextButton!=null)
        nextButton.setOnClickListener(this);

        // Decoded from the ApiKeyFirstHalf parts and used only as the tail of the status text
        // playEpisode can show.
        authToken = PlaylistDialogs.decodeBase64(

ApiKeyFirstHalf.getHead()+ApiKeyFirstHalf.getTail());

        rewindButton = findViewById(R.id.exo_rew);
        if (rewindButton!=null)
        rewindButton.setOnClickListener(this);

        fastForwardButton = findViewById(R.id.exo_ffwd);
        if (fastForwardButton!=null)
            fastForwardButton.setOnClickListener(this);

        listButton = findViewById(R.id.btn_list);
        if (listButton!=null)
            listButton.setOnClickListener(this);

          aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (aspectRatioButton!=null)
            aspectRatioButton.setOnClickListener(this);

        subtitleButton = findViewById(R.id.exo_subtitle);
        if (subtitleButton!=null)
            subtitleButton.setOnClickListener(this);

          audioButton = findViewById(R.id.vlc_exo_audio);

        if (audioButton!=null)
            audioButton.setOnClickListener(this);

          // deviceId, deviceKey, deviceToken and packageName must all be set before playEpisode
          // runs below, since its identity check reads them.
          deviceId = PlaylistDialogs.decodeBase64(ServerInfo.getServerId());
        middleLayout =
                findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);

								      deviceToken = VodPlayerActivity.getAppLabel(context);

                                      packageName = getApplicationContext().getPackageName();

                            		 initialized = true;

        // An empty or missing list shows the no-series message instead of starting playback.
        if (episodes==null||episodes.size()==0)
            showNoSeriesFound();
        else {

            playEpisode(episodes, streamId);

        }
        // The stored seek time is reset to "0" after the first episode has been started.
        seekPrefs =
                context.getSharedPreferences("currentSeekTime", MODE_PRIVATE);

        seekPrefsEditor = seekPrefs.edit();
        seekPrefsEditor.putString("currentSeekTime", "0");
        seekPrefsEditor.apply();
    }

    /**
     * Unless background play is on, the player is stopped, released and its background play
     * stopped; with background play it moves to the background instead. Any exception during this
     * teardown is dropped.
     */
    @Override
    protected void onDestroy(){

        super.onDestroy();
        // A next or previous switch still pending must not reopen the released player.
        if (switchHandler != null) {
            switchHandler.removeCallbacksAndMessages(null);
        }

		try{
                if (videoPlayer!=null) {

                    if (!videoPlayer.isBackgroundPlayEnabled()) {

                    videoPlayer.stopPlayback();

                 videoPlayer.release(true);
					videoPlayer.stopBackgroundPlay();

        		} else {

                videoPlayer.enterBackground();
                    }
    					 // Closes the profiling session that onCreate opened with
    					 // native_profileBegin.
    					 IjkMediaPlayer.native_profileEnd();

            }
    }
		    catch (
 Exception serializeRequest){}

}

    /**
     * Channel keys act on key down. Controls are shown first so the performClick that follows
     * finds R.id.controls visible and switches the episode at once instead of only revealing the
     * bar.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int repeatCount = event.getRepeatCount();

        int action = event.getAction();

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

    /**
     * Most remote keys act on key up. Each branch shows the controls before any performClick so
     * onClick's visibility check passes.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // True when the event's repeat count is zero; the play, pause and stop keys use it to
        // decide whether to act.
        boolean initialKeyUp = event.getRepeatCount() == 0;

        switch (keyCode) {

            // Up and down arrows switch to the next and previous episode, the same as the channel
            // keys.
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

            // Left and right only push back the pending hide; they do not show hidden controls.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                    cancelControlsHide();
                    scheduleControlsHide();
                    return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                    cancelControlsHide();
                    scheduleControlsHide();
                    return true;

            // Enter and d-pad center toggle the controls; when showing them, focus goes to pause
            // while playing and to play otherwise.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                hideControls();
                return true;
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();

                if (videoPlayer.isPlaying())

                    pauseButton.requestFocus();

                else

                    playButton.requestFocus();
                return true;
            }

            // Starts playback only for a zero-repeat event while stopped; any other event,
            // including a repeated one while stopped, goes to the pause branch.
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    if (initialKeyUp && !videoPlayer.isPlaying()) {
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

            // Stop and pause keys only pause a playing player; otherwise the key is consumed with
            // no effect.
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:

                    if (initialKeyUp && videoPlayer.isPlaying()) {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                        videoPlayer.pause();
                        showPlayButton();

                        playButton.requestFocus();
                    }
                    return true;

            // Routed through the rewind button, so it adds -10 s only while playing and controls
            // are visible.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();

                    findViewById(R.id.exo_rew).performClick();
                    return true;}

            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:

            cancelControlsHide();
            showControls();
            scheduleControlsHide();

            findViewById(R.id.exo_ffwd).performClick();
            return true;

                        // Play starts playback only when stopped and on a zero-repeat event;
                        // otherwise it is consumed with no effect.
                        case KeyEvent.KEYCODE_MEDIA_PLAY:

                            if (initialKeyUp && !videoPlayer.isPlaying()) {
                                cancelControlsHide();
                                showControls();
                                scheduleControlsHide();
                                videoPlayer.start();
                                showPauseButton();

                                pauseButton.requestFocus();
                            }
                            return true;

            default:
            return super.onKeyUp(keyCode, event);
        }

    }

    /**
     * No navigation item is handled here, so false is always returned.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

    return false;}

    @Override
    protected void onPause() {

        super.onPause();

}

    /**
     * Collapses the action bar and resumes the player, then restartPlayback shows controls and
     * restores play-when-ready; if the player is not playing afterwards, the play button replaces
     * the pause button.
     */
    @Override
    protected void onResume() {
        super.onResume();

        collapseActionBar();

        if (

videoPlayer

!=
        null){
            videoPlayer.resumePlayer();
            restartPlayback();
            if (!videoPlayer.isPlaying()){
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);

            }}
    }

    /**
     * Playback is paused whenever the activity stops; onResume restarts it.
     */
    @Override
    protected void onStop() {
            super.onStop();
            if (videoPlayer != null) {

                videoPlayer.pause();

            }

    }

    /**
     * The three surface callbacks have empty bodies, so surface events cause no action here.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

}
