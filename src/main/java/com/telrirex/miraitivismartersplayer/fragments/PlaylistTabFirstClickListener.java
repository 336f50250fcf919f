/*
 * Click listener that switches the playlist tab fragment to its series view by calling showSeries.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;

class PlaylistTabFirstClickListener implements View.OnClickListener {
    final PlaylistTabFragment fragment;
    PlaylistTabFirstClickListener(PlaylistTabFragment fragment) {
        this.fragment=fragment;
    }
    public void onClick(View view) {
        this.fragment.showSeries();
    }
}
