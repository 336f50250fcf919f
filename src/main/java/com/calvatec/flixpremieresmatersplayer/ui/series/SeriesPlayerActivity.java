/*
 * Plays the episodes of one series in full screen on a VideoPlayerView, using an episode list
 * taken from MovieListCache. onCreate reads the intent extras, opens the SharedPreferences stores,
 * builds the stream base URL from the saved account and wires every control to onClick. It then
 * either plays the requested episode through playEpisode or shows a "no series" message. Buttons
 * and remote keys both end up in onClick. Next and previous move the index held by the video view
 * and open the new episode 1.5 s later. Forward and rewind add up a seek offset that is applied 1
 * s after the last press, and the controls auto-hide through hideHandler 7 s after the last
 * interaction.
 */
package com.calvatec.flixpremieresmatersplayer.ui.series;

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
import com.calvatec.flixpremieresmatersplayer.player.controls.AppKeyProvider;
import com.calvatec.flixpremieresmatersplayer.player.controls.AppKeyProvider2;
import com.calvatec.flixpremieresmatersplayer.player.controls.ClockSource;
import com.calvatec.flixpremieresmatersplayer.player.controls.DeviceIdProvider;
import com.calvatec.flixpremieresmatersplayer.player.controls.PlaybackControls;
import com.calvatec.flixpremieresmatersplayer.player.controls.PlayerKeyProvider;
import com.calvatec.flixpremieresmatersplayer.player.controls.VideoPlayerView;
import com.calvatec.flixpremieresmatersplayer.database.AccountPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.MovieListCache;
import com.calvatec.flixpremieresmatersplayer.model.Movie2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Serves as its own click listener for every control and as the navigation and surface callback.
 * The playing episode's position in the list lives in videoView (getCurrentIndex and
 * setCurrentIndex), not in this class.
 */
public class SeriesPlayerActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback, View.OnClickListener
{
    /**
     * Filled in onCreate by Base64-decoding values from the provider classes. deviceToken is used
     * only in the status text that playEpisode may show. serverDate and deviceKey are only
     * compared there.
     */
    String deviceToken,serverDate,deviceKey;
    /**
     * Static, so it keeps its value across instances. onCreate sets it from
     * VodPlayerActivity.getAppName before the first playEpisode call, which compares it with
     * serverDate.
     */
    private static String sessionHash;
    private static boolean initialized;
    private static boolean pendingResume,pendingRestore;
    /**
     * seriesBaseUrl is the account URL followed by "series/<user>/<pass>/". currentStreamId is
     * updated to the playing episode's id on every episode change.
     */
    public String seriesBaseUrl,currentStreamId;
    private PlaybackControls mediaController;
    public RelativeLayout middleLayout;
    public LinearLayout seekbarTimeLayout;
    boolean buffering=false,controlsShown=true,toolbarCollapsed=false;
    boolean toolbarExpanded=false;
    /**
     * wasPlaying records whether the player was set to play when an episode switch began, and
     * openVideo and restartPlayback receive that value. episodeChanging is set to true by the next
     * and previous buttons.
     */
    public boolean controlsEnabled=true,autoHide=true,allowFocus=true,wasPlaying=false,episodeChanging=false,userPaused=false,autoPlay=true;
    VideoPlayerView videoView;
    SurfaceView subtitleSurface;
    public Context appContext;
    private PopupWindow subtitlePopup;
    SeekBar seekBar;
    TextView noAudioTrackText,
            noSubtitleTrackText,
            noVideoTrackText,
            noStreamText,
            noRecordText,
            subtitleDelayText,
            channelJumpText;
    private TextView overlayInfoText;
    TextView seekOverlayText;
    View subtitleDelayPlus,
            subtitleDelayMinus;
    public View ffwdButton,
            rewButton;
    public View playButton,
            pauseButton,
            nextButton,
            prevButton,listButton,
            aspectRatioButton,
            subtitleButton,
            audioButton,
            swDecoderButton,
            hwDecoderButton,
            infoButton;
    AppBarLayout appBarLayout;
    RelativeLayout settingsLayout;
    LinearLayout statusLayout,
            channelJumpLayout,
            seekOverlayLayout;
    RecyclerView episodeList;
    SharedPreferences.Editor audioTrackEditor,
            videoTrackEditor,
            subtitleTrackEditor,
            mediaCodecEditor;
    private SharedPreferences.Editor playingVideoEditor,
            playingPositionEditor,
            seekEditor;
    private SharedPreferences loginPrefs,
            appLoginPrefs,
            mediaCodecPrefs,
            allowedFormatPrefs,
            playingVideoPrefs,
            playingPositionPrefs,
            subtitleTrackPrefs,
            audioTrackPrefs,
            videoTrackPrefs,
            seekPrefs;
    String statusSuffix;
    Button    subtitleBrowseButton;
    /**
     * seriesBaseUrl after AppUtils.encodeSpaces. Each stream URL is this plus the episode id, a
     * dot and the container extension. For example, id "123" with "mkv" gives "<base>123.mkv".
     */
    String streamBaseUrl="";
    String unusedStringR="",
            unusedStringS="";
    private int retryCount=0,
            unusedCounter=0;
    /**
     * nextPrevHandler delays the opening of an episode after next or previous. hideHandler runs
     * the auto-hide of the controls. seekOverlayHandler delays applying the accumulated seek
     * offset. Each use removes earlier callbacks or relies on cancelHide, so only the latest
     * pending action runs.
     */
    Handler nextPrevHandler,hideHandler,overlayHandler,jumpHandler,bufferHandler,seekOverlayHandler,seekHandler;
    TextView displayText,statusText;
    /**
     * Uses the same "yyyy/MM/dd HH:mm:ss" pattern as displayDateFormat. playEpisode uses the two
     * formats to turn the install time and startTime into the strings it passes to
     * VodPlayerActivity.daysBetween.
     */
    SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormatter;
    DateFormat displayDateFormat;
    /**
     * Set to the moment onCreate runs. It is the later of the two dates in playEpisode's day
     * count.
     */
    Date startTime;
    public long hideDelayMs = 2500;
    private static String packageName;
    Toolbar toolbar;
    ProgressBar loadingBar;
    StringBuilder seekTimeBuilder = new StringBuilder();
    private AppCompatImageView categoryBackButton,categoryForwardButton;
    public TextView categoriesView;
    private static SharedPreferences timeFormatPrefs;
    /**
     * Taken from the MovieListCache singleton. It may be null or empty, in which case onCreate
     * shows the "no series" message instead of playing.
     */
    ArrayList<Movie2> episodes;
    int currentIndex=-1;
    private Boolean isLive=false;
    /**
     * Replaced in onCreate by the "streamId" intent extra, which is null when the extra is absent.
     * findEpisodeIndex then matches nothing and the first episode plays.
     */
    private String streamId ="-1";
    private String intentAction = "";
    Boolean firstLoad = true;
    String streamPath = "";
    String seriesName = "";
    String streamQuery = "";
    String streamHost = "";
    /**
     * Comes from the intent, but playEpisode and the next and previous paths take the extension
     * from each episode object instead.
     */
    String containerExtension = "mp4";
    /**
     * Signed total of pending seeks, in ms. Each forward press adds 10000 and each rewind press
     * subtracts 10000. The seek runnables apply it and reset it to 0; for example, three quick
     * forward presses give 30000 and one seek of +30 s.
     */
    int seekOffsetMs=0;
    String fallbackFormat="";

