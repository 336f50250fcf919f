/*
 * Pull-to-refresh handler for MovieCatFragment; each swipe only calls showRefreshDialog, and the
 * spinner keeps running until something on the fragment stops it.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class MovieCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MovieCatFragment fragment;

    MovieCatRefreshListener(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    public void onRefresh() {
        this.fragment.showRefreshDialog();
    }
}
