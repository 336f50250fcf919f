package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.NewSeriesDetailActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

/**
 * Opens the series detail screen for the tapped card, passing the series fields as extras.
 */
class SeriesItemClickListener implements View.OnClickListener {
    final MovieSubCategoryAdapter2 adapter;
    final MovieSubCategoryAdapter2.SubCategoryViewHolder holder;
    final int position;

    SeriesItemClickListener(MovieSubCategoryAdapter2 adapter, MovieSubCategoryAdapter2.SubCategoryViewHolder holder, int i) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Id, name and category come from the holder's current position, while the other extras
        // use the position captured at bind time; after the list changes, these can describe
        // different series.
        int seriesId = ((SeriesInfo) adapter.items.get(holder.getAdapterPosition())).getSeriesId();
        String name = ((SeriesInfo) adapter.items.get(holder.getAdapterPosition())).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        // Extra keys must match what NewSeriesDetailActivity reads.
        intent.putExtra("series_id", seriesId);
        intent.putExtra("seriesname", name);
        intent.putExtra("plot", adapter.items.get(position).getPlot());
        intent.putExtra("genre", adapter.items.get(position).getGenre());
        intent.putExtra("cover", adapter.items.get(position).getCover());
        intent.putExtra("cast", adapter.items.get(position).getCast());
        intent.putExtra("director", adapter.items.get(position).getDirector());
        intent.putExtra("rating", adapter.items.get(position).getRating());
        intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
        intent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
        intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getCategoryId());
        adapter.context.startActivity(intent);
    }
}
