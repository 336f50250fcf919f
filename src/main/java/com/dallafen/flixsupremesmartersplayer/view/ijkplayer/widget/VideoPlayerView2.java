/*
 * Gives VideoPlayerView a second set of method names, and nearly every method passes its arguments
 * straight to one inherited method with no added logic. The two exceptions are setVideoStream and
 * start, which copy the public autoStart flag into the inherited autoPlay field before the
 * superclass runs. Both constructors point overlayView at the inherited renderView, so callers can
 * reach the render surface under either name. The other public flags are plain fields that callers
 * read and write.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The movie player view: the same player as VideoPlayerView, under the names the movie screen
 * and its track listeners use.
 */
public class VideoPlayerView2 extends VideoPlayerView {
    /**
     * Read in only two places, setVideoStream and start, which copy it into autoPlay. Set it
     * before calling either one.
     */
    public boolean autoStart;
    public boolean completed;
    public boolean decoderChanged;
    public boolean hasError;
    public int errorCount;
    public View overlayView;

    public VideoPlayerView2(Context context) {
        super(context);
        // This stores a reference to the same view object, not a copy. If the superclass later
        // assigns a new renderView, overlayView still points at the old one.
        overlayView = renderView;
    }

    public VideoPlayerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayView = renderView;
    }

    public void setPlayerConfig(PlayerConfig config) {
        setSettings(config);
    }

    public void setupControls(Activity activity, VideoPlayerView2 player, SeekBar seekBar, TextView timeText) {
        attachControls(activity, player, seekBar, timeText);
    }

    /** Sets the movie to play (its URL, title and place in the list) and opens it. */
    public void setVideoStream(Uri uri, boolean wasPlaying, String title, int position, int streamId, String icon,
                               ArrayList<?> list, int index, int id) {
        // This assignment replaces autoPlay outright. When autoStart is false, any earlier
        // autoPlay value is cleared before the stream opens.
        autoPlay = autoStart;
        // The last parameter, id, is not forwarded, and the superclass always gets 0 in that
        // place. The other eight arguments pass through in their original order.
        setVideoUri(uri, wasPlaying, title, position, streamId, icon, list, index, 0);
    }

    @Override
    public void start() {
        // The OR can only turn autoPlay on, never off. For example, autoPlay false and autoStart
        // true gives true, while autoPlay true stays true whatever autoStart holds.
        autoPlay = autoPlay || autoStart;
        super.start();
    }

    public int getCurrentWindowIndex() {
        return getCurrentIndex();
    }

    public void setCurrentWindowIndex(int index) {
        setCurrentIndex(index);
    }

    public boolean getPlayingState() {
        return wasPlaying();
    }

    public void prepareForNewStream() {
        resetPlayer();
    }

    public void refreshState() {
        resume();
    }

    public void showTrackOptions(RadioGroup videoGroup, RadioGroup audioGroup, RadioGroup subtitleGroup, PopupWindow popup,
                                 TextView noVideo, TextView noAudio, TextView noSubtitle) {
        setupTrackSelection(videoGroup, audioGroup, subtitleGroup, popup, noVideo, noAudio, noSubtitle);
    }

    public boolean keepsPlayingInBackground() {
        return isBackgroundPlayEnabled();
    }

    public void moveToBackground() {
        enterBackground();
    }

    public void stopVideo() {
        stopPlayback();
    }

    public void releasePlayer(boolean clearTarget) {
        release(clearTarget);
    }

    public void stopBackgroundPlayback() {
        stopBackgroundPlay();
    }
}
