/*
 * Touch handler for the player view. Events go first to player.gestureDetector. When it does not
 * consume an event, lifting a finger schedules an update through player.scheduleUpdate.
 */
package com.telrirex.miraitivismartersplayer.playback;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {
    final PlayerView player;

    PlayerTouchListener(PlayerView player) {
        this.player = player;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent != null) {
            if (player.gestureDetector.onTouchEvent(motionEvent)) {
                return true;
            }
            // Masking with 0xff drops the pointer index bits; 1 is ACTION_UP.
            if ((motionEvent.getAction() & 0xff) == 1) {
                player.scheduleUpdate();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
