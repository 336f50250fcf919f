/*
 * Opens NewSeriesDetailActivity for a tapped series row, passing the series id, the name and the
 * descriptive fields as intent extras. SeriesAdapter.bindItem builds a new instance on each bind
 * with the row's position, and onClick reads the item at that position from the adapter's list.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.NewSeriesDetailActivity;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;

class SeriesItemClickListener implements View.OnClickListener {
    final SeriesAdapter adapter;
    /**
     * Fixed at bind time. It points at the right item as long as the row is bound again after the
     * list changes.
     */
    final int position;

    SeriesItemClickListener(SeriesAdapter seriesAdapter, int position) {
        this.adapter = seriesAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int seriesId = adapter.items.get(position).getSeriesId();
        String name = adapter.items.get(position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        // series_id goes in as an int, and the other extras go in with whatever types the getters
        // return. The receiving activity reads them by these keys.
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
        intent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        adapter.context.startActivity(intent);
    }
}
