/*
 * Pull-to-refresh callback that does no reloading itself; it asks the movie category fragment to
 * show its refresh dialog.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Handles pull-to-refresh on the movie category screen.
 */
class MovieCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MovieCatFragment movieCatFragment;

    MovieCatRefreshListener(MovieCatFragment movieCatFragment) {
        this.movieCatFragment = movieCatFragment;
    }

    @Override
    public void onRefresh() {
        movieCatFragment.showRefreshDialog();
    }
}
