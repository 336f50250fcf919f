/*
 * Forwards a plain view click to the animation activity's back handling, so tapping the view acts
 * like pressing the system back key.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

class AnimationBackClickListener implements View.OnClickListener {
        final AnimationActivity activity;
        AnimationBackClickListener(AnimationActivity activity){
            this.activity = activity;
        }
        @Override
        public void onClick(View view) {
            activity.onBackPressed();
        }

}
