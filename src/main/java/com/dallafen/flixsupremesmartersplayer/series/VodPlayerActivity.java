/*
 * Plays a movie stream picked from a cached list in a full-screen video view, building each
 * stream's address from the saved account's server URL, username and password. onCreate reads the
 * chosen stream id and extras from the launching intent, wires the controls to onClick and starts
 * the first stream through playStreamAt. Next and previous wrap around the cached list and post a
 * delayed load task, which a later press cancels and replaces. A hide timer, a navigation timer
 * and a seek-overlay timer each run on their own Handler. The current stream id, list position and
 * seek time are written to shared preferences, and remote-control keys are routed to the same
 * click paths as the on-screen buttons.
 */
package com.dallafen.flixsupremesmartersplayer.series;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.ListCache;
import com.dallafen.flixsupremesmartersplayer.database.AccountPreferences;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.DeviceIdProvider;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.PlaybackHelper;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.PlayerConfig;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.SessionKeyA;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.SessionKeyB;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.SessionKeyC;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.SessionKeyD;
import com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget.VideoPlayerView2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Registers as a SurfaceHolder callback and a navigation listener, but all three surface methods
 * are empty and onNavigationItemSelected always returns false, so the real work happens in
 * onClick, the key handlers and the lifecycle methods.
 */
public class VodPlayerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener
{

    /**
     * Set to true in the static block and never changed, so the AssertionError branch in
     * showSubtitleOptions is never taken.
     */
    private static final boolean assertionsDisabled;
    /**
     * The static fields below belong to the class, not to one screen, so values such as
     * packageName and appLabel stay set across instances; each onCreate overwrites them.
     */
    private static SharedPreferences timeFormatPrefs;
    private static String packageName;
    private static boolean hasPendingSubtitle;
    private static boolean isVodStarted;
    private static boolean isFirstLaunch;
    private static String appLabel;

    static
    {
        assertionsDisabled = true;
        isFirstLaunch = true;
    }

    public RelativeLayout middleLayout;
    public String movieUrlBase;
    public TextView categoriesView;
    /**
     * Id of the stream being shown; playStreamAt and the next and previous click paths update it
     * on every switch.
     */
    public int currentVideoId;
    VideoPlayerView2 videoPlayer;
    public View rewindButton;
    public View fastForwardButton;
    Toolbar toolbar;
    TextView noRecordText;
    AppBarLayout appBarLayout;
    TextView noAudioText;
    TextView noSubtitleText;
    TextView noVideoText;
    View subtitleDelayPlus;
    View subtitleDelayMinus;
    TextView subtitleDelayText;
    public Context appContext;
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
    public LinearLayout seekbarTimeLayout;
    /**
     * Also note: the seek overlay uses seekOffsetMs further down, not this value, and the hide
     * timer uses a fixed 7000 ms in scheduleControlsHide.
     */
    public long controlsTimeoutMs = 2500;
    public boolean controlsAutoHide = true;
    public boolean seekEnabled = true;
    public boolean currentlyPlaying = false;
    public boolean navigatedManually = false;
    public boolean autoPlay = true;
    RecyclerView recyclerView;
    ProgressBar loaderProgress;
    TextView noStreamText;
    RelativeLayout settingsLayout;
    SurfaceView subtitleSurface;
    LinearLayout statusLayout;
    TextView statusText;
    TextView displayText;
    SeekBar seekBar;
    Date startTime;
    DateFormat dateFormatter;
    Button subtitleBrowseButton;
    /**
     * Filled in onCreate from decoded helper values; playStreamAt shows it, together with the
     * decoded status prefix and dateKeyA, in the status text.
     */
    String dateKeyC;
    /**
     * Holds the delayed PreviousStreamTask or NextStreamTask; each prev or next click clears it
     * first, so only the last pending switch runs.
     */
    Handler navHandler;
    /**
     * Carries only the VodHideControlsTask, so removeCallbacksAndMessages(null) in
     * cancelControlsHide drops every pending hide.
     */
    Handler hideHandler;
    Handler loaderHandler;
    Handler overlayHandler;
    Handler jumpHandler;
    LinearLayout channelJumpLayout;
    TextView channelJumpText;
    String dateKeyA;
    SharedPreferences.Editor mediaCodecEditor;
    String dateKeyB;
    Handler rewindHandler;
    /**
     * Holds the one-second overlay hider for rewind and fast forward; each press clears it and
     * posts again.
     */
    Handler seekHandler;
    LinearLayout seekOverlayLayout;
    TextView seekOverlayText;
    String dateKeyD;
    /**
     * Taken from the ListCache singleton in onCreate and may be null or empty; every index lookup
     * below checks for that first.
     */
    ArrayList<StreamItem> streamList;
    SimpleDateFormat dateTimeFormatter;
    /**
     * Prefix for every stream URL; playStreamAt appends the stream id and container extension to
     * it.
     */
    public String basePath = "";
    boolean playbackStarted = false;
    boolean initialLoad = true;
    boolean searchCollapsed = false;
    boolean searchActive = false;
    public boolean controlsEnabled = true;
    public boolean playerPrepared = false;
    String subtitleLanguage = "";
    String audioLanguage = "";
    /**
     * Also note: the running seek offset below grows or shrinks by 10000 per fast-forward or
     * rewind press.
     */
    int selectedIndex = -1;
    int lastSeekTarget = 0;
    /**
     * Running jump offset in milliseconds shown in the seek overlay; fast forward adds 10000 and
     * rewind subtracts 10000, so it can be negative.
     */
    int seekOffsetMs = 0;
    /**
     * Stream id from the intent extra "streamId", or 0 when the extra is missing; playStreamAt
     * uses it both to find the list position and to build the URL.
     */
    int streamId = -1;
    Boolean showsStatus = true;
    String categoryId = "";
    String movieName = "";
    String streamType = "";
    String imageUrl = "";
    /**
     * The "mp4" default is replaced in onCreate by the "ContainerExtension" extra, which is null
     * when the intent does not carry it.
     */
    String containerExtension = "mp4";
    SharedPreferences.Editor subtitleTrackEditor;
    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    private String intentAction = "";
    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsSecondary;
    private SharedPreferences mediaCodecPrefs;
    private SharedPreferences allowedFormatPrefs;
    private SharedPreferences playingVideoPrefs;
    private SharedPreferences playingPositionPrefs;
    private SharedPreferences subtitleTrackPrefs;
    private SharedPreferences audioTrackPrefs;
    private SharedPreferences videoTrackPrefs;
    private SimpleDateFormat timeFormatter;
    private PlayerConfig playerListener;
    private SharedPreferences.Editor playingVideoEditor;
    private SharedPreferences.Editor playingPositionEditor;
    private AppCompatImageView categoryBackButton;
    private AppCompatImageView categoryForwardButton;
    private PopupWindow subtitlePopup;
    private TextView overlayInfoText;
    private SharedPreferences seekTimePrefs;
    private SharedPreferences.Editor seekTimeEditor;
    private int pendingSeekDelta = 0;
    private int tickCounter = 0;
    StringBuilder textBuilder = new StringBuilder();
    private Boolean liveFlag = false;

