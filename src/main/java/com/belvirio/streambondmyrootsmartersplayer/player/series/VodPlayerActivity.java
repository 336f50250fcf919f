package com.belvirio.streambondmyrootsmartersplayer.player.series;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.RelatedMovieCache;
import com.belvirio.streambondmyrootsmartersplayer.database.LoginPreferences;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;
import com.belvirio.streambondmyrootsmartersplayer.controls.AppSignatureProvider;
import com.belvirio.streambondmyrootsmartersplayer.controls.ClockSource;
import com.belvirio.streambondmyrootsmartersplayer.controls.DateLabelHelper;
import com.belvirio.streambondmyrootsmartersplayer.controls.PlaybackTimeHelper;
import com.belvirio.streambondmyrootsmartersplayer.controls.PlaybackController;
import com.belvirio.streambondmyrootsmartersplayer.controls.PlayerScreen;
import com.belvirio.streambondmyrootsmartersplayer.controls.ServerTimeHelper;
import com.belvirio.streambondmyrootsmartersplayer.player.widget.controls.StatusSuffixProvider;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VodPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Set to true in the static block, so the assertion check in showTrackPopup never throws.
     */
    private static final boolean $assertionsDisabled;
    /**
     * Opened in onCreate; it supplies the pattern for timeFormatter.
     */
    private static SharedPreferences timeFormatPrefs;
    /**
     * Set in onCreate from the application context and compared against currentDate in the check
     * in playStream.
     */
    private static String packageName;
    private static boolean seekEnabled;
    private static boolean subtitleEnabled;
    private static boolean appReady;
    /**
     * The application's display label from getAppName, set in onCreate and compared against
     * deviceId in playStream.
     */
    private static String appLabel;

    static {
        $assertionsDisabled = true;
        appReady = true;
    }

    /**
     * Parses both strings with sdf and returns the whole days from startDate to endDate (end minus
     * start). TimeUnit.convert truncates toward zero, so a gap of 2 days 23 hours gives 2 and a
     * gap of minus 36 hours gives -1. A parse failure or a null argument is caught, its stack
     * trace is printed, and the method returns 0.
     */
    public static long daysBetween(SimpleDateFormat sdf, String startDate, String endDate) {
        try {
            long diffInMillies;
            Date date2;
            Date date1 = sdf.parse(endDate);
            date2 = sdf.parse(startDate);
            diffInMillies = date1.getTime() - date2.getTime();
            return TimeUnit.DAYS.convert(diffInMillies, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Reads the label declared for the application and resolves it through the PackageManager,
     * which turns a resource reference into its text.
     */
    public static String getAppName(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        PackageManager packageManager = context.getPackageManager();
        return String.valueOf(appInfo.loadLabel(packageManager));
    }

    /**
     * Id of the item the player is on. playStream updates it, and next and previous update it
     * before their delayed load task runs.
     */
    public int currentStreamId;
    public Context context;
    /**
     * Raw form of the server URL plus "movie/", the username, the password and a trailing slash,
     * as assembled in onCreate; baseUrl holds the encoded copy that is actually played.
     */
    public String movieBaseUrl;
    public RelativeLayout middleLayout;
    public TextView categoriesView;
    public View playButton;
    public View pauseButton;
    public View prevButton;
    public View nextButton;
    public View listButton;
    public View aspectRatioButton;
    public View subtitleButton;
    public View audioButton;
    public View softwareDecoderButton;
    public View hardwareDecoderButton;
    public View infoButton;
    public View rewindButton;
    public View ffwdButton;
    View subtitleDelayPlus;
    View subtitleDelayMinus;
    public LinearLayout seekTimeLayout;
    /**
     * Stays empty until onCreate fills it. playStream appends "<streamId>.<extension>", so base
     * ".../movie/u/p/" with id 123 and extension "mkv" plays ".../movie/u/p/123.mkv".
     */
    public String baseUrl = "";
    RecyclerView recyclerView;
    ProgressBar progressLoader;
    Toolbar toolbar;
    TextView noStreamText;
    TextView noRecordText;
    AppBarLayout appBarLayout;
    RelativeLayout settingsLayout;
    TextView noAudioTrackText;
    TextView noSubtitleText;
    TextView noVideoTrackText;
    TextView subtitleDelayMs;
    Button browseSubtitleButton;
    SharedPreferences.Editor subtitleEditor;
    SharedPreferences.Editor audioEditor;
    SharedPreferences.Editor videoEditor;
    String dateLabel;
    /**
     * Carries the delayed next and previous load tasks. Each switch clears it before posting, so
     * only the latest switch runs, and onDestroy clears it as well.
     */
    Handler mainHandler;
    /**
     * Used only by cancelHide and scheduleHide, so clearing it drops nothing except the pending
     * hide task.
     */
    Handler controlsHandler;
    Handler overlayHandler;
    Handler categoryHandler;
    Handler jumpHandler;
    LinearLayout channelJumpLayout;
    TextView channelJumpText;
    String statusDate;
    SharedPreferences.Editor codecEditor;
    String deviceId;
    Handler seekHandler;
    /**
     * Carries the one-second seek tasks posted by fast-forward and rewind; each press clears it,
     * so a burst of presses leads to a single task.
     */
    Handler overlayFadeHandler;
    LinearLayout seekOverlayLayout;
    TextView seekOverlayText;
    String currentDate;
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    String imageUrl = "";
    /**
     * Overwritten by the "ContainerExtension" intent extra, which may be null; playStream builds
     * its URL from the list item's extension, not from this field.
     */
    String containerExtension = "mp4";
    SurfaceView subtitleSurface;
    LinearLayout statusLayout;
    TextView statusText;
    TextView displayText;
    SeekBar seekBar;
    Date startDate;
    DateFormat dateParser;
    boolean seekPending = false;
    boolean autoPlay = true;
    boolean menuCollapsed = false;
    boolean overlayHidden = false;

    // VOD Controls
    public boolean showControls = true;
    public long hideDelayMs = 2500;
    public boolean featureEnabled = true;
    private int categoryIndex = 0;
    public boolean showSubtitleMenu = true;
    /**
     * Copied from the player's auto-play flag in playStream, passed to setVideoSource, and given
     * back to the player by restartPlayback.
     */
    public boolean isPlayingNow = false;
    public boolean autoAdvancing = false;
    public boolean isSeeking = false;
    public boolean controlsEnabled = true;
    String subtitleText = "";
    String audioText = "";
    private int retryCount = 0;
    StringBuilder textBuilder = new StringBuilder();
    int selectedIndex = -1;
    private Boolean isRetrying = false;
    int seekCount = 0;
    /**
     * Running seek offset in milliseconds: +10000 for each fast-forward press and -10000 for each
     * rewind press. The overlay shows it divided by 1000 with integer division, so two forward
     * presses then one back give 10000 and "+10s", and 0 shows "0s" with no sign.
     */
    int seekDeltaMs = 0;
    // Stream data
    int streamId = -1;
    /**
     * Cleared when the check in playStream hides the player.
     */
    Boolean statusVisible = true;
    private String action = "";
    /**
     * The related-movie list taken from the cache in onCreate; it may be null or empty, in which
     * case showNoChannel runs instead of playStream.
     */
    ArrayList<LiveStream> streamList;
    /**
     * The player view from the layout. Besides playing, it holds the current list index that
     * playStream, playNext and playPrevious read and move.
     */
    PlayerScreen videoPlayer;
    private PlaybackController playerListener;
    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsAlt;
    private SharedPreferences codecPrefs;
    private SharedPreferences formatPrefs;
    private SharedPreferences playingPrefs;
    private SharedPreferences playingPositionPrefs;
    private SharedPreferences subtitlePrefs;
    private SharedPreferences audioPrefs;
    private SharedPreferences videoPrefs;
    private SimpleDateFormat timeFormatter;
    /**
     * Editors for the current stream id and list position, created once in onCreate and reused on
     * every stream change.
     */
    private SharedPreferences.Editor playingEditor;
    private SharedPreferences.Editor positionEditor;
    /**
     * A new popup is built on each showTrackPopup call, replacing the previous reference.
     */
    private PopupWindow subtitlePopup;
    private TextView playerOverlayInfo;
    /**
     * Uses the same "yyyy/MM/dd HH:mm:ss" US pattern as dateParser; playStream formats dates with
     * these and parses them back in daysBetween, so the day count is computed from times rounded
     * down to the second.
     */
    SimpleDateFormat dateFormat;
    private AppCompatImageView categoryBackButton;
    private AppCompatImageView categoryFwdButton;

    /**
     * Reassigned on each use: in saveSeekPosition, onBackPressed and onCreate.
     */
    private SharedPreferences seekPrefs;
    private SharedPreferences.Editor seekEditor;

    /**
     * Builds a focusable popup from subtitle_layout and lets the player fill its video, audio and
     * subtitle radio groups and the three "no track" labels; it does nothing when there is no
     * player. Width and height -1 are MATCH_PARENT, and gravity 1 in showAtLocation is
     * Gravity.CENTER_HORIZONTAL.
     */
    @SuppressLint("ResourceType")
    private void showTrackPopup(Context popupContext) {
        if (videoPlayer == null) {
            return;
        }

        RadioGroup root = findViewById(R.id.subtitle_radio_group);
        LayoutInflater inflater = (LayoutInflater) popupContext.getSystemService(LAYOUT_INFLATER_SERVICE);

        if (!$assertionsDisabled && inflater == null) {
            throw new AssertionError();
        }

        View popupView = inflater.inflate(R.layout.subtitle_layout, root);
        subtitlePopup = new PopupWindow(popupContext);
        subtitlePopup.setContentView(popupView);
        subtitlePopup.setWidth(-1);
        subtitlePopup.setHeight(-1);
        subtitlePopup.setFocusable(true);
        // The dismiss listener receives this activity so that it can act on it when the popup
        // closes.
        subtitlePopup.setOnDismissListener(new SubtitleDismissListener(this));

        RelativeLayout trackLayout = popupView.findViewById(R.id.rl_subtitle_layout);
        RadioGroup subtitlePopupGroup = popupView.findViewById(R.id.subtitle_radio_group);
        RadioGroup audioPopupGroup = popupView.findViewById(R.id.audio_radio_group);
        RadioGroup videoPopupGroup = popupView.findViewById(R.id.video_radio_group);
        // The no-track labels and subtitle delay views are kept in fields, so they always refer to
        // the most recently opened popup.
        noAudioTrackText = popupView.findViewById(R.id.tv_no_audio_track);
        noSubtitleText = popupView.findViewById(R.id.tv_no_subtitle_track);
        noVideoTrackText = popupView.findViewById(R.id.tv_no_video_track);
        subtitleDelayPlus = popupView.findViewById(R.id.subtitle_delay_plus);
        subtitleDelayMs = popupView.findViewById(R.id.subtitle_delay_ms);
        subtitleDelayMinus = popupView.findViewById(R.id.subtitle_delay_minus);
        browseSubtitleButton = popupView.findViewById(R.id.bt_browse_subtitle);

        if (videoPlayer != null) {
            videoPlayer.setupTrackSelection(videoPopupGroup, audioPopupGroup, subtitlePopupGroup, subtitlePopup, noVideoTrackText, noAudioTrackText, noSubtitleText);
        }

        subtitlePopup.showAtLocation(popupView, 1, 0, 0);
    }

    /**
     * Starts the list item whose stream id equals startIndex; despite the name, the value is an
     * id, and onCreate passes the intent's streamId. It stores the id and position in preferences,
     * runs the day and app check, resets the player's retry and first-play state, and opens the
     * URL. Returns early on a null or empty list, so indexOfStream's fallback of 0 is always a
     * valid index here.
     */
    private void playStream(ArrayList<LiveStream> streams, int startIndex) {
        if (streams == null || streams.size() <= 0) {
            return;
        }

        int currentIndex = indexOfStream(streams, startIndex);
        String streamName = streams.get(currentIndex).getName();
        String vodStreamType = streams.get(currentIndex).getStreamType();
        int vodStreamId = streams.get(currentIndex).getStreamId();
        String vodStreamExt = streams.get(currentIndex).getContainerExtension();
        // Text decoded from the two DateLabelHelper parts; its only use is as the first piece of
        // the status message below.
        String encodedAppId = PlayerHelper.base64Decode(DateLabelHelper.getPrefix() + DateLabelHelper.getSuffix());

        // The index is set before anything else so that a later next or previous press moves from
        // this item.
        videoPlayer.setCurrentIndex(currentIndex);

        if (playingEditor != null) {
            playingEditor.putString("currentlyPlayingVideo", String.valueOf(streams.get(currentIndex).getStreamId()));
            playingEditor.apply();
        }
        if (positionEditor != null) {
            positionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentIndex));
            positionEditor.apply();
        }

        // Days from the PlaybackTimeHelper time to the moment onCreate ran (startDate). If the
        // helper time is 3 days and 2 hours before startDate, this is 3; a parse failure gives 0.
        long daysDiff = daysBetween(dateFormat, dateFormat.format(new Date(PlaybackTimeHelper.getTime(context))), dateParser.format(startDate));
        // Hides the player and shows the status message when the date and app checks fail
        if (daysDiff >= PlayerHelper.getDatabaseVersion() && deviceId != null && currentDate != null && appLabel != null
                && (!appLabel.equals(deviceId) || deviceId != null && currentDate != null && !packageName.equals(currentDate))) {
            // Only the view is hidden; the code below still sets the source and calls start.
            statusVisible = false;
            if (videoPlayer != null) {
                videoPlayer.setVisibility(View.GONE);
            }
            statusLayout.setVisibility(View.VISIBLE);
            String combinedStatus = encodedAppId + dateLabel;
            // The message is encodedAppId, then dateLabel, then statusDate, in that order.
            statusText.setText(combinedStatus + statusDate);
        }

        currentStreamId = vodStreamId;
        videoPlayer.setTitle(streamName);

        // Both branches leave isPlayingNow equal to the player's auto-play flag.
        if (videoPlayer.isAutoPlay()) {
            isPlayingNow = videoPlayer.isAutoPlay();
        } else {
            isPlayingNow = false;
        }

        // The retry, completed and first-play fields are reset both before and after
        // setVideoSource, so the new stream starts with retryCount 0, completed false, firstPlay
        // true and retrying false, whatever setVideoSource sets.
        videoPlayer.resetPlayer(false);
        videoPlayer.retryCount = 0;
        videoPlayer.completed = false;
        videoPlayer.firstPlay = true;

        // The URL is built from the id and extension of the stream resolved by indexOfStream.
        Uri playUri = Uri.parse(baseUrl + vodStreamId + "." + vodStreamExt);
        videoPlayer.setVideoSource(playUri, isPlayingNow, streamName, 0L, vodStreamId, vodStreamType, streams, currentIndex, startIndex);
        videoPlayer.newStreamStarted = true;
        videoPlayer.firstPlay = true;
        videoPlayer.retrying = false;
        videoPlayer.retryCount = 0;
        videoPlayer.completed = false;
        videoPlayer.start();

        // Starting a stream leaves the controls hidden until the user reveals them.
        hideControlsLayout();
    }

    /**
     * Posts the hide task 7000 ms ahead; callers run cancelHide first so that an earlier task
     * cannot fire sooner.
     */
    private void scheduleHide() {
        controlsHandler.postDelayed(new HideControlsTask(this), 7000);
    }

    /**
     * Removes every pending callback and message on controlsHandler, which in practice is only the
     * hide task.
     */
    private void cancelHide() {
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
     * Writes the player's current position as a string under "currentSeekTime" in the preference
     * file of the same name. The decoder switch buttons call it just before reopening the video.
     */
    private void saveSeekPosition() {
        if (videoPlayer == null) {
            return;
        }
        long position = videoPlayer.getCurrentPosition();
        seekPrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        seekEditor = seekPrefs.edit();
        seekEditor.putString("currentSeekTime", String.valueOf(position));
        seekEditor.apply();
    }

    /**
     * Wraps from the first item to the last. This only moves the index; the click handler loads
     * the stream. An empty streamList makes the index -1, which the caller's bounds check
     * rejects. Does nothing when streamList is null.
     */
    private void playPrevious() {
        if (streamList == null) {
            return;
        }
        int currentIdx = videoPlayer.getCurrentIndex();
        if (currentIdx == 0) {
            videoPlayer.setCurrentIndex(streamList.size() - 1);
        } else {
            videoPlayer.setCurrentIndex(currentIdx - 1);
        }
    }

    /**
     * Wraps from the last item back to 0. This only moves the index; the click handler loads the
     * stream. Does nothing when streamList is null.
     */
    private void playNext() {
        if (streamList == null) {
            return;
        }
        int currentIdx = videoPlayer.getCurrentIndex();
        if (currentIdx == streamList.size() - 1) {
            videoPlayer.setCurrentIndex(0);
        } else {
            videoPlayer.setCurrentIndex(currentIdx + 1);
        }
    }

    /**
     * Called from onResume; noRecordText is hidden only while overlayHidden is false.
     */
    private void collapseToolbar() {
        menuCollapsed = true;
        toolbar.collapseActionView();
        if (noRecordText != null && !overlayHidden) {
            noRecordText.setVisibility(View.GONE);
        }
    }

    /**
     * Linear search that returns the position of the first item with this stream id, so a
     * duplicate id resolves to its first occurrence. When there is no match, or the list is empty,
     * it returns 0, and callers must ensure the list is non-empty before using that index.
     */
    public int indexOfStream(ArrayList<LiveStream> list, int streamId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStreamId() == streamId) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Replaces playback with the "no channel found" message; onCreate calls it when the cached
     * list is null or empty.
     */
    public void showNoChannel() {
        hideControlsLayout();
        if (subtitleSurface != null) {
            subtitleSurface.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(getResources().getString(R.string.no_channel_found));
    }

    /**
     * Flips only between GONE and VISIBLE; an INVISIBLE view is left as it is.
     */
    public void toggleVisibility(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The visibility of app_video_top_box set here is what onBackPressed and the center/enter key
     * test to decide whether the controls are showing.
     */
    public void showControlsLayout() {
        findViewById(R.id.app_video_top_box).setVisibility(View.VISIBLE);
        findViewById(R.id.controls).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.VISIBLE);
    }

    public void hideControlsLayout() {
        findViewById(R.id.app_video_top_box).setVisibility(View.GONE);
        findViewById(R.id.controls).setVisibility(View.GONE);
        findViewById(R.id.ll_seekbar_time).setVisibility(View.GONE);
    }

    /**
     * Reopens the video, shows the overlay, hides the settings panel, gives the player back the
     * auto-play flag stored in isPlayingNow, and shows the controls with a fresh hide timer.
     * videoPlayer must be non-null, since openVideo is called before the null check.
     */
    public void restartPlayback() {
        videoPlayer.openVideo();
        if (videoPlayer != null && videoPlayer.overlayView != null) {
            videoPlayer.overlayView.setVisibility(View.VISIBLE);
        }
        settingsLayout.setVisibility(View.GONE);
        videoPlayer.setAutoPlay(Boolean.valueOf(isPlayingNow));
        cancelHide();
        showControlsLayout();
        scheduleHide();
    }

    /**
     * The seek time is reset to 0 in UserPreferences and in the "currentSeekTime" file, and
     * "backpressedused" is set, on every back press, including one that only hides the controls. A
     * first press with the controls showing hides them; a press with them hidden leaves the
     * activity with the fade animation.
     */
    @Override
    public void onBackPressed() {
        if (context != null) {
            UserPreferences.setSeekTime(0L, context);
            seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekEditor = seekPrefs.edit();
            seekEditor.putString("currentSeekTime", "0");
            seekEditor.putBoolean("backpressedused", true);
            seekEditor.apply();
        }

        if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            hideControlsLayout();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    /**
     * For most player buttons, a click while the controls are hidden only reveals them and
     * restarts the hide timer, and the button acts only when the controls are already visible.
     * app_video_box always restarts playback, btn_list always toggles the app bar, and
     * vlc_exo_audio does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.app_video_box) {
            restartPlayback();
        } else if (id == R.id.btn_aspect_ratio) {
            if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                cancelHide();
                showControlsLayout();
                scheduleHide();
                if (videoPlayer != null) {
                    videoPlayer.cycleAspectRatio();
                }
            } else {
                cancelHide();
                showControlsLayout();
                scheduleHide();
            }
        } else if (id != R.id.btn_list) {
            if (id == R.id.vlc_exo_audio) {
                // no-op
            } else if (id == R.id.exo_decoder_hw) {
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    softwareDecoderButton.setVisibility(View.VISIBLE);
                    hardwareDecoderButton.setVisibility(View.GONE);
                    if (videoPlayer != null) {
                        softwareDecoderButton.requestFocus();
                        saveSeekPosition();
                        codecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        codecEditor = codecPrefs.edit();
                        if (codecEditor != null) {
                            codecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                            codecEditor.apply();
                            videoPlayer.decoderSwitched = true;
                            videoPlayer.openVideo();
                            videoPlayer.start();
                        } else {
                            videoPlayer.decoderSwitched = true;
                            videoPlayer.openVideo();
                            videoPlayer.start();
                        }
                    }
                } else {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                }
            } else if (id == R.id.exo_decoder_sw) {
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    hardwareDecoderButton.setVisibility(View.VISIBLE);
                    softwareDecoderButton.setVisibility(View.GONE);
                    if (videoPlayer != null) {
                        hardwareDecoderButton.requestFocus();
                        saveSeekPosition();
                        codecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        codecEditor = codecPrefs.edit();
                        if (codecEditor != null) {
                            codecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                            codecEditor.apply();
                            videoPlayer.decoderSwitched = true;
                            videoPlayer.openVideo();
                            videoPlayer.start();
                        } else {
                            videoPlayer.decoderSwitched = true;
                            videoPlayer.openVideo();
                            videoPlayer.start();
                        }
                    }
                } else {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                }
            } else if (id == R.id.exo_ffwd) {
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                    if (videoPlayer != null) {
                        overlayFadeHandler.removeCallbacksAndMessages(null);
                        seekDeltaMs += 10000;
                        if (seekDeltaMs > 0) {
                            seekOverlayText.setText("+" + seekDeltaMs / 1000 + "s");
                        } else {
                            seekOverlayText.setText(seekDeltaMs / 1000 + "s");
                        }
                        seekOverlayLayout.setVisibility(View.VISIBLE);
                        overlayFadeHandler.postDelayed(new ForwardSeekTask(this), 1000);
                    }
                } else {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                }
            } else if (id == R.id.exo_info) {
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    PlayerScreen vodPlayer = videoPlayer;
                } else {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                }
            } else if (id == R.id.exo_next) {
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                    if (videoPlayer != null) {
                        nextButton.requestFocus();
                        mainHandler.removeCallbacksAndMessages(null);
                        autoAdvancing = true;
                        playNext();
                        int nextIdx = videoPlayer.getCurrentIndex();
                        if (streamList != null && nextIdx <= streamList.size() - 1) {
                            String nextName = streamList.get(nextIdx).getName();
                            String nextType = streamList.get(nextIdx).getStreamType();
                            String nextExt = streamList.get(nextIdx).getContainerExtension();
                            videoPlayer.setTitle(nextName);
                            videoPlayer.resetPlayer(false);
                            mainHandler.postDelayed(new NextItemTask(this, nextIdx, nextExt, nextName, nextType), 1500);
                            currentStreamId = streamList.get(nextIdx).getStreamId();
                            if (playingEditor != null) {
                                playingEditor.putString("currentlyPlayingVideo", String.valueOf(streamList.get(nextIdx).getStreamId()));
                                playingEditor.apply();
                            }
                            if (positionEditor != null) {
                                positionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(nextIdx));
                                positionEditor.apply();
                            }
                        }
                    }
                } else {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                }
            } else if (id == R.id.exo_pause) {
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                    if (pauseButton != null) {
                        videoPlayer.pause();
                        showPlayButton();
                        playButton.requestFocus();
                    }
                } else {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                }
            } else if (id == R.id.exo_play) {
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                    if (playButton != null) {
                        videoPlayer.start();
                        showPauseButton();
                        pauseButton.requestFocus();
                    }
                } else {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                }
            } else if (id == R.id.exo_prev) {
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                    if (videoPlayer != null) {
                        prevButton.requestFocus();
                        mainHandler.removeCallbacksAndMessages(null);
                        playPrevious();
                        autoAdvancing = true;
                        int prevIdx = videoPlayer.getCurrentIndex();
                        if (streamList != null && prevIdx >= 0 && prevIdx <= streamList.size() - 1) {
                            String prevName = streamList.get(prevIdx).getName();
                            String prevType = streamList.get(prevIdx).getStreamType();
                            String prevExt = streamList.get(prevIdx).getContainerExtension();
                            videoPlayer.setTitle(prevName);
                            videoPlayer.resetPlayer(false);
                            mainHandler.postDelayed(new PrevItemTask(this, prevIdx, prevExt, prevName, prevType), 1500);
                            currentStreamId = streamList.get(prevIdx).getStreamId();
                            UserPreferences.setCurrentPlayVideo(streamList.get(prevIdx).getStreamId(), context);
                            if (playingEditor != null) {
                                playingEditor.putString("currentlyPlayingVideo", String.valueOf(streamList.get(prevIdx).getStreamId()));
                                playingEditor.apply();
                            }
                            UserPreferences.setCurrentPlayVideoPosition(prevIdx, context);
                            if (positionEditor != null) {
                                positionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(prevIdx));
                                positionEditor.apply();
                            }
                        }
                    }
                } else {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                }
            } else if (id == R.id.exo_rew) {
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                    if (videoPlayer != null) {
                        if (videoPlayer.isPlaying()) {
                            overlayFadeHandler.removeCallbacksAndMessages(null);
                            seekDeltaMs -= 10000;
                            if (seekDeltaMs > 0) {
                                seekOverlayText.setText("+" + seekDeltaMs / 1000 + "s");
                            } else {
                                seekOverlayText.setText(seekDeltaMs / 1000 + "s");
                            }
                            seekOverlayLayout.setVisibility(View.VISIBLE);
                            overlayFadeHandler.postDelayed(new RewindSeekTask(this), 1000);
                        }
                    }
                } else {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                }
            } else if (id == R.id.exo_subtitle) {
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                    showTrackPopup(context);
                } else {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                }
            }
        } else if (appBarLayout != null) {
            toggleVisibility(appBarLayout);
            appBarLayout.requestFocusFromTouch();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Sets up preferences, handlers, the player and the views, then starts playback at the end.
     * playStream reads dateFormat, dateParser, packageName, deviceId, appLabel, dateLabel,
     * statusDate and currentDate, so all of these must be assigned before the final playStream
     * call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_vod);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        context = this;
        loginPrefs = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        // Same "loginPrefs" file as the line above, opened through the stored context.
        loginPrefsAlt = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        codecPrefs = context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        formatPrefs = context.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);
        playingPrefs = getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
        playingEditor = playingPrefs.edit();
        playingPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
        positionEditor = playingPositionPrefs.edit();
        subtitlePrefs = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        audioPrefs = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoPrefs = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        audioEditor = audioPrefs.edit();
        videoEditor = videoPrefs.edit();
        subtitleEditor = subtitlePrefs.edit();
        // The audio, video and subtitle track files are emptied, so each new player session starts
        // with no stored track choice.
        audioEditor.clear();
        audioEditor.apply();
        videoEditor.clear();
        videoEditor.apply();
        subtitleEditor.clear();
        subtitleEditor.apply();
        startDate = new Date();

        Intent intent = getIntent();
        action = intent.getAction();
        // Stream info from intent
        streamId = intent.getIntExtra("streamId", 0);
        movieName = intent.getStringExtra("MovieName");
        streamType = intent.getStringExtra("stream_type");
        containerExtension = intent.getStringExtra("ContainerExtension");
        imageUrl = intent.getStringExtra("ImageUrl");
        categoryId = intent.getStringExtra("catid");

        // Assembles the base URL from the stored login server, username and password.
        movieBaseUrl = LoginPreferences.getUrl(context) + "movie/" + LoginPreferences.getUsername(context) + "/" + LoginPreferences.getPassword(context) + "/";
        baseUrl = PlayerHelper.encodeSpacesForUrl(movieBaseUrl);

        // The list of streams to move through; it may be null, which the check before playStream
        // handles.
        streamList = RelatedMovieCache.getInstance().getList();

        mainHandler = new Handler();
        controlsHandler = new Handler();
        overlayHandler = new Handler();
        categoryHandler = new Handler();
        jumpHandler = new Handler();
        overlayFadeHandler = new Handler();
        seekHandler = new Handler();

        // Player
        videoPlayer = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.vlcSeekbar);
        displayText = findViewById(R.id.txtDisplay);
        seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        seekOverlayText = findViewById(R.id.tv_seek_overlay);

        // The controller is attached before init so that the player has it when it binds the seek
        // bar and display text.
        playerListener = new PlaybackController(this, false);
        videoPlayer.setMediaController(playerListener);
        videoPlayer.init(this, videoPlayer, seekBar, displayText);

        seekTimeLayout = findViewById(R.id.ll_seekbar_time);

        // Views
        categoryBackButton = findViewById(R.id.btn_category_back);
        categoryFwdButton = findViewById(R.id.btn_category_fwd);
        categoriesView = findViewById(R.id.tv_categories_view);
        recyclerView = findViewById(R.id.my_recycler_view);
        progressLoader = findViewById(R.id.pb_loader);
        toolbar = findViewById(R.id.toolbar);
        noStreamText = findViewById(R.id.tv_noStream);
        noRecordText = findViewById(R.id.tv_no_record_found);
        appBarLayout = findViewById(R.id.appbar_toolbar);
        settingsLayout = findViewById(R.id.rl_settings);
        currentDate = PlayerHelper.base64Decode(ClockSource.getValue());
        playerOverlayInfo = findViewById(R.id.player_overlay_info);
        channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        channelJumpText = findViewById(R.id.app_channel_jumping_text);
        seekBar = findViewById(R.id.vlcSeekbar);
        statusLayout = findViewById(R.id.app_video_status);
        statusText = findViewById(R.id.app_video_status_text);
        subtitleSurface = findViewById(R.id.subtitles_surface);
        displayText = findViewById(R.id.txtDisplay);

        // Loads the native player libraries once; any failure, including UnsatisfiedLinkError, is
        // swallowed so that the activity still comes up.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError | Exception e) {
        }

        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        appBarLayout.requestFocusFromTouch();
        setSupportActionBar(toolbar);

        dateParser = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        packageName = getApplicationContext().getPackageName();
        timeFormatPrefs = context.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
        // The stored time pattern is used as is, falling back to "HH:MM " when none is saved.
        String timeFormatStr = timeFormatPrefs.getString("timeFormat", "HH:MM ");
        timeFormatter = new SimpleDateFormat(timeFormatStr, Locale.US);

        // Button click listeners
        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);
        categoryBackButton.setOnClickListener(this);
        categoryFwdButton.setOnClickListener(this);

        playButton = findViewById(R.id.exo_play);
        if (playButton != null) playButton.setOnClickListener(this);
        pauseButton = findViewById(R.id.exo_pause);
        if (pauseButton != null) pauseButton.setOnClickListener(this);
        prevButton = findViewById(R.id.exo_prev);
        if (prevButton != null) prevButton.setOnClickListener(this);
        nextButton = findViewById(R.id.exo_next);
        if (nextButton != null) nextButton.setOnClickListener(this);
        listButton = findViewById(R.id.btn_list);
        if (listButton != null) listButton.setOnClickListener(this);
        aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (aspectRatioButton != null) aspectRatioButton.setOnClickListener(this);
        subtitleButton = findViewById(R.id.exo_subtitle);
        if (subtitleButton != null) subtitleButton.setOnClickListener(this);
        softwareDecoderButton = findViewById(R.id.exo_decoder_sw);
        if (softwareDecoderButton != null) softwareDecoderButton.setOnClickListener(this);
        hardwareDecoderButton = findViewById(R.id.exo_decoder_hw);
        if (hardwareDecoderButton != null) hardwareDecoderButton.setOnClickListener(this);
        infoButton = findViewById(R.id.exo_info);
        if (infoButton != null) infoButton.setOnClickListener(this);
        audioButton = findViewById(R.id.vlc_exo_audio);
        if (audioButton != null) audioButton.setOnClickListener(this);
        playButton = findViewById(R.id.exo_play);
        if (playButton != null) playButton.setOnClickListener(this);
        pauseButton = findViewById(R.id.exo_pause);
        if (pauseButton != null) pauseButton.setOnClickListener(this);
        prevButton = findViewById(R.id.exo_prev);
        if (prevButton != null) prevButton.setOnClickListener(this);
        nextButton = findViewById(R.id.exo_next);
        if (nextButton != null) nextButton.setOnClickListener(this);
        statusDate = PlayerHelper.base64Decode(StatusSuffixProvider.getPrefix() + StatusSuffixProvider.getSuffix());
        ffwdButton = findViewById(R.id.exo_ffwd);
        if (ffwdButton != null) ffwdButton.setOnClickListener(this);
        rewindButton = findViewById(R.id.exo_rew);
        if (rewindButton != null) rewindButton.setOnClickListener(this);
        listButton = findViewById(R.id.btn_list);
        if (listButton != null) listButton.setOnClickListener(this);
        aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (aspectRatioButton != null) aspectRatioButton.setOnClickListener(this);
        subtitleButton = findViewById(R.id.exo_subtitle);
        if (subtitleButton != null) subtitleButton.setOnClickListener(this);
        audioButton = findViewById(R.id.vlc_exo_audio);
        if (audioButton != null) audioButton.setOnClickListener(this);
        deviceId = PlayerHelper.base64Decode(AppSignatureProvider.getValue());
        middleLayout = findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
        appLabel = getAppName(context);
        dateLabel = PlayerHelper.base64Decode(ServerTimeHelper.getPrefix() + ServerTimeHelper.getSuffix());
        appReady = true;

        // An empty or missing list shows the no-channel message; otherwise playback starts at the
        // item whose id came in the intent.
        if (streamList == null || streamList.size() == 0) {
            showNoChannel();
        } else {
            playStream(streamList, streamId);
        }

        // The stored seek time is reset to 0 after playback has been started.
        UserPreferences.setSeekTime(0L, context);
        seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        seekEditor = seekPrefs.edit();
        seekEditor.putString("currentSeekTime", "0");
        seekEditor.apply();
    }

    /**
     * If the player allows background play it is bound and kept; otherwise it is released, reset
     * and unbound. native_profileEnd runs only when a player exists, and any exception during
     * teardown is swallowed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A next or previous switch still pending must not reopen the released player.
        mainHandler.removeCallbacksAndMessages(null);
        try {
            if (videoPlayer != null) {
                if (!videoPlayer.isBackgroundPlayEnabled()) {
                    videoPlayer.release();
                    videoPlayer.resetPlayer(true);
                    videoPlayer.unbindPlayer();
                } else {
                    videoPlayer.bindPlayer();
                }
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Channel up and down act on key down. The controls are shown before performClick, so onClick
     * finds them visible and switches item at once instead of only revealing them.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        event.getRepeatCount();
        event.getAction();

        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
                cancelHide();
                showControlsLayout();
                scheduleHide();
                findViewById(R.id.exo_next).performClick();
                return true;

            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                cancelHide();
                showControlsLayout();
                scheduleHide();
                findViewById(R.id.exo_prev).performClick();
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Most keys act on key up; isInitialRepeat is true only when the event carries no repeat
     * count.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean isInitialRepeat = event.getRepeatCount() == 0;

        switch (keyCode) {
            // D-pad up and down map to next and previous, with the controls shown first so that
            // the click acts immediately.
            case KeyEvent.KEYCODE_DPAD_UP:
                cancelHide();
                showControlsLayout();
                scheduleHide();
                findViewById(R.id.exo_next).performClick();
                return true;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                cancelHide();
                showControlsLayout();
                scheduleHide();
                findViewById(R.id.exo_prev).performClick();
                return true;

            // Left and right only restart the hide timer and consume the event.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                cancelHide();
                scheduleHide();
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cancelHide();
                scheduleHide();
                return true;

            // Toggles the controls. When showing them, focus goes to pause if the video is playing
            // and to play otherwise.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hideControlsLayout();
                } else {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                    View targetButton = videoPlayer.isPlaying() ? pauseButton : playButton;
                    targetButton.requestFocus();
                }
                return true;

            // Starts only for an initial event while paused; every other case, including a
            // repeated event while paused, pauses.
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: {
                View targetButton;
                if (isInitialRepeat && !videoPlayer.isPlaying()) {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                    videoPlayer.start();
                    showPauseButton();
                    targetButton = pauseButton;
                } else {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                    videoPlayer.pause();
                    showPlayButton();
                    targetButton = playButton;
                }
                targetButton.requestFocus();
                return true;
            }

            // Stop is handled exactly like pause: it pauses only when playing and the event is not
            // a repeat.
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (isInitialRepeat && videoPlayer.isPlaying()) {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                    videoPlayer.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;

            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (isInitialRepeat && !videoPlayer.isPlaying()) {
                    cancelHide();
                    showControlsLayout();
                    scheduleHide();
                    videoPlayer.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                }
                return true;

            // Goes through the rewind button, so the rewind step is taken only while the video is
            // playing.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                cancelHide();
                showControlsLayout();
                scheduleHide();
                findViewById(R.id.exo_rew).performClick();
                return true;

            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                cancelHide();
                showControlsLayout();
                scheduleHide();
                findViewById(R.id.exo_ffwd).performClick();
                return true;

            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * No navigation item is handled; returning false leaves the item unselected.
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
     * Runs after onCreate as well, so on first launch the video is opened here too. When the
     * player is not playing after the reopen, the play button is shown in place of pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        collapseToolbar();
        if (videoPlayer != null) {
            videoPlayer.openVideo();
            restartPlayback();
            if (!videoPlayer.isPlaying()) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stopping only pauses; the player is released or kept in onDestroy.
     */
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
