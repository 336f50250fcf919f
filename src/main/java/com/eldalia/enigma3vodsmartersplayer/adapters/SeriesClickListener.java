package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

/**
 * Plain-click twin of the long-press handler, with the same size check. The position is captured
 * at bind time and is not re-read.
 */
class SeriesClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter manager;
    final int position;

    SeriesClickListener(PlaylistCategoryAdapter manager, int position) {
        this.manager = manager;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if ((manager.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            manager.showOptionsDialog(manager.playlists.get(position).getCategoryId(), manager.playlists.get(position).getCategoryName());
        } else {
            manager.showOptionsSheet(manager.playlists.get(position)
                    .getCategoryId(), manager.playlists.get(position).getCategoryName());
        }
    }
}
