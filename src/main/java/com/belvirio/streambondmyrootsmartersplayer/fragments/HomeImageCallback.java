package com.belvirio.streambondmyrootsmartersplayer.fragments;

import com.imageloader.core.PlaybackListener;

/**
 * Both image load outcomes are ignored; the class exists only to satisfy the listener interface.
 */
class HomeImageCallback implements PlaybackListener {
    final HomeFragment.ClassHomeFavouriteHolder holder;

    HomeImageCallback(HomeFragment.ClassHomeFavouriteHolder classHomeFavouriteHolder) {
        this.holder = classHomeFavouriteHolder;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }
}
