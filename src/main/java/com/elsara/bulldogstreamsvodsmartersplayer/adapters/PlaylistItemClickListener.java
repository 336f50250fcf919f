/*
 * Makes the same PlaylistHelper.addToPlaylist call as PlaylistAddClickListener, but
 * PlaylistAdapter attaches it to the name text instead of the outer layout.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class PlaylistItemClickListener
        implements View.OnClickListener
{
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistItemClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        // Position is taken when tapped, so a row that has shifted since binding still maps to its
        // own playlist.
        PlaylistHelper.addToPlaylist(adapter.context, adapter.playlists.get(holder.getAdapterPosition()).getCategoryName(),  adapter.playlists.get(holder.getAdapterPosition()).getCategoryId(),  adapter.dialog);
    }
}
