/*
 * Click handler on a PlaylistAdapter row's outer layout. It makes the same addToPlaylist call as
 * the title handler, so tapping anywhere on the row has one effect.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class PlaylistItemOptionClickListener implements View.OnClickListener {
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    PlaylistItemOptionClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The name and id come from the item at the holder's current adapter position, which is
        // looked up separately for each argument.
        PlaylistDialogs.addToPlaylist(
                adapter.context,
                adapter.items.get(holder.getAdapterPosition()).getCategoryName(),
                adapter.items.get(holder.getAdapterPosition()).getCategoryId(),
                adapter.dialog
        );
    }
}
