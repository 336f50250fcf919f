/*
 * Click listener for a third view on the movie category screen: after debouncing, doClick forwards
 * the clicked view to the fragment's shared onclick method, which tells the views apart.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatClick3 extends DebouncingOnClickListener {
    final MovieCatFragment_ViewBinding binding;
    final MovieCatFragment fragment;

    MovieCatClick3(MovieCatFragment_ViewBinding viewBinding, MovieCatFragment movieCatFragment)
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
