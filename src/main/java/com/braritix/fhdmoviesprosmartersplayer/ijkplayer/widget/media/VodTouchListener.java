package com.braritix.fhdmoviesprosmartersplayer.ijkplayer.widget.media;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Sends touches on the player view to its gesture detector first. If the detector does not consume
 * the event, a finger lift schedules a progress refresh. It returns false in that case so the
 * view's own touch handling still runs.
 */
class VodTouchListener implements View.OnTouchListener {
    final NSTIJKPlayerVOD videoView;

    VodTouchListener(NSTIJKPlayerVOD videoView) {
        this.videoView = videoView;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent ev) {
        if (ev != null) {
            if (this.videoView.gestureDetector.onTouchEvent(ev)) {
                return true;
            }
            // Masking with 255 (ACTION_MASK) strips the pointer index; action 1 is ACTION_UP.
            if ((ev.getAction() & 255) == 1) {
                this.videoView.scheduleProgressRefresh();
            }
        }
        return false;
    }
}
