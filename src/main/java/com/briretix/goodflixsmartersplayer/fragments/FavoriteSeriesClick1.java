/*
 * Click listener for a view on the favorite series screen: ButterKnife's debouncing base drops
 * rapid repeat clicks and passes the rest to doClick, which hands the clicked view to the
 * fragment's onclick method.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteSeriesClick1 extends DebouncingOnClickListener {
    final FavoriteSeriesFragment_ViewBinding binding;
    final FavoriteSeriesFragment fragment;

    FavoriteSeriesClick1(FavoriteSeriesFragment_ViewBinding viewBinding, FavoriteSeriesFragment favoriteSeriesFragment)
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
