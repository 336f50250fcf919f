/*
 * PlayerController subclass for the movie screen. It swaps in TvProgressUpdater, holds the
 * activity, title view, channel list and current index, and adds an openVideo that records the
 * start position and the play wish before calling the base open. Each progress tick also reports
 * the current position to the PlayerListener, and restart and resume reopen the stored URI with
 * restoreSeekPending set.
 */
package com.eldalia.enigma3vodsmartersplayer.player.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;

import java.util.ArrayList;

/**
 * The movie player screen's video view: plays one entry of the screen's list (its index is kept
 * here for next and previous), shows the title, and keeps the retry and restart state the screen
 * sets.
 */
public class TvPlayerController extends PlayerController {
    /**
     * Public state written by the screen; this class only stores it.
     */
    public boolean completed;
    public boolean decoderChanged;
    public boolean needStart;
    public int retryCount;
    public boolean retrying;
    public boolean vodMode;
    Activity activity;
    PlayerListener playerListener;
    TextView titleView;
    ArrayList<ChannelItem> channels;
    int currentIndex;
    /**
     * Starts true; the openVideo overload takes its own autoPlay argument rather than reading this
     * field.
     */
    boolean autoPlay = true;
    /**
     * Cycles from 0 to 3 through toggleAspectRatio.
     */
    int aspectMode;
    String title;

    public TvPlayerController(Context context) {
        super(context);
        // Runs after super, so the updater that init made is replaced before any stream is opened.
        progressRunnable = new TvProgressUpdater(this);
    }

    public TvPlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressRunnable = new TvProgressUpdater(this);
    }

    /**
     * The title view is looked up in the activity's layout, so setup must come after that layout
     * is set; until then setTitle only stores the text.
     */
    public void setup(Activity activity, TvPlayerController view, SeekBar seekBar, TextView timeText) {
        this.activity = activity;
        this.seekBar = seekBar;
        this.timeText = timeText;
        this.titleView = (TextView) activity.findViewById(R.id.app_video_title);
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    /** Opens the list entry at index; the position to start from is given in milliseconds. */
    public void openVideo(Uri uri, boolean autoPlay, String name, long position, int streamId, String url,
                          ArrayList<ChannelItem> channels, int index, int openedStreamId) {
        this.channels = channels;
        this.currentIndex = index;
        this.startPosition = position;
        // A position of 0 or less counts as no start position; 90,000 means start at 1:30.
        this.hasStartPosition = position > 0;
        this.seekOnStart = true;
        setTitle(name);
        // Set before the base open, so onPrepared starts playback when autoPlay is true; false
        // also cancels an earlier start.
        playRequested = autoPlay;
        openVideo(uri);
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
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

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Closes the current stream before another is opened. */
    public void resetPlayer() {
        // Passing false keeps playRequested, so the next open keeps the current play wish;
        // progressInitialized is cleared too.
        release(false);
        progressInitialized = false;
    }

    /** Opens the same stream again from the stored position (after a decoder change). */
    public void restartVideo() {
        // Does nothing until a stream has been opened once.
        if (uri != null) {
            // Set before reopening; the base openVideo does not clear it.
            restoreSeekPending = true;
            openVideo(uri);
        }
    }

    public void resumeVideo() {
        // Reopens only when the player was released; a player that is merely paused is just
        // started.
        if (uri != null && mediaPlayer == null) {
            restartVideo();
        }
        // After a reopen, start only records the wish until preparation ends.
        start();
    }

    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    public void enterBackground() {
        pause();
    }

    public void stopBackgroundPlay() {
        stopPlayback();
    }

    /** Steps through fit, fill, 16:9 and 4:3. */
    public void toggleAspectRatio() {
        // Wraps 3 back to 0, giving the order 0, 1, 2, 3, 0.
        aspectMode = (aspectMode + 1) % 4;
        requestLayout();
    }

    @Override
    void updateProgress() {
        super.updateProgress();
        // Positions of 0, as before playback begins, are not reported, so a stored seek time is
        // not overwritten with 0.
        if (playerListener != null && mediaPlayer != null) {
            // The cast to int overflows for positions above about 24.8 days.
            int position = (int) mediaPlayer.getCurrentPosition();
            if (position > 0) {
                playerListener.onPositionChanged(position);
            }
        }
    }

    @Override
    void trackListeners(RadioGroup videoGroup, RadioGroup audioGroup, RadioGroup subtitleGroup, PopupWindow popup) {
        // Same wiring as the base class, with the Tv listener classes.
        videoGroup.setOnCheckedChangeListener(new TvVideoTrackListener(this, videoGroup.getCheckedRadioButtonId(), popup));
        audioGroup.setOnCheckedChangeListener(new TvAudioTrackListener(this, audioGroup.getCheckedRadioButtonId(), popup));
        subtitleGroup.setOnCheckedChangeListener(new TvSubtitleTrackListener(this, subtitleGroup.getCheckedRadioButtonId(), popup));
    }
}
