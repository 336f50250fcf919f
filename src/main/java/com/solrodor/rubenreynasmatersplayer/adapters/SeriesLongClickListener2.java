package com.solrodor.rubenreynasmatersplayer.adapters;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

/**
 * Passes the long-pressed series' fields to the adapter's menu in the order showSeriesMenu
 * declares them.
 */
class SeriesLongClickListener2 implements View.OnLongClickListener {
    final SeriesAdapter2 adapter;
    final SeriesAdapter2.SeriesViewHolder holder;

    SeriesLongClickListener2(SeriesAdapter2 adapter, SeriesAdapter2.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {

        // The eighth argument fills the genre parameter with getGenre().
        this.adapter.showSeriesMenu(this.holder, ((SeriesStream) this.adapter.series.get(this.holder.getAdapterPosition())).getSeriesId(), ((SeriesStream) this.adapter.series.get(this.holder.getAdapterPosition())).getName(), ((SeriesStream) this.adapter.series.get(this.holder.getAdapterPosition())).getCover(), ((SeriesStream) this.adapter.series.get(this.holder.getAdapterPosition())).getPlot(), ((SeriesStream) this.adapter.series.get(this.holder.getAdapterPosition())).getCast(), ((SeriesStream) this.adapter.series.get(this.holder.getAdapterPosition())).getDirector(), ((SeriesStream) this.adapter.series.get(this.holder.getAdapterPosition())).getGenre(), ((SeriesStream) this.adapter.series.get(this.holder.getAdapterPosition())).getReleaseDate(), ((SeriesStream) this.adapter.series.get(this.holder.getAdapterPosition())).getLastModified(), ((SeriesStream) this.adapter.series.get(this.holder.getAdapterPosition())).getRating(), ((SeriesStream) this.adapter.series.get(this.holder.getAdapterPosition())).getBackdropPath(), ((SeriesStream) this.adapter.series.get(this.holder.getAdapterPosition())).getYoutubeTrailer());

        // Returning true consumes the long press, so the tap listener does not fire as well.
        return true;
    }
}
