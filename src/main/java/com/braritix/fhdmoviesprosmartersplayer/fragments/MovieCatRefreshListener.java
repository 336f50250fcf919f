/*
 * Swipe-to-refresh listener for the movie category screen; a pull does not reload directly but
 * calls showRefreshDialog on the fragment.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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
