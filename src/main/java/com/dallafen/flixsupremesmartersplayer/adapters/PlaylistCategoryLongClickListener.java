/*
 * Long-press handler for a playlist category row: it opens the rename and delete options sheet for
 * the category at the stored bind-time position.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

class PlaylistCategoryLongClickListener implements View.OnLongClickListener {
    final PlaylistSeriesAdapter adapter;
    final int position;

    PlaylistCategoryLongClickListener(PlaylistSeriesAdapter playlistSeriesAdapter, int position) {
        this.adapter = playlistSeriesAdapter;
        this.position = position;
    }

    public boolean onLongClick(View view) {
        this.adapter.showOptionsSheet(this.adapter.items.get(this.position).getCategoryId(),
                this.adapter.items.get(this.position).getCategoryName());
        // Returning true keeps the row's tap listener from also firing.
        return true;
    }
}
