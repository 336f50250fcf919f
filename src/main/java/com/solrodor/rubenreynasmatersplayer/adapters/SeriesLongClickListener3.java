package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

/**
 * Opens the action menu for the long-pressed series.
 */
class SeriesLongClickListener3 implements View.OnLongClickListener {
    final FavSeriesAdapter.SeriesViewHolder holder;
    final FavSeriesAdapter adapter;

    SeriesLongClickListener3(FavSeriesAdapter adapter, FavSeriesAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // getDirector() and getGenre() go into the director and genre parameters of
        // showPopupMenu.
        adapter.showPopupMenu(holder, ((SeriesStream) (adapter).displayedSeries.get(this.holder.getAdapterPosition())).getSeriesId(), ((SeriesStream) (adapter).displayedSeries.get(this.holder.getAdapterPosition())).getName(), ((SeriesStream) (adapter).displayedSeries.get(this.holder.getAdapterPosition())).getCover(), ((SeriesStream) (adapter).displayedSeries.get(this.holder.getAdapterPosition())).getPlot(), ((SeriesStream) (adapter).displayedSeries.get(this.holder.getAdapterPosition())).getCast(), ((SeriesStream) (adapter).displayedSeries.get(this.holder.getAdapterPosition())).getDirector(), ((SeriesStream) (adapter).displayedSeries.get(this.holder.getAdapterPosition())).getGenre(), ((SeriesStream) (adapter).displayedSeries.get(this.holder.getAdapterPosition())).getReleaseDate(), ((SeriesStream) (adapter).displayedSeries.get(this.holder.getAdapterPosition())).getLastModified(), ((SeriesStream) (adapter).displayedSeries.get(this.holder.getAdapterPosition())).getRating(), ((SeriesStream) (adapter).displayedSeries.get(this.holder.getAdapterPosition())).getBackdropPath(), ((SeriesStream) (adapter).displayedSeries.get(this.holder.getAdapterPosition())).getYoutubeTrailer());
        // Consumes the long press so the tap listener does not also run.
        return true;
    }
}
