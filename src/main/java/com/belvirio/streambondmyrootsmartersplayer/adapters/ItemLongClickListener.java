/*
 * Long-press handler for a playlist entry card: it gathers the entry's fields and hands them to
 * the adapter's showPopupMenu, which builds the per-entry popup. The id, name, first stream type,
 * image and container extension are read at the holder's current adapter position. Plot, cast,
 * genre and the other metadata are read at the position captured when the row was bound.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.view.View;

 class ItemLongClickListener implements View.OnLongClickListener {
    final PlaylistSubCatAdapter adapter;
    final PlaylistSubCatAdapter.SubCatViewHolder holder;
    final int position;

    ItemLongClickListener(PlaylistSubCatAdapter adapter, PlaylistSubCatAdapter.SubCatViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        this.adapter.showPopupMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getStreamType(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesImage(), this.adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension(), this.adapter.items.get(this.position).getPlot(), this.adapter.items.get(this.position).getCast(), this.adapter.items.get(this.position).getGenre(), this.adapter.items.get(this.position).getDirector(), this.adapter.items.get(this.position).getPlaylistCatId(), this.adapter.items.get(this.position).getPlaylistName(), this.adapter.items.get(this.position).getBackdropPath(), this.adapter.items.get(this.position).getYoutubeTrailer(), this.adapter.items.get(this.position).getStreamType(),
                this.adapter.items.get(this.position).getRating(), this.adapter.items.get(this.position).getReleaseDate());
        // Returning true consumes the long press, so the card's click handler does not run as
        // well.
        return true;
    }
}
