/*
 * Swipe-to-refresh listener that answers a pull on the series category list by asking the fragment
 * to show its refresh dialog.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

class SeriesCatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   final  SeriesCatFragment fragment;
    SeriesCatRefreshListener(SeriesCatFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.showRefreshDialog();
    }
}
