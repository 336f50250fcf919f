/*
 * Title click handler for a PlaylistDialogAdapter row; it adds the pending item to the clicked
 * playlist through PlaylistDialogs.addToPlaylist.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class PlaylistItemClickListener implements View.OnClickListener {
    final PlaylistDialogAdapter adapter;
    final PlaylistDialogAdapter.PlaylistViewHolder holder;

    PlaylistItemClickListener(PlaylistDialogAdapter adapter, PlaylistDialogAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The holder's adapter position is read at click time, so the name and id come from the
        // row's current place in adapter.playlists.
        PlaylistDialogs.addToPlaylist(adapter.context, adapter.playlists.get(this.holder.getAdapterPosition()).getCategoryName(), adapter.playlists.get(this.holder.getAdapterPosition()).getCategoryId(), adapter.dialog);
    }
}
