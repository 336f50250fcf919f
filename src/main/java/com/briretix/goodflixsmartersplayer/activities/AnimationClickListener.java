/*
 * Forwards debounced taps on a view bound for AnimationActivity to that activity's onclick method.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickListener extends DebouncingOnClickListener {
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationClickListener(AnimationActivity_ViewBinding binding, AnimationActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base class calls doClick only after filtering rapid repeat taps, then this
        // hands the view on.
        activity.onclick(view);
    }
}
