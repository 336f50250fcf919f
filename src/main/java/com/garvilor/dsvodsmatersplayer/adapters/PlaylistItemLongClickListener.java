/*
 * Long-press handler for a series playlist row: it reads the row's category id and name from the
 * adapter and opens the adapter's rename sheet for them.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

class PlaylistItemLongClickListener implements View.OnLongClickListener {
    final SeriesPlaylistAdapter adapter;
    final int position;

    PlaylistItemLongClickListener(SeriesPlaylistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The index is the position captured when the listener was built, so both values come from
        // whatever entry sits at that index in the adapter's playlists list at press time.
        adapter.showRenameSheet(adapter.playlists.get(position).getCategoryId(),
                adapter.playlists.get(position).getCategoryName());
        return true;
    }
}
