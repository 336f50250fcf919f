/*
 * Custom view that owns one IMediaPlayer at a time and a SurfaceView to draw it on. openVideo
 * releases any earlier player, creates an IjkMediaPlayer and prepares it asynchronously. start and
 * pause record the wish in playRequested, so a start made before preparation is honoured in
 * onPrepared. A Handler runs the progress runnable, the surface callbacks attach or detach the
 * display whenever the surface and the player both exist, and tracks become radio buttons whose
 * ids are track indexes.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * The video view of the player screens: a surface with an ijk media player behind it. It opens a
 * stream URI, keeps the seek bar and time text up to date once a second, restores a stored seek
 * position, and offers the stream's video, audio and subtitle tracks for choosing.
 */
public class PlayerController extends FrameLayout implements SurfaceHolder.Callback {
    Context context;
    /**
     * Null before the first openVideo and after releasePlayer; every public control checks it
     * before use.
     */
    public IMediaPlayer mediaPlayer;
    public SurfaceView renderView;
    SurfaceHolder surfaceHolder;
    SeekBar seekBar;
    TextView timeText;
    /**
     * Created on the thread that builds the view, so its posted runnables run on that thread's
     * looper.
     */
    final Handler progressHandler = new Handler();
    /**
     * Subclasses replace it, as TvPlayerController does, so the same scheduling drives a different
     * updater.
     */
    Runnable progressRunnable;
    boolean progressInitialized;
    boolean resumePlayback;
    boolean restoreSeekPending;
    boolean seekOnStart;
    boolean hasStartPosition;
    /**
     * In milliseconds, as given by TvPlayerController.openVideo.
     */
    long startPosition;
    SharedPreferences seekTimePreferences;
    SharedPreferences audioTrackPreferences;
    SharedPreferences videoTrackPreferences;
    SharedPreferences subtitleTrackPreferences;
    SharedPreferences.Editor audioTrackEditor;
    SharedPreferences.Editor videoTrackEditor;
    SharedPreferences.Editor subtitleTrackEditor;
    GestureDetector gestureDetector;
    Uri uri;
    /**
     * True from onPrepared until the next openVideo; controls that need a prepared player check
     * it.
     */
    boolean prepared;
    /**
     * The user's wish to play, kept apart from prepared so that a start made before preparation is
     * applied in onPrepared.
     */
    boolean playRequested;

    public PlayerController(Context context) {
        super(context);
        init(context);
    }

