/*
 * Swipe-to-refresh hook for the series category list. A pull gesture asks the fragment for its
 * refresh confirmation instead of reloading directly.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SeriesCatFragment fragment;

    SeriesCatRefreshListener(SeriesCatFragment seriesCatFragment) {
        this.fragment = seriesCatFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.showRefreshConfirm();
    }
}
