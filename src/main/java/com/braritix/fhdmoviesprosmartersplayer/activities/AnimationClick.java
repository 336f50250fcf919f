/*
 * Passes each debounced click on a bound view of the animation screen to the activity's onclick
 * handler; ButterKnife's base class runs doClick only for the first of clicks arriving in quick
 * succession.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class AnimationClick extends butterknife.internal.DebouncingOnClickListener {
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationClick(AnimationActivity_ViewBinding animationActivity_ViewBinding, AnimationActivity animationActivity) {
        this.binding = animationActivity_ViewBinding;
        this.activity = animationActivity;
    }

    @Override
    public void doClick(View view) {
        // All view dispatch lives in the activity's onclick, so this listener needs no per-view
        // logic.
        this.activity.onclick(view);
    }
}
