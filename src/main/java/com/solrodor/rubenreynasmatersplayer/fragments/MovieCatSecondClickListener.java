/*
 * Click handler created by MovieCatFragment_ViewBinding for a further MovieCatFragment view.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatSecondClickListener extends DebouncingOnClickListener {

    final MovieCatFragment_ViewBinding binding;
    final MovieCatFragment fragment;

    MovieCatSecondClickListener(MovieCatFragment_ViewBinding binding, MovieCatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * After ButterKnife's debouncing filters rapid repeats, the clicked view goes to
     * fragment.onclick, the same method the other MovieCat listeners call.
     */
    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
