/*
 * Click handler on a PlaylistAdapter row's title. It passes the row's category name and id, with
 * the adapter's dialog, to PlaylistDialogs.addToPlaylist.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class PlaylistItemClickListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistItemClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read from the holder at click time, so it reflects moves since binding.
        PlaylistDialogs.addToPlaylist(
                adapter.context,
                adapter.items.get(holder.getAdapterPosition()).getCategoryName(),
                adapter.items.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.dialog
        );
    }
}
