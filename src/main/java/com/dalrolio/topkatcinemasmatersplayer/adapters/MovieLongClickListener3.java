/*
 * Opens the favourites popup when a series card is long-pressed, passing every field of the row
 * under the holder's current adapter position to MovieSubCategoryAdapter.showPlaylistMenu.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.view.View;

class MovieLongClickListener3 implements View.OnLongClickListener {
    final MovieSubCategoryAdapter adapter;
    final MovieSubCategoryAdapter.MovieViewHolder holder;

    MovieLongClickListener3(MovieSubCategoryAdapter adapter, MovieSubCategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Reads the position at press time rather than at bind time, so a row that moved since binding
     * still maps to the right series; each getter call looks the position up again.
     */
    @Override
    public boolean onLongClick(View view) {
        // The seventh argument fills the genre parameter with getGenre(), so the menu listener
        // receives the genre in that slot.
        this.adapter.showPlaylistMenu(this.holder, this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId(), this.adapter.items.get(this.holder.getAdapterPosition()).getName(), this.adapter.items.get(this.holder.getAdapterPosition()).getCover(), this.adapter.items.get(this.holder.getAdapterPosition()).getPlot(), this.adapter.items.get(this.holder.getAdapterPosition()).getCast(), this.adapter.items.get(this.holder.getAdapterPosition()).getDirector(), this.adapter.items.get(this.holder.getAdapterPosition()).getGenre(), this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate(), this.adapter.items.get(this.holder.getAdapterPosition()).getLastModified(), this.adapter.items.get(this.holder.getAdapterPosition()).getRating(), this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath(), this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true marks the long press as consumed, so the card's click listener does not
        // also fire when the finger lifts.
        return true;
    }
}
