package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen for the tapped row.
 */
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
        // The id, name and category use the current adapter position.
        int seriesId =this.adapter.items.get(this.holder.getAdapterPosition()).getSeriesId();
        String seriesname = this.adapter.items.get(this.holder.getAdapterPosition()).getName();
        Intent intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", seriesname);
        // These extras use the position captured at bind time. After filtering, or other changes
        // without a rebind, they can come from a different row than the id.
        intent.putExtra("plot", this.adapter.items.get(this.position).getPlot());
        intent.putExtra("genre", this.adapter.items.get(this.position).getGenre());
        intent.putExtra("cover", this.adapter.items.get(this.position).getCover());
        intent.putExtra("cast", this.adapter.items.get(this.position).getCast());
        intent.putExtra("director", this.adapter.items.get(this.position).getDirector());
        intent.putExtra("rating", this.adapter.items.get(this.position).getRating());
        intent.putExtra("release_date", this.adapter.items.get(this.position).getReleaseDate());
        intent.putExtra("catid", this.adapter.items.get(this.holder.getAdapterPosition()).getCategoryId());
        intent.putExtra("youtube_trailer", this.adapter.items.get(this.position).getYoutubeTrailer());
        // Starts the activity from the adapter's context; the intent carries no extra flags.
        this.adapter.context.startActivity(intent);
    }
}
