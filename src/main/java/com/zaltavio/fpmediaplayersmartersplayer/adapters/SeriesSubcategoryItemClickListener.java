/*
 * Handles taps on a series card. It resolves the tapped item through the holder's current adapter
 * position and returns early when that position is -1. Otherwise it starts NewSeriesDetailActivity
 * with the series id, name, category id and descriptive fields as extras.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen. Series id, name and category id use the live adapter position,
 * while the other extras use the position from bind time, so after the list changes they can come
 * from a different item.
 */
class SeriesSubcategoryItemClickListener implements View.OnClickListener {
    final SeriesSubcategoryAdapter adapter;
    final SeriesSubcategoryAdapter.MovieViewHolder holder;
    /**
     * In onClick a local variable with the same name hides this bind-time index, so onClick never
     * reads this field.
     */
    final int position;

    SeriesSubcategoryItemClickListener(SeriesSubcategoryAdapter movieSubCategoryAdapter, SeriesSubcategoryAdapter.MovieViewHolder holder, int i) {
        this.adapter = movieSubCategoryAdapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Every field comes from the holder's current adapter position; a holder with no position
        // (-1) is ignored.
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        int seriesId = this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId();
        String name = this.adapter.items.get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // series_id is stored as an int extra, so the receiver must read it as an int. The other
        // extras are strings.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot",this.adapter.items.get(position).getPlot());
        intent.putExtra("genre",this.adapter.items.get(position).getGenre());
        intent.putExtra("cover", this.adapter.items.get(position).getCover());
        intent.putExtra("cast", this.adapter.items.get(position).getCast());
        intent.putExtra("director", this.adapter.items.get(position).getDirector());
        intent.putExtra("rating", this.adapter.items.get(position).getRating());
        intent.putExtra("release_date", this.adapter.items.get(position).getReleaseDate());
        intent.putExtra("back_drop", this.adapter.items.get(position).getBackdropPath());
        // Extras are put even when null; the keys must match what NewSeriesDetailActivity reads.
        intent.putExtra("youtube_trailer", this.adapter.items.get(position).getYoutubeTrailer());
        intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        // Started from the adapter's context.
        this.adapter.context.startActivity(intent);
    }
}
