/*
 * Click handler that forwards each click to AnimationActivity.onclick. ButterKnife's
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs, and the view
 * binding is kept alongside the activity reference.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickListener extends DebouncingOnClickListener {

    final AnimationActivity activity;
    final AnimationActivity_ViewBinding binding;

    AnimationClickListener(AnimationActivity_ViewBinding animationActivity_ViewBinding, AnimationActivity animationActivity) {
        super();
        binding = animationActivity_ViewBinding;
        activity = animationActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }

}
