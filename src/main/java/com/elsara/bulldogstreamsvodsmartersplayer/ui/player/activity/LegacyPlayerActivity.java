/*
 * Subclass of PlayerActivity whose public methods each forward to one parent method, so all
 * playback state lives in PlayerActivity. playVideo is the one addition: it opens the source at
 * once, then posts DelayedPlayerTask on progressHandler, so the follow-up runs on a later turn of
 * that handler's looper. It also supplies LegacySubtitleSelectListener for the subtitle group that
 * setupTrackSelection fills.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The series player's video view (R.id.video_view): the same player as PlayerActivity under the
 * names the series player uses, with the episode position in the episode list. A tap that the
 * gesture detector does not take is passed on as a click on this view.
 */
public class LegacyPlayerActivity extends PlayerActivity {
    public View overlayView;
    public boolean newSource, episodeChanged, completed, decoderChanged;
    GestureDetector gestureDetector;

    public LegacyPlayerActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assigned after super(...) because renderView is created in PlayerActivity's constructor;
        // it is the same SurfaceView object, not a second one.
        overlayView = renderView;
        // The listener is an empty SimpleOnGestureListener, so the detector reacts to no gesture
        // by itself.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
        setOnTouchListener(new PlayerTouchListener(this));
    }

    void handleTouchUp() {
        performClick();
    }

    /**
     * Posted by playVideo: starts the newly opened episode when auto start is on.
     */
    void runDelayedAction() {
        // start() also sets playRequested, so a stream that is still preparing begins as soon as
        // onPrepared runs.
        if (isAutoStart()) {
            start();
        }
    }

    public void playVideo(Uri uri, boolean autoStart, String title, long seekPos, int streamId,
                          String streamType, ArrayList<?> list, int index, int id) {
        setStreamSource(uri, autoStart, title, seekPos, streamId, streamType, list, index, id);
        progressHandler.post(new DelayedPlayerTask(this));
    }

    public void bindControls(Activity activity, LegacyPlayerActivity player, SeekBar seekBar, TextView timeText) {
        attachPlayerControls(activity, player, seekBar, timeText);
    }

    public int getCurrentEpisodeIndex() {
        return getCurrentIndex();
    }

    public void setCurrentEpisodeIndex(int index) {
        setCurrentIndex(index);
    }

    public void setVideoTitle(String title) {
        setTitle(title);
    }

    public boolean isAutoStart() {
        return isAutoPlay();
    }

    public void applyAutoStart(boolean autoStart) {
        setAutoPlay(autoStart);
    }

    public void resetPlayer() {
        resetPlayback();
    }

    public void restoreState() {
        resumePlayback();
    }

    public void reopenVideo() {
        reloadVideo();
    }

    /**
     * Always false, since PlayerActivity.isBackgroundPlayEnabled returns false and this class does
     * not override it.
     */
    public boolean isBackgroundPlayAllowed() {
        return isBackgroundPlayEnabled();
    }

    public void continueInBackground() {
        // Ends up in pause(), which also drops any pending start.
        enterBackground();
    }

    public void stopVideo() {
        stopPlayback();
    }

    public void releasePlayer(boolean clearTargetState) {
        release(clearTargetState);
    }

    public void stopBackgroundPlayback() {
        // Only stops the progress updates; the MediaPlayer stays open until releasePlayer.
        releaseResources();
    }

    @Override
    RadioGroup.OnCheckedChangeListener subtitleListener(int index, PopupWindow popup) {
        return new LegacySubtitleSelectListener(this, index, popup);
    }
}
