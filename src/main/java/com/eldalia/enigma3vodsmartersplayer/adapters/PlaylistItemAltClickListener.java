/*
 * Passes the tapped row's playlist name and id, with the picker dialog, to the shared
 * add-to-playlist routine; it is set on the row's outer layout.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;

class PlaylistItemAltClickListener implements View.OnClickListener {
    final PlaylistDialogAdapter.PlaylistViewHolder holder;
    final PlaylistDialogAdapter adapter;
    PlaylistItemAltClickListener(PlaylistDialogAdapter adapter, PlaylistDialogAdapter.PlaylistViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // The holder's position is read at click time, so the lookup follows the row if items move
        // after binding.
        PlaylistDialogs.addToPlaylist(adapter.context, adapter.playlists.get(holder.getAdapterPosition()).getCategoryName(), adapter.playlists.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.dialog);
    }
}
