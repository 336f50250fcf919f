/*
 * Passes each click that gets through ButterKnife's debounce to the detail activity's onclick,
 * with the clicked view, so that one method can branch on the control.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieDetailClickHandler8 extends DebouncingOnClickListener {
    final MovieDetailActivity target;
    final MovieDetailActivity_ViewBinding binding;

    MovieDetailClickHandler8(MovieDetailActivity_ViewBinding binding, MovieDetailActivity movieDetailActivity) {
        super();
        this.binding = binding;
        this.target = movieDetailActivity;
    }

    /**
     * The base class calls this only after it has dropped rapid repeat clicks.
     */
    @Override
    public void doClick(View view) {
        this.target.onclick(view);
    }
}
