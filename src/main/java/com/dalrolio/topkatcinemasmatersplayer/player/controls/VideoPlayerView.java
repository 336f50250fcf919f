/*
 * Gives the series screen PlayerView's playback under the names that screen calls, and supplies
 * PlayerView's seek-bar updater and track-choice listeners through two overrides. A touch goes to
 * a PlayerTouchListener, and resetDisplayState then shows the MediaController and re-posts one
 * shared hideTask on PlayerView's updateHandler. That handler and the controller set through
 * setPlayerController are the state that ties touches to hiding. The playWhenReady flag lives
 * here: setVideoUri records it and setPlayWhenReady also starts or pauses playback.
 */
package com.dalrolio.topkatcinemasmatersplayer.player.controls;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MediaController;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The series player's video view (R.id.video_view in nst_vlc_player_series): PlayerView's playback
 * under the names the series screen calls, plus the episode flags it keeps. A touch shows the
 * controller, which hides again three seconds later.
 */
public class VideoPlayerView extends PlayerView {

    /**
     * Public flags set and read from outside; no code in this class reads or writes them.
     */
    public boolean isCompleted;
    public boolean isFirstLoad;
    public boolean isLive;
    public boolean isSeries;
    /** The view the picture is drawn on; the series screen shows it again on resume. */
    public View renderView;

    private boolean playWhenReady = true;
    private MediaController controller;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // renderView is the object overlayView refers to when construction runs; if PlayerView
        // later points overlayView elsewhere, renderView keeps the old view.
        renderView = overlayView;
        setOnTouchListener(new PlayerTouchListener(this));
    }

    @Override
    Runnable createUpdater() {
        // PlayerView gets its periodic task from this override, so the task it runs is a
        // SeekBarUpdater bound to this view.
        return new SeekBarUpdater(this);
    }

    public void attachControls(Activity activity, VideoPlayerView view, SeekBar seekBar, TextView displayText) {
        init(activity, view, seekBar, displayText);
    }

    public void setPlayerController(MediaController controller) {
        // The local copy is what resetDisplayState and hideControlsNow show and hide; until this
        // runs, those two methods leave every controller alone.
        this.controller = controller;
        setController(controller);
    }

    public void setVideoUri(Uri uri, boolean playWhenReady, String title, long position, int streamId,
                            String type, ArrayList<?> list, int index, int requestedId) {
        // The flag is only recorded here; the second argument handed to PlayerView is
        // isUsingMediaCodec(), not this flag.
        this.playWhenReady = playWhenReady;
        super.setVideoUri(uri, isUsingMediaCodec(), title, position, streamId, type, list, index, requestedId);
    }

    public void showTrackSelection(RadioGroup video, RadioGroup audio, RadioGroup subtitle, PopupWindow popup,
                                   TextView noVideo, TextView noAudio, TextView noSubtitle) {
        setAudioSubtitleOptions(video, audio, subtitle, popup, noVideo, noAudio, noSubtitle);
    }

    @Override
    void setTrackListeners(RadioGroup video, RadioGroup audio, RadioGroup subtitle, PopupWindow popup,
                           int selectedVideo, int selectedAudio, int selectedText) {
        // Each listener gets the index currently checked in its group and the popup, one listener
        // per group.
        video.setOnCheckedChangeListener(new VideoTrackSelectListener(this, selectedVideo, popup));
        audio.setOnCheckedChangeListener(new AudioTrackSelectListener(this, selectedAudio, popup));
        subtitle.setOnCheckedChangeListener(new SubtitleTrackSelectListener(this, selectedText, popup));
    }

    public void reopenVideo() {
        openVideo();
    }

    public void resetPlayback() {
        resetPlayer();
    }

    public void resumePlayer() {
        resume();
    }

    public int getCurrentEpisodeIndex() {
        return getCurrentIndex();
    }

    public void setCurrentEpisodeIndex(int index) {
        setCurrentIndex(index);
    }

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * The Boolean is unboxed on assignment, so a null argument throws NullPointerException before
     * start or pause runs.
     */
    public void setPlayWhenReady(Boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (playWhenReady) {
            start();
        } else {
            pause();
        }
    }

    /** After a touch: show the controller, and hide it again three seconds later. */
    void resetDisplayState() {
        if (controller != null) {
            // MediaController.show(0) keeps the controller up until hide() is called; the
            // three-second timeout comes from hideTask below.
            controller.show(0);
        }
        // Removing the pending hide first keeps only one in the queue, so each touch restarts the
        // countdown: touches at 0 s and 2 s hide the controls at 5 s.
        updateHandler.removeCallbacks(hideTask);
        updateHandler.postDelayed(hideTask, 3000);
    }

    /**
     * One shared instance, because removeCallbacks matches the posted Runnable by identity; a new
     * task per touch could not be cancelled.
     */
    private final Runnable hideTask = new ControlsHideTask(this);

    void hideControlsNow() {
        if (controller != null) {
            controller.hide();
        }
    }
}
