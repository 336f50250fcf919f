/*
 * Owns one IMediaPlayer at a time and rebuilds it whenever the stream, decoder or surface changes.
 * loadVideo records the stream and decoder choice and the surface callback records the holder;
 * openVideo is called from both, returns early until both are present, and always resets the
 * previous player first, while surfaceDestroyed tears the player down again. Control calls such as
 * start, pause and seekTo go to the current player and are ignored while none exists, except that
 * start and pause also record flags the prepared listener reads later. Subclasses change behaviour
 * through the two hooks that make the progress runnable and the track listeners.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * The video view of the player screens: an IJK player drawing on a SurfaceView. The video opens
 * once both a URI has been loaded and the surface exists; the seek bar follows the position once
 * a second, and the track popup lists the stream's video, audio and subtitle tracks.
 */
public class VideoPlayerView2 extends FrameLayout {
    Context context;
    IMediaPlayer mediaPlayer;
    /** The surface the picture is drawn on; the screens show it again after a reset. */
    public View overlayView;
    SurfaceHolder surfaceHolder;
    Uri uri;
    String videoName;
    Activity activity;
    SeekBar seekBar;
    TextView displayText;
    PlayerEngine playerEngine;
    /**
     * Bound to the thread that builds the view, normally the main thread, so posted progress runs
     * happen there.
     */
    final Handler progressHandler = new Handler();
    Runnable progressRunnable;
    boolean progressInitialized, seekOnStart, seekPending, restoreSeek, hasStartPosition, released;
    long startPosition;
    SharedPreferences seekPrefs, audioTrackPrefs, videoTrackPrefs, subtitleTrackPrefs;
    SharedPreferences.Editor audioTrackEditor, videoTrackEditor, subtitleTrackEditor;
    /**
     * startRequested is set by start and never cleared here, so once start has been called every
     * later player begins playing as soon as it is prepared, unless isPaused is set.
     */
    public boolean isPaused, isPendingLoad, isStartupComplete, startRequested, useSoftwareDecoder;
    public int queuePosition;
    int currentIndex;
    ArrayList<?> playlist;
    int aspectMode;
    final DeviceInfo measureHelper = new DeviceInfo();

