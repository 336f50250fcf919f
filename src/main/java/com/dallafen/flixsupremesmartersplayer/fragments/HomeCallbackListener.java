/*
 * Implements both methods of the imported callback interface with empty bodies, so either callback
 * returns at once without any effect.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import com.b.b.l;

final class HomeCallbackListener implements l {

    final HomeFragment.SliderAdapter adapter;

    HomeCallbackListener(HomeFragment.SliderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }

}
