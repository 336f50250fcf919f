/*
 * Plays one episode of a series from a shared episode list and lets the user move through the list
 * with on-screen buttons, the D-pad and media keys. onCreate reads the stream id from the
 * launching intent and builds the series base URL from the stored URL, username and password. It
 * then clears saved track choices, routes every control to onClick and calls playSeriesItem, which
 * finds the episode, saves its id and list position and loads its stream into VideoPlayerView.
 * Most key handlers reshow the controls and call performClick on the matching button, so the
 * playback logic lives in onClick. Next and previous move the view's current index and start the
 * new episode 1.5 s later through seekHandler. Each interaction cancels the pending hide, shows
 * the controls and schedules a new hide 7 s later on hideControlsHandler.
 */
package com.solrodor.rubenreynasmatersplayer.series;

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
import com.solrodor.rubenreynasmatersplayer.database.UserPreferences;
import com.solrodor.rubenreynasmatersplayer.models.Movie2;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.ChannelStore;
import com.solrodor.rubenreynasmatersplayer.player.ui.DateUtil;
import com.solrodor.rubenreynasmatersplayer.player.ui.DeviceInfo;
import com.solrodor.rubenreynasmatersplayer.view.widget.media.NetworkInfo;
import com.solrodor.rubenreynasmatersplayer.view.player.widget.PlaybackUrls;
import com.solrodor.rubenreynasmatersplayer.player.ui.PlayerEngine;
import com.solrodor.rubenreynasmatersplayer.view.player.widget.SessionTokenProvider;
import com.solrodor.rubenreynasmatersplayer.player.ui.VideoPlayerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class SeriesPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Static, so it is shared by all instances of this activity; onCreate fills it from the
     * "timeFormat" preferences file and uses it only to build timeFormatter.
     */
    private static SharedPreferences timeFormatPrefs;
    /**
     * Set in onCreate to the application's package name and compared against deviceId in the
     * status check of playSeriesItem.
     */
    private static String packageName;
    private static boolean appLabel;
    private static boolean ready;
    private static boolean statusVisible = true;
    /**
     * Static value set in onCreate from MoviePlayerActivity.getAppName; playSeriesItem compares it
     * with userAgentToken. Being static, it holds whatever the most recently created instance
     * wrote.
     */
    private static String loginUser;
    /**
     * Built in onCreate as the stored URL followed by "series/", the username, "/", the password
     * and "/". mediaBaseUrl is derived from it.
     */
    public String seriesBaseUrl;
    public TextView categoriesView;
    RecyclerView recyclerView;
    ProgressBar loader;
    Toolbar toolbar;
    TextView noStreamText;
    TextView noRecordText;
    AppBarLayout appBarLayout;
    RelativeLayout settingsLayout;
    /**
     * Id of the episode most recently loaded or queued. playSeriesItem updates it, and so do the
     * next and previous branches of onClick.
     */
    public String currentVideoId;
    TextView noAudioTrackView;
    TextView noSubtitleTrackView;
    TextView noVideoTrackView;
    View subtitleDelayPlusView;
    View subtitleDelayMinusView;
    TextView subtitleDelayMsView;
    /**
     * Set in onCreate to the activity itself. Several preference lookups go through it, and
     * onBackPressed skips its seek-time reset while it is still null.
     */
    public Context appContext;
    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsAlt;
    private SharedPreferences mediaCodecPrefs;
    private SharedPreferences allowedFormatPrefs;
    private SharedPreferences currentVideoPrefs;
    private SharedPreferences currentVideoPositionPrefs;
    private SharedPreferences subtitleTrackPrefs;
    private SharedPreferences audioTrackPrefs;
    private SharedPreferences videoTrackPrefs;
    private SimpleDateFormat timeFormatter;
    private AppCompatImageView categoryBackButton;
    private AppCompatImageView categoryForwardButton;
    /**
     * Created once in onCreate from the "currentlyPlayingVideo" file and reused for every episode
     * change. Each write is followed by apply, which commits in the background.
     */
    private SharedPreferences.Editor currentVideoEditor;
    /**
     * Same pattern as currentVideoEditor, writing the list position of the playing episode as a
     * string.
     */
    private SharedPreferences.Editor currentVideoPositionEditor;
    /**
     * Replaced by a new PopupWindow on each showSubtitleMenu call.
     */
    private PopupWindow subtitlePopup;
    SharedPreferences.Editor subtitleTrackEditor;
    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    private TextView playerOverlayInfo;
    Button browseSubtitleButton;
    /**
     * Placed between the status prefix and authToken when playSeriesItem builds the status
     * message.
     */
    String statusSeparator;
    /**
     * Runs the delayed episode starters posted by next and previous. Both branches clear it first,
     * so rapid presses leave only the last start pending. onDestroy clears it too.
     */
    Handler seekHandler;
    /**
     * Holds the pending 7 s hide of the controls overlay. cancelControlsHide empties it and
     * scheduleControlsHide refills it.
     */
    Handler hideControlsHandler;
    Handler controlsHandler;
    Handler idleHandler;
    Handler unusedHandler;
    LinearLayout channelJumpLayout;
    TextView channelJumpText;
    /**
     * Set in onCreate from PlaylistHelper.decode of the two PlaybackUrls parts and appended to the
     * status message.
     */
    String authToken;
    SharedPreferences.Editor mediaCodecEditor;
    /**
     * Set in onCreate from PlaylistHelper.decode of NetworkInfo.getValue(). It must be non-null
     * for the status check in playSeriesItem to apply.
     */
    String userAgentToken;
    public View rewButton;
    public View ffwdButton;
    Handler spareHandler;
    /**
     * Runs the 1 s hide of the seek-offset overlay. Each ffwd or rew press clears it before
     * posting again.
     */
    Handler seekOverlayHandler;
    LinearLayout seekOverlayLayout;
    TextView seekOverlayText;
    /**
     * Set in onCreate from PlaylistHelper.decode of DeviceInfo's value and compared with
     * packageName in playSeriesItem.
     */
    String deviceId;
    /**
     * Holds the exo_play view. It is visible while paused, and showPlayButton and showPauseButton
     * swap it with pauseButton.
     */
    public View bufferingControls;
    VideoPlayerView videoView;
    private PlayerEngine playerEngine;
    private SharedPreferences seekTimePrefs;
    private SharedPreferences.Editor seekTimeEditor;
    /**
     * Episodes taken from the ChannelStore singleton in onCreate. The view's current index and
     * every next/prev lookup point into this list.
     */
    ArrayList<Movie2> seriesList;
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
    /**
     * Pattern "yyyy/MM/dd HH:mm:ss" in the US locale. It formats the install time and parses both
     * dates passed to daysBetween.
     */
    SimpleDateFormat dateFormat;
    SurfaceView subtitleSurface;
    LinearLayout statusLayout;
    TextView statusText;
    TextView subtitleDisplayText;
    SeekBar seekBar;
    /**
     * Captured once in onCreate, so the status check compares against the time the activity was
     * created, not the time of each episode change.
     */
    Date currentDate;
    public LinearLayout seekbarTimeLayout;
    /**
     * Same pattern as dateFormat; it formats currentDate for the day count in playSeriesItem.
     */
    DateFormat fullDateFormat;
    public RelativeLayout middleLayout;
    boolean menuCollapsed2 = false;
    boolean unusedFlagW = true;
    boolean actionCollapsed = false;
    boolean menuCollapsed = false;
    public boolean keepControlsVisible = true;
    public long controlsTimeoutMs = 2500L;
    public boolean unusedFlagD = true;
    private int unusedCounter = 0;
    public boolean unusedFlagL = true;
    /**
     * Copy of the view's auto-play flag taken in playSeriesItem. It is passed to loadVideo, and
     * resetPlayback later puts it back on the view.
     */
    public boolean wasPlaying = false;
    /**
     * Set to true by the next and previous branches of onClick before the new episode is queued.
     */
    public boolean isSwitching = false;
    public boolean unusedFlagO = false;
    public boolean unusedFlagP = true;
    String unusedStringR = "";
    String unusedStringS = "";
    private int seekStepCounter = 0;
    StringBuilder channelJumpBuffer = new StringBuilder();
    int currentPosition = -1;
    private Boolean pendingChange = false;
    /**
     * Prefix of every episode URL: playSeriesItem appends the episode id, a dot and the container
     * extension.
     */
    String mediaBaseUrl = "";
    /**
     * Running seek offset in milliseconds. Each ffwd press adds 10000 and each rew press subtracts
     * 10000, and the overlay shows it in whole seconds. For example, two ffwd presses from 0 give
     * 20000 and "+20s".
     */
    int seekOffsetMs = 0;
    /**
     * Taken from the intent's "streamId" extra. If the extra is missing it is null,
     * findIndexByStreamId matches nothing and the first episode plays.
     */
    private String streamId = "-1";
    private String intentAction = "";
    /**
     * Set to false when the status message replaces the video in playSeriesItem.
     */
    Boolean showStatus = true;
    String platformTag = "";
    String seriesName = "";
    String unusedExtension = "";
    String extraText = "";
    String unusedName = "mp4";
    String extraLabel = "";

    /**
     * Inflates the track and subtitle layout into a full-screen, focusable popup and hands its
     * three radio groups and "no track" labels to the video view, which fills them. It returns at
     * once when there is no video view.
     */
    @SuppressLint("ResourceType")
    private void showSubtitleMenu(Context context) {
        if (this.videoView == null) {
            return;
        }
        // When this group exists in the activity layout, inflate attaches the new layout to it and
        // returns the group itself; when it is null, inflate returns the new layout's root.
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.subtitle_radio_group);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Java assertions are off unless the runtime enables them, so by default this line does
        // not stop a null inflater.
        assert layoutInflater != null;

        View inflate = layoutInflater.inflate(R.layout.subtitle_layout, radioGroup);
        this.subtitlePopup = new PopupWindow(context);
        this.subtitlePopup.setContentView(inflate);
        this.subtitlePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.subtitlePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup's radio buttons can take D-pad focus and key events go to the
        // popup while it is showing.
        this.subtitlePopup.setFocusable(true);
        // Dismiss handling is delegated to SubtitlePopupDismissListener, which receives this
        // activity.
        this.subtitlePopup.setOnDismissListener(new SubtitlePopupDismissListener(this));
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rl_subtitle_layout);
        RadioGroup radioGroup2 = (RadioGroup) inflate.findViewById(R.id.subtitle_radio_group);
        RadioGroup radioGroup3 = (RadioGroup) inflate.findViewById(R.id.audio_radio_group);
        RadioGroup radioGroup4 = (RadioGroup) inflate.findViewById(R.id.video_radio_group);
        this.noAudioTrackView = (TextView) inflate.findViewById(R.id.tv_no_audio_track);
        this.noSubtitleTrackView = (TextView) inflate.findViewById(R.id.tv_no_subtitle_track);
        this.noVideoTrackView = (TextView) inflate.findViewById(R.id.tv_no_video_track);
        this.subtitleDelayPlusView = inflate.findViewById(R.id.subtitle_delay_plus);
        this.subtitleDelayMsView = (TextView) inflate.findViewById(R.id.subtitle_delay_ms);
        this.subtitleDelayMinusView = inflate.findViewById(R.id.subtitle_delay_minus);
        this.browseSubtitleButton = (Button) inflate.findViewById(R.id.bt_browse_subtitle);
        if (this.videoView != null) {
            // The groups and the labels are both passed in video, audio, subtitle order. Keep the
            // two orders matched if this call changes.
            this.videoView.bindTrackViews(radioGroup4, radioGroup3, radioGroup2, this.subtitlePopup, this.noVideoTrackView, this.noAudioTrackView, this.noSubtitleTrackView);
        }
        // Centered horizontally at offset 0,0 in the window of the inflated view.
        this.subtitlePopup.showAtLocation(inflate, Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Loads and starts the episode whose id matches streamId, falling back to the first episode
     * when none matches. It does nothing for a null or empty list. Both callers pass seriesList.
     */
    void playSeriesItem(ArrayList<Movie2> list, String streamId) {
        if (list != null && list.size() > 0) {
            // The list is non-empty here and findIndexByStreamId falls back to 0, so index is
            // always a valid position for the get calls below.
            int index = findIndexByStreamId(list, streamId);
            String name = list.get(index).getName();
            String episodeStreamId = list.get(index).getId();
            String extension = list.get(index).getContainerExtension();
            // Used only in the status message built below.
            String statusPrefix = PlaylistHelper.decode(SessionTokenProvider.getPrefix() + SessionTokenProvider.getSuffix());
            // Set before loading so that later next/prev presses count from this episode.
            this.videoView.setCurrentIndex(index);
            // The id and position go to separate preference files as strings. For example, the
            // third episode with id "812" writes "812" and "2".
            if (this.currentVideoEditor != null) {
                this.currentVideoEditor.putString("currentlyPlayingVideo", String.valueOf(list.get(index).getId()));
                this.currentVideoEditor.apply();
            }
            if (this.currentVideoPositionEditor != null) {
                this.currentVideoPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                this.currentVideoPositionEditor.apply();
            }
            // Shows the status message instead of the video once the allowed days have passed and the app identity does not match
            if (MoviePlayerActivity.daysBetween(this.dateFormat, this.dateFormat.format(new Date(DateUtil.getInstallTime(this.appContext))), this.fullDateFormat.format(this.currentDate)) >= PlaylistHelper.getAllowedDays()
                    && this.userAgentToken != null && this.deviceId != null && loginUser != null
                    && (!loginUser.equals(this.userAgentToken) || this.userAgentToken != null && this.deviceId != null && !packageName.equals(this.deviceId))) {
                // Only the view is hidden: loadVideo and start below still run for this episode.
                this.showStatus = false;
                this.videoView.setVisibility(View.GONE);
                this.statusLayout.setVisibility(View.VISIBLE);
                this.statusText.setText(statusPrefix + this.statusSeparator + this.authToken);
            }
            this.currentVideoId = episodeStreamId;
            this.videoView.setVideoName(name);
            // Both branches amount to wasPlaying = isAutoPlay().
            if (this.videoView.isAutoPlay()) {
                this.wasPlaying = this.videoView.isAutoPlay();
            } else {
                this.wasPlaying = false;
            }
            // The retry counters and the series flag are cleared before loadVideo and set again
            // after it, so they hold these values whatever loadVideo does in between.
            this.videoView.reset();
            this.videoView.retryCount = 0;
            this.videoView.retrying = false;
            this.videoView.seriesMode = true;
            // For id "812" with extension "mkv", the URI is mediaBaseUrl + "812.mkv" and
            // parseIntOrZero("812") gives 812. The start position is 0, so each episode opens from
            // its beginning.
            this.videoView.loadVideo(Uri.parse(this.mediaBaseUrl + episodeStreamId + "." + extension), this.wasPlaying, name, 0L, PlaylistHelper.parseIntOrZero(episodeStreamId), "series", list, index, 0);
            this.videoView.newSource = true;
            this.videoView.seriesMode = true;
            this.videoView.completed = false;
            this.videoView.retryCount = 0;
            this.videoView.retrying = false;
            this.videoView.start();
            // Hides the controls once the episode is started, so playback opens without the
            // overlay.
            hideControls();
        }
    }

    /**
     * Posts HideControlsRunnable to run 7 s later. Every caller in this class calls
     * cancelControlsHide first, so at most one hide is pending.
     */
    private void scheduleControlsHide() {
        this.hideControlsHandler.postDelayed(new HideControlsRunnable(this), 7000L);
    }

    private void cancelControlsHide() {
        // A null token removes every pending callback and message on this handler.
        this.hideControlsHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows the playing state: the play view is hidden and the pause view is visible.
     */
    private void showPauseButton() {
        this.bufferingControls.setVisibility(View.GONE);
        this.pauseButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the paused state: the pause view is hidden and the play view is visible.
     */
    private void showPlayButton() {
        this.pauseButton.setVisibility(View.GONE);
        this.bufferingControls.setVisibility(View.VISIBLE);
    }

    /**
     * Saves the view's current position as a string under "currentSeekTime". Both decoder-switch
     * branches of onClick call it just before reinitDecoder.
     */
    private void saveSeekTime() {
        if (this.videoView == null) {
            return;
        }
        long currentPosition = this.videoView.getCurrentPosition();
        // The file is looked up again on each call, replacing the fields set in onCreate.
        this.seekTimePrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        this.seekTimeEditor = this.seekTimePrefs.edit();
        this.seekTimeEditor.putString("currentSeekTime", String.valueOf(currentPosition));
        this.seekTimeEditor.apply();
    }

    // Wraps around to the last episode when at the first one
    private void playPrevious() {
        if (this.seriesList == null || this.seriesList.isEmpty()) {
            return;
        }
        // Only the view's index changes here; the exo_prev branch of onClick reads it back and
        // loads the episode. With 5 episodes, index 0 becomes 4 and index 3 becomes 2.
        int index = this.videoView.getCurrentIndex();
        if (index == 0) {
            // Wraps from the first episode to the last; with no episodes nothing moves.
            this.videoView.setCurrentIndex(this.seriesList.size() - 1);
        } else {
            this.videoView.setCurrentIndex(index - 1);
        }
    }

    // Wraps around to the first episode when at the last one
    private void playNext() {
        if (this.seriesList == null || this.seriesList.isEmpty()) {
            return;
        }
        // Only the index moves; the exo_next branch of onClick loads the episode. With 5 episodes,
        // index 4 becomes 0 and index 1 becomes 2.
        int index = this.videoView.getCurrentIndex();
        if (index == this.seriesList.size() - 1) {
            this.videoView.setCurrentIndex(0);
        } else {
            this.videoView.setCurrentIndex(index + 1);
        }
    }

    /**
     * Called from onResume. It marks the action view collapsed, collapses the toolbar's expanded
     * action view and hides the "no record" label unless menuCollapsed is set.
     */
    private void collapseToolbar() {
        this.actionCollapsed = true;
        this.toolbar.collapseActionView();
        if (this.noRecordText != null && !this.menuCollapsed) {
            this.noRecordText.setVisibility(View.GONE);
        }
    }

    /**
     * Case-insensitive linear search where the first match wins and no match gives 0. For ids "a1"
     * and "B2", "b2" gives 1 and "zz" gives 0. A null streamId matches nothing, because
     * equalsIgnoreCase(null) is false.
     */
    public int findIndexByStreamId(ArrayList<Movie2> seriesList, String streamId) {
        for (int i = 0; i < seriesList.size(); i++) {
            if (seriesList.get(i).getId().equalsIgnoreCase(streamId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Shown by onCreate when the episode list is null or empty. It hides the controls and the
     * subtitle surface and puts the no-series string in the status area.
     */
    public void showNoSeriesFound() {
        hideControls();
        if (subtitleSurface != null) {
            this.subtitleSurface.setVisibility(View.GONE);
        }
        this.statusLayout.setVisibility(View.VISIBLE);
        this.statusText.setText(getResources().getString(R.string.no_series_found));
    }

    public void toggleVisibility(View view) {
        // 8 is View.GONE and 0 is View.VISIBLE. A view in View.INVISIBLE (4) is left unchanged.
        if (view.getVisibility() == 8) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == 0) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The overlay is made of three views: the top box, the controls and the seek-bar time row.
     * onClick tests the controls view and the Enter and Back handlers test the top box, so keep
     * all three in step.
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
     * Runs when the video box is tapped and from onResume. It shows the view's overlay, hides the
     * settings panel, puts back the auto-play flag saved in wasPlaying and shows the controls with
     * a fresh 7 s hide.
     */
    public void resetPlayback() {
        this.videoView.resetState();
        if (this.videoView != null && this.videoView.overlayView != null) {
            this.videoView.overlayView.setVisibility(View.VISIBLE);
        }
        this.settingsLayout.setVisibility(View.GONE);
        this.videoView.setAutoPlay(Boolean.valueOf(this.wasPlaying));
        cancelControlsHide();
        showControls();
        scheduleControlsHide();
    }

    /**
     * Only the Menu key is handled here; any other key goes through normal dispatch to onKeyDown
     * and onKeyUp.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        boolean down = keyEvent.getAction() == KeyEvent.ACTION_DOWN;
        // The Menu key is routed to onKeyDown/onKeyUp by action, and other keys
        // go through normal dispatch.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Neither key handler has a Menu case, so both fall to their default and pass the key
            // to super.
            return down ? onKeyDown(keyCode, keyEvent) : onKeyUp(keyCode, keyEvent);
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * Every press stores "0" under "currentSeekTime" and sets "backpressedused" to true, even when
     * the press only hides the controls.
     */
    @Override
    public void onBackPressed() {
        if (this.appContext != null) {
            this.seekTimePrefs = this.appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            this.seekTimeEditor = this.seekTimePrefs.edit();
            this.seekTimeEditor.putString("currentSeekTime", "0");
            this.seekTimeEditor.putBoolean("backpressedused", true);
            this.seekTimeEditor.apply();
        }
        // 0 is View.VISIBLE. While the overlay shows, the first Back only hides it, and a second
        // press leaves the activity.
        if (findViewById(R.id.app_video_top_box).getVisibility() == 0) {
            hideControls();
            return;
        }
        super.onBackPressed();
        // Runs after super.onBackPressed, so the fade animations apply to leaving this activity.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    /**
     * Handles every registered view. A tap on the video box runs resetPlayback. Other buttons act
     * only while the controls view is visible; when it is hidden, their case breaks out to the
     * code after the switch, which only reshows the controls.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.app_video_box) {
            if (id != R.id.btn_aspect_ratio) {
                // The list button toggles the app bar whether or not the controls are showing.
                if (id == R.id.btn_list) {
                    if (this.appBarLayout != null) {
                        toggleVisibility(this.appBarLayout);
                        this.appBarLayout.requestFocusFromTouch();
                        return;
                    }
                    return;
                }
                // The audio button is registered in onCreate but does nothing here.
                if (id == R.id.vlc_exo_audio) {
                    return;
                }
                switch (id) {
                    // The hardware button is visible while hardware decoding is in use. Pressing
                    // it switches to the software decoder and shows the software button in its
                    // place.
                    case R.id.exo_decoder_hw:
                        if (findViewById(R.id.controls).getVisibility() == 0) {
                            this.softwareDecoderButton.setVisibility(View.VISIBLE);
                            this.hardwareDecoderButton.setVisibility(View.GONE);
                            if (this.videoView != null) {
                                this.softwareDecoderButton.requestFocus();
                                // The position is saved before reinitDecoder, so it reflects the
                                // moment of the switch.
                                saveSeekTime();
                                this.mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                                this.mediaCodecEditor = this.mediaCodecPrefs.edit();
                                // Both branches set the decoder flag, reinitialize and restart;
                                // only this one stores the choice under "pref.using_media_codec".
                                if (this.mediaCodecEditor != null) {
                                    this.mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                                    this.mediaCodecEditor.apply();
                                    this.videoView.useSoftwareDecoder = true;
                                    this.videoView.reinitDecoder();
                                    this.videoView.start();
                                } else {
                                    this.videoView.useSoftwareDecoder = true;
                                    this.videoView.reinitDecoder();
                                    this.videoView.start();
                                }
                            }
                            return;
                        }
                        break;
                    // Mirror of the hardware case: pressing the software button switches to
                    // hardware decoding and swaps which button is visible.
                    case R.id.exo_decoder_sw:
                        if (findViewById(R.id.controls).getVisibility() == 0) {
                            this.hardwareDecoderButton.setVisibility(View.VISIBLE);
                            this.softwareDecoderButton.setVisibility(View.GONE);
                            if (this.videoView != null) {
                                this.hardwareDecoderButton.requestFocus();
                                saveSeekTime();
                                this.mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                                this.mediaCodecEditor = this.mediaCodecPrefs.edit();
                                if (this.mediaCodecEditor != null) {
                                    this.mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                                    this.mediaCodecEditor.apply();
                                    this.videoView.useSoftwareDecoder = false;
                                    this.videoView.reinitDecoder();
                                    this.videoView.start();
                                } else {
                                    this.videoView.useSoftwareDecoder = false;
                                    this.videoView.reinitDecoder();
                                    this.videoView.start();
                                }
                            }
                            return;
                        }
                        break;
                    // Needs only a video view; unlike rew, the player does not have to be playing.
                    case R.id.exo_ffwd:
                        if (findViewById(R.id.controls).getVisibility() == 0) {
                            cancelControlsHide();
                            showControls();
                            scheduleControlsHide();
                            if (this.videoView != null) {
                                // Accumulated seek offset is shown briefly in the overlay
                                this.seekOverlayHandler.removeCallbacksAndMessages(null);
                                // Integer division drops any remainder. For example, from -10000
                                // one press gives 0, which is not above 0, so the overlay shows
                                // "0s".
                                this.seekOffsetMs += 10000;
                                if (this.seekOffsetMs > 0) {
                                    this.seekOverlayText.setText("+" + (this.seekOffsetMs / 1000) + "s");
                                } else {
                                    this.seekOverlayText.setText((this.seekOffsetMs / 1000) + "s");
                                }
                                this.seekOverlayLayout.setVisibility(View.VISIBLE);
                                // Each press removes the earlier hider first, so the overlay
                                // disappears 1 s after the last press. SeekOverlayHider receives
                                // the activity.
                                this.seekOverlayHandler.postDelayed(new SeekOverlayHider(this), 1000L);
                                return;
                            }
                            return;
                        }
                        break;
                    // Visible controls absorb the press; hidden controls are reshown by the code
                    // after the switch.
                    case R.id.exo_info:
                        if (findViewById(R.id.controls).getVisibility() == 0) {
                            return;
                        }
                        break;
                    case R.id.exo_next:
                        if (findViewById(R.id.controls).getVisibility() == 0) {
                            cancelControlsHide();
                            showControls();
                            scheduleControlsHide();
                            if (this.videoView != null) {
                                this.nextButton.requestFocus();
                                // Any episode start still waiting from an earlier press is dropped
                                // before the index moves again.
                                this.seekHandler.removeCallbacksAndMessages(null);
                                this.isSwitching = true;
                                playNext();
                                int index = this.videoView.getCurrentIndex();
                                // Guards against an index outside the list. If the list is null,
                                // nothing is started and the window index has not moved.
                                if (this.seriesList != null && index < this.seriesList.size()) {
                                    String name = this.seriesList.get(index).getName();
                                    String extension = this.seriesList.get(index).getContainerExtension();
                                    this.videoView.setVideoName(name);
                                    this.videoView.reset();
                                    // Queues NextVideoStarter with the index, extension and name
                                    // to run 1.5 s later. The id and position below are saved at
                                    // once, before that start runs.
                                    this.seekHandler.postDelayed(new NextVideoStarter(this, index, extension, name), 1500L);
                                    this.currentVideoId = this.seriesList.get(index).getId();
                                    if (this.currentVideoEditor != null) {
                                        this.currentVideoEditor.putString("currentlyPlayingVideo", String.valueOf(this.seriesList.get(index).getId()));
                                        this.currentVideoEditor.apply();
                                    }
                                    if (this.currentVideoPositionEditor != null) {
                                        this.currentVideoPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                                        this.currentVideoPositionEditor.apply();
                                        return;
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                        break;
                    // Pauses, swaps to the play view and moves focus to it, so the next center
                    // press resumes.
                    case R.id.exo_pause:
                        if (findViewById(R.id.controls).getVisibility() == 0) {
                            cancelControlsHide();
                            showControls();
                            scheduleControlsHide();
                            if (this.pauseButton != null) {
                                this.videoView.pause();
                                showPlayButton();
                                this.bufferingControls.requestFocus();
                                return;
                            }
                            return;
                        }
                        break;
                    // Starts playback, swaps to the pause view and moves focus to it.
                    case R.id.exo_play:
                        if (findViewById(R.id.controls).getVisibility() == 0) {
                            cancelControlsHide();
                            showControls();
                            scheduleControlsHide();
                            if (this.bufferingControls != null) {
                                this.videoView.start();
                                showPauseButton();
                                this.pauseButton.requestFocus();
                                return;
                            }
                            return;
                        }
                        break;
                    // Same flow as exo_next, but it moves the index back through playPrevious and
                    // queues PreviousVideoStarter.
                    case R.id.exo_prev:
                        if (findViewById(R.id.controls).getVisibility() == 0) {
                            cancelControlsHide();
                            showControls();
                            scheduleControlsHide();
                            if (this.videoView != null) {
                                this.previousButton.requestFocus();
                                this.seekHandler.removeCallbacksAndMessages(null);
                                playPrevious();
                                this.isSwitching = true;
                                int index = this.videoView.getCurrentIndex();
                                // index <= size - 1 is the same bound as index < size in the next
                                // branch.
                                if (this.seriesList != null && index <= this.seriesList.size() - 1) {
                                    String name = this.seriesList.get(index).getName();
                                    String extension = this.seriesList.get(index).getContainerExtension();
                                    this.videoView.setVideoName(name);
                                    this.videoView.reset();
                                    this.seekHandler.postDelayed(new PreviousVideoStarter(this, index, extension, name), 1500L);
                                    this.currentVideoId = this.seriesList.get(index).getId();
                                    if (this.currentVideoEditor != null) {
                                        this.currentVideoEditor.putString("currentlyPlayingVideo", String.valueOf(this.seriesList.get(index).getId()));
                                        this.currentVideoEditor.apply();
                                    }
                                    if (this.currentVideoPositionEditor != null) {
                                        this.currentVideoPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                                        this.currentVideoPositionEditor.apply();
                                        return;
                                    }
                                    return;
                                }
                            }
                            return;
                        }
                        break;
                    // Acts only while playing, so rew presses on a paused video change nothing but
                    // the hide timer.
                    case R.id.exo_rew:
                        if (findViewById(R.id.controls).getVisibility() == 0) {
                            cancelControlsHide();
                            showControls();
                            scheduleControlsHide();
                            if (this.videoView != null && this.videoView.isPlaying()) {
                                this.seekOverlayHandler.removeCallbacksAndMessages(null);
                                // For example, 10000 becomes 0 and shows "0s", then 0 becomes
                                // -10000 and shows "-10s", because -10000 / 1000 is -10.
                                this.seekOffsetMs -= 10000;
                                if (this.seekOffsetMs > 0) {
                                    this.seekOverlayText.setText("+" + (this.seekOffsetMs / 1000) + "s");
                                } else {
                                    this.seekOverlayText.setText((this.seekOffsetMs / 1000) + "s");
                                }
                                this.seekOverlayLayout.setVisibility(View.VISIBLE);
                                // The 1 s hide is posted through SeekRewindHider rather than
                                // SeekOverlayHider, and it also receives the activity.
                                this.seekOverlayHandler.postDelayed(new SeekRewindHider(this), 1000L);
                                return;
                            }
                            return;
                        }
                        break;
                    // Opens the track popup with appContext, which is this activity.
                    case R.id.exo_subtitle:
                        if (findViewById(R.id.controls).getVisibility() == 0) {
                            cancelControlsHide();
                            showControls();
                            scheduleControlsHide();
                            showSubtitleMenu(this.appContext);
                            return;
                        }
                        break;
                    // Any other id, including both category buttons, returns without acting and
                    // without reshowing the controls.
                    default:
                        return;
                }
            } else if (findViewById(R.id.controls).getVisibility() == 0) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (this.videoView != null) {
                    this.videoView.toggleAspectRatio();
                    return;
                }
                return;
            }
            // Controls were hidden: the first press only brings them back
            cancelControlsHide();
            showControls();
            scheduleControlsHide();
            return;
        }
        // Reached only for a tap on the video box.
        resetPlayback();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * Reads the intent, prepares the preferences, handlers and views, and wires listeners. It then
     * starts the requested episode, or shows the no-series message, and finally resets the saved
     * seek time to "0".
     */
    @Override
    protected void onCreate(Bundle bundle) {
        // A window feature has to be requested before content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.nst_vlc_player_series);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        this.appContext = this;
        // The list has to be in ChannelStore before this activity starts; an empty or null list
        // leads to showNoSeriesFound.
        this.seriesList = ChannelStore.getInstance().getItems();

        Intent intent = getIntent();
        this.intentAction = intent.getAction();
        this.streamId = intent.getStringExtra("streamId");
        this.seriesName = intent.getStringExtra("Name");
        // Stored only in this field; playSeriesItem uses each episode's own container extension.
        this.unusedName = intent.getStringExtra("ContainerExtension");
        // With URL U, user N and password P, this gives U + "series/N/P/".
        this.seriesBaseUrl = UserPreferences.getUrl(this.appContext) + "series/" + UserPreferences.getUsername(this.appContext) + "/" + UserPreferences.getPassword(this.appContext) + "/";
        this.mediaBaseUrl = PlaylistHelper.formatUrl(this.seriesBaseUrl);
        // Fixed here and used by every later status check.
        this.currentDate = new Date();
        this.loginPrefs = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        this.loginPrefsAlt = this.appContext.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        this.mediaCodecPrefs = this.appContext.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        this.allowedFormatPrefs = this.appContext.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);
        this.currentVideoPrefs = getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
        this.currentVideoEditor = this.currentVideoPrefs.edit();
        this.currentVideoPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
        this.currentVideoPositionEditor = this.currentVideoPositionPrefs.edit();
        this.subtitleTrackPrefs = this.appContext.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        this.audioTrackPrefs = this.appContext.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        this.videoTrackPrefs = this.appContext.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        // The saved video, audio and subtitle track choices are cleared on every creation, so
        // track selection starts empty for each activity instance.
        this.videoTrackEditor = this.videoTrackPrefs.edit();
        this.videoTrackEditor.clear();
        this.videoTrackEditor.apply();
        this.audioTrackEditor = this.audioTrackPrefs.edit();
        this.audioTrackEditor.clear();
        this.audioTrackEditor.apply();
        this.subtitleTrackEditor = this.subtitleTrackPrefs.edit();
        this.subtitleTrackEditor.clear();
        this.subtitleTrackEditor.apply();
        // Each handler is created on the thread running onCreate, so their callbacks run on that
        // thread's looper.
        this.seekHandler = new Handler();
        this.hideControlsHandler = new Handler();
        this.controlsHandler = new Handler();
        this.idleHandler = new Handler();
        this.unusedHandler = new Handler();
        this.seekOverlayHandler = new Handler();
        this.spareHandler = new Handler();
        this.videoView = (VideoPlayerView) findViewById(R.id.video_view);
        this.seekBar = (SeekBar) findViewById(R.id.vlcSeekbar);
        this.subtitleDisplayText = (TextView) findViewById(R.id.txtDisplay);
        this.seekOverlayLayout = (LinearLayout) findViewById(R.id.ll_seek_overlay);
        this.seekOverlayText = (TextView) findViewById(R.id.tv_seek_overlay);
        // If creating the engine throws, setPlayerEngine is skipped and creation carries on.
        try {
            this.playerEngine = new PlayerEngine(this, false);
            this.videoView.setPlayerEngine(this.playerEngine);
        } catch (Exception e) {
        }
        // Runs after the engine is set, and gives the view the activity, itself, the seek bar and
        // the subtitle text view.
        this.videoView.attachControls(this, this.videoView, this.seekBar, this.subtitleDisplayText);
        this.seekbarTimeLayout = (LinearLayout) findViewById(R.id.ll_seekbar_time);
        this.categoryBackButton = (AppCompatImageView) findViewById(R.id.btn_category_back);
        this.categoryForwardButton = (AppCompatImageView) findViewById(R.id.btn_category_fwd);
        this.categoriesView = (TextView) findViewById(R.id.tv_categories_view);
        this.recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        this.loader = (ProgressBar) findViewById(R.id.pb_loader);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.noStreamText = (TextView) findViewById(R.id.tv_noStream);
        this.noRecordText = (TextView) findViewById(R.id.tv_no_record_found);
        this.appBarLayout = (AppBarLayout) findViewById(R.id.appbar_toolbar);
        this.settingsLayout = (RelativeLayout) findViewById(R.id.rl_settings);
        this.deviceId = PlaylistHelper.decode(DeviceInfo.getEncodedValue());
        this.playerOverlayInfo = (TextView) findViewById(R.id.player_overlay_info);
        this.channelJumpLayout = (LinearLayout) findViewById(R.id.ll_channel_jumping);
        this.channelJumpText = (TextView) findViewById(R.id.app_channel_jumping_text);
        this.seekBar = (SeekBar) findViewById(R.id.vlcSeekbar);
        this.statusLayout = (LinearLayout) findViewById(R.id.app_video_status);
        this.statusText = (TextView) findViewById(R.id.app_video_status_text);
        this.subtitleSurface = (SurfaceView) findViewById(R.id.subtitles_surface);
        this.subtitleDisplayText = (TextView) findViewById(R.id.txtDisplay);
        // The native libraries load once per process. A failed load is caught and ignored.
        // native_profileEnd in onDestroy pairs with this profileBegin.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError | Exception e) {
        }
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        this.appBarLayout.requestFocusFromTouch();
        setSupportActionBar(this.toolbar);
        this.fullDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        timeFormatPrefs = this.appContext.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
        this.timeFormatter = new SimpleDateFormat(timeFormatPrefs.getString("timeFormat", "HH:MM"), Locale.US);
        // Both category buttons are routed to onClick, which ignores them in its default case.
        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);
        this.categoryBackButton.setOnClickListener(this);
        this.categoryForwardButton.setOnClickListener(this);
        // Each view gets a listener only if it exists in the layout. setOnClickListener replaces
        // any earlier listener, so the repeated lookups below still leave one listener per view.
        this.bufferingControls = findViewById(R.id.exo_play);
        View view2 = this.bufferingControls;
        if (view2 != null) {
            view2.setOnClickListener(this);
        }
        this.pauseButton = findViewById(R.id.exo_pause);
        View view3 = this.pauseButton;
        if (view3 != null) {
            view3.setOnClickListener(this);
        }
        this.previousButton = findViewById(R.id.exo_prev);
        View view4 = this.previousButton;
        if (view4 != null) {
            view4.setOnClickListener(this);
        }
        this.nextButton = findViewById(R.id.exo_next);
        View view5 = this.nextButton;
        if (view5 != null) {
            view5.setOnClickListener(this);
        }
        this.listButton = findViewById(R.id.btn_list);
        View view6 = this.listButton;
        if (view6 != null) {
            view6.setOnClickListener(this);
        }
        this.aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        View view7 = this.aspectRatioButton;
        if (view7 != null) {
            view7.setOnClickListener(this);
        }
        this.subtitleButton = findViewById(R.id.exo_subtitle);
        View view8 = this.subtitleButton;
        if (view8 != null) {
            view8.setOnClickListener(this);
        }
        this.softwareDecoderButton = findViewById(R.id.exo_decoder_sw);
        View view9 = this.softwareDecoderButton;
        if (view9 != null) {
            view9.setOnClickListener(this);
        }
        this.hardwareDecoderButton = findViewById(R.id.exo_decoder_hw);
        View view10 = this.hardwareDecoderButton;
        if (view10 != null) {
            view10.setOnClickListener(this);
        }
        this.infoButton = findViewById(R.id.exo_info);
        View view11 = this.infoButton;
        if (view11 != null) {
            view11.setOnClickListener(this);
        }
        this.audioButton = findViewById(R.id.vlc_exo_audio);
        View view12 = this.audioButton;
        if (view12 != null) {
            view12.setOnClickListener(this);
        }
        this.bufferingControls = findViewById(R.id.exo_play);
        View view13 = this.bufferingControls;
        if (view13 != null) {
            view13.setOnClickListener(this);
        }
        this.pauseButton = findViewById(R.id.exo_pause);
        View view14 = this.pauseButton;
        if (view14 != null) {
            view14.setOnClickListener(this);
        }
        this.previousButton = findViewById(R.id.exo_prev);
        View view15 = this.previousButton;
        if (view15 != null) {
            view15.setOnClickListener(this);
        }
        this.nextButton = findViewById(R.id.exo_next);
        View view16 = this.nextButton;
        if (view16 != null) {
            view16.setOnClickListener(this);
        }
        this.authToken = PlaylistHelper.decode(PlaybackUrls.getPrefix() + PlaybackUrls.getSuffix());
        this.ffwdButton = findViewById(R.id.exo_ffwd);
        View view17 = this.ffwdButton;
        if (view17 != null) {
            view17.setOnClickListener(this);
        }
        this.rewButton = findViewById(R.id.exo_rew);
        View view18 = this.rewButton;
        if (view18 != null) {
            view18.setOnClickListener(this);
        }
        this.listButton = findViewById(R.id.btn_list);
        View view19 = this.listButton;
        if (view19 != null) {
            view19.setOnClickListener(this);
        }
        this.aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        View view20 = this.aspectRatioButton;
        if (view20 != null) {
            view20.setOnClickListener(this);
        }
        this.subtitleButton = findViewById(R.id.exo_subtitle);
        View view21 = this.subtitleButton;
        if (view21 != null) {
            view21.setOnClickListener(this);
        }
        this.audioButton = findViewById(R.id.vlc_exo_audio);
        View view22 = this.audioButton;
        if (view22 != null) {
            view22.setOnClickListener(this);
        }
        this.userAgentToken = PlaylistHelper.decode(NetworkInfo.getValue());
        this.middleLayout = (RelativeLayout) findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
        // These statics are set before playSeriesItem runs because its status check reads them.
        loginUser = MoviePlayerActivity.getAppName(this.appContext);
        packageName = getApplicationContext().getPackageName();
        statusVisible = true;
        // Only here is the first episode started; next and previous later reuse the same list.
        if (this.seriesList != null && this.seriesList.size() != 0) {
            playSeriesItem(this.seriesList, this.streamId);
        } else {
            showNoSeriesFound();
        }
        // Written after playback has been requested, so it does not depend on anything
        // playSeriesItem stored.
        this.seekTimePrefs = this.appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        this.seekTimeEditor = this.seekTimePrefs.edit();
        this.seekTimeEditor.putString("currentSeekTime", "0");
        this.seekTimeEditor.apply();
    }

    /**
     * Pending episode starters are cleared so none run after the activity is gone. Unless
     * background play is enabled, the player is stopped and released; otherwise the view enters
     * background mode. Exceptions during teardown are caught and ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (this.seekHandler != null) {
                this.seekHandler.removeCallbacksAndMessages(null);
            }
            if (this.videoView != null) {
                if (!this.videoView.isBackgroundPlayEnabled()) {
                    this.videoView.stopPlayback(true);
                    this.videoView.release();
                    this.videoView.releasePlayer();
                } else {
                    this.videoView.enterBackground();
                }
                // Called only when a video view exists, to match profileBegin in onCreate.
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Channel keys reshow the controls and then click next or previous. The click reaches onClick
     * with the controls already visible, so the switch happens on the first press. Other keys go
     * to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        keyEvent.getRepeatCount();
        keyEvent.getAction();
        int viewId = R.id.exo_prev;
        switch (keyCode) {
            // CHANNEL_UP and CHANNEL_DOWN both map to buttons. CHANNEL_UP clicks next and CHANNEL_DOWN clicks previous,
            // the default view id.
            case KeyEvent.KEYCODE_CHANNEL_UP:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                viewId = R.id.exo_next;
                break;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                break;
            default:
                return super.onKeyDown(keyCode, keyEvent);
        }
        // Returning true marks the channel key as consumed.
        findViewById(viewId).performClick();
        return true;
    }

    /**
     * Maps remote and keyboard keys on release. Navigation and seek keys reuse the on-screen
     * buttons through performClick, and play and pause keys drive the view directly. Handled keys
     * return true so super does not also act on them.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        boolean firstPress;
        // A repeat count of 0 marks the first event of a press rather than an auto-repeat.
        if (keyEvent.getRepeatCount() == 0) {
            firstPress = true;
        } else {
            firstPress = false;
        }
        switch (keyCode) {
            // Up and Down reshow the controls before clicking, so the next or previous branch of
            // onClick acts at once.
            case KeyEvent.KEYCODE_DPAD_UP /*19*/:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_next).performClick();
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN /*20*/:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_prev).performClick();
                return true;
            // Left and Right only restart the 7 s hide without showing the controls.
            case KeyEvent.KEYCODE_DPAD_LEFT /*21*/:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT /*22*/:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER /*23*/:
            case KeyEvent.KEYCODE_ENTER /*66*/:
                // 0 is View.VISIBLE. When the overlay is up, Enter hides it; otherwise it shows it
                // and focuses pause while playing or play while paused.
                if (findViewById(R.id.app_video_top_box).getVisibility() == 0) {
                    hideControls();
                    return true;
                }
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                (this.videoView.isPlaying() ? this.pauseButton : this.bufferingControls).requestFocus();
                return true;
            case KeyEvent.KEYCODE_SPACE /*62*/:
            case KeyEvent.KEYCODE_HEADSETHOOK /*79*/:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE /*85*/:
                // It starts playback only on a first press while stopped; any other case,
                // including repeats, pauses. For example, a held key pauses even when the first
                // press started playback.
                if (firstPress && !this.videoView.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    this.videoView.start();
                    showPauseButton();
                    this.pauseButton.requestFocus();
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    this.videoView.pause();
                    showPlayButton();
                    this.bufferingControls.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP /*86*/:
            case KeyEvent.KEYCODE_MEDIA_PAUSE /*127*/:
                // Stop is treated the same as pause: playback is paused only on a first press
                // while playing, and the view is not stopped.
                if (firstPress && this.videoView.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    this.videoView.pause();
                    showPlayButton();
                    this.bufferingControls.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_REWIND /*89*/:
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                // exo_rew acts only while playing, so this key changes nothing else when the video
                // is paused.
                findViewById(R.id.exo_rew).performClick();
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD /*90*/:
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_ffwd).performClick();
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY /*126*/:
                if (firstPress && !this.videoView.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    this.videoView.start();
                    showPauseButton();
                    this.pauseButton.requestFocus();
                }
                return true;
            default:
                return super.onKeyUp(keyCode, keyEvent);
        }
    }

    /**
     * Returns false, so a selected navigation item is not marked as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * On each return to the foreground, collapses the toolbar, resets the view's state, shows the
     * controls with a fresh hide timer, and shows the play view if nothing is playing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        collapseToolbar();
        if (this.videoView != null) {
            this.videoView.resetState();
            resetPlayback();
            if (!this.videoView.isPlaying()) {
                this.pauseButton.setVisibility(View.GONE);
                this.bufferingControls.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Pauses when the activity is no longer visible; release happens only in onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (this.videoView != null) {
            this.videoView.pause();
        }
    }

    /**
     * Left empty; nothing in this class reacts to surface changes.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
