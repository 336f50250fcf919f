/*
 * Click listener that makes the view it is attached to act like the system back key for the held
 * animation activity.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class AnimationBackClickListener implements View.OnClickListener {
    final AnimationActivity activity;

    AnimationBackClickListener(AnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
