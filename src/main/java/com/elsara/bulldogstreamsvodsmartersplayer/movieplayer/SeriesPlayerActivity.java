/*
 * Plays one episode of a series full screen and lets the viewer step through the episode list held
 * by VodListStore, with the LegacyPlayerActivity view as the player. onCreate reads the starting
 * stream id from the intent, builds the series base URL from the saved login, wires the controls
 * to onClick and hands the list to playEpisode, which builds the URI and starts playback. Buttons,
 * remote keys and the D-pad all end in onClick, either directly or through performClick after the
 * controls are shown. A 7 second task on hideHandler hides the controls again. Episode switches
 * and seeks are debounced on their own handlers, and the current episode, its list position and
 * the seek time are written to SharedPreferences as strings.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.movieplayer;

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

import com.elsara.bulldogstreamsvodsmartersplayer.database.LoginPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.VodListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.AccountHashKeys;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.ClientKeyFirst;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.ClientKeyFourth;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.ClockUtils;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.DeviceIdProvider;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.LegacyPlayerActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.PlaybackCallback;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class SeriesPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {
    private static boolean adBlockActive;
    private static boolean overlayRequested;
    private static boolean statusVisible = true;
    /**
     * Set in onCreate from MoviePlayerActivity.getAppLabel and compared with serverHashKey in
     * playEpisode. It is static, so every instance of this activity shares it.
     */
    private static String appLabelText;

    private int skipCount = 0;
    public boolean playNextEnabled = true;
    private SimpleDateFormat timeLabelFormat;

    /**
     * playEpisode sets this to false when either key comparison fails; nothing in this class sets
     * it back to true.
     */
    Boolean allowSkip = true;
    /**
     * Whether playback should resume on its own: playEpisode copies it from isAutoStart, and
     * restartPlayback passes it to applyAutoStart.
     */
    public boolean wasPlaying = false;
    /**
     * Set to true by the previous and next branches of onClick before the delayed episode task is
     * posted.
     */
    public boolean autoAdvance = false;
    public long controlsTimeoutMs = 2500L;
    public boolean seekingByNav = false;
    public boolean subtitlesEnabled = true;
    public boolean controlsEnabled = true;
    public boolean audioEnabled = true;

    String currentFile = "";
    String statusDetail;
    String searchQuery = "";
    String lastQuery = "";
    String extraInfo = "";
    String seriesName = "";

    boolean autoplay = false;
    boolean showControlsOnStart = true;

    /**
     * Carries the pending HideControlsTask. Every scheduleControlsHide call is preceded by
     * cancelControlsHide, so at most one hide task is waiting at a time.
     */
    Handler hideHandler;
    /**
     * Holds the delayed PrevEpisodeTask or NextEpisodeTask. Each prev or next action clears it
     * first, and onDestroy clears it so no episode load fires after teardown.
     */
    Handler delayedHandler;
    Handler retryHandler;
    /**
     * Holds the pending SeekForwardTask or SeekRewindTask. It is cleared on each seek press, so
     * presses less than a second apart collapse into one task.
     */
    Handler seekOverlayHandler;
    Handler playHandler;
    StringBuilder reusableStringBuilder = new StringBuilder();
    Handler syncHandler;

    boolean searchCollapsed = false;
    boolean searchActive = false;
    private int retryCount = 0;

    int lastEpisodeIndex = -1;

    private Boolean fullscreen = false;
    private static SharedPreferences timeFormatPrefs;

    String episodeFilter = "";

    /**
     * Stream id of the selected episode. playEpisode sets it, and the prev and next branches
     * update it as soon as the index changes, before the delayed task runs.
     */
    public String currentVideoId;

    /**
     * The player view found by R.id.video_view. Nearly every playback action goes through it, and
     * it also owns the current episode index that the prev and next logic reads and writes.
     */
    LegacyPlayerActivity videoPlayerView;
    private PlaybackCallback playerEngine;
    Handler uiHandler;
    /**
     * Taken from the streamId intent extra and looked up in the episode list by playEpisode. A
     * missing extra gives null, which matches no item, so the first episode is chosen.
     */
    private String streamId = "-1";
    private String intentAction = "";
    /**
     * Overwritten from the ContainerExtension extra in onCreate. playEpisode reads each item's own
     * extension instead of this value.
     */
    String containerExtension = "mp4";

    /**
     * The shared list from VodListStore, read once in onCreate. The same list is passed to
     * playVideo, and the prev and next branches index into it with the player's current episode
     * index.
     */
    ArrayList<VodItem> episodes;

    private AppCompatImageView categoryBackButton;
    private AppCompatImageView categoryForwardButton;
    public TextView categoriesView;
    RecyclerView recyclerView;
    ProgressBar progressBar;
    Toolbar toolbar;
    TextView noStreamView;
    TextView noRecordView;
    AppBarLayout appBarLayout;
    RelativeLayout settingsLayout;

    Button browseSubtitleButton;
    public Context appContext;
    public View playButton;
    public View pauseButton;
    public View nextButton;
    public View prevButton;
    public View listButton;
    public View infoButton;


    public View rewindButton;
    public View fastForwardButton;

    public View aspectRatioButton;
    public View subtitleButton;
    public View audioButton;

    public View decoderSwButton;
    public View decoderHwButton;

    /**
     * A new PopupWindow is built on every menu open and replaces the previous one.
     */
    private PopupWindow subtitlePopup;

    private TextView playerOverlayInfo;

    LinearLayout channelJumpLayout;
    TextView channelJumpText;

    LinearLayout seekOverlayLayout;
    TextView seekOverlayText;

    SurfaceView subtitlesSurface;
    LinearLayout statusLayout;
    TextView statusText;
    TextView displayText;
    SeekBar seekBar;
    Date startDate;
    public LinearLayout seekbarTimeLayout;
    DateFormat timeFormatter;

    String statusDetailText = "";
    TextView noAudioTrackView;
    TextView noSubtitleTrackView;
    TextView noVideoTrackView;
    View subtitleDelayPlusView;
    View subtitleDelayMinusView;
    TextView subtitleDelayMsView;
    private SharedPreferences mediaCodecPrefs;
    private SharedPreferences loginPrefs;
    private SharedPreferences appLoginPrefs;
    private SharedPreferences playingVideoPrefs;
    /**
     * Writes the stream id under currentlyPlayingVideo each time the episode changes, in a
     * preferences file of the same name.
     */
    private SharedPreferences.Editor playingVideoEditor;
    private SharedPreferences playingPositionPrefs;
    /**
     * Writes the episode's list index, as text, under currentlyPlayingVideoPosition.
     */
    private SharedPreferences.Editor playingPositionEditor;
    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    SharedPreferences.Editor subtitleTrackEditor;

    private SharedPreferences allowedFormatPrefs;

    private SharedPreferences subtitleTrackPrefs;
    SharedPreferences.Editor mediaCodecEditor;
    private SharedPreferences audioTrackPrefs;

    private SharedPreferences videoTrackPrefs;

    private SharedPreferences.Editor seekPrefsEditor;

    /**
     * Backing store for the currentSeekTime key. saveSeekPosition fills it with the player
     * position as text, and onCreate and onBackPressed reset it to "0".
     */
    private SharedPreferences seekPrefs;



    /**
     * Decoded in onCreate from ClientKeyFirst and appended to the status text when a key check in
     * playEpisode fails.
     */
    String apiHashKey;

    /**
     * Decoded in onCreate from ClientKeyFourth; playEpisode compares appLabelText with it.
     */
    String serverHashKey;

    /**
     * Decoded in onCreate from DeviceIdProvider; playEpisode compares packageName with it.
     */
    String deviceHashKey;
    /**
     * Application package name, set in onCreate before playEpisode runs. The second comparison in
     * playEpisode calls equals on it without a null check.
     */
    private static String packageName;
    /**
     * Builds and shows the track popup. It inflates subtitle_layout with the activity's
     * subtitle_radio_group as the inflate root, then finds the video, audio and subtitle radio
     * groups and their no-track labels in the result. It hands all of them, with the popup, to
     * setupTrackSelection. The popup is focusable, so it takes remote key events while it is open.
     * Nothing happens when the player view is null.
     */
    @SuppressLint("ResourceType")
    private void showSubtitleMenu(final Context c) {
        if(videoPlayerView != null) {
            // inflate the layout of the popup window
            RadioGroup mSubtitleTrack = findViewById(R.id.subtitle_radio_group);
            LayoutInflater inflater = (LayoutInflater)
                    c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            assert inflater != null;
            View mSubtitleTrackView = inflater.inflate(R.layout.subtitle_layout, mSubtitleTrack);
            // create the popup window
            subtitlePopup = new PopupWindow(c);
            subtitlePopup.setContentView(mSubtitleTrackView);
            subtitlePopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            subtitlePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            subtitlePopup.setFocusable(true);
            subtitlePopup.setOnDismissListener(new SubtitleDismissListener(this));

            RelativeLayout subtitleLayout = mSubtitleTrackView.findViewById(R.id.rl_subtitle_layout);
            RadioGroup mSubTitleRadioGroup = mSubtitleTrackView.findViewById(R.id.subtitle_radio_group);
            RadioGroup mAudioRadioGroup = mSubtitleTrackView.findViewById(R.id.audio_radio_group);
            RadioGroup mRadioGroup = mSubtitleTrackView.findViewById(R.id.video_radio_group);

            noAudioTrackView = mSubtitleTrackView.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackView = mSubtitleTrackView.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackView = mSubtitleTrackView.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlusView = mSubtitleTrackView.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayMsView = mSubtitleTrackView.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinusView = mSubtitleTrackView.findViewById(R.id.subtitle_delay_minus);


            browseSubtitleButton = mSubtitleTrackView.findViewById(R.id.bt_browse_subtitle);
            if (videoPlayerView != null) {
                // The three no-track labels are passed along with the radio groups; this class
                // never changes their visibility itself.
                videoPlayerView.setupTrackSelection(mRadioGroup, mAudioRadioGroup, mSubTitleRadioGroup, subtitlePopup, noVideoTrackView, noAudioTrackView, noSubtitleTrackView);
            }

            // MATCH_PARENT in both directions with zero offsets makes the popup cover the window.
            subtitlePopup.showAtLocation(mSubtitleTrackView, Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Finds the episode to play and starts it. The index comes from indexOfEpisode, so an unknown
     * id plays the first episode. The method stores the stream id and index in preferences and
     * runs the key check. It then clears the player's retry and source flags both before and after
     * playVideo, so the new stream starts fresh. It reads dateFormat, timeFormatter, startDate,
     * streamBaseUrl and the decoded keys, so it must run after onCreate has set all of them. A
     * null or empty list does nothing.
     */
    private void playEpisode(ArrayList<VodItem> episodeList, String videoId){
        if (episodeList != null && episodeList.size() > 0) {
            int selectedIndex = indexOfEpisode(episodeList, videoId);
            String title = episodeList.get(selectedIndex).getTitle();
            String streamId = episodeList.get(selectedIndex).getStreamId();
            // Each item's own extension is used, so the ContainerExtension intent extra does not
            // affect the URI built below.
            String containerExtension = episodeList.get(selectedIndex).getContainerExtension();
            String key = AccountHashKeys.getFirstPart()+AccountHashKeys.getSecondPart();
            String s = PlaylistHelper.base64Decode(key);
            // Set before playVideo so the player's index matches selectedIndex. playNextEpisode
            // and playPreviousEpisode later step from this index.
            videoPlayerView.setCurrentEpisodeIndex(selectedIndex);
            if(playingVideoEditor != null){
                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodeList.get(selectedIndex).getStreamId()));
                playingVideoEditor.apply();
            }
            if(playingPositionEditor != null){
                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(selectedIndex));
                playingPositionEditor.apply();
            }
            // The current time from ClockUtils and the activity's start time are both formatted
            // with the same yyyy/MM/dd HH:mm:ss pattern. daysBetween receives the pattern object
            // along with the two strings.
            String formattedDateTime  = dateFormat.format(new Date(ClockUtils.getCurrentTime(appContext)));
            int daysLeft = (int) MoviePlayerActivity.daysBetween(dateFormat, formattedDateTime, timeFormatter.format(startDate));
            // Stop playback when the app keys do not match after the allowed number of days
            if (daysLeft >= PlaylistHelper.getMenuPosition() && serverHashKey != null && deviceHashKey != null && appLabelText != null) {
                // First the app label is compared with serverHashKey. The package name is compared
                // with deviceHashKey only when that first pair matches. Either mismatch hides the
                // player view and puts s, statusDetail and apiHashKey together in statusText.
                if(!appLabelText.equals(serverHashKey)) {
                    allowSkip = false;
                    videoPlayerView.setVisibility(View.GONE);
                    statusLayout.setVisibility(View.VISIBLE);
                    statusText.setText(s + statusDetail + apiHashKey );
                } else {
                    if (serverHashKey != null && deviceHashKey != null && !packageName.equals(deviceHashKey)) {
                        allowSkip = false;
                        videoPlayerView.setVisibility(View.GONE);
                        statusLayout.setVisibility(View.VISIBLE);
                        statusText.setText(s + statusDetail + apiHashKey);
                    }
                }
            }
            // Nothing returns after the status text is set, so from here the code still builds the
            // URI and starts the player. currentVideoId takes the selected item's id, so after a
            // fallback to index 0 it names the first episode, not the intent value.
            currentVideoId = streamId;
            videoPlayerView.setVideoTitle(title);
            // Both branches leave wasPlaying equal to isAutoStart().
            if(videoPlayerView.isAutoStart()) {
                this.wasPlaying = videoPlayerView.isAutoStart();
            }else{
                this.wasPlaying = false;
            }
            // resetPlayer and the retry fields run before playVideo so a previous stream's retry
            // count does not carry over. The same fields are set again after playVideo, together
            // with episodeChanged and completed, before start().
            videoPlayerView.resetPlayer();

            videoPlayerView.retryCount=0;
            videoPlayerView.retrying=false;
            videoPlayerView.newSource=true;
            LegacyPlayerActivity playerInstance = videoPlayerView;
            // The URI is streamBaseUrl followed by the stream id, a dot and the extension; stream
            // id 123 with extension mkv gives a path ending in 123.mkv. The start position is 0L,
            // and the id is also passed as an int through parseIntOrZero.
            playerInstance.playVideo(Uri.parse(streamBaseUrl+streamId+"."+containerExtension), wasPlaying, title, 0L, PlaylistHelper.parseIntOrZero(streamId), "series", episodeList, selectedIndex, 0);
            videoPlayerView.episodeChanged=true;
            videoPlayerView.newSource=true;
            videoPlayerView.completed=false;
            videoPlayerView.retryCount=0;
            videoPlayerView.retrying=false;
            videoPlayerView.start();
            // Playback starts with the controls hidden; the first tap or key press shows them.
            hideControls();
        }
    }

    /**
     * Posts a HideControlsTask 7 seconds out. Callers always cancel first, so each interaction
     * restarts the full 7 seconds rather than adding a second timer.
     */
    private void scheduleControlsHide() {
        hideHandler.postDelayed(new HideControlsTask(this), 7_000);
    }

    /**
     * Removes every callback and message on hideHandler; this class posts only hide tasks there.
     */
    private void cancelControlsHide() {
        hideHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Play and pause share one slot: after this call or showPlayButton, exactly one of the two is
     * visible.
     */
    private void showPauseButton(){
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    private void showPlayButton(){
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the player's current position as text under currentSeekTime. The decoder branches of
     * onClick call it just before reopenVideo.
     */
    private void saveSeekPosition(){
        if(videoPlayerView != null) {
            long currentPosition = videoPlayerView.getCurrentPosition();
            seekPrefs = getSharedPreferences("currentSeekTime", 0);
            seekPrefsEditor = seekPrefs.edit();
            seekPrefsEditor.putString("currentSeekTime", String.valueOf(currentPosition));
            seekPrefsEditor.apply();
        }
    }


    /**
     * Moves the episode index back by one, wrapping from the first episode to the last. It only
     * changes the index; onClick then loads the episode. Does nothing without an episode list.
     */
    private void playPreviousEpisode(){
        if (episodes == null) {
            return;
        }
        int currentEpisodePosition = videoPlayerView.getCurrentEpisodeIndex();

        // With 5 episodes, index 0 becomes 4 and index 3 becomes 2. With an empty list, index 0
        // becomes -1, which the bounds check in onClick rejects.
        if(currentEpisodePosition == 0) {
            videoPlayerView.setCurrentEpisodeIndex(episodes.size() - 1);
        }else{
            videoPlayerView.setCurrentEpisodeIndex(currentEpisodePosition-1);
        }
    }

    /**
     * Moves the episode index forward by one, wrapping from the last episode to index 0. Does
     * nothing without an episode list.
     */
    private void playNextEpisode(){
        if (episodes == null) {
            return;
        }
        int currentEpisodePosition = videoPlayerView.getCurrentEpisodeIndex();

        // With 5 episodes, index 4 wraps to 0 and index 1 becomes 2. With an empty list, size - 1
        // is -1, so index 0 moves to 1, which the size check in onClick rejects.
        if(currentEpisodePosition == episodes.size() -1) {
            videoPlayerView.setCurrentEpisodeIndex(0);
        }else{
            videoPlayerView.setCurrentEpisodeIndex(currentEpisodePosition+1);
        }
    }

    /**
     * Marks search as collapsed, collapses the toolbar's action view, and hides the no-record
     * label unless a search is active. onResume calls it.
     */
    private void collapseSearch() {
        searchCollapsed = true;
        toolbar.collapseActionView();
        if (this.noRecordView != null && !searchActive) {
            this.noRecordView.setVisibility(View.GONE);
        }

    }

    /**
     * Linear search for the first item whose stream id equals the second argument, ignoring case.
     * It returns 0 when nothing matches, including for a null argument, so a caller cannot tell a
     * miss from a match at index 0.
     */
    public int indexOfEpisode(final ArrayList<VodItem> list, final String episodeContainerExtension) {
        for (int index=0; index < list.size(); index++) {
            if (list.get(index).getStreamId().equalsIgnoreCase(episodeContainerExtension)) {
                return index;
            }
        }
        return 0;
    }

    /**
     * onCreate calls this when it finds no episodes. It hides the controls and the subtitle
     * surface and shows the no_series_found text in the status area instead of starting playback.
     */
    public void showNoSeriesFound(){
        hideControls();
        if (this.subtitlesSurface != null) {
            this.subtitlesSurface.setVisibility(View.GONE);
        }
        this.statusLayout.setVisibility(View.VISIBLE);
        this.statusText.setText(this.getResources().getString(R.string.no_series_found));
    }

    /**
     * Switches only between GONE and VISIBLE; an INVISIBLE view is left unchanged.
     */
    public void toggleVisibility(View viewToToggle) {
        if(viewToToggle.getVisibility() == View.GONE) {
            viewToToggle.setVisibility(View.VISIBLE);
        } else if(viewToToggle.getVisibility() == View.VISIBLE) {
            viewToToggle.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the top bar, the control row and the seek bar with times together. onBackPressed and
     * the center key test the top bar, while onClick tests the control row; the two tests agree
     * only because this method and hideControls always change all three views.
     */
    public void showControls() {
        findViewById(R.id.app_video_top_box).setVisibility(View.VISIBLE);
        findViewById(R.id.controls).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.VISIBLE);
    }

    /**
     * Changes no timer, so a hide task that is still pending later runs on controls that are
     * already hidden.
     */
    public void hideControls() {
        findViewById(R.id.app_video_top_box).setVisibility(View.GONE);
        findViewById(R.id.controls).setVisibility(View.GONE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.GONE);
    }

    /**
     * Restores the player's saved state, shows its overlay, closes the settings panel, reapplies
     * autostart from wasPlaying, and shows the controls with a fresh 7 second hide timer. It runs
     * on a tap on app_video_box and from onResume.
     */
    public void restartPlayback() {
        videoPlayerView.restoreState();
        if(videoPlayerView != null && videoPlayerView.overlayView != null) {
            videoPlayerView.overlayView.setVisibility(View.VISIBLE);
        }
        settingsLayout.setVisibility(View.GONE);
        videoPlayerView.applyAutoStart(wasPlaying);
        cancelControlsHide();
        showControls();
        scheduleControlsHide();
    }


    /**
     * Sends the menu key straight to onKeyDown or onKeyUp, chosen by the event action, instead of
     * through super.dispatchKeyEvent. Every other key takes the normal dispatch path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        boolean down = action == KeyEvent.ACTION_DOWN;

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (down) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Leaving by back clears the saved seek time and sets backpressedused. The first press
        // while the controls are showing only hides them; the next press leaves the activity.
        if(appContext != null) {
            seekPrefs = appContext.getSharedPreferences("currentSeekTime", 0);
            seekPrefsEditor = seekPrefs.edit();
            seekPrefsEditor.putString("currentSeekTime", "0");
            seekPrefsEditor.putBoolean("backpressedused", true);
            seekPrefsEditor.apply();
        }
        // Hide the controls first if they are showing
        if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            hideControls();
        } else {
            super.onBackPressed();
            // Called right after super.onBackPressed so the fade applies to this activity's
            // closing transition.
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    /**
     * Handles every control click. For most buttons, the action runs only while the control row is
     * visible. When the row is hidden, the click just shows the controls and starts the hide
     * timer, so a first remote press reveals the controls instead of acting. The key handlers call
     * showControls before performClick for this reason, which makes the action happen on that same
     * press.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();

        // A tap on the video area always restores playback and shows the controls, whether or not
        // they were visible.
        if (i == R.id.app_video_box) {
            restartPlayback();
        } else if (i == R.id.btn_aspect_ratio) {
            View controlsView = findViewById(R.id.controls);
            if(controlsView.getVisibility() == View.VISIBLE){
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if(this.videoPlayerView != null){
                    this.videoPlayerView.toggleAspectRatio();
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (i == R.id.btn_list) {
            // Toggles the app bar that holds the list and moves focus into it.
            if (appBarLayout != null) {
                toggleVisibility(appBarLayout);
                appBarLayout.requestFocusFromTouch();
            }
        } else if (i == R.id.vlc_exo_audio) {
        } else if (i == R.id.exo_subtitle) {
            View controlsView = findViewById(R.id.controls);
            if(controlsView.getVisibility() == View.VISIBLE){
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                showSubtitleMenu(appContext);
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (i == R.id.exo_decoder_sw) {
            // The decoder button on screen names the active decoder. Pressing the software button
            // switches to hardware and swaps in the hardware button; the branch below does the
            // reverse. The position is saved, the choice is written to pref.using_media_codec as
            // the decoder's string resource, and then decoderChanged is set before the video is
            // reopened and restarted.
            View controlsView = findViewById(R.id.controls);
            if(controlsView.getVisibility() == View.VISIBLE){
                decoderHwButton.setVisibility(View.VISIBLE);
                decoderSwButton.setVisibility(View.GONE);
                if(this.videoPlayerView != null){
                    decoderHwButton.requestFocus();
                    saveSeekPosition();
                    mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", 0);
                    mediaCodecEditor = mediaCodecPrefs.edit();
                    if (mediaCodecEditor != null) {
                        mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                        mediaCodecEditor.apply();
                        videoPlayerView.decoderChanged = true;
                        videoPlayerView.reopenVideo();
                        videoPlayerView.start();
                    } else {
                        videoPlayerView.decoderChanged = true;
                        videoPlayerView.reopenVideo();
                        videoPlayerView.start();
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (i == R.id.exo_decoder_hw) {
            // Mirror of the branch above: stores the software decoder string and shows the
            // software button.
            View controlsView = findViewById(R.id.controls);
            if(controlsView.getVisibility() == View.VISIBLE){
                decoderSwButton.setVisibility(View.VISIBLE);
                decoderHwButton.setVisibility(View.GONE);
                if(this.videoPlayerView != null){
                    decoderSwButton.requestFocus();
                    saveSeekPosition();
                    mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", 0);
                    mediaCodecEditor = mediaCodecPrefs.edit();
                    if (mediaCodecEditor != null) {
                        mediaCodecEditor.putString("pref.using_media_codec", this.getResources().getString(R.string.software_decoder));
                        mediaCodecEditor.apply();
                        videoPlayerView.decoderChanged = true;
                        videoPlayerView.reopenVideo();
                        videoPlayerView.start();
                    } else {
                        videoPlayerView.decoderChanged = true;
                        videoPlayerView.reopenVideo();
                        videoPlayerView.start();
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (i == R.id.exo_info) {
            View controlsView = findViewById(R.id.controls);
            if(controlsView.getVisibility() == View.VISIBLE){
                LegacyPlayerActivity instance = videoPlayerView;
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (i == R.id.exo_play) {
            View controlsView = findViewById(R.id.controls);
            if(controlsView.getVisibility() == View.VISIBLE){
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (playButton != null) {
                    videoPlayerView.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (i == R.id.exo_pause) {
            View controlsView = findViewById(R.id.controls);
            if(controlsView.getVisibility() == View.VISIBLE){
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (pauseButton != null) {
                    videoPlayerView.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (i == R.id.exo_prev) {
            View controlsView = findViewById(R.id.controls);
            if(controlsView.getVisibility() == View.VISIBLE){
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if(this.videoPlayerView != null){
                    prevButton.requestFocus();
                    // Clearing delayedHandler first drops any episode load still waiting, so quick
                    // repeated presses load only the last episode chosen.
                    delayedHandler.removeCallbacksAndMessages(null);
                    playPreviousEpisode();
                    autoAdvance = true;
                    int currentVideoPosition = videoPlayerView.getCurrentEpisodeIndex();
                    // The index is bounds-checked because playPreviousEpisode wraps (to -1 on an
                    // empty list), and the list may have changed since it was read.
                    if(episodes != null && currentVideoPosition >= 0 && currentVideoPosition <= episodes.size()-1) {
                        String videoTitle = episodes.get(currentVideoPosition).getTitle();
                        String containerExtension = episodes.get(currentVideoPosition).getContainerExtension();
                        videoPlayerView.setVideoTitle(videoTitle);
                        videoPlayerView.resetPlayer();
                        int finalCurrentVideoPosition1 = currentVideoPosition;
                        String finalContainerExtension1 = containerExtension;
                        String finalVideoTitle1 = videoTitle;
                        // The load waits 1.5 seconds, but the title, currentVideoId and stored
                        // preferences change at once. For example, three prev presses within 1.5 s
                        // starting at index 5 leave one PrevEpisodeTask for index 2.
                        delayedHandler.postDelayed(new PrevEpisodeTask(SeriesPlayerActivity.this, finalCurrentVideoPosition1, finalContainerExtension1, finalVideoTitle1), 1500);
                        currentVideoId = episodes.get(currentVideoPosition).getStreamId();

                        if(playingVideoEditor != null){
                            playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodes.get(currentVideoPosition).getStreamId()));
                            playingVideoEditor.apply();
                        }
                        if(playingPositionEditor != null){
                            playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentVideoPosition));
                            playingPositionEditor.apply();
                        }
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (i == R.id.exo_next) {
            View controlsView = findViewById(R.id.controls);
            if(controlsView.getVisibility() == View.VISIBLE){
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if(this.videoPlayerView != null){
                    nextButton.requestFocus();
                    // Same debounce as the previous branch: pending loads are dropped, and one
                    // NextEpisodeTask is posted 1.5 seconds after the last press.
                    delayedHandler.removeCallbacksAndMessages(null);
                    autoAdvance = true;
                    playNextEpisode();
                    int currentVideoPosition = videoPlayerView.getCurrentEpisodeIndex();
                    if(episodes != null && currentVideoPosition < episodes.size()) {
                        String videoTitle = episodes.get(currentVideoPosition).getTitle();
                        String containerExtension = episodes.get(currentVideoPosition).getContainerExtension();
                        videoPlayerView.setVideoTitle(videoTitle);
                        videoPlayerView.resetPlayer();
                        int finalCurrentVideoPosition = currentVideoPosition;
                        String finalContainerExtension = containerExtension;
                        String finalVideoTitle = videoTitle;
                        delayedHandler.postDelayed(new NextEpisodeTask(SeriesPlayerActivity.this, finalCurrentVideoPosition, finalContainerExtension, finalVideoTitle), 1500);
                        currentVideoId = episodes.get(currentVideoPosition).getStreamId();

                        if(playingVideoEditor != null){
                            playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodes.get(currentVideoPosition).getStreamId()));
                            playingVideoEditor.apply();
                        }
                        if(playingPositionEditor != null){
                            playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentVideoPosition));
                            playingPositionEditor.apply();
                        }
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (i == R.id.exo_ffwd) {
            View controlsView = findViewById(R.id.controls);
            if(controlsView.getVisibility() == View.VISIBLE){
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if(this.videoPlayerView != null){
                    // Each press adds 10 seconds to seekOffsetMs and restarts the one second wait,
                    // so quick presses become a single seek. For example, three quick presses show
                    // +30s and leave one SeekForwardTask.
                    seekOverlayHandler.removeCallbacksAndMessages(null);
                    this.seekOffsetMs += 10000;
                    // Positive offsets get an explicit plus sign, negative ones carry their own
                    // minus, and zero shows 0s. Offsets change in steps of 10000, so dividing by
                    // 1000 is exact. For example, one rewind followed by one forward shows 0s.
                    if(this.seekOffsetMs > 0){
                        this.seekOverlayText.setText("+"+this.seekOffsetMs/1000+"s");
                    }else{
                        this.seekOverlayText.setText(""+this.seekOffsetMs/1000+"s");
                    }
                    this.seekOverlayLayout.setVisibility(View.VISIBLE);
                    seekOverlayHandler.postDelayed(new SeekForwardTask(SeriesPlayerActivity.this), 1000);
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (i == R.id.exo_rew) {
            View controlsView = findViewById(R.id.controls);
            if(controlsView.getVisibility() == View.VISIBLE){
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if(this.videoPlayerView != null){
                    // Rewind counts only while the player is playing; fast-forward has no such
                    // check. Both branches share seekOffsetMs, and whichever task was posted last
                    // is the one left pending.
                    if(this.videoPlayerView.isPlaying()){
                        seekOverlayHandler.removeCallbacksAndMessages(null);
                        this.seekOffsetMs -= 10000;
                        if(this.seekOffsetMs > 0){
                            this.seekOverlayText.setText("+"+this.seekOffsetMs/1000+"s");
                        }else{
                            this.seekOverlayText.setText(""+this.seekOffsetMs/1000+"s");
                        }
                        this.seekOverlayLayout.setVisibility(View.VISIBLE);
                        seekOverlayHandler.postDelayed(new SeekRewindTask(SeriesPlayerActivity.this), 1000);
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

    /**
     * Formats the current clock time in playEpisode. onCreate creates it before playEpisode is
     * called.
     */
    SimpleDateFormat dateFormat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, or Android throws; here it
        // comes even before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_series);
        ButterKnife.bind(this);
        SeriesPlayerActivity.this.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        this.appContext = this;
        // The episodes come from the VodListStore singleton, not from the intent; the intent only
        // chooses the first episode to play.
        episodes = VodListStore.getInstance().getItems();
        Intent intent = getIntent();
        this.intentAction = intent.getAction();
        streamId = intent.getStringExtra("streamId");
        this.seriesName = intent.getStringExtra("Name");
        this.containerExtension = intent.getStringExtra("ContainerExtension");
        // The base URL is the saved server URL, then series/, the username and the password, each
        // followed by a slash. encodeSpaces turns it into streamBaseUrl, to which playEpisode
        // appends the id and extension.
        seriesBaseUrl = LoginPrefs.getUrl(this.appContext)+"series/"+LoginPrefs.getUsername(this.appContext)+"/"+LoginPrefs.getPassword(this.appContext)+"/";
        streamBaseUrl = PlaylistHelper.encodeSpaces(seriesBaseUrl);
        // The activity's start time, later formatted for the day count in playEpisode.
        startDate = new Date();
        this.loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        this.appLoginPrefs = this.appContext.getSharedPreferences("loginPrefs", MODE_PRIVATE);
        this.mediaCodecPrefs = this.appContext.getSharedPreferences("pref.using_media_codec", MODE_PRIVATE);
        this.allowedFormatPrefs = this.appContext.getSharedPreferences("allowedFormat", MODE_PRIVATE);
        playingVideoPrefs = getSharedPreferences("currentlyPlayingVideo", MODE_PRIVATE);
        playingVideoEditor = playingVideoPrefs.edit();
        playingPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", MODE_PRIVATE);
        playingPositionEditor = playingPositionPrefs.edit();

        subtitleTrackPrefs = appContext.getSharedPreferences("currentSubtitleTrack", MODE_PRIVATE);
        audioTrackPrefs = appContext.getSharedPreferences("currentAudioTrack", MODE_PRIVATE);
        videoTrackPrefs = appContext.getSharedPreferences("currentVideoTrack", MODE_PRIVATE);

        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();

        // Stored audio, video and subtitle track choices are cleared on every launch, so this
        // session starts with none.
        audioTrackEditor.clear();
        audioTrackEditor.apply();

        videoTrackEditor.clear();
        videoTrackEditor.apply();

        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();


        // Handlers built without arguments bind to the looper of the thread that creates them,
        // here the main thread, so their tasks run on the UI thread.
        this.delayedHandler = new Handler();
        this.hideHandler = new Handler();
        this.uiHandler = new Handler();
        this.syncHandler = new Handler();
        this.retryHandler = new Handler();
        this.seekOverlayHandler = new Handler();
        this.playHandler = new Handler();


        this.videoPlayerView = (LegacyPlayerActivity) findViewById(R.id.video_view);
        this.seekBar = findViewById(R.id.vlcSeekbar);
        this.displayText = findViewById(R.id.txtDisplay);
        this.seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        this.seekOverlayText = findViewById(R.id.tv_seek_overlay);

        // If creating or attaching the PlaybackCallback throws, the error is ignored and setup
        // goes on without it.
        try{
            this.playerEngine = new PlaybackCallback(this, false);
            this.videoPlayerView.setPlaybackCallback(this.playerEngine);
        } catch (Exception ignored){
        }

        // Hands the player this activity, the player itself, the seek bar and the time display.
        this.videoPlayerView.bindControls(this, this.videoPlayerView, this.seekBar, this.displayText);
        seekbarTimeLayout = findViewById(R.id.ll_seekbar_time);
        this.categoryBackButton = (AppCompatImageView) findViewById(R.id.btn_category_back);
        this.categoryForwardButton = (AppCompatImageView) findViewById(R.id.btn_category_fwd);
        this.categoriesView = (TextView) findViewById(R.id.tv_categories_view);
        this.recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        this.progressBar = (ProgressBar) findViewById(R.id.pb_loader);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.noStreamView = (TextView) findViewById(R.id.tv_noStream);
        this.noRecordView = (TextView) findViewById(R.id.tv_no_record_found);
        this.appBarLayout = (AppBarLayout) findViewById(R.id.appbar_toolbar);
        settingsLayout = (RelativeLayout) findViewById(R.id.rl_settings);
        String key = DeviceIdProvider.getValue();
        String s = PlaylistHelper.base64Decode(key);
        this.deviceHashKey = s;
        this.playerOverlayInfo = findViewById(R.id.player_overlay_info);
        channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        channelJumpText = findViewById(R.id.app_channel_jumping_text);
        seekBar = findViewById(R.id.vlcSeekbar);
        statusLayout = findViewById(R.id.app_video_status);
        statusText = findViewById(R.id.app_video_status_text);
        subtitlesSurface = findViewById(R.id.subtitles_surface);
        displayText = findViewById(R.id.txtDisplay);
        try {
            // Loads the IJK native libraries. A link error or exception is swallowed, so onCreate
            // continues either way.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError | Exception ignored) {}
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        this.appBarLayout.requestFocusFromTouch();
        setSupportActionBar(this.toolbar);
        this.timeFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        timeFormatPrefs = appContext.getSharedPreferences("timeFormat", MODE_PRIVATE);
        // The time label pattern comes from the timeFormat preference, with HH:MM used when none
        // is saved.
        String format = timeFormatPrefs.getString("timeFormat", "HH:MM");
        this.timeLabelFormat = new SimpleDateFormat(format, Locale.US);
        // Several buttons are looked up and given this listener more than once below. Each later
        // call replaces the listener with the same object.
        SeriesPlayerActivity.this.findViewById(R.id.exo_next).setOnClickListener(this);
        SeriesPlayerActivity.this.findViewById(R.id.exo_prev).setOnClickListener(this);
        this.categoryBackButton.setOnClickListener(this);
        this.categoryForwardButton.setOnClickListener(this);
        this.playButton = findViewById(R.id.exo_play);
        if(this.playButton != null) {
            this.playButton.setOnClickListener(this);
        }
        this.pauseButton = findViewById(R.id.exo_pause);
        if(this.pauseButton != null) {
            this.pauseButton.setOnClickListener(this);
        }
        prevButton = findViewById(R.id.exo_prev);
        if(prevButton != null){
            prevButton.setOnClickListener(this);
        }
        this.nextButton = findViewById(R.id.exo_next);
        if(this.nextButton != null) {
            this.nextButton.setOnClickListener(this);
        }
        this.listButton = findViewById(R.id.btn_list);
        if(this.listButton != null){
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
        this.decoderSwButton = findViewById(R.id.exo_decoder_sw);
        if (this.decoderSwButton != null) {
            this.decoderSwButton.setOnClickListener(this);
        }
        this.decoderHwButton = findViewById(R.id.exo_decoder_hw);
        if (this.decoderHwButton != null) {
            this.decoderHwButton.setOnClickListener(this);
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
        if(playButton != null){
            this.playButton.setOnClickListener(this);
        }
        this.pauseButton = findViewById(R.id.exo_pause);
        if(pauseButton != null){
            this.pauseButton.setOnClickListener(this);
        }
        this.prevButton = findViewById(R.id.exo_prev);
        if(prevButton != null){
            this.prevButton.setOnClickListener(this);
        }
        this.nextButton = findViewById(R.id.exo_next);
        if(this.nextButton != null){
            this.nextButton.setOnClickListener(this);
        }

        apiHashKey = PlaylistHelper.base64Decode(ClientKeyFirst.getFirstPart() + ClientKeyFirst.getSecondPart());

        this.fastForwardButton = findViewById(R.id.exo_ffwd);
        if(fastForwardButton != null) {
            this.fastForwardButton.setOnClickListener(this);
        }

        this.rewindButton = findViewById(R.id.exo_rew);
        if(this.rewindButton != null) {
            this.rewindButton.setOnClickListener(this);
        }

        this.listButton = findViewById(R.id.btn_list);
        if(this.listButton != null){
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

        // serverHashKey, appLabelText and packageName are set here, before playEpisode below reads
        // them, so that call must stay after these lines.
        serverHashKey = PlaylistHelper.base64Decode(ClientKeyFourth.getKey());
        middleLayout = findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
        appLabelText = MoviePlayerActivity.getAppLabel(appContext);
        packageName = getApplicationContext().getPackageName();
        statusVisible = true;

        // A null or empty list shows the no-series message instead of starting playback.
        if(episodes == null || episodes.size() == 0){
            showNoSeriesFound();
        }else{
            playEpisode(episodes, streamId);
        }

        // The saved seek time is reset to "0" after playEpisode has started the stream.
        seekPrefs = appContext.getSharedPreferences("currentSeekTime", 0);
        seekPrefsEditor = seekPrefs.edit();
        seekPrefsEditor.putString("currentSeekTime", "0");
        seekPrefsEditor.apply();

    }

    public String seriesBaseUrl;
    public RelativeLayout middleLayout;

    /**
     * Drops pending episode loads. If the player allows background play, playback continues in the
     * background; otherwise the video is stopped, the player released and background playback
     * ended. native_profileEnd pairs with native_profileBegin in onCreate, and any exception
     * during teardown is ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if(delayedHandler != null) {
                delayedHandler.removeCallbacksAndMessages(null);
            }
            if(videoPlayerView != null) {
                if(videoPlayerView.isBackgroundPlayAllowed()){
                    videoPlayerView.continueInBackground();
                }else{
                    videoPlayerView.stopVideo();
                    videoPlayerView.releasePlayer(true);
                    videoPlayerView.stopBackgroundPlayback();
                }
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Channel up and down act as next and previous episode. The controls are shown first, so
     * onClick sees them visible and switches the episode on this press instead of only revealing
     * them.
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
                this.findViewById(R.id.exo_next).performClick();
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
     * Handles most remote keys on release. Keys that stand for an on-screen button show the
     * controls and then click it, so onClick acts at once. isFirstPress is true when the event's
     * repeat count is 0.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        int repeatCount = event.getRepeatCount();
        boolean isFirstPress = repeatCount == 0;

        // Key codes 90 and 274 click the fast-forward button, and 89 and 275 click rewind, so each
        // release moves the pending seek by 10 seconds as a press on screen would.
        if (keyCode == 90 || keyCode == 274) {
            cancelControlsHide();
            showControls();
            scheduleControlsHide();
            findViewById(R.id.exo_ffwd).performClick();
            return true;
        }
        if (keyCode == 89 || keyCode == 275) {
            cancelControlsHide();
            showControls();
            scheduleControlsHide();
            findViewById(R.id.exo_rew).performClick();
            return true;
        }

        // D-pad up and down switch to the next and previous episode.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            cancelControlsHide();
            showControls();
            scheduleControlsHide();
            findViewById(R.id.exo_next).performClick();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            cancelControlsHide();
            showControls();
            scheduleControlsHide();
            findViewById(R.id.exo_prev).performClick();
            return true;
        }
        // Left and right only restart the hide timer; they do not show hidden controls, and
        // returning true consumes the release.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            cancelControlsHide();
            scheduleControlsHide();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            cancelControlsHide();
            scheduleControlsHide();
            return true;
        }

        // DPAD center or enter: hide the controls, or show them and focus play/pause
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {

            View topControlBar = findViewById(R.id.app_video_top_box);
            boolean controlsVisible = topControlBar.getVisibility() == View.VISIBLE;

            // A visible top bar means the center key only hides the controls.
            if (controlsVisible) {
                hideControls();
                return true;
            }
            cancelControlsHide();
            showControls();
            scheduleControlsHide();

            View pauseButton = this.pauseButton;
            View playButton = this.playButton;

            // Focus goes to play or pause according to isPlaying; their visibility is not changed
            // here.
            if (!videoPlayerView.isPlaying()) {
                playButton.requestFocus();
            } else {
                pauseButton.requestFocus();
            }

            return true;
        }

        // media play
        if (keyCode == 126) {
            // Play starts the player only on a first press while it is stopped; in every case the
            // key is consumed.
            if(isFirstPress) {
                if (!videoPlayerView.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayerView.start();
                    this.showPauseButton();
                    pauseButton.requestFocus();
                }
            }
           return true;
        }

        // space, headset hook and media play/pause toggle playback
        if (keyCode == 85 || keyCode == 79 || keyCode == 62) {
            // Starts playback only on a first press while stopped. Every other case, including a
            // repeat, pauses.
            if (isFirstPress && !videoPlayerView.isPlaying()) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                videoPlayerView.start();
                this.showPauseButton();
                pauseButton.requestFocus();
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                videoPlayerView.pause();
                this.showPlayButton();
                playButton.requestFocus();
            }
            return true;
        }

        // media pause and stop
        if (keyCode == 127 || keyCode == 86) {
            // Pauses only on a first press while playing; otherwise nothing changes, but the key
            // is still consumed.
            if(isFirstPress) {
                if (videoPlayerView.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayerView.pause();
                    this.showPlayButton();
                    playButton.requestFocus();
                }
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Returning false leaves the item shown as unselected; no menu item triggers an action here.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * On resume, search is collapsed, and the player is restored and the controls shown through
     * restartPlayback. If the player is not playing, the play button is shown in place of pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.collapseSearch();
        if(videoPlayerView != null) {
            videoPlayerView.restoreState();
            restartPlayback();
            if(!this.videoPlayerView.isPlaying()){
                this.pauseButton.setVisibility(View.GONE);
                this.playButton.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Encoded series base URL ending in a slash, built in onCreate; it stays empty until then.
     */
    String streamBaseUrl = "";

    /**
     * Seek offset in milliseconds built up by fast-forward and rewind presses and shown in
     * seekOverlayText as whole seconds.
     */
    int seekOffsetMs = 0;

    /**
     * Pauses the player whenever the activity is no longer visible; onDestroy later decides
     * whether playback goes on in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if(videoPlayerView != null) {
            videoPlayerView.pause();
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

}
