/*
 * ButterKnife debouncing click listener that forwards each accepted click to AnimationActivity.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class AnimationClickAction extends butterknife.internal.DebouncingOnClickListener {
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationClickAction(AnimationActivity_ViewBinding viewBinding, AnimationActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passes the clicked view unchanged, so onclick has to tell its targets apart by that
        // view.
        activity.onclick(view);
    }
}
