/*
 * Click handler that switches the playlist fragment to its movies tab. The clicked view is not
 * examined.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;

class PlaylistTabActionClickListener implements View.OnClickListener {
    final PlaylistTabFragment fragment;

    PlaylistTabActionClickListener(PlaylistTabFragment playlistFragment) {
        this.fragment = playlistFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showMoviesTab();
    }
}
