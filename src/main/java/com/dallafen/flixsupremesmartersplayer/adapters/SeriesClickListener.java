package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen using the position captured at bind time.
 */
class SeriesClickListener implements View.OnClickListener {
    final SeriesAdapter adapter;
    final int position;

    SeriesClickListener(SeriesAdapter adapter, int position){
        this.adapter=adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // Extra keys must match what the detail screen reads; the position is the bind-time value,
        // not the current adapter position.
        int seriesId = adapter.items.get(position).getSeriesId();
        String seriesnam = adapter.items.get(position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesnam);
        intent.putExtra("plot", adapter.items.get(position).getPlot());
        intent.putExtra("genre", adapter.items.get(position).getGenre());
        intent.putExtra("cover", adapter.items.get(position).getCover());
        intent.putExtra("cast", adapter.items.get(position).getCast());
        intent.putExtra("director", adapter.items.get(position).getDirector());
        intent.putExtra("rating", adapter.items.get(position).getRating());
        intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        intent.putExtra("catid", adapter.items.get(position).getCategoryId());
        intent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        adapter.context.startActivity(intent);
    }
}
