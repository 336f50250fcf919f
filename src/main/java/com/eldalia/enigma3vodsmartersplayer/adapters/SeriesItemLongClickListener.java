/*
 * Opens the favourite popup for a long-pressed PlaylistAdapter row, passing showFavoriteMenu the
 * holder and every field of the series at that row.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.view.View;

class SeriesItemLongClickListener implements View.OnLongClickListener {
    final PlaylistAdapter adapter;
    final PlaylistAdapter.PlaylistViewHolder holder;

    SeriesItemLongClickListener(PlaylistAdapter adapter, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The holder's adapter position is read at press time rather than stored at bind time, so a
     * row that has moved since binding still maps to its own series in the adapter's current list.
     */
    @Override
    public boolean onLongClick(View v) {
        // Each value is passed in its own slot, so a saved favourite gets the series genre.
        this.adapter.showFavoriteMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId()
                , this.adapter.items.get(this.holder.getAdapterPosition()).getName(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getCover(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getCast(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate()
                , this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified()
                , this.adapter.items.get(this.holder.getAdapterPosition()).getRating(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(),
                this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
