/*
 * Turns a tap on its view into a back action by calling the owning activity's onBackPressed().
 */
package com.garvilor.dsvodsmatersplayer.activities;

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
