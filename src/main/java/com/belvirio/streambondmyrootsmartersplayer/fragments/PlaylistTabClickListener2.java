/*
 * Tab click handler that asks PlaylistTabFragment to show its movie list, whichever view raised
 * the click.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;

class PlaylistTabClickListener2 implements View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabClickListener2(PlaylistTabFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        this.fragment.showMovies();
    }
}
