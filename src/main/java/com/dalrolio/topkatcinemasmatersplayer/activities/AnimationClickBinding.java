/*
 * Forwards each debounced click to AnimationActivity.onclick, keeping the view binding and the
 * activity given at construction.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickBinding extends DebouncingOnClickListener {
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationClickBinding(AnimationActivity_ViewBinding binding, AnimationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls this only for clicks it does not drop as
     * near-simultaneous repeats.
     */
    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
