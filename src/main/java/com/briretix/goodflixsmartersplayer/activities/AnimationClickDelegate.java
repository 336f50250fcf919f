/*
 * ButterKnife click listener for AnimationActivity: the inherited onClick drops rapid repeat
 * clicks, then calls doClick, which hands the clicked view to the activity's onclick.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickDelegate extends DebouncingOnClickListener {
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationClickDelegate(AnimationActivity_ViewBinding binding, AnimationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
