/*
 * Routes a tap on the bound view to the animation screen's own back handling, so the tap acts the
 * same as the system back action.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

class AnimationBackClickListener implements View.OnClickListener {
    final AnimationActivity activity;

    AnimationBackClickListener(AnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
