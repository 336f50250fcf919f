/*
 * Handles a tap on a playlist row's outer layout the same way as a title tap, passing the
 * playlist's name, id and the adapter's dialog to PlaylistDialogHelper.addItemToPlaylist.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.view.View;

import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class PlaylistOuterClickListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistOuterClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Name and id are read at the holder's current adapter position when the tap happens.
        PlaylistDialogHelper.addItemToPlaylist(adapter.context
                , adapter.playlists.get(holder.getAdapterPosition()).getCategoryName()
                , adapter.playlists.get(holder.getAdapterPosition()).getCategoryId()
                , adapter.dialog);
    }


}
