package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen with the tapped series' fields as extras.
 */
class MovieItemClickListener implements View.OnClickListener {
    final MovieSubCategoryAdapter adapter;

    final MovieSubCategoryAdapter.MovieViewHolder holder;

    final int position;

    MovieItemClickListener(final MovieSubCategoryAdapter movieSubRVAdapter, final MovieSubCategoryAdapter.MovieViewHolder movieViewHolder, final int i) {
        this.adapter = movieSubRVAdapter;
        this.holder = movieViewHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {

        // The id, name and category id come from the current adapter position. The other extras
        // use the position captured when the row was bound.
        int sid = adapter.items.get(holder.getAdapterPosition()).getSeriesId();

        String sname = adapter.items.get(holder.getAdapterPosition()).getName();

        Intent newDetailIntent = new Intent(adapter.context, NewSeriesDetailActivity.class);

        // series_id is put as an int, so the detail screen must read it with getIntExtra.
        newDetailIntent.putExtra("series_id", sid);

        newDetailIntent.putExtra("seriesname", sname);

        newDetailIntent.putExtra("plot", adapter.items.get(position).getPlot());

        newDetailIntent.putExtra("genre", adapter.items.get(position).getGenre());

        newDetailIntent.putExtra("cover", adapter.items.get(position).getCover());

        newDetailIntent.putExtra("cast", adapter.items.get(position).getCast());

        newDetailIntent.putExtra("director", adapter.items.get(position).getDirector());

        newDetailIntent.putExtra("rating", adapter.items.get(position).getRating());

        newDetailIntent.putExtra("release_date", adapter.items.get(position).getReleaseDate());

        newDetailIntent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());

        newDetailIntent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());

        newDetailIntent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());

        adapter.context.startActivity(newDetailIntent);
    }
}