    public VideoPlayerView2(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        seekPrefs = context.getSharedPreferences("currentSeekTime", Context.MODE_PRIVATE);
        audioTrackPrefs = context.getSharedPreferences("currentAudioTrack", Context.MODE_PRIVATE);
        videoTrackPrefs = context.getSharedPreferences("currentVideoTrack", Context.MODE_PRIVATE);
        subtitleTrackPrefs = context.getSharedPreferences("currentSubtitleTrack", Context.MODE_PRIVATE);
        // A virtual call during construction: a subclass override runs before that subclass's own
        // field initializers.
        progressRunnable = createProgressRunnable();
        SurfaceView surface = new SurfaceView(context);
        // The surface fills this layout; the player is given the surface's holder, not the view.
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlayView = surface;
        // This callback is the only place surfaceHolder is set or cleared.
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                // Whichever of this and loadVideo happens second actually opens the stream; the
                // earlier call returns without doing anything.
                openVideo();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Cleared before the reset so a later openVideo waits for a fresh surface instead
                // of using a destroyed one.
                surfaceHolder = null;
                reset();
            }
        });
    }

    Runnable createProgressRunnable() {
        return new SecondaryProgressUpdater(this);
    }

    RadioGroup.OnCheckedChangeListener trackListener(int type, int index, PopupWindow popup) {
        if (type == ITrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
            return new SecondaryVideoTrackListener(this, index, popup);
        } else if (type == ITrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
            return new SecondaryAudioTrackListener(this, index, popup);
        }
        return new SecondarySubtitleTrackListener(this, index, popup);
    }

    public void setPlayerEngine(PlayerEngine playerEngine) {
        this.playerEngine = playerEngine;
    }

    /** Keeps the screen, the seek bar (dragging it seeks) and the text view the name goes to. */
    public void attachControls(Activity activity, VideoPlayerView2 view, SeekBar seekBar, TextView displayText) {
        this.activity = activity;
        this.seekBar = seekBar;
        this.displayText = displayText;
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    if (mediaPlayer != null) {
                        // Progress is in thousandths of the duration; example: 90000 ms and
                        // progress 250 seek to 22500 ms. Multiplying before dividing keeps the
                        // precision that integer division would lose.
                        mediaPlayer.seekTo(mediaPlayer.getDuration() * bar.getProgress() / 1000L);
                    }
                }
            });
        }
    }

    /**
     * Takes the stream to play (and the list it belongs to, with its position) and opens it as
     * soon as the surface exists. A start position above 0 is sought once playback runs.
     */
    public void loadVideo(Uri uri, boolean softwareDecoder, String name, long startPosition, int streamId, String type,
                          ArrayList<?> list, int index, int position) {
        this.uri = uri;
        this.useSoftwareDecoder = softwareDecoder;
        this.videoName = name;
        this.startPosition = startPosition;
        // Zero or a negative value means playback starts from the beginning.
        this.hasStartPosition = startPosition > 0;
        this.playlist = list;
        this.currentIndex = index;
        // Cleared so isReleased reports false for the newly loaded stream.
        this.released = false;
        // Opens at once if the surface already exists; otherwise the surfaceCreated callback does
        // it.
        openVideo();
    }

    void openVideo() {
        if (uri == null || surfaceHolder == null) {
            return;
        }
        // The old player and its progress runs are stopped before the new one is built, so at most
        // one player exists at a time.
        reset();
        IjkMediaPlayer player = new IjkMediaPlayer();
        // mediacodec 1 asks the IJK player for hardware decoding and 0 for its software decoder.
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", useSoftwareDecoder ? 0 : 1);
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // Playback starts on preparation only if start came earlier and no pause followed;
                // otherwise the prepared player waits for start.
                if (startRequested && !isPaused) {
                    mp.start();
                }
            }
        });
        try {
            player.setDataSource(context, uri, null);
            player.setDisplay(surfaceHolder);
            player.setScreenOnWhilePlaying(true);
            // prepareAsync returns at once; onPrepared fires later, when the stream is ready.
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            player.release();
            return;
        }
        // Assigned only after setup succeeded, so control calls never reach a half-built player.
        mediaPlayer = player;
        progressInitialized = false;
        // Posts the first progress run; reset removes any run still pending.
        progressHandler.post(progressRunnable);
    }

    public void start() {
        // Recorded even when no player exists yet, so the next prepared player starts by itself.
        startRequested = true;
        isPaused = false;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        // Recorded so a player that finishes preparing after this call stays paused.
        isPaused = true;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        // 0 while no player exists, e.g. before the surface is created or after a reset.
        return mediaPlayer == null ? 0L : mediaPlayer.getCurrentPosition();
    }

    public void seekTo(long position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public void setVideoName(String name) {
        videoName = name;
    }

    public void setSoftwareDecoder(boolean softwareDecoder) {
        useSoftwareDecoder = softwareDecoder;
    }

    public boolean isSoftwareDecoderActive() {
        return useSoftwareDecoder;
    }

    /** Stops and drops the current player; a later openVideo makes a new one. */
    public void reset() {
        // Pending progress runs are removed first so none of them touches the player being
        // released.
        progressHandler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            // Nulling the field makes every null check in this class treat the view as having no
            // player.
            mediaPlayer = null;
        }
    }

    /** Opens the current stream again from the start. */
    public void resetState() {
        // Reuses the stored uri and decoder flag, so nothing happens while the uri or the surface
        // is missing.
        openVideo();
    }

    /** Opens the current stream again with the chosen decoder, at the saved seek time. */
    public void reinitDecoder() {
        restoreSeek = true;
        openVideo();
    }

    public void toggleAspectRatio() {
        // Cycles through six modes; example: mode 5 wraps to 0. requestLayout lets the next
        // measure pass use the new mode.
        aspectMode = (aspectMode + 1) % 6;
        measureHelper.setResizeMode(aspectMode);
        requestLayout();
    }

    public void release() {
        reset();
        // Set after the reset, so isReleased turns true only once the player is gone; the next
        // loadVideo clears it again.
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    public void releasePlayer() {
        // Unlike release, leaves the released flag unchanged.
        reset();
    }

    public void stopPlayback(boolean clearTarget) {
        reset();
        // Dropping the uri means a new surface does not reopen the old stream until loadVideo
        // supplies another.
        if (clearTarget) {
            uri = null;
        }
    }

    public void finishPlayback() {
        // The uri is kept, so a new surface opens the same stream again.
        reset();
    }

    void updateProgress() {
        if (mediaPlayer == null || seekBar == null) {
            return;
        }
        long duration = mediaPlayer.getDuration();
        // A duration of 0 or less, as before the stream is prepared, leaves the bar unchanged
        // instead of dividing by zero.
        if (duration > 0) {
            // Same thousandths scale the seek listener reads; example: 30000 of 120000 ms gives
            // 250.
            seekBar.setProgress((int) (1000L * mediaPlayer.getCurrentPosition() / duration));
        }
    }

    void selectTrack(int track) {
        DateUtil.selectTrack(mediaPlayer, track);
    }

    void deselectTrack(int track) {
        DateUtil.deselectTrack(mediaPlayer, track);
    }

    /**
     * Fills the popup's three groups with the stream's tracks (one button a track, its index as
     * id); a type without tracks shows its "no track" text instead.
     */
    public void bindTrackViews(RadioGroup videoGroup, RadioGroup audioGroup, RadioGroup subtitleGroup, PopupWindow popup,
                               TextView noVideo, TextView noAudio, TextView noSubtitle) {
        // With no player every group ends up empty and shows its no-track text.
        ITrackInfo[] tracks = mediaPlayer == null ? new ITrackInfo[0] : mediaPlayer.getTrackInfo();
        RadioGroup[] groups = {videoGroup, audioGroup, subtitleGroup};
        TextView[] empty = {noVideo, noAudio, noSubtitle};
        int[] types = {ITrackInfo.MEDIA_TRACK_TYPE_VIDEO, ITrackInfo.MEDIA_TRACK_TYPE_AUDIO, ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT};
        for (int g = 0; g < groups.length; g++) {
            // Old buttons are removed first so repeated calls do not add duplicates.
            groups[g].removeAllViews();
            int count = 0;
            int first = -1;
            // The null check also covers a player that returns no track array.
            for (int i = 0; tracks != null && i < tracks.length; i++) {
                if (tracks[i].getTrackType() != types[g]) {
                    continue;
                }
                RadioButton button = new RadioButton(context);
                // The id is the track's index in the full array, not its place in the group;
                // example: tracks video, audio, audio give the audio buttons ids 1 and 2.
                button.setId(i);
                // Falls back to the inline info text when the track has no language.
                button.setText(tracks[i].getLanguage() != null ? tracks[i].getLanguage() : tracks[i].getInfoInline());
                groups[g].addView(button);
                // first ends up as the index of the group's first matching track, which the
                // listener factory receives.
                if (count++ == 0) {
                    first = i;
                }
            }
            if (count > 0) {
                // A listener is attached only to a group that has buttons, and the trackListener
                // hook decides its type, so a subclass can supply its own.
                groups[g].setOnCheckedChangeListener(trackListener(types[g], first, popup));
            }
            groups[g].setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            empty[g].setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
