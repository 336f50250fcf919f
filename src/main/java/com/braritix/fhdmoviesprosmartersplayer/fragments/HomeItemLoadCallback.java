/*
 * Implements l with empty a and b bodies, so both callbacks do nothing and neither reads the
 * stored adapter.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import com.b.b.l;

class HomeItemLoadCallback implements l {

    final HomeFragment.BackdropPagerAdapter holder;

    HomeItemLoadCallback(HomeFragment.BackdropPagerAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }
}
