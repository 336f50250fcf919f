/*
 * Click listener for a second view on the movie category screen: repeat clicks are filtered by the
 * debouncing base, and doClick passes the view on to the fragment's onclick method.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MovieCatClick2 extends DebouncingOnClickListener {
    final MovieCatFragment_ViewBinding binding;
    final MovieCatFragment fragment;

    MovieCatClick2(MovieCatFragment_ViewBinding viewBinding, MovieCatFragment movieCatFragment)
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
