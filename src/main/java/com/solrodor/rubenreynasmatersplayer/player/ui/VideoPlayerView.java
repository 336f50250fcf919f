/*
 * Extends VideoPlayerView2 by overriding its two factory hooks, so the progress loop and the track
 * popup use this class's own runnable and listeners, and by installing a gesture detector and
 * touch listener at construction. The public flags completed, newSource, retrying, seriesMode and
 * retryCount are plain state that only callers read or write.
 */
package com.solrodor.rubenreynasmatersplayer.player.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * The series player's video view: the movie player's view plus touch handling, auto-play and the
 * episode screen's retry flags. Background play is not offered, so leaving the screen pauses.
 */
public class VideoPlayerView extends VideoPlayerView2 {
    GestureDetector gestureDetector;
    public boolean completed, newSource, retrying, seriesMode;
    public int retryCount;
    boolean autoPlay = true;

    public VideoPlayerView(Context context) {
        super(context);
        initTouch(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouch(context);
    }

    private void initTouch(Context context) {
        // The detector is given an empty SimpleOnGestureListener, so it reacts to no gesture on
        // its own.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
        setOnTouchListener(new ControlTouchListener(this));
    }

    @Override
    Runnable createProgressRunnable() {
        return new ProgressUpdater(this);
    }

    @Override
    RadioGroup.OnCheckedChangeListener trackListener(int type, int index, PopupWindow popup) {
        if (type == ITrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
            return new VideoTrackListener(this, index, popup);
        } else if (type == ITrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
            return new AudioTrackListener(this, index, popup);
        }
        return new SubtitleTrackListener(this, index, popup);
    }

    /** A finished touch refreshes the controls on the next loop pass. */
    void onTouchUp() {
        progressHandler.post(new ControlsUpdateTask(this));
    }

    void updateControls() {
        // Only the superclass's seek bar refresh.
        updateProgress();
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(Boolean autoPlay) {
        // The Boolean is unboxed here, so passing null throws a NullPointerException.
        this.autoPlay = autoPlay;
    }

    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    public void enterBackground() {
        pause();
    }
}
