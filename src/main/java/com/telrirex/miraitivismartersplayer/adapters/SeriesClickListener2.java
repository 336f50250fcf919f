/*
 * When a series row in MovieFragmentAdapter is clicked, starts NewSeriesDetailActivity for the
 * series at the bound position. It passes the id as an int extra and the name, plot, genre, cover,
 * cast, director, rating, release date, category id, backdrop and trailer under string keys.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener2 implements View.OnClickListener {
    final MovieFragmentAdapter adapter;
    final int position;

    SeriesClickListener2(MovieFragmentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The id goes in as an int extra, so the receiving side has to read it with an int getter
        // under "series_id".
        int seriesId = adapter.items.get(position).getSeriesId();
        String name = adapter.items.get(position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", adapter.items.get(position).getPlot());
        intent.putExtra("genre", adapter.items.get(position).getGenre());
        intent.putExtra("cover", adapter.items.get(position).getCover());
        intent.putExtra("cast", adapter.items.get(position).getCast());
        intent.putExtra("director", adapter.items.get(position).getDirector());
        intent.putExtra("rating", adapter.items.get(position).getRating());
        intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        intent.putExtra("catid", adapter.items.get(position).getCategoryId());
        intent.putExtra("back_drop", this.adapter.items.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        adapter.context.startActivity(intent);
    }
}
