/*
 * Butter Knife click listener that sends a click through to the activity's shared onclick handler,
 * which receives the clicked view and so can tell the buttons apart.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickBinding extends DebouncingOnClickListener {
    final AnimationActivity activity;
    final AnimationActivity_ViewBinding binding;

    AnimationClickBinding(AnimationActivity_ViewBinding animationActivity_ViewBinding, AnimationActivity animationActivity) {
        this.binding = animationActivity_ViewBinding;
        this.activity = animationActivity;
    }

    /**
     * The superclass's onClick filters out rapid repeat clicks and only then calls doClick.
     */
    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
