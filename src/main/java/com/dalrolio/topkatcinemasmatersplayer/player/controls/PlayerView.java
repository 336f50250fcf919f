/*
 * Wraps an IMediaPlayer (an AndroidMediaPlayer here) and a SurfaceView it adds as its only child,
 * and implements MediaPlayerControl so a MediaController can drive it. The expected order is init,
 * then setVideoUri, which calls openVideo. openVideo releases any old player, builds a new one,
 * sets the data source and prepares it asynchronously; onPrepared then seeks to the start position
 * and starts. The private prepared flag gates every call that touches the player. surfaceHolder
 * lets the surface callback and openVideo attach the display in whichever order they happen.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * The movie player's video view (R.id.video_view in nst_vlc_player_vod): it opens the stream URL it
 * is given in an IMediaPlayer, draws it on a SurfaceView child, moves the activity's seek bar once
 * a second and lists the stream's tracks in the track popup. The track listeners, the seek bar
 * updater and the layout hider of this package work on its fields.
 */
public class PlayerView extends FrameLayout implements MediaController.MediaPlayerControl {

    /**
     * Replaced on every openVideo and set to null by release. Methods check it, or prepared,
     * before using it.
     */
    public IMediaPlayer mediaPlayer;
    public Activity activity;
    public SeekBar seekBar;
    public TextView displayText;
    /** Shown over the picture while the screen comes back (the activity makes it visible). */
    public View overlayView;

    SharedPreferences settingsPrefs;
    SharedPreferences cachePrefs;
    SharedPreferences optionsPrefs;
    SharedPreferences statePrefs;
    SharedPreferences.Editor settingsEditor;
    SharedPreferences.Editor loginEditor;
    SharedPreferences.Editor userAgentEditor;
    boolean isInitialized;
    boolean isMirrored;
    boolean isPrepared;
    boolean isLooping;
    boolean isMuted;
    /**
     * Milliseconds to seek to once prepared. A value of 0 or less starts from the beginning.
     */
    long startPosition;
    /**
     * Created on the thread that builds the view, so the posted updater runs on that thread's
     * looper.
     */
    Handler updateHandler = new Handler();
    Runnable updateRunnable;
    GestureDetector gestureDetector;

    public boolean decoderChanged;
    /**
     * Set by onCompletion and cleared only by resetPlayer. openVideo leaves it unchanged.
     */
    public boolean completed;
    public boolean fromList;
    public boolean isNewStream;
    public boolean retrying;
    public int retryCount;

