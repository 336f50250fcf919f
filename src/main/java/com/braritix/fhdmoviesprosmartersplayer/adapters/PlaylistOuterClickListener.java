/*
 * Handles a tap on the outer area of a playlist row by adding to the playlist at the holder's
 * current position, using the adapter's context and dialog.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class PlaylistOuterClickListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistOuterClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it matches the row as it is now rather than as it
        // was bound.
        AppUtils.addToPlaylist(adapter.context, adapter.playlists.get(holder.getAdapterPosition()).getCategoryName(), adapter.playlists.get(holder.getAdapterPosition()).getCategoryId(), adapter.dialog);


    }
}
