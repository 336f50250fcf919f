/*
 * A pull-to-refresh listener for the movie category list. Instead of reloading directly, it asks
 * the fragment to show its refresh dialog.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class MovieRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MovieCatFragment fragment;

    MovieRefreshListener(MovieCatFragment movieCatFragment) {
        this.fragment = movieCatFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.showRefreshDialog();
    }
}
