/*
 * Adds to the playlist whose row layout was tapped. It passes that playlist's name, category id
 * and the adapter's dialog to PlaylistDialogs.addStreamToPlaylist. The playlist is looked up by
 * the holder's position at click time.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class PlaylistButtonClickListener implements View.OnClickListener {
    final PlaylistDialogAdapter adapter;
    final PlaylistDialogAdapter.PlaylistViewHolder holder;

    PlaylistButtonClickListener(PlaylistDialogAdapter adapter, PlaylistDialogAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        PlaylistDialogs.addStreamToPlaylist(adapter.context,
                adapter.playlists.get(holder.getAdapterPosition()).getCategoryName(),
                adapter.playlists.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.dialog);
    }
}
