/*
 * Swipe-to-refresh listener for the series category screen that delegates each pull to the
 * fragment's confirmRefresh method.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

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
