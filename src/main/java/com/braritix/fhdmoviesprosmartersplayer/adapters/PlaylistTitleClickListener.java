/*
 * Handles a tap on a playlist row's title with the same addToPlaylist call as the row container,
 * reading the playlist at the holder's current position.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class PlaylistTitleClickListener implements View.OnClickListener{
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistTitleClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The name and id come from the same list entry, so they always describe one playlist.
        AppUtils.addToPlaylist(adapter.context, adapter.playlists.get(holder.getAdapterPosition()).getCategoryName(), adapter.playlists.get(holder.getAdapterPosition()).getCategoryId(), adapter.dialog);

             }
}
