/*
 * Plays one movie from a shared playlist in a full-screen player, driven by touch buttons and
 * remote-control keys. onCreate reads the chosen stream from the launching intent, builds the
 * movie base URL from the stored login and takes the playlist from PlaylistRepository. It then
 * wires the controls to onClick and calls playItem, which finds the item, records it in
 * SharedPreferences and hands a URL to the PlayerActivity view. Control visibility rests on one
 * timer: nearly every interaction cancels hideHandler, shows the controls and posts a 7-second
 * hide, and most buttons act only when the controls are already visible. Next, previous,
 * fast-forward and rewind change state at once but apply it through delayed runnables on their own
 * handlers, so rapid presses merge into one switch or seek.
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

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.database.LoginPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.PlaylistRepository;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.ClientKeyFirst;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.ClientKeyFourth;
import com.elsara.bulldogstreamsvodsmartersplayer.view.player.widget.ClientKeySecond;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.ClientKeyThird;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.ClockUtils;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.DeviceIdProvider;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.PlaybackCallback;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.PlayerActivity;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The activity is the click listener for every player button it wires up. Its navigation callback
 * returns false and its surface callbacks have empty bodies, so neither does any work here.
 */
@SuppressWarnings({"StringBufferMayBeStringBuilder", "ForLoopReplaceableByForEach", "ConstantConditions", "RedundantCast", "RedundantStringConstructorCall"})

public class MoviePlayerActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        SurfaceHolder.Callback, View.OnClickListener {

    private static boolean debugFlag;
    private static boolean autoplayFlag;
    private static boolean initialized = true;

    private static SharedPreferences timeFormatPrefs;
    // Static, so it outlives one instance within the process; set in onCreate from the application
    // context and compared with deviceId in playItem.
    private static String packageName;
    private static String appLabel;
    public Context context;
    public String streamUrl;
    RecyclerView categoriesRecycler;
    TextView noStreamText;
    ProgressBar loadingBar;
    Toolbar toolbar;
    public TextView categoriesView;
    AppBarLayout appBarLayout;
    RelativeLayout settingsLayout;
    TextView noRecordText;
    public RelativeLayout middleLayout;
    // Movie base URL with spaces encoded, built in onCreate; playItem appends the stream id and
    // container extension to it.
    public String baseUrl = "";
    boolean switchPending = false;
    boolean controlsEnabled = true;
    boolean actionViewCollapsed = false;
    boolean recordFound = false;
    public boolean autoHideEnabled = true;
    public long hideDelayMs = 2500;
    public boolean seekEnabled = true;
    private int spareCounter = 0;
    public boolean autoFocus = true;
    public boolean autoPlay = false;
    public boolean channelChanging = false;
    public boolean finishing = false;
    public boolean repeatEnabled = true;
    String pendingTitle = "";
    String pendingSubtitle = "";

    // Pattern yyyy/MM/dd HH:mm:ss in Locale.US, the same as dateTimeFormat, so playItem can format
    // both timestamps and parse them back with this one format.
    SimpleDateFormat durationFormat;

    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsSecond;
    private SharedPreferences codecPrefs;
    private SharedPreferences allowedFormatPrefs;
    private SharedPreferences subtitleTrackPrefs;
    private SharedPreferences audioTrackPrefs;
    private SharedPreferences videoTrackPrefs;
    SharedPreferences.Editor subtitleTrackEditor;
    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    SharedPreferences.Editor codecEditor;
    private SimpleDateFormat timeFormat;
    // Id of the stream being shown. playItem sets it, and so do the next and previous branches of
    // onClick at the moment a switch is scheduled, before the delayed runnable loads that stream.
    public int currentStreamId;
    int selectedCategoryIndex;
    private SharedPreferences playingPrefs;
    private SharedPreferences.Editor playingEditor;
    private SharedPreferences playingPositionPrefs;
    private SharedPreferences.Editor positionEditor;
    // Stream id from the launching intent, 0 when the extra is absent; playItem looks it up in the
    // playlist and also puts it into the URL.
    int streamId = -1;
    // Cleared by playItem when the status screen replaces the player.
    Boolean statusVisible = true;
    String categoryId = "", movieName = "", streamType = "", imageUrl = "", containerExtension = "mp4";
    LinearLayout channelJumpLayout, seekOverlayLayout;
    TextView channelJumpText, seekOverlayText;

    private AppCompatImageView categoryBackButton, categoryForwardButton;
    public View rewindButton,
            forwardButton, playButton, pauseButton,
            nextButton, prevButton, listButton, aspectRatioButton, subtitleButton,
            audioButton, swDecoderButton, hwDecoderButton, infoButton;
    // Built anew on each showSubtitleMenu call; the field keeps only the latest popup.
    private PopupWindow subtitlePopup;

