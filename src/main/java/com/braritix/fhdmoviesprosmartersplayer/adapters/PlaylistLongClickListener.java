/*
 * Long-press handler for PlaylistAdapter2 rows. It gathers the pressed item's fields and passes
 * them to adapter.showPopupMenu, which builds the item's popup.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.model.StreamItem;

class PlaylistLongClickListener implements View.OnLongClickListener {
    final PlaylistAdapter2 adapter;

    /**
     * Kept so the live adapter position can be read when the press happens.
     */
    final PlaylistAdapter2.PlaylistViewHolder holder;

    /**
     * Index captured when the row was bound; it supplies the later arguments, from plot onward.
     */
    final int position;

    PlaylistLongClickListener(PlaylistAdapter2 adapter, PlaylistAdapter2.PlaylistViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // Getters that use the live position and those that use the bound one can differ if rows
        // moved. The stream type is passed twice.
        adapter.showPopupMenu(holder, adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId().intValue(), adapter.items.get(holder.getAdapterPosition()).getName(), adapter.items.get(holder.getAdapterPosition()).getStreamType(), adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage(), adapter.items.get(holder.getAdapterPosition()).getContainerExtension(), adapter.items.get(position).getPlot(), adapter.items.get(position).getCast(), adapter.items.get(position).getGenre(), adapter.items.get(position).getDirector(), adapter.items.get(position).getPlaylistCatId(), adapter.items.get(position).getPlaylistName(), adapter.items.get(position).getBackdropPath(), adapter.items.get(position).getYoutubeTrailer(), adapter.items.get(position).getStreamType(), adapter.items.get(position).getRating(), adapter.items.get(position).getReleaseDate());
        // Returning true marks the long press as handled, so the row's click listener does not
        // also open the detail screen.
        return true;
    }
}
