package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

/**
 * Calls {@link AnimationActivity#onBackPressed()} when the back button is
 * clicked.
 */
class AnimationActivityBackClickListener implements View.OnClickListener {

    /**
     * Back button listener; it behaves exactly like the hardware back key.
     */
    final AnimationActivity activity;

    AnimationActivityBackClickListener(AnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
