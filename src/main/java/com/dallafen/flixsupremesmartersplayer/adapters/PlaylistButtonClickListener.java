/*
 * When a playlist row's outer layout is tapped, this looks up the playlist at the holder's current
 * adapter position. It passes that playlist's name and id, together with the adapter's dialog, to
 * DialogHelper.selectPlaylist.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class PlaylistButtonClickListener implements View.OnClickListener {
    final PlaylistAdapter.PlaylistViewHolder holder;
    final PlaylistAdapter adapter;

    PlaylistButtonClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        /*Click Playlist*/
        DialogHelper.selectPlaylist(adapter.context, adapter.playlists.get(holder.getAdapterPosition()).getCategoryName(), adapter.playlists.get(holder.getAdapterPosition()).getCategoryId(), adapter.dialog);
    }
}
