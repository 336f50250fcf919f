/*
 * Debounced click handler that sends each click on to the animation activity's onclick. The
 * ButterKnife base class drops rapid repeat clicks before it calls doClick, and onclick tells the
 * views apart by the view it receives.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickAction extends DebouncingOnClickListener {
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity target;

    AnimationClickAction(AnimationActivity_ViewBinding binding, AnimationActivity animationActivity) {
        this.binding = binding;
        target = animationActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onclick(view);
    }
}
