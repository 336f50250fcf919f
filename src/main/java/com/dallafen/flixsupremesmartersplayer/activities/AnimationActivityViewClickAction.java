/*
 * Passes a debounced click on a bound view to AnimationActivity.onclick along with that view, so
 * the activity can tell which control fired.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationActivityViewClickAction extends DebouncingOnClickListener {

    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationActivityViewClickAction(AnimationActivity_ViewBinding binding, AnimationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick only for the first click of a burst,
     * so one tap yields one onclick call.
     */
    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
