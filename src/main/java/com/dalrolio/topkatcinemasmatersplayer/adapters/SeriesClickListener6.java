/*
 * Opens NewSeriesDetailActivity for the tapped series card, passing the row's fields as intent
 * extras. The row is looked up in the adapter's items by the holder's current position. The screen
 * therefore matches the card as shown, even after the list was filtered.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.NewSeriesDetailActivity;

class SeriesClickListener6 implements View.OnClickListener {
    final MovieSubCategoryAdapter adapter;
    final MovieSubCategoryAdapter.MovieViewHolder holder;
    final int position;

    SeriesClickListener6(MovieSubCategoryAdapter adapter, MovieSubCategoryAdapter.MovieViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Every extra uses the current adapter position; -1, while a layout update is pending,
        // ignores the tap.
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        int seriesId =this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId();
        String seriesname = this.adapter.items.get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // The detail screen must read these same keys; series_id goes in as an int, and a renamed
        // key here is no longer found by a reader using the old one.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesname);
        // A null getter result is stored as a null extra, so the reader must handle missing
        // strings for any of these fields.
        intent.putExtra("plot", this.adapter.items.get(position).getPlot());
        intent.putExtra("genre", this.adapter.items.get(position).getGenre());
        intent.putExtra("cover", this.adapter.items.get(position).getCover());
        intent.putExtra("cast", this.adapter.items.get(position).getCast());
        intent.putExtra("director", this.adapter.items.get(position).getDirector());
        intent.putExtra("rating", this.adapter.items.get(position).getRating());
        intent.putExtra("release_date", this.adapter.items.get(position).getReleaseDate());
        intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        intent.putExtra("youtube_trailer", this.adapter.items.get(position).getYoutubeTrailer());
        this.adapter.context.startActivity(intent);
    }
}
