/*
 * Click handler for a favourite series row. On click it reads the SeriesItem at the stored
 * position from the adapter's items and starts NewSeriesDetailActivity with that item's fields as
 * intent extras.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the row at the position fixed when the row was bound, passing
 * all metadata stored with the favourite.
 */
class FavouriteSeriesClickListener implements View.OnClickListener {
    /**
     * The position given at bind time. Unlike getAdapterPosition(), it is not updated if rows move
     * afterwards.
     */
    private final  int position;
    final SeriesFavAdapter adapter;

    FavouriteSeriesClickListener(SeriesFavAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is read at click time from the index captured at bind time. An index past the
        // end of the list throws.
        int seriesId = this.adapter.items.get(this.position).getSeriesId();
        String series_name = this.adapter.items.get(this.position).getName();
        // The extra keys must match the names NewSeriesDetailActivity reads. series_id goes in as
        // an int, and every other value is passed exactly as its getter returns it.
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", series_name);
        intent.putExtra("plot", this.adapter.items.get(this.position).getPlot());
        intent.putExtra("genre", this.adapter.items.get(this.position).getGenre());
        intent.putExtra("cover", this.adapter.items.get(this.position).getCover());
        intent.putExtra("cast", this.adapter.items.get(this.position).getCast());
        intent.putExtra("director", this.adapter.items.get(this.position).getDirector());
        intent.putExtra("rating", this.adapter.items.get(this.position).getRating());
        intent.putExtra("release_date", this.adapter.items.get(this.position).getReleaseDate());
        intent.putExtra("catid", this.adapter.items.get(this.position).getCategoryId());
        intent.putExtra("back_drop", this.adapter.items.get(this.position).getBackdropPath());
        intent.putExtra("youtube_trailer", this.adapter.items.get(this.position).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
