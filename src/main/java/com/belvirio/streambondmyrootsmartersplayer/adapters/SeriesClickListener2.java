/*
 * Opens NewSeriesDetailActivity for a tapped FragmentMovieAdapter row, copying the series id and
 * name plus plot, genre, cover, cast, director, rating, release date, category id, backdrop and
 * trailer into intent extras.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener2 implements View.OnClickListener {
    final int position;
    final FragmentMovieAdapter adapter;

    SeriesClickListener2(FragmentMovieAdapter adapterReference, int pos) {
        this.adapter = adapterReference;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {
        // Each extra reads items again at the position captured at bind time, so the list must
        // still hold that index; the id goes in as an int, the rest as their getters return them.
        int seriesId = adapter.items.get(position).getSeriesId();
        String seriesName = adapter.items.get(position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesName);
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
