/*
 * Debounced click hook from the animation screen's view binding. The ButterKnife base class drops
 * rapid repeat taps and calls doClick, which passes the clicked view to the activity's single
 * onclick handler.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationBindingClickListener extends DebouncingOnClickListener {
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationBindingClickListener(AnimationActivity_ViewBinding binding, AnimationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
