package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

/**
 * A long press opens the favourite/playlist popup for the card's current position.
 */
class SeriesLongClickListener4 implements View.OnLongClickListener {
    final SeriesAdapter2 adapter;
    final SeriesAdapter2.SeriesViewHolder holder;

    SeriesLongClickListener4(SeriesAdapter2 seriesAdapter2, SeriesAdapter2.SeriesViewHolder seriesViewHolder) {
        this.adapter = seriesAdapter2;
        this.holder = seriesViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        // Arguments are positional. The year slot receives getLastModified, and the tags slot
        // receives getBackdropPath. These are the values that
        // get stored if the series is favourited. Returning true consumes the press so no click
        // follows.
        this.adapter.showPopupMenu(this.holder, ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getSeriesId(), ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getName(), ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getCover(), ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getPlot(), ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getCast(), ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getDirector(), ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getGenre(), ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getReleaseDate(), ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getLastModified(), ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getRating(), ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getBackdropPath(), ((SeriesItem) this.adapter.items.get(this.holder.getAdapterPosition())).getYoutubeTrailer());
        return true;
    }
}
