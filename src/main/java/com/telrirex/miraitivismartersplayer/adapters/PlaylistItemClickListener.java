/*
 * Handles a tap on a playlist title by passing that playlist's name and id, plus the adapter's
 * dialog, to PlaylistDialogHelper.addItemToPlaylist.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class PlaylistItemClickListener implements View.OnClickListener {

    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistItemClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time, so the name and id come from the row currently at that
        // place.
        PlaylistDialogHelper.addItemToPlaylist(adapter.context
                , adapter.playlists.get(holder.getAdapterPosition()).getCategoryName()
                , adapter.playlists.get(holder.getAdapterPosition()).getCategoryId()
                , adapter.dialog);
    }
}
