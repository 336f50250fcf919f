/*
 * Forwards a click on any view it is attached to into the activity's back handling, so the view
 * acts like the back key.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class AnimationBackClickListener implements View.OnClickListener {
    final AnimationActivity activity;

    AnimationBackClickListener(AnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
