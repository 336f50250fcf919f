/*
 * Click listener for a view on the movie category screen: ButterKnife's debouncing base filters
 * rapid repeat clicks and calls doClick, which hands the view to the fragment's onclick method.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatClick1 extends DebouncingOnClickListener {
    final MovieCatFragment_ViewBinding binding;
    final MovieCatFragment fragment;

    MovieCatClick1(MovieCatFragment_ViewBinding viewBinding, MovieCatFragment movieCatFragment)
    {
        super();
        binding  = viewBinding;
        fragment = movieCatFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
