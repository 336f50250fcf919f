package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

/**
 * A long press opens the favourite popup for the item at the holder's current position; returning
 * true consumes the press so no click follows.
 */
class MovieLongClickListener6 implements View.OnLongClickListener{
    final MovieAdapter3 adapter;
    final MovieAdapter3.MovieViewHolder holder;

    MovieLongClickListener6(MovieAdapter3 adapter, MovieAdapter3.MovieViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Arguments map by position onto the showPopupMenu parameters. Genre fills the genre slot,
        // last-modified fills the rating slot and the backdrop path fills the trailer slot.
        this.adapter.showPopupMenu(this.holder, ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getSeriesId(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getName(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getCover(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getPlot(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getCast(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getDirector(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getGenre(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getReleaseDate(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getLastModified(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getRating(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getBackdropPath(), ((SeriesItem)this.adapter.items.get(this.holder.getAdapterPosition())).getYoutubeTrailer());
        return true;
    }
}
