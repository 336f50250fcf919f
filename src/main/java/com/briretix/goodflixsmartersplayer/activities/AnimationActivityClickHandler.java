/*
 * Passes each click that gets through ButterKnife's debounce to the activity's onclick, along with
 * the clicked view, so that one method can branch on which control fired.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationActivityClickHandler extends DebouncingOnClickListener {
    final AnimationActivity target;
    final AnimationActivity_ViewBinding binding;

    AnimationActivityClickHandler(AnimationActivity_ViewBinding binding, AnimationActivity animationActivity) {
        super();
        this.binding = binding;
        this.target = animationActivity;
    }

    /**
     * The base class calls this only after it has dropped rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        this.target.onclick(view);
    }
}
