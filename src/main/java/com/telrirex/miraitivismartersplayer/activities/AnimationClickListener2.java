/*
 * Click handler for a view on the animation screen. The debouncing base class filters out rapid
 * repeat taps, and each tap it accepts is sent on to the activity.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickListener2 extends DebouncingOnClickListener {
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationClickListener2(AnimationActivity_ViewBinding viewBinding, AnimationActivity activityRef) {
        binding = viewBinding;
        activity = activityRef;
    }

    @Override
    public void doClick(View view) {
        // Passes the tapped view along, so the activity's onclick can branch on which view fired.
        activity.onclick(view);
    }
}
