/*
 * Opens NewSeriesDetailActivity for the series at the position captured at bind time, passing its
 * fields as intent extras.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener4 implements View.OnClickListener {
    final SeriesAdapter3 adapter;
    final int position;

    SeriesClickListener4(SeriesAdapter3 seriesAdapter, int position) {
        this.adapter = seriesAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Every value is read from the item at the stored position when the tap happens, not when
        // the row was bound.
        int seriesId = this.adapter.items.get(this.position).getSeriesId();
        String name = this.adapter.items.get(this.position).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // The extra keys are plain strings, so renaming one here changes what the receiving
        // activity finds under it. series_id is put as an int, and the other values are put with
        // whatever types the getters return.
        intent.putExtra("series_id", seriesId);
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
        // Starting the activity from the adapter's context needs that context to be one that can
        // start activities without an extra task flag.
        this.adapter.context.startActivity(intent);
    }
}
