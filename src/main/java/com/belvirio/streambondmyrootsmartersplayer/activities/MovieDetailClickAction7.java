/*
 * Passes debounced clicks from one of the movie detail screen's bound views to the activity's
 * shared onclick handler.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieDetailClickAction7 extends DebouncingOnClickListener {
    final MovieDetailActivity_ViewBinding binding;
    final MovieDetailActivity activity;

    MovieDetailClickAction7(MovieDetailActivity_ViewBinding viewBinding, MovieDetailActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    /**
     * The ButterKnife base class calls this and drops repeat clicks that come in quick succession.
     */
    @Override
    public void doClick(View view) {
        activity.onclick(view);
    }
}
