/*
 * Click handler for an AnimationActivity view. The ButterKnife base class drops clicks that come
 * too soon after an accepted one, and each accepted click reaches the activity's onclick with the
 * clicked view.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickListener2 extends DebouncingOnClickListener {
    final AnimationActivity activity;
    final AnimationActivity_ViewBinding binding;

    AnimationClickListener2(AnimationActivity_ViewBinding animationActivity_ViewBinding, AnimationActivity animationActivity) {
        this.binding = animationActivity_ViewBinding;
        this.activity = animationActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
