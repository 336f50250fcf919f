package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

/**
 * Binding click listener that sends the clicked view to the activity's shared onclick handler.
 */
class MovieDetailBindingClickListener8 extends butterknife.internal.DebouncingOnClickListener {
    final MovieDetailActivity_ViewBinding binding;
    final MovieDetailActivity activity;

    MovieDetailBindingClickListener8(MovieDetailActivity_ViewBinding binding2, MovieDetailActivity activity2) {
        this.binding = binding2;
        this.activity = activity2;
    }

    public void doClick(View p0) {
        this.activity.onclick(p0);
    }
}
