/*
 * Opens NewSeriesDetailActivity for a tapped series card and sends the series' fields as intent
 * extras. The item is looked up in adapter.seriesList at the index stored when the listener was
 * created during binding.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener implements View.OnClickListener {

    /**
     * Fixed when the card is bound. Because binding creates a new listener each time, after a
     * rebind the new index is used.
     */
    final int position;
    final SeriesAdapter2 adapter;

    SeriesClickListener(SeriesAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Each tap reads the list again, so edits to the item's fields since binding are sent as
        // they are now.
        int seriesId = adapter.seriesList.get(this.position).getSeriesId();
        String seriesName = adapter.seriesList.get(this.position).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        // The receiving activity reads each extra by its key, so key names here and there must
        // match.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesName);
        intent.putExtra("plot", adapter.seriesList.get(this.position).getPlot());
        intent.putExtra("genre", adapter.seriesList.get(this.position).getGenre());
        intent.putExtra("cover", adapter.seriesList.get(this.position).getCover());
        intent.putExtra("cast", adapter.seriesList.get(this.position).getCast());
        intent.putExtra("director", adapter.seriesList.get(this.position).getDirector());
        intent.putExtra("rating", adapter.seriesList.get(this.position).getRating());
        intent.putExtra("release_date", adapter.seriesList.get(this.position).getReleaseDate());
        intent.putExtra("catid", adapter.seriesList.get(this.position).getCategoryId());
        intent.putExtra("back_drop", adapter.seriesList.get(this.position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.seriesList.get(this.position).getYoutubeTrailer());
        adapter.context.startActivity(intent);
    }
}
