/*
 * Opens the series detail screen for a SeriesListAdapter row, sending the row's series fields as
 * Intent extras.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;

class MovieItemClickListener implements View.OnClickListener {
    final SeriesListAdapter adapter;
    /**
     * Fixed when the listener is made, but the item is looked up in the adapter's current list
     * only at click time, so this index must still be valid for that list.
     */
    final int position;

    MovieItemClickListener(SeriesListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int seriesid = this.adapter.items.get(position).getSeriesId();
        String SeriesName = this.adapter.items.get(position).getName();
        Intent i = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // Each key string must match what NewSeriesDetailActivity reads; a renamed key arrives
        // there as a missing extra.
        i.putExtra("series_id", seriesid);
        i.putExtra("seriesname", SeriesName);
        i.putExtra("plot", this.adapter.items.get(position).getPlot());
        i.putExtra("genre", this.adapter.items.get(position).getGenre());
        i.putExtra("cover", this.adapter.items.get(position).getCover());
        i.putExtra("cast", this.adapter.items.get(position).getCast());
        i.putExtra("director", this.adapter.items.get(position).getDirector());
        i.putExtra("rating", this.adapter.items.get(position).getRating());
        i.putExtra("release_date", this.adapter.items.get(position).getReleaseDate());
        i.putExtra("catid", this.adapter.items.get(position).getCategoryId());
        i.putExtra("back_drop", this.adapter.items.get(position).getBackdropPath());
        i.putExtra("youtube_trailer", this.adapter.items.get(position).getYoutubeTrailer());
        this.adapter.context.startActivity(i);
    }
}
