/*
 * Opens NewSeriesDetailActivity for the series at a position fixed when the row was bound, copying
 * that series' fields into intent extras.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener3 implements View.OnClickListener {
    final SeriesAdapter3 adapter;
    final int position;

    SeriesClickListener3(SeriesAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Uses the index from bind time; it names the same series only while the list has not
        // shifted since that bind.
        int series_id = adapter.items.get(position).getSeriesId();
        String seriesname = adapter.items.get(position).getName();
        Intent i = new Intent(adapter.context, NewSeriesDetailActivity.class);
        // The detail screen can read these only under these exact key strings, for example
        // series_id and back_drop.
        i.putExtra("series_id", series_id);
        i.putExtra("seriesname", seriesname);
        i.putExtra("plot", adapter.items.get(position).getPlot());
        i.putExtra("genre", adapter.items.get(position).getGenre());
        i.putExtra("cover", adapter.items.get(position).getCover());
        i.putExtra("cast", adapter.items.get(position).getCast());
        i.putExtra("director", adapter.items.get(position).getDirector());
        i.putExtra("rating", adapter.items.get(position).getRating());
        i.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        i.putExtra("catid", adapter.items.get(position).getCategoryId());
        i.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
        i.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        adapter.context.startActivity(i);
    }
}
