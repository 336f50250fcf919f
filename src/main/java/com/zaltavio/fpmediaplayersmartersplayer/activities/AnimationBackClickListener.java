/*
 * Routes a view click to the activity's onBackPressed, so the clicked view acts like the system
 * Back key.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

class AnimationBackClickListener implements View.OnClickListener {
    final AnimationActivity activity;

    AnimationBackClickListener(AnimationActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
