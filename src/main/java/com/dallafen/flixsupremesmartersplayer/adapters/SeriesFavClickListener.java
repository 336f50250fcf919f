/*
 * Click handler for one favourite-series row: it reads the item at its stored position from the
 * adapter's list and starts NewSeriesDetailActivity with twelve extras copied from it. The id goes
 * in as an int and every other field as a String, as the getters return them. The listener depends
 * on the adapter's package-visible items and context fields, and on the list still holding the
 * same item at that position when the tap arrives.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen, copying each item field into an intent extra.
 */
class SeriesFavClickListener implements View.OnClickListener {
    /**
     * Gives access to the shared items list and to the context used to start the detail screen.
     */
    final SeriesFavAdapter adapter;
    /**
     * Fixed when the listener is created at bind time; it does not follow later moves or removals
     * in the list.
     */
    final int position;

    SeriesFavClickListener(SeriesFavAdapter seriesFavAdapter, int position) {
        this.adapter = seriesFavAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reads the item at the position captured at bind time, not the holder's current position.
        final int id = this.adapter.items.get(this.position).getSeriesId();
        final String name = this.adapter.items.get(this.position).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // Extra keys are the names the detail activity reads; renaming one here breaks that
        // screen.
        intent.putExtra("series_id", id);
        intent.putExtra("seriesname", name);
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
        // Starts from the adapter's context, so that context must be able to launch activities.
        this.adapter.context.startActivity(intent);
    }
}
