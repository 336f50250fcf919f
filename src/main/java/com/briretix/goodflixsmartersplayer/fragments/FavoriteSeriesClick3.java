/*
 * Click listener for a third view on the favorite series screen: repeat clicks are filtered by the
 * ButterKnife debouncing base, and doClick passes the view to the fragment's onclick for dispatch.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteSeriesClick3 extends DebouncingOnClickListener {
    final FavoriteSeriesFragment_ViewBinding binding;
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesClick3(FavoriteSeriesFragment_ViewBinding viewBinding, FavoriteSeriesFragment favoriteSeriesFragment)
    {
        super();
        binding  = viewBinding;
        fragment = favoriteSeriesFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onclick(view);
    }
}
