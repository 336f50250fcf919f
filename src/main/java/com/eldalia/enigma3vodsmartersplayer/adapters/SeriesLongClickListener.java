package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

/**
 * Long-press handler that opens the options for the row at the captured position. It returns true
 * so no plain click follows.
 */
class SeriesLongClickListener implements View.OnLongClickListener {
    final PlaylistCategoryAdapter manager;
    final int position;

    SeriesLongClickListener(PlaylistCategoryAdapter manager, int position) {
        this.manager = manager;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // Large screens get a centered dialog and other sizes get a bottom sheet. The mask keeps
        // only the size bits of screenLayout.
        if ((manager.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // The position was fixed at bind time, so the list must not shrink before the press or
            // get throws.
            manager.showOptionsDialog(manager.playlists.get(position).getCategoryId(), manager.playlists.get(position).getCategoryName());
        } else {
            manager.showOptionsSheet(manager.playlists.get(position)
                    .getCategoryId(), manager.playlists.get(position).getCategoryName());
        }
        return true;
    }
}
