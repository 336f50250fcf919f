/*
 * Swipe-to-refresh hook that only delegates to the fragment's confirmRefresh. Any reload happens
 * from there.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SeriesCatFragment fragment;

    SeriesCatRefreshListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.confirmRefresh();
    }
}
