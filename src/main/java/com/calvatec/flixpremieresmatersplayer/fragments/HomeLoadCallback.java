package com.calvatec.flixpremieresmatersplayer.fragments;

import com.b.b.l;

/**
 * Both callbacks are empty, so load events are ignored.
 */
class HomeLoadCallback implements l, com.squareup.picasso.Callback {
    final HomeFragment.PosterPagerAdapter pp;

    HomeLoadCallback(HomeFragment.PosterPagerAdapter pp) {
        this.pp = pp;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void onSuccess() {
        a();
    }

    @Override
    public void onError() {
        b();
    }
}
