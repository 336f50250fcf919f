/*
 * Touch handler for a VideoPlayerView. It lets the gestureDetector see each event first and shows
 * the controls when a finger lifts without the detector claiming the event.
 */
package com.dallafen.flixsupremesmartersplayer.view.ijkplayer.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {

    final VideoPlayerView player;

    PlayerTouchListener(VideoPlayerView player) {
        this.player = player;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        if (ev != null) {
            if (player.gestureDetector.onTouchEvent(ev)) {
                return true;
            }
            // ACTION_MASK drops the pointer index bits; returning false afterwards leaves the
            // event to the view's own handling.
            if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                player.showControls();
            }
        }
        return false;
    }
}
