/*
 * Turns a swipe-to-refresh on the series category screen into a call to the fragment's
 * showRefreshDialog, with no direct reload here.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * SeriesCatRefreshListener.java
 * <p/>
 * SwipeRefresh listener for fragment
 */
class SeriesCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final SeriesCatFragment fragment;

    SeriesCatRefreshListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.showRefreshDialog();
    }
}
