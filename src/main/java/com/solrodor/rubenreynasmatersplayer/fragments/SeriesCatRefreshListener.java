/*
 * Swipe-to-refresh callback for SeriesCatFragment: a pull only calls showRefreshDialog, and the
 * dialog's button handlers stop the spinner.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final SeriesCatFragment fragment;

    SeriesCatRefreshListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.showRefreshDialog();
    }
}
