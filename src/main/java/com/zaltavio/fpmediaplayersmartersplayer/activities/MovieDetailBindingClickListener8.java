/*
 * Butterknife debounced click listener that forwards each accepted click to the activity's shared
 * onclick handler. That handler receives the clicked view and has to tell the sources apart.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

class MovieDetailBindingClickListener8 extends butterknife.internal.DebouncingOnClickListener {
    final MovieDetailActivity_ViewBinding binding;
    final MovieDetailActivity activity;

    MovieDetailBindingClickListener8(MovieDetailActivity_ViewBinding binding, MovieDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    public void doClick(View view) {
        this.activity.onclick(view);
    }
}
