/*
 * Makes a click on a view act like the system back button by calling onBackPressed on the
 * animation activity it holds.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class AnimationBackClickListener implements View.OnClickListener {
    final AnimationActivity activity;

    AnimationBackClickListener(AnimationActivity animationActivity) {
        this.activity = animationActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
