/*
 * Click handler for views on the episode detail screen. The debouncing base class drops quick
 * repeat taps and sends each accepted tap to the activity.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EpisodeDetailClickListener extends DebouncingOnClickListener {
    final EpisodeDetailActivity_ViewBinding binding;
    final EpisodeDetailActivity activity;

    EpisodeDetailClickListener(EpisodeDetailActivity_ViewBinding viewBinding, EpisodeDetailActivity activityRef) {
        binding = viewBinding;
        activity = activityRef;
    }

    @Override
    public void doClick(View view) {
        // The activity's single onclick decides what to do from the view it receives.
        activity.onclick(view);
    }
}
