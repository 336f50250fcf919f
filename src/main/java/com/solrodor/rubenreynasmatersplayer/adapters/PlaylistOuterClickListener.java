/*
 * Whole-row tap handler for a PlaylistAdapter row, doing the same as the title tap: the tapped
 * playlist's name, id and the adapter's dialog go to PlaylistHelper.addToPlaylist.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class PlaylistOuterClickListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistOuterClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read when clicked, so it follows the row's current place in items.
        PlaylistHelper.addToPlaylist(adapter.context, adapter.items.get(holder.getAdapterPosition()).getCategoryName(),
                adapter.items.get(holder.getAdapterPosition()).getCategoryId(), adapter.dialog);
    }
}
