/*
 * Click handler that switches the playlist fragment to its series tab. The clicked view is not
 * examined.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;

class PlaylistTabRefreshClickListener implements View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabRefreshClickListener(PlaylistTabFragment playlistFragment) {
        this.fragment = playlistFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showSeriesTab();
    }
}