    /**
     * Parses both strings with the given format and returns the whole-day difference end minus
     * start. TimeUnit.convert truncates toward zero, so 36 hours (129600000 ms) gives 1 and a
     * 47-hour gap still gives 1. An end earlier than the start gives zero or a negative count. Any
     * parse failure, including a null string, is caught and yields 0.
     */
    public static long daysBetween(SimpleDateFormat format, String start, String end)
    {
        long days;
        try
        {
            Date startDate = format.parse(start);
            Date endDate;
            endDate = format.parse(end);
            long duration = endDate.getTime() - startDate.getTime();
            long diffInDays = TimeUnit.DAYS.convert(duration, TimeUnit.MILLISECONDS);
            days = diffInDays;
        } catch (Exception e)
        {
            e.printStackTrace();
            days = 0;
        }
        return days;
    }

    /**
     * Reads the label the package manager reports for this application; String.valueOf turns it
     * into a plain String for the equals check in playStreamAt.
     */
    public static String getAppLabel(Context context)
    {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /**
     * Builds and shows the full-screen track popup; it does nothing while there is no player.
     */
    @SuppressLint("ResourceType")
    private void showSubtitleOptions(Context c)
    {
        if (videoPlayer != null)
        {
            View popupView = null;
            // If the activity layout has no view with this id the root is null, and
            // LayoutInflater.inflate then returns the newly inflated layout; otherwise it attaches
            // the layout to that group and returns the group.
            RadioGroup subtitleRadioGroup = findViewById(R.id.subtitle_radio_group);
            LayoutInflater inflater = (LayoutInflater) c.getSystemService(LAYOUT_INFLATER_SERVICE);
            if (!assertionsDisabled && inflater == null)
            {
                throw new AssertionError();
            }
            popupView = inflater.inflate(R.layout.subtitle_layout, subtitleRadioGroup);
            // Focusable so the popup takes remote and keyboard input while shown; MATCH_PARENT
            // width and height make it cover the screen.
            subtitlePopup = new PopupWindow(c);
            subtitlePopup.setContentView(popupView);
            subtitlePopup.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            subtitlePopup.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            subtitlePopup.setFocusable(true);
            // The listener gets this activity so it can act on the screen when the popup closes.
            subtitlePopup.setOnDismissListener(new DismissListener(this));
            RelativeLayout playerLayout =  popupView.findViewById(R.id.rl_subtitle_layout);
            RadioGroup subtitleGroup = popupView.findViewById(R.id.subtitle_radio_group);
            RadioGroup audioGroup = popupView.findViewById(R.id.audio_radio_group);
            RadioGroup videoGroup = popupView.findViewById(R.id.video_radio_group);
            // These views are kept in fields, so they point at the latest popup each time it is
            // opened.
            noAudioText =  popupView.findViewById(R.id.tv_no_audio_track);
            noSubtitleText =  popupView.findViewById(R.id.tv_no_subtitle_track);
            noVideoText =  popupView.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlus = popupView.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayText = popupView.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = popupView.findViewById(R.id.subtitle_delay_minus);
            subtitleBrowseButton = (Button) popupView.findViewById(R.id.bt_browse_subtitle);
            if (videoPlayer != null)
            {
                // The player receives the three radio groups, the popup and the three "no track"
                // labels; listing the available tracks is left to it.
                videoPlayer.showTrackOptions(videoGroup, audioGroup, subtitleGroup, subtitlePopup, noVideoText, noAudioText, noSubtitleText);
            }
            subtitlePopup.showAtLocation(popupView, Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Starts playback of the list entry whose id matches s_id; a null or empty list leaves
     * everything unchanged.
     */
    private void playStreamAt(ArrayList<StreamItem> list, int s_id)
    {
        if (list != null && list.size() > 0)
        {
            // findStreamIndex returns 0 for an unknown id, so an id missing from the list plays
            // the first entry.
            int i = findStreamIndex(list, s_id);
            String streamName = list.get(i).getName();
            String streamIcon = list.get(i).getStreamIcon();
            int itemStreamId = list.get(i).getStreamId();
            String extension = list.get(i).getContainerExtension();
            String status = DialogHelper.decodeBase64(SessionKeyB.getPrefix() + SessionKeyB.getSuffix());
            // The player's window index is the shared cursor that playPrevious and playNext move
            // later.
            videoPlayer.setCurrentWindowIndex(i);
            if (playingVideoEditor != null)
            {
                // Id and position are stored as strings in their own preference files, matching
                // what the next and previous paths write.
                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(list.get(i).getStreamId()));
                playingVideoEditor.apply();
            }
            if (playingPositionEditor != null)
            {
                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(i));
                playingPositionEditor.apply();
            }
            // Both dates are formatted to the same second-resolution pattern and parsed back by
            // daysBetween, giving whole days from the first install time to this screen's start.
            // An install 3 days and 5 hours before onCreate yields 3.
            long days = daysBetween(dateTimeFormatter, dateTimeFormatter.format(new Date(PlaybackHelper.getFirstInstallTime(appContext))), dateFormatter.format(startTime));
            // The threshold is the value returned by DialogHelper.getGridSpanCount(); the check
            // only runs once both decoded keys exist, which onCreate ensures before calling this
            // method.
            if (days >= DialogHelper.getGridSpanCount() && dateKeyB != null && dateKeyD != null)
            {
                // True when the app label differs from dateKeyB or the package name differs from
                // dateKeyD; a null appLabel skips the whole block.
                if (appLabel != null && (!appLabel.equals(dateKeyB) || dateKeyB != null && dateKeyD != null && !packageName.equals(dateKeyD)))
                {
                    // The player view is hidden and the status text shown, but the stream setup
                    // below still runs.
                    showsStatus = false;
                    if (videoPlayer != null)
                    {
                        videoPlayer.setVisibility(View.GONE);
                    }
                    statusLayout.setVisibility(View.VISIBLE);
                    statusText.setText(status + dateKeyC + dateKeyA);
                }
            }
            currentVideoId = itemStreamId;
            videoPlayer.setTitle(streamName);
            // The player's current playing state is passed to setVideoStream; when it is not
            // playing, false is passed.
            if (videoPlayer.getPlayingState())
            {
                currentlyPlaying = videoPlayer.getPlayingState();
            } else
            {
                currentlyPlaying = false;
            }
            // The error counters and flags are set before and after setVideoStream, so whatever
            // that call does to them, start() runs with autoStart true, completed false, hasError
            // false and errorCount 0.
            videoPlayer.prepareForNewStream();
            videoPlayer.errorCount = 0;
            videoPlayer.hasError = false;
            videoPlayer.isNewStream = true;
            // The URL uses the streamId field from the intent with this item's extension; for
            // example streamId 42 and extension "mkv" give basePath + "42.mkv".
            videoPlayer.setVideoStream(Uri.parse(basePath + streamId + "." + extension), currentlyPlaying, streamName, 0, itemStreamId, streamIcon, list, i, s_id);
            videoPlayer.autoStart = true;
            videoPlayer.isNewStream = true;
            videoPlayer.completed = false;
            videoPlayer.errorCount = 0;
            videoPlayer.hasError = false;
            videoPlayer.start();
            // Playback begins with the controls hidden; the first key or click reveals them.
            hidePlayerControls();
        }
    }

    /**
     * Posts one hide task 7000 ms ahead; callers cancel first, so the cancel, show, schedule
     * pattern restarts the countdown on each interaction.
     */
    private void scheduleControlsHide()
    {
        hideHandler.postDelayed(new VodHideControlsTask(this), 7000);
    }

    private void cancelControlsHide()
    {
        hideHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Exactly one of the play and pause buttons is visible; these two helpers swap them.
     */
    private void showPauseButton()
    {
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    private void showPlayButton()
    {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the player's current position, in milliseconds as a string, to the "currentSeekTime"
     * file; the decoder switches call it before reopening the video.
     */
    private void saveSeekTime()
    {
        if (videoPlayer != null)
        {
            long currentPosition = videoPlayer.getCurrentPosition();
            seekTimePrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekTimeEditor = seekTimePrefs.edit();
            seekTimeEditor.putString("currentSeekTime", String.valueOf(currentPosition));
            seekTimeEditor.apply();
        }
    }

    /**
     * Moves the player's window index back by one, wrapping from 0 to the last entry: with 5
     * streams, index 0 becomes 4 and index 3 becomes 2. It only moves the index; onClick loads the
     * stream.
     */
    private void playPrevious()
    {
        // With no streams nothing moves, so the index never becomes -1.
        if (this.streamList == null || this.streamList.isEmpty())
        {
            return;
        }
        int vpos = videoPlayer.getCurrentWindowIndex();
        int lastId;
        if (vpos == 0)
        {
            lastId = this.streamList.size() - 1;
            videoPlayer.setCurrentWindowIndex(lastId);
        } else
        {
            lastId = vpos - 1;
            videoPlayer.setCurrentWindowIndex(lastId);
        }
    }

    /**
     * Moves the window index forward by one, wrapping at the end: with 5 streams, index 4 becomes
     * 0 and index 2 becomes 3. Like playPrevious, it does not start playback itself.
     */
    private void playNext()
    {
        if (this.streamList == null || this.streamList.isEmpty())
        {
            return;
        }
        int vpos = this.videoPlayer.getCurrentWindowIndex();
        int nextId;

        if (vpos == this.streamList.size() - 1)
        {
            nextId = 0;
            this.videoPlayer.setCurrentWindowIndex(0);
        } else
        {
            nextId = vpos + 1;
            this.videoPlayer.setCurrentWindowIndex(nextId);
        }
    }

    // collapse the toolbar's action view and hide the "no record" text unless a search is active
    private void collapseToolbar()
    {
        // Marked before collapsing so other code can tell the search view was closed.
        searchCollapsed = true;
        toolbar.collapseActionView();
        if (noRecordText != null)
        {
            if (!searchActive)
            {
                noRecordText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called to determine the index at which we found the stream_id.
     */
    public int findStreamIndex(ArrayList<StreamItem> streams, int i)
    {
        // Linear scan from the front, so with duplicate ids the first match wins: ids [7, 9, 9]
        // and i = 9 give 1. No match, or an empty list, gives 0.
        for (int arrayIterator = 0; arrayIterator < streams.size(); arrayIterator++)
        {
            if (streams.get(arrayIterator).getStreamId() == i)
            {
                return arrayIterator;
            }
        }
        return 0;
    }

    /**
     * Shown when the cached list is null or empty; the controls and subtitle surface are hidden
     * and the status area shows the no_channel_found string.
     */
    public void showNoStreamMessage()
    {

        hidePlayerControls();
        if (subtitleSurface != null)
        {
            subtitleSurface.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(getResources().getString(R.string.no_channel_found));
    }

    // utility method to toggle visibility
    public void toggleView(View v)
    {
        // An INVISIBLE view matches neither branch and is left as it is.
        if (v.getVisibility() == View.GONE)
        {
            v.setVisibility(View.VISIBLE);
        } else if (v.getVisibility() == View.VISIBLE)
        {
            v.setVisibility(View.GONE);
        }
    }

    // utility method to show the controls
    public void showPlayerControls()
    {
        // The visibility of app_video_top_box is what onBackPressed and the DPAD_CENTER and ENTER
        // keys test to decide whether the controls are showing.
        View player = findViewById(R.id.app_video_top_box);
        player.setVisibility(View.VISIBLE);
        View v = findViewById(R.id.controls);
        v.setVisibility(View.VISIBLE);
        View w = findViewById(R.id.ll_seekbar_time);
        w.setVisibility(View.VISIBLE);
    }

    public void hidePlayerControls()
    {
        View player = findViewById(R.id.app_video_top_box);
        player.setVisibility(View.GONE);
        View v = findViewById(R.id.controls);
        v.setVisibility(View.GONE);
        View w = findViewById(R.id.ll_seekbar_time);
        w.setVisibility(View.GONE);
    }

    /**
     * Refreshes the player, shows its overlay, closes the settings panel, restores the saved
     * playing state and shows the controls with a fresh 7-second hide timer; a tap on
     * app_video_box and onResume both call it.
     */
    public void resetPlayer()
    {
        videoPlayer.refreshState();
        if (videoPlayer != null)
        {
            if (videoPlayer.overlayView != null)
            {
                videoPlayer.overlayView.setVisibility(View.VISIBLE);
            }
        }
        settingsLayout.setVisibility(View.GONE);
        videoPlayer.setPlayingState(currentlyPlaying);
        cancelControlsHide();
        showPlayerControls();
        scheduleControlsHide();
    }

    @Override
    public void onBackPressed()
    {
        if (appContext != null)
        {
            // The saved seek time is reset to 0 in both AppPreferences and the "currentSeekTime"
            // file, and "backpressedused" is set on every back press, even one that only hides the
            // controls.
            AppPreferences.setSeekTime(Long.valueOf(0), appContext);
            seekTimePrefs =appContext. getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekTimeEditor = seekTimePrefs.edit();
            seekTimeEditor.putString("currentSeekTime", String.valueOf(0));
            seekTimeEditor.putBoolean("backpressedused",true);
            seekTimeEditor.apply();
        }

        // The first back press with the controls showing only hides them; the next one leaves the
        // screen.
        if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE)
        {
            hidePlayerControls();
        } else
        {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    @Override
    public void onClick(View v)
    {
        // For most buttons a click while the controls are hidden only reveals them and restarts
        // the hide timer; the button's action runs only when the controls are already visible, so
        // on a remote the first press shows them and the second acts.
        switch (v.getId())
        {
            // Starts playback, swaps to the pause button and gives it focus, so the next centre
            // press pauses.
            case R.id.exo_play:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE)
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                    if (playButton != null)
                    {
                        videoPlayer.start();
                        showPauseButton();
                        pauseButton.requestFocus();
                    }
                } else
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.exo_pause:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE)
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                    if (pauseButton != null)
                    {
                        videoPlayer.pause();
                        showPlayButton();
                        playButton.requestFocus();
                    }
                } else
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                }
                break;
            // Prev moves the index back, updates the title and prepares the player at once, then
            // posts PreviousStreamTask for 1500 ms. Pressing again within that time removes the
            // pending task, so three quick presses from index 2 in a 5-item list pass through 1
            // and 0 and load only 4.
            case R.id.exo_prev:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE)
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                    if (videoPlayer != null)
                    {
                        prevButton.requestFocus();
                        navHandler.removeCallbacksAndMessages(null);
                        playPrevious();
                        navigatedManually = true;
                        int nextId = videoPlayer.getCurrentWindowIndex();
                        // playPrevious keeps the index in range for a non-empty list; this check
                        // also covers a null list, where the player's index was never moved.
                        if (streamList != null && nextId <= streamList.size() - 1)
                        {
                            final String nextName = streamList.get(nextId)
                                    .getName();
                            final String ext = streamList.get(nextId)
                                    .getContainerExtension();
                            final String nextIcon = streamList.get(nextId)
                                    .getStreamIcon();
                            videoPlayer.setTitle(nextName);
                            videoPlayer.prepareForNewStream();
                            navHandler.postDelayed(new PreviousStreamTask(
                                    this, nextId, ext, nextName, nextIcon), 1500);
                            currentVideoId = streamList.get(nextId)
                                    .getStreamId();
                            // This branch records the new id and position through AppPreferences
                            // as well as in the two local preference files.
                            AppPreferences.setCurrentPlayVideo(streamList.get(nextId)
                                    .getStreamId(), appContext);
                            if (playingVideoEditor != null)
                            {
                                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(streamList.get(nextId)
                                        .getStreamId()));
                                playingVideoEditor.apply();
                            }
                            AppPreferences.setCurrentPlayVideoPosition(nextId, appContext);
                            if (playingPositionEditor != null)
                            {
                                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(nextId));
                                playingPositionEditor.apply();
                            }
                        }
                    }
                } else
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                }
                break;
            // Mirrors the prev branch with playNext and NextStreamTask, using the same 1500 ms
            // delay that a later press replaces; it writes only the two local preference files.
            case R.id.exo_next:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE)
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                    if (videoPlayer != null)
                    {
                        nextButton.requestFocus();
                        navHandler.removeCallbacksAndMessages(null);
                        navigatedManually = true;
                        playNext();
                        int nextId = this.videoPlayer.getCurrentWindowIndex();
                        if (streamList != null && nextId <= streamList.size() - 1)
                        {
                            final String nextName = streamList.get(nextId)
                                    .getName();
                            final String ext = streamList.get(nextId)
                                    .getContainerExtension();
                            final String nextIcon = streamList.get(nextId)
                                    .getStreamIcon();
                            videoPlayer.setTitle(nextName);
                            videoPlayer.prepareForNewStream();
                            navHandler.postDelayed(new NextStreamTask(
                                    this, nextId, ext, nextName, nextIcon), 1500);
                            currentVideoId = streamList.get(nextId)
                                    .getStreamId();
                            if (playingVideoEditor != null)
                            {
                                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(streamList.get(nextId)
                                        .getStreamId()));
                                playingVideoEditor.apply();
                            }
                            if (playingPositionEditor != null)
                            {
                                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(nextId));
                                playingPositionEditor.apply();
                            }
                        }
                    }
                } else
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                }
                break;
            // Rewind only changes the offset while the player is playing; each press clears the
            // pending hider so the overlay stays up until 1 second after the last press.
            case R.id.exo_rew:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE)
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                    if (videoPlayer != null)
                    {
                        if (videoPlayer.isPlaying())
                        {
                            seekHandler.removeCallbacksAndMessages(null);
                            seekOffsetMs -= 10000;
                            // Integer division drops the remainder, so -10000 shows "-10s", 0
                            // shows "0s" and only positive values get a leading "+".
                            if (seekOffsetMs > 0)
                            {
                                seekOverlayText.setText("+" + seekOffsetMs / 1000 + "s");
                            } else
                            {
                                seekOverlayText.setText(seekOffsetMs / 1000 + "s");
                            }
                            seekOverlayLayout.setVisibility(View.VISIBLE);
                            seekHandler.postDelayed(new RewindOverlayHider(this), 1000);
                        }
                    }
                } else
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                }
                break;
            // Fast forward adds to the same offset whether or not the player is playing; two
            // presses followed by one rewind step through 10000, 20000 and 10000 and leave "+10s"
            // showing.
            case R.id.exo_ffwd:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE)
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                    if (videoPlayer != null)
                    {
                        seekHandler.removeCallbacksAndMessages(null);
                        seekOffsetMs += 10000;
                        if (seekOffsetMs > 0)
                        {
                            seekOverlayText.setText("+" + seekOffsetMs / 1000 + "s");
                        } else
                        {
                            seekOverlayText.setText(seekOffsetMs / 1000 + "s");
                        }
                        seekOverlayLayout.setVisibility(View.VISIBLE);
                        seekHandler.postDelayed(new ForwardOverlayHider(this), 1000);
                    }
                } else
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                }
                break;
            // Info only reveals the controls when they are hidden; with them visible the click
            // does nothing.
            case R.id.exo_info:
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE)
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                }
                break;
            // The list button toggles the app bar whether or not the controls are visible and does
            // not touch the hide timer.
            case R.id.btn_list:
                if (appBarLayout != null)
                {
                    toggleView(appBarLayout);
                    appBarLayout.requestFocusFromTouch();
                }
                break;
            case R.id.btn_aspect_ratio:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE)
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                    if (videoPlayer != null)
                    {
                        videoPlayer.toggleAspectRatio();
                    }
                } else
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.exo_subtitle:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE)
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                    showSubtitleOptions(appContext);
                } else
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.vlc_exo_audio:
                // Nothing to do
                break;
            // The software button stores the hardware_decoder string and reveals the hardware
            // button; the hardware branch stores software_decoder and does the reverse, so the two
            // buttons alternate. This branch does not restart the hide timer.
            case R.id.exo_decoder_sw:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE)
                {
                    hardwareDecoderButton.setVisibility(View.VISIBLE);
                    softwareDecoderButton.setVisibility(View.GONE);
                    if (videoPlayer != null)
                    {
                        hardwareDecoderButton.requestFocus();
                        // Remember the position before switching the decoder
                        saveSeekTime();
                        mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        mediaCodecEditor = mediaCodecPrefs.edit();
                        if (mediaCodecEditor != null)
                        {
                            mediaCodecEditor.putString("pref.using_media_codec", getResources()
                                    .getString(R.string.hardware_decoder));
                            mediaCodecEditor.apply();
                            // decoderChanged is set before reopenVideo so the player knows this
                            // reopen comes from a decoder switch; playback is then started again.
                            videoPlayer.decoderChanged = true;
                            videoPlayer.reopenVideo();
                            videoPlayer.start();
                        } else
                        {
                            videoPlayer.decoderChanged = true;
                            videoPlayer.reopenVideo();
                            videoPlayer.start();
                        }
                    }
                } else
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.exo_decoder_hw:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE)
                {
                    softwareDecoderButton.setVisibility(View.VISIBLE);
                    hardwareDecoderButton.setVisibility(View.GONE);
                    if (videoPlayer != null)
                    {
                        softwareDecoderButton.requestFocus();
                        // Remember the position before switching the decoder
                        saveSeekTime();
                        mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        mediaCodecEditor = mediaCodecPrefs.edit();
                        if (mediaCodecEditor != null)
                        {
                            mediaCodecEditor.putString("pref.using_media_codec", getResources()
                                    .getString(R.string.software_decoder));
                            mediaCodecEditor.apply();
                            videoPlayer.decoderChanged = true;
                            videoPlayer.reopenVideo();
                            videoPlayer.start();
                        } else
                        {
                            videoPlayer.decoderChanged = true;
                            videoPlayer.reopenVideo();
                            videoPlayer.start();
                        }
                    }
                } else
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.app_video_box:
                resetPlayer();
                break;
            // Clicks from the category back and forward buttons, registered in onCreate, have no
            // case and end here.
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        // Feature 1 is Window.FEATURE_NO_TITLE; requestWindowFeature must run before
        // setContentView.
        this.requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_vod);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        appContext = this;
        loginPrefs = getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        loginPrefsSecondary = appContext.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        mediaCodecPrefs = appContext.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        allowedFormatPrefs = appContext.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);
        // The editors for the current video and its position are kept in fields and reused by
        // every stream switch.
        playingVideoPrefs = getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
        playingVideoEditor = playingVideoPrefs.edit();
        playingPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
        playingPositionEditor = playingPositionPrefs.edit();
        // Reset the saved subtitle, audio and video track selections
        subtitleTrackPrefs = appContext.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        audioTrackPrefs = appContext.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoTrackPrefs = appContext.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();
        // Each editor is cleared and applied, so the three track files are empty when this screen
        // starts.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();
        // The reference "now" for the install-days count in playStreamAt.
        startTime = new Date();
        Intent intent = getIntent();
        intentAction = intent.getAction();
        // Missing extras give 0 for streamId and null for the string values, replacing the field
        // defaults.
        streamId = intent.getIntExtra("streamId", 0);
        movieName = intent.getStringExtra("MovieName");
        streamType = intent.getStringExtra("stream_type");
        containerExtension = intent.getStringExtra("ContainerExtension");
        imageUrl = intent.getStringExtra("ImageUrl");
        categoryId = intent.getStringExtra("catid");
        // The account URL, username and password are joined with "movie/" and slashes: URL "S",
        // user "u" and password "p" give "Smovie/u/p/".
        movieUrlBase = AccountPreferences.getUrl(appContext) + "movie/"
                + AccountPreferences.getUsername(appContext) + "/"
                + AccountPreferences.getPassword(appContext) + "/";
        basePath = DialogHelper.encodeUrlSpaces(movieUrlBase);
        // The activity works on whatever list the cache holds at this moment.
        streamList = ListCache.getInstance().getStreams();
        // Handlers made with the no-argument constructor run their tasks on the thread that
        // creates them, here the main thread, so posted tasks can touch views.
        navHandler = new Handler();
        hideHandler = new Handler();
        loaderHandler = new Handler();
        overlayHandler = new Handler();
        jumpHandler = new Handler();
        seekHandler = new Handler();
        rewindHandler = new Handler();
        videoPlayer = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.vlcSeekbar);
        displayText = findViewById(R.id.txtDisplay);
        seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        seekOverlayText = findViewById(R.id.tv_seek_overlay);
        // The player gets its config object before setupControls binds the seek bar and time text
        // to it.
        playerListener = new PlayerConfig(this, false);
        videoPlayer.setPlayerConfig(playerListener);
        videoPlayer.setupControls(this, videoPlayer, seekBar, displayText);
        seekbarTimeLayout = findViewById(R.id.ll_seekbar_time);
        categoryBackButton = findViewById(R.id.btn_category_back);
        categoryForwardButton = findViewById(R.id.btn_category_fwd);
        categoriesView = findViewById(R.id.tv_categories_view);
        recyclerView = findViewById(R.id.my_recycler_view);
        loaderProgress = findViewById(R.id.pb_loader);
        toolbar = findViewById(R.id.toolbar);
        noStreamText = findViewById(R.id.tv_noStream);
        noRecordText = findViewById(R.id.tv_no_record_found);
        appBarLayout = findViewById(R.id.appbar_toolbar);
        settingsLayout = findViewById(R.id.rl_settings);
        // Decoded here and compared with the package name in playStreamAt; it must be set before
        // playStreamAt runs.
        dateKeyD = DialogHelper.decodeBase64(DeviceIdProvider.getKey());
        overlayInfoText = findViewById(R.id.player_overlay_info);
        channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        channelJumpText = findViewById(R.id.app_channel_jumping_text);
        seekBar = findViewById(R.id.vlcSeekbar);
        statusLayout = findViewById(R.id.app_video_status);
        statusText = findViewById(R.id.app_video_status_text);
        subtitleSurface = findViewById(R.id.subtitles_surface);
        displayText = findViewById(R.id.txtDisplay);
        try
        {
            // Loads the ijkplayer native libraries and starts native profiling; if loading fails,
            // the error is ignored and onCreate continues.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError e)
        {
        } catch (Exception e)
        {
        }
        // Two formatters share the "yyyy/MM/dd HH:mm:ss" pattern in the US locale; playStreamAt
        // formats with both and parses with this one.
        dateTimeFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        appBarLayout.requestFocusFromTouch();
        setSupportActionBar(toolbar);
        dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        packageName = getApplicationContext().getPackageName();
        timeFormatPrefs = appContext.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
        // The clock formatter uses the pattern saved under "timeFormat", or "HH:MM " when none is
        // stored.
        String prefDateString = timeFormatPrefs.getString("timeFormat", "HH:MM ");
        timeFormatter = new SimpleDateFormat(prefDateString, Locale.US);
        // Some buttons are looked up and registered more than once below; setOnClickListener
        // replaces the listener with the same one, so the repeats leave the same result.
        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);
        categoryBackButton.setOnClickListener(this);
        categoryForwardButton.setOnClickListener(this);
        playButton = findViewById(R.id.exo_play);
        if (playButton != null)
        {
            playButton.setOnClickListener(this);
        }
        pauseButton = findViewById(R.id.exo_pause);
        if (pauseButton != null)
        {
            pauseButton.setOnClickListener(this);
        }
        prevButton = findViewById(R.id.exo_prev);
        if (prevButton != null)
        {
            prevButton.setOnClickListener(this);
        }
        nextButton = findViewById(R.id.exo_next);
        if (nextButton != null)
        {
            nextButton.setOnClickListener(this);
        }
        listButton = findViewById(R.id.btn_list);
        if (listButton != null)
        {
            listButton.setOnClickListener(this);
        }
        aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (aspectRatioButton != null)
        {
            aspectRatioButton.setOnClickListener(this);
        }
        subtitleButton = findViewById(R.id.exo_subtitle);
        if (subtitleButton != null)
        {
            subtitleButton.setOnClickListener(this);
        }
        softwareDecoderButton = findViewById(R.id.exo_decoder_sw);
        if (softwareDecoderButton != null)
        {
            softwareDecoderButton.setOnClickListener(this);
        }
        hardwareDecoderButton = findViewById(R.id.exo_decoder_hw);
        if (hardwareDecoderButton != null)
        {
            hardwareDecoderButton.setOnClickListener(this);
        }
        infoButton = findViewById(R.id.exo_info);
        if (infoButton != null)
        {
            infoButton.setOnClickListener(this);
        }
        audioButton = findViewById(R.id.vlc_exo_audio);
        if (audioButton != null)
        {
            audioButton.setOnClickListener(this);
        }
        playButton = findViewById(R.id.exo_play);
        if (playButton != null)
        {
            playButton.setOnClickListener(this);
        }
        pauseButton = findViewById(R.id.exo_pause);
        if (pauseButton != null)
        {
            pauseButton.setOnClickListener(this);
        }
        prevButton = findViewById(R.id.exo_prev);
        if (prevButton != null)
        {
            prevButton.setOnClickListener(this);
        }
        nextButton = findViewById(R.id.exo_next);
        if (nextButton != null)
        {
            nextButton.setOnClickListener(this);
        }
        // Decoded before playStreamAt runs, because the status message it builds reads this value.
        dateKeyA = DialogHelper.decodeBase64(SessionKeyA.getPrefix() + SessionKeyA.getSuffix());
        fastForwardButton = findViewById(R.id.exo_ffwd);
        if (fastForwardButton != null)
        {
            fastForwardButton.setOnClickListener(this);
        }
        rewindButton = findViewById(R.id.exo_rew);
        if (rewindButton != null)
        {
            rewindButton.setOnClickListener(this);
        }
        listButton = findViewById(R.id.btn_list);
        if (listButton != null)
        {
            listButton.setOnClickListener(this);
        }
        aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (aspectRatioButton != null)
        {
            aspectRatioButton.setOnClickListener(this);
        }
        subtitleButton = findViewById(R.id.exo_subtitle);
        if (subtitleButton != null)
        {
            subtitleButton.setOnClickListener(this);
        }
        audioButton = findViewById(R.id.vlc_exo_audio);
        if (audioButton != null)
        {
            audioButton.setOnClickListener(this);
        }
        // dateKeyB, appLabel and dateKeyC must all be set before the playStreamAt call below; with
        // dateKeyB or appLabel still null, its check would be skipped.
        dateKeyB = DialogHelper.decodeBase64(SessionKeyD.getValue());
        middleLayout = findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
        appLabel = getAppLabel(appContext);
        dateKeyC = DialogHelper.decodeBase64(SessionKeyC.getPrefix() + SessionKeyC.getSuffix());
        // Reset to true on every launch of this screen, not only the first.
        isFirstLaunch = true;
        // A null or empty cached list shows the no-stream message and starts nothing.
        if (streamList == null || streamList.size() == 0)
        {
            showNoStreamMessage();
        } else
        {
            playStreamAt(streamList, streamId);
        }
        // Reset the saved seek time
        AppPreferences.setSeekTime(Long.valueOf(0), appContext);
        // The reset runs after playback has started, so this screen begins with a stored seek time
        // of 0.
        seekTimePrefs = appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        seekTimeEditor = seekTimePrefs.edit();
        seekTimeEditor.putString("currentSeekTime", String.valueOf(0));
        seekTimeEditor.apply();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // A pending next/previous movie or seek does not run once the screen is gone.
        if (navHandler != null)
        {
            navHandler.removeCallbacksAndMessages(null);
        }
        if (seekHandler != null)
        {
            seekHandler.removeCallbacksAndMessages(null);
        }
        try
        {
            // If the player reports it keeps playing in the background it is moved there;
            // otherwise it is stopped, released and background playback ended. native_profileEnd
            // pairs with native_profileBegin in onCreate, and any exception here is ignored.
            if (videoPlayer != null)
            {
                if (!videoPlayer.keepsPlayingInBackground())
                {
                    videoPlayer.stopVideo();
                    videoPlayer.releasePlayer(true);
                    videoPlayer.stopBackgroundPlayback();
                } else
                {
                    videoPlayer.moveToBackground();
                }
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception e)
        {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Neither flag is read in this method.
        boolean isKeyDown = (event.getAction() == KeyEvent.ACTION_DOWN);
        boolean isRepeat = (event.getRepeatCount() == 0);
        switch (keyCode)
        {
            // Channel keys show the controls first so that, when performClick reaches onClick, the
            // visible-controls branch runs and the stream actually switches on the first press.
            case KeyEvent.KEYCODE_CHANNEL_UP:
                // Channel switching on remote control
                cancelControlsHide();
                showPlayerControls();
                scheduleControlsHide();
                findViewById(R.id.exo_next).performClick();
                return true;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                // Channel switching on remote control
                cancelControlsHide();
                showPlayerControls();
                scheduleControlsHide();
                findViewById(R.id.exo_prev).performClick();
                return true;
        }
        // Every other key goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // True only on the first event of a press, when the repeat count is 0.
        final boolean isRepeat = (event.getRepeatCount() == 0);
        switch (keyCode)
        {
            // Up and down on the D-pad switch streams, using the same show-then-click order as the
            // channel keys in onKeyDown.
            case KeyEvent.KEYCODE_DPAD_UP:
                cancelControlsHide();
                showPlayerControls();
                scheduleControlsHide();
                // Channel switching on remote control
                findViewById(R.id.exo_next).performClick();
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                cancelControlsHide();
                showPlayerControls();
                scheduleControlsHide();
                // Channel switching on remote control
                findViewById(R.id.exo_prev).performClick();
                return true;
            // Left and right restart the hide timer without showing the controls, and the event is
            // consumed.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            // Centre and Enter toggle the controls; when showing them, focus goes to the pause
            // button if the player is playing and to play otherwise, so the next centre press hits
            // the right action.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE)
                {
                    hidePlayerControls();
                } else
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                    View buttonToFocus = videoPlayer.isPlaying() ? pauseButton : playButton;
                    buttonToFocus.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                // Starts playback only on a first event while not playing; every other case,
                // including a playing player, pauses and focuses the play button.
                if (isRepeat && !videoPlayer.isPlaying())
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                    videoPlayer.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                } else
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                    videoPlayer.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                // Stop and pause keys only pause, and only on a first event while playing;
                // otherwise the key is swallowed with no action.
                if (isRepeat && videoPlayer.isPlaying())
                {
                    cancelControlsHide();
                    showPlayerControls();
                    scheduleControlsHide();
                    videoPlayer.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            // Shows the controls first so the performed rewind click takes the branch that changes
            // the offset rather than only revealing the controls.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                // Jump 10 seconds backward
                cancelControlsHide();
                showPlayerControls();
                scheduleControlsHide();
                findViewById(R.id.exo_rew).performClick();
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                // Jump 10 seconds forward
                cancelControlsHide();
                showPlayerControls();
                scheduleControlsHide();
                findViewById(R.id.exo_ffwd).performClick();
                return true;
            // Play only starts a stopped player on a first event; it never pauses.
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (isRepeat && !videoPlayer.isPlaying())
                {
                    cancelControlsHide();
                    showPlayerControls();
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

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item)
    {
        return false;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        // On return the toolbar search collapses and resetPlayer shows the controls with a new
        // hide timer; the play button is forced visible when the player is not playing.
        super.onResume();
        collapseToolbar();
        if (videoPlayer != null)
        {
            videoPlayer.refreshState();
            resetPlayer();
            if (!videoPlayer.isPlaying())
            {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onStop()
    {
        // Playback pauses whenever the screen leaves view; onResume then shows the play button so
        // the user can restart it.
        super.onStop();
        if (videoPlayer != null)
        {
            videoPlayer.pause();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
    }
}
