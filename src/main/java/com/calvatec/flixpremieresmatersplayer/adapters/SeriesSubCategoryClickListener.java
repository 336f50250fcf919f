/*
 * Turns a tap on a series row into an explicit Intent for NewSeriesDetailActivity and starts it
 * from the adapter's context. The extras are the row's series fields, copied from the adapter's
 * items list under string keys. The listener keeps only references to the adapter and the view
 * holder. It finds the row through the holder only when the tap happens.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.NewSeriesDetailActivity;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

/**
 * Opens the series detail screen with the tapped series' fields as extras.
 */
class SeriesSubCategoryClickListener implements View.OnClickListener {
    final SeriesSubCategoryAdapter adapter;
    final SeriesSubCategoryAdapter.MovieViewHolder holder;
    final int position;

    SeriesSubCategoryClickListener(SeriesSubCategoryAdapter adapter, SeriesSubCategoryAdapter.MovieViewHolder holder, int position)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        // All extras come from the live adapter position, so they describe the tapped series.
        int seriesId = this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId();
        // Each getter works on its own lookup by adapter position. If the holder is no longer
        // bound, getAdapterPosition gives RecyclerView.NO_POSITION (-1), and items.get throws
        // before any intent is sent.
        String name = this.adapter.items.get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        // The series id is sent as an int extra, so the reader must use getIntExtra with the key
        // "series_id".
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        // The text extras keep the values as the getters return them, nulls included. The reader
        // gets null back for any field the item lacked.
        intent.putExtra("plot", this.adapter.items.get(this.holder.getAdapterPosition()).getPlot());
        intent.putExtra("genre", this.adapter.items.get(this.holder.getAdapterPosition()).getGenre());
        intent.putExtra("cover", this.adapter.items.get(this.holder.getAdapterPosition()).getCover());
        intent.putExtra("cast", this.adapter.items.get(this.holder.getAdapterPosition()).getCast());
        intent.putExtra("director", this.adapter.items.get(this.holder.getAdapterPosition()).getDirector());
        intent.putExtra("rating", this.adapter.items.get(this.holder.getAdapterPosition()).getRating());
        intent.putExtra("release_date", this.adapter.items.get(this.holder.getAdapterPosition()).getReleaseDate());
        intent.putExtra("back_drop", this.adapter.items.get(this.holder.getAdapterPosition()).getBackdropPath());
        intent.putExtra("youtube_trailer", this.adapter.items.get(this.holder.getAdapterPosition()).getYoutubeTrailer());
        // The category id goes under "catid", the same key the movie favourite listener uses for
        // its category.
        intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        // The activity starts only after every extra is in place. Extras added to the intent after
        // this call would not reach the new screen.
        this.adapter.context.startActivity(intent);
    }
}
