/*
 * Relays a click on a bound view to AnimationActivity.onclick with that same view, via
 * ButterKnife's debouncing base class, which drops a repeat tap made before the first is handled.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class AnimationButtonClick extends butterknife.internal.DebouncingOnClickListener {
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationButtonClick(AnimationActivity_ViewBinding binding, AnimationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
