/*
 * Forwards each click that Butter Knife's debouncing base class lets through to the animation
 * activity's onclick method.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

/**
 * View click listener #1 for animation activity.
 */
class AnimationViewClickListener1 extends butterknife.internal.DebouncingOnClickListener {

    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationViewClickListener1(
            AnimationActivity_ViewBinding binding,
            AnimationActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {

        // The clicked view is passed on as is, so onclick can tell which control fired.
        activity.onclick(view);
    }
}
