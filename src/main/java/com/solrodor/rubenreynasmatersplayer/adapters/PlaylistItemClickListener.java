/*
 * Title-tap handler for a PlaylistAdapter row: it passes the tapped playlist's name and id, plus
 * the adapter's dialog, to PlaylistHelper.addToPlaylist.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class PlaylistItemClickListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistItemClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The adapter position is read when clicked, so a row moved since binding maps to its
        // current item; it is -1 once the row is gone.
        PlaylistHelper.addToPlaylist(adapter.context, adapter.items.get(holder.getAdapterPosition()).getCategoryName(),
                adapter.items.get(holder.getAdapterPosition()).getCategoryId(), adapter.dialog);
    }
}
