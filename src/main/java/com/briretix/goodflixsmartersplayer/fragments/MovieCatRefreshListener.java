/*
 * When the user pulls to refresh the movie category list, only the fragment's showRefreshDialog is
 * called; this listener starts no load itself.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class MovieCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MovieCatFragment fragment;

    MovieCatRefreshListener(MovieCatFragment movieCatFragment)
    {
        fragment = movieCatFragment;
    }

    @Override
    public void onRefresh() {
        fragment.showRefreshDialog();
    }
}
