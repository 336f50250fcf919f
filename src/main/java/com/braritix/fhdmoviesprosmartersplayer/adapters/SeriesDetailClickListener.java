/*
 * Opens NewSeriesDetailActivity when a series row is tapped, copying the id, name, descriptive
 * fields, category id and trailer of the item at the row's current adapter position into the
 * intent extras.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.NewSeriesDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

class SeriesDetailClickListener implements View.OnClickListener {
    final FavoriteSeriesAdapter adapter;
    final FavoriteSeriesAdapter.MovieViewHolder holder;
    final int position;

    SeriesDetailClickListener(FavoriteSeriesAdapter adapter, FavoriteSeriesAdapter.MovieViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Every extra comes from the current adapter position, so they point at the same item
        // after the list changes; a holder with no position (-1) is ignored.
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        int seriesId = this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId();
        String name = this.adapter.items.get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // The extra keys must match those NewSeriesDetailActivity reads; series_id is put as an
        // int, so it must be read as one.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", this.adapter.items.get(position).getPlot());
        intent.putExtra("genre", this.adapter.items.get(position).getGenre());
        intent.putExtra("cover", this.adapter.items.get(position).getCover());
        intent.putExtra("cast", this.adapter.items.get(position).getCast());
        intent.putExtra("director", this.adapter.items.get(position).getDirector());
        intent.putExtra("rating", this.adapter.items.get(position).getRating());
        intent.putExtra("release_date", this.adapter.items.get(position).getReleaseDate());
        // The category id travels under catid, taken from the same item as the other extras.
        intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        intent.putExtra("youtube_trailer", this.adapter.items.get(position).getYoutubeTrailer());
        // The activity starts from the adapter's context; each tap builds a fresh intent.
        this.adapter.context.startActivity(intent);
    }
}
