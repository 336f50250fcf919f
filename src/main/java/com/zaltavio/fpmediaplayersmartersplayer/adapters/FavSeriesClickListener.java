/*
 * Starts NewSeriesDetailActivity for a tapped series row, copying the row's id, name, plot, genre,
 * cover, cast, director, rating, release date, category id, backdrop and trailer from
 * adapter.seriesList into intent extras. The row is chosen by a position fixed in the constructor
 * rather than read from a holder, so a tap opens whatever entry sits at that index when it
 * happens.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the row this listener was bound to.
 */
class FavSeriesClickListener implements View.OnClickListener {
    private final FavSeriesAdapter adapter;
    /**
     * Index into seriesList fixed when the listener was made; it is not updated if rows are
     * inserted or removed.
     */
    private final int position;

    /**
     * The adapter supplies both seriesList and the context used to start the activity.
     */
    FavSeriesClickListener(FavSeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The position is the one captured at bind time; if the list has shrunk since, get() throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void onClick(View view) {
        // series_id goes in as an int extra, so the detail screen has to read it with getIntExtra
        // under the same key.
        int series_id = this.adapter.seriesList.get(this.position)
                .getSeriesId();
        String series_title = this.adapter.seriesList.get(this.position)
                .getName();
        // Each field is passed as its own extra under a fixed key, so the detail screen must read
        // the same key names; null fields go through as null extras.
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", series_id);
        intent.putExtra("seriesname", series_title);
        intent.putExtra("plot", this.adapter.seriesList.get(this.position)
                .getPlot());
        intent.putExtra("genre", this.adapter.seriesList.get(this.position)
                .getGenre());
        intent.putExtra("cover", this.adapter.seriesList.get(this.position)
                .getCover());
        intent.putExtra("cast", this.adapter.seriesList.get(this.position)
                .getCast());
        intent.putExtra("director", this.adapter.seriesList.get(this.position)
                .getDirector());
        intent.putExtra("rating", this.adapter.seriesList.get(this.position)
                .getRating());
        intent.putExtra("release_date", this.adapter.seriesList.get(this.position)
                .getReleaseDate());
        intent.putExtra("catid", this.adapter.seriesList.get(this.position)
                .getCategoryId());
        intent.putExtra("back_drop", this.adapter.seriesList.get(this.position)
                .getBackdropPath());
        intent.putExtra("youtube_trailer", this.adapter.seriesList.get(this.position)
                .getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
