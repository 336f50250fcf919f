/*
 * Forwards debounced clicks from the animation screen's bound views to the activity's shared
 * onclick handler, which tells the views apart by the View it receives.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationViewClickAction extends DebouncingOnClickListener {
    final AnimationActivity_ViewBinding binding;
    final AnimationActivity activity;

    AnimationViewClickAction(AnimationActivity_ViewBinding viewBinding, AnimationActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class calls doClick and drops repeat clicks that come in quick
     * succession.
     */
    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
