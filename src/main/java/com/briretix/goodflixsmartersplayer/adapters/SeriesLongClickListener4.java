/*
 * Turns a long press on a FavPlaylistAdapter row into that adapter's popup menu, passing twelve
 * fields of the pressed series.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.view.View;

class SeriesLongClickListener4 implements View.OnLongClickListener {
    final FavPlaylistAdapter adapter;

    /**
     * Kept so the row is found through getAdapterPosition when pressed, not through a position
     * fixed at bind time.
     */
    final FavPlaylistAdapter.PlaylistViewHolder holder;

    SeriesLongClickListener4(FavPlaylistAdapter adapter, FavPlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Position is read from the holder at press time, so it follows any rows removed since
        // binding. The genre getter fills the genre slot.
        this.adapter.showPopupMenu(this.holder, adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(), adapter.items.get(this.holder.getAdapterPosition()).getName(), adapter.items.get(this.holder.getAdapterPosition()).getCover(), adapter.items.get(this.holder.getAdapterPosition()).getPlot(), adapter.items.get(this.holder.getAdapterPosition()).getCast(), adapter.items.get(this.holder.getAdapterPosition()).getDirector(), adapter.items.get(this.holder.getAdapterPosition()).getGenre(), adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(), adapter.items.get(this.holder.getAdapterPosition()).getLastModified(), adapter.items.get(this.holder.getAdapterPosition()).getRating(), adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(), adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the press, so no tap follows it.
        return true;
    }
}
