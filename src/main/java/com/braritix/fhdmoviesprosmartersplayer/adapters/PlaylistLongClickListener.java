package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.model.StreamItem;

/**
 * Gathers the tapped item's fields and opens the popup menu for it, returning true to consume the
 * long press.
 */
class PlaylistLongClickListener implements View.OnLongClickListener {
    final PlaylistAdapter2 adapter;

    final PlaylistAdapter2.PlaylistViewHolder holder;

    final int position;

    PlaylistLongClickListener(PlaylistAdapter2 adapter, PlaylistAdapter2.PlaylistViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The id is passed as the position argument of showPopupMenu. Getters that use the live
        // position and those that use the bound one can differ if rows moved. The stream type is
        // passed twice, and the second copy lands in the categoryName slot.
        adapter.showPopupMenu(holder, ((StreamItem)adapter.items.get(holder.getAdapterPosition())).getMovieSeriesId().intValue(), ((StreamItem)adapter.items.get(holder.getAdapterPosition())).getName(), ((StreamItem)adapter.items.get(holder.getAdapterPosition())).getStreamType(), ((StreamItem)adapter.items.get(holder.getAdapterPosition())).getMovieSeriesImage(), ((StreamItem)adapter.items.get(holder.getAdapterPosition())).getContainerExtension(), ((StreamItem)adapter.items.get(position)).getPlot(), ((StreamItem)adapter.items.get(position)).getCast(), ((StreamItem)adapter.items.get(position)).getGenre(), ((StreamItem)adapter.items.get(position)).getDirector(), ((StreamItem)adapter.items.get(position)).getPlaylistCatId(), ((StreamItem)adapter.items.get(position)).getPlaylistName(), ((StreamItem)adapter.items.get(position)).getBackdropPath(), ((StreamItem)adapter.items.get(position)).getYoutubeTrailer(), ((StreamItem)adapter.items.get(position)).getStreamType(), ((StreamItem)adapter.items.get(position)).getRating(), ((StreamItem)adapter.items.get(position)).getReleaseDate());
        return true;
    }
}
