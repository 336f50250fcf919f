/*
 * Forwards a click on the view it is attached to into the activity's back handling, so this button
 * acts like the system back key.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

class AnimationBackClickListener implements View.OnClickListener {
    final AnimationActivity activity;

    AnimationBackClickListener(AnimationActivity animationActivity) {
        this.activity = animationActivity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
