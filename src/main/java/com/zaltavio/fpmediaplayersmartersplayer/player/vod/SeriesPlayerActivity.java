/*
 * Plays series episodes full screen and lets the user move through the episode list held by the
 * MovieCache singleton, using touch, remote keys and media keys. onCreate reads the list and the
 * intent, builds the stream base URL from account preferences, binds the views and click
 * listeners, and calls playEpisode last. playEpisode picks the episode by id, records its id and
 * index in preferences, runs an identity and elapsed-time check that can swap the player for a
 * status message, and opens the episode URL. Most controls restart a 7 s hide timer on
 * controlsHandler, and a tap while the controls are hidden only shows them. Next and previous
 * change the player's index at once but defer the switch by 1.5 s on navigationHandler. Seek
 * buttons build up a 10 s-step offset that a task on seekOverlayHandler receives after 1 s without
 * further presses.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.vod;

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
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs;
import com.zaltavio.fpmediaplayersmartersplayer.model.Movie2;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.AppIdProvider;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.ClientIdentity;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.DateUtils;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.DeviceIdentity;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.MediaSourceInfo;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.PlayerEngine;
import com.zaltavio.fpmediaplayersmartersplayer.player.controls.VideoPlayerView2;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.MovieCache;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implements three listener interfaces, but only the click callback does any work: the navigation
 * callback returns false and the surface callbacks are empty. The key handlers reuse the click
 * logic through performClick, so both input paths share the same fields and timers.
 */
