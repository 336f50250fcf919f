/*
 * ButterKnife click listener for the animation screen. The debouncing base class filters rapid
 * repeat clicks, and then doClick hands the clicked view to the activity's onclick.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class AnimationViewClickListener extends butterknife.internal.DebouncingOnClickListener {
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationViewClickListener(AnimationActivity_ViewBinding viewBinding, AnimationActivity animationActivity) {
        this.binding = viewBinding;
        this.activity = animationActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