    // Opens a full-screen, focusable popup with the video, audio and subtitle track pickers and
    // the subtitle delay controls. Being focusable lets the popup take D-pad keys. The groups are
    // filled by playerView.setupTrackSelection, which also receives the popup and the three
    // no-track labels. Does nothing while playerView is null.
    @SuppressLint("ResourceType")
    private void showSubtitleMenu(Context context) {
        if (playerView != null) {
            RadioGroup subtitleRadioGroup = findViewById(R.id.subtitle_radio_group);
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            assert layoutInflater != null;
            View subtitleLayout = layoutInflater.inflate(R.layout.subtitle_layout, subtitleRadioGroup);
            subtitlePopup = new PopupWindow(context);
            subtitlePopup.setContentView(subtitleLayout);
            subtitlePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            subtitlePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            subtitlePopup.setFocusable(true);
            subtitlePopup.setOnDismissListener(new SubtitlePopupDismissListener(this));
            RelativeLayout subtitleRelativeLayout = subtitleLayout.findViewById(R.id.rl_subtitle_layout);
            subtitleRadioGroup = subtitleLayout.findViewById(R.id.subtitle_radio_group);
            RadioGroup audioRadioGroup = subtitleLayout.findViewById(R.id.audio_radio_group);
            RadioGroup videoRadioGroup = subtitleLayout.findViewById(R.id.video_radio_group);
            noAudioTrackText = subtitleLayout.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackText = subtitleLayout.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackText = subtitleLayout.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlus = subtitleLayout.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayMs = subtitleLayout.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = subtitleLayout.findViewById(R.id.subtitle_delay_minus);
            browseSubtitleButton = subtitleLayout.findViewById(R.id.bt_browse_subtitle);
            if (playerView != null) {
                playerView.setupTrackSelection(videoRadioGroup, audioRadioGroup, subtitleRadioGroup, subtitlePopup, noVideoTrackText, noAudioTrackText, noSubtitleTrackText);
            }
            subtitlePopup.showAtLocation(subtitleLayout, Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    // Filled from the popup layout on each showSubtitleMenu call and null until the menu is first
    // opened.
    TextView subtitleDelayMs, noVideoTrackText, noAudioTrackText, noSubtitleTrackText;
    View subtitleDelayPlus, subtitleDelayMinus;
    Button browseSubtitleButton;

    // Player view that owns the media player; found in onCreate before playItem needs it, and
    // nearly every playback call in this activity goes through it.
    PlayerActivity playerView;
    private PlaybackCallback playbackCallback;
    private SharedPreferences seekPrefs;
    private SharedPreferences.Editor seekPrefsEditor;
    // Shared list from PlaylistRepository. When it is null or empty, onCreate shows the no-channel
    // screen instead of playing.
    ArrayList<StreamItem> playlist;
    SurfaceView surfaceView;
    TextView displayText;

    // All are created in onCreate on the main thread, so their posted runnables run there and may
    // touch views. switchHandler holds the delayed stream switch, hideHandler the control hide and
    // seekHandler the pending seek.
    Handler switchHandler, hideHandler, idleHandler, spareHandler, extraHandler, seekHandler, overlayHandler;
    // Running total of pending seek steps in milliseconds. Each fast-forward adds 10000 and each
    // rewind subtracts 10000 before the runnable posted on seekHandler runs.
    int seekOffsetMs = 0;
    private int spareIndex = 0;
    StringBuilder timeBuilder = new StringBuilder();
    public LinearLayout seekTimeLayout;
    LinearLayout statusLayout;

    SeekBar seekBar;
    TextView statusText;
    private TextView overlayInfoText;

    // Set once in onCreate when the activity starts; playItem compares it with the ClockUtils
    // time.
    Date startDate;
    DateFormat dateTimeFormat;
    private Boolean spareFlag = false;

    // Parses both strings with the given format and returns newDate minus oldDate in whole days,
    // truncated toward zero by TimeUnit.convert. For example, 36 hours apart gives 1, and with
    // oldDate 36 hours after newDate it gives -1. If either string fails to parse, the exception
    // is printed and 0 is returned, the same result as two equal dates.
    public static long daysBetween(SimpleDateFormat dateFormat0, String oldDate, String newDate) {
        long difference = 0;
        try {
            Date d1 = dateFormat0.parse(newDate);
            Date d2 = dateFormat0.parse(oldDate);
            long difference_In_Time = d1.getTime() - d2.getTime();
            difference = TimeUnit.DAYS.convert(difference_In_Time, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return difference;
    }

    // Returns the label the package manager gives for this application, as a String; playItem
    // compares it with pathKey.
    public static String getAppLabel(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    // Starts the item whose id equals streamId, falling back to index 0 when no item matches. It
    // stores the chosen id and index in the playing prefs and may replace the player with the
    // status screen. It then resets the player, sets the new source and starts it. Does nothing
    // when the list is null or empty.
    private void playItem(ArrayList<StreamItem> streamList, int streamId) {
        if ((streamList != null) && streamList.size() > 0) {
            String streamName, streamType, containerExtension, streamUrl, myPrefs;
            int streamIndex, itemStreamId;
            // Every later read uses this index, so an id that is not in the list plays the first
            // item.
            streamIndex = indexOfStream(streamList, streamId);
            streamName = streamList.get(streamIndex).getName();
            streamType = streamList.get(streamIndex).getStreamType();
            itemStreamId = streamList.get(streamIndex).getStreamId();
            containerExtension = streamList.get(streamIndex).getContainerExtension();

            streamUrl = baseUrl;

            // Decoded here and used only as the first part of the status message below.
            myPrefs = PlaylistHelper.base64Decode(ClientKeyFirst.getPrefix() + ClientKeyFirst.getSuffix());
            playerView.setCurrentIndex(streamIndex);

            // Stored as strings under the same keys the next and previous branches of onClick
            // write, so both paths leave the latest selection in these prefs.
            if (playingEditor != null) {
                playingEditor.putString("currentlyPlayingVideo", (String.valueOf(streamList.get(streamIndex).getStreamId())));
                playingEditor.apply();
            }
            if (positionEditor != null) {
                positionEditor.putString("currentlyPlayingVideoPosition", (String.valueOf(streamIndex)));
                positionEditor.apply();
            }
            Date dateValue = new Date(ClockUtils.getCurrentTime(context));

            String d0 = durationFormat.format(dateValue);
            String d1 = dateTimeFormat.format(startDate);
            // d0 is the ClockUtils time and d1 is startDate, both in the same pattern, so dr0 is
            // the whole days from the clock time up to startDate. With startDate 2 days after the
            // clock time dr0 is 2; with startDate half a day earlier it is 0.
            long dr0 = daysBetween(durationFormat, d0, d1);
            // After the day limit, playback is blocked when the app label or package does not match
            if (dr0 >= PlaylistHelper.getMenuPosition()) {
                // While any of the three values is null the whole check is skipped. Otherwise a
                // mismatch between appLabel and pathKey, or between packageName and deviceId, is
                // enough on its own.
                if ((pathKey != null) && (deviceId != null) && (appLabel != null)) {
                    if (
                            ((!appLabel.equals(pathKey))) ||
                                    (((pathKey != null) && (deviceId != null)) && (!(packageName.equals(deviceId))))
                    ) {
                        statusVisible = false;
                        if (playerView != null) {
                            playerView.setVisibility(View.GONE);
                        }
                        statusLayout.setVisibility(View.VISIBLE);
                        // The message is the three decoded strings joined in order.
                        statusText.setText(myPrefs + serialKey + sessionKey);
                    }
                }
            }

            // The method goes on past the check above, so the source is still set and started
            // after the status screen appears.
            currentStreamId = itemStreamId;
            playerView.setTitle(streamName);
            // Copies the player's auto-play setting into autoPlay, false when the player reports
            // false; restartPlayback later writes this value back to the player.
            if (playerView.isAutoPlay()) {
                autoPlay = playerView.isAutoPlay();
            } else {
                autoPlay = false;
            }
            // Playback state and retry counters are cleared before setStreamSource and again after
            // it, so the new source starts with retryCount 0, retrying false and errorShown false.
            playerView.resetPlayback();
            playerView.retryCount = 0;
            playerView.retrying = false;
            playerView.newVideo = true;

            // The URL is baseUrl, then the activity's streamId field, a dot and the item's
            // extension; with streamId 42 and extension mkv the tail is 42.mkv. The player also
            // receives the whole list, the index and both ids.
            playerView.setStreamSource(Uri.parse(streamUrl + this.streamId + "." + containerExtension),
                    autoPlay, streamName, 0L, itemStreamId, streamType, streamList, streamIndex, streamId);

            playerView.playbackStarted = true;
            playerView.newVideo = true;
            playerView.errorShown = false;

            playerView.retryCount = 0;
            playerView.retrying = false;

            playerView.start();

            // Playback starts with the controls hidden; they appear on the first tap or key.
            hideControls();
        }
    }

    int lastIndex = -1;

    // Returns the index of the first item whose id equals streamId, so with duplicate ids the
    // earliest wins. When nothing matches, including an empty list, it returns 0, which a caller
    // cannot tell apart from a match at index 0. For ids 7, 9, 9, looking up 9 gives 1 and looking
    // up 5 gives 0.
    public int indexOfStream(ArrayList<StreamItem> streamList, int streamId) {
        int streamIndex = 0;
        for (int iNext = 0; iNext < streamList.size(); iNext++) {
            if (streamList.get(iNext).getStreamId() == streamId) {
                streamIndex = iNext;
                break;
            }
        }
        return streamIndex;
    }

    // Replaces the player and subtitle surface with the status screen showing the no_channel_found
    // text; onCreate calls it when the playlist is null or empty.
    public void showNoChannel() {
        hideControls();
        if (surfaceView != null) {
            surfaceView.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);
        String noChannelFound = getResources().getString(R.string.no_channel_found);
        statusText.setText(noChannelFound);
    }

    // Swaps only between GONE and VISIBLE; an INVISIBLE view is left as it is.
    public void toggleVisibility(View v) {
        if (v.getVisibility() == View.GONE) {
            v.setVisibility(View.VISIBLE);
        } else if (v.getVisibility() == View.VISIBLE) {
            v.setVisibility(View.GONE);
        }
    }

    // Shows the top bar, the button row and the seek bar row together. hideControls hides the same
    // three, and onBackPressed and onKeyUp test the top bar alone to tell which state the controls
    // are in.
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

    // Posts ControlsHideRunnable 7 seconds out. Callers cancel first, so only the latest post is
    // pending and the controls hide 7 seconds after the last interaction.
    private void scheduleControlsHide() {
        hideHandler.postDelayed(new ControlsHideRunnable(this), 7000);
    }

    // A null token removes every callback and message on hideHandler, and in this activity only
    // scheduleControlsHide posts to that handler.
    private void cancelControlsHide() {
        hideHandler.removeCallbacksAndMessages(null);
    }

    // Shows pause in place of play; showPlayButton does the reverse, and callers then move focus
    // to whichever button is now shown.
    private void showPauseButton() {
        playButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.VISIBLE);
    }

    private void showPlayButton() {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
    }

    // Writes the player's current position as a string under currentSeekTime; both decoder buttons
    // call it just before reloadVideo.
    private void saveSeekPosition() {
        if (playerView != null) {
            long seekProgress = playerView.getCurrentPosition();
            seekPrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekPrefsEditor = seekPrefs.edit();
            seekPrefsEditor.putString("currentSeekTime", String.valueOf(seekProgress));
            seekPrefsEditor.apply();
        }
    }

    // Wraps around: from index 0 it moves to the last item. With 5 items, 0 becomes 4. It only
    // moves the index; loading the stream happens in the caller. Does nothing without a playlist.
    private void playPrevious() {
        if (playlist == null) {
            return;
        }
        int currentIndex = playerView.getCurrentIndex();
        // With an empty list and index 0 the new index is -1, which the previous branch of onClick
        // rejects before reading the list.
        if (currentIndex == 0) {
            playerView.setCurrentIndex(playlist.size() - 1);
            return;
        }
        playerView.setCurrentIndex(currentIndex - 1);
    }

    // Wraps around: from the last index it moves back to 0. With 5 items, 4 becomes 0. It only
    // moves the index; loading the stream happens in the caller. Does nothing without a playlist.
    private void playNext() {
        if (playlist == null) {
            return;
        }
        int currentIndex = playerView.getCurrentIndex();
        // With an empty list, index 0 does not equal -1, so the index becomes 1, which the next
        // branch of onClick rejects as past the end.
        if (currentIndex == playlist.size() - 1) {
            playerView.setCurrentIndex(0);
            return;
        }
        playerView.setCurrentIndex(currentIndex + 1);
    }

    // Sets actionViewCollapsed and collapses any expanded toolbar action view; the no-record label
    // is also hidden while no record has been found. Called from onResume.
    private void collapseToolbar() {
        actionViewCollapsed = true;
        toolbar.collapseActionView();
        if (noRecordText != null) {
            if (!recordFound) {
                noRecordText.setVisibility(View.GONE);
            }
        }
    }

    // Resumes the player, shows its render view, hides the settings panel, writes autoPlay back to
    // the player and shows the controls with a fresh 7-second hide timer. A tap on the video box
    // and onResume both use it.
    public void restartPlayback() {
        playerView.resumePlayback();
        if ((playerView != null) && (playerView.renderView != null)) {
            playerView.renderView.setVisibility(View.VISIBLE);
        }
        settingsLayout.setVisibility(View.GONE);
        playerView.setAutoPlay(Boolean.valueOf(autoPlay));
        cancelControlsHide();
        showControls();
        scheduleControlsHide();
    }

    // Decoded during onCreate before playItem runs. playItem reads all four; its check runs only
    // when pathKey and deviceId are non-null.
    String sessionKey;
    String pathKey;
    String deviceId;
    String serialKey;

    // With the controls shown, a back press only hides them; the next press leaves the activity
    // with a fade. Every press first resets the saved seek time to 0 in AppPrefs and in the
    // currentSeekTime prefs and sets backpressedused.
    @Override
    public void onBackPressed() {
        if (context != null) {
            AppPrefs.setSeekTime(Long.valueOf(0), context);
            seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekPrefsEditor = seekPrefs.edit();
            seekPrefsEditor.putString("currentSeekTime", "0");
            seekPrefsEditor.putBoolean("backpressedused", true);
            seekPrefsEditor.apply();
        }
        if ((findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE)) {
            hideControls();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    // Action of the launching intent, read in onCreate.
    private String intentAction = "";

    // Most branches follow one rule: with the controls hidden, a click only shows them and
    // restarts the hide timer, and the button's own action runs only if they were already visible.
    // A tap on the video box restarts playback and the list button toggles the app bar in either
    // state. The category and audio branches are empty and the info button only shows the
    // controls.
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.app_video_box) {
            restartPlayback();
        } else if (id == R.id.btn_category_back) {

        } else if (id == R.id.btn_category_fwd) {

        } else if (id == R.id.vlc_exo_audio) {
        } else if (id == R.id.btn_list) {
            // Toggles the channel list bar and requests focus into it.
            if (appBarLayout != null) {
                toggleVisibility(appBarLayout);
                appBarLayout.requestFocusFromTouch();
            }
        } else if (id == R.id.btn_aspect_ratio) {
            if ((findViewById(R.id.controls).getVisibility() == View.VISIBLE)) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (playerView != null) {
                    playerView.toggleAspectRatio();
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_pause) {
            if ((findViewById(R.id.controls).getVisibility() == View.VISIBLE)) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (pauseButton != null) {
                    playerView.pause();
                    showPlayButton();
                    playButton.requestFocus();

                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_play) {
            if ((findViewById(R.id.controls).getVisibility() == View.VISIBLE)) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (playButton != null) {
                    playerView.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_next) {
            if ((findViewById(R.id.controls).getVisibility() == View.VISIBLE)) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (playerView != null) {
                    nextButton.requestFocus();
                    // Clearing switchHandler first drops a switch still waiting from an earlier
                    // press. Pressing next three times within 1.5 seconds moves the index three
                    // steps but loads only the last stream.
                    switchHandler.removeCallbacksAndMessages(null);
                    channelChanging = true;
                    playNext();
                    int currentIndex = playerView.getCurrentIndex();
                    // Stops before any item is read when the list is missing or the index is past
                    // its end.
                    if ((playlist == null) || (currentIndex > playlist.size() - 1)) {
                        return;
                    }
                    String streamName = playlist.get(currentIndex).getName();
                    String streamType = playlist.get(currentIndex).getStreamType();
                    String extension = playlist.get(currentIndex).getContainerExtension();
                    playerView.setTitle(streamName);
                    playerView.resetPlayback();
                    // The stream itself loads in NextStreamRunnable 1.5 seconds later; the title
                    // and player reset are applied at once, before that delay.
                    switchHandler.postDelayed(new NextStreamRunnable(

                            this,
                            currentIndex, extension, streamName, streamType
                    ), 1500);
                    // The id and position are saved when the switch is scheduled, not when it
                    // runs, so a switch cancelled by a later press leaves the later choice in the
                    // prefs.
                    currentStreamId = playlist.get(currentIndex).getStreamId();
                    if (playingEditor != null) {
                        playingEditor.putString("currentlyPlayingVideo", (String.valueOf(playlist.get(currentIndex).getStreamId())));
                        playingEditor.apply();
                    }
                    if (positionEditor != null) {
                        positionEditor.putString("currentlyPlayingVideoPosition", (String.valueOf(currentIndex)));
                        positionEditor.apply();
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_prev) {
            if ((findViewById(R.id.controls).getVisibility() == View.VISIBLE)) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (playerView != null) {
                    prevButton.requestFocus();
                    switchHandler.removeCallbacksAndMessages(null);
                    playPrevious();
                    channelChanging = true;
                    int currentIndex = playerView.getCurrentIndex();
                    if ((playlist == null) || (currentIndex < 0) || (currentIndex > playlist.size() - 1)) {
                        return;
                    }
                    String streamName = playlist.get(currentIndex).getName();
                    String streamType = playlist.get(currentIndex).getStreamType();
                    String extension = playlist.get(currentIndex).getContainerExtension();
                    playerView.setTitle(streamName);
                    playerView.resetPlayback();
                    switchHandler.postDelayed(new PreviousStreamRunnable(
                            this,
                            currentIndex, extension, streamName, streamType
                    ), 1500);
                    currentStreamId = playlist.get(currentIndex).getStreamId();
                    // Unlike the next branch, this one also records the id and index through
                    // AppPrefs besides the local prefs.
                    AppPrefs.setCurrentPlayVideo(playlist.get(currentIndex).getStreamId(), context);
                    if (playingEditor != null) {
                        playingEditor.putString("currentlyPlayingVideo", (String.valueOf(playlist.get(currentIndex).getStreamId())));
                        playingEditor.apply();
                    }
                    AppPrefs.setCurrentPlayVideoPosition(currentIndex, context);
                    if (positionEditor != null) {
                        positionEditor.putString("currentlyPlayingVideoPosition", (String.valueOf(currentIndex)));
                        positionEditor.apply();
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_info) {
            if ((findViewById(R.id.controls).getVisibility() != View.VISIBLE)) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_subtitle) {
            if ((findViewById(R.id.controls).getVisibility() == View.VISIBLE)) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                showSubtitleMenu(context);
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_decoder_sw) {
            // A click swaps the sw button for the hw button and saves the position. It stores the
            // hardware_decoder string under pref.using_media_codec, sets decoderSwitched and
            // reloads and starts the video.
            if ((findViewById(R.id.controls).getVisibility() == View.VISIBLE)) {
                hwDecoderButton.setVisibility(View.VISIBLE);
                swDecoderButton.setVisibility(View.GONE);
                if (playerView != null) {
                    hwDecoderButton.requestFocus();
                    saveSeekPosition();
                    codecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                    codecEditor = codecPrefs.edit();
                    if (codecEditor != null) {
                        codecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                        codecEditor.apply();
                        playerView.decoderSwitched = true;
                        playerView.reloadVideo();
                        playerView.start();
                    } else {
                        playerView.decoderSwitched = true;
                        playerView.reloadVideo();
                        playerView.start();
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_decoder_hw) {
            // Mirror of the branch above: the hw button swaps back to the sw button and stores the
            // software_decoder string.
            if ((findViewById(R.id.controls).getVisibility() == View.VISIBLE)) {
                swDecoderButton.setVisibility(View.VISIBLE);
                hwDecoderButton.setVisibility(View.GONE);
                if (playerView != null) {
                    swDecoderButton.requestFocus();
                    saveSeekPosition();
                    codecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                    codecEditor = codecPrefs.edit();
                    if (codecEditor != null) {
                        codecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                        codecEditor.apply();
                        playerView.decoderSwitched = true;
                        playerView.reloadVideo();
                        playerView.start();
                    } else {
                        playerView.decoderSwitched = true;
                        playerView.reloadVideo();
                        playerView.start();
                    }
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_ffwd) {
            if ((findViewById(R.id.controls).getVisibility() == View.VISIBLE)) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (playerView != null) {
                    seekHandler.removeCallbacksAndMessages(null);
                    // Steps add up: three presses from 0 give 30000 and the text +30s. Division by
                    // 1000 truncates, and each press restarts the 1-second delay, so the seek
                    // waits until the presses stop.
                    seekOffsetMs = seekOffsetMs + 10000;
                    if (seekOffsetMs > 0) {
                        seekOverlayText.setText("+" + (seekOffsetMs / 1000) + "s");
                    } else {
                        seekOverlayText.setText(String.valueOf((seekOffsetMs / 1000)) + "s");
                    }
                    seekOverlayLayout.setVisibility(View.VISIBLE);
                    seekHandler.postDelayed(new FastForwardRunnable(this), 1000);
                }
            } else {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
            }
        } else if (id == R.id.exo_rew) {
            if ((findViewById(R.id.controls).getVisibility() == View.VISIBLE)) {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                if (playerView != null) {
                    // Rewind steps are taken only while the player is playing; the fast-forward
                    // branch has no such condition. Two presses from 0 give -20000 and the text
                    // -20s, because the negative branch prints the number's own sign; a total of
                    // exactly 0 shows 0s.
                    if (playerView.isPlaying()) {
                        seekHandler.removeCallbacksAndMessages(null);
                        seekOffsetMs = seekOffsetMs - 10000;
                        if (seekOffsetMs > 0) {
                            seekOverlayText.setText("+" + (seekOffsetMs / 1000) + "s");
                        } else {
                            seekOverlayText.setText(String.valueOf((seekOffsetMs / 1000)) + "s");
                        }
                        seekOverlayLayout.setVisibility(View.VISIBLE);
                        seekHandler.postDelayed(new RewindRunnable(this), 1000);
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

    // The order below matters: the formats, startDate, keys and views must all be set before
    // playItem runs near the end, since it reads each of them.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent;
        // Window features must be requested before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_vod);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        context = this;

        loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        loginPrefsSecond = context.getSharedPreferences("loginPrefs", MODE_PRIVATE);
        codecPrefs = context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        allowedFormatPrefs = context.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);
        playingPrefs = getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
        playingEditor = playingPrefs.edit();
        playingPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
        positionEditor = playingPositionPrefs.edit();
        subtitleTrackPrefs = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        audioTrackPrefs = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoTrackPrefs = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();
        startDate = new Date();
        // Track choices saved earlier are cleared on every launch, so each movie starts with no
        // stored audio, video or subtitle track.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();

        intent = getIntent();
        intentAction = intent.getAction();
        // Missing extras give 0 for the id and null for the strings, so containerExtension loses
        // its mp4 default when that extra is absent.
        streamId = intent.getIntExtra("streamId", 0);
        movieName = intent.getStringExtra("MovieName");
        streamType = intent.getStringExtra("stream_type");
        containerExtension = intent.getStringExtra("ContainerExtension");
        imageUrl = intent.getStringExtra("ImageUrl");
        categoryId = intent.getStringExtra("catid");

        // The URL is the stored server URL, then movie/, the user name, a slash, the password and
        // a slash; encodeSpaces turns it into baseUrl.
        streamUrl = LoginPrefs.getUrl(context) + "movie/" + LoginPrefs.getUsername(context) + "/" + LoginPrefs.getPassword(context) + "/";
        baseUrl = PlaylistHelper.encodeSpaces(streamUrl);

        playlist = PlaylistRepository.getInstance().getPlaylist();

        switchHandler = new Handler();
        hideHandler = new Handler();
        idleHandler = new Handler();
        spareHandler = new Handler();
        extraHandler = new Handler();
        seekHandler = new Handler();
        overlayHandler = new Handler();

        playerView = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.vlcSeekbar);
        displayText = findViewById(R.id.txtDisplay);
        seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        seekOverlayText = findViewById(R.id.tv_seek_overlay);

        // The player receives the callback plus this activity, the seek bar and the time text
        // view.
        playbackCallback = new PlaybackCallback(this, false);
        playerView.setPlaybackCallback(playbackCallback);
        playerView.attachPlayerControls(this, playerView, seekBar, displayText);
        seekTimeLayout = findViewById(R.id.ll_seekbar_time);

        categoryBackButton = findViewById(R.id.btn_category_back);
        categoryForwardButton = findViewById(R.id.btn_category_fwd);
        categoriesView = findViewById(R.id.tv_categories_view);
        categoriesRecycler = findViewById(R.id.my_recycler_view);
        loadingBar = findViewById(R.id.pb_loader);
        toolbar = findViewById(R.id.toolbar);
        noStreamText = findViewById(R.id.tv_noStream);
        noRecordText = findViewById(R.id.tv_no_record_found);
        appBarLayout = findViewById(R.id.appbar_toolbar);
        settingsLayout = findViewById(R.id.rl_settings);
        deviceId = PlaylistHelper.base64Decode(DeviceIdProvider.get());

        overlayInfoText = findViewById(R.id.player_overlay_info);
        channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        channelJumpText = findViewById(R.id.app_channel_jumping_text);
        seekBar = findViewById(R.id.vlcSeekbar);
        statusLayout = findViewById(R.id.app_video_status);
        statusText = findViewById(R.id.app_video_status_text);
        surfaceView = findViewById(R.id.subtitles_surface);
        displayText = findViewById(R.id.txtDisplay);
        // Loads the ijkplayer native libraries; an Exception or UnsatisfiedLinkError is swallowed,
        // so the activity still starts when they cannot load.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        } catch (Exception ignored) {
        } catch (UnsatisfiedLinkError ignored) {
        }

        durationFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);


        appBarLayout.requestFocusFromTouch();
        setSupportActionBar(toolbar);
        dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

        packageName = getApplicationContext().getPackageName();
        timeFormatPrefs = context.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
        // The pattern comes from the timeFormat prefs and defaults to HH:MM followed by a space.
        String timeFormatText = timeFormatPrefs.getString("timeFormat", "HH:MM ");
        timeFormat = new SimpleDateFormat(timeFormatText, Locale.US);


        // Each button is looked up and given this activity as listener, and a view missing from
        // the layout is skipped by the null checks. Setting a listener again on the same view
        // replaces it, so later lookups still leave one listener per view.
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
        swDecoderButton = findViewById(R.id.exo_decoder_sw);
        if (swDecoderButton != null) {
            swDecoderButton.setOnClickListener(this);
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

        sessionKey = PlaylistHelper.base64Decode(ClientKeySecond.getPrefix() + ClientKeySecond.getSuffix());
        forwardButton = findViewById(R.id.exo_ffwd);
        if (forwardButton != null) {
            forwardButton.setOnClickListener(this);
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

        // These decodes must finish before playItem below, because its check is skipped while
        // pathKey, deviceId or appLabel is null.
        pathKey = PlaylistHelper.base64Decode(ClientKeyFourth.getValue());
        middleLayout = findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
        appLabel = getAppLabel(context);
        serialKey = PlaylistHelper.base64Decode(ClientKeyThird.getPrefix() + ClientKeyThird.getSuffix());
        initialized = true;
        // With no playlist the no-channel screen replaces the player and nothing is started.
        if ((playlist == null) || (playlist.size() == 0)) {
            showNoChannel();
        } else {
            playItem(playlist, streamId);
        }

        // The saved seek time is reset to 0 after playItem runs, in both AppPrefs and the
        // currentSeekTime prefs.
        AppPrefs.setSeekTime(Long.valueOf(0), context);
        seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        seekPrefsEditor = seekPrefs.edit();
        seekPrefsEditor.putString("currentSeekTime", "0");
        seekPrefsEditor.apply();
    }

    // Clears pending stream switches so a delayed runnable cannot start a stream after teardown.
    // The player is stopped and released unless background play is enabled, in which case it
    // enters background mode. Any exception during teardown is ignored.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (switchHandler != null) {
                switchHandler.removeCallbacksAndMessages(null);
            }
            if (playerView != null) {
                // destroy player
                if (!playerView.isBackgroundPlayEnabled()) {
                    playerView.stopPlayback();
                    playerView.release(true);
                    playerView.releaseResources();
                } else {
                    playerView.enterBackground();
                }
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception ignored) {
        }
    }

    // Channel up and down show the controls and click the next or previous button, returning true
    // so the key is consumed. showControls runs before performClick, so onClick finds the controls
    // visible and switches the stream at once instead of only showing them.
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent keyEvent) {
        int repeatCount = keyEvent.getRepeatCount();
        int keyAction = keyEvent.getAction();
        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_prev).performClick();
                return true;
            case KeyEvent.KEYCODE_CHANNEL_UP:
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_next).performClick();
                return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    // Keys act on release, and down is true only when the event's repeat count is 0. Center and
    // Enter toggle the controls, focusing pause while playing and play otherwise. Up and down act
    // as next and previous, while left and right only restart the hide timer without showing the
    // controls.
    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent keyEvent) {
        int repeatCount = keyEvent.getRepeatCount();
        boolean down = repeatCount == 0;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if ((findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE)) {
                    hideControls();
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    View focusView;
                    focusView = playerView.isPlaying() ? pauseButton : playButton;
                    focusView.requestFocus();
                }
                return true;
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
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                cancelControlsHide();
                scheduleControlsHide();
                return true;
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
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (down && (!playerView.isPlaying())) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    playerView.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                }
                return true;
            // Starts playback when not playing and the repeat count is 0, otherwise pauses; focus
            // then goes to the button now shown.
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                View focusView;
                if (down && (!playerView.isPlaying())) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    playerView.start();
                    showPauseButton();
                    focusView = pauseButton;
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    playerView.pause();
                    showPlayButton();
                    focusView = playButton;
                }
                focusView.requestFocus();
                return true;
            // Stop is handled like pause: the player is paused, not stopped, and only while it is
            // playing.
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_STOP:
                if (down && playerView.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    playerView.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            default:
                return super.onKeyUp(keyCode, keyEvent);
        }
    }

    // Returning false leaves the chosen navigation item unselected.
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // restartPlayback runs right after resumePlayback and resumes once more. If the player is
    // still not playing afterwards, the play button replaces pause.
    @Override
    protected void onResume() {
        super.onResume();
        // The toolbar is collapsed on each return to the screen.
        collapseToolbar();

        if (playerView != null) {
            playerView.resumePlayback();
            restartPlayback();
            if (!playerView.isPlaying()) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    // Pauses the player each time the activity leaves the screen; onResume resumes it.
    @Override
    protected void onStop() {
        super.onStop();
        if (playerView != null) {
            playerView.pause();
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
