/*
 * When a playlist row's title is tapped, passes that playlist's name, id and the adapter's dialog
 * to PlayerHelper.addToPlaylist, finding the row by the holder's current adapter position.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class PlaylistTitleClickListener implements View.OnClickListener {

    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistTitleClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }



    @Override
    public void onClick(View v) {
        // The row is looked up at click time, so the index stays current after the list changes.
        PlayerHelper.addToPlaylist(adapter.context,adapter.playlists.get(holder.getAdapterPosition()).getCategoryName(),adapter.playlists.get(holder.getAdapterPosition()).getCategoryId(),adapter.dialog);
    }
}