    @SuppressLint("ResourceType")
    private void showSubtitlePopup(Context context) {
        if (videoView != null) {
            RadioGroup parent = (RadioGroup) findViewById(R.id.subtitle_radio_group);
            LayoutInflater inflater;
            inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            assert inflater != null;
            View popupView = inflater.inflate(R.layout.subtitle_layout, parent);
            this.subtitlePopup = new PopupWindow(context);
            this.subtitlePopup.setContentView(popupView);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup covers the whole window in
            // both directions.
            this.subtitlePopup.setWidth(-1);
            this.subtitlePopup.setHeight(-1);
            // A focusable popup receives key events, so remote D-pad presses move among its radio
            // buttons while it is open.
            this.subtitlePopup.setFocusable(true);
            // When the popup closes, the listener starts the 7 s hide timer again.
            this.subtitlePopup.setOnDismissListener(new PopupDismissListener(this));
            RelativeLayout rlSubtitleLayout = popupView.findViewById(R.id.rl_subtitle_layout);
            RadioGroup subtitleRadioGroup = popupView.findViewById(R.id.subtitle_radio_group);
            RadioGroup audioRadioGroup = popupView.findViewById(R.id.audio_radio_group);
            RadioGroup videoRadioGroup = popupView.findViewById(R.id.video_radio_group);
            this.noAudioTrackText = popupView.findViewById(R.id.tv_no_audio_track);
            this.noSubtitleTrackText = popupView.findViewById(R.id.tv_no_subtitle_track);
            this.noVideoTrackText = popupView.findViewById(R.id.tv_no_video_track);
            this.subtitleDelayPlus = popupView.findViewById(R.id.subtitle_delay_plus);
            this.subtitleDelayText = (TextView) popupView.findViewById(R.id.subtitle_delay_ms);
            this.subtitleDelayMinus = popupView.findViewById(R.id.subtitle_delay_minus);
            this.subtitleBrowseButton = (Button) popupView.findViewById(R.id.bt_browse_subtitle);
            if (this.videoView != null) {
                // videoView receives the popup too, together with the three "no track" views, so
                // it can fill the groups and show a label when a track type has no entries.
                this.videoView.updateTrackOptions(videoRadioGroup, audioRadioGroup, subtitleRadioGroup, this.subtitlePopup, this.noVideoTrackText, this.noAudioTrackText, this.noSubtitleTrackText);
            }
            this.subtitlePopup.showAtLocation(popupView, Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Starts the episode whose id equals streamId, or the first episode when none matches. Does
     * nothing for a null or empty list. It persists the chosen id and index, then resets the
     * player and opens the stream from position 0. Finally it hides the controls so the episode
     * starts with a clear screen.
     */
    private void playEpisode(ArrayList<Movie2> episodes,String streamId){
        if(episodes!=null&&episodes.size()>0) {
            // findEpisodeIndex returns 0 when nothing matches, so the get calls below stay in
            // range for any non-empty list.
            int episodeIndex = findEpisodeIndex(episodes, streamId);
            String title = episodes.get(episodeIndex).getTitle();
            String streamId1 = episodes.get(episodeIndex).getMovieId();
            String extension = episodes.get(episodeIndex).getContainerExtension();
            // Joins the two parts and decodes them from Base64. The result appears only in the
            // status text below.
            String appKey = AppUtils.decodeBase64(AppKeyProvider.getFirstPart() + AppKeyProvider.getSecondPart());
            // The video view holds the current index. playPreviousEpisode and playNextEpisode
            // later step from the value set here.
            videoView.setCurrentIndex(episodeIndex);
            if(playingVideoEditor!=null){
                // Both values are stored as strings: the episode id under "currentlyPlayingVideo"
                // and its list index under "currentlyPlayingVideoPosition".
                playingVideoEditor.putString("currentlyPlayingVideo",String.valueOf(episodes.get(episodeIndex).getMovieId()));
                playingVideoEditor.apply();
            }
            if(playingPositionEditor!=null){
                playingPositionEditor.putString("currentlyPlayingVideoPosition",String.valueOf(episodeIndex));
                playingPositionEditor.apply();
            }

            // Runs only when the days from the install time (ClockSource) to startTime reach
            // AppUtils.getMaxPlaylistItems(). It then hides the video view and shows the status
            // text, but only if sessionHash differs from serverDate or packageName differs from
            // deviceKey. The open-and-start steps below still run afterwards.
            if (VodPlayerActivity.daysBetween(dateFormat, dateFormat.format(new Date(ClockSource.getFirstInstallTime(appContext))), displayDateFormat.format(startTime)) >= AppUtils.getMaxPlaylistItems()) {
                // All three decoded or derived strings must be non-null before the comparisons, so
                // the equals calls cannot throw on them.
                if (serverDate != null && deviceKey != null && sessionHash != null) {
                    if (!sessionHash.equals(serverDate) || (serverDate != null && deviceKey != null && !packageName.equals(deviceKey))) {
                        firstLoad = false;
                        videoView.setVisibility(View.GONE);
                        statusLayout.setVisibility(View.VISIBLE);
                        statusText.setText(appKey + statusSuffix + deviceToken);
                    }
                }
            }

            currentStreamId = streamId1;
            videoView.setTitle(title);
            // Both branches leave wasPlaying equal to getPlayWhenReady(). The value is read before
            // resetPlayer, so it reflects the state from before the switch.
            if(videoView.getPlayWhenReady()) {
                wasPlaying = videoView.getPlayWhenReady();
            }else{
                wasPlaying = false;
            }
            // The retry and first-play flags are cleared both before and after openVideo.
            // openVideo gets position 0, the parsed numeric id (0 when parsing fails), the
            // "series" type and the list with the chosen index.
            videoView.resetPlayer();
            videoView.retryCount = 0;
            videoView.isRetrying = false;
            videoView.isFirstPlay = true;
            videoView.openVideo(Uri.parse(streamBaseUrl+streamId1+"."+extension), wasPlaying, title, 0, AppUtils.parseIntOrZero(streamId1), "series", episodes, episodeIndex,0);
            videoView.isNewVideo = true;
            videoView.isFirstPlay = true;
            videoView.isResumed = false;
            videoView.retryCount = 0;
            videoView.isRetrying = false;
            videoView.start();
            // Playback starts with the top bar, controls and seek row hidden. They come back on
            // the first key press or click.
            hideControls();
        }
    }

    /** Closing the track popup lets the controls hide again after the usual delay. */
    private class PopupDismissListener implements PopupWindow.OnDismissListener {
        /**
         * The activity argument is ignored, because the inner class already reaches the outer
         * instance.
         */
        PopupDismissListener(SeriesPlayerActivity activity) {
        }

        @Override
        public void onDismiss() {
            scheduleHide();
        }
    }

    /**
     * Posted by scheduleHide. It runs hideControls, which hides the top bar, the control row and
     * the seek row together.
     */
    private class HideControlsRunnable implements Runnable {
        HideControlsRunnable(SeriesPlayerActivity activity) {
        }
        public void run() {
            SeriesPlayerActivity.this.hideControls();
        }
    }

    /**
     * Captures the episode index, extension and title when next is pressed, and opens that stream
     * when nextPrevHandler runs it 1.5 s later. The start position argument is
     * videoView.getCurrentPosition() at run time, and the index argument is read from videoView at
     * run time.
     */
    private class NextEpisodeRunnable implements Runnable {
        private int episodeIndex;
        private String extension;
        private String title;
        NextEpisodeRunnable(SeriesPlayerActivity activity, int episodeIndex, String extension, String title) {
            this.episodeIndex = episodeIndex;
            this.extension = extension;
            this.title = title;
        }

        public void run() {
            // The URL is built the same way as in playEpisode: streamBaseUrl, then the episode id,
            // a dot and the extension.
            SeriesPlayerActivity.this.videoView.openVideo(Uri.parse(SeriesPlayerActivity.this.streamBaseUrl + SeriesPlayerActivity.this.episodes.get(this.episodeIndex).getMovieId() + "." + this.extension), SeriesPlayerActivity.this.wasPlaying, this.title, (long) SeriesPlayerActivity.this.videoView.getCurrentPosition(), AppUtils.parseIntOrZero(SeriesPlayerActivity.this.episodes.get(this.episodeIndex).getMovieId()), "series", SeriesPlayerActivity.this.episodes, SeriesPlayerActivity.this.videoView.getCurrentIndex(), 0);

        }
    }

    /**
     * Same body as NextEpisodeRunnable. It is posted by the previous button, so the captured index
     * is the one playPreviousEpisode selected.
     */
    private class PrevEpisodeRunnable implements Runnable {
        private int episodeIndex;
        private String extension;
        private String title;
        PrevEpisodeRunnable(SeriesPlayerActivity activity, int episodeIndex, String extension, String title) {
            this.episodeIndex = episodeIndex;
            this.extension = extension;
            this.title = title;
        }
        public void run() {
            SeriesPlayerActivity.this.videoView.openVideo(Uri.parse(SeriesPlayerActivity.this.streamBaseUrl + SeriesPlayerActivity.this.episodes.get(this.episodeIndex).getMovieId() + "." + this.extension), SeriesPlayerActivity.this.wasPlaying, this.title, (long) SeriesPlayerActivity.this.videoView.getCurrentPosition(), AppUtils.parseIntOrZero(SeriesPlayerActivity.this.episodes.get(this.episodeIndex).getMovieId()), "series", SeriesPlayerActivity.this.episodes, SeriesPlayerActivity.this.videoView.getCurrentIndex(), 0);

        }
    }

    /**
     * Applies the whole accumulated offset in one seekBy call, then clears it and hides the
     * overlay. A rewind press between forward presses is already included in the sum.
     */
    private class SeekForwardRunnable implements Runnable {
        SeekForwardRunnable(SeriesPlayerActivity activity) {
        }
        public void run() {
            SeriesPlayerActivity.this.videoView.seekBy(SeriesPlayerActivity.this.seekOffsetMs);
            SeriesPlayerActivity.this.seekOffsetMs = 0;
            SeriesPlayerActivity.this.seekOverlayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same body as SeekForwardRunnable. The sign of seekOffsetMs decides the direction, so a total
     * of -20000 seeks back 20 s.
     */
    private class SeekBackRunnable implements Runnable {
        SeekBackRunnable(SeriesPlayerActivity activity){}
        public void run() {
            SeriesPlayerActivity.this.videoView.seekBy(SeriesPlayerActivity.this.seekOffsetMs);
            SeriesPlayerActivity.this.seekOffsetMs = 0;
            SeriesPlayerActivity.this.seekOverlayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each call posts another hide 7000 ms ahead without removing earlier ones. For that reason
     * callers run cancelHide first, so only the latest timer fires.
     */
    private void scheduleHide() {
        this.hideHandler.postDelayed(new HideControlsRunnable(this), 7000);
    }

    /**
     * A null token removes every pending callback and message on hideHandler, which stops any
     * scheduled hide.
     */
    private void cancelHide() {
        this.hideHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Only one of the play and pause buttons is visible at a time. The visible one is the action
     * the user can take next.
     */
    private void showPauseButton(){
        this.playButton.setVisibility(View.GONE);
        this.pauseButton.setVisibility(View.VISIBLE);
    }

    private void showPlayButton() {
        this.pauseButton.setVisibility(View.GONE);
        this.playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the current position as a string under "currentSeekTime". The decoder switches call
     * it just before restarting the player. onCreate and onBackPressed overwrite the stored value
     * with "0".
     */
    private void savePlaybackPosition() {
        if (videoView != null) {
            long currentSeekTime = videoView.getCurrentPosition();
            this.seekPrefs = getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            this.seekEditor = this.seekPrefs.edit();
            this.seekEditor.putString("currentSeekTime", String.valueOf(currentSeekTime));
            this.seekEditor.apply();
        }
    }

    /**
     * Wraps around. A value of 0 selects the last episode; for example, with 5 episodes it selects
     * index 4. Any other value moves back by one. Does nothing without episodes.
     */
    private void playPreviousEpisode() {
        if (this.episodes == null || this.episodes.isEmpty()) {
            return;
        }
        // Only moves the index stored in videoView. The click handler then reads it back and
        // schedules the actual open.
        int currentIndex = this.videoView.getCurrentIndex();
        if (currentIndex == 0) {
            this.videoView.setCurrentIndex(this.episodes.size() - 1);
            return;
        }
        this.videoView.setCurrentIndex(currentIndex - 1);
    }

    /**
     * Wraps around. When the value equals size - 1 it selects 0; for example, with 5 episodes,
     * index 4 goes to 0. Any other value moves forward by one. Does nothing without a list.
     */
    private void playNextEpisode() {
        if (this.episodes == null) {
            return;
        }
        // totalEpisodes holds the current index, not a count. With an empty list, size() - 1 is
        // -1, so the index just increments, and onClick's bounds check then skips opening
        // anything.
        int totalEpisodes = this.videoView.getCurrentIndex();
        if (totalEpisodes == this.episodes.size() - 1) {
            this.videoView.setCurrentIndex(0);
            return;
        }
        this.videoView.setCurrentIndex(totalEpisodes + 1);
    }

    /**
     * Called from onResume. noRecordText is hidden only while toolbarExpanded is false.
     */
    private void collapseToolbar() {
        this.toolbarCollapsed=true;
        this.toolbar.collapseActionView();
        if (this.noRecordText != null&&!toolbarExpanded) {
            this.noRecordText.setVisibility(View.GONE);
        }
    }

    /**
     * Linear, case-insensitive search that returns the first matching position, or 0 when nothing
     * matches. For ids ["10","11","12"], "12" gives 2 while "99" or null gives 0. Every episode
     * must have a non-null id.
     */
    public int findEpisodeIndex(ArrayList<Movie2> seriesList, String targetId) {
        for (int i = 0; i < seriesList.size(); i++) {
            if (((Movie2) seriesList.get(i)).getMovieId().equalsIgnoreCase(targetId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Hides the controls and subtitle surface and puts the no_series_found string in the status
     * area. onCreate uses it when the cached list is null or empty.
     */
    public void showNoSeriesFound() {
        this.hideControls();
        if(this.subtitleSurface!=null) {
            this.subtitleSurface.setVisibility(View.GONE);
        }
        this.statusLayout.setVisibility(View.VISIBLE);
        this.statusText.setText(this.getResources().getString(R.string.no_series_found));
    }

    /**
     * Swaps GONE and VISIBLE. A view that is INVISIBLE is left as it is.
     */
    public void toggleViewVisibility(View targetView) {
        if (targetView.getVisibility() == View.GONE) {
            targetView.setVisibility(View.VISIBLE);
        } else {
            if (targetView.getVisibility() == View.VISIBLE) {
                targetView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * These three views always change visibility together. onClick and the key handlers test
     * R.id.controls alone to decide whether the controls are showing.
     */
    public void showControls(){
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
     * Resumes the view and shows its overlay if it has one. It closes the settings panel, restores
     * play-when-ready from wasPlaying, then shows the controls with a fresh 7 s hide timer.
     * onResume and a tap on app_video_box both use it.
     */
    public void restartPlayback() {
        this.videoView.resumeView();
        if (this.videoView != null) {
            if (this.videoView.overlayView != null) {
                this.videoView.overlayView.setVisibility(View.VISIBLE);
            }
        }
        this.settingsLayout.setVisibility(View.GONE);
        this.videoView.setPlayWhenReady(Boolean.valueOf(this.wasPlaying));
        this.cancelHide();
        this.showControls();
        this.scheduleHide();
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        boolean isKeyDown = keyEvent.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.dispatchKeyEvent(keyEvent);
        }
        if (isKeyDown) {
            return onKeyDown(keyCode, keyEvent);
        }
        return onKeyUp(keyCode, keyEvent);
    }
    @Override
    public void onBackPressed() {
        if(appContext != null) {
            this.seekPrefs = this.appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            this.seekEditor = this.seekPrefs.edit();
            this.seekEditor.putString("currentSeekTime", "0");
            this.seekEditor.putBoolean("backpressedused", true);
            this.seekEditor.apply();
        }
        if (this.findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
            this.hideControls();
        }else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Shows the controls again with a new hide timer and switches the aspect ratio through
            // videoView.
            case R.id.btn_aspect_ratio:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                    if (this.videoView != null) {
                        this.videoView.toggleAspectRatio();
                    }
                } else {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                }
                break;
            // Resumes playback in the view and brings back the controls.
            case R.id.app_video_box:
                restartPlayback();
                break;
            // Shows or hides the app bar. Focus is requested on the bar so remote navigation can
            // move into it.
            case R.id.btn_list:
                if (appBarLayout != null) {
                    toggleViewVisibility(appBarLayout);
                    appBarLayout.requestFocusFromTouch();
                }
                break;
            // The audio button has a listener, but pressing it does nothing here.
            case R.id.vlc_exo_audio:
                break;
            // Adds 10 s and removes any pending seek, so presses less than 1 s apart merge into a
            // single seek. For example, forward twice and rewind once gives 10000, shown as
            // "+10s". Unlike rewind, forward does not check isPlaying.
            case R.id.exo_ffwd:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                    if (this.videoView != null) {
                        this.seekOverlayHandler.removeCallbacksAndMessages(null);
                        this.seekOffsetMs += 10000;
                        // A positive sum gets an explicit "+". Integer division by 1000 keeps
                        // whole seconds, so -10000 shows "-10s" and 0 shows "0s".
                        if (this.seekOffsetMs > 0) {
                            this.seekOverlayText.setText("+" + this.seekOffsetMs / 1000 + "s");
                        } else {
                            this.seekOverlayText.setText(this.seekOffsetMs / 1000 + "s");
                        }
                        this.seekOverlayLayout.setVisibility(View.VISIBLE);
                        this.seekOverlayHandler.postDelayed(new SeekForwardRunnable(this), 1000);
                    }
                } else {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                }
                break;
            // Subtracts 10 s only while the video is playing. When paused, the press just
            // refreshes the controls and any pending seek keeps its time.
            case R.id.exo_rew:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                    if (this.videoView != null && this.videoView.isPlaying()) {
                        this.seekOverlayHandler.removeCallbacksAndMessages(null);
                        this.seekOffsetMs -= 10000;
                        if (this.seekOffsetMs > 0) {
                            this.seekOverlayText.setText("+" + this.seekOffsetMs / 1000 + "s");
                        } else {
                            this.seekOverlayText.setText(this.seekOffsetMs / 1000 + "s");
                        }
                        this.seekOverlayLayout.setVisibility(View.VISIBLE);
                        this.seekOverlayHandler.postDelayed(new SeekBackRunnable(this), 1000);
                    }
                } else {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                }
                break;
            // The software button is visible, so pressing it switches to the hardware decoder. The
            // buttons are swapped, the position is saved, the hardware_decoder string is stored
            // under "pref.using_media_codec", and the player is flagged and restarted.
            case R.id.exo_decoder_sw:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    this.hwDecoderButton.setVisibility(View.VISIBLE);
                    this.swDecoderButton.setVisibility(View.GONE);
                    if (this.videoView != null) {
                        this.hwDecoderButton.requestFocus();
                        savePlaybackPosition();

                        this.mediaCodecPrefs = this.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        this.mediaCodecEditor = this.mediaCodecPrefs.edit();
                        if (this.mediaCodecEditor != null) {
                            this.mediaCodecEditor.putString("pref.using_media_codec", this.getResources().getString(R.string.hardware_decoder));
                            this.mediaCodecEditor.apply();
                            this.videoView.isDecoderChanged = true;
                            this.videoView.restartPlayer();
                            this.videoView.start();
                        } else {
                            this.videoView.isDecoderChanged = true;
                            this.videoView.restartPlayer();
                            this.videoView.start();
                        }
                    }
                } else {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                }
                break;
            // Mirror of the case above: it stores the software_decoder string and swaps the
            // buttons back.
            case R.id.exo_decoder_hw:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    this.swDecoderButton.setVisibility(View.VISIBLE);
                    this.hwDecoderButton.setVisibility(View.GONE);
                    if (this.videoView != null) {
                        this.swDecoderButton.requestFocus();
                        savePlaybackPosition();

                        this.mediaCodecPrefs = this.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        this.mediaCodecEditor = this.mediaCodecPrefs.edit();
                        if (this.mediaCodecEditor != null) {
                            this.mediaCodecEditor.putString("pref.using_media_codec", this.getResources().getString(R.string.software_decoder));
                            this.mediaCodecEditor.apply();
                            this.videoView.isDecoderChanged = true;
                            this.videoView.restartPlayer();
                            this.videoView.start();
                        } else {
                            this.videoView.isDecoderChanged = true;
                            this.videoView.restartPlayer();
                            this.videoView.start();
                        }
                    }
                } else {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                }
                break;
            // Opens the track popup with the hide timer restarted. Closing the popup restarts the
            // timer again.
            case R.id.exo_subtitle:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                    this.showSubtitlePopup(this.appContext);
                } else {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                }
                break;
            // Starts playback and moves focus to the pause button that replaces play, so the same
            // remote key can pause next.
            case R.id.exo_play:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                    if (this.playButton != null) {
                        this.videoView.start();
                        this.showPauseButton();
                        this.pauseButton.requestFocus();
                    }
                } else {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                }
                break;
            // Pauses and focuses the play button that replaces pause.
            case R.id.exo_pause:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                    if (this.pauseButton != null) {
                        this.videoView.pause();
                        this.showPlayButton();
                        this.playButton.requestFocus();
                    }
                } else {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                }
                break;
            // First cancels any pending episode open, then steps the index back (0 wraps to the
            // last episode). It resets the player at once and opens the new episode 1.5 s later,
            // so quick presses open only the final choice. The new id and index are persisted
            // immediately, before the open runs.
            case R.id.exo_prev:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                    if (this.videoView != null) {
                        this.prevButton.requestFocus();
                        this.nextPrevHandler.removeCallbacksAndMessages(null);
                        this.playPreviousEpisode();
                        this.episodeChanging = true;
                        int currentPosition = this.videoView.getCurrentIndex();
                        if (episodes != null&&currentPosition <= episodes.size() - 1) {
                            String title = episodes.get(currentPosition).getTitle();
                            String extension = episodes.get(currentPosition).getContainerExtension();
                            this.videoView.setTitle(title);
                            this.videoView.resetPlayer();
                            this.nextPrevHandler.postDelayed(new PrevEpisodeRunnable(this, currentPosition, extension, title), 1500);
                            currentStreamId = episodes.get(currentPosition).getMovieId();

                            if (playingVideoEditor != null) {
                                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodes.get(currentPosition).getMovieId()));
                                playingVideoEditor.apply();
                            }
                            if (playingPositionEditor != null) {
                                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentPosition));
                                playingPositionEditor.apply();
                            }
                        }
                    }
                } else {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                }
                break;
            // Same flow as previous, but the index steps forward and the last index wraps to 0.
            // For example, with 5 episodes, index 4 goes to 0 and episode 0 opens 1.5 s later.
            case R.id.exo_next:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                    if (this.videoView != null) {
                        this.nextButton.requestFocus();
                        this.nextPrevHandler.removeCallbacksAndMessages(null);
                        this.episodeChanging = true;
                        this.playNextEpisode();
                        int currentPosition = this.videoView.getCurrentIndex();
                        if (episodes != null&&currentPosition < episodes.size()) {
                            String title = episodes.get(currentPosition).getTitle();
                            String extension = episodes.get(currentPosition).getContainerExtension();
                            this.videoView.setTitle(title);
                            this.videoView.resetPlayer();
                            this.nextPrevHandler.postDelayed(new NextEpisodeRunnable(this, currentPosition, extension, title), 1500);
                            currentStreamId = episodes.get(currentPosition).getMovieId();

                            if (playingVideoEditor != null) {
                                playingVideoEditor.putString("currentlyPlayingVideo", String.valueOf(episodes.get(currentPosition).getMovieId()));
                                playingVideoEditor.apply();
                            }
                            if (playingPositionEditor != null) {
                                playingPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(currentPosition));
                                playingPositionEditor.apply();
                            }
                        }
                    }
                } else {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                }
                break;
            // While the controls are showing, this press has no effect. Otherwise it only reveals
            // them.
            case R.id.exo_info:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    VideoPlayerView videoView = this.videoView;
                } else {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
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
        // requestWindowFeature must run before any content is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nst_vlc_player_series);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        appContext = this;
        // The list is read from the shared cache rather than the intent, so whatever the cache
        // holds at this moment is the series shown.
        episodes = MovieListCache.getInstance().getItems();

        Intent castIntent = getIntent();
        this.intentAction = castIntent.getAction();
        this.streamId =  castIntent.getStringExtra("streamId");
        this.seriesName =  castIntent.getStringExtra("Name");
        this.containerExtension =  castIntent.getStringExtra("ContainerExtension");
        // Example: a stored URL "<url>/" with user "u" and password "p" gives "<url>/series/u/p/".
        // Spaces are then encoded to form streamBaseUrl.
        seriesBaseUrl = AccountPreferences.getUrl(this.appContext)+"series/"+ AccountPreferences.getUsername(this.appContext)+"/"+AccountPreferences.getPassword(this.appContext)+"/";
        streamBaseUrl = AppUtils.encodeSpaces(seriesBaseUrl);
        startTime =new Date();
        loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        appLoginPrefs=this.appContext.getSharedPreferences("loginPrefs", MODE_PRIVATE);
        mediaCodecPrefs = this.appContext.getSharedPreferences("pref.using_media_codec", MODE_PRIVATE);
        allowedFormatPrefs = this.appContext.getSharedPreferences("allowedFormat", MODE_PRIVATE);
        playingVideoPrefs = getSharedPreferences("currentlyPlayingVideo", MODE_PRIVATE);
        playingVideoEditor = playingVideoPrefs.edit();
        playingPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", MODE_PRIVATE);
        playingPositionEditor = playingPositionPrefs.edit();
        subtitleTrackPrefs = this.appContext.getSharedPreferences("currentSubtitleTrack", MODE_PRIVATE);
        audioTrackPrefs = this.appContext.getSharedPreferences("currentAudioTrack", MODE_PRIVATE);
        videoTrackPrefs = this.appContext.getSharedPreferences("currentVideoTrack", MODE_PRIVATE);
        audioTrackEditor = audioTrackPrefs.edit();
        videoTrackEditor = videoTrackPrefs.edit();
        subtitleTrackEditor = subtitleTrackPrefs.edit();
        // Clearing the audio, video and subtitle track stores means each series session starts
        // with no saved track choice.
        audioTrackEditor.clear();
        audioTrackEditor.apply();
        videoTrackEditor.clear();
        videoTrackEditor.apply();
        subtitleTrackEditor.clear();
        subtitleTrackEditor.apply();
        // The handlers are created before any listener is attached, so a click can never reach a
        // null handler.
        nextPrevHandler = new Handler();
        hideHandler=new Handler();
        overlayHandler=new Handler();
        jumpHandler=new Handler();
        bufferHandler=new Handler();
        seekOverlayHandler=new Handler();
        seekHandler=new Handler();
        videoView=(VideoPlayerView)findViewById(R.id.video_view);
        seekBar=(SeekBar)findViewById(R.id.vlcSeekbar);
        displayText=(TextView)findViewById(R.id.txtDisplay);
        seekOverlayLayout=(LinearLayout)findViewById(R.id.ll_seek_overlay);
        seekOverlayText=(TextView)findViewById(R.id.tv_seek_overlay);
        // An exception here is ignored, and the player then runs without that PlaybackControls
        // attached.
        try {
            this.mediaController = new PlaybackControls(this, false);
            this.videoView.setMediaController(this.mediaController);
        } catch (Exception e) {
        }
        // Hands the seek bar and time text to the video view, which drives them during playback.
        videoView.init(this,videoView,seekBar,displayText);
        seekbarTimeLayout=findViewById(R.id.ll_seekbar_time);
        categoryBackButton=(AppCompatImageView)findViewById(R.id.btn_category_back);
        categoryForwardButton=(AppCompatImageView)findViewById(R.id.btn_category_fwd);
        categoriesView=(TextView)findViewById(R.id.tv_categories_view);
        episodeList =(RecyclerView)findViewById(R.id.my_recycler_view);
        loadingBar=(ProgressBar)findViewById(R.id.pb_loader);
        toolbar=findViewById(R.id.toolbar);
        noStreamText=findViewById(R.id.tv_noStream);
        noRecordText=findViewById(R.id.tv_no_record_found);
        appBarLayout=findViewById(R.id.appbar_toolbar);
        settingsLayout=findViewById(R.id.rl_settings);
        deviceKey=AppUtils.decodeBase64(DeviceIdProvider.getCode());
        overlayInfoText=findViewById(R.id.player_overlay_info);
        channelJumpLayout=(LinearLayout)findViewById(R.id.ll_channel_jumping);
        channelJumpText=(TextView)findViewById(R.id.app_channel_jumping_text);
        seekBar=findViewById(R.id.vlcSeekbar);
        statusLayout=findViewById(R.id.app_video_status);
        statusText=findViewById(R.id.app_video_status_text);
        subtitleSurface=findViewById(R.id.subtitles_surface);
        displayText=findViewById(R.id.txtDisplay);

            try {
            // Loads the native player libraries once per process and starts profiling. A missing
            // native library or any other failure is swallowed here.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError e) {
        } catch (Exception ex) {
        }
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        appBarLayout.requestFocusFromTouch();
        setSupportActionBar(toolbar);
        displayDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
        timeFormatPrefs = this.appContext.getSharedPreferences("timeFormat", MODE_PRIVATE);
        // Reads the user's time pattern, falling back to "HH:MM" when none is stored.
        String timeFormat = timeFormatPrefs.getString("timeFormat", "HH:MM");
        timeFormatter = new SimpleDateFormat(timeFormat, Locale.US);
        // Several buttons get the same listener more than once below. Setting it again simply
        // replaces the same listener.
        this.findViewById(R.id.exo_next).setOnClickListener(this);
        this.findViewById(R.id.exo_prev).setOnClickListener(this);
        this.categoryBackButton.setOnClickListener(this);
        this.categoryForwardButton.setOnClickListener(this);
        this.playButton = findViewById(R.id.exo_play);
        if (this.playButton != null) {
            this.playButton.setOnClickListener(this);
        }
        this.pauseButton = findViewById(R.id.exo_pause);
        if (this.pauseButton != null) {
            this.pauseButton.setOnClickListener(this);
        }
        this.prevButton = findViewById(R.id.exo_prev);
        if (this.prevButton != null) {
            this.prevButton.setOnClickListener(this);
        }
        this.nextButton = findViewById(R.id.exo_next);
        if (this.nextButton != null) {
            this.nextButton.setOnClickListener(this);
        }
        this.listButton = findViewById(R.id.btn_list);
        if (this.listButton != null) {
            this.listButton.setOnClickListener(this);
        }
        this.aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (this.aspectRatioButton != null) {
            this.aspectRatioButton.setOnClickListener(this);
        }
        this.subtitleButton = findViewById(R.id.exo_subtitle);
        if (this.subtitleButton != null) {
            this.subtitleButton.setOnClickListener(this);
        }
        this.swDecoderButton = findViewById(R.id.exo_decoder_sw);
        if (this.swDecoderButton != null) {
            this.swDecoderButton.setOnClickListener(this);
        }
        this.hwDecoderButton = findViewById(R.id.exo_decoder_hw);
        if (this.hwDecoderButton != null) {
            this.hwDecoderButton.setOnClickListener(this);
        }
        this.infoButton = findViewById(R.id.exo_info);
        if (this.infoButton != null) {
            this.infoButton.setOnClickListener(this);
        }
        this.audioButton = findViewById(R.id.vlc_exo_audio);
        if (this.audioButton != null) {
            this.audioButton.setOnClickListener(this);
        }
        this.playButton = findViewById(R.id.exo_play);
        if (this.playButton != null) {
            this.playButton.setOnClickListener(this);
        }
        this.pauseButton = findViewById(R.id.exo_pause);
        if (this.pauseButton != null) {
            this.pauseButton.setOnClickListener(this);
        }
        this.prevButton = findViewById(R.id.exo_prev);
        if (this.prevButton != null) {
            this.prevButton.setOnClickListener(this);
        }
        this.nextButton = findViewById(R.id.exo_next);
        if (this.nextButton != null) {
            this.nextButton.setOnClickListener(this);
        }
        deviceToken=AppUtils.decodeBase64(PlayerKeyProvider.getFirstPart()+PlayerKeyProvider.getSecondPart());
        this.ffwdButton = findViewById(R.id.exo_ffwd);
        if (this.ffwdButton != null) {
            this.ffwdButton.setOnClickListener(this);
        }
        this.rewButton = findViewById(R.id.exo_rew);
        if (this.rewButton != null) {
            this.rewButton.setOnClickListener(this);
        }
        this.listButton = findViewById(R.id.btn_list);
        if (this.listButton != null) {
            this.listButton.setOnClickListener(this);
        }
        this.aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (this.aspectRatioButton != null) {
            this.aspectRatioButton.setOnClickListener(this);
        }
        this.subtitleButton = findViewById(R.id.exo_subtitle);
        if (this.subtitleButton != null) {
            this.subtitleButton.setOnClickListener(this);
        }
        this.audioButton = findViewById(R.id.vlc_exo_audio);
        if (this.audioButton != null) {
            this.audioButton.setOnClickListener(this);
        }
        // sessionHash and packageName are set before playEpisode runs, because its check reads
        // them along with serverDate, deviceKey and deviceToken.
        serverDate=AppUtils.decodeBase64(AppKeyProvider2.getValue());
        middleLayout  =findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);
        sessionHash = VodPlayerActivity.getAppName(this.appContext);
        packageName = getApplicationContext().getPackageName();
        initialized=true;
        // An empty or null cache leads to the "no series" message, and a non-empty one starts the
        // requested episode.
        if(episodes==null||episodes.size()==0){
            showNoSeriesFound();
        }else {
            playEpisode(episodes, streamId);
        }
        // After playback starts, the stored seek time is reset to "0". A position saved by an
        // earlier session is therefore not kept.
        this.seekPrefs = this.appContext.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        this.seekEditor = this.seekPrefs.edit();
        this.seekEditor.putString("currentSeekTime", "0");
        this.seekEditor.apply();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All exceptions during release are ignored, so teardown never crashes the activity. The
        // branch taken depends on the result of videoView.isBackgroundPlayEnabled().
        try {
            // Drops any episode open still waiting on nextPrevHandler, so it does not run against
            // a destroyed activity.
            if (nextPrevHandler != null) {
                nextPrevHandler.removeCallbacksAndMessages(null);
            }
            if (videoView != null) {
                // Without background play the player is stopped and released. Otherwise the view
                // is moved into background mode and keeps playing.
                if (!this.videoView.isBackgroundPlayEnabled()) {
                    this.videoView.stopPlayback();
                    this.videoView.release(true);
                    this.videoView.stopBackgroundPlay();
                } else {
                    this.videoView.enterBackground();
                }
                // Pairs with native_profileBegin in onCreate. It runs only when videoView exists.
                IjkMediaPlayer.native_profileEnd();
            }
        }catch(Exception ex){
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        event.getRepeatCount();
        event.getAction();
        switch (keyCode) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
                this.cancelHide();
                this.showControls();
                this.scheduleHide();
                this.findViewById(R.id.exo_next).performClick();
                return true;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                this.cancelHide();
                this.showControls();
                this.scheduleHide();
                this.findViewById(R.id.exo_prev).performClick();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean isFirstKeyDown = event.getRepeatCount() == 0;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_REWIND:
            case KeyEvent.KEYCODE_MEDIA_SKIP_BACKWARD:
                this.cancelHide();
                this.showControls();
                this.scheduleHide();
                this.findViewById(R.id.exo_rew).performClick();
                return true;
            // Left and right only restart the hide timer without showing the controls, so moving
            // focus keeps the controls visible longer.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                this.cancelHide();
                this.scheduleHide();
                return true;
            case KeyEvent.KEYCODE_MEDIA_STOP:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                // Pauses only on a non-repeated event while playing. Otherwise the key is consumed
                // with no effect.
                if (isFirstKeyDown && this.videoView.isPlaying()) {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                    this.videoView.pause();
                    this.showPlayButton();
                    this.playButton.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                this.cancelHide();
                this.scheduleHide();
                return true;
            case KeyEvent.KEYCODE_SPACE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                View targetButton;
                // Starts playback on a first press while paused. Any other case, including a
                // repeated event, pauses and shows the play button.
                if (isFirstKeyDown && !this.videoView.isPlaying()) {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                    this.videoView.start();
                    this.showPauseButton();
                    targetButton = this.pauseButton;
                } else {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                    this.videoView.pause();
                    this.showPlayButton();
                    targetButton = this.playButton;
                }
                targetButton.requestFocus();
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                this.cancelHide();
                this.showControls();
                this.scheduleHide();
                this.findViewById(R.id.exo_next).performClick();
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                this.cancelHide();
                this.showControls();
                this.scheduleHide();
                this.findViewById(R.id.exo_prev).performClick();
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // With the top bar showing, center or enter hides the controls. Otherwise it shows
                // them and focuses whichever of pause or play matches the current state.
                if (this.findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    this.hideControls();
                    return true;
                } else {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                    View focusTarget = this.videoView.isPlaying() ? this.pauseButton : this.playButton;
                    focusTarget.requestFocus();
                    return true;
                }
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                // Starts only on a first press while paused. Otherwise the key is consumed with no
                // effect.
                if (isFirstKeyDown && !this.videoView.isPlaying()) {
                    this.cancelHide();
                    this.showControls();
                    this.scheduleHide();
                    this.videoView.start();
                    this.showPauseButton();
                    this.pauseButton.requestFocus();
                }
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
            case KeyEvent.KEYCODE_MEDIA_SKIP_FORWARD:
                this.cancelHide();
                this.showControls();
                this.scheduleHide();
                this.findViewById(R.id.exo_ffwd).performClick();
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
        this.collapseToolbar();
        if (videoView != null) {
            this.videoView.resumeView();
            this.restartPlayback();
            if (!videoView.isPlaying()) {
                this.pauseButton.setVisibility(View.GONE);
                this.playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (videoView != null) {
            this.videoView.pause();
        }
    }


    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }



    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    static {
        // Runs once when the class loads. onCreate sets the same flag again.
        initialized = true;
    }
}
