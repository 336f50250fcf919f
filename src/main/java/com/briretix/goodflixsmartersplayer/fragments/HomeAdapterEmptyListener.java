/*
 * Implements both callbacks of its interface with empty bodies, so either call does nothing; the
 * stored adapter is never read here.
 */
package com.briretix.goodflixsmartersplayer.fragments;

class HomeAdapterEmptyListener implements com.b.b.l {
    final HomeFragment.SliderAdapter adapter;

    HomeAdapterEmptyListener(HomeFragment.SliderAdapter homeFavouriteHolder)
    {
        adapter = homeFavouriteHolder;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {
    }
}
