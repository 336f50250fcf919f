package com.telrirex.miraitivismartersplayer.fragments;

/**
 * Card callback whose two hooks do nothing.
 */
class HomeCardCallbackListener implements com.b.b.l {

    final HomeFragment.HomeFavouriteHolder holder;

    HomeCardCallbackListener(HomeFragment.HomeFavouriteHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
