/*
 * Handles a tap on a series card. It reads the series at the holder's current adapter position in
 * owner.items, then starts NewSeriesDetailActivity with its id, name, category id and descriptive
 * fields as extras.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen with the tapped series' fields as extras.
 */
class SeriesSubcategoryItemClickListener implements View.OnClickListener {
    final SeriesSubcategoryAdapter owner;
    final SeriesSubcategoryAdapter.MovieViewHolder holder;
    final int position;

    SeriesSubcategoryItemClickListener(SeriesSubcategoryAdapter movieAdapter, SeriesSubcategoryAdapter.MovieViewHolder movieViewHolder, int i) {
        this.owner = movieAdapter;
        this.holder = movieViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // All extras use the live adapter position, so after a filter or move they come from the
        // same series; a holder with no position (-1) is ignored.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // The id is put as an int, so the detail screen has to read series_id as an int extra.
        int seriesId = owner.items.get(holder.getAdapterPosition()).getSeriesId();
        String name = owner.items.get(holder.getAdapterPosition()).getName();
        final Intent intent = new Intent(owner.context, NewSeriesDetailActivity.class);
        // The extra keys must match what NewSeriesDetailActivity reads.
        intent.putExtra("series_id", seriesId);
        // The name key is "seriesname" with no separator, unlike "release_date" and "back_drop".
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", owner.items.get(position).getPlot());
        intent.putExtra("genre", owner.items.get(position).getGenre());
        intent.putExtra("cover", owner.items.get(position).getCover());
        intent.putExtra("cast", owner.items.get(position).getCast());
        intent.putExtra("director", owner.items.get(position).getDirector());
        intent.putExtra("rating", owner.items.get(position).getRating());
        intent.putExtra("release_date", owner.items.get(position).getReleaseDate());
        intent.putExtra("back_drop", owner.items.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer", owner.items.get(position).getYoutubeTrailer());
        // catid carries the category id of the tapped series.
        intent.putExtra("catid", owner.items.get(holder.getAdapterPosition()).getCategoryId());
        owner.context.startActivity(intent);
    }
}
