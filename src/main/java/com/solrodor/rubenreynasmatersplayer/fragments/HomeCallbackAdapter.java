package com.solrodor.rubenreynasmatersplayer.fragments;

/**
 * Callback with empty handlers for the home favorites adapter.
 */
class HomeCallbackAdapter implements com.b.b.l {
    final HomeFragment.HomePagerAdapter adapter;

    HomeCallbackAdapter(HomeFragment.HomePagerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Both callbacks do nothing; the adapter field is stored but never used.
     */
    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
