/*
 * Debounced click handler bound to a view on the movie detail screen. Each accepted click goes to
 * the activity's onclick, which picks the action from the clicked view.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieDetailClickBinding9 extends DebouncingOnClickListener {
        final MovieDetailActivity_ViewBinding binding;
        final MovieDetailActivity activity;

        MovieDetailClickBinding9(MovieDetailActivity_ViewBinding binding, MovieDetailActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onclick(view);
        }

}
