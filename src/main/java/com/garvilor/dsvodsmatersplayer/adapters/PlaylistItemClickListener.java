/*
 * Click handler for a playlist row's title; like the outer-layout handler, it sends the row's
 * category name and id, with the adapter's dialog, to DialogHelper.addToPlaylist, finding the row
 * through the holder's position at click time.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class PlaylistItemClickListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistItemClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        DialogHelper.addToPlaylist(adapter.context, adapter.items.get(holder.getAdapterPosition()).getCategoryName(), adapter.items.get(holder.getAdapterPosition()).getCategoryId(), adapter.dialog);

    }
}
