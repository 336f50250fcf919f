/*
 * Passes each touch on the player view to the player's gesture detector and returns true if the
 * detector consumes it. Otherwise it returns false, so the view's own handling still runs.
 */
package com.zaltavio.fpmediaplayersmartersplayer.player.controls;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {

    final VideoPlayerView2 player;

    PlayerTouchListener(VideoPlayerView2 player) {
        this.player = player;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View w, MotionEvent e) {
        if (e != null) {
            if (player.gestureDetector.onTouchEvent(e)) {
                return true;
            }
            // ACTION_MASK strips the pointer-index bits, so a finger lift is matched however the
            // action is encoded, and then the gesture state is reset.
            if ((e.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                player.resetGestureState();
            }
        }
        return false;
    }
}
