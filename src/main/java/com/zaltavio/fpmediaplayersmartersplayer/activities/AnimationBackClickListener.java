package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

/**
 * Back button in the view; behaves exactly like the system back press.
 */
class AnimationBackClickListener implements View.OnClickListener {
    final AnimationActivity activity;

    AnimationBackClickListener(AnimationActivity activity2) {
        this.activity = activity2;
    }

    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
