/*
 * Opens NewSeriesDetailActivity for one series, copying into intent extras its id, name, plot,
 * genre, cover, cast, director, rating, release date, category id, backdrop path and trailer. The
 * list index is fixed when the row is bound, so it names whatever item sat at that position at the
 * last bind.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.NewSeriesDetailActivity;

class SeriesItemClickListener implements View.OnClickListener {
                final SeriesAdapter adapter;
                final int position;

                SeriesItemClickListener(SeriesAdapter adapter, int position) {
                    this.adapter = adapter;
                    this.position = position;
                }

    @Override
    public void onClick(View view) {
        // Each value is read from the list at click time, so changes to the item object since
        // binding are included; the index itself is not updated.
        int series_id = adapter.series.get(position).getSeriesId();
        String seriesname = adapter.series.get(position).getName();

        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", series_id);
        intent.putExtra("seriesname", seriesname);
        intent.putExtra("plot", adapter.series.get(position).getPlot());
        intent.putExtra("genre", adapter.series.get(position).getGenre());
        intent.putExtra("cover", adapter.series.get(position).getCover());
        intent.putExtra("cast", adapter.series.get(position).getCast());
        intent.putExtra("director", adapter.series.get(position).getDirector());
        intent.putExtra("rating", adapter.series.get(position).getRating());
        intent.putExtra("release_date", adapter.series.get(position).getReleaseDate());
        intent.putExtra("catid", adapter.series.get(position).getCategoryId());
        intent.putExtra("back_drop", adapter.series.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.series.get(position).getYoutubeTrailer());
        adapter.context.startActivity(intent);
    }
}
