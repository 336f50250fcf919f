/*
 * Opens NewSeriesDetailActivity for the tapped series, copying its id, name, plot, genre, cover,
 * cast, director, rating, release date, category, backdrop and trailer into intent extras. The
 * item is read at the position fixed when the row was bound, not at the holder's current position.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener implements View.OnClickListener {
    final SeriesAdapter adapter;
    final int position;

    SeriesClickListener(SeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        // The detail activity looks these extras up by key, so each key string here must match
        // what it reads.
        int seriesId = this.adapter.items.get(this.position).getSeriesId();
        String seriesName = this.adapter.items.get(this.position).getName();
        Intent movie_intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        movie_intent.putExtra("series_id", seriesId);
        movie_intent.putExtra("seriesname", seriesName);
        movie_intent.putExtra("plot", this.adapter.items.get(this.position).getPlot());
        movie_intent.putExtra("genre", this.adapter.items.get(this.position).getGenre());
        movie_intent.putExtra("cover", this.adapter.items.get(this.position).getCover());
        movie_intent.putExtra("cast", this.adapter.items.get(this.position).getCast());
        movie_intent.putExtra("director", this.adapter.items.get(this.position).getDirector());
        movie_intent.putExtra("rating", this.adapter.items.get(this.position).getRating());
        movie_intent.putExtra("release_date", this.adapter.items.get(this.position).getReleaseDate());
        movie_intent.putExtra("catid", this.adapter.items.get(this.position).getCategoryId());
        movie_intent.putExtra("back_drop", this.adapter.items.get(this.position).getBackdropPath());
        movie_intent.putExtra("youtube_trailer", this.adapter.items.get(this.position).getYoutubeTrailer());
        this.adapter.context.startActivity(movie_intent);
    }
}
