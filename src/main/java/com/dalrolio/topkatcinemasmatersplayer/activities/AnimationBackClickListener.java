/*
 * Click handler that makes the tapped view act like the back key by calling the animation
 * activity's onBackPressed.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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
