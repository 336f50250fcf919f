/*
 * Implements the two callback methods a and b with empty bodies, so neither callback changes
 * anything.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

class ImageLoadCallback implements com.b.b.l {
    final HomeFragment.SlidePagerAdapter adapter;

    ImageLoadCallback(HomeFragment.SlidePagerAdapter homeFavouriteHolder) {
        this.adapter = homeFavouriteHolder;
    }

    public void a() {
    }

    public void b() {
    }
}
