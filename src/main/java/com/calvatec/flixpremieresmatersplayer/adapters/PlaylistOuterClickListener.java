/*
 * Click on a playlist row's outer layout, doing the same as the title listener. It passes the
 * category name and id at the current adapter position, and the adapter's dialog, to
 * AppUtils.addToPlaylist.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class PlaylistOuterClickListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistOuterClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AppUtils.addToPlaylist(adapter.context,adapter.playlists.get(holder.getAdapterPosition()).getCategoryName(),
                adapter.playlists.get(holder.getAdapterPosition()).getCategoryId(),adapter.dialog);
    }
}
