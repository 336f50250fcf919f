/*
 * Passes the tapped playlist row's name and id, with the adapter's dialog, to
 * PlaylistHelper.addToPlaylist.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class PlaylistAddClickListener
        implements View.OnClickListener
{
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistAddClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        // The adapter position is read at tap time, so the entry used matches the row's current
        // place in the list.
        PlaylistHelper.addToPlaylist(adapter.context, adapter.playlists.get(holder.getAdapterPosition()).getCategoryName(),  adapter.playlists.get(holder.getAdapterPosition()).getCategoryId(),  adapter.dialog);

    }
}
