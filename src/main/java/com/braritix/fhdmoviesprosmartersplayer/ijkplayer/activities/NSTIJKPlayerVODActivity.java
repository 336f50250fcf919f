/*
 * Plays movies from a cached list in a full-screen IJK-based player view, with stepping through
 * the list, 10-second seeks, decoder switching and track selection. onCreate reads the intent
 * extras and preferences, builds the stream base URL from stored account values, registers this
 * activity as the click listener for the controls, then calls playVideoAt for the requested stream
 * id, or showNoChannel when the list is null or empty. For most buttons a press while the controls
 * are hidden only reveals them, and a press while they are visible acts; every reveal restarts a
 * 7-second hide timer on controlsHandler. Next and previous move the index held by the player view
 * at once but post the actual load 1.5 seconds later on mainHandler, so a burst of presses loads
 * only the last item. The playing stream id and list position are written to shared preferences on
 * each switch.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.activities;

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
import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.AppConfig;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.DeviceInfo;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.NSTIJKPlayerVOD;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.NetworkInfo;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.PlatformInfo;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.PlaybackDateProvider;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.PlayerCallback;
import com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media.ProfileInfo;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.*;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Serves as the one click listener for every control. The navigation callback reports items as
 * unhandled and the surface callbacks do nothing.
 */
public class NSTIJKPlayerVODActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Holds the current list index, which playNext and playPrevious change and the click handlers
     * then read back.
     */
    NSTIJKPlayerVOD playerView;
    /**
     * Taken from MovieCache in onCreate. Null or empty makes onCreate show the no-channel status,
     * and playNext and playPrevious return early when it is null.
     */
    ArrayList<MovieItem> movieList;
    public Context context;
    /**
     * A stream id, not a list index; set by playVideoAt and by the next and previous handlers.
     */
    public int currentVideoId;
    /**
     * baseUrl is movieUrl with its spaces encoded. A stream address is baseUrl followed by the
     * stream id, a dot and the container extension, so stream 42 with extension mkv ends in
     * 42.mkv.
     */
    public String baseUrl = "", movieUrl;
    /**
     * menuCollapsed is set by collapseToolbar, and overlayHidden decides there whether the
     * no-record label is hidden.
     */
    boolean unusedFlagO = false, autoPlay = true, menuCollapsed = false, overlayHidden = false;
    public boolean keepControlsVisible = true;
    /**
     * Read once in onCreate to get the time pattern for timeFormatter.
     */
    private static SharedPreferences timeFormatPrefs;
    private SharedPreferences subtitleTrackPrefs, audioTrackPrefs, videoTrackPrefs, allowedFormatPrefs, seekTimePrefs, positionPrefs, mediaCodecPrefs, loginPrefs, loginPrefsAlt, currentlyPlayingPrefs;
    /**
     * Filled in onCreate from the running package and its label, then compared in playVideoAt
     * against decoded configuration values.
     */
    private static String packageName, appLabel;
    private static boolean unusedFlagH, unusedFlagI;
    private static boolean ready = true;
    SharedPreferences.Editor subtitleTrackEditor, audioTrackEditor, videoTrackEditor, mediaCodecEditor;
    /**
     * Created in onCreate; playVideoAt and the next handler check them for null before writing the
     * playing id and position.
     */
    private SharedPreferences.Editor currentlyPlayingEditor, seekTimeEditor, positionEditor;
    /**
     * Rebuilt from scratch on each showSubtitlePopup call.
     */
    private PopupWindow subtitlePopup;
    private SimpleDateFormat timeFormatter;
    SimpleDateFormat dateTimeFormatter;

    public long controlsTimeoutMs = 2500;
    public boolean unusedFlagE = true;
    private int unusedIndex = 0;
    LinearLayout channelJumpLayout;
    SurfaceView subtitleSurface;
    TextView channelJumpText;
    public RelativeLayout middleLayout;
    TextView displayText;
    public boolean focusOnTouch = true;
    public boolean wasPlaying = false, isSwitching = false, unusedFlagP = false, unusedFlagQ = true;
    String unusedStringS = "", unusedStringT = "";
    private int unusedCounter = 0;
    StringBuilder unusedBuilder = new StringBuilder();
    SeekBar seekBar;
    private TextView overlayInfoView;
    TextView noRecordView, noVideoTrackView, noAudioTrackView, noSubtitleTrackView, subtitleDelayMs;
    public TextView categoriesView;
    View subtitleDelayPlus, subtitleDelayMinus;
    private AppCompatImageView categoryBackButton, categoryForwardButton;
    RelativeLayout settingsLayout;
    public LinearLayout seekTimeLayout;
    TextView statusText, noStreamView;
    LinearLayout statusLayout, seekOverlayLayout;
    String categoryId = "";
    RecyclerView recyclerView;
    public View playButton, pauseButton, nextButton, prevButton, listButton, aspectRatioButton, subtitleButton,
            audioButton, softwareDecoderButton, hardwareDecoderButton, infoButton,  rewindButton, fastForwardButton;
    Toolbar toolbar;
    AppBarLayout appBarLayout;
    DateFormat dateFormatter;
    Date startDate;
    int unusedPosition = -1;
    private Boolean unusedBoolean = false;
    int unusedCount = 0;
    TextView seekOverlayText;
    ProgressBar loaderProgress;
    Button browseSubtitleButton;
    /**
     * statusSuffix, platformTag, deviceInfo and appConfigValue are Base64-decoded in onCreate and
     * read only in playVideoAt. containerExtension starts as mp4 but is overwritten by the intent
     * extra.
     */
    String streamType = "",statusSuffix,platformTag,movieName = "",imageUrl = "",deviceInfo,appConfigValue,containerExtension = "mp4";
    /**
     * seekOffsetMs moves by 10000 per fast-forward or rewind press and is shown in whole seconds,
     * so two fast-forwards then one rewind leave 10000, shown as +10s, and a single rewind shows
     * -10s.
     */
    int streamId = -1,seekOffsetMs = 0;
    private String intentAction = "";
    private PlayerCallback playerCallback;
    /**
     * mainHandler carries the delayed next and previous loads, controlsHandler the auto-hide, and
     * seekOverlayHandler the pending seek after fast-forward or rewind.
     */
    Handler mainHandler, controlsHandler, idleHandler, unusedHandlerG, unusedHandlerH, seekOverlayHandler, unusedHandlerR;
    /**
     * Becomes false when playVideoAt hides the player and shows the status layout instead.
     */
    Boolean statusVisible = true;

    /**
     * Parses both strings with the given formatter and returns whole days from fromDate to toDate,
     * truncated toward zero by TimeUnit. A gap of 2.9 days gives 2, and a toDate earlier than
     * fromDate gives a negative count. Any parse failure is printed and the method returns 0.
     */
    public static long daysBetween(SimpleDateFormat formatter, String fromDate, String toDate) {
        long daysBetween = 0;
        try {
            Date firstDate = formatter.parse(toDate);
            Date secondDate = formatter.parse(fromDate);
            long diff = firstDate.getTime() - secondDate.getTime();

            //in milliseconds
            daysBetween = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return daysBetween;
    }

    /*Get the application label*/
    public static String getAppLabel(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }


    @SuppressLint("ResourceType")
    private void showSubtitlePopup(Context activityContext) {
        if (playerView != null) {
            RadioGroup layout = (RadioGroup) findViewById(R.id.subtitle_radio_group);
            LayoutInflater layoutInflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            assert layoutInflater != null;
            @SuppressLint("ResourceType") View mcPopupView = layoutInflater.inflate(R.layout.subtitle_layout, layout);
            subtitlePopup = new PopupWindow(activityContext);
            subtitlePopup.setContentView(mcPopupView);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup covers the whole window in
            // both directions.
            subtitlePopup.setWidth(-1);
            subtitlePopup.setHeight(-1);
            // Focusable, so key and D-pad input goes to the popup's radio groups and not to the
            // activity behind it.
            subtitlePopup.setFocusable(true);
            subtitlePopup.setOnDismissListener(new SubtitleDismissListener(NSTIJKPlayerVODActivity.this));
            RelativeLayout subtitleLayout = mcPopupView.findViewById(R.id.rl_subtitle_layout);
            RadioGroup relativeLayout1 = mcPopupView.findViewById(R.id.subtitle_radio_group);
            RadioGroup relativeLayout2 = mcPopupView.findViewById(R.id.audio_radio_group);
            RadioGroup relativeLayout3 = mcPopupView.findViewById(R.id.video_radio_group);
            noAudioTrackView = mcPopupView.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackView = mcPopupView.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackView = mcPopupView.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlus = mcPopupView.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayMs = mcPopupView.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = mcPopupView.findViewById(R.id.subtitle_delay_minus);
            browseSubtitleButton = mcPopupView.findViewById(R.id.bt_browse_subtitle);
            if (playerView != null) {
                playerView.setupTrackSelectors(relativeLayout3, relativeLayout2, relativeLayout1, subtitlePopup, noVideoTrackView, noAudioTrackView, noSubtitleTrackView);
            }


            // Gravity value 1 is Gravity.CENTER_HORIZONTAL, with zero x and y offsets.
            subtitlePopup.showAtLocation(mcPopupView, 1, 0, 0);
        }
    }

    /**
     * Resolves the stream id to an index, records the id and index in preferences and checks the
     * elapsed days against the decoded configuration. It then resets the player and starts the new
     * stream from position 0. A null or empty list makes the call do nothing. An unknown id plays
     * index 0, because findIndexById falls back to 0.
     */
    void playVideoAt(ArrayList<MovieItem> movieItemList, int newVideoId) {
        if (movieItemList != null && movieItemList.size() > 0) {
            int newIndex = findIndexById(movieItemList, newVideoId);
            String videoTitle = movieItemList.get(newIndex).getName();
            String streamTypeVal = movieItemList.get(newIndex).getStreamType();
            int streamIdVal = movieItemList.get(newIndex).getStreamId();
            String containerExtVal = movieItemList.get(newIndex).getContainerExtension();
            // The decoded text is used only as the first part of the status message below.
            String currentTimestamp = AppUtils.decodeBase64(NetworkInfo.getFirstPart() + NetworkInfo.getSecondPart());
            playerView.setCurrentIndex(newIndex);
            if (currentlyPlayingEditor != null) {
                currentlyPlayingEditor.putString("currentlyPlayingVideo", String.valueOf(movieItemList.get(newIndex).getStreamId()));
                currentlyPlayingEditor.apply();
            }

            if (positionEditor != null) {
                positionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(newIndex));
                positionEditor.apply();
            }
            // Formats the provider's timestamp with the same pattern as dateFormatter, so
            // daysBetween can parse both strings with one formatter.
            String currentDateStr = dateTimeFormatter.format(new Date(PlaybackDateProvider.getTimestamp(context)));

            // The current-time string goes in as fromDate and startDate as toDate. The result
            // therefore counts days from the provider's time to the activity start, and is
            // positive only when the provider's time lies before startDate.
            long daysBetween = daysBetween(dateTimeFormatter, currentDateStr, dateFormatter.format(startDate));
            // The inner test applies only when the day count reaches
            // AppUtils.getDefaultSpanCount() and all three decoded or derived values are present.
            // && binds tighter than ||, so either a label mismatch or a package mismatch with
            // platformTag hides the player. Either mismatch shows the status text built from three
            // decoded pieces. Playback setup below still runs in that case.
            if(daysBetween >= AppUtils.getDefaultSpanCount() && appConfigValue != null && platformTag!=null && appLabel != null) {
                if(!appLabel.equals(appConfigValue) || appConfigValue != null &&  platformTag!=null && !packageName.equals(platformTag)) {
                    statusVisible = false;
                    if (playerView != null) {
                        playerView.setVisibility(View.GONE);
                    }
                    statusLayout.setVisibility(View.VISIBLE);
                    statusText.setText(currentTimestamp + statusSuffix + deviceInfo);
                }
            }
            currentVideoId = streamIdVal;
            playerView.setTitle(videoTitle);
            // Keeps the old stream's play state so that setVideoPath gets it as its start flag.
            if (playerView.wasPlaying()) {
                wasPlaying = playerView.wasPlaying();
            } else {
                wasPlaying = false;
            }
            // The retry and first-start flags are set both before and after setVideoPath. Whatever
            // setVideoPath does to them, the new stream then begins with zero retries, firstStart
            // true and completed false.
            playerView.resetPlayer(true);
            playerView.retryCount = 0;
            playerView.retrying = false;
            playerView.firstStart = true;
            // Passes start position 0, the index and the requested id along with the built
            // address, so each call to this method plays from the beginning.
            playerView.setVideoPath(Uri.parse(this.baseUrl + streamIdVal + "." + containerExtVal), wasPlaying, videoTitle, 0,  streamIdVal, streamTypeVal, movieItemList, newIndex, newVideoId);
            playerView.newVideo = true;
            playerView.firstStart = true;
            playerView.completed = false;
            playerView.retryCount = 0;
            playerView.retrying = false;
            playerView.start();
            // Controls are hidden right after start, so a new video begins without the overlay.
            hideControls();
        }
    }


    /**
     * Posts ControlsHideRunnable 7000 ms ahead. Each caller cancels first, so at most one hide is
     * pending and a new interaction pushes it back.
     */
    private void scheduleControlsHide() {
        controlsHandler.postDelayed(new ControlsHideRunnable(this), 7000);
    }

    private void cancelControlsHide() {
        // Clears every callback on controlsHandler, and the only thing posted there is the hide
        // runnable.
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
     * Stores the current position as a string under currentSeekTime. onClick calls it just before
     * each decoder switch restarts the player.
     */
    private void saveSeekTime() {
        if (playerView != null) {
            long currentPosition = playerView.getCurrentPosition();
            seekTimePrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            seekTimeEditor = seekTimePrefs.edit();
            seekTimeEditor.putString("currentSeekTime", String.valueOf(currentPosition));
            seekTimeEditor.apply();
        }
    }

    /**
     * Wraps from the first item to the last. Only the index changes here; the caller loads the
     * video. With an empty list, the index becomes -1, which the caller's bounds check rejects.
     * Does nothing when movieList is null.
     */
    private void playPrevious() {
        if (movieList == null) {
            return;
        }
        int currentPos = playerView.getCurrentIndex();
        if (currentPos == 0) {
            playerView.setCurrentIndex(movieList.size() - 1);
        } else {
            playerView.setCurrentIndex(currentPos - 1);
        }
    }

    /**
     * Wraps from the last item back to 0. As with playPrevious, only the index changes, and
     * nothing happens when movieList is null.
     */
    private void playNext() {
        if (movieList == null) {
            return;
        }
        int currentPos = playerView.getCurrentIndex();
        if (currentPos == movieList.size() - 1) {
            playerView.setCurrentIndex(0);
        } else {
            playerView.setCurrentIndex(currentPos + 1);
        }
    }

    /**
     * Collapses any expanded toolbar action view on resume and hides the no-record label unless
     * overlayHidden is set.
     */
    private void collapseToolbar() {
        menuCollapsed = true;
        toolbar.collapseActionView();
        if (noRecordView != null && !overlayHidden) {
            noRecordView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the index of the first item whose stream id matches, scanning from the start. With
     * ids 7, 42 and 9, target 42 gives 1. Target 5 gives 0, as does any empty list, so callers get
     * the first item whenever there is no match.
     */
    public int findIndexById(ArrayList<MovieItem> movieItemList, int targetId) {
        int index = 0;
        for (int i = 0; i < movieItemList.size(); i++) {
            if (movieItemList.get(i).getStreamId() == targetId) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Hides the controls and the subtitle surface and shows the status layout with the no-channel
     * text. onCreate calls it when there is nothing to play.
     */
    public void showNoChannel() {
        hideControls();
        if (subtitleSurface != null) {
            subtitleSurface.setVisibility(View.GONE);
        }
        statusLayout.setVisibility(View.VISIBLE);
        statusText.setText(getResources().getString(R.string.no_channel_found));
    }

    /**
     * Flips between GONE and VISIBLE only; a view that is INVISIBLE is left as it is.
     */
    public void toggleVisibility(View visibilityToggle) {
        if (visibilityToggle.getVisibility() == View.GONE) {
            visibilityToggle.setVisibility(View.VISIBLE);
        } else if (visibilityToggle.getVisibility() == View.VISIBLE) {
            visibilityToggle.setVisibility(View.GONE);
        }
    }

    /**
     * The controls view's visibility is what onClick tests to choose between only revealing and
     * acting. The top box's visibility drives the back and center-key toggles.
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
     * Resumes the player and makes the render view visible. It hides the settings panel, restores
     * the play state from wasPlaying, and then shows the controls with a fresh 7-second hide
     * timer.
     */
    public void resumePlayback() {
        playerView.resumePlayer();
        if (playerView != null && playerView.renderView != null) {
            playerView.renderView.setVisibility(View.VISIBLE);
        }
        settingsLayout.setVisibility(View.GONE);
        playerView.restorePlayState(Boolean.valueOf(wasPlaying));

        cancelControlsHide(); // cancel previous hide so it doesn't execute early
        showControls();
        scheduleControlsHide();
    }

    /**
     * Seek time is reset to 0 and backpressedused is set on every back press, including one that
     * only hides visible controls. The activity closes only on a press made while the controls are
     * hidden.
     */
    @Override
    public void onBackPressed() {

        if (context != null) {
            long currentPosition = 0;
            AppPreferences.setSeekTime(Long.valueOf(currentPosition), context);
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
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);        }
    }

    @Override
    public void onClick(View view) {
        // Most buttons share one pattern: when the controls view is not visible, the press only
        // reveals the controls and restarts the hide timer. When it is visible, the press also
        // performs the button's action.
        switch (view.getId()) {
            case R.id.btn_aspect_ratio:
                // With the controls already visible, the player's aspect ratio also cycles;
                // otherwise the press only brings the controls up.
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();

                    if (playerView != null) {
                        playerView.cycleAspectRatio();
                    }
                } else {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                }
                break;
            // The visible button names the decoder in use. Pressing the hardware one switches to
            // software: the buttons swap, the position is saved and the software decoder string is
            // stored. The player then restarts with decoderChanged set.
            case R.id.exo_decoder_hw:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    softwareDecoderButton.setVisibility(View.VISIBLE);
                    hardwareDecoderButton.setVisibility(View.GONE);
                    if (playerView != null) {
                        softwareDecoderButton.requestFocus();
                        saveSeekTime();
                        mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        mediaCodecEditor = mediaCodecPrefs.edit();
                        if (mediaCodecEditor != null) {
                            mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                            mediaCodecEditor.apply();
                            playerView.decoderChanged = true;
                            playerView.restartPlayer();
                            playerView.start();
                        } else {
                            playerView.decoderChanged = true;
                            playerView.restartPlayer();
                            playerView.start();
                        }
                    }
                } else {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                }
                break;

            // Mirror of the hardware case: switches the stored decoder to hardware and restarts
            // the player in the same way.
            case R.id.exo_decoder_sw:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    hardwareDecoderButton.setVisibility(View.VISIBLE);
                    softwareDecoderButton.setVisibility(View.GONE);
                    if (playerView != null) {
                        hardwareDecoderButton.requestFocus();
                        saveSeekTime();
                        mediaCodecPrefs = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        mediaCodecEditor = mediaCodecPrefs.edit();
                        if (mediaCodecEditor != null) {
                            mediaCodecEditor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                            mediaCodecEditor.apply();
                            playerView.decoderChanged = true;
                            playerView.restartPlayer();
                            playerView.start();
                        } else {
                            playerView.decoderChanged = true;
                            playerView.restartPlayer();
                            playerView.start();
                        }
                    }
                } else {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                }
                break;
            // The audio button is registered but has no action here.
            case R.id.vlc_exo_audio:
                break;
            case R.id.exo_subtitle:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                    showSubtitlePopup(context);
                } else {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                }
                break;
            // Starts playback and moves focus to the pause button, so a second center press on a
            // remote pauses.
            case R.id.exo_play:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                    if (playButton != null) {
                        playerView.start();
                        showPauseButton();
                        pauseButton.requestFocus();
                    }
                } else {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                }
                break;

            case R.id.exo_pause:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                    if (pauseButton != null) {
                        playerView.pause();
                        showPlayButton();
                        playButton.requestFocus();
                    }
                } else {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                }
                break;
            // Clears any pending delayed switch, advances the index with wrap-around and resets
            // the player at once. It then posts NextVideoRunnable after 1500 ms. Three quick
            // presses from index 2 reach index 5, and only the load for index 5 survives. The new
            // id and index are saved right away.
            case R.id.exo_next:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                    if (playerView != null) {
                        nextButton.requestFocus();
                        mainHandler.removeCallbacksAndMessages(null);
                        isSwitching = true;
                        playNext();
                        int currentNewVideoId = playerView.getCurrentIndex();
                        // Only the upper bound is checked; playNext turns an index of -1 on an
                        // empty list into 0, which then fails this check.
                        if (movieList != null && currentNewVideoId <= movieList.size() - 1) {
                            String videoTitle = movieList.get(currentNewVideoId).getName();
                            String streamTypeVal = movieList.get(currentNewVideoId).getStreamType();
                            String containerExtVal = movieList.get(currentNewVideoId).getContainerExtension();
                            playerView.setTitle(videoTitle);
                            playerView.resetPlayer(true);
                            mainHandler.postDelayed(new NextVideoRunnable(this,
                                    currentNewVideoId,containerExtVal,videoTitle,streamTypeVal), 1500);

                            currentVideoId = movieList.get(currentNewVideoId).getStreamId();
                            if (currentlyPlayingEditor != null) {
                                currentlyPlayingEditor.putString("currentlyPlayingVideo", String.valueOf(movieList.get(currentNewVideoId).getStreamId()));
                                currentlyPlayingEditor.apply();
                            }
                            if (positionEditor != null) {
                                positionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentNewVideoId));
                                positionEditor.apply();
                            }
                        }
                    }
                } else {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                }
                break;
            // Same flow as next, moving backwards. The id and position are also written through
            // AppPreferences in addition to the two preference editors.
            case R.id.exo_prev:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                    if (playerView != null) {
                        prevButton.requestFocus();
                        mainHandler.removeCallbacksAndMessages(null);
                        playPrevious();
                        isSwitching = true;

                        int currentNewVideoId = playerView.getCurrentIndex();
                        // The lower bound matters here because playPrevious on an empty list sets
                        // the index to -1.
                        if (movieList != null && currentNewVideoId >= 0 && currentNewVideoId <= movieList.size() - 1) {
                            String videoTitle = movieList.get(currentNewVideoId).getName();
                            String streamTypeVal = movieList.get(currentNewVideoId).getStreamType();
                            String containerExtVal = movieList.get(currentNewVideoId).getContainerExtension();
                            playerView.setTitle(videoTitle);
                            playerView.resetPlayer(true);
                            mainHandler.postDelayed(new PreviousVideoRunnable(this,
                                    currentNewVideoId,containerExtVal,videoTitle,streamTypeVal), 1500);
                            currentVideoId = movieList.get(currentNewVideoId).getStreamId();
                            AppPreferences.setCurrentPlayVideo(movieList.get(currentNewVideoId).getStreamId().intValue(), context);
                            if (currentlyPlayingEditor != null) {
                                currentlyPlayingEditor.putString("currentlyPlayingVideo", String.valueOf(movieList.get(currentNewVideoId).getStreamId()));
                                currentlyPlayingEditor.apply();
                            }
                            AppPreferences.setCurrentPlayVideoPosition(currentNewVideoId, context);
                            if (positionEditor != null) {
                                positionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentNewVideoId));
                                positionEditor.apply();
                            }
                        }
                    }
                } else {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                }
                break;
            // The info button only reveals the controls; it has no action of its own here.
            case R.id.exo_info:
                if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                }
                break;
            // Fast-forward works whether or not the player is playing, while rewind below acts
            // only during playback.
            case R.id.exo_ffwd:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                    if (playerView != null) {
                        seekOverlayHandler.removeCallbacksAndMessages(null);
                        // Each press adds 10 seconds to the pending offset. The overlay shows the
                        // running total, so three presses show +30s.
                        seekOffsetMs += 10000;
                        if (seekOffsetMs > 0) {
                            seekOverlayText.setText("+" + (seekOffsetMs / 1000) + "s");
                        } else {
                            seekOverlayText.setText((seekOffsetMs / 1000) + "s");
                        }

                        seekOverlayLayout.setVisibility(View.VISIBLE);
                        // Each press removes the pending FastForwardRunnable and posts a new one 1
                        // second out, so a burst of presses is applied once after the last press.
                        seekOverlayHandler.postDelayed(new FastForwardRunnable(this), 1000);
                    }
                } else {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                }
                break;
            case R.id.exo_rew:
                if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                    if (playerView != null && playerView.isPlaying()) {
                        seekOverlayHandler.removeCallbacksAndMessages(null);
                        seekOffsetMs -= 10000;
                        if (seekOffsetMs > 0) {
                            seekOverlayText.setText("+" + (seekOffsetMs / 1000) + "s");
                        } else {
                            seekOverlayText.setText((seekOffsetMs / 1000) + "s");
                        }
                        seekOverlayLayout.setVisibility(View.VISIBLE);
                        // Same debounce as fast-forward: the RewindRunnable runs 1 second after
                        // the last rewind press.
                        seekOverlayHandler.postDelayed(new RewindRunnable(this), 1000);
                    }
                } else {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                }
                break;
            // Toggles the app bar without checking the controls' visibility, then requests focus
            // on it.
            case R.id.btn_list:
                if(appBarLayout != null){
                    toggleVisibility(appBarLayout);
                    appBarLayout.requestFocusFromTouch();
                }
                break;

            // Tapping the video box resumes playback and shows the controls with a fresh hide
            // timer.
            case R.id.app_video_box:
                resumePlayback();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or
        // Android throws.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_vod);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

        context = this;

        // Both fields open the same loginPrefs file.
        loginPrefs = getSharedPreferences("loginPrefs", context.MODE_PRIVATE);
        loginPrefsAlt = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);

        mediaCodecPrefs = context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        allowedFormatPrefs = context.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);
        currentlyPlayingPrefs = getSharedPreferences("currentlyPlayingVideo", Context.MODE_PRIVATE);
        currentlyPlayingEditor = currentlyPlayingPrefs.edit();
        positionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", Context.MODE_PRIVATE);
        positionEditor = positionPrefs.edit();
        subtitleTrackPrefs = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        audioTrackPrefs = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoTrackPrefs = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();
        // The saved subtitle, audio and video track choices are cleared on each creation, so a new
        // session starts with no carried-over track selection.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();



        // Captured once per activity instance; playVideoAt measures the elapsed days against this
        // moment on every video change.
        startDate = new Date();

        Intent intent = getIntent();
        intentAction = intent.getAction();
        // Defaults to 0 when the extra is missing. It is a stream id, which findIndexById then
        // maps to a list index.
        streamId = intent.getIntExtra("streamId", 0);
        movieName = intent.getStringExtra("MovieName");
        streamType = intent.getStringExtra("stream_type");
        containerExtension = intent.getStringExtra("ContainerExtension");
        imageUrl = intent.getStringExtra("ImageUrl");
        categoryId = intent.getStringExtra("catid");

        //Build the movie base URL
        movieUrl = AccountPreferences.getUrl(context) + "movie/" + AccountPreferences.getUsername(context) + "/" + AccountPreferences.getPassword(context) + "/";
        // Built from the stored server URL, username and password under a movie/ path, ending in a
        // slash so a stream id can be appended directly.
        baseUrl = AppUtils.encodeSpaces(movieUrl);

        // The list comes from the MovieCache singleton, not the intent, so it must be filled
        // before this activity starts.
        movieList = MovieCache.getInstance().getMovieList();

        mainHandler = new Handler();
        controlsHandler = new Handler();
        idleHandler = new Handler();
        unusedHandlerG = new Handler();
        unusedHandlerH = new Handler();
        seekOverlayHandler = new Handler();
        unusedHandlerR = new Handler();
        playerView = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.vlcSeekbar);
        displayText = findViewById(R.id.txtDisplay);
        seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        seekOverlayText = findViewById(R.id.tv_seek_overlay);
        // The callback becomes the player's media controller. bindActivity gives the player view
        // this activity, the seek bar and the display text.
        playerCallback = new PlayerCallback(this,false);
        playerView.setMediaController(playerCallback);
        playerView.bindActivity(this,playerView,seekBar,displayText);
        seekTimeLayout = findViewById(R.id.ll_seekbar_time);
        categoryBackButton = findViewById(R.id.btn_category_back);
        categoryForwardButton = findViewById(R.id.btn_category_fwd);
        categoriesView = findViewById(R.id.tv_categories_view);
        recyclerView = findViewById(R.id.my_recycler_view);
        loaderProgress = findViewById(R.id.pb_loader);
        toolbar = findViewById(R.id.toolbar);
        noStreamView = findViewById(R.id.tv_noStream);
        noRecordView = findViewById(R.id.tv_no_record_found);
        appBarLayout = findViewById(R.id.appbar_toolbar);
        settingsLayout = findViewById(R.id.rl_settings);
        platformTag = AppUtils.decodeBase64(PlatformInfo.getValue());
        overlayInfoView = findViewById(R.id.player_overlay_info);
        channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        channelJumpText = findViewById(R.id.app_channel_jumping_text);
        // seekBar and displayText are looked up again by the same ids and end up with the same
        // views.
        seekBar = findViewById(R.id.vlcSeekbar);
        statusLayout = findViewById(R.id.app_video_status);
        statusText = findViewById(R.id.app_video_status_text);
        subtitleSurface = findViewById(R.id.subtitles_surface);
        displayText = findViewById(R.id.txtDisplay);

        try {
            // Loads the IJK native libraries once. Any link error or exception is swallowed, so
            // onCreate goes on either way. native_profileBegin is paired with native_profileEnd in
            // onDestroy.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError | Exception e) {
        }

        // dateTimeFormatter and dateFormatter use the same pattern and locale, so a string made by
        // one parses with the other in daysBetween.
        dateTimeFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

        appBarLayout.requestFocusFromTouch();

        setSupportActionBar(toolbar);
        playerCallback.setSupportActionBar(getSupportActionBar());

        /*Format of date*/
        dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

        packageName = getApplicationContext().getPackageName();

        // Load time format preferences
        timeFormatPrefs = context.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
        // The fallback pattern is used only when no timeFormat value has been stored.
        String timeFormat = timeFormatPrefs.getString("timeFormat", "HH:MM ");

        timeFormatter = new SimpleDateFormat(timeFormat, Locale.US);

        //Set click listeners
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

        // Decoded here and read only when playVideoAt builds the status message.
        deviceInfo = AppUtils.decodeBase64(DeviceInfo.getFirstPart() + DeviceInfo.getSecondPart());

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

        // Compared in playVideoAt with the application label.
        appConfigValue = AppUtils.decodeBase64(AppConfig.getValue());


        middleLayout = findViewById(R.id.middle);

        /*Get the application label*/
        appLabel = getAppLabel(context);

        /*Build the status tip*/
        statusSuffix = AppUtils.decodeBase64(ProfileInfo.getFirstPart() + ProfileInfo.getSecondPart());
        // Set true on each creation.
        ready = true;

        // Playback starts only after every view and decoded value above is in place, because
        // playVideoAt reads them.
        if (movieList == null || movieList.size() == 0) {
            showNoChannel();
        } else {
            playVideoAt(movieList, streamId);
        }
        // The stored seek time is reset to 0 both through AppPreferences and in the
        // currentSeekTime file after the first video has been started.
        AppPreferences.setSeekTime(Long.valueOf(0L), context);
        seekTimePrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        seekTimeEditor = seekTimePrefs.edit();
        seekTimeEditor.putString("currentSeekTime", "0");
        seekTimeEditor.apply();
    }

    @Override
    protected void onDestroy() {
        // Non-native players are released, reset and detached; otherwise attachPlayer is called.
        // native_profileEnd runs only when the view exists. Any exception ends the method quietly.
        super.onDestroy();
        // A next or previous switch still pending must not reopen the released player.
        mainHandler.removeCallbacksAndMessages(null);
        try {
            if (playerView != null) {
                if (!playerView.isUsingNativePlayer()) {
                    playerView.releasePlayer();
                    playerView.resetPlayer(true);
                    playerView.detachPlayer();
                } else {
                    playerView.attachPlayer();
                }
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Channel up and down first show the controls, so the click handler finds them visible and
     * switches the video rather than only revealing. Both events are consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int repeatCount = event.getRepeatCount();
        int action = event.getAction();

        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
                cancelControlsHide(); // cancel previous hide so it doesn't execute early
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_next).performClick();
                return true;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                cancelControlsHide(); // cancel previous hide so it doesn't execute early
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_prev).performClick();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // True only for the first event of a key press, not for auto-repeats.
        boolean firstDown = event.getRepeatCount() == 0;

        switch (keyCode) {
            // Left and right only push back the hide timer without showing the controls. The key
            // is consumed here and does not reach the default handling.
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                cancelControlsHide(); // cancel previous hide so it doesn't execute early
                scheduleControlsHide();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                cancelControlsHide(); // cancel previous hide so it doesn't execute early
                scheduleControlsHide();
                return true;
            // As with channel up and down, showing the controls before performClick makes the
            // handler switch videos at once.
            case KeyEvent.KEYCODE_DPAD_UP:
                cancelControlsHide(); // cancel previous hide so it doesn't execute early
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_next).performClick();
                return true;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                cancelControlsHide(); // cancel previous hide so it doesn't execute early
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_prev).performClick();
                return true;

            // Rewind and step-back keys click the on-screen rewind button after revealing the
            // controls, so they share its 10-second debounce and its only-while-playing rule.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                cancelControlsHide(); // cancel previous hide so it doesn't execute early
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_rew).performClick();
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                cancelControlsHide(); // cancel previous hide so it doesn't execute early
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_ffwd).performClick();
                return true;

            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            // The first press starts a stopped player. Any other case pauses, including an
            // auto-repeat while stopped, and focus moves to the button that now undoes the action.
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (firstDown && !playerView.isPlaying()) {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                    playerView.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                } else {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                    playerView.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            // Stop is treated as pause, and it acts only on the first press while playing.
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (firstDown && playerView.isPlaying()) {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                    playerView.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (firstDown && !playerView.isPlaying()) {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                    playerView.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                }
                return true;

            // Center and enter hide the controls when the top box is visible. Otherwise they show
            // the controls and focus pause or play, depending on whether the player is running.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hideControls();
                } else {
                    cancelControlsHide(); // cancel previous hide so it doesn't execute early
                    showControls();
                    scheduleControlsHide();
                    if(playerView.isPlaying())
                        pauseButton.requestFocus();
                    else
                        playButton.requestFocus();
                }
                return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Collapses the toolbar and resumes playback with controls shown. If the player still is not
     * playing afterwards, the play button replaces the pause button.
     */
    @Override
    protected void onResume() {

        super.onResume();
        collapseToolbar();

        if (playerView != null) {
            playerView.resumePlayer();
            resumePlayback();
            if (!playerView.isPlaying()){
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }

    }
    /**
     * Pauses on stop; resuming happens in onResume through resumePlayer and resumePlayback.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (playerView != null) {
            playerView.pause();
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
