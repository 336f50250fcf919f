/*
 * Swipe-to-refresh handler for the movie category list that calls showRefreshDialog on the
 * fragment when the user pulls down.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class MovieCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MovieCatFragment fragment;

    MovieCatRefreshListener(MovieCatFragment movieCatFragment) {
        this.fragment = movieCatFragment;
    }

    public void onRefresh() {
        this.fragment.showRefreshDialog();
    }
}
