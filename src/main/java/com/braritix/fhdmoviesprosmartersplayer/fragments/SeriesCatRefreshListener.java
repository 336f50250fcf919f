/*
 * Swipe-to-refresh hook for the series categories screen that, on each pull, calls the fragment's
 * showRefreshDialog instead of reloading anything itself.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesCatRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    final SeriesCatFragment fragment;

    SeriesCatRefreshListener(SeriesCatFragment seriesCatFragment) {
        this.fragment = seriesCatFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.showRefreshDialog();
    }
}
