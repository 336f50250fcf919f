/*
 * Routes a debounced click from a view wired by AnimationActivity_ViewBinding to the activity's
 * onclick method, passing the clicked view along.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationActivityClickAction extends DebouncingOnClickListener {
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationActivityClickAction(AnimationActivity_ViewBinding animationActivity_ViewBinding, AnimationActivity animationActivity) {
        this.binding = animationActivity_ViewBinding;
        this.activity = animationActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls this only for clicks it lets through.
        this.activity.onclick(view);
    }
}
