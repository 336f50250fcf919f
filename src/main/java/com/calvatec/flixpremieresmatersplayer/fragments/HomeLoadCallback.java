/*
 * Picasso image-load callback whose success and error handlers are both empty, so the outcome of a
 * load is ignored.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import com.squareup.picasso.Callback;

class HomeLoadCallback implements Callback {
    final HomeFragment.PosterPagerAdapter pp;

    HomeLoadCallback(HomeFragment.PosterPagerAdapter pp) {
        this.pp = pp;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }
}
