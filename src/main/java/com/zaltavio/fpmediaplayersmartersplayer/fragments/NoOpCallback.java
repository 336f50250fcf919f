/*
 * Implements the l callback with two empty methods, so a call to either has no effect.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import com.b.b.l;

class NoOpCallback implements l {
    final HomeFragment.FeaturedPagerAdapter adapter;

    NoOpCallback(HomeFragment.FeaturedPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }
}
