/*
 * Handles long presses for cards in three series adapters. Each constructor sets one adapter and
 * holder pair and nulls the rest, and onLongClick dispatches to that adapter's popup method:
 * showOptionsMenu, showItemMenu or showFavoritePopup. Each call passes the holder plus the same
 * twelve fields of the item at the holder's current adapter position: id, name, cover, plot, cast,
 * director, genre, release date, last modified, rating, backdrop and trailer. Every path returns
 * true, so the long press is consumed.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.view.View;

import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

class SeriesLongClickListener implements View.OnLongClickListener {
    /**
     * Exactly one of the three adapter and holder pairs is non-null, depending on which
     * constructor ran.
     */
    final SeriesAdapter adapter;
    final SeriesAdapter.SeriesViewHolder holder;
    final SeriesAdapter2 adapter2;
    final SeriesAdapter2.SeriesViewHolder2 holder2;
    final SeriesListAdapter listAdapter;
    final SeriesListAdapter.SeriesViewHolder listHolder;

    /**
     * Nulls the SeriesAdapter2 and list fields so onLongClick reaches the SeriesAdapter path.
     */
    SeriesLongClickListener(SeriesAdapter adapter, SeriesAdapter.SeriesViewHolder holder){
        this.adapter=adapter;
        this.holder = holder;
        this.adapter2 = null;
        this.holder2 = null;
        this.listAdapter = null;
        this.listHolder = null;
    }

    /**
     * Nulls the SeriesAdapter and list fields so onLongClick takes the SeriesAdapter2 branch.
     */
    SeriesLongClickListener(SeriesAdapter2 adapter, SeriesAdapter2.SeriesViewHolder2 holder) {
        this.adapter = null;
        this.holder = null;
        this.adapter2 = adapter;
        this.holder2 = holder;
        this.listAdapter = null;
        this.listHolder = null;
    }

    /**
     * Nulls the other two pairs so onLongClick takes the list branch.
     */
    SeriesLongClickListener(SeriesListAdapter adapter, SeriesListAdapter.SeriesViewHolder holder) {
        this.adapter = null;
        this.holder = null;
        this.adapter2 = null;
        this.holder2 = null;
        this.listAdapter = adapter;
        this.listHolder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // The dispatch order matches SeriesClickListener: adapter2 first, then listAdapter, then
        // SeriesAdapter.
        if (adapter2 != null) {
            return onSeriesAdapter2LongClick();
        }
        if (listAdapter != null) {
            return onSeriesListLongClick();
        }
        // Each argument reads the holder's position at press time. The argument order must match
        // showOptionsMenu's parameter order.
        adapter.showOptionsMenu(
                holder,
                adapter.items.get(holder.getAdapterPosition()).getSeriesId(),
                adapter.items.get(holder.getAdapterPosition()).getName(),
                adapter.items.get(holder.getAdapterPosition()).getCover(),
                adapter.items.get(holder.getAdapterPosition()).getPlot(),
                adapter.items.get(holder.getAdapterPosition()).getCast(),
                adapter.items.get(holder.getAdapterPosition()).getDirector(),
                adapter.items.get(holder.getAdapterPosition()).getGenre(),
                adapter.items.get(holder.getAdapterPosition()).getReleaseDate(),
                adapter.items.get(holder.getAdapterPosition()).getLastModified(),
                adapter.items.get(holder.getAdapterPosition()).getRating(),
                adapter.items.get(holder.getAdapterPosition()).getBackdropPath(),
                adapter.items.get(holder.getAdapterPosition()).getYoutubeTrailer());
        // Returning true keeps the click listener from also firing.
        return true;
    }

    private boolean onSeriesAdapter2LongClick() {
        SeriesAdapter2 adapter = adapter2;
        SeriesAdapter2.SeriesViewHolder2 holder = holder2;
        // Reads from SeriesAdapter2's displayedSeries, in the same twelve-field order as the other
        // paths.
        adapter.showItemMenu(holder, adapter.displayedSeries.get(holder.getAdapterPosition()).getSeriesId(), adapter.displayedSeries.get(holder.getAdapterPosition()).getName(), adapter.displayedSeries.get(holder.getAdapterPosition()).getCover(), adapter.displayedSeries.get(holder.getAdapterPosition()).getPlot(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getCast(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getDirector(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getGenre(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getReleaseDate(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getLastModified(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getRating(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getBackdropPath(),
                adapter.displayedSeries.get(holder.getAdapterPosition()).getYoutubeTrailer());

        return true;
    }

    private boolean onSeriesListLongClick() {
        // These values are what a favourite stores.
        this.listAdapter.showFavoritePopup(this.listHolder, this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getSeriesId(),
                this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getName(),
                this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getCover(),
                this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getPlot(),
                this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getCast(),
                this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getDirector(),
                this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getGenre(),
                this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getReleaseDate(),
                this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getLastModified(),
                this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getRating(),
                this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getBackdropPath(),
                this.listAdapter.displayList.get(this.listHolder.getAdapterPosition()).getYoutubeTrailer());

        return true;
    }
}
