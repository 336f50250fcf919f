/*
 * Plays one movie from the cached movie list in a full-screen player, with on-screen controls and
 * remote-key handling. onCreate reads the launch intent, builds the stream base URL from the
 * stored account, binds views and click listeners, then calls startPlayback. startPlayback finds
 * the requested movie, records it in preferences and starts the VideoPlayer. Clicks and key events
 * route through onClick, which for most controls acts only when the control bar is already visible
 * and otherwise just reveals it. The control paths re-arm one shared hide timer, and next/previous
 * switches are delayed through nextHandler so that onDestroy can drop a pending switch.
 */
package com.garvilor.dsvodsmatersplayer.content.details;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garvilor.dsvodsmatersplayer.player.ui.ApiKeyProvider;
import com.garvilor.dsvodsmatersplayer.player.ui.AppIdentity;
import com.garvilor.dsvodsmatersplayer.player.ui.LicenseIdentity;
import com.garvilor.dsvodsmatersplayer.player.ui.PlaybackHistory;
import com.garvilor.dsvodsmatersplayer.player.ui.PlayerCallback;
import com.garvilor.dsvodsmatersplayer.player.ui.ServerKeyProvider;
import com.garvilor.dsvodsmatersplayer.player.ui.ServerPasswordInfo;
import com.garvilor.dsvodsmatersplayer.player.ui.VideoPlayer;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;
import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.MovieListCache;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VodPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Player view found in onCreate by R.id.video_view. Every start, pause, seek, decoder switch
     * and track popup in this class goes through it.
     */
    VideoPlayer videoPlayer;
    boolean playbackError = false;
    private PlayerCallback playerListener;
    /**
     * Both fields open the same "loginPrefs" file, once through the activity and once through
     * context, which is the same object after onCreate.
     */
    private SharedPreferences loginPrefs, loginPrefsCopy;
    private SharedPreferences mediaCodecPrefs;
    private SharedPreferences allowedFormatPrefs;
    private SharedPreferences playingVideoPrefs;
    private SharedPreferences playingPositionPrefs;
    SharedPreferences.Editor mediaCodecEditor;
    /**
     * Writes the stream id of the movie now playing under "currentlyPlayingVideo". startPlayback
     * and the previous/next cases both write it, always behind a null check.
     */
    private SharedPreferences.Editor playingVideoEditor;
    /**
     * Writes the list index of the movie now playing under "currentlyPlayingVideoPosition", next
     * to the id written by playingVideoEditor.
     */
    private SharedPreferences.Editor playingPositionEditor;
    /**
     * Reopened on every use (saveSeekPosition, onBackPressed, onCreate). It holds
     * "currentSeekTime" as a string, and onCreate and onBackPressed set it back to "0".
     */
    private SharedPreferences seekPrefs;
    private SharedPreferences.Editor seekEditor;
    private SharedPreferences subtitleTrackPrefs;
    private SharedPreferences audioTrackPrefs;
    private SharedPreferences videoTrackPrefs;
    /**
     * These three track editors are cleared in onCreate, so each player session starts with no
     * stored subtitle, audio or video track choice.
     */
    SharedPreferences.Editor subtitleTrackEditor;
    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    private PopupWindow subtitlePopup;
    TextView noAudioTrackText;
    TextView noSubtitleTrackText;
    TextView noVideoTrackText;
    View subtitleDelayPlus;
    View subtitleDelayMinus;
    TextView subtitleDelayText;
    Button browseSubtitleButton;

    public RelativeLayout middleLayout;

    /**
     * movieBaseUrl after DialogHelper.encodeSpaces. startPlayback appends "<streamId>.<extension>"
     * to it to get the stream address.
     */
    public String baseUrl = "";
    /**
     * Built in onCreate as "<server url>movie/<username>/<password>/" from AccountPreferences.
     */
    public String movieBaseUrl;
    public Context context;
    /**
     * Taken from MovieListCache in onCreate. It may be null or empty, and then onCreate shows the
     * no-channel message instead of playing.
     */
    ArrayList<StreamItem> videoList;
    /**
     * Pattern "yyyy/MM/dd HH:mm:ss" in Locale.US. startPlayback uses it to format the install time
     * and to parse both ends of the day count.
     */
    SimpleDateFormat dateFormat;
    SurfaceView subtitlesSurface;
    LinearLayout statusLayout;
    TextView statusText;
    boolean autoHide = true;
    boolean toolbarCollapsed = false;
    boolean keepToolbar = false;
    RecyclerView recyclerView;
    ProgressBar loader;
    Toolbar toolbar;
    TextView noStreamText, noRecordText;
    AppBarLayout appBar;
    RelativeLayout settingsLayout;
    /**
     * Stream id of the item being played. startPlayback sets it, and the previous and next cases
     * update it as soon as the index moves, before the delayed load runs.
     */
    public int currentVideoId;
    /**
     * nextHandler holds the delayed PreviousVideoTask and NextVideoTask posts. hideControlsHandler
     * holds the single HideControlsTask2 post that hides the controls.
     */
    Handler nextHandler, hideControlsHandler, overlayHandler, progressHandler, clockHandler;
    Handler seekHandler;
    String deviceKey;
    String deviceId;
    String serverInfo;
    public boolean controlsAutoHide = true;
    public long controlsTimeout = 2500;
    public boolean autoPlay = true;
    private int currentSeekStep = 0;
    private AppCompatImageView categoryBackButton;
    private AppCompatImageView categoryForwardButton;
    public TextView categoriesView;
    public boolean keepPlaying = true;
    public boolean usingSubtitles = false;
    public boolean isChangingVideo = false;
    public boolean subtitlesEnabled = false;
    public boolean autoStart = true;
    LinearLayout channelJumpLayout;
    TextView channelJumpText;
    private TextView overlayInfoText;
    private static String packageName;
    /**
     * Holds the one pending FastForwardTask or RewindTask. Each seek press clears it first, so
     * only the last press within a second fires.
     */
    Handler seekOverlayHandler;
    LinearLayout seekOverlayLayout;
    TextView seekOverlayText;
    String lastVideoName = "";
    String lastVideoUrl = "";
    private int selectedTrackIndex = 0;
    StringBuilder seekTextBuilder = new StringBuilder();
    int lastIndex = -1;
    private static SharedPreferences timeFormatPrefs;
    private static boolean subtitleVisible;
    private static boolean audioVisible;
    private SimpleDateFormat timeFormat;
    private Boolean isLive = false;
    private static boolean initialized = true;
    private static String appLabel;
    /**
     * Decoded in onCreate from LicenseIdentity. startPlayback compares it with appLabel to decide
     * whether playback is blocked.
     */
    String licenseKey;
    int sourceIndex = 0;
    public View rewindButton;
    public View ffwdButton;
    /**
     * Running seek offset in milliseconds shown in the seek overlay. Each fast-forward press adds
     * 10000 and each rewind press subtracts 10000. For example, two forward presses and one rewind
     * press give 10000, shown as "+10s".
     */
    int seekOffsetMs = 0;
    SeekBar seekBar;
    TextView displayText;
    /**
     * Set once in onCreate. It is the end point of the installed-days count in startPlayback.
     */
    Date startTime;
    public LinearLayout seekbarTimeLayout;
    DateFormat displayDateFormat;
    /**
     * Replaced in onCreate by the "streamId" extra, which falls back to 0 when the extra is
     * missing. startPlayback uses it both to find the list position and to build the stream URL.
     */
    int streamId = -1;
    Boolean isPlayable = true;
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    String imageUrl = "";
    /**
     * The "mp4" default is replaced in onCreate by the "ContainerExtension" extra, which can be
     * null if the extra is absent.
     */
    String containerExtension = "mp4";
    private String intentAction = "";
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
    public View playButton;

    /**
     * Parses both strings with the given format and converts the millisecond gap to whole days.
     * TimeUnit.convert truncates toward zero, so a 60-hour gap gives 2 and an end earlier than the
     * start gives a negative count. If either string fails to parse, the stack trace is printed
     * and 0 is returned.
     */
    public static long daysBetween(SimpleDateFormat dateFormat, String newStartDate, String newEndDate) {
        long difference = 0;
        try {
            difference = TimeUnit.DAYS.convert(dateFormat.parse(newEndDate).getTime()
                    - dateFormat.parse(newStartDate).getTime(), TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return difference;
    }

    /**
     * Builds a full-screen popup from subtitle_layout and passes its video, audio and subtitle
     * radio groups, together with their "no track" labels, to videoPlayer.showTrackSelection to
     * fill. It then shows the popup centred. When videoPlayer is null, nothing is built or shown.
     */
    @SuppressLint("ResourceType")
    private void showSubtitlePopup(Context context) {
        View subtitlePopupView;


        if (videoPlayer != null) {
            // This group from the activity layout is the inflate root. With a null root
            // LayoutInflater.inflate returns the new layout itself. With a non-null root it
            // attaches the layout to the root and returns the root.
            RadioGroup radioGroup = findViewById(R.id.subtitle_radio_group);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            assert inflater != null;

            subtitlePopupView = inflater.inflate(R.layout.subtitle_layout, radioGroup);
            subtitlePopup = new PopupWindow(context);
            subtitlePopup.setContentView(subtitlePopupView);
            subtitlePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            subtitlePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A focusable popup takes key events, so remote navigation moves between its radio
            // buttons rather than the player controls underneath.
            subtitlePopup.setFocusable(true);
            // SubtitlePopupDismissListener gets this activity so it can act on it when the popup
            // closes.
            subtitlePopup.setOnDismissListener(new SubtitlePopupDismissListener(this));

            // subtitle_layout.xml
            RelativeLayout subtitleRelativeLayout = subtitlePopupView.findViewById(R.id
                    .rl_subtitle_layout);
            RadioGroup subtitleRadioGroup = subtitlePopupView.findViewById(R.id
                    .subtitle_radio_group);
            RadioGroup audioRadioGroup = subtitlePopupView.findViewById(R.id
                    .audio_radio_group);
            RadioGroup videoRadioGroup = subtitlePopupView.findViewById(R.id
                    .video_radio_group);
            noAudioTrackText = subtitlePopupView.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackText = subtitlePopupView.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackText = subtitlePopupView.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlus = subtitlePopupView.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayText = subtitlePopupView.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = subtitlePopupView.findViewById(R.id.subtitle_delay_minus);
            browseSubtitleButton = subtitlePopupView.findViewById(R.id.bt_browse_subtitle);
            if (videoPlayer != null) {
                videoPlayer.showTrackSelection(videoRadioGroup, audioRadioGroup, subtitleRadioGroup, subtitlePopup,
                        noVideoTrackText, noAudioTrackText, noSubtitleTrackText);
            }

            subtitlePopup.showAtLocation(subtitlePopupView, Gravity.CENTER_HORIZONTAL, 0,
                    0);
        }
    }

    /**
     * Returns the application label as the package manager resolves it. onCreate stores this in
     * appLabel for the comparison with licenseKey.
     */
    public static String getAppLabel(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /**
     * The position comes from indexOfVideo, which falls back to 0 when no item has the given id,
     * so an unknown id plays the first movie. The method records the id and position, runs the
     * installed-days check, then resets the player, loads the new URI and starts playback. An
     * empty or null list does nothing.
     */
    private void startPlayback(ArrayList<StreamItem> videoList, int streamId) {
        if (videoList != null && videoList.size() > 0) {
            int position = this.indexOfVideo(videoList, streamId);
            String name = videoList.get(position).getName();
            String type = videoList.get(position).getStreamType();
            int movieId = videoList.get(position).getStreamId();
            String ext = videoList.get(position).getContainerExtension();
            // Decoded text used only in the status message shown when playback is blocked below.
            String serverDetails = DialogHelper.decodeBase64Utf8(ServerPasswordInfo.getFirstPart() + ServerPasswordInfo.getSecondPart());
            // The player's window index is set first because playPrevious and playNext later step
            // from this value.
            this.videoPlayer.setCurrentWindowIndex(position);
            if (playingVideoEditor != null) {
                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(videoList.get(position).getStreamId()));
                playingVideoEditor.apply();
            }

            if (playingPositionEditor != null) {
                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(position));
                playingPositionEditor.apply();
            }
            // Days from the first install time to startTime. Both are formatted with the same
            // pattern and then parsed back by daysBetween, so fractions of a second drop out and
            // the result is whole days.
            long total = VodPlayerActivity.daysBetween(dateFormat, dateFormat.format(new Date(PlaybackHistory.getFirstInstallTime(this.context))), this.displayDateFormat.format(this.startTime));
            // After the allowed number of days, block playback when the app label or package does not match
            if (total >= DialogHelper.getDefaultSpanCount()) {
                // The check runs only when all three decoded strings are non-null. If any of them
                // is null, nothing is blocked.
                if (licenseKey != null && deviceId != null && appLabel != null) {
                    // When the label equals licenseKey, playback is blocked only if the package
                    // name differs from deviceId. When the label differs, playback is blocked
                    // outright. Blocking clears isPlayable, hides the player view and shows
                    // serverDetails, serverInfo and deviceKey in the status layout.
                    if (appLabel.equals(licenseKey)) {
                        if (!(licenseKey == null || deviceId == null || packageName.equals(deviceId))) {
                            this.isPlayable = false;
                            if (this.videoPlayer != null) {
                                this.videoPlayer.setVisibility(View.GONE);
                            }

                            this.statusLayout.setVisibility(View.VISIBLE);
                            this.statusText.setText(serverDetails + serverInfo + deviceKey);
                        }
                    } else {
                        this.isPlayable = false;
                        if (this.videoPlayer != null) {
                            this.videoPlayer.setVisibility(View.GONE);
                        }

                        this.statusLayout.setVisibility(View.VISIBLE);
                        this.statusText.setText(serverDetails + serverInfo + deviceKey);
                    }
                }
            }

            this.currentVideoId = movieId;
            this.videoPlayer.setTitle(name);
            // Both branches leave usingSubtitles equal to the player's current isUsingSubtitles
            // value, which setVideoUri then receives.
            if (this.videoPlayer.isUsingSubtitles()) {
                this.usingSubtitles = this.videoPlayer.isUsingSubtitles();
            } else {
                this.usingSubtitles = false;
            }
            // resetPlayer runs before the new URI is set. The retry and first-play flags are
            // written both before and after setVideoUri, so the new item starts with zero retries
            // and first-play status whatever setVideoUri left them at.
            this.videoPlayer.resetPlayer();
            videoPlayer.retryCount = 0;
            videoPlayer.retrying = false;
            videoPlayer.firstPlay = true;
            // The address is baseUrl + this.streamId + "." + ext. For example, streamId 123 and
            // ext "mkv" give "<baseUrl>123.mkv". The start position passed is 0.
            this.videoPlayer.setVideoUri(Uri.parse(this.baseUrl + this.streamId + "." + ext), this.usingSubtitles, name, 0, movieId, type, videoList, position, streamId);
            videoPlayer.newVideo = true;
            videoPlayer.firstPlay = true;
            videoPlayer.completed = false;
            videoPlayer.retryCount = 0;
            videoPlayer.retrying = false;
            videoPlayer.start();
            // Controls start hidden once playback begins. The first key press or tap reveals them.
            hideOverlays();
        }
    }


    /**
     * Callers run cancelAutoHide first, so only one hide task is pending at a time. Without that,
     * an older timer could hide the controls earlier than seven seconds after the latest
     * interaction.
     */
    private void scheduleAutoHide() {
        // Hide the controls again after seven seconds
        hideControlsHandler.postDelayed(new HideControlsTask2(VodPlayerActivity.this), 7000);
    }

    private void cancelAutoHide() {
        // A null token removes every pending callback on this handler, which is only ever the hide
        // task.
        hideControlsHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Play and pause share one spot, so exactly one of the two is visible after either helper
     * runs.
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
     * Stores the player's current position under "currentSeekTime" just before a decoder switch
     * reopens the video. It is the same entry that onCreate and onBackPressed set back to "0". It
     * does nothing when there is no player.
     */
    private void saveSeekPosition() {
        if (videoPlayer != null) {
            long position = videoPlayer.getCurrentPosition();
            seekPrefs = VodPlayerActivity.this.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekEditor = seekPrefs.edit();
            seekEditor.putString("currentSeekTime", String.valueOf(position));
            seekEditor.apply();
        }
    }

    /**
     * Moves the window index back, wrapping from 0 to the last item. It only moves the index; the
     * caller loads the item. With no movies it does nothing.
     */
    private void playPrevious() {
        if (videoList == null || videoList.isEmpty()) {
            return;
        }
        int position = videoPlayer.getCurrentWindowIndex();
        int prevInt = position - 1;
        // With five movies, index 0 becomes 4 and index 3 becomes 2.
        if (position == 0) {
            videoPlayer.setCurrentWindowIndex(videoList.size() - 1);
        } else {
            videoPlayer.setCurrentWindowIndex(prevInt);
        }
    }

    /**
     * Moves the window index forward, wrapping from the last item to 0. With no movies it does
     * nothing.
     */
    private void playNext() {
        if (videoList == null || videoList.isEmpty()) {
            return;
        }
        int currentPosition = videoPlayer.getCurrentWindowIndex();
        int nextPosition = currentPosition + 1;
        // With five movies, index 4 becomes 0 and index 2 becomes 3.
        if (currentPosition == (videoList.size() - 1)) {
            videoPlayer.setCurrentWindowIndex(0);
        } else {
            videoPlayer.setCurrentWindowIndex(nextPosition);
        }
    }

    /**
     * Runs from onResume. It collapses the toolbar's action view and hides the "no record" text
     * unless keepToolbar is set.
     */
    private void collapseToolbar() {
        toolbarCollapsed = true;
        toolbar.collapseActionView();
        if (noRecordText != null && !keepToolbar) {
            noRecordText.setVisibility(View.GONE);
        }
    }

    /**
     * A linear scan that returns the first index whose stream id matches. It returns 0 when
     * nothing matches or the list is empty, so a caller cannot tell a miss from a real match at
     * index 0.
     */
    public int indexOfVideo(ArrayList<StreamItem> videoList, int streamId) {
        for (int index = 0; index < videoList.size(); ++index) {
            if (videoList.get(index).getStreamId() == streamId) {
                return index;
            }
        }
        return 0;
    }

    /**
     * Hides the controls and the subtitle surface, then shows the localized "no channel found"
     * string in the status area. onCreate calls it when the cached list is null or empty.
     */
    public void showNoChannelMessage() {
        this.hideOverlays();

        if (this.subtitlesSurface != null) {
            this.subtitlesSurface.setVisibility(View.GONE);
        }

        this.statusLayout.setVisibility(View.VISIBLE);
        this.statusText.setText(this.getResources().getString(R.string.no_channel_found));
    }

    /**
     * Only GONE and VISIBLE are swapped. An INVISIBLE view is left as it is.
     */
    public void toggleVisibility(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }

    }

    /**
     * The three views shown here and hidden by hideOverlays form the control state. onClick tests
     * R.id.controls, while onBackPressed and onKeyUp test app_video_top_box, so all three must
     * change together.
     */
    public void showOverlays() {
        this.findViewById(R.id.app_video_top_box).setVisibility(View.VISIBLE);
        this.findViewById(R.id.controls).setVisibility(View.VISIBLE);
        this.findViewById(R.id.ll_seekbar_time).setVisibility(View.VISIBLE);
    }

    public void hideOverlays() {
        this.findViewById(R.id.app_video_top_box).setVisibility(View.GONE);
        this.findViewById(R.id.controls).setVisibility(View.GONE);
        this.findViewById(R.id.ll_seekbar_time).setVisibility(View.GONE);
    }

    /**
     * Refreshes the player state, shows its overlay view, closes the settings layout and reapplies
     * the subtitle flag. It then shows the controls with a fresh seven-second hide timer. onResume
     * and taps on the video box both call it.
     */
    public void restartPlayer() {
        videoPlayer.refreshState();
        if (this.videoPlayer != null && this.videoPlayer.overlayView != null) {
            this.videoPlayer.overlayView.setVisibility(View.VISIBLE);
        }

        this.settingsLayout.setVisibility(View.GONE);
        videoPlayer.setUsingSubtitles(usingSubtitles);
        cancelAutoHide();
        showOverlays();
        scheduleAutoHide();
    }

    @Override
    public void onBackPressed() {
        // The stored seek time is reset to 0 in both AppPreferences and the local
        // "currentSeekTime" file, and "backpressedused" is flagged before the screen decides
        // whether to close.
        if (context != null) {
            AppPreferences.setSeekTime(0L, context);
            seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekEditor = seekPrefs.edit();
            seekEditor.putString("currentSeekTime", "0");
            seekEditor.putBoolean("backpressedused", true);
            seekEditor.apply();
        }

        // The first back press while the controls are showing only hides them. The next press
        // finishes the activity with the fade transition.
        if (this.findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            this.hideOverlays();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    /**
     * For most controls the action runs only when R.id.controls is visible. When it is hidden, the
     * case breaks to the tail below, which only shows the controls, so the first tap reveals them
     * and a second tap acts. The list, video-box and aspect-ratio buttons are handled whether or
     * not the controls are showing, and unknown ids return with no effect.
     */
    @Override
    public void onClick(View view) {
        int currentIdx;
        String videoName;
        String videoType;
        String ext;
        Handler seekHandler1;
        switch (view.getId()) {
            case R.id.btn_list:
                // Toggles the app bar that holds the list views and gives it touch focus so its
                // items can be reached.
                if (appBar != null) {
                    this.toggleVisibility(appBar);
                    appBar.requestFocusFromTouch();
                }

                return;
            case R.id.app_video_box:
                this.restartPlayer();
                return;

            case R.id.btn_aspect_ratio:
                // Aspect ratio changes only when the controls are already visible. Otherwise the
                // press just shows them with a fresh hide timer.
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelAutoHide();
                    showOverlays();
                    scheduleAutoHide();
                    if (this.videoPlayer != null) {
                        this.videoPlayer.toggleAspectRatio();
                    }
                } else {
                    cancelAutoHide();
                    showOverlays();
                    scheduleAutoHide();
                }

                return;

            case R.id.vlc_exo_audio:
                return;

            case R.id.exo_pause:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelAutoHide();
                    showOverlays();
                    scheduleAutoHide();
                    // The check is on pauseButton, but the pause itself goes to videoPlayer
                    // directly. Focus moves to the play button that replaces it.
                    if (this.pauseButton != null) {
                        this.videoPlayer.pause();
                        this.showPlayButton();
                        this.playButton.requestFocus();
                    }
                    return;
                }
                break;

            case R.id.exo_play:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelAutoHide();
                    showOverlays();
                    scheduleAutoHide();
                    if (this.playButton != null) {
                        this.videoPlayer.start();
                        this.showPauseButton();
                        this.pauseButton.requestFocus();
                    }
                    return;
                }
                break;

            case R.id.exo_prev:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelAutoHide();
                    showOverlays();
                    scheduleAutoHide();
                    if (this.videoPlayer != null) {
                        this.prevButton.requestFocus();
                        // Any previous or next load still waiting is dropped, so a burst of
                        // presses loads only the last chosen item.
                        nextHandler.removeCallbacksAndMessages((Object) null);
                        this.playPrevious();
                        this.isChangingVideo = true;
                        // playPrevious has already moved the player's index, so this reads the
                        // target item. Only the upper bound is checked here.
                        currentIdx = this.videoPlayer.getCurrentWindowIndex();
                        if (videoList != null && currentIdx <= videoList.size() - 1) {
                            videoName = videoList.get(currentIdx).getName();
                            videoType = videoList.get(currentIdx).getStreamType();
                            ext = videoList.get(currentIdx).getContainerExtension();
                            this.videoPlayer.setTitle(videoName);
                            // The title changes and the player resets at once, while
                            // PreviousVideoTask loads the stream 1.5 s later. Another press within
                            // that window replaces the pending task.
                            this.videoPlayer.resetPlayer();

                            nextHandler.postDelayed(new PreviousVideoTask(this, currentIdx, ext, videoName, videoType), 1500L);
                            this.currentVideoId = videoList.get(currentIdx).getStreamId();
                            // The new id and position are written to AppPreferences and to the two
                            // local preference files immediately, before the delayed load runs.
                            AppPreferences.setCurrentPlayVideo(videoList.get(currentIdx).getStreamId(), context);
                            if (this.playingVideoEditor != null) {
                                this.playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(videoList.get(currentIdx).getStreamId()));
                                this.playingVideoEditor.apply();
                            }

                            AppPreferences.setCurrentPlayVideoPosition(currentIdx, context);
                            if (this.playingPositionEditor != null) {
                                this.playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentIdx));
                                this.playingPositionEditor.apply();
                            }
                        }
                    }
                    return;
                }
                break;

            case R.id.exo_next:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelAutoHide();
                    showOverlays();
                    scheduleAutoHide();
                    if (this.videoPlayer != null) {
                        this.nextButton.requestFocus();
                        nextHandler.removeCallbacksAndMessages((Object) null);
                        // Same flow as the previous case, but with playNext and NextVideoTask.
                        // Here only the two local preference files are written, not
                        // AppPreferences.
                        this.isChangingVideo = true;
                        this.playNext();
                        currentIdx = this.videoPlayer.getCurrentWindowIndex();
                        if (videoList != null && currentIdx <= videoList.size() - 1) {
                            videoName = videoList.get(currentIdx).getName();
                            videoType = videoList.get(currentIdx).getStreamType();
                            ext = videoList.get(currentIdx).getContainerExtension();
                            this.videoPlayer.setTitle(videoName);
                            this.videoPlayer.resetPlayer();
                            nextHandler.postDelayed(new NextVideoTask(this, currentIdx, ext, videoName, videoType), 1500L);

                            this.currentVideoId = videoList.get(currentIdx).getStreamId();
                            if (this.playingVideoEditor != null) {
                                this.playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(videoList.get(currentIdx).getStreamId()));
                                this.playingVideoEditor.apply();
                            }

                            if (this.playingPositionEditor != null) {
                                this.playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentIdx));
                                this.playingPositionEditor.apply();
                            }
                        }
                    }
                    return;
                }
                break;

            case R.id.exo_ffwd:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelAutoHide();
                    showOverlays();
                    scheduleAutoHide();
                    if (this.videoPlayer != null) {
                        Handler seekHandler2 = this.seekOverlayHandler;
                        seekHandler2.removeCallbacksAndMessages(null);
                        // Presses within one second add up because the overlay handler is cleared
                        // before each new post. Three quick presses show "+30s", and
                        // FastForwardTask runs once, a second after the last press.
                        this.seekOffsetMs += 10000;
                        // Integer division drops partial seconds. Zero and negative offsets get no
                        // plus sign, so 0 shows "0s" and -20000 shows "-20s".
                        if (this.seekOffsetMs > 0) {
                            this.seekOverlayText.setText("+" + (seekOffsetMs / 1000) + "s");
                        } else {
                            this.seekOverlayText.setText("" + (seekOffsetMs / 1000) + "s");
                        }

                        seekOverlayLayout.setVisibility(View.VISIBLE);
                        seekHandler1 = this.seekOverlayHandler;
                        seekHandler1.postDelayed(new FastForwardTask(this), 1000L);
                    }
                    return;
                }
                break;

            case R.id.exo_rew:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelAutoHide();
                    showOverlays();
                    scheduleAutoHide();
                    // Unlike fast-forward, rewind only registers while the player is playing. When
                    // it is paused, the press only refreshes the controls.
                    if (this.videoPlayer != null && this.videoPlayer.isPlaying()) {
                        seekHandler1 = this.seekOverlayHandler;
                        seekHandler1.removeCallbacksAndMessages(null);
                        this.seekOffsetMs -= 10000;
                        if (this.seekOffsetMs > 0) {
                            this.seekOverlayText.setText("+" + (seekOffsetMs / 1000) + "s");
                        } else {
                            this.seekOverlayText.setText("" + (seekOffsetMs / 1000) + "s");
                        }

                        this.seekOverlayLayout.setVisibility(View.VISIBLE);
                        Handler seekOverlayHandler3 = this.seekOverlayHandler;
                        seekOverlayHandler3.postDelayed(new RewindTask(this), 1000L);
                    }
                    return;
                }
                break;

            case R.id.exo_subtitle:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelAutoHide();
                    showOverlays();
                    scheduleAutoHide();
                    showSubtitlePopup(context);
                    return;
                }
                break;

            case R.id.exo_decoder_sw:
                // This button is replaced by the hardware-decoder button, and the hardware decoder
                // string is stored before the video reopens. The decoder cases do not restart the
                // hide timer.
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    this.hardwareDecoderButton.setVisibility(View.VISIBLE);
                    this.softwareDecoderButton.setVisibility(View.GONE);
                    if (this.videoPlayer != null) {
                        this.hardwareDecoderButton.requestFocus();
                        // The position is saved before reopenVideo, and decoderChanged is set so
                        // the player treats the reopen as a decoder switch.
                        saveSeekPosition();
                        mediaCodecPrefs = VodPlayerActivity.this.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        mediaCodecEditor = mediaCodecPrefs.edit();
                        if (mediaCodecEditor != null) {
                            mediaCodecEditor.putString("pref.using_media_codec", this.getResources().getString(R.string.hardware_decoder));
                            mediaCodecEditor.apply();
                            this.videoPlayer.decoderChanged = true;
                            this.videoPlayer.reopenVideo();
                            this.videoPlayer.start();
                        } else {
                            this.videoPlayer.decoderChanged = true;
                            this.videoPlayer.reopenVideo();
                            this.videoPlayer.start();
                        }
                    }
                    return;
                }
                break;

            case R.id.exo_decoder_hw:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    this.softwareDecoderButton.setVisibility(View.VISIBLE);
                    this.hardwareDecoderButton.setVisibility(View.GONE);
                    if (this.videoPlayer != null) {
                        this.softwareDecoderButton.requestFocus();
                        saveSeekPosition();
                        mediaCodecPrefs = VodPlayerActivity.this.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        mediaCodecEditor = mediaCodecPrefs.edit();
                        // Both branches set decoderChanged, reopen and start the video. The only
                        // difference is whether the software decoder string was stored first.
                        if (mediaCodecEditor != null) {
                            mediaCodecEditor.putString("pref.using_media_codec", this.getResources().getString(R.string.software_decoder));
                            mediaCodecEditor.apply();
                            this.videoPlayer.decoderChanged = true;
                            this.videoPlayer.reopenVideo();
                            this.videoPlayer.start();
                        } else {
                            this.videoPlayer.decoderChanged = true;
                            this.videoPlayer.reopenVideo();
                            this.videoPlayer.start();
                        }
                    }
                    return;
                }
                break;

            case R.id.exo_info:
                // No action is taken for the info button here, apart from returning before the
                // reveal tail.
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    return;
                }
                break;

            default:
                return;
        }

        // A control was pressed while the controls were hidden: just show them
        cancelAutoHide();
        showOverlays();
        scheduleAutoHide();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView.
        this.requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.nst_vlc_player_vod);
        this.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        this.context = this;
        loginPrefs = VodPlayerActivity.this.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        loginPrefsCopy = this.context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        mediaCodecPrefs = this.context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        allowedFormatPrefs = this.context.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);
        playingVideoPrefs = VodPlayerActivity.this.getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
        playingVideoEditor = playingVideoPrefs.edit();
        playingPositionPrefs = VodPlayerActivity.this.getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
        playingPositionEditor = playingPositionPrefs.edit();
        subtitleTrackPrefs = this.context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        audioTrackPrefs = this.context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoTrackPrefs = this.context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();
        // Clearing the three track stores means a track choice from an earlier session is not
        // applied to this movie.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();
        this.startTime = new Date();
        Intent intent = this.getIntent();
        this.intentAction = intent.getAction();
        // A missing "streamId" extra gives 0. If no movie has id 0, indexOfVideo falls back to the
        // first item.
        this.streamId = intent.getIntExtra("streamId", 0);
        this.movieName = intent.getStringExtra("MovieName");
        this.streamType = intent.getStringExtra("stream_type");
        this.containerExtension = intent.getStringExtra("ContainerExtension");
        this.imageUrl = intent.getStringExtra("ImageUrl");
        this.categoryId = intent.getStringExtra("catid");
        this.movieBaseUrl = AccountPreferences.getUrl(context) + "movie/" + AccountPreferences.getUsername(context) + "/" + AccountPreferences.getPassword(context) + "/";
        // Spaces in the account values are encoded so the stream URL built later parses correctly.
        this.baseUrl = DialogHelper.encodeSpaces(this.movieBaseUrl);
        this.videoList = MovieListCache.getInstance().getMovies();

        // Handlers made with the no-argument constructor bind to the calling thread's looper, here
        // the main thread, so every posted task runs on the UI thread.
        this.nextHandler = new Handler();
        this.hideControlsHandler = new Handler();
        this.overlayHandler = new Handler();
        this.progressHandler = new Handler();
        this.clockHandler = new Handler();
        this.seekOverlayHandler = new Handler();
        this.seekHandler = new Handler();
        this.videoPlayer = (VideoPlayer) findViewById(R.id.video_view);
        seekBar = findViewById(R.id.vlcSeekbar);
        displayText = findViewById(R.id.txtDisplay);
        seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        seekOverlayText = findViewById(R.id.tv_seek_overlay);

        // The callback and bindControls connect the player to this activity, its seek bar and its
        // time text.
        playerListener = new PlayerCallback(this, false);
        videoPlayer.setPlayerCallback(playerListener);
        videoPlayer.bindControls(this, videoPlayer, seekBar, displayText);
        seekbarTimeLayout = findViewById(R.id.ll_seekbar_time);
        this.categoryBackButton = findViewById(R.id.btn_category_back);
        this.categoryForwardButton = findViewById(R.id.btn_category_fwd);
        this.categoriesView = findViewById(R.id.tv_categories_view);
        this.recyclerView = findViewById(R.id.my_recycler_view);
        this.loader = findViewById(R.id.pb_loader);
        this.toolbar = findViewById(R.id.toolbar);
        this.noStreamText = findViewById(R.id.tv_noStream);
        this.noRecordText = findViewById(R.id.tv_no_record_found);
        this.appBar = findViewById(R.id.appbar_toolbar);
        this.settingsLayout = findViewById(R.id.rl_settings);
        this.deviceId = DialogHelper.decodeBase64Utf8(AppIdentity.getEncodedValue());
        this.overlayInfoText = findViewById(R.id.player_overlay_info);
        this.channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        this.channelJumpText = findViewById(R.id.app_channel_jumping_text);
        seekBar = findViewById(R.id.vlcSeekbar);
        this.statusLayout = findViewById(R.id.app_video_status);
        this.statusText = findViewById(R.id.app_video_status_text);
        this.subtitlesSurface = findViewById(R.id.subtitles_surface);
        displayText = findViewById(R.id.txtDisplay);

        try {
            // The native player libraries are loaded once. A link failure is swallowed so the
            // screen still opens. onDestroy ends the profiling started here.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError | Exception e) {
        }

        // Both date formats must exist before startPlayback runs near the end of onCreate, because
        // it uses them for the day count.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        this.appBar.requestFocusFromTouch();
        setSupportActionBar(toolbar);
        this.displayDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        // Kept in a static field and compared with deviceId in startPlayback.
        packageName = this.getApplicationContext().getPackageName();
        timeFormatPrefs = this.context.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
        // The clock pattern comes from the "timeFormat" preference, with a default when nothing is
        // stored.
        String timeFormatTemp = timeFormatPrefs.getString("timeFormat", "HH:MM ");
        timeFormat = new SimpleDateFormat(timeFormatTemp, Locale.US);

        this.findViewById(R.id.exo_next).setOnClickListener(this);
        this.findViewById(R.id.exo_prev).setOnClickListener(this);
        this.categoryBackButton.setOnClickListener(this);
        this.categoryForwardButton.setOnClickListener(this);

        this.playButton = this.findViewById(R.id.exo_play);
        if (this.playButton != null) {
            this.playButton.setOnClickListener(this);
        }

        this.pauseButton = this.findViewById(R.id.exo_pause);
        if (this.pauseButton != null) {
            this.pauseButton.setOnClickListener(this);
        }

        this.prevButton = this.findViewById(R.id.exo_prev);
        if (this.prevButton != null) {
            this.prevButton.setOnClickListener(this);
        }

        this.nextButton = this.findViewById(R.id.exo_next);
        if (this.nextButton != null) {
            this.nextButton.setOnClickListener(this);
        }

        this.listButton = this.findViewById(R.id.btn_list);
        if (this.listButton != null) {
            this.listButton.setOnClickListener(this);
        }

        this.aspectRatioButton = this.findViewById(R.id.btn_aspect_ratio);
        if (this.aspectRatioButton != null) {
            this.aspectRatioButton.setOnClickListener(this);
        }

        this.subtitleButton = this.findViewById(R.id.exo_subtitle);
        if (this.subtitleButton != null) {
            this.subtitleButton.setOnClickListener(this);
        }

        this.softwareDecoderButton = this.findViewById(R.id.exo_decoder_sw);
        if (this.softwareDecoderButton != null) {
            this.softwareDecoderButton.setOnClickListener(this);
        }

        this.hardwareDecoderButton = this.findViewById(R.id.exo_decoder_hw);
        if (this.hardwareDecoderButton != null) {
            this.hardwareDecoderButton.setOnClickListener(this);
        }

        this.infoButton = this.findViewById(R.id.exo_info);
        if (this.infoButton != null) {
            this.infoButton.setOnClickListener(this);
        }

        this.audioButton = this.findViewById(R.id.vlc_exo_audio);
        if (this.audioButton != null) {
            this.audioButton.setOnClickListener(this);

        }

        this.playButton = this.findViewById(R.id.exo_play);
        if (this.playButton != null) {
            this.playButton.setOnClickListener(this);
        }

        this.pauseButton = this.findViewById(R.id.exo_pause);
        if (this.pauseButton != null) {
            this.pauseButton.setOnClickListener(this);
        }

        this.prevButton = this.findViewById(R.id.exo_prev);
        if (this.prevButton != null) {
            this.prevButton.setOnClickListener(this);
        }

        this.nextButton = this.findViewById(R.id.exo_next);
        if (this.nextButton != null) {
            this.nextButton.setOnClickListener(this);
        }

        // Decoded text shown with serverDetails and serverInfo when playback is blocked.
        deviceKey = DialogHelper.decodeBase64Utf8(ApiKeyProvider.getFirstPart() + ApiKeyProvider.getSecondPart());
        this.ffwdButton = this.findViewById(R.id.exo_ffwd);
        if (this.ffwdButton != null) {
            this.ffwdButton.setOnClickListener(this);
        }

        this.rewindButton = this.findViewById(R.id.exo_rew);
        if (this.rewindButton != null) {
            this.rewindButton.setOnClickListener(this);
        }

        this.listButton = this.findViewById(R.id.btn_list);
        if (this.listButton != null) {
            this.listButton.setOnClickListener(this);
        }

        this.aspectRatioButton = this.findViewById(R.id.btn_aspect_ratio);
        if (this.aspectRatioButton != null) {
            this.aspectRatioButton.setOnClickListener(this);
        }

        this.subtitleButton = this.findViewById(R.id.exo_subtitle);
        if (this.subtitleButton != null) {
            this.subtitleButton.setOnClickListener(this);
        }

        this.audioButton = this.findViewById(R.id.vlc_exo_audio);
        if (this.audioButton != null) {
            this.audioButton.setOnClickListener(this);
        }

        // licenseKey, appLabel and serverInfo are set here because startPlayback, called just
        // below, reads all three.
        licenseKey = DialogHelper.decodeBase64Utf8(LicenseIdentity.getValue());
        this.middleLayout = findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
        appLabel = getAppLabel(context);

        serverInfo = DialogHelper.decodeBase64Utf8(ServerKeyProvider.getFirstPart() + ServerKeyProvider.getSecondPart());
        initialized = true;
        // Playback starts only with a non-empty cached list. Otherwise the no-channel message
        // replaces the player.
        if (videoList != null && videoList.size() != 0) {
            this.startPlayback(videoList, this.streamId);
        } else {
            this.showNoChannelMessage();
        }

        // The stored seek time is reset to 0 after playback starts, so a later read of
        // "currentSeekTime" does not carry a position from an earlier movie.
        AppPreferences.setSeekTime(0L, context);
        seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        seekEditor = seekPrefs.edit();
        seekEditor.putString("currentSeekTime", "0");
        seekEditor.apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A next or previous switch still pending must not reopen the released player.
        nextHandler.removeCallbacksAndMessages(null);

        try {
            // Without background play the player is stopped and released, and background play is
            // stopped. With it, the player moves to the background instead. Any exception during
            // this teardown is ignored.
            if (this.videoPlayer != null) {
                if (!this.videoPlayer.isBackgroundPlayEnabled()) {
                    this.videoPlayer.stopPlayback();
                    this.videoPlayer.release(true);
                    this.videoPlayer.stopBackgroundPlay();
                } else {
                    this.videoPlayer.enterBackground();
                }

                // Pairs with native_profileBegin in onCreate. It runs only when a player exists.
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception e) {
        }

    }


    /**
     * Keys 166 and 167 are KEYCODE_CHANNEL_UP and KEYCODE_CHANNEL_DOWN, mapped to the next and
     * previous buttons. showOverlays runs first, so onClick sees the controls as visible and
     * switches at once rather than only revealing them.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        final int repeatCount = event.getRepeatCount();
        final int action = event.getAction();

        int id;
        switch (keyCode) {
            case 166:
                cancelAutoHide();
                showOverlays();
                scheduleAutoHide();
            {
                id = R.id.exo_next;
                this.findViewById(id).performClick();
            }
            return true;
            case 167:
                cancelAutoHide();
                showOverlays();
                scheduleAutoHide();
            {
                id = R.id.exo_prev;
                this.findViewById(id).performClick();
            }
            return true;
            default:
                // All other keys go to the default handling, which includes focus movement between
                // controls.
                return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean firstTap = event.getRepeatCount() == 0;

        switch (keyCode) {
            // Keys 19 and 20 are DPAD_UP and DPAD_DOWN. Up clicks next and down clicks previous,
            // after the controls are shown so the click acts at once.
            case 19:
            case 20:
                if (true) {
                    cancelAutoHide();
                    showOverlays();
                    scheduleAutoHide();
                    this.findViewById((keyCode == KeyEvent.KEYCODE_DPAD_UP) ? R.id.exo_next : R.id.exo_prev).performClick();
                }

                return true;
            // Keys 21 and 22 are DPAD_LEFT and DPAD_RIGHT. They only restart the hide timer and do
            // not reveal hidden controls.
            case 21:
                cancelAutoHide();
                scheduleAutoHide();
                return true;
            case 22:
                cancelAutoHide();
                scheduleAutoHide();
                return true;
            // Keys 23 and 66 are DPAD_CENTER and ENTER. If the controls are showing they are
            // hidden. Otherwise they are shown and focus goes to pause while playing or to play
            // while paused.
            case 23:
            case 66: {
                if (this.findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hideOverlays();
                    return true;
                }
                cancelAutoHide();
                showOverlays();
                scheduleAutoHide();
                (videoPlayer.isPlaying() ? pauseButton : playButton).requestFocus();
                return true;
            }
            // Keys 62, 79 and 85 are SPACE, HEADSETHOOK and MEDIA_PLAY_PAUSE. A first key-up while
            // paused starts playback. Every other case pauses, so a repeated key-up always pauses.
            case 62:
            case 79:
            case 85:
                if (true) {
                    if (firstTap && !videoPlayer.isPlaying()) {
                        cancelAutoHide();
                        showOverlays();
                        scheduleAutoHide();
                        videoPlayer.start();
                        this.showPauseButton();
                        pauseButton.requestFocus();
                    } else {
                        cancelAutoHide();
                        showOverlays();
                        scheduleAutoHide();
                        videoPlayer.pause();
                        this.showPlayButton();
                        playButton.requestFocus();
                    }
                }
                return true;
            // Keys 86 and 127 are MEDIA_STOP and MEDIA_PAUSE. They pause only on a first key-up
            // while playing and are otherwise ignored.
            case 86:
            case 127:
                if (true) {
                    if (firstTap && videoPlayer.isPlaying()) {
                        cancelAutoHide();
                        showOverlays();
                        scheduleAutoHide();
                        videoPlayer.pause();
                        this.showPlayButton();
                        playButton.requestFocus();
                    }
                }
                return true;
            // Keys 90 and 274 are MEDIA_FAST_FORWARD and MEDIA_STEP_FORWARD. They click the
            // fast-forward button after showing the controls, so each press adds 10 s to the
            // pending seek.
            case 90:
            case 274:
                if (true) {
                    cancelAutoHide();
                    showOverlays();
                    scheduleAutoHide();
                    this.findViewById(R.id.exo_ffwd).performClick();
                }
                return true;
            // Keys 89 and 275 are MEDIA_REWIND and MEDIA_STEP_BACKWARD. They click rewind, which
            // only registers while the player is playing.
            case 89:
            case 275:
                if (true) {
                    cancelAutoHide();
                    showOverlays();
                    scheduleAutoHide();
                    this.findViewById(R.id.exo_rew).performClick();
                }
                return true;
            // Key 126 is MEDIA_PLAY. It starts playback only on a first key-up while paused.
            case 126:
                if (true) {
                    if (firstTap && !videoPlayer.isPlaying()) {
                        cancelAutoHide();
                        showOverlays();
                        scheduleAutoHide();
                        videoPlayer.start();

                        this.showPauseButton();
                        pauseButton.requestFocus();
                    }
                }
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }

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
        // The toolbar is collapsed before the controls are shown, so a resume never leaves the
        // list bar expanded over the video.
        collapseToolbar();

        if (videoPlayer != null) {
            videoPlayer.refreshState();
            // restartPlayer shows the controls for seven seconds. The check below then shows the
            // play button if the player is not running, for example after onStop paused it.
            this.restartPlayer();

            if (!videoPlayer.isPlaying()) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen pauses the player. onDestroy decides whether it is released or kept
        // in the background.
        if (videoPlayer != null) {
            videoPlayer.pause();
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
