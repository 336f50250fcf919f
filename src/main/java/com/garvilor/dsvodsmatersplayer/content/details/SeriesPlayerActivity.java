/*
 * Plays the episodes of one series full screen, driven by touch and remote keys, taking the
 * episode list from the LiveListStore singleton and the starting episode id from the launching
 * intent. onCreate wires views, handlers and preferences, builds the stream base URL from the
 * saved account and then calls playMedia, which finds the episode, records it in shared
 * preferences and starts VideoPlayerView on base URL + id + extension. Clicks and many remote keys
 * end up in onClick, where most buttons act only while the controls are visible and otherwise just
 * reveal them for seven seconds. Next and previous move an index held by the player view, with
 * wrap-around, and post a delayed switch task on mHandler; onDestroy clears that handler before
 * releasing the player.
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

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.LiveListStore;
import com.garvilor.dsvodsmatersplayer.player.ui.ApiKeyProvider;
import com.garvilor.dsvodsmatersplayer.player.ui.AppIdentity;
import com.garvilor.dsvodsmatersplayer.player.ui.LicenseIdentity;
import com.garvilor.dsvodsmatersplayer.player.ui.PlaybackHistory;
import com.garvilor.dsvodsmatersplayer.player.ui.PlayerCallback;
import com.garvilor.dsvodsmatersplayer.player.ui.ServerPasswordInfo;
import com.garvilor.dsvodsmatersplayer.player.ui.VideoPlayerView;
import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.garvilor.dsvodsmatersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Of the three interfaces, only View.OnClickListener carries behaviour here; the navigation and
 * surface callbacks have empty or false-returning bodies. The click listener is this activity
 * itself, set on the control buttons in onCreate.
 */
