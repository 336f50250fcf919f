/*
 * Swipe-to-refresh handler for series categories that, on each pull, only asks the fragment to
 * show its refresh dialog.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SeriesCatFragment fragment;

    SeriesCatRefreshListener(SeriesCatFragment target) {
        fragment = target;
    }

    @Override
    public void onRefresh() {
        fragment.showRefreshDialog();
    }
}
