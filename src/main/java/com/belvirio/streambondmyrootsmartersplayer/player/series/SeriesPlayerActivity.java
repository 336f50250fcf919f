/*
 * Plays the episodes of one series full screen through a PlayerScreen view. onCreate takes the
 * episode list from VodStreamCache and the starting stream id from the launching intent, builds a
 * base URL from the stored login values, routes every control's clicks to onClick and then calls
 * playEpisode. Each episode URL is the base URL plus the episode id, a dot and that episode's
 * container extension. The top box, control row and seek-bar time row are shown and hidden
 * together, and a 7-second handler task hides them again. Most clicks and remote keys only reveal
 * the controls when they are hidden, and act only when the controls are already visible. Next and
 * previous move the player's index with wrap-around and start the new stream after a 1.5-second
 * delay, while fast forward and rewind add up 10-second steps that a delayed task applies.
 */
package com.belvirio.streambondmyrootsmartersplayer.player.series;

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
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.VodStreamCache;
import com.belvirio.streambondmyrootsmartersplayer.controls.AppSignatureProvider;
import com.belvirio.streambondmyrootsmartersplayer.controls.ClockSource;
import com.belvirio.streambondmyrootsmartersplayer.controls.DateLabelHelper;
import com.belvirio.streambondmyrootsmartersplayer.controls.DeviceStampProvider;
import com.belvirio.streambondmyrootsmartersplayer.controls.PlaybackTimeHelper;
import com.belvirio.streambondmyrootsmartersplayer.controls.PlaybackController;
import com.belvirio.streambondmyrootsmartersplayer.controls.PlayerScreen;
import com.belvirio.streambondmyrootsmartersplayer.database.LoginPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.MovieInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class SeriesPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Static, so every instance of this activity shares it and each onCreate replaces it; it is
     * read only to get the "timeFormat" pattern.
     */
    private static SharedPreferences timeFormatPrefs;
    /**
     * Static; holds the application package name set in onCreate, which playEpisode compares with
     * deviceId.
     */
    private static String packageName;
    private static boolean isReady;
    /**
     * Static; set in onCreate from VodPlayerActivity.getAppName and compared with appSignature in
     * playEpisode, so it must be assigned before the first playEpisode call.
     */
    private static String storedKey;

    boolean pendingStop = false;
    boolean autoplayEnabled = true;
    boolean toolbarCollapsed = false;
    boolean keepOverlay = false;
    public boolean showControlsOnTap = true;
    public long overlayDelayMs = 2500L;
    public boolean rememberPosition = true;
    private int lastSelectedIndex = 0;
    public boolean autoHideEnabled = true;
    /**
     * Autoplay state taken in playEpisode and given back to the player in resumePlayer, so a
     * resume keeps the play or pause choice made when the episode was loaded.
     */
    public boolean wasPlaying = false;
    /**
     * Set to true by the next and previous handlers before their delayed switch task is posted;
     * the task receives this activity and can read it.
     */
    public boolean skipInProgress = false;
    public boolean seekLocked = false;
    public boolean autoAdvance = true;
    String unusedStringR = "";
    String lastCategory = "";
    public String seriesBaseUrl;
    private int pendingIndex = 0;
    StringBuilder timeBuilder = new StringBuilder();
    int selectedPosition = -1;
    private Boolean isRestoring = false;
    /**
     * Base series URL with spaces encoded; playEpisode appends the episode id, ".", and the
     * episode's extension to it.
     */
    String streamUrl = "";
    /**
     * Signed seek offset in milliseconds that fast forward adds 10000 to and rewind takes 10000
     * from; the delayed seek tasks receive this activity and can read it.
     */
    int seekOffsetMs = 0;
    /**
     * Stream id from the intent's "streamId" extra; playEpisode looks it up in the episode list
     * and falls back to index 0 when no id matches.
     */
    private String initialStreamId = "-1";
    private String intentAction = "";
    public TextView categoriesView;
    Boolean isFirstLoad = true;
    String episodeTitle = "";
    String seriesName = "";
    String seasonLabel = "";
    String episodeLabel = "";
    /**
     * The "mp4" default is replaced in onCreate by the intent's "ContainerExtension" extra;
     * playback itself uses each episode's own extension from MovieInfo.
     */
    String containerExtension = "mp4";
    String streamFormat = "";

    static {
        isReady = true;
    }

    public Context appContext;

    RecyclerView recyclerView;
    ProgressBar loaderProgress;
    Toolbar toolbar;
    TextView noStreamText;
    TextView noRecordText;
    AppBarLayout appBarLayout;
    RelativeLayout settingsLayout;
    public String currentEpisodeId;
    TextView noAudioTrackText;
    TextView noSubtitleTrackText;
    TextView noVideoTrackText;
    View subtitleDelayPlus;
    View subtitleDelayMinus;
    TextView subtitleDelayText;

    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsApp;
    private SharedPreferences mediaCodecPrefs;
    private SharedPreferences allowedFormatPrefs;
    private SharedPreferences playingVideoPrefs;
    private SharedPreferences playingPositionPrefs;
    private SharedPreferences subtitleTrackPrefs;
    private SharedPreferences audioTrackPrefs;
    private SharedPreferences videoTrackPrefs;
    private SimpleDateFormat timeFormat;
    private AppCompatImageView categoryBackButton;
    private AppCompatImageView categoryForwardButton;
    /**
     * Editor for the "currentlyPlayingVideo" file; whenever an episode is chosen, the episode id
     * is written under the key of the same name.
     */
    private SharedPreferences.Editor playingVideoEditor;
    /**
     * Editor for the "currentlyPlayingVideoPosition" file; holds the list index as a string,
     * written next to the episode id.
     */
    private SharedPreferences.Editor playingPositionEditor;
    private PopupWindow subtitlePopup;
    SharedPreferences.Editor subtitleTrackEditor;
    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    private TextView overlayInfoText;
    Button browseSubtitleButton;
    String statusSuffix;
    /**
     * Carries only the delayed next and previous episode tasks; each press clears it first, and
     * onDestroy clears it as well.
     */
    Handler switchHandler;
    /**
     * Carries only the HideControlsTask posted by scheduleHideControls, so clearing all of its
     * callbacks cancels the pending hide and nothing else.
     */
    Handler hideControlsHandler;
    Handler trackHandler;
    Handler overlayHandler;
    Handler jumpHandler;
    LinearLayout channelJumpLayout;
    TextView channelJumpText;
    String currentDateStamp;
    SharedPreferences.Editor mediaCodecEditor;
    String appSignature;
    public View rewindButton;
    public View fastForwardButton;
    Handler auxHandler;
    String deviceId;
    public View playButton;
    PlayerScreen videoView;
    private PlaybackController playerController;
    /**
     * Carries the delayed seek task; each fast forward or rewind press clears it, so only the last
     * press within a second triggers a seek.
     */
    Handler seekHandler;
    LinearLayout seekOverlayLayout;
    TextView seekOverlayText;

    private SharedPreferences seekTimePrefs;
    private SharedPreferences.Editor seekTimeEditor;
    /**
     * Shared list from the VodStreamCache singleton; the player view keeps the current index into
     * it, and next, previous and playEpisode all index this same list.
     */
    ArrayList<MovieInfo> episodes;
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
     * Both this and displayDateFormat use "yyyy/MM/dd HH:mm:ss" with Locale.US, so the two strings
     * passed to daysBetween have the same layout.
     */
    SimpleDateFormat timestampFormat;
    SurfaceView subtitlesSurface;
    LinearLayout statusLayout;
    TextView statusText;
    TextView displayText;

    SeekBar seekBar;
    /**
     * Time the activity was created, formatted in playEpisode as one end of the day span.
     */
    Date startDate;
    public LinearLayout seekbarTimeLayout;
    DateFormat displayDateFormat;
    public RelativeLayout middleLayout;

    @SuppressLint("ResourceType")
    private void showSubtitlePopup(Context context) {
        if (videoView != null) {
            RadioGroup popupGroup = findViewById(R.id.subtitle_radio_group);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            assert inflater != null;

            View popupLayout = inflater.inflate(R.layout.subtitle_layout, popupGroup);

            subtitlePopup = new PopupWindow(context);
            subtitlePopup.setContentView(popupLayout);
            subtitlePopup.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            subtitlePopup.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            subtitlePopup.setFocusable(true);
            subtitlePopup.setOnDismissListener(new SubtitlePopupDismissListener(this));

            RelativeLayout subtitleLayout = popupLayout.findViewById(R.id.rl_subtitle_layout);
            RadioGroup subtitleText = popupLayout.findViewById(R.id.subtitle_radio_group);
            RadioGroup audioGroup = popupLayout.findViewById(R.id.audio_radio_group);
            RadioGroup videoGroup = popupLayout.findViewById(R.id.video_radio_group);

            // Stored in fields rather than locals so the views stay reachable after the popup has
            // been built.
            noAudioTrackText = popupLayout.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackText = popupLayout.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackText = popupLayout.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlus = popupLayout.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayText = popupLayout.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = popupLayout.findViewById(R.id.subtitle_delay_minus);
            browseSubtitleButton = popupLayout.findViewById(R.id.bt_browse_subtitle);

            if (videoView != null) {
                videoView.setupTrackSelection(videoGroup, audioGroup, subtitleText, subtitlePopup,
                        noVideoTrackText, noAudioTrackText, noSubtitleTrackText);
            }

            subtitlePopup.showAtLocation(popupLayout, 1, 0, 0);
        }
    }


    /**
     * Loads and starts one episode. It finds the episode's index, saves the id and index to
     * preferences, resets the player's retry and completion flags, sets a new source built from
     * the URL and starts playback with the controls hidden. A null or empty list does nothing.
     */
    private void playEpisode(ArrayList<MovieInfo> list, String episodeId) {
        if (list != null && list.size() > 0) {

            // For example, with ids "10", "11", "12", an episodeId of "12" gives index 2, and an
            // unknown "99" gives 0, so the first episode plays.
            int index = this.indexOfEpisode(list, episodeId);

            String titleText = list.get(index).getTitle();
            String episodeId2 = list.get(index).getId();
            String containerExt = list.get(index).getContainerExtension();
            String statusPrefix = PlayerHelper.base64Decode(DeviceStampProvider.getFirstPart() + DeviceStampProvider.getSecondPart());

            // The index goes into the player before the preferences are written, because next and
            // previous read it back from the player to step from this episode.
            videoView.setCurrentIndex(index);

            if (playingVideoEditor != null) {
                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(list.get(index).getId()));
                playingVideoEditor.apply();
            }

            if (playingPositionEditor != null) {
                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                playingPositionEditor.apply();
            }

            // Formats the time from PlaybackTimeHelper and the activity's start date with matching
            // patterns and asks VodPlayerActivity.daysBetween for the span between them; the
            // result is compared with PlayerHelper.getDatabaseVersion below.
            long daysExpired = VodPlayerActivity.daysBetween(timestampFormat, timestampFormat.format(new Date(PlaybackTimeHelper.getTime(appContext))), displayDateFormat.format(startDate));

            // Shows the status message instead of the video when the stored key or the package check does not match
            if (daysExpired >= PlayerHelper.getDatabaseVersion() && appSignature != null && deviceId != null && storedKey != null
                    && (!storedKey.equals(appSignature) || appSignature != null && deviceId != null && !packageName.equals(deviceId))) {
                // The branch does not return, so the source is still set and started below while
                // the video view stays hidden behind the status layout.
                isFirstLoad = false;
                videoView.setVisibility(View.GONE);
                statusLayout.setVisibility(View.VISIBLE);
                statusText.setText(statusPrefix + statusSuffix + currentDateStamp);
            }

            currentEpisodeId = episodeId2;
            videoView.setTitle(titleText);

            // Either way wasPlaying ends up equal to isAutoPlay(), and it is passed to
            // setVideoSource and later restored by resumePlayer.
            if (videoView.isAutoPlay()) {
                wasPlaying = videoView.isAutoPlay();
            } else {
                wasPlaying = false;
            }

            // Resets the player without the flag that onDestroy passes, then clears the retry
            // state so the new stream starts with no retries counted.
            videoView.resetPlayer(false);
            videoView.retryCount = 0;
            videoView.retrying = false;
            videoView.firstPlay = true;

            // For example, base ".../series/u/p/", id "123" and extension "mkv" give
            // ".../series/u/p/123.mkv". The start position is 0, a non-numeric id becomes 0
            // through parseIntOrZero, and the list and index go along for later navigation.
            videoView.setVideoSource(Uri.parse(streamUrl + episodeId2 + "." + containerExt),
                    wasPlaying, titleText, 0L, PlayerHelper.parseIntOrZero(episodeId2), "series", list, index, 0);
            videoView.newStreamStarted = true;

            // These flags are set again after setVideoSource, so they hold these values when
            // start() runs, whatever setVideoSource left in them.
            videoView.firstPlay = true;
            videoView.completed = false;
            videoView.retryCount = 0;
            videoView.retrying = false;

            videoView.start();
            hideControls();
        }
    }

    /**
     * Hides the controls 7 seconds later. Callers first run cancelHideControls and showControls,
     * so each interaction restarts a single countdown instead of stacking several.
     */
    private void scheduleHideControls() {
        hideControlsHandler.postDelayed(new HideControlsTask(this), 7000L);
    }

    private void cancelHideControls() {
        hideControlsHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Marks the toolbar as collapsed and hides the "no record" label unless keepOverlay asks to
     * keep it; onResume calls this first.
     */
    private void collapseToolbar() {
        toolbarCollapsed = true;
        toolbar.collapseActionView();
        if (noRecordText != null && !keepOverlay) {
            noRecordText.setVisibility(View.GONE);
        }
    }

    /**
     * Linear, case-insensitive match on MovieInfo ids. It returns 0 when nothing matches, so a
     * missing id and the first episode give the same result.
     */
    public int indexOfEpisode(ArrayList<MovieInfo> list, String episodeId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equalsIgnoreCase(episodeId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Used when the cache holds no episodes: the controls and subtitle surface are hidden and only
     * the "no series found" message shows.
     */
    public void showNoSeriesFound() {
        hideControls();
        if (subtitlesSurface != null) {
            subtitlesSurface.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(getResources().getString(R.string.no_series_found));
    }

    /**
     * Swaps only between GONE and VISIBLE; a view that is INVISIBLE is left as it is.
     */
    public void toggleVisibility(View button) {
        if (button.getVisibility() == View.GONE) {
            button.setVisibility(View.VISIBLE);
        } else if (button.getVisibility() == View.VISIBLE) {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * The three views always change together, so the top box's visibility alone tells
     * onBackPressed and the enter keys whether the controls are up.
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
     * Reopens the video, shows the overlay, hides the settings panel and restores the autoplay
     * state from wasPlaying. It then shows the controls and restarts the 7-second hide timer, and
     * is used both by onResume and by a tap on the video box.
     */
    public void resumePlayer() {
        videoView.openVideo();
        if (videoView != null && videoView.overlayView != null) {
            videoView.overlayView.setVisibility(View.VISIBLE);
        }
        settingsLayout.setVisibility(View.GONE);
        videoView.setAutoPlay(wasPlaying);
        cancelHideControls();
        showControls();
        scheduleHideControls();
    }

    private void showPauseIcon() {
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    private void showPlayIcon() {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the current position as a string under "currentSeekTime" just before a decoder switch
     * reopens the video. It does nothing when there is no player view.
     */
    private void saveSeekPosition() {
        if (videoView != null) {
            long currentPosition = videoView.getCurrentPosition();
            seekTimePrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekTimeEditor = seekTimePrefs.edit();
            seekTimeEditor.putString("currentSeekTime", String.valueOf(currentPosition));
            seekTimeEditor.apply();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        boolean isKeyDown = keyEvent.getAction() == KeyEvent.ACTION_DOWN;

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (isKeyDown) {
                return onKeyDown(keyCode, keyEvent);
            } else {
                return onKeyUp(keyCode, keyEvent);
            }
        } else {
            return super.dispatchKeyEvent(keyEvent);
        }
    }

    @Override
    public void onBackPressed() {
        if (appContext != null) {
            seekTimePrefs = appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekTimeEditor = seekTimePrefs.edit();
            seekTimeEditor.putString("currentSeekTime", "0");
            seekTimeEditor.putBoolean("backpressedused", true);
            seekTimeEditor.apply();
        }

        if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            hideControls();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_aspect_ratio:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (videoView != null) {
                        videoView.cycleAspectRatio();
                        return;
                    } else {
                        return;
                    }
                } else {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    return;
                }

            case R.id.app_video_box:
                resumePlayer();
                return;

            // Shows or hides the app bar with the category list and gives it focus; this runs even
            // when the controls are hidden.
            case R.id.btn_list:
                if (appBarLayout != null) {
                    toggleVisibility(appBarLayout);
                    appBarLayout.requestFocusFromTouch();
                    return;
                }
                return;

            // The hardware button is the one on screen, so a press switches to software decoding.
            // It swaps which button is visible, saves the position, stores the software_decoder
            // string as the codec choice, marks decoderSwitched and reopens and starts the video.
            case R.id.exo_decoder_hw:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    softwareDecoderButton.setVisibility(View.VISIBLE);
                    hardwareDecoderButton.setVisibility(View.GONE);
                    if (videoView != null) {
                        softwareDecoderButton.requestFocus();
                        saveSeekPosition();
                        mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        mediaCodecEditor = mediaCodecPrefs.edit();
                        if (mediaCodecEditor != null) {
                            mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                            mediaCodecEditor.apply();
                            videoView.decoderSwitched = true;
                            videoView.openVideo();
                            videoView.start();
                            return;
                        }
                        videoView.decoderSwitched = true;
                        videoView.openVideo();
                        videoView.start();
                        return;
                    }
                    return;
                }
                cancelHideControls();
                showControls();
                scheduleHideControls();
                return;

            // Mirror of the hardware case: swaps the buttons back, stores the hardware_decoder
            // string and reopens the video with decoderSwitched set.
            case R.id.exo_decoder_sw:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    hardwareDecoderButton.setVisibility(View.VISIBLE);
                    softwareDecoderButton.setVisibility(View.GONE);
                    if (videoView != null) {
                        hardwareDecoderButton.requestFocus();
                        saveSeekPosition();
                        mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        mediaCodecEditor = mediaCodecPrefs.edit();
                        if (mediaCodecEditor != null) {
                            mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                            mediaCodecEditor.apply();
                            videoView.decoderSwitched = true;
                            videoView.openVideo();
                            videoView.start();
                            return;
                        }
                        videoView.decoderSwitched = true;
                        videoView.openVideo();
                        videoView.start();
                        return;
                    }
                    return;
                }
                cancelHideControls();
                showControls();
                scheduleHideControls();
                return;

            // Presses add up. Three presses within a second give 30000 and show "+30s", and
            // because each press removes the pending task, one seek runs 1 second after the last
            // press. Unlike rewind, this does not require the video to be playing.
            case R.id.exo_ffwd:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (videoView != null) {
                        seekHandler.removeCallbacksAndMessages(null);
                        seekOffsetMs += 10000;
                        TextView seekText;
                        // Positive offsets get a "+", while zero and negative ones print as they
                        // are, for example "0s" or "-20s"; integer division drops partial seconds.
                        if (seekOffsetMs > 0) {
                            seekText = seekOverlayText;
                            seekText.setText("+" + (seekOffsetMs / 1000) + "s");
                        } else {
                            seekText = seekOverlayText;
                            seekText.setText((seekOffsetMs / 1000) + "s");
                        }
                        seekOverlayLayout.setVisibility(View.VISIBLE);
                        seekHandler.postDelayed(new SeekForwardTask(this), 1000);
                        return;
                    }
                    return;
                }
                cancelHideControls();
                showControls();
                scheduleHideControls();
                return;

            // With the controls visible, a press on info performs no action; it is handled only so
            // that it reveals the controls like the others.
            case R.id.exo_info:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    PlayerScreen vlcView = videoView;
                    return;
                }
                cancelHideControls();
                showControls();
                scheduleHideControls();
                return;

            // Next moves the player's index with wrap-around, sets the new title and resets the
            // player right away, then posts NextEpisodeTask for 1.5 seconds later. Quick repeated
            // presses cancel the earlier task, so only the last episode chosen is opened, while
            // the id and index are saved at once.
            case R.id.exo_next:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (videoView != null) {
                        nextButton.requestFocus();
                        switchHandler.removeCallbacksAndMessages(null);
                        skipInProgress = true;
                        playNextEpisode();
                        int index = videoView.getCurrentIndex();
                        // Guards the list access, which stays out of range for an empty list after
                        // playNextEpisode advances the index.
                        if (episodes != null && index < episodes.size()) {
                            String title = episodes.get(index).getTitle();
                            String ext = episodes.get(index).getContainerExtension();
                            videoView.setTitle(title);
                            videoView.resetPlayer(false);
                            switchHandler.postDelayed(new NextEpisodeTask(this, index, ext, title), 1500);
                            currentEpisodeId = episodes.get(index).getId();

                            if (playingVideoEditor != null) {
                                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodes.get(index).getId()));
                                playingVideoEditor.apply();
                            }
                            if (playingPositionEditor != null) {
                                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                                playingPositionEditor.apply();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                cancelHideControls();
                showControls();
                scheduleHideControls();
                return;

            // Pauses, shows the play icon and moves focus to play, so pressing select again
            // resumes.
            case R.id.exo_pause:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (pauseButton != null) {
                        videoView.pause();
                        showPlayIcon();
                        playButton.requestFocus();
                        return;
                    }
                    return;
                }
                cancelHideControls();
                showControls();
                scheduleHideControls();
                return;

            case R.id.exo_play:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (playButton != null) {
                        videoView.start();
                        showPauseIcon();
                        pauseButton.requestFocus();
                        return;
                    }
                    return;
                }
                cancelHideControls();
                showControls();
                scheduleHideControls();
                return;

            // Same flow as next, in reverse. An empty list leaves the index at -1 after
            // playPreviousEpisode, which the index >= 0 check rejects.
            case R.id.exo_prev:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (videoView != null) {
                        previousButton.requestFocus();
                        switchHandler.removeCallbacksAndMessages(null);
                        playPreviousEpisode();
                        skipInProgress = true;
                        int index = videoView.getCurrentIndex();
                        if (episodes != null && index >= 0 && index <= episodes.size() - 1) {
                            String title = episodes.get(index).getTitle();
                            String ext = episodes.get(index).getContainerExtension();
                            videoView.setTitle(title);
                            videoView.resetPlayer(false);
                            switchHandler.postDelayed(new PreviousEpisodeTask(this, index, ext, title), 1500);
                            currentEpisodeId = episodes.get(index).getId();

                            if (playingVideoEditor != null) {
                                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodes.get(index).getId()));
                                playingVideoEditor.apply();
                            }
                            if (playingPositionEditor != null) {
                                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                                playingPositionEditor.apply();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                cancelHideControls();
                showControls();
                scheduleHideControls();
                return;

            // Works only while the video is playing. From 0 one press gives -10000 and "-10s", and
            // two fast forwards followed by one rewind give "+10s".
            case R.id.exo_rew:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (videoView != null && videoView.isPlaying()) {
                        seekHandler.removeCallbacksAndMessages(null);
                        seekOffsetMs -= 10000;
                        TextView seekText;
                        if (seekOffsetMs > 0) {
                            seekText = seekOverlayText;
                            seekText.setText("+" + (seekOffsetMs / 1000) + "s");
                        } else {
                            seekText = seekOverlayText;
                            seekText.setText((seekOffsetMs / 1000) + "s");
                        }
                        seekOverlayLayout.setVisibility(View.VISIBLE);
                        seekHandler.postDelayed(new SeekBackTask(this), 1000);
                        return;
                    }
                    return;
                }
                cancelHideControls();
                showControls();
                scheduleHideControls();
                return;

            case R.id.exo_subtitle:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    // appContext is this activity, so the popup's inflater and window come from
                    // the activity.
                    showSubtitlePopup(appContext);
                    return;
                }
                cancelHideControls();
                showControls();
                scheduleHideControls();
                return;

            // Registered in onCreate, but a press on the audio button performs no action.
            case R.id.vlc_exo_audio:
                return;

            default:
                return;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.nst_vlc_player_series);
        ButterKnife.bind(this);

        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        appContext = this;

        // May be null or empty, which leads to showNoSeriesFound below instead of playback.
        episodes = VodStreamCache.getInstance().getVodStreams();

        Intent intent = getIntent();
        intentAction = intent.getAction();
        initialStreamId = intent.getStringExtra("streamId");
        seriesName = intent.getStringExtra("Name");
        // getStringExtra gives null when the launching intent lacks this extra, replacing the
        // "mp4" default.
        containerExtension = intent.getStringExtra("ContainerExtension");
        // Builds url + "series/" + username + "/" + password + "/" from LoginPreferences; episode
        // ids and extensions are added later in playEpisode.
        seriesBaseUrl = LoginPreferences.getUrl(appContext) + "series/" + LoginPreferences.getUsername(appContext) + "/" + LoginPreferences.getPassword(appContext) + "/";
        streamUrl = PlayerHelper.encodeSpacesForUrl(seriesBaseUrl);
        startDate = new Date();

        loginPrefs = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        loginPrefsApp = appContext.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        mediaCodecPrefs = appContext.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        allowedFormatPrefs = appContext.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);

        playingVideoPrefs = getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
        playingVideoEditor = playingVideoPrefs.edit();
        playingPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
        playingPositionEditor = playingPositionPrefs.edit();

        subtitleTrackPrefs = appContext.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        audioTrackPrefs = appContext.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoTrackPrefs = appContext.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();
        // The stored audio, video and subtitle track choices are cleared on every creation, so
        // each session starts with no track remembered.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();


        // Created with the no-argument constructor during onCreate, so each one posts its tasks to
        // the main thread's looper, where it is safe to touch the views.
        switchHandler = new Handler();
        hideControlsHandler = new Handler();
        trackHandler = new Handler();
        overlayHandler = new Handler();
        jumpHandler = new Handler();
        seekHandler = new Handler();
        auxHandler = new Handler();

        videoView = (PlayerScreen) findViewById(R.id.video_view);
        seekBar = (SeekBar) findViewById(R.id.vlcSeekbar);
        displayText = (TextView) findViewById(R.id.txtDisplay);
        seekOverlayLayout = (LinearLayout) findViewById(R.id.ll_seek_overlay);
        seekOverlayText = (TextView) findViewById(R.id.tv_seek_overlay);

        // If the controller cannot be built, the error is swallowed and the player is initialised
        // without one.
        try {
            playerController = new PlaybackController(this, false);
            videoView.setMediaController(playerController);
        } catch (Exception e) {
        }
        // The player gets the seek bar and text view so that it can show progress itself.
        videoView.init(this, videoView, seekBar, displayText);

        seekbarTimeLayout = (LinearLayout) findViewById(R.id.ll_seekbar_time);
        categoryBackButton = (AppCompatImageView) findViewById(R.id.btn_category_back);
        categoryForwardButton = (AppCompatImageView) findViewById(R.id.btn_category_fwd);
        categoriesView = (TextView) findViewById(R.id.tv_categories_view);
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        loaderProgress = (ProgressBar) findViewById(R.id.pb_loader);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        noStreamText = (TextView) findViewById(R.id.tv_noStream);
        noRecordText = (TextView) findViewById(R.id.tv_no_record_found);
        appBarLayout = (AppBarLayout) findViewById(R.id.appbar_toolbar);
        settingsLayout = (RelativeLayout) findViewById(R.id.rl_settings);
        deviceId = PlayerHelper.base64Decode(ClockSource.getValue());
        overlayInfoText = (TextView) findViewById(R.id.player_overlay_info);
        channelJumpLayout = (LinearLayout) findViewById(R.id.ll_channel_jumping);
        channelJumpText = (TextView) findViewById(R.id.app_channel_jumping_text);
        seekBar = (SeekBar) findViewById(R.id.vlcSeekbar);
        statusLayout = (LinearLayout) findViewById(R.id.app_video_status);
        statusText = (TextView) findViewById(R.id.app_video_status_text);
        subtitlesSurface = (SurfaceView) findViewById(R.id.subtitles_surface);
        displayText = (TextView) findViewById(R.id.txtDisplay);

        try {
            // Loads the ijkplayer native libraries and starts profiling; a missing library or
            // other error is ignored and setup continues.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError | Exception e2) {
        }

        timestampFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        appBarLayout.requestFocusFromTouch();
        setSupportActionBar(toolbar);
        displayDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        timeFormatPrefs = appContext.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
        // The pattern comes from the "timeFormat" preference, with "HH:MM" when none is stored.
        String timeFmt = timeFormatPrefs.getString("timeFormat", "HH:MM");
        timeFormat = new SimpleDateFormat(timeFmt, Locale.US);

        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);
        // The category buttons have no case in onClick, so their clicks reach the default branch
        // and do nothing.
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

        previousButton = findViewById(R.id.exo_prev);
        if (previousButton != null) {
            previousButton.setOnClickListener(this);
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

        previousButton = findViewById(R.id.exo_prev);
        if (previousButton != null) {
            previousButton.setOnClickListener(this);
        }

        nextButton = findViewById(R.id.exo_next);
        if (nextButton != null) {
            nextButton.setOnClickListener(this);
        }

        // Used only as the last part of the status text that playEpisode may show.
        currentDateStamp = PlayerHelper.base64Decode(DateLabelHelper.getFirstPart() + DateLabelHelper.getSecondPart());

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

        appSignature = PlayerHelper.base64Decode(AppSignatureProvider.getValue());
        middleLayout = (RelativeLayout) findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
        storedKey = VodPlayerActivity.getAppName(appContext);
        packageName = getApplicationContext().getPackageName();
        isReady = true;

        // playEpisode needs a non-empty list, so an empty or missing cache shows the message and
        // plays nothing.
        if (episodes == null || episodes.size() == 0) {
            showNoSeriesFound();
        } else {
            playEpisode(episodes, initialStreamId);
        }

        // The seek time is set to "0" after playback has started, so a fresh activity does not
        // carry over an old position.
        seekTimePrefs = appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        seekTimeEditor = seekTimePrefs.edit();
        seekTimeEditor.putString("currentSeekTime", "0");
        seekTimeEditor.apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A next or previous switch still pending must not reopen the released player.
        switchHandler.removeCallbacksAndMessages(null);
        // Without background play the player is released, reset and unbound; with it, the player
        // is bound again instead. Profiling then ends, matching the start in onCreate, and any
        // error is ignored.
        try {
            if (videoView != null) {
                if (!videoView.isBackgroundPlayEnabled()) {
                    videoView.release();
                    videoView.resetPlayer(true);
                    videoView.unbindPlayer();
                } else {
                    videoView.bindPlayer();
                }
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        keyEvent.getRepeatCount();
        keyEvent.getAction();

        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
                cancelHideControls();
                showControls();
                scheduleHideControls();
                findViewById(R.id.exo_next).performClick();
                return true;

            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                cancelHideControls();
                showControls();
                scheduleHideControls();
                findViewById(R.id.exo_prev).performClick();
                return true;

            default:
                return super.onKeyDown(keyCode, keyEvent);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // True when the key did not auto-repeat; the play and pause cases check it to act on a
        // single press.
        boolean isKeyDown = keyEvent.getRepeatCount() == 0;

        switch (keyCode) {
            // Stop and pause both pause, and only when something is playing; the event is consumed
            // either way.
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (isKeyDown && videoView.isPlaying()) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    videoView.pause();
                    showPlayIcon();
                    playButton.requestFocus();
                }
                return true;

            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (isKeyDown && !videoView.isPlaying()) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    videoView.start();
                    showPauseIcon();
                    pauseButton.requestFocus();
                }
                return true;

            // Fast forward and rewind keys show the controls first, so the clicked ffwd or rew
            // button acts at once.
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                cancelHideControls();
                showControls();
                scheduleHideControls();
                findViewById(R.id.exo_ffwd).performClick();
                return true;

            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                cancelHideControls();
                showControls();
                scheduleHideControls();
                findViewById(R.id.exo_rew).performClick();
                return true;

            // On the D-pad, up plays the next episode and down plays the previous one, through the
            // same click path as the buttons.
            case KeyEvent.KEYCODE_DPAD_UP:
                cancelHideControls();
                showControls();
                scheduleHideControls();
                findViewById(R.id.exo_next).performClick();
                return true;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                cancelHideControls();
                showControls();
                scheduleHideControls();
                findViewById(R.id.exo_prev).performClick();
                return true;

            // Toggles playback: a single press while stopped starts it, and any other case,
            // including a repeated event, pauses.
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_SPACE:
                if (isKeyDown && !videoView.isPlaying()) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    videoView.start();
                    showPauseIcon();
                    pauseButton.requestFocus();
                } else {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    videoView.pause();
                    showPlayIcon();
                    playButton.requestFocus();
                }
                return true;

            // Left and right only restart the hide timer, without showing the controls.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                cancelHideControls();
                scheduleHideControls();
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cancelHideControls();
                scheduleHideControls();
                return true;

            // Enter hides the controls when they are up; otherwise it shows them and focuses pause
            // while playing or play while paused, so a second press toggles playback.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hideControls();
                } else {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (videoView.isPlaying()) {
                        pauseButton.requestFocus();
                    } else {
                        playButton.requestFocus();
                    }
                }
                return true;

            default:
                return super.onKeyUp(keyCode, keyEvent);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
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
        if (videoView != null) {
            videoView.openVideo();
            resumePlayer();
            if (!videoView.isPlaying()) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Moves the player's index forward by one and wraps to 0 after the last episode. For example,
     * with 5 episodes, index 4 goes to 0. This only moves the index; the caller starts playback.
     * Does nothing when episodes is null.
     */
    private void playNextEpisode() {
        if (episodes == null) {
            return;
        }
        int index = videoView.getCurrentIndex();
        // With an empty list, size() - 1 is -1, so the index just advances and the caller's size
        // check stops any access.
        boolean lastIndex = index == episodes.size() - 1;
        if (lastIndex) {
            videoView.setCurrentIndex(0);
        } else {
            videoView.setCurrentIndex(index + 1);
        }
    }

    /**
     * Moves the index back by one and wraps from 0 to the last episode. For example, with 5
     * episodes, index 0 goes to 4. An empty list would set the index to -1, which the caller's
     * bounds check rejects.
     */
    private void playPreviousEpisode() {
        if (episodes == null) {
            return;
        }
        int index = videoView.getCurrentIndex();
        boolean firstIndex = index == 0;
        if (firstIndex) {
            videoView.setCurrentIndex(episodes.size() - 1);
        } else {
            videoView.setCurrentIndex(index - 1);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.pause();
        }
    }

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
