/*
 * Forwards a tapped series card to the hosting SeriesDetailActivity by calling its
 * setSeriesDetails with the fields of the series at the position stored when the card was bound.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

class SeriesClickListener implements View.OnClickListener {
    final SeriesAdapter adapter;
    final int position;

    SeriesClickListener(SeriesAdapter seriesAdapter, int position) {
        this.adapter = seriesAdapter;
        this.position = position;
    }

    public void onClick(View view) {
        if (this.adapter.category != null) {
            this.adapter.category.equalsIgnoreCase("playlist");
        }
        // Arguments are passed in this order: id, name, plot, genre, cover, cast, director,
        // rating, category id, release date, backdrop and trailer. Each is read from the adapter's
        // list at click time.
        this.adapter.activity.setSeriesDetails(this.adapter.series.get(this.position).getSeriesId(), this.adapter.series.get(this.position).getName(), this.adapter.series.get(this.position).getPlot(), this.adapter.series.get(this.position).getGenre(), this.adapter.series.get(this.position).getCover(), this.adapter.series.get(this.position).getCast(), this.adapter.series.get(this.position).getDirector(), this.adapter.series.get(this.position).getRating(), this.adapter.series.get(this.position).getCategoryId(), this.adapter.series.get(this.position).getReleaseDate(), this.adapter.series.get(this.position).getBackdropPath(), this.adapter.series.get(this.position).getYoutubeTrailer());
    }
}
