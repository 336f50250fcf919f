package com.belvirio.streambondmyrootsmartersplayer.fragments;

import com.squareup.picasso.Callback;

/**
 * Both image load outcomes are ignored; the class exists only to satisfy the listener interfaces
 * (the backdrop loads of the home pager hand it to the image loader).
 */
class HomeImageCallback implements Callback, com.b.b.l {
    final HomeFragment.RecentPagerAdapter holder;

    HomeImageCallback(HomeFragment.RecentPagerAdapter classHomeFavouriteHolder) {
        this.holder = classHomeFavouriteHolder;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
