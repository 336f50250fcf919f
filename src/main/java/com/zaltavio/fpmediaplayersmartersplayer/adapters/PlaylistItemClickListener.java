/*
 * Handles a tap on a playlist row's title. It looks up the playlist at the holder's current
 * position and passes its name, category id and the adapter's dialog to
 * PlaylistDialogs.addStreamToPlaylist, the same call the outer-layout listener makes.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class PlaylistItemClickListener implements View.OnClickListener {
    final PlaylistDialogAdapter adapter;
    final PlaylistDialogAdapter.PlaylistViewHolder holder;


    PlaylistItemClickListener(PlaylistDialogAdapter adapter, PlaylistDialogAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PlaylistDialogs.addStreamToPlaylist(adapter.context,
                adapter.playlists.get(holder.getAdapterPosition()).getCategoryName(),
                adapter.playlists.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.dialog);
    }
}
