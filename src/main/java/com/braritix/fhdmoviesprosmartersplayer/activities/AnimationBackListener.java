package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

/**
 * Goes back from AnimationActivity when the view is clicked
 */
class AnimationBackListener implements View.OnClickListener {
    final AnimationActivity activity;

    AnimationBackListener(AnimationActivity animationActivity) {
        this.activity = animationActivity;
    }

    @Override
    public void onClick(View view) {
        // Delegates to the activity's own back handling, so any override there also applies here.
        activity.onBackPressed();
    }
}
