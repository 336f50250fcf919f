package com.garvilor.dsvodsmatersplayer.fragments;

/**
 * Callback whose two methods do nothing; it holds the adapter reference only.
 */
class NoOpItemCallback implements com.b.b.l {
    final HomeFragment.BackdropPagerAdapter adapter;

    NoOpItemCallback(HomeFragment.BackdropPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }
}
