/*
 * Outer-layout click handler for a PlaylistDialogAdapter row. It makes the same add-to-playlist
 * call as the title handler, with the clicked playlist's name, id and dialog.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class PlaylistItemSelectListener implements View.OnClickListener {
    final PlaylistDialogAdapter adapter;
    final PlaylistDialogAdapter.PlaylistViewHolder holder;

    PlaylistItemSelectListener(PlaylistDialogAdapter adapter, PlaylistDialogAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position comes from the holder at click time and matches the row's current index in
        // adapter.playlists.
        PlaylistDialogs.addToPlaylist(adapter.context, adapter.playlists.get(this.holder.getAdapterPosition()).getCategoryName(), adapter.playlists.get(this.holder.getAdapterPosition()).getCategoryId(), adapter.dialog);
    }
}
