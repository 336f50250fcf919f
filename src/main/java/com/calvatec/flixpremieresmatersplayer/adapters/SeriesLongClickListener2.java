package com.calvatec.flixpremieresmatersplayer.adapters;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

/**
 * Long-pressing a series row opens its popup menu with the item's details.
 */
class SeriesLongClickListener2 implements View.OnLongClickListener {
    final MovieFragmentAdapter adapter;
    final MovieFragmentAdapter.MovieFragmentViewHolder holder;

    SeriesLongClickListener2(MovieFragmentAdapter adapter, MovieFragmentAdapter.MovieFragmentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The item is looked up through getAdapterPosition at press time, so the values passed
        // match the row's current place in the list, not the position at bind time.
        adapter.showPopupMenu(
                this.holder,
                ((SeriesItem) adapter.items.get(this.holder.getAdapterPosition())).getSeriesId(),
                ((SeriesItem) adapter.items.get(this.holder.getAdapterPosition())).getName(),
                ((SeriesItem) adapter.items.get(this.holder.getAdapterPosition())).getCover(),
                ((SeriesItem) adapter.items.get(this.holder.getAdapterPosition())).getPlot(),
                ((SeriesItem) adapter.items.get(this.holder.getAdapterPosition())).getCast(),
                ((SeriesItem) adapter.items.get(this.holder.getAdapterPosition())).getDirector(),
                ((SeriesItem) adapter.items.get(this.holder.getAdapterPosition())).getGenre(),
                ((SeriesItem) adapter.items.get(this.holder.getAdapterPosition())).getReleaseDate(),
                ((SeriesItem) adapter.items.get(this.holder.getAdapterPosition())).getLastModified(),
                ((SeriesItem) adapter.items.get(this.holder.getAdapterPosition())).getRating(),
                ((SeriesItem) adapter.items.get(this.holder.getAdapterPosition())).getBackdropPath(),
                ((SeriesItem) adapter.items.get(this.holder.getAdapterPosition())).getYoutubeTrailer()
        );
        // Returning true consumes the long press, so no ordinary click fires after the menu opens.
        return true;
    }
}
