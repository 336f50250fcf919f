/*
 * Forwards a click on a view wired up by AnimationActivity_ViewBinding to AnimationActivity's
 * onclick method, passing the clicked view along unchanged.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickListenerB extends DebouncingOnClickListener {
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationClickListenerB(AnimationActivity_ViewBinding animationActivity_ViewBinding, AnimationActivity animationActivity) {
        this.binding = animationActivity_ViewBinding;
        this.activity = animationActivity;
    }

    /**
     * ButterKnife's base class calls this only while its shared enabled flag is set, so a second
     * tap before that flag is restored is dropped.
     */
    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
