/*
 * Opens NewSeriesDetailActivity for the series at the position captured when the listener was
 * built. It copies the series id, name, plot, genre, cover, cast, director, rating, release date,
 * category id, backdrop and trailer into extras.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.NewSeriesDetailActivity;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

class SeriesClickListener3 implements View.OnClickListener {
    final MovieFragmentAdapter adapter;
    final int position;

    SeriesClickListener3(MovieFragmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // getSeriesId gives an int, so "series_id" is stored as an int extra and must be read back
        // as one.
        int seriesId = adapter.items.get(this.position).getSeriesId();
        String name = adapter.items.get(this.position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        // The keys "seriesname", "catid" and "back_drop" must match the ones the detail activity
        // reads.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", adapter.items.get(this.position).getPlot());
        intent.putExtra("genre", adapter.items.get(this.position).getGenre());
        intent.putExtra("cover", adapter.items.get(this.position).getCover());
        intent.putExtra("cast", adapter.items.get(this.position).getCast());
        intent.putExtra("director", adapter.items.get(this.position).getDirector());
        intent.putExtra("rating", adapter.items.get(this.position).getRating());
        intent.putExtra("release_date", adapter.items.get(this.position).getReleaseDate());
        intent.putExtra("catid", adapter.items.get(this.position).getCategoryId());
        intent.putExtra("back_drop", adapter.items.get(this.position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.items.get(this.position).getYoutubeTrailer());
        adapter.context.startActivity(intent);
    }
}
