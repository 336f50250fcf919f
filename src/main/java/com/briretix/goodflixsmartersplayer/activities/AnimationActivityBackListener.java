/*
 * Sends a click on whatever view this is attached to into the activity's back handling, as if the
 * back key were pressed.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

class AnimationActivityBackListener implements View.OnClickListener {
    final AnimationActivity activity;

    AnimationActivityBackListener(AnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
