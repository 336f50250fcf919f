/*
 * A pull-to-refresh listener for the series category list. Instead of reloading directly, it asks
 * the fragment to show its refresh dialog.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SeriesCatFragment fragment;

    SeriesRefreshListener(SeriesCatFragment seriesCatFragment) {
        this.fragment = seriesCatFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.showRefreshDialog();
    }
}
