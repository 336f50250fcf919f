/*
 * Swipe-to-refresh listener for the movie category screen: each pull gesture only calls the
 * fragment's showRefreshDialog.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

final class MovieCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MovieCatFragment fragment;

    MovieCatRefreshListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
       fragment.showRefreshDialog();
    }


}
