/*
 * Runs full-screen movie playback. On creation it reads the intent extras and stored account
 * details, builds a base stream URL and takes the stream list from the StreamRepository singleton.
 * It then passes the chosen entry to a VodVideoView through playStream. Clicks and remote-control
 * keys go through onClick, onKeyDown and onKeyUp, which show the control bar and restart a
 * seven-second hide timer before they play, pause, seek, switch titles, change aspect ratio, swap
 * decoders or open the track popup. Next/previous and seek presses are debounced on Handlers, so
 * the actual load or seek runs later in task objects. Several SharedPreferences files record the
 * current video id, list position, seek time and decoder choice.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.model.StreamItem;
import com.briretix.goodflixsmartersplayer.database.AccountStore;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.StreamRepository;
import com.briretix.goodflixsmartersplayer.view.player.core.AppInfo;
import com.briretix.goodflixsmartersplayer.view.player.core.ClockInfo;
import com.briretix.goodflixsmartersplayer.view.player.core.ConnectionInfo;
import com.briretix.goodflixsmartersplayer.view.player.core.DeviceInfo;
import com.briretix.goodflixsmartersplayer.view.player.core.ServerTimeProvider;
import com.briretix.goodflixsmartersplayer.view.player.core.SessionInfo;
import com.briretix.goodflixsmartersplayer.view.player.core.VideoPlayerListener;
import com.briretix.goodflixsmartersplayer.view.player.core.VodVideoView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VodPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Static, so it is shared by all instances; onCreate reads the "timeFormat" key from it to
     * build timeFormat.
     */
    private static SharedPreferences timeFormatPrefs;
    private SharedPreferences audioTrackPrefs, videoTrackPrefs;
    /**
     * onCreate clears the three track preference files through these editors, so each player
     * session starts with no stored audio, video or subtitle track choice.
     */
    SharedPreferences.Editor audioTrackEditor, videoTrackEditor, subtitleTrackEditor;
    SurfaceView subtitlesSurface;
    /**
     * Writes the stream id of the title now playing, as a string under "currentlyPlayingVideo", on
     * every start or switch.
     */
    private SharedPreferences.Editor currentVideoEditor;
    /**
     * Writes the list index of the title now playing, as a string, next to currentVideoEditor.
     */
    private SharedPreferences.Editor currentPositionEditor;
    TextView statusText;
    private TextView overlayInfoText;
    TextView channelJumpText;
    LinearLayout statusLayout, channelJumpLayout, seekOverlayLayout;
    TextView seekOverlayText;
    /**
     * statusSuffix, infoSuffix and deviceInfo are filled in onCreate from
     * PlaylistDialogs.decodeBase64. playStream reads them only when its day-count block runs.
     */
    String statusSuffix;
    String infoSuffix;
    String deviceInfo;
    public View rewindView;
    public View fastForwardView;

    private AppCompatImageView categoryBackButton, categoryForwardButton;

    AppBarLayout appBarLayout;
    Button browseSubtitleButton;
    RelativeLayout settingsLayout;
    private PopupWindow subtitlePopup;

    String categoryId = "";

    String movieName = "";
    String streamType = "";
    String imageUrl = "";

    public RelativeLayout middleLayout;

    public Context context;
    /**
     * The intent extra replaces this default in onCreate. playStream and the next/previous paths
     * build URLs from each StreamItem's own extension instead.
     */
    String containerExtension = "mp4";

    /**
     * Static, so it outlives this instance; onCreate sets it from the label reported by the
     * PackageManager.
     */
    private static String appLabel;

    /**
     * Decoded from AppInfo.getAppId() in onCreate and compared against appLabel in playStream.
     */
    String appLabelHash;
    private static String packageName;
    ProgressBar loadingBar;
    TextView noStreamText;
    TextView noRecordText;

    private SharedPreferences loginPrefs, loginPrefsCopy, mediaCodecPrefs;
    private SharedPreferences allowedFormatPrefs;

    TextView noAudioTrackText;
    TextView noSubtitleTrackText;
    TextView noVideoTrackText;
    View subtitleDelayPlus;
    View subtitleDelayMinus;
    TextView subtitleDelayText;
    public TextView categoriesText;
    Toolbar toolbar;

    /**
     * Debounces rewind and fast-forward. Each press clears the pending seek task and posts a new
     * one, so only the last press in a burst triggers a seek.
     */
    Handler seekHandler;
    private static boolean isReady = true;
    private SharedPreferences currentlyPlayingPrefs;
    private SharedPreferences currentPositionPrefs;
    private SharedPreferences subtitleTrackPrefs;
    SharedPreferences.Editor mediaCodecEditor;

    /**
     * seekTimePrefs and seekTimeEditor are re-fetched wherever the "currentSeekTime" file is
     * written, rather than reused from onCreate.
     */
    private SharedPreferences.Editor seekTimeEditor;
    private SharedPreferences seekTimePrefs;

    SeekBar seekBar;
    RecyclerView recyclerView;
    TextView displayText;
    /**
     * Stream id of the title selected last. playStream and the next/previous click paths update it
     * as soon as the switch is requested, before the delayed load runs.
     */
    public int currentVideoId;
    /**
     * Stored server URL + "movie/" + username + "/" + password + "/". baseUrl is this string after
     * PlaylistDialogs.encodeSpaces, and playStream appends "<id>.<extension>" to it.
     */
    public String movieBaseUrl;
    public String baseUrl = "";
    boolean ismoviePause = false;
    boolean isActive = true;
    boolean isActionBarCollapsed = false;
    boolean isNoRecordShown = false;
    SimpleDateFormat dateFormat;

    Date startDate;

    public boolean showControls = true;

    public long controlsTimeout = 2500;

    public boolean hideControls = true;
    private int lastBg = 0;

    public boolean isPlaylistSearch = true;

    public boolean shouldResume = false;
    public boolean isSwitching = false;

    public boolean isSkippingUp = false;
    public boolean isGlobalSearch = true;
    String searchResult = "";
    String finalSearchText = "";
    private int pressedSearchKeys = 0;
    StringBuilder searchTerm = new StringBuilder();
    int searchIndex = -1;
    private Boolean searchCancel = false;
    /**
     * seekValue is a signed offset in milliseconds built up across rewind/fast-forward presses.
     * Each press moves it by 10000, and the overlay shows it in whole seconds.
     */
    int seekPreference = 0;
    int seekValue = 0;
    int streamId = -1;
    /**
     * playStream sets this to false when its check fails.
     */
    Boolean canPlay = true;

    private String intentAction = "";
    VodVideoView videoPlayer;
    private VideoPlayerListener videoPlayerListener;
    /**
     * Taken from the StreamRepository singleton in onCreate; may be null. Every index held by
     * videoPlayer's current window index points into this list.
     */
    ArrayList<StreamItem> streamList;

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
    private SimpleDateFormat timeFormat;
    public LinearLayout seekbarTimeLayout;

    DateFormat displayFormat;
    /**
     * switchHandler delays next/previous loads, and hideControlsHandler holds the pending
     * auto-hide. All six are created in onCreate on the main thread, so their tasks run on the UI
     * thread.
     */
    Handler switchHandler, hideControlsHandler, jumpHandler, currentHandler, brightnessHandler, spareHandler;

    /**
     * Removes every pending callback on hideControlsHandler. Callers run this before
     * scheduleControlsHide so that only one hide task is ever queued and the seven seconds restart
     * from the latest interaction.
     */
    private void cancelControlsHide() {
        hideControlsHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Parses both strings with sdf and returns the whole days from d1 to d2, truncated toward
     * zero: a gap of +36 hours gives 1 and one of -36 hours gives -1. A parse failure prints the
     * stack trace and returns 0.
     */
    public static long daysBetween(SimpleDateFormat sdf, String d1, String d2) {
        long days = 0;
        try {
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);
            long diff = date2.getTime() - date1.getTime();
            days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * Returns the application's display label as resolved by the PackageManager, converted to a
     * String.
     */
    public static String getAppLabel(Context ctx) {
        return String.valueOf(ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()));
    }

    @SuppressLint("ResourceType")
    private void showSubtitlePopup(Context context) {
        if (videoPlayer != null) {
            RadioGroup subtitle = (RadioGroup) findViewById(R.id.subtitle_radio_group);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            assert layoutInflater != null;
            View inflate = layoutInflater.inflate(R.layout.subtitle_layout, subtitle);
            this.subtitlePopup = new PopupWindow(context);
            this.subtitlePopup.setContentView(inflate);
            this.subtitlePopup.setWidth(-1);
            this.subtitlePopup.setHeight(-1);
            this.subtitlePopup.setFocusable(true);
            this.subtitlePopup.setOnDismissListener(new PopupDismissListener2(this));
            RelativeLayout subtitleLayout = (RelativeLayout) inflate.findViewById(R.id.rl_subtitle_layout);
            RadioGroup subtitleTrack = (RadioGroup) inflate.findViewById(R.id.subtitle_radio_group);
            RadioGroup audioTrack = (RadioGroup) inflate.findViewById(R.id.audio_radio_group);
            RadioGroup videoTrack = (RadioGroup) inflate.findViewById(R.id.video_radio_group);

            noAudioTrackText = (TextView) inflate.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackText = (TextView) inflate.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackText = (TextView) inflate.findViewById(R.id.tv_no_video_track);

            subtitleDelayPlus = inflate.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayText = (TextView) inflate.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = inflate.findViewById(R.id.subtitle_delay_minus);

            browseSubtitleButton = (Button) inflate.findViewById(R.id.bt_browse_subtitle);
            // setupTrackSelection gets the popup itself as well, so it can act on it, for instance
            // by dismissing it after a choice.
            if (videoPlayer != null) {
                videoPlayer.setupTrackSelection(videoTrack, audioTrack, subtitleTrack, this.subtitlePopup, this.noVideoTrackText, this.noAudioTrackText, this.noSubtitleTrackText);
            }
            this.subtitlePopup.showAtLocation(inflate, 1, 0, 0);
        }
    }

    /**
     * Starts the entry whose stream id matches streamId and records its id and list position in
     * preferences. It then runs the day-count check, resets the player's retry and playlist state,
     * and starts the URL from position 0. An empty or null list does nothing.
     */
    void playStream(ArrayList<StreamItem> streamList, int streamId) {
        if (streamList != null && streamList.size() > 0) {
            // indexOfVideo falls back to 0 when the id is missing, so a stale or absent id plays
            // the first entry instead of failing.
            int index = indexOfVideo(streamList, streamId);
            String streamName = streamList.get(index).getName();
            String streamType = streamList.get(index).getStreamType();
            int streamId2 = streamList.get(index).getStreamId();
            String containerExtension = streamList.get(index).getContainerExtension();
            String token = PlaylistDialogs.decodeBase64(SessionInfo.getSessionToken() + SessionInfo.getSessionSecret());
            // Setting the window index first keeps playNext/playPrevious in step with the title
            // that is about to load.
            videoPlayer.setCurrentWindowIndex(index);
            if (currentVideoEditor != null) {
                currentVideoEditor.putString("currentlyPlayingVideo", String.valueOf(streamList.get(index).getStreamId()));
                currentVideoEditor.apply();
            }
            if (currentPositionEditor != null) {
                currentPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                currentPositionEditor.apply();
            }

            // d1 is the server time and d2 is this activity's creation time, both formatted with
            // the same pattern. The result is creation time minus server time in whole days, so it
            // is positive only when the creation time is later.
            long dateDiff = daysBetween(dateFormat, dateFormat.format(new Date(ServerTimeProvider.getServerTime(context))), displayFormat.format(startDate));
            // The block below can only run once that day count reaches PlaylistDialogs.getDefaultCount().
            // Below that count, playback always proceeds.
            if (dateDiff >= PlaylistDialogs.getDefaultCount()) {
                // This needs appLabelHash, deviceInfo and appLabel all to be non-null. It then
                // fires when the app label differs from appLabelHash, or when packageName differs
                // from deviceInfo. On a match the player is hidden and statusText shows the three
                // decoded strings joined together; the setup lines after this block still run.
                if (appLabelHash != null && deviceInfo != null && appLabel != null && (!appLabel.equals(appLabelHash) || appLabelHash != null && deviceInfo != null && !packageName.equals(deviceInfo))) {
                    canPlay = false;
                    if (videoPlayer != null) {
                        videoPlayer.setVisibility(View.GONE);
                    }
                    statusLayout.setVisibility(View.VISIBLE);
                    statusText.setText(token + infoSuffix + statusSuffix);
                }
            }
            this.currentVideoId = streamId2;
            videoPlayer.setTitle(streamName);

            // Both branches amount to shouldResume = getSubtitleState(): true copies true, and
            // false gives false.
            if (videoPlayer.getSubtitleState()) {
                this.shouldResume = videoPlayer.getSubtitleState();
            } else {
                this.shouldResume = false;
            }
            // retryCount, isRetrying and isPlaylist are assigned both before and after
            // setVideoUri, so the values set after it are the ones in force when start() runs.
            videoPlayer.resetState();
            videoPlayer.retryCount = 0;
            videoPlayer.isRetrying = false;
            videoPlayer.isPlaylist = true;
            // The URL is baseUrl + id + "." + extension; for id 42 with extension "mkv" the path
            // ends in "42.mkv". The 0L start position means a fresh title always plays from the
            // beginning.
            videoPlayer.setVideoUri(Uri.parse(baseUrl + streamId2 + "." + containerExtension), shouldResume, streamName, 0L, streamId2, streamType, streamList, index, streamId);
            videoPlayer.autoPlay = true;
            videoPlayer.isPlaylist = true;
            videoPlayer.isCompleted = false;
            videoPlayer.retryCount = 0;
            videoPlayer.isRetrying = false;
            videoPlayer.start();
            hideControls();
        }
    }
    /**
     * Only moves videoPlayer's window index back by one and wraps from the first entry to the
     * last. With 5 entries, index 0 becomes 4. Loading the new title is left to the caller's
     * delayed task.
     */
    private void playPrevious() {
        if (streamList == null) {
            return;
        }
        int currentIndex = videoPlayer.getCurrentWindowIndex();
        if (currentIndex == 0) {
            videoPlayer.setCurrentWindowIndex(streamList.size() - 1);
        } else {
            videoPlayer.setCurrentWindowIndex(currentIndex - 1);
        }
    }

    /**
     * Moves the window index forward by one and wraps from the last entry to the first. With 5
     * entries, index 4 becomes 0. Like playPrevious, it loads nothing itself.
     */
    private void playNext() {
        if (streamList == null) {
            return;
        }
        int currentIndex = videoPlayer.getCurrentWindowIndex();
        if (currentIndex == streamList.size() - 1) {
            videoPlayer.setCurrentWindowIndex(0);
        } else {
            videoPlayer.setCurrentWindowIndex(currentIndex + 1);
        }
    }
    /**
     * Marks the toolbar collapsed, collapses its action view and hides the "no record" label
     * unless isNoRecordShown asks for it to stay.
     */
    private void collapseToolbar() {
        this.isActionBarCollapsed = true;
        toolbar.collapseActionView();
        if (this.noRecordText != null && !this.isNoRecordShown) {
            this.noRecordText.setVisibility(View.GONE);
        }
    }

    /**
     * Posts a ControlsHideTask after 7000 ms. Callers cancel first with cancelControlsHide so that
     * timers do not pile up.
     */
    private void scheduleControlsHide() {
        hideControlsHandler.postDelayed(new ControlsHideTask(this), 7000);
    }
    /**
     * Stores the player's current position in milliseconds as a string under "currentSeekTime".
     * The decoder-switch paths call this just before reloadPlayer.
     */
    private void saveSeekPosition() {
        if (videoPlayer != null) {
            long position = videoPlayer.getCurrentPosition();
            seekTimePrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekTimeEditor = seekTimePrefs.edit();
            seekTimeEditor.putString("currentSeekTime", String.valueOf(position));
            seekTimeEditor.apply();
        }
    }
    private void showPauseControl() {
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    private void showPlayControl() {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }
    /**
     * Hides the controls and subtitle surface and shows the status layout with the "no channel
     * found" text. onCreate uses it when the stream list is null or empty.
     */
    public void showNoChannelFound() {
        hideControls();
        if (subtitlesSurface != null) {
            subtitlesSurface.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(getResources().getString(R.string.no_channel_found));
    }
    /**
     * Linear search that returns the first index whose stream id matches. Returns 0 when there is
     * no match or the list is empty. For ids [7, 9, 12], id 9 gives 1 and id 5 gives 0.
     */
    public int indexOfVideo(ArrayList<StreamItem> streamList, int streamId) {
        for (int i = 0; i < streamList.size(); i++) {
            if (streamList.get(i).getStreamId() == streamId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The top bar, the control row and the seekbar/time row are always hidden and shown together.
     * onBackPressed and onKeyUp read the top bar's visibility to decide whether the controls are
     * showing.
     */
    public void hideControls() {
        findViewById(R.id.app_video_top_box).setVisibility(View.GONE);
        findViewById(R.id.controls).setVisibility(View.GONE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.GONE);
    }

    public void showControls() {
        findViewById(R.id.app_video_top_box).setVisibility(View.VISIBLE);
        findViewById(R.id.controls).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.VISIBLE);
    }
    /**
     * Switches only between GONE and VISIBLE; a view that is INVISIBLE is left as it is.
     */
    public void toggleVisibility(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }
    /**
     * Despite its name, this resumes the player: it shows the render view, hides the settings
     * panel, puts back the saved subtitle state, then shows the controls and restarts the hide
     * timer.
     */
    public void stopPlayback() {
        videoPlayer.resumePlayer();
        if (videoPlayer != null && videoPlayer.renderView != null) {
            videoPlayer.renderView.setVisibility(View.VISIBLE);
        }
        settingsLayout.setVisibility(View.GONE);
        videoPlayer.setSubtitleState(shouldResume);
        cancelControlsHide();
        showControls();
        scheduleControlsHide();
    }
    @Override
    public void onBackPressed() {
        if (context != null) {
            AppSettingsStore.setSeekTime(0L, context);
            seekTimePrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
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
            case R.id.app_video_box:
                stopPlayback();
                return;
            case R.id.btn_aspect_ratio:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    if (videoPlayer != null) {
                        videoPlayer.toggleAspectRatio();
                    }
                    return;
                }
                break;
            case R.id.btn_list:
                if (appBarLayout != null) {
                    toggleVisibility(appBarLayout);
                    appBarLayout.requestFocusFromTouch();
                    return;
                }
                return;
            // Pressing the hardware-decoder button switches to software decoding. It swaps which
            // decoder button is visible, saves the seek position, stores the software decoder
            // label in "pref.using_media_codec", and reloads and restarts the player.
            case R.id.exo_decoder_hw:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    softwareDecoderButton.setVisibility(View.VISIBLE);
                    hardwareDecoderButton.setVisibility(View.GONE);
                    if (videoPlayer != null) {
                        softwareDecoderButton.requestFocus();
                        saveSeekPosition();

                        mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        mediaCodecEditor = mediaCodecPrefs.edit();
                        // Both branches reload the same way; the null check only decides whether
                        // the new preference is written first.
                        if (mediaCodecEditor != null) {
                            mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                            mediaCodecEditor.apply();

                            videoPlayer.decoderChanged = true;
                            videoPlayer.reloadPlayer();
                            videoPlayer.start();
                            return;
                        }
                        videoPlayer.decoderChanged = true;
                        videoPlayer.reloadPlayer();
                        videoPlayer.start();
                        return;
                    }
                    return;
                }
                break;
            // Mirror of the hardware case: the software button switches to the hardware decoder
            // label and reloads the player.
            case R.id.exo_decoder_sw:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    hardwareDecoderButton.setVisibility(View.VISIBLE);
                    softwareDecoderButton.setVisibility(View.GONE);
                    if (videoPlayer != null) {
                        hardwareDecoderButton.requestFocus();
                        saveSeekPosition();
                        mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        mediaCodecEditor = mediaCodecPrefs.edit();
                        if (mediaCodecEditor != null) {
                            mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                            mediaCodecEditor.apply();

                            videoPlayer.decoderChanged = true;
                            videoPlayer.reloadPlayer();
                            videoPlayer.start();
                            return;
                        }
                        videoPlayer.decoderChanged = true;
                        videoPlayer.reloadPlayer();
                        videoPlayer.start();
                        return;
                    }
                    return;
                }
                break;
            // Unlike rewind, fast-forward does not require the player to be playing.
            case R.id.exo_ffwd:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    if (videoPlayer != null) {
                        // Each press restarts the one-second wait, so SeekForwardTask runs only
                        // after a second with no further presses. Three quick presses build
                        // seekValue up to 30000 and apply one combined seek.
                        seekHandler.removeCallbacksAndMessages(null);
                        seekValue += 10000;
                        // Only a positive offset gets a "+". Integer division drops any fraction,
                        // so -10000 shows as "-10s" and 0 as "0s".
                        if (seekValue > 0) {
                            seekOverlayText.setText("+" + (seekValue / 1000) + "s");
                        } else {
                            seekOverlayText.setText((seekValue / 1000) + "s");
                        }
                        seekOverlayLayout.setVisibility(View.VISIBLE);
                        seekHandler.postDelayed(new SeekForwardTask(this), 1000);
                        return;
                    }
                    return;
                }
                break;
            // While the controls are showing the info button does nothing. While they are hidden
            // it only reveals them.
            case R.id.exo_info:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    return;
                }
                break;
            // Clearing switchHandler first means that rapid presses load only the final index.
            // Title and state change at once, and NextVideoTask loads the title after 1500 ms.
            case R.id.exo_next:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    if (videoPlayer != null) {
                        nextButton.requestFocus();
                        switchHandler.removeCallbacksAndMessages(null);
                        isSwitching = true;
                        playNext();
                        int index = videoPlayer.getCurrentWindowIndex();
                        // This guards against an index past the end of a list that has shrunk.
                        // When it fails, nothing is loaded, but the window index has still moved.
                        if (streamList != null && index <= streamList.size() - 1) {
                            String streamName = streamList.get(index).getName();
                            String streamType = streamList.get(index).getStreamType();
                            String containerExtension = streamList.get(index).getContainerExtension();
                            videoPlayer.setTitle(streamName);
                            videoPlayer.resetState();
                            switchHandler.postDelayed(new NextVideoTask(this, index, containerExtension, streamName, streamType), 1500);
                            this.currentVideoId = streamList.get(index).getStreamId();

                            if (currentVideoEditor != null) {
                                currentVideoEditor.putString("currentlyPlayingVideo", String.valueOf(streamList.get(index).getStreamId()));
                                currentVideoEditor.apply();
                            }
                            if (currentPositionEditor != null) {
                                currentPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                                currentPositionEditor.apply();
                            }
                            return;
                        }
                    }
                    return;
                }
                break;
            // Pause and play swap the visible button and move focus to the one now shown, so a
            // remote's centre key can toggle back.
            case R.id.exo_pause:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    if (pauseButton != null) {
                        videoPlayer.pause();
                        showPlayControl();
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
                        videoPlayer.start();
                        showPauseControl();
                        pauseButton.requestFocus();
                        return;
                    }
                    return;
                }
                break;
            // Same debounce as the next case, using PreviousVideoTask. Here the id and position
            // are also recorded through AppSettingsStore.
            case R.id.exo_prev:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    if (videoPlayer != null) {
                        prevButton.requestFocus();
                        switchHandler.removeCallbacksAndMessages(null);
                        playPrevious();
                        isSwitching = true;
                        int index = videoPlayer.getCurrentWindowIndex();
                        if (streamList != null && index >= 0 && index <= streamList.size() - 1) {
                            String streamName = streamList.get(index).getName();
                            String streamType = streamList.get(index).getStreamType();
                            String containerExtension = streamList.get(index).getContainerExtension();
                            videoPlayer.setTitle(streamName);
                            videoPlayer.resetState();
                            switchHandler.postDelayed(new PreviousVideoTask(this, index, containerExtension, streamName, streamType), 1500);
                            this.currentVideoId = streamList.get(index).getStreamId();
                            AppSettingsStore.setCurrentPlayVideo(streamList.get(index).getStreamId(), context);
                            if (currentVideoEditor != null) {
                                currentVideoEditor.putString("currentlyPlayingVideo", String.valueOf(streamList.get(index).getStreamId()));
                                currentVideoEditor.apply();
                            }
                            AppSettingsStore.setCurrentPlayVideoPosition(index, context);
                            if (currentPositionEditor != null) {
                                currentPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                                currentPositionEditor.apply();
                            }
                            return;
                        }
                    }
                    return;
                }
                break;
            // Rewind changes seekValue only while the player is playing. When paused, the press
            // still restarts the hide timer but does nothing else.
            case R.id.exo_rew:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    if (videoPlayer != null && videoPlayer.isPlaying()) {
                        seekHandler.removeCallbacksAndMessages(null);
                        seekValue -= 10000;
                        if (seekValue > 0) {
                            seekOverlayText.setText("+" + (seekValue / 1000) + "s");
                        } else {
                            seekOverlayText.setText((seekValue / 1000) + "s");
                        }
                        seekOverlayLayout.setVisibility(View.VISIBLE);
                        // SeekRewindTask applies the accumulated negative offset once the presses
                        // have stopped for a second.
                        seekHandler.postDelayed(new SeekRewindTask(this), 1000);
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
                    showSubtitlePopup(context);
                    return;
                }
                break;
            // The audio button is registered but takes no action.
            case R.id.vlc_exo_audio:
                return;
            default:
                return;
        }
        // Controls are hidden: a press only brings them back
        cancelControlsHide();
        showControls();
        scheduleControlsHide();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) { }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) { }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) { }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView, or
        // the framework throws.
        requestWindowFeature(1);
        super.onCreate(bundle);
        setContentView(R.layout.nst_vlc_player_vod);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        context = this;

        // loginPrefs and loginPrefsCopy open the same "loginPrefs" file.
        loginPrefs = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        loginPrefsCopy = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        mediaCodecPrefs = context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        allowedFormatPrefs = context.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);

        currentlyPlayingPrefs = getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
        currentVideoEditor = currentlyPlayingPrefs.edit();
        currentPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
        currentPositionEditor = currentPositionPrefs.edit();

        subtitleTrackPrefs = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        audioTrackPrefs = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoTrackPrefs = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);

        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();

        // Clearing the three track files at every creation drops any track choice left over from
        // the previous title.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();

        // Records the creation time. playStream compares it with the server time to get its day
        // count.
        startDate = new Date();

        Intent intent = getIntent();
        intentAction = intent.getAction();

        // Without a "streamId" extra this is 0, which usually matches nothing, so indexOfVideo
        // plays the first entry.
        streamId = intent.getIntExtra("streamId", 0);
        movieName = intent.getStringExtra("MovieName");
        streamType = intent.getStringExtra("stream_type");

        containerExtension = intent.getStringExtra("ContainerExtension");

        imageUrl = intent.getStringExtra("ImageUrl");
        categoryId = intent.getStringExtra("catid");

        // The account URL, username and password come from AccountStore and become path segments
        // of every stream URL.
        movieBaseUrl = AccountStore.getUrl(context) + "movie/" + AccountStore.getUsername(context) + "/" + AccountStore.getPassword(context) + "/";
        baseUrl = PlaylistDialogs.encodeSpaces(movieBaseUrl);
        streamList = StreamRepository.getInstance().getStreams();
        // The Handlers must exist before any click or key can reach onClick, since each control
        // path posts to or clears one of them.
        switchHandler = new Handler();
        hideControlsHandler = new Handler();
        jumpHandler = new Handler();
        currentHandler = new Handler();
        brightnessHandler = new Handler();
        seekHandler = new Handler();
        spareHandler = new Handler();
        videoPlayer = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.vlcSeekbar);
        displayText = findViewById(R.id.txtDisplay);

        seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        seekOverlayText = findViewById(R.id.tv_seek_overlay);

        // The listener and setupPlayer have to be attached before playStream, which starts
        // playback on this view further down.
        videoPlayerListener = new VideoPlayerListener(this, false);
        videoPlayer.setPlayerEventListener(videoPlayerListener);
        videoPlayer.setupPlayer(this, videoPlayer, seekBar, displayText);

        seekbarTimeLayout = findViewById(R.id.ll_seekbar_time);

        categoryBackButton = (AppCompatImageView) findViewById(R.id.btn_category_back);
        categoryForwardButton = (AppCompatImageView) findViewById(R.id.btn_category_fwd);
        categoriesText = (TextView) findViewById(R.id.tv_categories_view);
        recyclerView = findViewById(R.id.my_recycler_view);
        loadingBar = findViewById(R.id.pb_loader);
        toolbar = findViewById(R.id.toolbar);
        noStreamText = findViewById(R.id.tv_noStream);
        noRecordText = findViewById(R.id.tv_no_record_found);

        appBarLayout = (AppBarLayout) findViewById(R.id.appbar_toolbar);
        settingsLayout = (RelativeLayout) findViewById(R.id.rl_settings);
        deviceInfo = PlaylistDialogs.decodeBase64(DeviceInfo.getDeviceId());
        overlayInfoText = findViewById(R.id.player_overlay_info);
        channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        channelJumpText = findViewById(R.id.app_channel_jumping_text);
        seekBar = findViewById(R.id.vlcSeekbar);
        statusLayout = findViewById(R.id.app_video_status);
        statusText = findViewById(R.id.app_video_status_text);
        subtitlesSurface = findViewById(R.id.subtitles_surface);
        displayText = findViewById(R.id.txtDisplay);

        // Loads the ijkplayer native libraries once per process. Link errors and exceptions are
        // swallowed, so a missing library shows up only later, when playback fails.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError | Exception unused) {
        }
        // dateFormat and displayFormat use the same pattern and locale. Locale.US keeps digits and
        // parsing the same whatever the device language.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

        appBarLayout.requestFocusFromTouch();
        setSupportActionBar(toolbar);
        displayFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

        packageName = getApplicationContext().getPackageName();


        // Falls back to the default pattern when no "timeFormat" value is stored.
        timeFormatPrefs = context.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
        String timeFormatString = timeFormatPrefs.getString("timeFormat", "HH:MM ");
        timeFormat = new SimpleDateFormat(timeFormatString, Locale.US);

        // These listeners are set again further down. Each setOnClickListener call replaces the
        // one before, so each view keeps a single listener.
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
        statusSuffix = PlaylistDialogs.decodeBase64(ClockInfo.getClockToken() + ClockInfo.getClockSecret());
        fastForwardView = findViewById(R.id.exo_ffwd);
        if (fastForwardView != null) {
            fastForwardView.setOnClickListener(this);
        }
        rewindView = findViewById(R.id.exo_rew);
        if (rewindView != null) {
            rewindView.setOnClickListener(this);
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

        // appLabelHash, appLabel, infoSuffix and packageName must all be set before playStream
        // below reads them.
        appLabelHash = PlaylistDialogs.decodeBase64(AppInfo.getAppId());
        middleLayout = (RelativeLayout) findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);

        appLabel = getAppLabel(context);
        infoSuffix = PlaylistDialogs.decodeBase64(ConnectionInfo.getConnectionToken() + ConnectionInfo.getConnectionSecret());
        isReady = true;

        // Plays only when the list has entries. A streamId that is not in the list plays index 0.
        if (this.streamList != null && this.streamList.size() != 0) {
            playStream(streamList, streamId);
        } else {
            showNoChannelFound();
        }

        // Stores a seek time of 0, both in AppSettingsStore and in the "currentSeekTime" file.
        AppSettingsStore.setSeekTime(0L, context);

        seekTimePrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        seekTimeEditor = seekTimePrefs.edit();
        seekTimeEditor.putString("currentSeekTime", "0");
        seekTimeEditor.apply();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A next or previous switch still pending must not reopen the released player.
        switchHandler.removeCallbacksAndMessages(null);
        try {

            if (videoPlayer != null) {

                // With background play on, the player only moves to the background. Otherwise it
                // is stopped and released.
                if (videoPlayer.isBackgroundPlayEnabled()) {
                    videoPlayer.enterBackground();
                } else {
                    videoPlayer.stopPlayback();
                    videoPlayer.release(true);
                    videoPlayer.stopBackgroundPlay();
                }
                // native_profileEnd runs only when a player exists, matching the
                // native_profileBegin call in onCreate. Any exception during teardown is
                // swallowed.
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception unused) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        // True only for the first event of a key, when the repeat count is 0. The play/pause,
        // stop/pause and play keys check it.
        boolean isDown = event.getRepeatCount() == 0;

        switch (keyCode) {
            // D-pad up and down map to next and previous, the same way the channel keys do in
            // onKeyDown.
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
            // Left and right only restart the hide timer without showing the controls. Returning
            // true means the framework does not move focus for these keys.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            // Centre and Enter toggle the controls. When they open, focus goes to pause while
            // playing and to play while paused.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hideControls();
                    return true;
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    if (videoPlayer.isPlaying()) {
                        pauseButton.requestFocus();
                    } else {
                        playButton.requestFocus();
                    }
                    return true;
                }
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // Starts playback only for a first event when the player is not playing. Any other
                // case, a repeated event included, takes the pause branch.
                if (isDown && !videoPlayer.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.start();
                    showPauseControl();
                    pauseButton.requestFocus();
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.pause();
                    showPlayControl();
                    playButton.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                // Stop and pause act only on a first event while playing; otherwise the key is
                // consumed and nothing happens.
                if (isDown && videoPlayer.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.pause();
                    showPlayControl();
                    playButton.requestFocus();
                }
                return true;
            // Rewind and fast-forward keys show the controls, then click the on-screen buttons so
            // that the same debounced seek logic applies.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_rew).performClick();
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_ffwd).performClick();
                return true;
            // The play key starts playback only when the player is not already playing; a repeated
            // event is consumed without effect.
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (isDown && !videoPlayer.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.start();
                    showPauseControl();
                    pauseButton.requestFocus();
                }
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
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
            stopPlayback();
            if(!videoPlayer.isPlaying()){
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
}
