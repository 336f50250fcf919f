/*
 * Picasso image-load callback whose success and error handlers are both empty, so load results are
 * ignored.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

class NoOpItemCallback implements com.squareup.picasso.Callback {
    final HomeFragment.BackdropPagerAdapter adapter;

    NoOpItemCallback(HomeFragment.BackdropPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {

    }
}
