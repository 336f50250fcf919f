/*
 * Swipe-to-refresh listener that answers a pull on the favorite movies list by asking the fragment
 * to show its refresh dialog.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class FavoriteMovieRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FavoriteMovieFragment fragment;
    FavoriteMovieRefreshListener(FavoriteMovieFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {

        this.fragment.showRefreshDialog();
    }
}
