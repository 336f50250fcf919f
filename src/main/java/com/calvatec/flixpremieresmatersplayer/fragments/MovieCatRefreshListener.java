/*
 * Runs when the user pulls to refresh the movie category list. Instead of reloading at once, it
 * asks the fragment to show its refresh dialog.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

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
