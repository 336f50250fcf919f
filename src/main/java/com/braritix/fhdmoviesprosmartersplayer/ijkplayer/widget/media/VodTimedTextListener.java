/*
 * Writes each timed-text event into the view's subtitle field through its view helper. Nothing
 * happens while the helper is null.
 */
package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import com.braritix.fhdmoviesprosmartersplayer.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import android.media.TimedText;

/**
 * Timed-text callback for NSTIJKPlayerVOD: shows the current subtitle line.
 */
class VodTimedTextListener implements IMediaPlayer.OnTimedTextListener {
    final NSTIJKPlayerVOD videoView;

    VodTimedTextListener(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onTimedText(IMediaPlayer mp, TimedText text) {
        if (videoView.viewHelper != null) {
            // A null event blanks the subtitle instead of leaving the previous line on screen.
            videoView.viewHelper.find(R.id.exo_subtitle).text(text == null ? "" : text.getText());
        }
    }
}
