/*
 * Pull-to-refresh handler for SeriesCatFragment that hands each swipe to showRefreshDialog; the
 * spinner keeps running until something on the fragment clears it.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SeriesCatFragment fragment;

    SeriesCatRefreshListener(SeriesCatFragment fragment) {
        this.fragment = fragment;
    }

    public void onRefresh() {
        this.fragment.showRefreshDialog();
    }
}
