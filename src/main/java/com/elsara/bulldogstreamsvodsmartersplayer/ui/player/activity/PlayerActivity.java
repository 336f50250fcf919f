/*
 * FrameLayout that owns one SurfaceView and at most one Engine at a time. setStreamSource stores
 * the source and calls openVideo, which releases the old player, builds a new one and prepares it
 * asynchronously; onPrepared starts it if start() was called or autoPlay is set. The prepared flag
 * gates the control calls, so before preparation, after stop or after an error they do nothing or
 * yield 0. The surface and the player may appear in either order, and whichever comes second
 * attaches the display.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The movie player's video view (R.id.video_view): it plays one stream URI with Android's
 * MediaPlayer on its own surface, keeps the position in the movie list, updates the seek bar and
 * time text once a second through SeekBarUpdater, and lists the stream's video, audio and
 * subtitle tracks for the track popup.
 */
public class PlayerActivity extends FrameLayout implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    /**
     * Android's MediaPlayer with the millisecond seek the seek bar and track listeners use.
     */
    public static class Engine extends MediaPlayer {
        /**
         * Calls MediaPlayer.seekTo(int) rather than itself. The cast keeps the low 32 bits, so
         * targets are only exact up to Integer.MAX_VALUE ms, about 24.8 days.
         */
        public void seekTo(long ms) {
            seekTo((int) ms);
        }
    }

    /**
     * Null before the first openVideo and after release; non-null but unprepared while preparing
     * or after an error.
     */
    public Engine mediaPlayer;
    public SurfaceView renderView;
    Context context;
    Activity activity;
    SeekBar seekBar;
    TextView timeText;
    /**
     * Created with the constructing thread's looper, so posted runnables run on that thread.
     */
    Handler progressHandler = new Handler();
    Runnable progressRunnable = new SeekBarUpdater(this);

    SharedPreferences seekTimePreferences, audioTrackPreferences, videoTrackPreferences, subtitlePreferences;
    SharedPreferences.Editor audioTrackEditor, videoTrackEditor, subtitleEditor;
    boolean resumeFromSavedTime, savedTimeSeekPending, seekBarInitialized, initialSeekPending, hasSeekPosition;
    long seekPosition;

    public boolean decoderSwitched, retrying, newVideo, playbackStarted, errorShown;
    public int retryCount;

    Uri videoUri;
    String title;
    /**
     * Starts true, so onPrepared starts playback without a start() call until a caller turns it
     * off.
     */
    private boolean autoPlay = true;
    /**
     * True only between onPrepared and the next release, stopPlayback or error.
     */
    private boolean prepared;
    /**
     * Remembers a start() made before preparation finishes; pause() and release(true) clear it.
     */
    private boolean playRequested;
    private int currentIndex;
    private int aspectIndex;
    private SurfaceHolder surfaceHolder;
    PlaybackCallback playbackCallback;

    public PlayerActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        audioTrackPreferences = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoTrackPreferences = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        subtitlePreferences = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        renderView = new SurfaceView(context);
        renderView.getHolder().addCallback(this);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setPlaybackCallback(PlaybackCallback callback) {
        playbackCallback = callback;
    }

    public void attachPlayerControls(Activity activity, PlayerActivity player, SeekBar seekBar, TextView timeText) {
        this.activity = activity;
        this.seekBar = seekBar;
        this.timeText = timeText;
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    // fromUser skips the changes updateProgress makes itself, which would
                    // otherwise seek on every update; the duration check avoids seeking when no
                    // positive duration is known.
                    if (fromUser && prepared && mediaPlayer.getDuration() > 0) {
                        // Progress counts thousandths: with a 7,200,000 ms duration, progress 250
                        // seeks to 1,800,000 ms. The long cast keeps 7,200,000 × 1000 from
                        // overflowing int.
                        mediaPlayer.seekTo((long) mediaPlayer.getDuration() * progress / 1000);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
        }
        // Removing first keeps a single update chain even when controls are attached twice.
        progressHandler.removeCallbacks(progressRunnable);
        progressHandler.post(progressRunnable);
    }

    /**
     * Opens the stream; seekPos above 0 is sought to once playback runs.
     */
    public void setStreamSource(Uri uri, boolean autoPlay, String title, long seekPos, int streamId,
                                String streamType, ArrayList<?> list, int index, int id) {
        this.videoUri = uri;
        this.autoPlay = autoPlay;
        this.title = title;
        this.currentIndex = index;
        // A seekPos of 0 or below clears both flags.
        this.hasSeekPosition = seekPos > 0;
        this.initialSeekPending = seekPos > 0;
        this.seekPosition = seekPos;
        openVideo();
    }

    private void openVideo() {
        // release(false) keeps playRequested, so a start() made for the previous stream also
        // starts this one.
        release(false);
        // With no URI the view stays released, and every prepared-gated call then does nothing.
        if (videoUri == null) {
            return;
        }
        seekBarInitialized = false;
        mediaPlayer = new Engine();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(context, videoUri);
            // With no surface yet, surfaceCreated attaches the display later.
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Failures in setDataSource or prepareAsync go to onError, which leaves prepared false
            // and errorShown true; the player object stays assigned.
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // Either an explicit start() or autoPlay is enough; with neither, the player sits prepared
        // but paused.
        if (playRequested || autoPlay) {
            mp.start();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        errorShown = true;
        // Returning true marks the error as handled, so MediaPlayer does not go on to call an
        // OnCompletionListener.
        return true;
    }

    public void start() {
        playRequested = true;
        playbackStarted = true;
        // While the stream is still preparing, only the flag is set, and onPrepared starts
        // playback later.
        if (prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        // Cleared even when nothing is playing yet, so a pending prepare will not start.
        playRequested = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        // Returns 0 while preparing, after stop or after an error, so offset sums made then start
        // from 0.
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(long ms) {
        if (prepared) {
            // A target below 0 becomes 0, so 5000 + (-10000) seeks to 0. Before preparation the
            // call is dropped, not queued.
            mediaPlayer.seekTo(Math.max(0, ms));
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * A null Boolean throws on unboxing; true also calls start(), which waits for preparation if
     * needed.
     */
    public void setAutoPlay(Boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            start();
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    /**
     * Stops the current stream but keeps its URI, so the next setStreamSource or reload opens a
     * fresh player.
     */
    public void resetPlayback() {
        release(false);
    }

    /**
     * Opens the same stream again, e.g. after the decoder setting changed.
     */
    public void reloadVideo() {
        openVideo();
    }

    public void resumePlayback() {
        if (mediaPlayer == null) {
            openVideo();
        }
    }

    public void stopPlayback() {
        if (prepared) {
            mediaPlayer.stop();
        }
        // prepared is cleared either way, so only reloadVideo or a new setStreamSource plays
        // again. resumePlayback does not, because the player object remains.
        prepared = false;
    }

    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            // reset puts the player back to idle before release; dropping the reference makes
            // later null checks see it as gone.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        // Only true drops a pending start(); false keeps it for the next open.
        if (clearTargetState) {
            playRequested = false;
        }
    }

    public void releaseResources() {
        progressHandler.removeCallbacks(progressRunnable);
    }

    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    public void enterBackground() {
        pause();
    }

    /**
     * Cycles fit, fill and stretch by scaling the surface.
     */
    public void toggleAspectRatio() {
        // Starting from 0, the first call gives 1, the second 2, and the third wraps back to 0.
        aspectIndex = (aspectIndex + 1) % 3;
        // Index 0 gives scale 1, index 1 scales both axes by 1.15, and index 2 widens X by 1.33
        // while Y stays 1 (set below).
        float scale = aspectIndex == 0 ? 1f : aspectIndex == 1 ? 1.15f : 1.33f;
        renderView.setScaleX(scale);
        renderView.setScaleY(aspectIndex == 2 ? 1f : scale);
    }

    void updateProgress() {
        if (mediaPlayer == null) {
            return;
        }
        long position = mediaPlayer.getCurrentPosition();
        long duration = mediaPlayer.getDuration();
        // A duration of 0 or less leaves the bar as it is and avoids dividing by zero.
        if (seekBar != null && duration > 0) {
            // Also in thousandths: 1,800,000 ms of 7,200,000 ms gives 250. Multiplying by 1000L
            // before dividing keeps the precision.
            seekBar.setProgress((int) (position * 1000L / duration));
        }
        if (timeText != null) {
            timeText.setText(formatTime(position) + " / " + formatTime(duration));
        }
    }

    static String formatTime(long ms) {
        long seconds = ms / 1000;
        // Hours are not wrapped: 3,725,000 ms is 3725 s and shows "01:02:05". A -1 ms duration
        // truncates to 0 s and shows "00:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    void selectTrack(int track) {
        try {
            // Any RuntimeException, including a wrong player state or a null player, is swallowed,
            // so a failed choice simply returns.
            mediaPlayer.selectTrack(track);
        } catch (RuntimeException ignored) {
        }
    }

    void clearTrackSelection(int track) {
        try {
            mediaPlayer.deselectTrack(track);
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Fills the three radio groups with the stream's tracks (the button id is the track index);
     * a group with no track shows its "no track" text instead.
     */
    public void setupTrackSelection(RadioGroup videoGroup, RadioGroup audioGroup, RadioGroup subtitleGroup, PopupWindow popup,
                                    TextView noVideo, TextView noAudio, TextView noSubtitle) {
        MediaPlayer.TrackInfo[] tracks = new MediaPlayer.TrackInfo[0];
        try {
            // Before preparation the array stays empty, so all three "no track" texts show.
            if (prepared) {
                tracks = mediaPlayer.getTrackInfo();
            }
        } catch (RuntimeException ignored) {
        }
        int videos = 0, audios = 0, subtitles = 0;
        for (int i = 0; i < tracks.length; i++) {
            int type = tracks[i].getTrackType();
            // Subtitle and timed-text tracks share one group; any other track type gets no button.
            RadioGroup group = type == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO ? videoGroup
                    : type == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO ? audioGroup
                    : type == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE
                    || type == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT ? subtitleGroup : null;
            if (group == null) {
                continue;
            }
            RadioButton button = new RadioButton(context);
            // Using i keeps ids unique across the three groups, since each track index appears
            // only once.
            button.setId(i);
            button.setText(tracks[i].getLanguage());
            group.addView(button);
            if (group == videoGroup) videos++;
            else if (group == audioGroup) audios++;
            else subtitles++;
        }
        videoGroup.setOnCheckedChangeListener(new VideoTrackSelectListener(this, 0, popup));
        audioGroup.setOnCheckedChangeListener(new AudioTrackSelectListener(this, 0, popup));
        // Taken from subtitleListener so a subclass can supply its own listener.
        subtitleGroup.setOnCheckedChangeListener(subtitleListener(0, popup));
        noVideo.setVisibility(videos == 0 ? VISIBLE : GONE);
        noAudio.setVisibility(audios == 0 ? VISIBLE : GONE);
        noSubtitle.setVisibility(subtitles == 0 ? VISIBLE : GONE);
    }

    /**
     * Override point: LegacyPlayerActivity returns its own listener here.
     */
    RadioGroup.OnCheckedChangeListener subtitleListener(int index, PopupWindow popup) {
        return new SubtitleSelectListener(this, index, popup);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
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
        // Dropped so the next openVideo does not hand a destroyed surface to a new player; the
        // current player is not detached here.
        surfaceHolder = null;
    }
}
