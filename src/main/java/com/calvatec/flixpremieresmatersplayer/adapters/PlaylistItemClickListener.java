/*
 * Click on a playlist title. It reads the row at the holder's current adapter position and passes
 * its category name and id, plus the adapter's dialog, to AppUtils.addToPlaylist.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class PlaylistItemClickListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistItemClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        AppUtils.addToPlaylist(adapter.context,adapter.playlists.get(holder.getAdapterPosition()).getCategoryName(),
                adapter.playlists.get(holder.getAdapterPosition()).getCategoryId(),adapter.dialog);
    }
}