    private Uri videoUri;
    private String title;
    private int currentIndex;
    private boolean usingMediaCodec;
    /**
     * Ranges from 0 to 5 and is stepped by toggleAspectRatio.
     */
    private int aspectMode;
    private MediaController controller;
    /**
     * Non-null only between surfaceCreated and surfaceDestroyed.
     */
    private SurfaceHolder surfaceHolder;
    /** The player has prepared the stream: only then may it start, seek or report times. */
    private boolean prepared;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The surface is built in code, so the layout needs no child for it. Its holder arrives
        // later through the callback.
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Whichever comes second attaches the display: this callback if a player already
                // exists, otherwise openVideo.
                surfaceHolder = holder;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The player is not detached here. A later openVideo skips setDisplay until a new
                // surface is created.
                surfaceHolder = null;
            }
        });
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayView = surface;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
        // Built in the constructor so that init can post it.
        updateRunnable = createUpdater();
    }

    /** The runnable that moves the seek bar once a second. */
    Runnable createUpdater() {
        return new AlternateSeekBarUpdater(this);
    }

    /** Keeps the screen, the view itself, the seek bar and the status text the player reports to. */
    public void init(Activity activity, PlayerView view, SeekBar seekBar, TextView displayText) {
        this.activity = activity;
        this.seekBar = seekBar;
        this.displayText = displayText;
        settingsPrefs = activity.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        cachePrefs = activity.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        optionsPrefs = activity.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        statePrefs = activity.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        isInitialized = true;
        // Only this one post is made here. The first seek-bar update runs one second after init.
        updateHandler.postDelayed(updateRunnable, 1000);
    }

    public void setController(MediaController controller) {
        this.controller = controller;
        // Registers this view as the controller's player and anchors the controller's window to
        // it.
        controller.setMediaPlayer(this);
        controller.setAnchorView(this);
    }

    /** Takes the stream to play; it opens at once. */
    public void setVideoUri(Uri uri, boolean useMediaCodec, String title, long position, int streamId,
                            String icon, ArrayList<?> list, int index, int requestedId) {
        this.videoUri = uri;
        this.usingMediaCodec = useMediaCodec;
        this.title = title;
        this.startPosition = position;
        this.currentIndex = index;
        // Opening at once releases any earlier player, and the new stream starts from position
        // once prepared.
        openVideo();
    }

    public Uri getVideoUri() {
        return videoUri;
    }

    /** (Re)opens the current stream in a new player, e.g. after the decoder was switched. */
    public void openVideo() {
        // With no URI there is nothing to open, and any existing player is kept as it is.
        if (videoUri == null) {
            return;
        }
        // release(false) frees the old player but leaves the seek-bar runnable posted.
        release(false);
        isPrepared = false;
        // Both flags are cleared before the new player is built, so the updater stops moving the
        // bar until onPrepared.
        prepared = false;
        IMediaPlayer player = new AndroidMediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                prepared = true;
                if (startPosition > 0) {
                    // A start position of 0 plays from the beginning. For example, 90000 seeks to
                    // 1:30 before start.
                    mp.seekTo(startPosition);
                }
                mp.start();
            }
        });
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                completed = true;
            }
        });
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                showStatus(getContext().getString(R.string.small_problem));
                // Returning true marks the error as handled, and only the status text reports it.
                return true;
            }
        });
        try {
            player.setDataSource(getContext(), videoUri, null);
            // If the surface does not exist yet, surfaceCreated attaches it later.
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.setScreenOnWhilePlaying(true);
            // Async prepare keeps the calling thread free. onPrepared performs the start.
            player.prepareAsync();
        } catch (Exception e) {
            // A failure here leaves the new player in place with prepared false, so start, seek
            // and the time getters do nothing.
            showStatus(getContext().getString(R.string.small_problem));
        }
    }

    private void showStatus(String text) {
        // displayText is set only by init, so before init a status is not shown.
        if (displayText != null) {
            displayText.setText(text);
            displayText.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (activity != null) {
            // The title view is looked up in the activity each time. Without init or without that
            // view, only the field changes.
            TextView titleView = activity.findViewById(R.id.app_video_title);
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }

    public String getTitle() {
        return title;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    public boolean isUsingMediaCodec() {
        return usingMediaCodec;
    }

    public void setUsingMediaCodec(boolean usingMediaCodec) {
        this.usingMediaCodec = usingMediaCodec;
    }

    /** Moves the seek bar to the played share of the stream (0..1000). */
    void updateProgress() {
        // Before prepare, or without a seek bar, there is nothing to show.
        if (!prepared || seekBar == null) {
            return;
        }
        long duration = mediaPlayer.getDuration();
        // A duration of 0 or less would divide by zero or give a negative share, so the bar is
        // left as it is.
        if (duration > 0) {
            // Computed in long so large positions do not overflow int. For example, 30000 ms of
            // 120000 ms gives 30000*1000/120000 = 250.
            seekBar.setProgress((int) (mediaPlayer.getCurrentPosition() * 1000L / duration));
        }
    }

    /** Selects the track at this index of the stream. */
    void setPlaybackSpeed(int track) {
        StreamTimer.selectTrack(mediaPlayer, track);
    }

    /** Turns the track at this index off. */
    void setVolumeLevel(int track) {
        StreamTimer.deselectTrack(mediaPlayer, track);
    }

    /**
     * Fills the track popup: one radio button a track of each kind plus an "off" button (ids 111,
     * 1111 and 11111 as the listeners expect); a kind without tracks shows its "none" text.
     */
    public void setAudioSubtitleOptions(RadioGroup video, RadioGroup audio, RadioGroup subtitle, PopupWindow popup,
                                        TextView noVideo, TextView noAudio, TextView noSubtitle) {
        // With no player the track array is null, so each group shows its none text.
        ITrackInfo[] tracks = mediaPlayer == null ? null : mediaPlayer.getTrackInfo();
        // The selected indices are read before filling so the matching button can be checked in
        // advance.
        int selectedVideo = StreamTimer.getSelectedTrackIndex(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_VIDEO);
        int selectedAudio = StreamTimer.getSelectedTrackIndex(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_AUDIO);
        int selectedText = StreamTimer.getSelectedTrackIndex(mediaPlayer, ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);
        fillTracks(video, noVideo, tracks, ITrackInfo.MEDIA_TRACK_TYPE_VIDEO, 111, selectedVideo);
        fillTracks(audio, noAudio, tracks, ITrackInfo.MEDIA_TRACK_TYPE_AUDIO, 1111, selectedAudio);
        fillTracks(subtitle, noSubtitle, tracks, ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT, 11111, selectedText);
        // Listeners are attached after filling, so checking buttons in advance does not fire them.
        setTrackListeners(video, audio, subtitle, popup, selectedVideo, selectedAudio, selectedText);
    }

    void setTrackListeners(RadioGroup video, RadioGroup audio, RadioGroup subtitle, PopupWindow popup,
                           int selectedVideo, int selectedAudio, int selectedText) {
        video.setOnCheckedChangeListener(new AlternateVideoTrackSelectListener(this, selectedVideo, popup));
        audio.setOnCheckedChangeListener(new AlternateAudioTrackSelectListener(this, selectedAudio, popup));
        subtitle.setOnCheckedChangeListener(new AlternateSubtitleTrackSelectListener(this, selectedText, popup));
    }

    private void fillTracks(RadioGroup group, TextView none, ITrackInfo[] tracks, int type, int offId, int selected) {
        // Removes buttons left from an earlier opening of the popup, so tracks are not listed
        // twice.
        group.removeAllViews();
        int count = 0;
        if (tracks != null) {
            // Walks tracks of every type and skips the others, so i stays the index in the full
            // track array.
            for (int i = 0; i < tracks.length; i++) {
                if (tracks[i].getTrackType() != type) {
                    continue;
                }
                RadioButton button = new RadioButton(getContext());
                // The button id is the track index i, which is how a checked id maps back to a
                // track. For example, the track at index 2 gets id 2.
                button.setId(i);
                String language = tracks[i].getLanguage();
                // A track with no language is named by its place among tracks of this type, so the
                // second one becomes "Track 2".
                button.setText(language == null || language.isEmpty() ? "Track " + (count + 1) : language);
                group.addView(button);
                if (i == selected) {
                    button.setChecked(true);
                }
                count++;
            }
        }
        // count covers only tracks of this type. When it is zero, the off button is not added
        // either.
        if (count == 0) {
            none.setVisibility(View.VISIBLE);
            group.setVisibility(View.GONE);
        } else {
            RadioButton off = new RadioButton(getContext());
            off.setId(offId);
            off.setText("Off");
            group.addView(off);
            none.setVisibility(View.GONE);
            group.setVisibility(View.VISIBLE);
        }
    }

    /** Steps through fit, fill, wrap, match, 16:9 and 4:3. */
    public void toggleAspectRatio() {
        // Wraps after the sixth mode: mode 5 becomes (5+1)%6 = 0.
        aspectMode = (aspectMode + 1) % 6;
        requestLayout();
    }

    public int getAspectMode() {
        return aspectMode;
    }

    /** Resets the player before a new stream is given. */
    public void resetPlayer() {
        if (mediaPlayer != null) {
            // reset keeps the player object for reuse, unlike release, which also drops it.
            mediaPlayer.reset();
        }
        prepared = false;
        isPrepared = false;
        completed = false;
    }

    /** Back on screen: plays again, reopening the stream if the player was released. */
    public void resume() {
        // A null player means release has run, so the stream opens anew and starts from
        // startPosition.
        if (mediaPlayer == null) {
            openVideo();
        } else if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public void stopPlayback() {
        // Stops only after prepare. Before that, the call is skipped.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
        }
    }

    /**
     * clearState true also removes the pending seek-bar runnable. openVideo passes false, so
     * updates continue across streams.
     */
    public void release(boolean clearState) {
        if (mediaPlayer != null) {
            // Reset comes before release, then the reference is dropped so later calls see null.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        if (clearState) {
            updateHandler.removeCallbacks(updateRunnable);
        }
    }

    /** This player does not go on playing in the background. */
    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    public void enterBackground() {
        // Going to the background only pauses, in line with isBackgroundPlayEnabled returning
        // false.
        pause();
    }

    public void stopBackgroundPlay() {
    }

    @Override
    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        // isPlaying already checks prepared, so pausing before prepare does nothing.
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public int getDuration() {
        // Returns 0 until prepared. A duration past the int range is cut by the cast.
        return prepared ? (int) mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return prepared ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int pos) {
        if (prepared) {
            mediaPlayer.seekTo(pos);
        }
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // No buffered share is reported, so the controller shows none.
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        // Returns 0 when there is no player.
        return mediaPlayer == null ? 0 : mediaPlayer.getAudioSessionId();
    }
}