public class SeriesPlayerActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    Toolbar toolbar;
    TextView noStreamText;
    TextView noRecordText;
    AppBarLayout appBarLayout;
    RelativeLayout settingsLayout;
    public LinearLayout seekbarTimeLayout;
    public RelativeLayout middleLayout;
    /**
     * currentStreamId is the id of the episode now selected, updated by playEpisode and by the
     * next and previous handlers. seriesUrl is the account-based base before its spaces are
     * encoded.
     */
    public String currentStreamId, seriesUrl;
    VideoPlayerView2 videoPlayer;
    public Context activityContext;
    /**
     * lastPlayingId and statusPrefix are decoded in onCreate and read only by the check in
     * playEpisode, where lastPlayingId is compared with the app label and statusPrefix ends the
     * status message.
     */
    String lastPlayingId, cachedUsername, statusPrefix;
    public TextView categoriesText;
    SharedPreferences.Editor codecEditor;
    private SharedPreferences.Editor playingVideoEditor, playingPositionEditor;
    private SharedPreferences loginPrefs, loginPrefsCopy,
            codecPrefs, allowedFormatPrefs, playingVideoPrefs, playingPositionPrefs, subtitleTrackPrefs,
            audioTrackPrefs, videoTrackPrefs;
    SharedPreferences.Editor subtitleTrackEditor, audioTrackEditor, videoTrackEditor;
    private AppCompatImageView categoryBackButton, categoryForwardButton;
    public View rewButton, ffwdButton, playButton, pauseButton,
            prevButton, nextButton, listButton, aspectRatioButton,
            subtitleButton, audioButton, softwareDecoderButton, hardwareDecoderButton, infoButton;
    private PopupWindow trackPopup;
    private TextView overlayInfoText;
    /**
     * Episode URLs are this base followed by the episode id, a dot and the container extension.
     * cachedDeviceKey is decoded in onCreate and compared with the package name in playEpisode.
     */
    String streamBaseUrl = "", cachedDeviceKey;
    private SimpleDateFormat timeFormatter;
    /**
     * Both formatters use the pattern yyyy/MM/dd HH:mm:ss with Locale.US, so the strings
     * playEpisode builds with either one can be read back by dateTimeFormatter inside daysBetween.
     */
    SimpleDateFormat dateTimeFormatter;
    DateFormat dateFormatter;
    private static SharedPreferences timeFormatPrefs;
    public boolean autoPlayEnabled=true;
    public long controlsTimeoutMs =2500;
    public boolean showControlsOnTap=true;
    /**
     * Separate handlers let each kind of delayed task be dropped with
     * removeCallbacksAndMessages(null) without touching the others. All of them are created in
     * onCreate, so they post to the main thread's looper.
     */
    Handler navigationHandler, controlsHandler, timerHandler, seekHandler,
            overlayHandler, seekOverlayHandler, uiHandler;
    LinearLayout channelJumpLayout;
    TextView channelJumpText, seekOverlayText, videoStatusText,
            noAudioTrackText, noSubtitleTrackText, noVideoTrackText,
            subtitleDelayText, displayText;
    Button browseSubtitleButton;
    SurfaceView subtitleSurface;
    String lastQuery ="", seriesSubtitle = "";
    public boolean isSubtitleEnabled=true;
    /**
     * isChannelChanging is set to true by the next and previous handlers just before the index
     * moves.
     */
    public boolean wasPlaying=false, isChannelChanging =false,
            isPaused=false, isAudioEnabled=true;

    boolean isSeeking = false, controlsVisible = true;
    StringBuilder seekTextBuilder = new StringBuilder();
    View subtitleDelayPlus, subtitleDelayMinus;
    int selectedIndex=-1;
    SeekBar seekBar;
    /**
     * Pending seek offset in milliseconds. Each rewind press subtracts 10000 and each fast-forward
     * press adds 10000, and seekOverlayText shows the total in whole seconds.
     */
    int seekOffsetMs = 0;
    private PlayerEngine playerEngine;
    Date now;
    /**
     * Set from the MovieCache singleton in onCreate. Positions in this list are the same indices
     * the player reports through getCurrentIndex.
     */
    ArrayList<Movie2> episodeList;
    /**
     * streamId comes from the launching intent and selects the first episode. If the extra is
     * missing it is null, and findEpisodeIndex then falls back to index 0.
     */
    private String streamId = "-1", intentAction="";
    String streamName = "", containerExtension = "mp4";
    boolean actionBarHidden = false, hasRecords = false;
    private Boolean pendingReplay = false;
    LinearLayout videoStatusLayout, seekOverlayLayout;
    private static boolean isFirstLaunch, shouldAutoPlay;
    /**
     * deviceIdentifier holds the app label and packageName holds the application package. Both are
     * static and are refreshed in each onCreate before playEpisode runs.
     */
    private static String deviceIdentifier, packageName;
    private static boolean isFirstLoad = true;
    private int unusedIndex=0, trackIndex = 0;
    private SharedPreferences seekPrefs;
    Boolean isPlaybackAllowed = true;
    private SharedPreferences.Editor seekPrefsEditor;
    String savedTitle = "", savedCategory ="", savedSource ="", savedLanguage ="";

    /**
     * Builds a focusable popup from subtitle_layout that fills the window, then has the player
     * fill its video, audio and subtitle radio groups. The three "no track" texts are passed to
     * populateTrackSelectors together with the popup itself. Being focusable, the popup takes key
     * and touch input while it is shown, and TrackPopupDismissListener, which holds this activity,
     * handles its dismissal.
     */
    @SuppressLint("ResourceType")
    private void showTrackPopup(Context context) {
        if (videoPlayer != null) {
            RadioGroup videoTrackRadioGroup, audioTrackRadioGroup, subtitleTrackRadioGroup;
            View popupView;
            RadioGroup subtitleRadioGroup = findViewById(R.id.subtitle_radio_group);
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            assert layoutInflater != null;
            // The activity's subtitle_radio_group, if it exists, is passed as the parent for
            // inflation. The popup's own radio groups and texts are then looked up inside
            // popupView.
            popupView = layoutInflater.inflate(R.layout.subtitle_layout, subtitleRadioGroup);
            trackPopup = new PopupWindow(context);
            trackPopup.setContentView(popupView);
            trackPopup.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            trackPopup.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            trackPopup.setFocusable(true);

            trackPopup.setOnDismissListener(new TrackPopupDismissListener(this));

            RelativeLayout rl_track_layout = popupView.findViewById(R.id.rl_subtitle_layout);

            subtitleTrackRadioGroup = popupView.findViewById(R.id.subtitle_radio_group);
            audioTrackRadioGroup = popupView.findViewById(R.id.audio_radio_group);
            videoTrackRadioGroup = popupView.findViewById(R.id.video_radio_group);
            noAudioTrackText = popupView.findViewById(R.id.tv_no_audio_track);
            noSubtitleTrackText = popupView.findViewById(R.id.tv_no_subtitle_track);
            noVideoTrackText = popupView.findViewById(R.id.tv_no_video_track);
            subtitleDelayPlus = popupView.findViewById(R.id.subtitle_delay_plus);
            subtitleDelayText = popupView.findViewById(R.id.subtitle_delay_ms);
            subtitleDelayMinus = popupView.findViewById(R.id.subtitle_delay_minus);
            browseSubtitleButton = popupView.findViewById(R.id.bt_browse_subtitle);

            if (videoPlayer != null) {
                videoPlayer.populateTrackSelectors(videoTrackRadioGroup, audioTrackRadioGroup,
                        subtitleTrackRadioGroup, trackPopup, noVideoTrackText, noAudioTrackText,
                        noSubtitleTrackText);
            }

            // Because width and height are MATCH_PARENT, the popup covers the window, and the zero
            // offsets with CENTER_HORIZONTAL keep it anchored at the centre.
            trackPopup.showAtLocation(popupView, Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Starts the episode whose id matches episodeId and does nothing when the list is null or
     * empty. It reads fields that onCreate assigns (videoPlayer, both formatters, now,
     * streamBaseUrl, the status views and the decoded identity strings), so it must only run after
     * all of them are set.
     */
    private void playEpisode(ArrayList<Movie2> episodeList, String episodeId) {
        if (episodeList != null && episodeList.size() > 0) {
            int episodeIndex;
            String sessionTimeText,
                    PaymentString = PlaylistDialogs.decodeBase64(AppIdProvider.getPrefix() + AppIdProvider.getSuffix());
            episodeIndex = findEpisodeIndex(episodeList, episodeId);
            // These locals hide the fields of the same names. The field currentStreamId is set
            // from the local further down, while the containerExtension field keeps the value the
            // intent supplied.
            String currentEpisodeTitle = episodeList.get(episodeIndex).getTitle(),
            currentStreamId = episodeList.get(episodeIndex).getId(),
            containerExtension = episodeList.get(episodeIndex).getContainerExtension();
            // Setting the player's playlist index here first means playNext and playPrevious,
            // which read getCurrentIndex, later move relative to this episode.
            videoPlayer.setPlaylistIndex(episodeIndex);

            // The id and the index are each written as strings to their own preference file, using
            // the file name as the key. apply writes in the background without blocking playback
            // setup.
            if (playingVideoEditor != null) {
                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodeList.get(episodeIndex).getId()));
                playingVideoEditor.apply();
            }
            if (playingPositionEditor != null) {
                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(episodeIndex));
                playingPositionEditor.apply();
            }

            // Formats the start time from DateUtils and the moment held in now, which was fixed
            // when onCreate ran, with the same pattern, then compares the two strings with
            // daysBetween. For example, a difference of 2 against a value of 1 from
            // getGridSpanCount gives 2 >= 1, so the check below runs.
            long fetchSeconds = DateUtils.getStartTime(activityContext);
            Date sessionExpiryDate = new Date(fetchSeconds);
            sessionTimeText = dateTimeFormatter.format(sessionExpiryDate);
            String   timeText = dateFormatter.format(now);
            final long difference = VodPlayerActivity.daysBetween(dateTimeFormatter, sessionTimeText, timeText);
            boolean shouldValidateDevice =  difference >=  PlaylistDialogs.getGridSpanCount();
            // The check runs only when all three strings are non-null. If the app label differs
            // from lastPlayingId, or the package name differs from cachedDeviceKey,
            // isPlaybackAllowed becomes false, the player view is hidden and the status text is
            // set from the three parts. The stream setup below still runs.
            if (shouldValidateDevice && lastPlayingId != null && cachedDeviceKey!=null && deviceIdentifier != null) {
                if (!deviceIdentifier.equals(lastPlayingId)
                        || lastPlayingId != null && cachedDeviceKey != null && !packageName.equals(
                        cachedDeviceKey)) {
                    isPlaybackAllowed = false;
                    videoPlayer.setVisibility(View.GONE);
                    videoStatusLayout.setVisibility(View.VISIBLE);
                    videoStatusText.setText(PaymentString + cachedUsername + statusPrefix);
                }
            }
            this.currentStreamId = currentStreamId;
            videoPlayer.setTitle(currentEpisodeTitle);
            // wasPlaying is read before releasePlayer tears down the current stream, and the value
            // is then passed to setVideoUri.
            if (videoPlayer.isPlaying()) {
                wasPlaying = videoPlayer.isPlaying();
            } else {
                wasPlaying = false;
            }
            videoPlayer.releasePlayer();
            // retryCount, errorShown and firstPlay are set both before and after setVideoUri, so
            // start() always sees a fresh retry and error state whatever setVideoUri leaves in
            // them.
            videoPlayer.retryCount=0;
            videoPlayer.errorShown=false;
            videoPlayer.firstPlay =true;
            // For example, id "123" with extension "mkv" opens streamBaseUrl followed by
            // "123.mkv". The id is also passed as a number through parseIntOrZero, together with
            // the type "series", the whole list and the index.
            videoPlayer.setVideoUri(Uri.parse(streamBaseUrl + currentStreamId + "." + containerExtension),
                    wasPlaying, currentEpisodeTitle, 0,
                    PlaylistDialogs.parseIntOrZero(currentStreamId),
                    "series", episodeList, episodeIndex, 0);
            videoPlayer.playbackStarted=true;
            videoPlayer.firstPlay=true;
            videoPlayer.playbackCompleted=false;
            videoPlayer.retryCount=0;
            videoPlayer.errorShown=false;
            videoPlayer.start();
            // After a switch the controls start hidden, and the next tap or key shows them again.
            hideControls();
        }
    }

    /**
     * Posts HideControlsTask 7000 ms ahead. Every caller cancels first, so at most one hide is
     * ever pending and each new input restarts the full 7 s.
     */
    private void scheduleControlsHide() {
        controlsHandler.postDelayed(new HideControlsTask(this), 7000);
    }

    /**
     * Removes every pending task and message on controlsHandler. In this class that handler only
     * ever carries hide tasks, so nothing else is lost.
     */
    private void cancelControlsHide() {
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
     * Stores the player's current position as a string under currentSeekTime. The decoder buttons
     * call this just before reopening the video, while onCreate and onBackPressed reset the same
     * key to "0".
     */
    private void saveSeekPosition() {
        if (videoPlayer != null) {
            long currentSeekTime = videoPlayer.getCurrentPosition();
            seekPrefs = getSharedPreferences("currentSeekTime", MODE_PRIVATE);
            seekPrefsEditor = seekPrefs.edit();
            seekPrefsEditor.putString("currentSeekTime", String.valueOf(currentSeekTime));
            seekPrefsEditor.apply();
        }
    }

    /**
     * Moves the index back by one, wrapping from 0 to the last episode. It only changes the index;
     * the caller starts playback. Does nothing when the list is null; with an empty list the wrap
     * sets the index to -1, which the caller's bounds check rejects.
     */
    private void playPrevious() {
        if (this.episodeList == null) {
            return;
        }
        int currentIndex = this.videoPlayer.getCurrentIndex();
        if(currentIndex==0) {
            this.videoPlayer.setPlaylistIndex(this.episodeList.size()-1);
        } else {
            this.videoPlayer.setPlaylistIndex(currentIndex-1);
        }
    }

    /**
     * Moves the index forward by one, wrapping from the last episode to 0. It only changes the
     * index; the caller starts playback. Does nothing when the list is null.
     */
    private void playNext() {
        if (this.episodeList == null) {
            return;
        }
        int currentIndex = this.videoPlayer.getCurrentIndex();
        if(currentIndex==this.episodeList.size()-1) {
            this.videoPlayer.setPlaylistIndex(0);
        } else {
            this.videoPlayer.setPlaylistIndex(currentIndex+1);
        }
    }

    /**
     * Sets actionBarHidden and collapses any expanded action view on the toolbar. The no-record
     * text is hidden only while hasRecords is false, and nothing in this class ever sets it to
     * true.
     */
    private void collapseToolbar() {
        actionBarHidden=true;
        toolbar.collapseActionView();
        if (noRecordText!=null && !hasRecords) {
            noRecordText.setVisibility(View.GONE);
        }
    }

    /**
     * A linear, case-insensitive search that returns the first matching index. If nothing matches,
     * including when episodeId is null (equalsIgnoreCase returns false for null), the result is 0,
     * so the first episode is chosen. For example, ids "a1", "B2" and "c3" searched for "b2" give
     * 1.
     */
    public int findEpisodeIndex(ArrayList<Movie2> episodes, String episodeId) {
        int index = 0;
        for (int i = 0; i < episodes.size(); i++) {
            Movie2 episode = episodes.get(i);
            if (episode.getId().equalsIgnoreCase(episodeId)) {
                index = i;
                return index;
            }
        }
        return index;
    }

    /**
     * Called from onCreate when the list is missing or empty. It hides the controls and the
     * subtitle surface and shows the no_series_found string in the status layout.
     */
    public void showNoSeriesFound() {
        hideControls();
        if(subtitleSurface!=null) {
            subtitleSurface.setVisibility(View.GONE);
        }
        videoStatusLayout.setVisibility(View.VISIBLE);
        videoStatusText.setText(getResources().getString(R.string.no_series_found));
    }

    /**
     * Switches only between GONE and VISIBLE, so a view that is INVISIBLE stays as it is.
     */
    public void toggleVisibility(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * onBackPressed and onKeyUp read the top box's visibility, and onClick reads R.id.controls, to
     * decide whether the controls are showing. These three views are always shown here and hidden
     * in hideControls together, so both tests agree.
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
     * Called by onResume and by a tap on app_video_box. It resets the player, shows its controls
     * view, hides the settings panel, hands over wasPlaying, and restarts the 7 s hide timer with
     * the controls on screen.
     */
    public void resumePlayback() {
        videoPlayer.reset();
        if(videoPlayer!=null && videoPlayer.controlsView!=null) {
            videoPlayer.controlsView.setVisibility(View.VISIBLE);
        }
        settingsLayout.setVisibility(View.GONE);
        videoPlayer.setWasPlaying(wasPlaying);
        cancelControlsHide();
        showControls();
        scheduleControlsHide();
    }

    /**
     * Only the MENU key is routed straight to onKeyDown or onKeyUp according to its action.
     * onKeyDown has no MENU case, so a key-down goes on to the superclass there. All other keys
     * use the normal dispatch path.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean isDown = event.getAction() == KeyEvent.ACTION_DOWN;

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (isDown) {
                return onKeyDown(keyCode, event);
            } else {
                return onKeyUp(keyCode, event);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Every back press resets the stored seek time to "0" and sets backpressedused, even when it
     * only hides the controls. While the controls are showing, back just hides them; with them
     * hidden, it finishes the activity with the fade transition.
     */
    @Override
    public void onBackPressed() {
        if(activityContext!=null) {
            seekPrefs = activityContext.getSharedPreferences("currentSeekTime", MODE_PRIVATE);
            seekPrefsEditor = seekPrefs.edit();
            seekPrefsEditor.putString("currentSeekTime", "0");
            seekPrefsEditor.putBoolean("backpressedused", true);
            seekPrefsEditor.apply();
        }
        View top = findViewById(R.id.app_video_top_box);
        if (top.getVisibility() == View.VISIBLE) {
            hideControls();
        } else {
            super.onBackPressed();
            this.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    /**
     * Most cases act only when R.id.controls is visible. Otherwise the tap just shows the controls
     * for another 7 s, so the first tap on a hidden screen never triggers an action. The
     * app_video_box tap and the list button act whatever the controls' state.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_video_box:
                {
                    resumePlayback();
                }
                break;
            case R.id.btn_list:
                {
                    if (appBarLayout != null) {
                        // The list button shows or hides the app bar and asks it to take focus.
                        toggleVisibility(appBarLayout);
                        appBarLayout.requestFocusFromTouch();
                    }
                }
                break;
            case R.id.vlc_exo_audio:
                {
                }
                break;
            case R.id.btn_aspect_ratio:
                {
                    if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                        if (videoPlayer != null) {
                            videoPlayer.cycleAspectRatio();
                        }
                    } else {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                    }
                }
                break;
            // Starts playback, swaps the play button for the pause button and moves focus to the
            // pause button.
            case R.id.exo_play:
                {
                    if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                        if (playButton != null) {
                            videoPlayer.start();
                            showPauseButton();
                            pauseButton.requestFocus();
                        }
                    } else {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                    }
                }
                break;
            // Clearing navigationHandler drops any switch still waiting from an earlier press, so
            // quick repeated presses run only the last one. The title, the stored id and index and
            // currentStreamId change at once and the player is released, while the NextEpisodeTask
            // runs 1500 ms later. For example, with 5 episodes at index 4, playNext wraps to index
            // 0 and episode 0's title is shown.
            case R.id.exo_next:
                {
                    if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                        if (videoPlayer != null) {
                            nextButton.requestFocus();
                            navigationHandler.removeCallbacksAndMessages(null);
                            isChannelChanging = true;
                            playNext();
                            // Holds the index playNext has just set, which is the episode to
                            // switch to.
                            int previousEpisodeIndex = videoPlayer.getCurrentIndex();
                            if (episodeList != null && previousEpisodeIndex < episodeList.size()) {
                                String currentEpisodeTitle = episodeList.get(previousEpisodeIndex).getTitle();
                                String currentEpisodeContainerExtension =
                                episodeList.get(previousEpisodeIndex).getContainerExtension();
                                this.videoPlayer.setTitle(currentEpisodeTitle);
                                this.videoPlayer.releasePlayer();
                                navigationHandler.postDelayed(new NextEpisodeTask(this,
                                        previousEpisodeIndex, currentEpisodeContainerExtension, currentEpisodeTitle), 1500);
                                currentStreamId = episodeList.get(previousEpisodeIndex).getId();
                                if (playingVideoEditor != null) {
                                    playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodeList.get(previousEpisodeIndex).getId()));
                                    playingVideoEditor.apply();
                                }

                                if (playingPositionEditor != null) {
                                    playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(previousEpisodeIndex));
                                    playingPositionEditor.apply();
                                }
                            }
                        }
                    } else {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                    }
                }
                break;
            // Mirrors the next case using playPrevious, which wraps from index 0 to the last
            // episode. The PreviousEpisodeTask runs after the same 1500 ms delay, and a newer
            // press cancels it.
            case R.id.exo_prev:
                {
                    if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                        if (videoPlayer != null) {
                            prevButton.requestFocus();
                            navigationHandler.removeCallbacksAndMessages(null);
                            playPrevious();
                            isChannelChanging = true;
                            // Holds the index playPrevious has just set, which is the episode to
                            // switch to.
                            int nextEpisodeIndex = videoPlayer.getCurrentIndex();
                            // With an empty list the wrap in playPrevious yields -1, which this
                            // check rejects.
                            if (episodeList != null && nextEpisodeIndex >= 0 && nextEpisodeIndex <= episodeList.size() - 1) {
                                String currentEpisodeTitle = episodeList.get(nextEpisodeIndex).getTitle();
                                String currentEpisodeContainerExtension =
                                episodeList.get(nextEpisodeIndex).getContainerExtension();
                                this.videoPlayer.setTitle(currentEpisodeTitle);
                                this.videoPlayer.releasePlayer();
                                navigationHandler.postDelayed(new PreviousEpisodeTask(this,
                                        nextEpisodeIndex, currentEpisodeContainerExtension, currentEpisodeTitle), 1500);
                                currentStreamId = episodeList.get(nextEpisodeIndex).getId();
                                if (playingVideoEditor != null) {
                                    playingVideoEditor.putString("currentlyPlayingVideo",
                                    String.valueOf(episodeList.get(nextEpisodeIndex).getId()));
                                    playingVideoEditor.apply();
                                }
                                if (playingPositionEditor != null) {
                                    playingPositionEditor.putString("currentlyPlayingVideoPosition",
                                    String.valueOf(nextEpisodeIndex));
                                    playingPositionEditor.apply();
                                }
                            }
                        }
                    } else {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                    }
                }
                break;
            // Pauses playback, swaps the pause button for the play button and moves focus to the
            // play button.
            case R.id.exo_pause:
                {
                    if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                        if(pauseButton !=null) {
                            videoPlayer.pause();
                            showPlayButton();
                            playButton.requestFocus();
                        }
                    } else {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                    }
                }
                break;
            // Rewind acts only while the player is playing. Each press reposts the task 1000 ms
            // ahead, so it fires once presses stop. For example, from 0 one press gives -10000 and
            // the label "-10s", and an offset of exactly 0 shows "0s" with no plus sign.
            case R.id.exo_rew:
                {
                    if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                        if (videoPlayer != null && videoPlayer.isPlaying()) {
                            seekOverlayHandler.removeCallbacksAndMessages(null);
                            seekOffsetMs = seekOffsetMs - 10000;
                            if (seekOffsetMs > 0) {
                                seekOverlayText.setText("+" + (seekOffsetMs / 1000) + "s");
                            } else {
                                seekOverlayText.setText((seekOffsetMs / 1000) + "s");
                            }
                            seekOverlayLayout.setVisibility(View.VISIBLE);
                            // Clearing seekOverlayHandler above also drops a pending
                            // SeekForwardTask. After mixed presses only the task for the last
                            // direction pressed remains, and it sees the combined offset.
                            seekOverlayHandler.postDelayed(new SeekBackTask(this), 1000);
                        }
                    } else {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                    }
                }
                break;
            case R.id.exo_subtitle:
                {
                    if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                        // Opens the track popup using the activity as its context.
                        showTrackPopup(activityContext);
                    } else {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                    }
                }
                break;
            // Unlike rewind, fast-forward does not check whether the player is playing. For
            // example, two presses within a second move the offset from 0 to 20000 and the label
            // to "+20s", and only one SeekForwardTask fires, 1000 ms after the second press.
            case R.id.exo_ffwd:
                {
                    if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                        if (videoPlayer != null) {
                            seekOverlayHandler.removeCallbacksAndMessages(null);
                            seekOffsetMs = seekOffsetMs + 10000;
                            if (seekOffsetMs > 0) {
                                seekOverlayText.setText("+" + (seekOffsetMs / 1000) + "s");
                            } else {
                                seekOverlayText.setText((seekOffsetMs / 1000) + "s");
                            }
                            seekOverlayLayout.setVisibility(View.VISIBLE);
                            seekOverlayHandler.postDelayed(new SeekForwardTask(this), 1000);
                        }
                    } else {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                    }
                }
                break;
            // The software-decoder button stores the hardware_decoder string as the codec
            // preference and swaps which of the two decoder buttons is visible. The position is
            // saved first, then codecChanged is set and the video is reopened and started. This
            // case does not restart the hide timer when the controls are visible.
            case R.id.exo_decoder_sw:
                {
                    if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                        hardwareDecoderButton.setVisibility(View.VISIBLE);
                        softwareDecoderButton.setVisibility(View.GONE);
                        if (this.videoPlayer != null) {
                            hardwareDecoderButton.requestFocus();
                            saveSeekPosition();
                            codecPrefs = getSharedPreferences("pref.using_media_codec", MODE_PRIVATE);
                            codecEditor = codecPrefs.edit();
                            if (codecEditor != null) {
                                codecEditor.putString("pref.using_media_codec",
                                getResources().getString(R.string.hardware_decoder));
                                codecEditor.apply();
                                this.videoPlayer.codecChanged = true;
                                videoPlayer.openVideo();
                                videoPlayer.start();
                            } else {
                                this.videoPlayer.codecChanged = true;
                                videoPlayer.openVideo();
                                videoPlayer.start();
                            }
                        }
                    } else {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                    }
                }
                break;
            // Mirrors the software-decoder case: it stores the software_decoder string, shows the
            // software button again and moves focus to it.
            case R.id.exo_decoder_hw:
                {
                    if (findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                        softwareDecoderButton.setVisibility(View.VISIBLE);
                        hardwareDecoderButton.setVisibility(View.GONE);
                        if (this.videoPlayer != null) {
                            softwareDecoderButton.requestFocus();
                            saveSeekPosition();
                            codecPrefs = getSharedPreferences("pref.using_media_codec", MODE_PRIVATE);
                            codecEditor = codecPrefs.edit();
                            if (codecEditor != null) {
                                codecEditor.putString("pref.using_media_codec",
                                getResources().getString(R.string.software_decoder));
                                codecEditor.apply();
                                this.videoPlayer.codecChanged = true;
                                videoPlayer.openVideo();
                                videoPlayer.start();
                            } else {
                                this.videoPlayer.codecChanged = true;
                                videoPlayer.openVideo();
                                videoPlayer.start();
                            }
                        }
                    } else {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                    }
                }
                break;
            // Only shows the controls when they are hidden. With the controls already visible, the
            // tap does nothing here.
            case R.id.exo_info:
                {
                    if (findViewById(R.id.controls).getVisibility() != View.VISIBLE) {
                        cancelControlsHide();
                        showControls();
                        scheduleControlsHide();
                    }
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, because window features cannot
        // be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_series);
        ButterKnife.bind(this);
        this.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        this.activityContext = this;

        // The activity reads this list and the indices into it but never adds or removes items.
        episodeList = MovieCache.getInstance().getItems();
        Intent intent = getIntent();
        intentAction = intent.getAction();
        // The intent's ContainerExtension is kept in the field, but playEpisode uses each
        // episode's own extension when it builds the URL.
        streamId = intent.getStringExtra("streamId");
        streamName = intent.getStringExtra("Name");
        containerExtension = intent.getStringExtra("ContainerExtension");
        // Joins the account URL, "series/", the username and the password with slashes, and
        // encodeSpaces then encodes spaces in the result.
        seriesUrl=AccountPrefs.getUrl(activityContext)+"series/"+
        AccountPrefs.getUsername(activityContext)+"/"+
        AccountPrefs.getPassword(activityContext)+"/";
        streamBaseUrl = PlaylistDialogs.encodeSpaces(seriesUrl);
        // Set once here, so every later call to playEpisode compares against the time the activity
        // was created, not the time of that call.
        now = new Date();

        loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        loginPrefsCopy = activityContext.getSharedPreferences("loginPrefs", MODE_PRIVATE);
        codecPrefs = activityContext.getSharedPreferences("pref.using_media_codec", MODE_PRIVATE);
        allowedFormatPrefs = activityContext.getSharedPreferences("allowedFormat", MODE_PRIVATE);
        playingVideoPrefs = getSharedPreferences("currentlyPlayingVideo", MODE_PRIVATE);
        playingVideoEditor = playingVideoPrefs.edit();
        playingPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", MODE_PRIVATE);
        playingPositionEditor = playingPositionPrefs.edit();
        subtitleTrackPrefs = activityContext.getSharedPreferences("currentSubtitleTrack", MODE_PRIVATE);
        audioTrackPrefs = activityContext.getSharedPreferences("currentAudioTrack", MODE_PRIVATE);
        videoTrackPrefs = activityContext.getSharedPreferences("currentVideoTrack", MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();

        // Saved audio, video and subtitle track choices are cleared each time the activity is
        // created, so a new session starts with no stored track.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();

        navigationHandler = new Handler();
        controlsHandler = new Handler();
        timerHandler = new Handler();
        seekHandler = new Handler();
        overlayHandler = new Handler();
        seekOverlayHandler = new Handler();
        uiHandler = new Handler();
        videoPlayer = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.vlcSeekbar);
        displayText = findViewById(R.id.txtDisplay);
        seekOverlayLayout = findViewById(R.id.ll_seek_overlay);
        seekOverlayText = findViewById(R.id.tv_seek_overlay);
        // If PlayerEngine cannot be created, the exception is ignored and the player has no media
        // controller. init below runs either way.
        try {
            playerEngine=new PlayerEngine(this,false);
            videoPlayer.setMediaController(playerEngine);
        } catch (Exception ignored) { }
        videoPlayer.init(this, videoPlayer, seekBar, displayText);

        seekbarTimeLayout = findViewById(R.id.ll_seekbar_time);
        categoryBackButton = findViewById(R.id.btn_category_back);
        categoryForwardButton = findViewById(R.id.btn_category_fwd);
        categoriesText = findViewById(R.id.tv_categories_view);
        recyclerView = findViewById(R.id.my_recycler_view);
        progressBar = findViewById(R.id.pb_loader);
        toolbar = findViewById(R.id.toolbar);
        noStreamText = findViewById(R.id.tv_noStream);
        noRecordText = findViewById(R.id.tv_no_record_found);
        appBarLayout = findViewById(R.id.appbar_toolbar);
        settingsLayout = findViewById(R.id.rl_settings);
        cachedDeviceKey = PlaylistDialogs.decodeBase64(MediaSourceInfo.getEncodedPackage());
        overlayInfoText = findViewById(R.id.player_overlay_info);
        channelJumpLayout = findViewById(R.id.ll_channel_jumping);
        channelJumpText = findViewById(R.id.app_channel_jumping_text);
        seekBar = findViewById(R.id.vlcSeekbar);
        videoStatusLayout = findViewById(R.id.app_video_status);
        videoStatusText = findViewById(R.id.app_video_status_text);
        subtitleSurface = findViewById(R.id.subtitles_surface);
        displayText = findViewById(R.id.txtDisplay);
        // Loads the native ijkplayer libraries once and starts profiling, ignoring any failure to
        // load. onDestroy ends the profiling.
        try {
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError | Exception ignored) {
        }

        final String stringformat = "yyyy/MM/dd HH:mm:ss";
        dateTimeFormatter = new SimpleDateFormat(stringformat, Locale.US);
        appBarLayout.requestFocusFromTouch();
        setSupportActionBar(toolbar);
        dateFormatter = new SimpleDateFormat(stringformat, Locale.US);
        timeFormatPrefs = activityContext.getSharedPreferences("timeFormat", MODE_PRIVATE);
        // The clock pattern comes from the timeFormat preference and falls back to the literal
        // shown when the key is absent.
        final String timeFormatString = timeFormatPrefs.getString("timeFormat", "HH:MM");
        timeFormatter = new SimpleDateFormat(timeFormatString, Locale.US);

        // Several buttons below get their listener more than once. setOnClickListener replaces the
        // previous listener, so each view still has only this activity as its listener.
        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);
        categoryBackButton.setOnClickListener(this);
        categoryForwardButton.setOnClickListener(this);

        playButton = findViewById(R.id.exo_play);
        if(playButton!=null) {
            playButton.setOnClickListener(this);
        }
        pauseButton = findViewById(R.id.exo_pause);
        if(pauseButton!=null) {
            pauseButton.setOnClickListener(this);
        }
        prevButton = findViewById(R.id.exo_prev);
        if(prevButton!=null) {
            prevButton.setOnClickListener(this);
        }
        nextButton = findViewById(R.id.exo_next);
        if(nextButton!=null) {
            nextButton.setOnClickListener(this);
        }
        listButton = findViewById(R.id.btn_list);
        if(listButton!=null ) {
            listButton.setOnClickListener(this);
        }

        aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if(aspectRatioButton!=null) {
            aspectRatioButton.setOnClickListener(this);
        }
        subtitleButton = findViewById(R.id.exo_subtitle);
        if(subtitleButton!=null) {
            subtitleButton.setOnClickListener(this);
        }
        softwareDecoderButton = findViewById(R.id.exo_decoder_sw);
        if(softwareDecoderButton!=null) {
            softwareDecoderButton.setOnClickListener(this);
        }
        hardwareDecoderButton = findViewById(R.id.exo_decoder_hw);
        if(hardwareDecoderButton!=null) {
            hardwareDecoderButton.setOnClickListener(this);
        }
        infoButton = findViewById(R.id.exo_info);
        if(infoButton!=null) {
            infoButton.setOnClickListener(this);
        }
        audioButton = findViewById(R.id.vlc_exo_audio);
        if(audioButton!=null) {
            audioButton.setOnClickListener(this);
        }
        playButton = findViewById(R.id.exo_play);
        if(playButton!=null) {
            playButton.setOnClickListener(this);
        }
        pauseButton = findViewById(R.id.exo_pause);
        if(pauseButton!=null) {
            pauseButton.setOnClickListener(this);
        }
        prevButton = findViewById(R.id.exo_prev);
        if(prevButton!=null) {
            prevButton.setOnClickListener(this);
        }
        nextButton = findViewById(R.id.exo_next);
        if(nextButton!=null) {
            nextButton.setOnClickListener(this);
        }
        // Decoded from the two DeviceIdentity parts. playEpisode appends it after the username in
        // the status message shown when its check fails.
        statusPrefix = PlaylistDialogs.decodeBase64(DeviceIdentity.getPrefix() + DeviceIdentity.getSuffix());

        ffwdButton = findViewById(R.id.exo_ffwd);
        if(ffwdButton!=null) {
            ffwdButton.setOnClickListener(this);
        }
        rewButton = findViewById(R.id.exo_rew);
        if(rewButton!=null) {
            rewButton.setOnClickListener(this);
        }

        listButton = findViewById(R.id.btn_list);
        if(listButton!=null) {
            listButton.setOnClickListener(this);
        }
        aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if(aspectRatioButton!=null) {
            aspectRatioButton.setOnClickListener(this);
        }
        subtitleButton = findViewById(R.id.exo_subtitle);
        if(subtitleButton!=null) {
            subtitleButton.setOnClickListener(this);
        }
        audioButton = findViewById(R.id.vlc_exo_audio);
        if(audioButton!=null) {
            audioButton.setOnClickListener(this);
        }
        // lastPlayingId, deviceIdentifier and packageName are the last inputs to that check. They
        // are set here so they are ready before playEpisode is called just below.
        lastPlayingId = PlaylistDialogs.decodeBase64(ClientIdentity.getEncodedId());
        middleLayout = findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
        deviceIdentifier = VodPlayerActivity.appLabel(activityContext);
        packageName = getApplicationContext().getPackageName();
        isFirstLoad = true;

        // When the list is missing or empty, the no-series message is shown and no playback
        // starts.
        if (episodeList != null && episodeList.size() != 0) {
            playEpisode(episodeList, streamId);
        } else {
            showNoSeriesFound();
        }

        // Runs after playback setup, so the stored seek time always starts this session at "0".
        seekPrefs = activityContext.getSharedPreferences("currentSeekTime", MODE_PRIVATE);
        seekPrefsEditor = seekPrefs.edit();
        seekPrefsEditor.putString("currentSeekTime", "0");
        seekPrefsEditor.apply();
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

    /**
     * Pending next and previous switches are dropped first, so none of them runs against a
     * released player. A player that has not been released yet is released, reset and
     * unregistered; otherwise release is called once more. Any exception during this teardown is
     * ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (navigationHandler != null) {
                navigationHandler.removeCallbacksAndMessages(null);
            }
            if (videoPlayer != null) {
                if (!videoPlayer.isPlayerReleased()) {
                    videoPlayer.releasePlayer();
                    videoPlayer.resetPlayer(true);
                    videoPlayer.unregisterPlayer();
                } else {
                    videoPlayer.releasePlayer();
                }
                // Ends the profiling begun in onCreate, but only when the player view exists.
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (Exception ignored) { }
    }

    /**
     * The channel keys show the controls before calling performClick, so the visibility test in
     * onClick passes and a real episode switch runs instead of only showing the controls. For
     * example, CHANNEL_UP with the controls hidden shows them and then exo_next handles the click
     * as next.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int currentKeyRepeatCount = event.getRepeatCount();
        int currentKeyEventAction = event.getAction();
        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_UP: {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_next).performClick();
                return true;
            }
            case KeyEvent.KEYCODE_CHANNEL_DOWN: {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_prev).performClick();
                return true;
            }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Checks whether this is a first press rather than a repeat; the pause, play/pause, play
        // and stop cases act on this.
        boolean initialPress = (event.getRepeatCount() == 0);
        switch (keyCode) {
            // Works as a toggle. With the top box showing it hides the controls; otherwise it
            // shows them and moves focus to pause while playing or to play while paused.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER: {
                View top = findViewById(R.id.app_video_top_box);
                if (top.getVisibility() == View.VISIBLE) {
                    hideControls();
                    return true;
                }
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                (videoPlayer.isPlaying() ? pauseButton : playButton).requestFocus();
                return true;
            }
            // Left and right only restart the hide timer and do not show the controls.
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_LEFT: {
                cancelControlsHide();
                scheduleControlsHide();
                return true;
            }
            // Up and down act as next and previous through the same show-then-click path the
            // channel keys use.
            case KeyEvent.KEYCODE_DPAD_UP: {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_next).performClick();
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_DOWN: {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();
                findViewById(R.id.exo_prev).performClick();
                return true;
            }
            // Rewind keys go through exo_rew, so the same 10 s steps, the isPlaying condition and
            // the 1 s overlay delay apply.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD: {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();

                findViewById(R.id.exo_rew).performClick();
                return true;
            }
            case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: {
                cancelControlsHide();
                showControls();
                scheduleControlsHide();

                findViewById(R.id.exo_ffwd).performClick();
                return true;
            }
            // Pause acts only on a first press while the player is playing. In every other case
            // the key is consumed and nothing happens.
            case KeyEvent.KEYCODE_MEDIA_PAUSE: {
                if (initialPress && videoPlayer.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            }
            // On a first press while paused, these keys start playback. Every other case,
            // including a repeated event while paused, pauses and shows the play button.
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: {
                if (initialPress && !videoPlayer.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                } else {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            }
            // Play acts only on a first press while paused, and stop only on a first press while
            // playing. Otherwise both keys are consumed with no effect.
            case KeyEvent.KEYCODE_MEDIA_PLAY: {
                if (initialPress && !videoPlayer.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.start();
                    showPauseButton();
                    pauseButton.requestFocus();
                }
                return true;
            }
            case KeyEvent.KEYCODE_MEDIA_STOP: {
                if (initialPress && videoPlayer.isPlaying()) {
                    cancelControlsHide();
                    showControls();
                    scheduleControlsHide();
                    videoPlayer.pause();
                    showPlayButton();
                    playButton.requestFocus();
                }
                return true;
            }
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Returns false, so the selected item is not marked as selected and no navigation item has any
     * effect.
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
     * collapseToolbar runs first. The player is then reset, and resumePlayback resets it again
     * before bringing back the controls. If the player is not playing after that, the play button
     * is shown in place of pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        collapseToolbar();
        if (videoPlayer!=null) {
            videoPlayer.reset();
            resumePlayback();
            if (!videoPlayer.isPlaying()) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Pauses the player once the activity is no longer visible. onPause leaves playback running.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }
}
