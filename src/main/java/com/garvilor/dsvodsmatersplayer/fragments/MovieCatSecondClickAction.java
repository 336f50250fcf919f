/*
 * Debounced ButterKnife listener for a second bound view of the movie category fragment; doClick
 * passes the view to the same onclick method the other actions use.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatSecondClickAction extends DebouncingOnClickListener {

    final MovieCatFragment_ViewBinding binding;
    final MovieCatFragment fragment;

    MovieCatSecondClickAction(MovieCatFragment_ViewBinding binding, MovieCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
