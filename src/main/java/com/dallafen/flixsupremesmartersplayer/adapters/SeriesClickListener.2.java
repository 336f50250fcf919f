package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens the series detail screen with the tapped series' fields as extras.
 */
class SeriesClickListener implements View.OnClickListener {
    final SeriesAdapter2 adapter;

    final SeriesAdapter2.SeriesViewHolder2 holder;
    final int position;

    SeriesClickListener(SeriesAdapter2 adapter, SeriesAdapter2.SeriesViewHolder2 holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        //start Series Detail activity with the selected series' info
        int seriesId = adapter.displayedSeries.get(holder.getAdapterPosition()).getSeriesId();
        String name = adapter.displayedSeries.get(holder.getAdapterPosition()).getName();
        Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
        intent.putExtra("series_id",seriesId);
        intent.putExtra("seriesname",name);
        intent.putExtra("plot",adapter.displayedSeries.get(position).getPlot());
        intent.putExtra("genre",adapter.displayedSeries.get(position).getGenre());
        intent.putExtra("cover",adapter.displayedSeries.get(position).getCover());
        intent.putExtra("cast",adapter.displayedSeries.get(position).getCast());
        intent.putExtra("director",adapter.displayedSeries.get(position).getDirector());
        intent.putExtra("rating",adapter.displayedSeries.get(position).getRating());
        intent.putExtra("release_date",adapter.displayedSeries.get(position).getReleaseDate());
        intent.putExtra("back_drop",adapter.displayedSeries.get(position).getBackdropPath());
        intent.putExtra("youtube_trailer",adapter.displayedSeries.get(position).getYoutubeTrailer());
        // The category id is sent under the key "catid".
        String id= adapter.displayedSeries.get(holder.getAdapterPosition()).getCategoryId();
        intent.putExtra("catid",id);
        adapter.context.startActivity(intent);
    }
}