    public PlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Shared by both constructors. Registering the holder callback means surfaceCreated later
     * hands the surface to the player.
     */
    private void init(Context context) {
        this.context = context;
        // Created before any open, so openVideo can always schedule it.
        progressRunnable = new ProgressUpdater(this);
        audioTrackPreferences = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoTrackPreferences = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        subtitleTrackPreferences = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
        renderView = new SurfaceView(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        renderView.getHolder().addCallback(this);
        setOnTouchListener(new PlayerTouchListener(this));
    }

    /** Opens the URI in a new player; it starts once prepared if start() was asked for. */
    public void openVideo(Uri uri) {
        this.uri = uri;
        // The old player is reset and released first, so only one player exists at a time.
        releasePlayer();
        prepared = false;
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Starts only if start was called in the meantime or a caller set playRequested;
                // otherwise the player waits, prepared.
                prepared = true;
                if (playRequested) {
                    mp.start();
                }
            }
        });
        // If the surface does not exist yet, surfaceCreated attaches it later.
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        try {
            mediaPlayer.setDataSource(context, uri, null);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any failure to set the source or begin preparing leaves prepared false, so start,
            // pause and position stay inert until the next open.
            prepared = false;
        }
        // Removing first leaves a single pending update even when openVideo is called repeatedly;
        // the first tick comes one second later.
        progressHandler.removeCallbacks(progressRunnable);
        progressHandler.postDelayed(progressRunnable, 1000);
    }

    public Uri getUri() {
        return uri;
    }

    public void start() {
        playRequested = true;
        // Before preparation only the flag is set, and onPrepared does the start.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        playRequested = false;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * Stops without releasing, so the player object remains until the next open or release.
     */
    public void stopPlayback() {
        playRequested = false;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    void releasePlayer() {
        if (mediaPlayer != null) {
            // The field is nulled afterwards, so the controls' null checks see that no player
            // exists.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Passing false keeps playRequested, so a later open starts playing as before.
     */
    public void release(boolean clearTargetState) {
        releasePlayer();
        if (clearTargetState) {
            playRequested = false;
        }
        progressHandler.removeCallbacks(progressRunnable);
    }

    /** Shows the position on the seek bar (in thousandths) and as "m:ss / m:ss". */
    void updateProgress() {
        if (mediaPlayer == null) {
            return;
        }
        long position = mediaPlayer.getCurrentPosition();
        long duration = mediaPlayer.getDuration();
        // A duration of 0 or less is skipped, which also avoids dividing by zero.
        if (seekBar != null && duration > 0) {
            // 1000L keeps the product in long arithmetic: 30,000 ms played of 120,000 ms gives
            // 250.
            seekBar.setProgress((int) (1000L * position / duration));
        }
        if (timeText != null) {
            timeText.setText(time(position) + " / " + time(duration));
        }
    }

    /**
     * Whole seconds are truncated and minutes never roll into hours: 3,725,000 ms gives "62:05".
     */
    static String time(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    void selectTrack(int track) {
        // The track is an index into getTrackInfo, matching the radio button ids that showTracks
        // sets.
        IjkPlayerUtils.selectTrack(mediaPlayer, track);
    }

    void deselectTrack(int track) {
        IjkPlayerUtils.deselectTrack(mediaPlayer, track);
    }

    void onTouchUp() {
        // The click is not immediate: a runnable is posted 300 ms after the touch ends, and
        // performDelayedAction turns it into a view click.
        progressHandler.postDelayed(new DelayedActionRunnable(this), 300);
    }

    void performDelayedAction() {
        performClick();
    }

    /**
     * Fills the three groups with the stream's tracks; a group without tracks shows its "none"
     * text instead.
     */
    public void showTracks(RadioGroup videoGroup, RadioGroup audioGroup, RadioGroup subtitleGroup, PopupWindow popup,
                           TextView noVideo, TextView noAudio, TextView noSubtitle) {
        // Without a player there are no tracks, and all three "none" texts show.
        ITrackInfo[] tracks = mediaPlayer != null ? mediaPlayer.getTrackInfo() : null;
        int videos = 0;
        int audios = 0;
        int subtitles = 0;
        for (int i = 0; tracks != null && i < tracks.length; i++) {
            int type = tracks[i].getTrackType();
            RadioGroup group = type == ITrackInfo.MEDIA_TRACK_TYPE_VIDEO ? videoGroup
                    : type == ITrackInfo.MEDIA_TRACK_TYPE_AUDIO ? audioGroup
                    : type == ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT ? subtitleGroup : null;
            // Track types other than video, audio and timed text get no button but keep their
            // index.
            if (group == null) {
                continue;
            }
            RadioButton button = new RadioButton(context);
            // The button id is the track index, so a checked id names the track to select; a video
            // track at index 0 gets id 0.
            button.setId(i);
            // A track without a language is named by its index, for example "Track 2".
            button.setText(tracks[i].getLanguage() != null ? tracks[i].getLanguage() : "Track " + i);
            group.addView(button);
            if (group == videoGroup) {
                videos++;
            } else if (group == audioGroup) {
                audios++;
            } else {
                subtitles++;
            }
        }
        noVideo.setVisibility(videos == 0 ? VISIBLE : GONE);
        noAudio.setVisibility(audios == 0 ? VISIBLE : GONE);
        noSubtitle.setVisibility(subtitles == 0 ? VISIBLE : GONE);
        // Listeners are attached after the buttons are added, and each gets the group's currently
        // checked id, -1 when none is checked, as its starting value.
        trackListeners(videoGroup, audioGroup, subtitleGroup, popup);
    }

    /**
     * Overridable so that a subclass can supply its own listener classes.
     */
    void trackListeners(RadioGroup videoGroup, RadioGroup audioGroup, RadioGroup subtitleGroup, PopupWindow popup) {
        videoGroup.setOnCheckedChangeListener(new VideoTrackListener(this, videoGroup.getCheckedRadioButtonId(), popup));
        audioGroup.setOnCheckedChangeListener(new AudioTrackListener(this, audioGroup.getCheckedRadioButtonId(), popup));
        subtitleGroup.setOnCheckedChangeListener(new SubtitleTrackListener(this, subtitleGroup.getCheckedRadioButtonId(), popup));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Stored so that a player opened later can attach in openVideo.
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
        // The display is detached from the destroyed surface while the player and its playback
        // state are left as they are.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
