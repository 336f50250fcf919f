package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

/**
 * Forwards the tapped series' fields to the series detail activity.
 */
class SeriesClickListener implements View.OnClickListener {
    final SeriesAdapter adapter;
    final int position;

    /**
     * The index is captured when the row is bound and must still be valid when the card is tapped.
     */
    SeriesClickListener(SeriesAdapter seriesAdapter, int position) {
        this.adapter = seriesAdapter;
        this.position = position;
    }

    public void onClick(View view) {
        // The null check comes first, so a null category skips the comparison instead of throwing.
        if (this.adapter.category != null) {
            this.adapter.category.equalsIgnoreCase("playlist");
        }
        // The arguments must stay in the order setSeriesDetails expects, with the category id
        // before the release date.
        this.adapter.activity.setSeriesDetails(((SeriesInfo) this.adapter.series.get(this.position)).getSeriesId(), ((SeriesInfo) this.adapter.series.get(this.position)).getName(), ((SeriesInfo) this.adapter.series.get(this.position)).getPlot(), ((SeriesInfo) this.adapter.series.get(this.position)).getGenre(), ((SeriesInfo) this.adapter.series.get(this.position)).getCover(), ((SeriesInfo) this.adapter.series.get(this.position)).getCast(), ((SeriesInfo) this.adapter.series.get(this.position)).getDirector(), ((SeriesInfo) this.adapter.series.get(this.position)).getRating(), ((SeriesInfo) this.adapter.series.get(this.position)).getCategoryId(), ((SeriesInfo) this.adapter.series.get(this.position)).getReleaseDate(), ((SeriesInfo) this.adapter.series.get(this.position)).getBackdropPath(), ((SeriesInfo) this.adapter.series.get(this.position)).getYoutubeTrailer());
    }
}
