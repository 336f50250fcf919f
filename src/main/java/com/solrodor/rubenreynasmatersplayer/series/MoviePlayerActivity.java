/*
 * A full-screen movie player screen. It reads a stream id and details from the launching intent,
 * builds a base URL from the stored server URL and credentials, finds the matching entry in the
 * shared video list and loads it into VideoPlayerView2. Clicks and remote keys both end in
 * onClick. While the controls are hidden, a press there only reveals them, and hideHandler hides
 * them again after 7 seconds. Next and previous move the index stored in videoView and post a
 * delayed load on nextHandler; the seek buttons add up an offset that a delayed task applies.
 * onCreate must set up formats, handlers and decoded values before the first playListItem; onStop
 * pauses playback and onDestroy releases it.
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.database.UserPreferences;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.ContentRepository;
import com.solrodor.rubenreynasmatersplayer.player.ui.DateUtil;
import com.solrodor.rubenreynasmatersplayer.player.ui.DeviceInfo;
import com.solrodor.rubenreynasmatersplayer.view.player.widget.DeviceTokenProvider;
import com.solrodor.rubenreynasmatersplayer.view.player.widget.NetworkDetails;
import com.solrodor.rubenreynasmatersplayer.view.player.widget.PlaybackUrls;
import com.solrodor.rubenreynasmatersplayer.player.ui.PlayerEngine;
import com.solrodor.rubenreynasmatersplayer.view.player.widget.SessionTokenProvider;
import com.solrodor.rubenreynasmatersplayer.player.ui.VideoPlayerView2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MoviePlayerActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        SurfaceHolder.Callback,
        View.OnClickListener {

    /**
     * The same string names both the preferences file and the key read from it in onCreate. The
     * default pattern applies only when nothing has been stored under that key.
     */
    private static final String KEY_TIME_FORMAT = "timeFormat";
    private static final String KEY_TIME_FORMAT_DEFAULT = "HH:MM ";

    RecyclerView recyclerView;
    ProgressBar loader;
    /**
     * Carries the HideControlsTask posted by scheduleControlsHide. cancelControlsHide clears every
     * message on it, so each cancel-then-schedule pair leaves one fresh 7-second countdown.
     */
    Handler hideHandler;
    Handler timerHandler;
    /**
     * Holds the pending NextVideoTask or PreviousVideoTask. Each next or previous press clears it
     * before posting a new task, and onDestroy clears it so no queued load runs after teardown.
     */
    Handler nextHandler;
    private AppCompatImageView categoryBackButton;
    private AppCompatImageView categoryFwdButton;
    public TextView categoriesView;
    public String baseUrl = "";
    public String movieBaseUrl;
    boolean isLoaded = false;
    boolean isUserPaused = true;
    boolean isActionCollapsed = false;
    boolean isSearchOpen = false;
    public boolean isAutoHideEnabled = true;
    public long hideDelayMs = 2500L;
    public boolean isAudioEnabled = true;
    private int retryCount = 0;
    public boolean isListVisible = true;
    public boolean isSoftwareDecoder = false;
    public boolean isManualSkip = false;
    public boolean isBusy = false;

    public boolean isNetworkReady = true;
    DateFormat displayDateFormat;
    String lastVideoName = "";
    String lastVideoTitle = "";
    private PopupWindow subtitlePopup;
    Toolbar toolbar;
    AppBarLayout appBar;
    private int seekDirection = 0;
    private SimpleDateFormat timeFormat;
    StringBuilder logBuilder = new StringBuilder();
    int lastPlayedIndex = -1;
    /**
     * Taken from ContentRepository in onCreate. Every index kept in videoView and written to the
     * position preference is a position in this list.
     */
    ArrayList<LiveStream> videoList;
    String deviceId;
    Date startTime;
    private static String appName;
    public RelativeLayout middleLayout;
    /**
     * Stream id of the item loaded or queued last. playListItem sets it, and the next and previous
     * handlers set it again when they queue another item.
     */
    public int currentVideoId;
    int pendingSeek = 0;
    /**
     * Running seek offset in milliseconds, changed in steps of 10000 by the fast-forward and
     * rewind buttons. The overlay shows it in whole seconds, and the seek tasks posted on
     * seekHandler read it one second after the last press.
     */
    int seekOffsetMs = 0;
    LinearLayout channelJumpLayout;
    TextView channelJumpText;

    View subtitleDelayPlus;
    TextView subtitleDelayMs;
    View subtitleDelayMinus;
    Button browseSubtitleButton;

    RelativeLayout settingsLayout;
    Handler seekHandler;
    Handler rewHandler;
    Handler jumpHandler;
    Handler overlayHandler;
    int streamId = -1;

    String deviceTag;
    String statusPrefix;
    String serverTag;
    /**
     * Cleared by the install-age comparison in playListItem when that comparison blocks playback.
     */
    Boolean allowPlayback = true;
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    String imageUrl = "";
    String containerExtension = "mp4";
    private String intentAction = "";

    public Context context;

    private static boolean firstLaunch = true;
    TextView statusText;
    private Boolean hasPendingChange = false;
    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsCopy;
    private static SharedPreferences timeFormatPrefs;
    private SharedPreferences codecPrefs;
    SharedPreferences.Editor codecEditor;

    private SharedPreferences formatPrefs;
    private SharedPreferences playingPrefs;
    /**
     * Both editors are created once in onCreate. playListItem and the next and previous handlers
     * reuse them to store the stream id and the list position, each as a string.
     */
    private SharedPreferences.Editor playingEditor;
    private SharedPreferences positionPrefs;
    private SharedPreferences.Editor positionEditor;


    /**
     * Reopened wherever the seek time is written. Each writer stores currentSeekTime as a string:
     * a position in milliseconds, or "0" as a reset.
     */
    private SharedPreferences seekPrefs;
    private SharedPreferences.Editor seekEditor;

    private SharedPreferences subtitleTrackPrefs;
    SharedPreferences.Editor subtitleTrackEditor;

    private SharedPreferences audioTrackPrefs;
    SharedPreferences.Editor audioTrackEditor;

    private SharedPreferences videoTrackPrefs;
    SharedPreferences.Editor videoTrackEditor;

    private static String packageName;

    SimpleDateFormat dateFormat;

    SurfaceView subtitleSurface;
    LinearLayout statusLayout;
    TextView displayText;
    public LinearLayout seekbarTimeLayout;
    TextView noStreamText;
    TextView noRecordText;
    VideoPlayerView2 videoView;
    SeekBar seekBar;
    LinearLayout seekOverlay;
    TextView seekOverlayText;
    public View playButton;
    public View pauseButton;
    public View nextButton;
    public View prevButton;
    public View listButton;
    public View aspectRatioButton;
    public View subtitleButton;
    public View audioButton;
    public View softwareDecoderButton;
    public View hwDecoderButton;
    public View infoButton;
    public View rewButton;
    public View ffwdButton;
    private TextView overlayInfoText;
    private PlayerEngine playerEngine;

    /**
     * Parses both strings with the same format and truncates the millisecond difference to whole
     * days. For example, 36 hours apart gives 1, and an end before the start gives a negative
     * count. Any parse failure prints the stack trace and returns 0, which stays below any
     * positive allowed-days limit.
     */
    public static long daysBetween(SimpleDateFormat dateformat, final String start, final String end) {
        try {
            Date startDate = dateformat.parse(start);
            Date endDate = dateformat.parse(end);
            long diff = endDate.getTime() - startDate.getTime();
            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }
    /**
     * Returns the application label resolved through the package manager, converted to a String.
     * onCreate stores it in appName for the comparison in playListItem.
     */
    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /**
     * Does nothing without a videoView. Otherwise it builds a new full-screen popup each time it
     * is called and replaces the previous subtitlePopup reference.
     */
    @SuppressLint("ResourceType")
    private void showSubtitlePopup(Context context) {
        if (videoView != null) {

            RadioGroup radioGroup = findViewById(R.id.subtitle_radio_group);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            assert inflater != null;
            View popupView = inflater.inflate(R.layout.subtitle_layout, radioGroup);
            subtitlePopup = new PopupWindow(context);
            subtitlePopup.setContentView(popupView);
            subtitlePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            subtitlePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A focusable popup takes key events, so the remote's D-pad moves through the track
            // choices instead of the player controls behind it.
            subtitlePopup.setFocusable(true);
            subtitlePopup.setOnDismissListener(new SubtitleDismissHandler(MoviePlayerActivity.this));
            // Using the subtitle_layout.xml for the tracks options
            final RelativeLayout subtitle_layout = (RelativeLayout) popupView.findViewById(R.id.rl_subtitle_layout);

            final RadioGroup subRadioGroup = popupView.findViewById(R.id.subtitle_radio_group);
            final RadioGroup audioRadioGroup = popupView.findViewById(R.id.audio_radio_group);
            final RadioGroup videoRadioGroup = popupView.findViewById(R.id.video_radio_group);

            // These "no track" labels, together with the three radio groups and the popup, go to
            // bindTrackViews. Binding happens before showAtLocation, so the popup has its content
            // when it first appears.
            noAudioTrackText = popupView.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackText = popupView.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackText = popupView.findViewById(R.id.tv_no_video_track);

            subtitleDelayPlus = popupView.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayMs = popupView.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = popupView.findViewById(R.id.subtitle_delay_minus);
            browseSubtitleButton = popupView.findViewById(R.id.bt_browse_subtitle);
            if (videoView != null) {
                videoView.bindTrackViews(videoRadioGroup, audioRadioGroup, subRadioGroup, subtitlePopup, noVideoTrackText, noAudioTrackText, noSubtitleTrackText);
            }

            subtitlePopup.showAtLocation(popupView, Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    TextView noSubtitleTrackText;
    TextView noAudioTrackText;
    TextView noVideoTrackText;
    /**
     * The index parameter is a stream id, not a list position: findVideoIndex turns it into one.
     * For example, with ids [5, 9, 12] and index 9, the item at position 1 plays. An unknown id
     * falls back to position 0.
     */
    void playListItem(ArrayList<LiveStream> list, int index) {
        if (list != null && list.size() > 0) {
            int vlcIndex = findVideoIndex(list, index);
            String title = list.get(vlcIndex).getName();
            String type = list.get(vlcIndex).getStreamType();
            int sistreamId = list.get(vlcIndex).getStreamId();
            String ext = list.get(vlcIndex).getContainerExtension();
            // The decoded text is used only as the first part of the status message shown when
            // playback is blocked below.
            String preferredHelper = PlaylistHelper.decode(PlaybackUrls.getPrefix() + PlaybackUrls.getSuffix());
            videoView.setCurrentIndex(vlcIndex);
            // Persist the stream id and the list position before loading. The next and previous
            // handlers keep these two preferences in step the same way.
            if (playingEditor != null) {
                playingEditor.putString("currentlyPlayingVideo", String.valueOf(list.get(vlcIndex).getStreamId()));
                playingEditor.apply();
            }
            if (positionEditor != null) {
                positionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(vlcIndex));
                positionEditor.apply();
            }
            // Install time and the activity start time are both formatted to the second with the
            // same pattern, and daysBetween parses them back. Installed 10 days and 3 hours before
            // start gives 10.
            long smartPlugRemainingDays = daysBetween(dateFormat, dateFormat.format(new Date(DateUtil.getInstallTime(context))), displayDateFormat.format(startTime));
            // Once that count reaches PlaylistHelper.getAllowedDays(), and deviceTag, deviceId and
            // appName were all set in onCreate, playback is blocked when the app label differs
            // from deviceTag or the package name differs from deviceId. Blocking hides the video
            // view and shows the three decoded parts joined in statusText.
            if (smartPlugRemainingDays >= (long) PlaylistHelper.getAllowedDays()) {
                if (deviceTag != null && deviceId != null && appName != null) {
                    if (!appName.equals(deviceTag) || deviceTag != null && deviceId != null && !packageName.equals(deviceId)) {
                        allowPlayback = false;
                        if (videoView != null) {
                            videoView.setVisibility(View.GONE);
                        }

                        statusLayout.setVisibility(View.VISIBLE);
                        statusText.setText(preferredHelper + serverTag + statusPrefix);
                    }
                }
            }
            currentVideoId = sistreamId;
            videoView.setVideoName(title);
            // Copies videoView's current decoder choice so loadVideo receives the same software or
            // hardware setting.
            if (videoView.isSoftwareDecoderActive()) {
                isSoftwareDecoder = videoView.isSoftwareDecoderActive();
            } else {
                isSoftwareDecoder = false;
            }

            // videoView is reset, and its queue, pause and pending flags are set before loadVideo
            // and again after it, before start. The URL is baseUrl followed by id, a dot and the
            // extension: id 42 with "mkv" appends "42.mkv". Playback starts from position 0.
            videoView.reset();
            videoView.queuePosition = 0;
            videoView.isPaused = false;
            videoView.isPendingLoad = true;
            videoView.loadVideo(Uri.parse(baseUrl + sistreamId + "." + ext), isSoftwareDecoder, title, 0L, sistreamId, type, list, vlcIndex, index);
            videoView.isStartupComplete = true;
            videoView.isPendingLoad = true;
            videoView.startRequested = false;
            videoView.queuePosition = 0;
            videoView.isPaused = false;
            videoView.start();
            // Playback starts with the controls hidden. The next tap or key reveals them.
            hideControls();
        }
    }

    /**
     * After 7000 ms HideControlsTask runs unless cancelControlsHide removes it first. Every user
     * action calls cancel, then show, then this, which restarts the countdown.
     */
    private void scheduleControlsHide() {
        hideHandler.postDelayed(new HideControlsTask(this), 7000);
    }

    private void cancelControlsHide() {
        hideHandler.removeCallbacksAndMessages(null);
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
     * Stores the current position in milliseconds as a string under currentSeekTime. The decoder
     * switches call it before reinitDecoder, so the stored value is the position from before the
     * rebuild.
     */
    private void saveSeekTime() {
        if (videoView != null) {
            long pos = videoView.getCurrentPosition();
            seekPrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekEditor = seekPrefs.edit();
            seekEditor.putString("currentSeekTime", String.valueOf(pos));
            seekEditor.apply();
        }
    }

    /**
     * Wraps around: going back from the first item selects the last one. With no items it does
     * nothing.
     */
    private void playPreviousItem() {
        // Only moves the index held by videoView. The exo_prev click handler reads the new index
        // and loads that item. With 3 items at index 0, the index becomes 2.
        if (videoList == null || videoList.isEmpty()) {
            return;
        }
        int currentIndex = videoView.getCurrentIndex();
        if (currentIndex == 0) {
            videoView.setCurrentIndex(videoList.size() - 1);
        } else {
            videoView.setCurrentIndex(currentIndex - 1);
        }
    }

    /**
     * Wraps around: going forward from the last item selects the first one. With no items it does
     * nothing.
     */
    private void playNextItem() {
        // Only moves the index held by videoView. The exo_next click handler loads the item. With
        // 3 items at index 2, the index becomes 0.
        if (videoList == null || videoList.isEmpty()) {
            return;
        }
        int currentIndex = videoView.getCurrentIndex();
        if (currentIndex == videoList.size() - 1) {
            videoView.setCurrentIndex(0);
        } else {
            videoView.setCurrentIndex(currentIndex + 1);
        }
    }

    /**
     * Marks the action view collapsed and collapses it. The no-record text is hidden only while no
     * search is open.
     */
    private void collapseToolbar() {
        isActionCollapsed = true;
        toolbar.collapseActionView();
        if (noRecordText != null) {
            if (!isSearchOpen) {
                noRecordText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the first position whose stream id matches streamId, or 0 when none does.
     */
    public int findVideoIndex(ArrayList<LiveStream> list, int streamId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStreamId().intValue() == streamId) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Hides the controls and the subtitle surface, then shows the no-channel string in the status
     * area. onCreate calls it when the video list is null or empty.
     */
    public void showNoChannelMessage() {
        hideControls();
        if (subtitleSurface != null) {
            subtitleSurface.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(getResources().getString(R.string.no_channel_found));
    }

    /**
     * Switches only between GONE and VISIBLE. A view that is INVISIBLE stays as it is.
     */
    public void toggleVisibility(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * These three views are shown and hidden together. onClick tests R.id.controls while
     * onBackPressed and the centre key test app_video_top_box, and both stay valid only because of
     * this pairing.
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
     * Restores the player overlay, closes the settings layout and reapplies the current decoder
     * flag. It then shows the controls with a fresh hide countdown. onResume and a tap on the
     * video box both call it.
     */
    public void resetPlayer() {

        videoView.resetState();
        if (videoView != null) {
            if (videoView.overlayView != null) {
                videoView.overlayView.setVisibility(View.VISIBLE);
            }
        }
        settingsLayout.setVisibility(View.GONE);
        videoView.setSoftwareDecoder(isSoftwareDecoder);
        cancelControlsHide();
        showControls();
        scheduleControlsHide();
    }



    @Override
    public void onBackPressed() {
        // The stored seek time is reset to 0 and backpressedused is set before deciding what Back
        // does. This happens even when the press only hides the controls.
        if (context != null) {
            AppPreferences.setSeekTime(0L, context);
            seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekEditor = seekPrefs.edit();
            seekEditor.putString("currentSeekTime", "0");
            seekEditor.putBoolean("backpressedused", true);
            seekEditor.apply();
        }
        // With the controls showing, the first Back only hides them. A second Back closes the
        // screen with the fade transition.
        if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            hideControls();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }


    /**
     * Four ids are checked before the switch. A tap on the video box resets the player, and the
     * audio button is consumed without any action.
     */
    public void onClick(View view) {
        int viewId = view.getId();

        // Video overlay: reset player
        if (viewId == R.id.app_video_box) {
            resetPlayer();
            return;
        }

        // Aspect ratio
        if (viewId == R.id.btn_aspect_ratio) {
            // A first tap while the controls are hidden only reveals them. A tap while they are
            // visible also cycles the aspect ratio.
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (videoView != null) {
                    videoView.toggleAspectRatio();
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
            return;
        }

        // List button
        if (viewId == R.id.btn_list) {
            // The list button shows or hides the toolbar area and gives it focus for D-pad
            // navigation.
            if (appBar != null) {
                toggleVisibility(appBar);
                appBar.requestFocusFromTouch();
            }
            return;
        }

        // Audio selector (vlc_exo_audio)
        if (viewId == R.id.vlc_exo_audio) {
            return;
        }

        switch (viewId) {

            // This button is shown while hardware decoding is in use. Clicking it switches to
            // software: it swaps which decoder button is visible, saves the position, stores the
            // software_decoder string in pref.using_media_codec, rebuilds the decoder and starts
            // again.
            case R.id.exo_decoder_hw:
                // Shared pattern: while the controls are hidden, a press only reveals them and
                // restarts the countdown. The key handlers call showControls before performClick
                // so their synthetic click gets past this test and performs the action.
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    break;
                }
                softwareDecoderButton.setVisibility(View.VISIBLE);
                hwDecoderButton.setVisibility(View.GONE);
                if (videoView != null) {
                    softwareDecoderButton.requestFocus();
                    saveSeekTime();
                    codecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                    codecEditor = codecPrefs.edit();
                    if (codecEditor != null) {
                        codecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                        codecEditor.apply();
                        videoView.useSoftwareDecoder = true;
                        videoView.reinitDecoder();
                        videoView.start();
                    } else {
                        videoView.useSoftwareDecoder = true;
                        videoView.reinitDecoder();
                        videoView.start();
                    }
                }
                break;

            // The opposite switch: it stores the hardware_decoder string, clears
            // useSoftwareDecoder and rebuilds the decoder, after saving the position the same way.
            case R.id.exo_decoder_sw:
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    break;
                }
                hwDecoderButton.setVisibility(View.VISIBLE);
                softwareDecoderButton.setVisibility(View.GONE);
                if (videoView != null) {
                    hwDecoderButton.requestFocus();
                    saveSeekTime();
                    codecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                    codecEditor = codecPrefs.edit();
                    if (codecEditor != null) {
                        codecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                        codecEditor.apply();
                        videoView.useSoftwareDecoder = false;
                        videoView.reinitDecoder();
                        videoView.start();
                    } else {
                        videoView.useSoftwareDecoder = false;
                        videoView.reinitDecoder();
                        videoView.start();
                    }
                }
                break;

            case R.id.exo_ffwd:
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    break;
                }
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (videoView != null) {
                    seekHandler.removeCallbacksAndMessages(null);
                    // The offset grows by 10 seconds per press. Two presses from 0 give 20000,
                    // shown as "+20s". A press that brings it back to 0 shows "0s".
                    seekOffsetMs += 10000;
                    if (seekOffsetMs > 0) {
                        seekOverlayText.setText("+" + (seekOffsetMs / 1000) + "s");
                    } else {
                        seekOverlayText.setText((seekOffsetMs / 1000) + "s");
                    }
                    seekOverlay.setVisibility(View.VISIBLE);
                    // Earlier seek tasks are removed first, so only one SeekForwardTask runs, one
                    // second after the last press.
                    seekHandler.postDelayed(new SeekForwardTask(this), 1000);
                }
                break;

            // Apart from revealing hidden controls, this button does nothing.
            case R.id.exo_info:
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    break;
                }
                if (videoView != null) {
                    break;
                }
                break;

            case R.id.exo_next:
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    break;
                }
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (videoView != null) {
                    nextButton.requestFocus();
                    // Clearing pending loads before moving means quick repeated presses only step
                    // the index. Only the item chosen last is loaded, 1500 ms after the final
                    // press.
                    nextHandler.removeCallbacksAndMessages(null);
                    isManualSkip = true;
                    playNextItem();
                    int index = videoView.getCurrentIndex();
                    // The index is read after the wrap-around, and the bounds check stops the
                    // handler when the list is missing or has shrunk below it.
                    if (videoList == null || index > videoList.size() - 1) break;
                    String nextTitle = videoList.get(index).getName();
                    String nextType = videoList.get(index).getStreamType();
                    String nextExt = videoList.get(index).getContainerExtension();
                    videoView.setVideoName(nextTitle);
                    videoView.reset();
                    int taskIndex = index;
                    // The task captures the index, extension, title and type now. A later change
                    // to videoList does not alter what it loads.
                    nextHandler.postDelayed(new NextVideoTask(this, taskIndex, nextExt, nextTitle, nextType), 1500);
                    currentVideoId = videoList.get(index).getStreamId();
                    if (playingEditor != null) {
                        playingEditor.putString("currentlyPlayingVideo", String.valueOf(videoList.get(index).getStreamId()));
                        playingEditor.apply();
                    }
                    if (positionEditor != null) {
                        positionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                        positionEditor.apply();
                    }
                }
                break;

            case R.id.exo_pause:
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    break;
                }
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                // The pause branch checks pauseButton but uses videoView. Afterwards the play
                // button is shown and focused, so the next centre press resumes.
                if (pauseButton != null) {
                    videoView.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                break;

            case R.id.exo_play:
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    break;
                }
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (playButton != null) {
                    videoView.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                }
                break;

            case R.id.exo_prev:
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    break;
                }
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                // Same delayed-load scheme as next. This path also records the stream id and
                // position through AppPreferences before updating the two local preference files.
                if (videoView != null) {
                    prevButton.requestFocus();
                    nextHandler.removeCallbacksAndMessages(null);
                    playPreviousItem();
                    isManualSkip = true;
                    int index = videoView.getCurrentIndex();
                    if (videoList == null || index > videoList.size() - 1) break;
                    String prevTitle = videoList.get(index).getName();
                    String prevType = videoList.get(index).getStreamType();
                    String prevExt = videoList.get(index).getContainerExtension();
                    videoView.setVideoName(prevTitle);
                    videoView.reset();
                    int taskIndex = index;
                    nextHandler.postDelayed(new PreviousVideoTask(this, taskIndex, prevExt, prevTitle, prevType), 1500);
                    currentVideoId = videoList.get(index).getStreamId();
                    AppPreferences.setCurrentPlayVideo(videoList.get(index).getStreamId().intValue(), context);
                    if (playingEditor != null) {
                        playingEditor.putString("currentlyPlayingVideo", String.valueOf(videoList.get(index).getStreamId()));
                        playingEditor.apply();
                    }
                    AppPreferences.setCurrentPlayVideoPosition(index, context);
                    if (positionEditor != null) {
                        positionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(index));
                        positionEditor.apply();
                    }
                }
                break;

            case R.id.exo_rew:
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    break;
                }
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                // Rewind works only while the video is playing. From 0 one press gives -10000,
                // shown as "-10s" because the else branch adds no plus sign. After a forward press
                // it gives 0, shown as "0s".
                if (videoView != null && videoView.isPlaying()) {
                    seekHandler.removeCallbacksAndMessages(null);
                    seekOffsetMs -= 10000;
                    if (seekOffsetMs > 0) {
                        seekOverlayText.setText("+" + (seekOffsetMs / 1000) + "s");
                    } else {
                        seekOverlayText.setText((seekOffsetMs / 1000) + "s");
                    }
                    seekOverlay.setVisibility(View.VISIBLE);
                    seekHandler.postDelayed(new SeekRewindTask(this), 1000);
                }
                break;

            case R.id.exo_subtitle:
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    break;
                }
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                // The popup is built from the activity context stored in onCreate.
                showSubtitlePopup(context);
                break;

            default:
                break;
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The order matters: prefs and editors, intent values, handlers and views are all set up
     * before the first playListItem at the end, because that method writes through the editors and
     * reads the date formats and decoded values.
     */
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_vod);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        context = this;
        loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        loginPrefsCopy = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        codecPrefs = context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        formatPrefs = context.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);

        // Persist last played
        playingPrefs = getSharedPreferences("currentlyPlayingVideo", MODE_PRIVATE);
        playingEditor = playingPrefs.edit();
        positionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", MODE_PRIVATE);
        positionEditor = positionPrefs.edit();
        // Reset the stored subtitle, audio and video track selections
        subtitleTrackPrefs = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        audioTrackPrefs = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoTrackPrefs = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();

        // The start time is compared, as a date, with the install time in playListItem.
        startTime = new Date();
        // Intent parsing
        Intent intent = getIntent();
        intentAction = intent.getAction();
        // A missing streamId extra gives 0, so findVideoIndex falls back to the first item unless
        // some stream really has id 0. Missing string extras become null.
        streamId = intent.getIntExtra("streamId", 0);
        movieName = intent.getStringExtra("MovieName");
        streamType = intent.getStringExtra("stream_type");
        containerExtension = intent.getStringExtra("ContainerExtension");
        imageUrl = intent.getStringExtra("ImageUrl");
        categoryId = intent.getStringExtra("catid");
        // The path is built as server URL + "movie/" + username + "/" + password + "/".
        // PlaylistHelper.formatUrl turns it into the baseUrl that playListItem appends "id.ext"
        // to.
        movieBaseUrl = UserPreferences.getUrl(context) + "movie/" + UserPreferences.getUsername(context) + "/" + UserPreferences.getPassword(context) + "/";
        baseUrl = PlaylistHelper.formatUrl(movieBaseUrl);
        videoList = ContentRepository.getInstance().getVideoList();
        // Handlers for task scheduling
        nextHandler = new Handler();
        hideHandler = new Handler();
        overlayHandler = new Handler();
        timerHandler = new Handler();
        jumpHandler = new Handler();
        seekHandler = new Handler();
        rewHandler = new Handler();
        videoView = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.vlcSeekbar);
        displayText = findViewById(R.id.txtDisplay);
        seekOverlay = findViewById(R.id.ll_seek_overlay);
        seekOverlayText = findViewById(R.id.tv_seek_overlay);
        // The engine is attached to videoView before attachControls wires the seek bar and time
        // display, and both happen before any video is loaded.
        playerEngine = new PlayerEngine(this, false);
        videoView.setPlayerEngine(playerEngine);
        videoView.attachControls(this, videoView, seekBar, displayText);


        seekbarTimeLayout = findViewById(R.id.ll_seekbar_time);
        categoryBackButton = findViewById(R.id.btn_category_back);
        categoryFwdButton = findViewById(R.id.btn_category_fwd);
        categoriesView = findViewById(R.id.tv_categories_view);
        recyclerView = findViewById(R.id.my_recycler_view);
        loader = findViewById(R.id.pb_loader);
        toolbar = findViewById(R.id.toolbar);
        noStreamText = findViewById(R.id.tv_noStream);
        noRecordText = findViewById(R.id.tv_no_record_found);
        appBar = findViewById(R.id.appbar_toolbar);

        settingsLayout = findViewById(R.id.rl_settings);
        deviceId = PlaylistHelper.decode(DeviceInfo.getEncodedValue());
        overlayInfoText = findViewById(R.id.player_overlay_info);
        channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        channelJumpText = findViewById(R.id.app_channel_jumping_text);
        seekBar = findViewById(R.id.vlcSeekbar);
        statusLayout = findViewById(R.id.app_video_status);
        statusText = findViewById(R.id.app_video_status_text);

        subtitleSurface = findViewById(R.id.subtitles_surface);
        displayText = findViewById(R.id.txtDisplay);
        try {
            // Loading the native player libraries can fail on some devices. Any error is ignored
            // so the screen still opens.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError | Exception ignored) {
        }
        // Both formats use the same pattern, because playListItem formats with each and
        // daysBetween parses with dateFormat. Both must be set before playListItem runs.
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        appBar.requestFocusFromTouch();
        setSupportActionBar(toolbar);
        displayDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        packageName = getApplicationContext().getPackageName();
        timeFormatPrefs = context.getSharedPreferences(KEY_TIME_FORMAT, Context.MODE_PRIVATE);
        // The stored pattern, or the default, builds timeFormat in Locale.US.
        String timeFormatString = timeFormatPrefs.getString(KEY_TIME_FORMAT, KEY_TIME_FORMAT_DEFAULT);
        timeFormat = new SimpleDateFormat(timeFormatString, Locale.US);

        // Every button uses the activity's onClick. The decoder, seek, info and subtitle buttons
        // are registered only when they exist in the layout.
        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);
        categoryBackButton.setOnClickListener(this);
        categoryFwdButton.setOnClickListener(this);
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
        hwDecoderButton = findViewById(R.id.exo_decoder_hw);
        if (hwDecoderButton != null) {
            hwDecoderButton.setOnClickListener(this);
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
        // statusPrefix, deviceTag, serverTag, appName and packageName are all set before
        // playListItem. Set later, the null checks there would skip the comparison, or the status
        // text would contain "null".
        statusPrefix = PlaylistHelper.decode(SessionTokenProvider.getPrefix() + SessionTokenProvider.getSuffix());
        ffwdButton = findViewById(R.id.exo_ffwd);
        if (ffwdButton != null) {
            ffwdButton.setOnClickListener(this);
        }
        rewButton = findViewById(R.id.exo_rew);
        if (rewButton != null) {
            rewButton.setOnClickListener(this);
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
        deviceTag = PlaylistHelper.decode(NetworkDetails.getValue());
        middleLayout = findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
        appName = getAppName(context);
        serverTag = PlaylistHelper.decode(DeviceTokenProvider.getPrefix() + DeviceTokenProvider.getSuffix());
        firstLaunch = true;
        // An empty or missing list shows the no-channel message instead of trying to play.
        // Otherwise the intent's stream id picks the item.
        if (videoList == null || videoList.size() == 0) {
            showNoChannelMessage();
        } else {
            playListItem(videoList, streamId);
        }
        // The stored seek time is reset after the first load has been started.
        AppPreferences.setSeekTime(0L, context);
        seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        seekEditor = seekPrefs.edit();
        seekEditor.putString("currentSeekTime", "0");
        seekEditor.apply();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending next and previous loads are dropped first. The player is then released fully if
        // it is still held, or only finished if it was already released. Any exception during
        // teardown is ignored.
        try {
            if (nextHandler != null) {
                nextHandler.removeCallbacksAndMessages(null);
            }

            if (videoView != null) {

                if (!videoView.isReleased()) {
                    videoView.release();
                    videoView.stopPlayback(true);
                    videoView.releasePlayer();
                } else {
                    videoView.finishPlayback();
                }
                IjkMediaPlayer.native_profileEnd();

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Channel up and down become clicks on next and previous, after showing the controls so
     * onClick performs the skip. They are handled on key down and consumed. Other keys go to the
     * superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int repeatCount = event.getRepeatCount();
        int action = event.getAction();
        int viewId;

        // CHANNEL_UP and CHANNEL_DOWN are routed through
        // the next and previous buttons, so they follow the same click logic.
        switch (keyCode) {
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
                viewId = R.id.exo_prev;
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        findViewById(viewId).performClick();
        return true;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean isFirstPress = event.getRepeatCount() == 0;

        switch (keyCode) {
            // D-pad up and down skip to the next or previous item in the same way, but on key up.
            // Left and right only restart the hide countdown.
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
                cancelControlsHide();
                scheduleControlsHide();
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cancelControlsHide();
                scheduleControlsHide();
                return true;

            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // The centre or Enter key toggles the controls. When it shows them, focus goes to
                // pause while playing and to play while paused.
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hideControls();
                    return true;
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    View toFocus = videoView.isPlaying() ? pauseButton : playButton;
                    toFocus.requestFocus();
                    return true;
                }

            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                View toFocus;
                // On the first press while paused, this starts playback and shows pause. Otherwise
                // it pauses and shows play. The button that is now visible receives focus.
                if (isFirstPress && !videoView.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoView.start();
                    showPauseButton();
                    toFocus = pauseButton;
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoView.pause();
                    showPlayButton();
                    toFocus = playButton;
                }
                toFocus.requestFocus();
                return true;

            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                // Stop and pause only pause playback that is running. Both keys are consumed
                // either way.
                if (isFirstPress && videoView.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoView.pause();
                    showPlayButton();
                    playButton.requestFocus();
                    return true;
                }
                return true;

            // Media rewind and fast-forward keys reuse the button clicks, so they share the
            // 10-second steps and the one-second delayed seek.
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

            // Play starts playback only on the first press while paused. Otherwise the key is
            // consumed with no effect.
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (isFirstPress && !videoView.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoView.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                    return true;
                }
                return true;

            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Navigation items are never marked as selected.
     */
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }

    protected void onPause() {
        super.onPause();
    }



    /**
     * Returning to the screen collapses the toolbar, resets the player state and shows the
     * controls with a fresh countdown. It shows the play button when nothing is playing.
     */
    protected void onResume() {
        super.onResume();
        collapseToolbar();
        if (videoView != null) {
            videoView.resetState();
            resetPlayer();
            if (!videoView.isPlaying()) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Pauses playback whenever the activity is no longer visible.
     */
    protected void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * The surface callbacks are declared by the interface but do nothing here.
     */
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
