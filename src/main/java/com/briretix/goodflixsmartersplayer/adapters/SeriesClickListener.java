/*
 * Opens NewSeriesDetailActivity for a tapped series card. It copies the series id, name, plot,
 * genre, cover, cast, director, rating, release date, category id, backdrop path and trailer into
 * extras under fixed keys. The index is fixed when SeriesAdapter.bindViewHolder creates the
 * listener.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener implements View.OnClickListener {

    final SeriesAdapter adapter;
    final int position;

    SeriesClickListener(SeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The list is read at tap time with the stored index, so the values come from whichever
        // entry sits at that index when the tap is handled.
        int seriesId = adapter.movies.get(position).getSeriesId();
        String seriesName = adapter.movies.get(position).getName();

        Intent seriesIntent =
                new Intent(adapter.context, NewSeriesDetailActivity.class);


        seriesIntent.putExtra("series_id", seriesId);
        seriesIntent.putExtra("seriesname", seriesName);
        seriesIntent.putExtra("plot", adapter.movies.get(position).getPlot());
        seriesIntent.putExtra("genre", adapter.movies.get(position).getGenre());
        seriesIntent.putExtra("cover", adapter.movies.get(position).getCover());
        seriesIntent.putExtra("cast", adapter.movies.get(position).getCast());
        seriesIntent.putExtra("director", adapter.movies.get(position).getDirector());
        seriesIntent.putExtra("rating", adapter.movies.get(position).getRating());
        seriesIntent.putExtra("release_date", adapter.movies.get(position).getReleaseDate());
        seriesIntent.putExtra("catid", adapter.movies.get(position).getCategoryId());
        seriesIntent.putExtra("back_drop", adapter.movies.get(position).getBackdropPath());
        seriesIntent.putExtra("youtube_trailer", adapter.movies.get(position).getYoutubeTrailer());

        // Uses the adapter's context to start the activity, so that context must still be valid
        // when the tap arrives.
        adapter.context.startActivity(seriesIntent);
    }
}
