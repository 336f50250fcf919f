/*
 * Click handler for a playlist row's outer layout; it passes that row's category name and id, with
 * the adapter's dialog, to DialogHelper.addToPlaylist.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class PlayClickListener implements View.OnClickListener {
    final PlaylistAdapter adapter;

    final PlaylistAdapter.PlaylistViewHolder holder;

    PlayClickListener(final PlaylistAdapter adapter, final PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;

        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The holder's position is read at click time rather than at bind time, so the entry still
        // matches after rows shift.
        DialogHelper.addToPlaylist(adapter.context, adapter.items.get(holder.getAdapterPosition()).getCategoryName(), adapter.items.get(holder.getAdapterPosition()).getCategoryId(), adapter.dialog);
    }
}
