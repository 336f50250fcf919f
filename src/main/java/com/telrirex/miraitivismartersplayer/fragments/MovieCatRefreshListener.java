/*
 * Swipe-to-refresh handler that, instead of reloading directly, asks the movie category fragment
 * to show its refresh dialog on each pull.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class MovieCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MovieCatFragment fragment;

    MovieCatRefreshListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.showRefreshDialog();
    }
}