public class SeriesPlayerActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, SurfaceHolder.Callback,
        View.OnClickListener {

    /**
     * Set true in the static block and never changed, which makes the inflater test in
     * showSubtitleMenu pass without looking at the inflater.
     */
    private static final boolean assertionsDisabled;
    /**
     * Static, so it is shared by every instance; onCreate opens the "timeFormat" preference file
     * into it.
     */
    private static SharedPreferences timeFormatPrefs;
    /**
     * Holds the application package name, set in onCreate and compared with deviceId in playMedia;
     * being static, the last onCreate to run decides its value.
     */
    private static String mCurrency;
    private static boolean mIsSeeking;
    private static boolean mIsSwitching;
    private static boolean sAppLaunched;
    /**
     * Holds the app label from VodPlayerActivity.getAppLabel, set in onCreate before playMedia
     * compares it with serverToken.
     */
    private static String sName;

    private SharedPreferences loginPrefs;
    private SharedPreferences loginPrefsByContext;
    private SharedPreferences using_media_codec;
    private SharedPreferences allowedFormat;
    private SharedPreferences currentlyPlayingVideoPrefs;
    private SharedPreferences currentlyPlayingVideoPositionPrefs;
    private SharedPreferences currentSubtitleTrackPrefs;
    private SharedPreferences currentAudioTrackPrefs;
    private SharedPreferences currentVideoTrackPrefs;
    private AppCompatImageView btnLeft;
    private AppCompatImageView btnright;
    public TextView categoriesText;
    RecyclerView recyclerView;
    ProgressBar progress;
    Toolbar toolbar;
    TextView noStreamText;
    TextView noRecordText;
    AppBarLayout appBarLayout;
    RelativeLayout settingsFrame;
    public String currentEpisodeId;
    TextView tv_no_audio_track;
    TextView tv_no_subtitle_track;
    TextView tv_no_video_track;
    View subtitle_delay_plus;
    View subtitle_delay_minus;
    TextView subtitle_delay_ms;
    /**
     * Editors for the currentlyPlayingVideo and currentlyPlayingVideoPosition files; playMedia and
     * the next and previous branches of onClick write the episode id and its list index through
     * them.
     */
    private SharedPreferences.Editor currentlyPlayingEditor;
    private SharedPreferences.Editor currentPositionEditor;
    /**
     * A new popup is created on each opening of the subtitle menu, and this field keeps only the
     * latest one.
     */
    private PopupWindow pw;
    SharedPreferences.Editor currentSubtitleTrackEditor;
    SharedPreferences.Editor currentAudioTrackEditor;
    SharedPreferences.Editor currentVideoTrackEditor;
    Button bt_browse_subtitle;
    String liveTvApi2String;
    /**
     * Runs the delayed next or previous episode switch; each switch press and onDestroy remove
     * everything pending on it.
     */
    Handler mHandler;
    /**
     * Holds the single pending auto-hide task for the controls, managed through
     * scheduleHideControls and cancelHideControls.
     */
    Handler hideHandler;
    Handler hideSubHandler;
    Handler subDelayHandler;
    Handler subTrackHandler;
    LinearLayout ll_channel_jumping;
    TextView txtJumpingChannel;
    String UtcInLocalTimeZoneString;
    SharedPreferences.Editor decoder_editor;
    /**
     * Decoded from LicenseIdentity in onCreate; playMedia compares it with the app label in sName.
     */
    String serverToken;
    public View rewindButton;
    public View forwardButton;
    Handler channelJumpingHandler;
    /**
     * Posts the one-second task that follows forward and rewind presses; each press clears it
     * first.
     */
    Handler seekHandler;
    LinearLayout ll_seek_overlay;
    TextView tv_seek_overlay;
    public String seriesBaseUrl;
    /**
     * Decoded from AppIdentity in onCreate; playMedia compares it with the package name in
     * mCurrency.
     */
    String deviceId;
    public View playButton;
    VideoPlayerView videoView;
    private PlayerCallback playerCallback;
    private SharedPreferences currentSeekTimePrefs;
    private SharedPreferences.Editor currentSeekTimeEditor;
    /**
     * Episode list read from LiveListStore; the index kept by the player view points into this
     * list.
     */
    ArrayList<MovieItem> seriesItems;
    public View pauseButton;
    public View nextButton;
    public View previousButton;
    public View listButton;
    public View aspectRatioButton;
    public View subtitleButton;
    public View audioButton;
    public View software_decoder;
    public View hardware_decoder;
    public View infoButton;
    SimpleDateFormat fmtLiveTvDateTime;
    SurfaceView subtitles_surface;
    LinearLayout app_video_status;
    TextView app_video_status_text;
    SeekBar vlcSeekbar;
    /**
     * Captured once in onCreate, so playMedia counts days up to the moment the activity was
     * created, not to the moment of each call.
     */
    Date now;
    public LinearLayout ll_seekbar_time;
    DateFormat fmtDateTime;
    public RelativeLayout middle;
    boolean isFullScreen = false;
    boolean controller_show = true;
    boolean isToolbarHidden = false;
    boolean itemSelected = false;
    public boolean isAutoPlay = true;
    public long delay = 2500;
    public boolean subtitle_delay = true;
    private int count = 0;
    public boolean menu_visible = true;
    /**
     * Whether the player was in a playback state when playMedia began; restartPlayback passes it
     * to play_pause.
     */
    public boolean condition = false;
    public boolean seeking = false;
    public boolean isBuffering = false;
    public boolean isFirstPass = true;
    String sTmdbId = "";
    String movieBuyer = "";
    private int channelJumpingCurPos = 0;
    StringBuilder sFormatBuilder = new StringBuilder();
    int position = -1;
    private Boolean isSeekBarTimerTrigger = Boolean.valueOf(false);
    /**
     * seriesBaseUrl with spaces encoded; a stream URL is this, the episode id, a dot and the
     * container extension.
     */
    String baseStreamUrl = "";
    /**
     * Accumulated jump in milliseconds from forward and rewind presses, changed in steps of 10000.
     */
    int seek = 0;
    /**
     * Replaced in onCreate by the intent's streamId extra, which playMedia uses as the episode id
     * to start with; a missing extra makes it null, and indexOfEpisode then falls back to index 0.
     */
    private String category_id = "-1";
    private String action = "";
    /**
     * Set to false by the check in playMedia when it hides the player.
     */
    Boolean isMediaPlayerReady = Boolean.valueOf(true);
    String streamCode = "";
    String seriesName = "";
    String eventposter = "";
    String ClientOwnerName = "";
    /**
     * Overwritten from the intent's ContainerExtension extra, but playMedia builds URLs from each
     * item's own extension instead.
     */
    String streamExt = "mp4";
    String UtcInSuitableTimeZone = "";
    public Context context;
    TextView displayText;
    private SimpleDateFormat sdf;
    private TextView catchup_overlay;

    static {
        // Applied once when the class loads; onCreate sets sAppLaunched to true again.
        assertionsDisabled = true;
        sAppLaunched = true;
    }

    /**
     * Builds a full-screen, focusable popup from subtitle_layout holding the video, audio and
     * subtitle radio groups, their no-track labels, the subtitle delay views and a browse button.
     * It then hands the groups and labels to the player view and shows the popup. It does nothing
     * when videoView is null. A new PopupWindow is made on each call, and SubtitleDismissListener
     * receives this activity for its dismiss event.
     */
    @SuppressLint("ResourceType")
    private void showSubtitleMenu(Context context) {
        if (videoView != null) {

            //Set Player Setting Popup View
            RadioGroup xx = (RadioGroup) findViewById(R.id.subtitle_radio_group);
            // The inflater comes from the context passed in; onClick passes the context field,
            // which onCreate set to this activity.
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            // assertionsDisabled is a constant true, so this branch always runs and the
            // AssertionError branch is never reached.
            if (assertionsDisabled || layoutInflater != null) {
                // With a non-null root, LayoutInflater.inflate attaches the layout to that group
                // and returns the group itself, not the new view; with a null root it returns the
                // new view, so the lookups below search whichever was returned.
                View inflate = layoutInflater.inflate(R.layout.subtitle_layout, xx);
                pw = new PopupWindow(context);
                pw.setContentView(inflate);
                pw.setWidth(Toolbar.LayoutParams.MATCH_PARENT);
                pw.setHeight(Toolbar.LayoutParams.MATCH_PARENT);
                // A focusable popup receives key events, so D-pad and back go to it while it is
                // open.
                pw.setFocusable(true);

                //Popup Dismiss Listener
                pw.setOnDismissListener(new SubtitleDismissListener(this));

                //Subtitle Popup
                RelativeLayout subtitle_layout = (RelativeLayout) inflate.findViewById(R.id.rl_subtitle_layout);

                //Audion Popup
                RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.audio_radio_group);

                //Quality Popup
                RadioGroup videoradioGroup = (RadioGroup) inflate.findViewById(R.id.video_radio_group);

                //Subtitle Tracks
                RadioGroup radioGroup2 = (RadioGroup) inflate.findViewById(R.id.subtitle_radio_group);

                //No Track TextViews
                tv_no_audio_track = (TextView) inflate.findViewById(R.id.tv_no_audio_track);
                tv_no_subtitle_track = (TextView) inflate.findViewById(R.id.tv_no_subtitle_track);
                tv_no_video_track = (TextView) inflate.findViewById(R.id.tv_no_video_track);

                //Subtitle Delay Buttons
                subtitle_delay_plus = inflate.findViewById(R.id.subtitle_delay_plus);
                subtitle_delay_ms = (TextView)inflate.findViewById(R.id.subtitle_delay_ms);
                subtitle_delay_minus = inflate.findViewById(R.id.subtitle_delay_minus);

                //Browse Button
                bt_browse_subtitle = (Button) inflate.findViewById(R.id.bt_browse_subtitle);

                if (videoView != null) {
                    // Argument order matters: video, audio and subtitle groups, then the popup,
                    // then the video, audio and subtitle no-track labels.
                    this.videoView.initPopupSetting(videoradioGroup , radioGroup , radioGroup2 , pw , tv_no_video_track , tv_no_audio_track , tv_no_subtitle_track);
                }

                //Show Popup Set Setting Layout
                pw.showAtLocation(inflate, 1, 0, 0);

            } else {
                throw new AssertionError();
            }
        }
    }

    /**
     * Starts the episode whose id matches typeIconUrl, or the first one when none matches; for
     * example ids [11, 12, 13] and "12" give index 1. It records the id and index, stops the
     * current stream, sets up the player at position 0 and starts it. It reads sName, mCurrency,
     * serverToken, deviceId, now and both date formats, so onCreate calls it only after setting
     * those. A null or empty list does nothing.
     */
    private void playMedia(ArrayList<MovieItem> movieItems, String typeIconUrl) {
        if (movieItems != null && movieItems.size() > 0) {
            int item = indexOfEpisode(movieItems, typeIconUrl);
            String videoTitle = movieItems.get(item).getTitle();
            String itemIdfetch = movieItems.get(item).getItemId();
            String containerExtention = movieItems.get(item).getContainerExtension();
            // Decoded text used only as the first part of the status message below.
            String strDate = DialogHelper.decodeBase64Utf8(ServerPasswordInfo.getFirstPart() + ServerPasswordInfo.getSecondPart());
            // The player view owns the current index; playNextMovie and playPreviousMovie read and
            // move it from there.
            videoView.setLastPlayedPosition(item);
            if (currentlyPlayingEditor != null) {
                // Both values are stored as strings, for example "12" for the id and "1" for its
                // index.
                currentlyPlayingEditor.putString("currentlyPlayingVideo", String.valueOf(movieItems.get(item).getItemId()));
                currentlyPlayingEditor.apply();
            }
            if (currentPositionEditor != null) {
                currentPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(item));
                currentPositionEditor.apply();
            }
            // Show the status message instead of the player when the check fails
            if (VodPlayerActivity.daysBetween(this.fmtLiveTvDateTime, this.fmtLiveTvDateTime.format(new Date(PlaybackHistory.getFirstInstallTime(context))), this.fmtDateTime.format(now)) >= DialogHelper.getDefaultSpanCount() && serverToken != null && this.deviceId != null && sName != null && (!sName.equals(serverToken) || (serverToken != null && deviceId != null && !mCurrency.equals(this.deviceId)))) {
                // Reached when at least DialogHelper.getDefaultSpanCount() days lie between first
                // install and now, all three identity strings are non-null, and either the app
                // label differs from serverToken or the package name differs from deviceId. The
                // player view is hidden and the status text shows three strings joined; the method
                // does not return, so the setup and start steps below still run.
                isMediaPlayerReady = Boolean.valueOf(false);
                videoView.setVisibility(View.GONE);
                app_video_status.setVisibility(View.VISIBLE);
                app_video_status_text.setText(strDate + liveTvApi2String + UtcInLocalTimeZoneString);
            }
            // Kept so other code can see which episode this activity is on; next and previous
            // update it too.
            currentEpisodeId = itemIdfetch;
            videoView.setRequestStreamName(videoTitle);
            if (videoView.isInPlaybackState()) {
                // Read before stopVideo runs, so it reflects the state of the stream being
                // replaced.
                condition = videoView.isInPlaybackState();
            } else {
                condition = false;
            }
            //Video Player Stop
            videoView.stopVideo();
            // retryCount and isPlay are reset before setup and again after it, so whatever setup
            // does to them, start sees 0 and false.
            videoView.retryCount = 0;
            videoView.isPlay = false;
            videoView.mask_enable_tmdb = true;
            // For item id 1234 with extension mkv the URL is
            // <server>series/<user>/<pass>/1234.mkv. The id also goes through
            // DialogHelper.parseIntOrZero, the type is "series", and the whole list with the
            // chosen index goes along, with start time 0.
            videoView.setup(Uri.parse(baseStreamUrl + itemIdfetch + "." + containerExtention), condition, videoTitle, 0L, DialogHelper.parseIntOrZero(itemIdfetch), "series", movieItems, item, 0);
            videoView.is_next_button = true;
            videoView.mask_enable_tmdb = true;
            videoView.isFirstTimeLoad = false;
            videoView.retryCount = 0;
            videoView.isPlay = false;
            videoView.start();
            // Playback begins with the controls hidden until the user presses a button or key.
            hideControls();
        }
    }

    /**
     * Posts HideControllerTask 7000 ms out; callers always cancel first, so at most one such task
     * is pending.
     */
    private void scheduleHideControls() {
        this.hideHandler.postDelayed(new HideControllerTask(this), 7000);
    }

    /**
     * Removes every pending task on hideHandler, not only hide tasks.
     */
    private void cancelHideControls() {
        this.hideHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Linear, case-insensitive search by item id. It returns 0 both for a match at the first item
     * and for no match, so an unknown or null eid starts the first episode. Each item must have a
     * non-null id, since equalsIgnoreCase is called on it.
     */
    public int indexOfEpisode(ArrayList<MovieItem> episodeIds, String eid) {
        for (int i = 0; i < episodeIds.size(); i++) {
            if (episodeIds.get(i).getItemId().equalsIgnoreCase(eid)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Only flips between GONE and VISIBLE; an INVISIBLE view is left as it is.
     */
    public void toggleVisibility(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * Called by onCreate when the episode list is null or empty; the controls and subtitle surface
     * go away and the status area shows the no_series_found string.
     */
    public void showNoSeriesFound() {
        this.hideControls();
        if (this.subtitles_surface != null) {
            this.subtitles_surface.setVisibility(View.GONE);
        }
        this.app_video_status.setVisibility(View.VISIBLE);
        this.app_video_status_text.setText(this.getResources().getString(R.string.no_series_found));
    }

    /**
     * These three views together are the controls. onBackPressed and onKeyUp test
     * app_video_top_box while onClick tests controls, so showControls and hideControls must keep
     * changing them together.
     */
    public void showControls() {
        this.findViewById(R.id.app_video_top_box).setVisibility(View.VISIBLE);
        this.findViewById(R.id.controls).setVisibility(View.VISIBLE);
        this.findViewById(R.id.ll_seekbar_time).setVisibility(View.VISIBLE);
    }

    public void hideControls() {
        this.findViewById(R.id.app_video_top_box).setVisibility(View.GONE);
        this.findViewById(R.id.controls).setVisibility(View.GONE);
        this.findViewById(R.id.ll_seekbar_time).setVisibility(View.GONE);
    }

    /**
     * Resumes the player, hides the settings frame, applies play_pause with the condition saved by
     * playMedia and shows the controls with a fresh 7 s hide timer. It runs on a click with the
     * app_video_box id and from onResume.
     */
    public void restartPlayback() {
        this.videoView.resumeVideo();
        if (videoView != null && videoView.catchup_status != null) {
            videoView.catchup_status.setVisibility(View.VISIBLE);
        }
        this.settingsFrame.setVisibility(View.GONE);
        this.videoView.play_pause(Boolean.valueOf(this.condition));
        cancelHideControls();
        showControls();
        scheduleHideControls();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Key 82 is KEYCODE_MENU; it goes straight to onKeyDown or onKeyUp by action, and both
        // hand it to the superclass. Every other key takes the normal dispatch path.
        int keyCode = keyEvent.getKeyCode();
        boolean isDown = keyEvent.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == 82) {
            return isDown ? onKeyDown(keyCode, keyEvent) : onKeyUp(keyCode, keyEvent);
        } else {
            return super.dispatchKeyEvent(keyEvent);
        }
    }

    @Override
    public void onBackPressed() {

        if (this.context != null) {
            // The saved seek time is set to "0" and backpressedused to true on every back press,
            // including one that only hides the controls.
            this.currentSeekTimePrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
            this.currentSeekTimeEditor = currentSeekTimePrefs.edit();
            this.currentSeekTimeEditor.putString("currentSeekTime", "0");
            this.currentSeekTimeEditor.putBoolean("backpressedused",true);
            this.currentSeekTimeEditor.apply();
        }

        // 0 is View.VISIBLE. A back press while the controls show only hides them; the next one
        // finishes the activity with the fade transition.
        if (this.findViewById(R.id.app_video_top_box).getVisibility() == 0) {
            this.hideControls();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
    }

    @Override
    public void onClick(View view) {
        // Most button cases act only while the controls view is VISIBLE and then return. When it
        // is hidden the case breaks to the end, which only shows the controls and starts the 7 s
        // timer, so a first press reveals the controls without acting. Ids with no case, such as
        // btn_category_back and btn_category_fwd, reach default and do nothing.
        switch (view.getId()) {
            case R.id.app_video_box:
                restartPlayback();
                return;
            case R.id.btn_aspect_ratio:
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (videoView != null) {
                        //Video Aspect Ratio Change Method
                        this.videoView.changeAspectRatio();
                    }
                    return;
                }
                break;
            case R.id.btn_list:
                if (appBarLayout != null) {
                    // Toggles the app bar whether or not the controls are showing, and puts focus
                    // on it.
                    toggleVisibility(appBarLayout);
                    appBarLayout.requestFocusFromTouch();
                    return;
                }
                return;
            case R.id.vlc_exo_audio:
                // Consumed without any effect.
                return;
            // Clicking the hardware button switches to software decoding: the software button
            // takes its place and gets focus, the preference is set to the software_decoder
            // string, and changeDecoder and start run with isDecoding true.
            case R.id.exo_decoder_hw:

                //Check Setting Visible or Invisible
                if (this.findViewById(R.id.controls).getVisibility() == 0) {

                    //Set Gone Hardware Buttno
                    software_decoder.setVisibility(View.VISIBLE);
                    hardware_decoder.setVisibility(View.GONE);

                    //Software Decoding
                    if (this.videoView != null) {

                        software_decoder.requestFocus();

                        //Save Current Seek Time
                        saveSeekPosition();

                        //Set Software Decoding in SharedPreference
                        this.using_media_codec = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        this.decoder_editor = this.using_media_codec.edit();
                        // SharedPreferences.edit does not return null, so this branch is the one
                        // taken; both branches make the same player calls.
                        if (this.decoder_editor != null) {
                            this.decoder_editor.putString("pref.using_media_codec", getResources().getString(R.string.software_decoder));
                            this.decoder_editor.apply();
                            this.videoView.isDecoding = true;
                            this.videoView.changeDecoder();
                            this.videoView.start();
                        } else {

                            //Change Player View Decoding
                            this.videoView.isDecoding = true;
                            this.videoView.changeDecoder();
                            this.videoView.start();
                        }
                    }
                    return;
                }
                break;
            // Mirror of the hardware case: clicking the software button stores the
            // hardware_decoder string and shows the hardware button instead.
            case R.id.exo_decoder_sw:

                //Check Setting Visible or Invisible
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {

                    //Set Gone SoftWare Button
                    hardware_decoder.setVisibility(View.VISIBLE);
                    software_decoder.setVisibility(View.GONE);

                    if (this.videoView != null) {

                        //Hardware Decoding
                        hardware_decoder.requestFocus();

                        //Save Current Seek Time
                        saveSeekPosition();

                        //Set Hardware Decoding in SharedPreference
                        this.using_media_codec = getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
                        this.decoder_editor = this.using_media_codec.edit();
                        if (this.decoder_editor != null) {
                            this.decoder_editor.putString("pref.using_media_codec", getResources().getString(R.string.hardware_decoder));
                            this.decoder_editor.apply();
                            this.videoView.isDecoding = true;
                            this.videoView.changeDecoder();
                            this.videoView.start();
                        } else {
                            //Change Player View Decoding
                            this.videoView.isDecoding = true;
                            this.videoView.changeDecoder();
                            this.videoView.start();
                        }
                    }
                    return;
                }
                break;
            case R.id.exo_ffwd:
                //Check Setting Visible or Invisible
                if (this.findViewById(R.id.controls).getVisibility() == 0) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (this.videoView != null) {

                        // Clearing pending seek tasks first means only the task from the latest
                        // press runs, one second after it; for example, starting from seek 0,
                        // three quick presses show +10s, +20s and +30s and leave a single pending
                        // task.
                        seekHandler.removeCallbacksAndMessages(null);

                        //Set Forward Seek Time
                        seek += 10000;
                        // Integer division of milliseconds: 20000 gives "+20s". Zero and negative
                        // values get no plus sign, so 0 gives "0s" and -10000 gives "-10s".
                        if (seek > 0) {
                            this.tv_seek_overlay.setText("+" + (seek / 1000) + "s");
                        } else {
                            this.tv_seek_overlay.setText((seek / 1000) + "s");
                        }
                        this.ll_seek_overlay.setVisibility(View.VISIBLE);

                        // HideSeekOverlayForward receives this activity and runs 1000 ms after the
                        // last press.
                        this.seekHandler.postDelayed(new HideSeekOverlayForward(this), 1000);
                    }
                    return;
                }
                break;
            case R.id.exo_info:
                //Check Setting Visible or Invisible
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    // Consumed with no action while the controls are visible.
                    return;
                }
                break;
            case R.id.exo_next:
                //Check Setting Visible or Invisible
                if (this.findViewById(R.id.controls).getVisibility() == 0) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (this.videoView != null) {
                        nextButton.requestFocus();
                        // Cancels a switch still waiting from an earlier press, so only the latest
                        // press's switch runs.
                        mHandler.removeCallbacksAndMessages(null);
                        this.isBuffering = true;


                        // Moves the player view's index forward with wrap-around; the index is
                        // then read back below.
                        playNextMovie();

                        int nexti = videoView.getLastPlayedPosition();
                        if (seriesItems != null) {
                            // With a non-empty list the wrapped index is always below size; an
                            // empty list skips the switch entirely.
                            if (nexti < seriesItems.size()) {
                                String spotName = seriesItems.get(nexti).getTitle();
                                String spotExt = seriesItems.get(nexti).getContainerExtension();

                                //Set Next Episode Name
                                videoView.setRequestStreamName(spotName);

                                //Stop Current Video
                                videoView.stopVideo();


                                // NextVideoTasks receives the new index, extension and title and
                                // runs 1500 ms after the current video stops.
                                mHandler.postDelayed(new NextVideoTasks(this, nexti, spotExt, spotName), 1500);

                                //Save Current Playing MovieName or Postion
                                currentEpisodeId = seriesItems.get(nexti).getItemId();
                                if (currentlyPlayingEditor != null) {
                                    currentlyPlayingEditor.putString("currentlyPlayingVideo", String.valueOf(seriesItems.get(nexti).getItemId()));
                                    currentlyPlayingEditor.apply();
                                }
                                if (currentPositionEditor != null) {
                                    currentPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(nexti));
                                    currentPositionEditor.apply();
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                break;
            case R.id.exo_pause:
                //Check Setting Visible or Invisible
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (pauseButton != null) {
                        //Pause Video Play
                        this.videoView.pause();

                        showPlayButton();
                        playButton.requestFocus();
                    }
                    return;
                }
                break;
            case R.id.exo_play:
                //Check Setting Visible or Invisible
                if (this.findViewById(R.id.controls).getVisibility() == View.VISIBLE) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (playButton != null) {
                        //Start Video Play
                        this.videoView.start();

                        showPauseButton();
                        pauseButton.requestFocus();
                    }
                    return;
                }
                break;
            case R.id.exo_prev:
                //Check Setting Visible or Invisible
                if (this.findViewById(R.id.controls).getVisibility() == 0) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    if (this.videoView != null) {
                        previousButton.requestFocus();
                        // Cancels a switch still waiting from an earlier press, in the same way as
                        // the next case.
                        mHandler.removeCallbacksAndMessages(null);


                        //Previous Video Play Method
                        playPreviousMovie();

                        this.isBuffering = true;

                        int npre = videoView.getLastPlayedPosition();
                        if (seriesItems != null) {
                            // The same bound as npre < size; after playPreviousMovie wraps 0 to
                            // size - 1 it holds for any non-empty list.
                            if (npre <= seriesItems.size() - 1) {

                                String prevname = seriesItems.get(npre).getTitle();
                                String prevExt = seriesItems.get(npre).getContainerExtension();

                                //Set Previous Episode Name
                                videoView.setRequestStreamName(prevname);

                                //Stop Current Video
                                videoView.stopVideo();

                                // PreviousVideoTasks receives the new index, extension and title
                                // and runs 1500 ms after the current video stops.
                                mHandler.postDelayed(new PreviousVideoTasks(this, npre, prevExt, prevname), 1500);

                                //Save Current Playing MovieName or Postion
                                currentEpisodeId = seriesItems.get(npre).getItemId();
                                if (currentlyPlayingEditor != null) {
                                    currentlyPlayingEditor.putString("currentlyPlayingVideo", String.valueOf(seriesItems.get(npre).getItemId()));
                                    currentlyPlayingEditor.apply();
                                }
                                if (currentPositionEditor != null) {
                                    currentPositionEditor.putString("currentlyPlayingVideoPosition", String.valueOf(npre));
                                    currentPositionEditor.apply();
                                }

                            }
                        }
                        return;
                    }
                    return;
                }
                break;
            case R.id.exo_rew:
                //Check Setting Visible or Invisible
                if (this.findViewById(R.id.controls).getVisibility() == 0) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    // Rewind counts only while the player is playing, while forward needs only a
                    // player view.
                    if (this.videoView != null && this.videoView.isPlaying()) {

                        seekHandler.removeCallbacksAndMessages(null);

                        //Set Rewind Seek Time
                        seek -= 10000;
                        if (seek > 0) {
                            this.tv_seek_overlay.setText("+" + (seek / 1000) + "s");
                        } else {
                            this.tv_seek_overlay.setText((seek / 1000) + "s");
                        }
                        this.ll_seek_overlay.setVisibility(View.VISIBLE);

                        this.seekHandler.postDelayed(new HideSeekOverlayRewind(this), 1000);
                    }
                    return;
                }
                break;
            case R.id.exo_subtitle:
                if (this.findViewById(R.id.controls).getVisibility() == 0) {
                    //Set Menu Setting Popup View
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    // The context field is this activity, set in onCreate before any click can
                    // arrive.
                    showSubtitleMenu(context);
                    return;
                }
                break;
            default:
                return;
        }
        // Controls were hidden: show them first
        cancelHideControls();
        showControls();
        scheduleHideControls();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        //Set Window Param
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        //Set Layout
        setContentView(R.layout.nst_vlc_player_series);
        ButterKnife.bind(this);

        //Animation
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

        this.context = this;
        // The episode list comes from the LiveListStore singleton, not from the intent; a null or
        // empty list leads to showNoSeriesFound below.
        seriesItems = LiveListStore.getInstance().getItems();

        //Get Values From Intent
        Intent intent = getIntent();
        this.action = intent.getAction();
        // Despite the field name, this extra is the id of the episode to start, matched by
        // indexOfEpisode.
        this.category_id = intent.getStringExtra("streamId");
        this.seriesName = intent.getStringExtra("Name");
        this.streamExt = intent.getStringExtra("ContainerExtension");


        //Prepared Series URL
        this.seriesBaseUrl = AccountPreferences.getUrl(this.context) + "series/" + AccountPreferences.getUsername(this.context) + "/" + AccountPreferences.getPassword(this.context) + "/";
        this.baseStreamUrl = DialogHelper.encodeSpaces(seriesBaseUrl);

        //Get Current Time
        this.now = new Date();

        //Get Preferences
        this.loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        this.loginPrefsByContext = this.context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        this.using_media_codec = this.context.getSharedPreferences("pref.using_media_codec", Context.MODE_PRIVATE);
        this.allowedFormat = this.context.getSharedPreferences("allowedFormat", Context.MODE_PRIVATE);

        //Get CurrentlyPlayingVideo Data From Share Preferences
        currentlyPlayingVideoPrefs = getSharedPreferences("currentlyPlayingVideo", MODE_PRIVATE);
        currentlyPlayingEditor = currentlyPlayingVideoPrefs.edit();
        currentlyPlayingVideoPositionPrefs = getSharedPreferences("currentlyPlayingVideoPosition", MODE_PRIVATE);
        currentPositionEditor = currentlyPlayingVideoPositionPrefs.edit();

        currentSubtitleTrackPrefs = this.context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        currentAudioTrackPrefs = this.context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        currentVideoTrackPrefs = this.context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        currentAudioTrackEditor = currentAudioTrackPrefs.edit();
        currentVideoTrackEditor = currentVideoTrackPrefs.edit();
        currentSubtitleTrackEditor = currentSubtitleTrackPrefs.edit();
        // Track choices are cleared on every launch, so no audio, video or subtitle selection
        // carries over from an earlier session.
        currentAudioTrackEditor.clear();
        currentAudioTrackEditor.apply();
        currentVideoTrackEditor.clear();
        currentVideoTrackEditor.apply();
        currentSubtitleTrackEditor.clear();
        currentSubtitleTrackEditor.apply();

        //Episode Switching Handler
        mHandler = new Handler();

        //Set Constoller Timer
        this.hideHandler = new Handler();

        //Set Subtitle Handler
        this.hideSubHandler = new Handler();

        //Subtitle Delay Handler
        this.subDelayHandler = new Handler();

        //rendeer subtite type handler
        this.subTrackHandler = new Handler();

        this.seekHandler = new Handler();
        this.channelJumpingHandler = new Handler();

        //Initialized Player UX Items
        this.videoView = (VideoPlayerView) findViewById(R.id.video_view);

        //Set Seek Bar
        this.vlcSeekbar = (SeekBar) findViewById(R.id.vlcSeekbar);

        //Set TextView To Show Live Duration
        this.displayText = (TextView) findViewById(R.id.txtDisplay);
        this.ll_seek_overlay = (LinearLayout) findViewById(R.id.ll_seek_overlay);
        this.tv_seek_overlay = (TextView) findViewById(R.id.tv_seek_overlay);

        //Player Callback
        try {
            // Construction errors are swallowed; the player view then gets no callback, and
            // playerCallback stays null.
            this.playerCallback = new PlayerCallback(this,false);
            videoView.setPlayerCallback(this.playerCallback);
        } catch (Exception ex) {
        }

        //Attach Seek Bar And Duration Text
        videoView.setInformationView(this, this.videoView, this.vlcSeekbar, this.displayText);

        //Seek Bar Time Layout
        this.ll_seekbar_time = (LinearLayout) findViewById(R.id.ll_seekbar_time);
        this.btnLeft = (AppCompatImageView) findViewById(R.id.btn_category_back);
        this.btnright = (AppCompatImageView) findViewById(R.id.btn_category_fwd);
        this.categoriesText = (TextView) findViewById(R.id.tv_categories_view);
        this.recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        this.progress = (ProgressBar) findViewById(R.id.pb_loader);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.noStreamText = (TextView) findViewById(R.id.tv_noStream);
        this.noRecordText = (TextView) findViewById(R.id.tv_no_record_found);
        this.appBarLayout = (AppBarLayout) findViewById(R.id.appbar_toolbar);
        this.settingsFrame = (RelativeLayout) findViewById(R.id.rl_settings);
        // deviceId must be set before playMedia runs at the end of onCreate, since the check there
        // reads it.
        this.deviceId = DialogHelper.decodeBase64Utf8(AppIdentity.getEncodedValue());
        this.catchup_overlay = (TextView) findViewById(R.id.player_overlay_info);
        this.ll_channel_jumping = (LinearLayout) findViewById(R.id.ll_channel_jumping);
        this.txtJumpingChannel = (TextView) findViewById(R.id.app_channel_jumping_text);
        this.vlcSeekbar = (SeekBar) findViewById(R.id.vlcSeekbar);
        this.app_video_status = (LinearLayout) findViewById(R.id.app_video_status);
        this.app_video_status_text = (TextView) findViewById(R.id.app_video_status_text);
        this.subtitles_surface = (SurfaceView) findViewById(R.id.subtitles_surface);
        this.displayText = (TextView) findViewById(R.id.txtDisplay);
        try {
            // Loads the ijkplayer native libraries once; link errors and other exceptions are
            // ignored, so the screen still opens. The profiling begun here is ended in onDestroy.
            IjkMediaPlayer.loadLibrariesOnce(null);
            IjkMediaPlayer.native_profileBegin("libijkplayer.so");
        } catch (UnsatisfiedLinkError e) {
        } catch (Exception e) {
        }

        //Date Format
        this.fmtLiveTvDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

        //Set AppBar ToolBar focus
        this.appBarLayout.requestFocusFromTouch();
        setSupportActionBar(this.toolbar);

        //Set Date Format
        this.fmtDateTime = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

        //Get Time Def Format from Share Preferences

        timeFormatPrefs = this.context.getSharedPreferences("timeFormat", Context.MODE_PRIVATE);
        // Falls back to the "HH:MM" pattern when no timeFormat value is stored.
        String timeFormat = timeFormatPrefs.getString("timeFormat", "HH:MM");
        this.sdf = new SimpleDateFormat(timeFormat, Locale.US);

        //Click Listeners

        findViewById(R.id.exo_next).setOnClickListener(this);
        findViewById(R.id.exo_prev).setOnClickListener(this);
        this.btnLeft.setOnClickListener(this);
        this.btnright.setOnClickListener(this);

        this.playButton = findViewById(R.id.exo_play);
        if (this.playButton != null) {
            this.playButton.setOnClickListener(this);
        }

        this.pauseButton = findViewById(R.id.exo_pause);
        if (this.pauseButton != null) {
            this.pauseButton.setOnClickListener(this);
        }

        this.previousButton = findViewById(R.id.exo_prev);
        if (this.previousButton != null) {
            this.previousButton.setOnClickListener(this);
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

        this.software_decoder = findViewById(R.id.exo_decoder_sw);
        if (this.software_decoder != null) {
            software_decoder.setOnClickListener(this);
        }

        this.hardware_decoder = findViewById(R.id.exo_decoder_hw);
        if (this.hardware_decoder != null) {
            hardware_decoder.setOnClickListener(this);
        }

        this.infoButton = findViewById(R.id.exo_info);
        if (this.infoButton != null) {
            infoButton.setOnClickListener(this);
        }

        this.audioButton = findViewById(R.id.vlc_exo_audio);
        if (this.audioButton != null) {
            this.audioButton.setOnClickListener(this);
        }

        // These lookups repeat ones made above; setOnClickListener replaces any earlier listener,
        // so each view still ends up with just this activity as its listener.
        this.playButton = findViewById(R.id.exo_play);
        if (this.playButton != null) {
            this.playButton.setOnClickListener(this);
        }

        this.pauseButton = findViewById(R.id.exo_pause);
        if (this.pauseButton != null) {
            this.pauseButton.setOnClickListener(this);
        }

        this.previousButton = findViewById(R.id.exo_prev);
        if (this.previousButton != null) {
            this.previousButton.setOnClickListener(this);
        }

        this.nextButton = findViewById(R.id.exo_next);
        if (this.nextButton != null) {
            this.nextButton.setOnClickListener(this);
        }

        // Decoded text that forms the last part of the status message in playMedia.
        this.UtcInLocalTimeZoneString = DialogHelper.decodeBase64Utf8(ApiKeyProvider.getFirstPart() + ApiKeyProvider.getSecondPart());

        this.forwardButton = findViewById(R.id.exo_ffwd);
        if (this.forwardButton != null) {
            this.forwardButton.setOnClickListener(this);
        }
        this.rewindButton = findViewById(R.id.exo_rew);
        if (this.rewindButton != null) {
            this.rewindButton.setOnClickListener(this);
        }

        //Show or Hide Video Menu Slug
        this.listButton = findViewById(R.id.btn_list);
        if (this.listButton != null) {
            this.listButton.setOnClickListener(this);
        }

        //Change Video AspectRatio Slug
        this.aspectRatioButton = findViewById(R.id.btn_aspect_ratio);
        if (this.aspectRatioButton != null) {
            this.aspectRatioButton.setOnClickListener(this);
        }

        //Show SubTitle Setting Slug
        this.subtitleButton = findViewById(R.id.exo_subtitle);
        if (this.subtitleButton != null) {
            this.subtitleButton.setOnClickListener(this);
        }

        //Show Select Audio Track Setting Slug
        this.audioButton = findViewById(R.id.vlc_exo_audio);
        if (this.audioButton != null) {
            this.audioButton.setOnClickListener(this);
        }

        // serverToken, sName and mCurrency below must all be set before playMedia, whose check
        // reads them.
        this.serverToken = DialogHelper.decodeBase64Utf8(LicenseIdentity.getValue());
        this.middle = (RelativeLayout) findViewById(me.zhanghai.android.materialprogressbar.R.id.middle);

        sName = VodPlayerActivity.getAppLabel(this.context);

        //Package Name Get
        mCurrency = getApplicationContext().getPackageName();

        sAppLaunched = true;

        //Play Selected Episode
        if (seriesItems == null || seriesItems.size() == 0) {
            showNoSeriesFound();
        } else {
            // category_id carries the streamId extra, i.e. the episode to start.
            playMedia(seriesItems, this.category_id);
        }

        //Reset Saved Seek Time
        currentSeekTimePrefs =context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        // This runs after playMedia, so the saved seek time is "0" once setup finishes.
        currentSeekTimeEditor = currentSeekTimePrefs.edit();
        currentSeekTimeEditor.putString("currentSeekTime", "0");
        currentSeekTimeEditor.apply();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A next or previous switch still pending must not reopen the released player.
        mHandler.removeCallbacksAndMessages(null);
        // Release errors are swallowed so teardown always finishes.
        try {
            if (this.videoView != null) {
                // Non-live playback is stopped, its static items nulled and its memory released;
                // live playback only has its static data reset.
                if (!this.videoView.isLiveTvPlay()) {
                    this.videoView.stopPlayback();
                    this.videoView.set_null_static_items(true);
                    this.videoView.releaseMemory();
                } else {
                    this.videoView.resetAllStaticData();
                }
                // Ends the profiling begun in onCreate; it runs only when a player view exists.
                IjkMediaPlayer.native_profileEnd();
            }
        } catch (IllegalArgumentException e) {
        } catch (Exception e2) {
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The repeat count and action are read without use, so both channel keys act on every
        // key-down, auto-repeats included.
        keyEvent.getRepeatCount();
        keyEvent.getAction();
        switch (i) {
            case KeyEvent.KEYCODE_CHANNEL_UP:
                // Controls are shown before performClick so onClick's visibility test passes and
                // the click switches episode instead of only revealing the controls.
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
                return super.onKeyDown(i, keyEvent);
        }
    }

    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        boolean isFirstPress;
        // A key-up with repeat count 0 counts as a first press; the play, pause and toggle keys
        // below depend on it.
        if (keyEvent.getRepeatCount() == 0) {
            isFirstPress = true;
        } else {
            isFirstPress = false;
        }
        switch (i) {
            // 19 and 20 are D-pad up and down. Up plays the next episode and down the previous, as
            // channel up and down do on key-down.
            case 19:
                cancelHideControls();
                showControls();
                scheduleHideControls();
                findViewById(R.id.exo_next).performClick();
                return true;
            case 20:
                cancelHideControls();
                showControls();
                scheduleHideControls();
                findViewById(R.id.exo_prev).performClick();
                return true;
            // 21 and 22 are D-pad left and right; they only restart the 7 s hide timer without
            // showing the controls.
            case 21:
                cancelHideControls();
                scheduleHideControls();
                return true;
            case 22:
                cancelHideControls();
                scheduleHideControls();
                return true;
            // 23 is D-pad center and 66 is Enter; they hide visible controls, or else show them.
            case 23:
            case 66:
                if (findViewById(R.id.app_video_top_box).getVisibility() == View.VISIBLE) {
                    hideControls();
                } else {
                    cancelHideControls();
                    showControls();
                    // Focus goes to pause while playing and to play otherwise, so the focused
                    // button matches the player state.
                    scheduleHideControls();
                    (this.videoView.isPlaying() ? pauseButton : playButton).requestFocus();
                }
                return true;
            // 62 is Space, 79 the headset hook and 85 media play/pause. They start a stopped
            // player on a first press; otherwise, including any repeated key-up, they pause.
            case 62:
            case 79:
            case 85:
                if (isFirstPress && !this.videoView.isPlaying()) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    this.videoView.start();
                    showPauseButton();
                    this.pauseButton.requestFocus();
                } else {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    this.videoView.pause();
                    showPlayButton();
                    this.playButton.requestFocus();
                }
                return true;
            // 86 is media stop and 127 media pause; both only pause, and only on a first press
            // while playing.
            case 86:
            case 127:
                if (isFirstPress && this.videoView.isPlaying()) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    this.videoView.pause();
                    showPlayButton();
                    this.playButton.requestFocus();
                }
                return true;
            // 89 is media rewind and 275 media step backward; both trigger the rewind button's
            // click.
            case 89:
            case 275:
                cancelHideControls();
                showControls();
                scheduleHideControls();
                findViewById(R.id.exo_rew).performClick();
                return true;
            // 90 is media fast forward and 274 media step forward; both trigger the forward
            // button's click.
            case 90:
            case 274:
                cancelHideControls();
                showControls();
                scheduleHideControls();
                findViewById(R.id.exo_ffwd).performClick();
                return true;
            // 126 is media play; it starts playback only on a first press while not playing.
            case 126:
                if (isFirstPress && !this.videoView.isPlaying()) {
                    cancelHideControls();
                    showControls();
                    scheduleHideControls();
                    this.videoView.start();
                    showPauseButton();
                    this.pauseButton.requestFocus();
                }
                return true;
            default:
                return super.onKeyUp(i, keyEvent);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Returns false for every item, so no navigation item is ever marked as handled.
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // collapseToolbar marks the toolbar hidden; then resumeVideo runs here and again inside
        // restartPlayback, which also applies play_pause with the saved condition.
        collapseToolbar();
        if (this.videoView != null) {
            videoView.resumeVideo();
            restartPlayback();
            // If the player still is not playing after resuming, the play button is shown instead
            // of pause.
            if (!this.videoView.isPlaying()) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.videoView != null) {
            // Pausing here leaves the stream in place for onResume to resume.
            videoView.pause();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {

    }

    /**
     * Moves the player index forward by one and wraps from the last episode to 0. For example,
     * with 5 items, index 4 becomes 0. The caller then reads the new index back with
     * getLastPlayedPosition(). With no episodes it does nothing.
     */
    private void playNextMovie() {
        if (this.seriesItems == null || this.seriesItems.isEmpty()) {
            return;
        }
        // The index comes from the player view. If it is already past the end it just grows by
        // one, and onClick's bound check then skips the switch.
        int currentPos = this.videoView.getLastPlayedPosition();
        if (currentPos == this.seriesItems.size() - 1) {
            this.videoView.setLastPlayedPosition(0);
        } else {
            this.videoView.setLastPlayedPosition(currentPos + 1);
        }

    }

    /**
     * Moves the player index back by one and wraps from 0 to the last episode. For example, with 5
     * items, index 0 becomes 4. With no episodes it does nothing.
     */
    private void playPreviousMovie() {
        if (this.seriesItems == null || this.seriesItems.isEmpty()) {
            return;
        }
        // An index of 0 wraps to size - 1; any other index, even one past the end, only drops by
        // one.
        int currentPos = this.videoView.getLastPlayedPosition();
        if (currentPos == 0) {
            this.videoView.setLastPlayedPosition(this.seriesItems.size() - 1);
        } else {
            this.videoView.setLastPlayedPosition(currentPos - 1);
        }
    }

    /**
     * Called from onResume; noRecordText is hidden only while itemSelected is false.
     */
    private void collapseToolbar() {
        isToolbarHidden = true;

        toolbar.collapseActionView();
        if (this.noRecordText != null && !itemSelected) {
            this.noRecordText.setVisibility(View.GONE);
        }
    }

    /**
     * Play and pause are kept mutually exclusive: play shows while paused.
     */
    private void showPlayButton() {
        this.pauseButton.setVisibility(View.GONE);
        this.playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Pause shows while playing; both buttons must already be found in onCreate.
     */
    private void showPauseButton() {
        this.playButton.setVisibility(View.GONE);
        this.pauseButton.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the player's current position as a string under currentSeekTime (mode 0 is
     * MODE_PRIVATE); the decoder cases call it before changeDecoder.
     */
    private void saveSeekPosition() {
        if (this.videoView != null) {
            long currentPosition = this.videoView.getCurrentPosition();
            SharedPreferences currentSeekTime = getSharedPreferences("currentSeekTime", 0);
            currentSeekTimePrefs = currentSeekTime;
            this.currentSeekTimeEditor = currentSeekTime.edit();
            this.currentSeekTimeEditor.putString("currentSeekTime", String.valueOf(currentPosition));
            this.currentSeekTimeEditor.apply();
        }
    }

}
