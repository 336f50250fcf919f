/*
 * Swipe-to-refresh callback that answers a pull gesture only by calling showRefreshDialog on the
 * movie category fragment.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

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
