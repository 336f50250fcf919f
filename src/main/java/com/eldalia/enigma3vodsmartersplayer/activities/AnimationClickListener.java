/*
 * Debounced click handler that sends each accepted click on its bound view to the animation
 * activity's onclick, which chooses the action by looking at the clicked view.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnimationClickListener extends DebouncingOnClickListener {
        final AnimationActivity_ViewBinding binding;
        final AnimationActivity activity;
        AnimationClickListener(AnimationActivity_ViewBinding binding,AnimationActivity activity){
            this.binding = binding;
            this.activity = activity;
        }

        /**
         * The debouncing base class filters out quick repeated taps before this method runs, so
         * onclick is not called twice for one burst.
         */
        @Override
        public void doClick(View view) {
            activity.onclick(view);
        }

    }
