/*
 * Opens the series detail screen when a series row is tapped. It reads the tapped entry from the
 * adapter's list at the holder's current position and puts its id, name, plot, genre, cover, cast,
 * director, rating, release date, backdrop, trailer and category id into an Intent under fixed
 * string keys. It then starts NewSeriesDetailActivity from the adapter's context.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewSeriesDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

class SeriesItemClickListener implements View.OnClickListener {
    final SeriesSubCategoryAdapter adapter;
    /**
     * The holder is kept so the position is read at tap time rather than when the listener was
     * made, so a row that moved after binding still opens the series it shows.
     */
    final SeriesSubCategoryAdapter.SubCategoryViewHolder holder;
    final int position;

    SeriesItemClickListener(SeriesSubCategoryAdapter adapter, SeriesSubCategoryAdapter.SubCategoryViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every extra comes from the holder's current position, so they all describe the tapped
        // series; a tap while the row has no position is ignored.
        int pos = holder.getAdapterPosition();
        if (pos == -1) {
            return;
        }
        int seriesId = adapter.items.get(pos).getSeriesId();
        String name = adapter.items.get(pos).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", adapter.items.get(pos).getPlot());
        intent.putExtra("genre", adapter.items.get(pos).getGenre());
        intent.putExtra("cover", adapter.items.get(pos).getCover());
        intent.putExtra("cast", adapter.items.get(pos).getCast());
        intent.putExtra("director", adapter.items.get(pos).getDirector());
        intent.putExtra("rating", adapter.items.get(pos).getRating());
        intent.putExtra("release_date", adapter.items.get(pos).getReleaseDate());
        intent.putExtra("back_drop", adapter.items.get(pos).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.items.get(pos).getYoutubeTrailer());
        intent.putExtra("catid", adapter.items.get(pos).getCategoryId());
        // Each tap starts a new detail activity from the adapter's context rather than from the
        // clicked view.
        adapter.context.startActivity(intent);
    }
}
