/*
 * Click handler created for each favourite series row. On a tap it reads the holder's current
 * adapter position, looks up that series in the adapter's list and starts NewSeriesDetailActivity
 * with eleven fields as extras. The series id and name are read into locals before the intent is
 * built; the other fields are read inline while the extras are filled.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.NewSeriesDetailActivity;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;

/**
 * Opens the detail screen for the favourite series row bound to one holder, passing the series
 * fields as intent extras.
 */
class FavSeriesClickListener implements View.OnClickListener {

    final FavSeriesAdapter adapter;

    final FavSeriesAdapter.SeriesViewHolder holder;

    final int position;

    /**
     * The position is captured when the listener is built. The holder is kept so the row's current
     * adapter position can be read when the click arrives.
     */
    FavSeriesClickListener(FavSeriesAdapter favSeriesAdapter, FavSeriesAdapter.SeriesViewHolder seriesViewHolder, int i) {
        this.adapter = favSeriesAdapter;
        this.holder = seriesViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Every field is looked up by the holder's adapter position at click time; a holder with no
        // position (-1) is ignored.
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // The local position and a fresh getAdapterPosition call give the same index within this
        // handler. For example, a tap on the third row gives 2, so every extra comes from
        // series.get(2).
        int seriesId = this.adapter.series.get(this.holder.getAdapterPosition()).getSeriesId();
        String name = this.adapter.series.get(this.holder.getAdapterPosition()).getName();
        // The extra keys below are strings that the detail activity reads back, so both sides must
        // keep the same keys.
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", this.adapter.series.get(position).getPlot());
        intent.putExtra("genre", this.adapter.series.get(position).getGenre());
        intent.putExtra("cover", this.adapter.series.get(position).getCover());
        intent.putExtra("cast", this.adapter.series.get(position).getCast());
        intent.putExtra("director", this.adapter.series.get(position).getDirector());
        // rating and release_date are passed in whatever types the series item returns, and the
        // detail screen must read them back with matching getters.
        intent.putExtra("rating", this.adapter.series.get(position).getRating());
        intent.putExtra("release_date", this.adapter.series.get(position).getReleaseDate());
        intent.putExtra("catid", this.adapter.series.get(this.holder.getAdapterPosition()).getCategoryId());
        intent.putExtra("youtube_trailer", this.adapter.series.get(position).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
