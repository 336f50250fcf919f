/*
 * Debounced click handler for a playlist sub-category view. Accepted taps are passed to the
 * activity's shared onclick method, which branches on the view it receives.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayListSubCatClickListener1 extends DebouncingOnClickListener {
    final PlayListSubCatActivity_ViewBinding binding;
    final PlayListSubCatActivity activity;

    PlayListSubCatClickListener1(PlayListSubCatActivity_ViewBinding viewBinding, PlayListSubCatActivity activityRef) {
        binding = viewBinding;
        activity = activityRef;
    }

    @Override
    public void doClick(View view) {
        // Forwarded unchanged; all of the handling logic lives in the activity.
        activity.onclick(view);
    }
}
