/*
 * Tab click handler that asks PlaylistTabFragment to show its series list, ignoring which view was
 * clicked.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

class PlaylistTabClickListener1 implements View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabClickListener1(PlaylistTabFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        this.fragment.showSeries();
    }
}
