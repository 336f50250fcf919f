/*
 * Butterknife click listener for the animation screen: the debouncing base class calls doClick,
 * which hands the clicked view straight to the activity's onclick method.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class AnimationViewClickListener extends butterknife.internal.DebouncingOnClickListener{
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;
    AnimationViewClickListener(AnimationActivity_ViewBinding ViewBinder, AnimationActivity activityAnimation) {
        binding = ViewBinder;
        activity = activityAnimation;
    }
    @Override
    public void doClick(View v) {
        activity.onclick(v);
    }
}
