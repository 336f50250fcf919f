package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;
import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Click handler for one card in the FragmentSubCatAdapter grid, opening the movie detail screen or
 * the series detail screen depending on the item's stream type.
 */
class SeriesItemClickListener implements View.OnClickListener {
    final FragmentSubCatAdapter adapter;
    final int position;
    final FragmentSubCatAdapter.FragmentViewHolder holder;

    SeriesItemClickListener(FragmentSubCatAdapter adapter, int position, FragmentSubCatAdapter.FragmentViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The branch is chosen from the position captured at bind time, but the movie extras below
        // read the holder's current adapter position; if the list changed since binding, the two
        // can refer to different items.
        if (adapter.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
            // The action string is how MovieDetailActivity is told the launch came from this list;
            // MovieCardClickListener sends "backdrop" instead.
            intent.setAction("playlist");
            intent.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId());
            intent.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
            intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
            intent.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
            intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
            adapter.context.startActivity(intent);
        } else {
            // Despite the local name, this is the item's movie/series id, sent as "series_id".
            int category_id = adapter.items.get(position).getMovieSeriesId();
            String name = adapter.items.get(position).getName();
            Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id", category_id);
            intent.putExtra("seriesname", name);
            intent.putExtra("plot", adapter.items.get(position).getPlot());
            intent.putExtra("genre", adapter.items.get(position).getGenre());
            intent.putExtra("cover", adapter.items.get(position).getMovieSeriesImage());
            intent.putExtra("cast", adapter.items.get(position).getCast());
            intent.putExtra("director", adapter.items.get(position).getDirector());
            intent.putExtra("rating", adapter.items.get(position).getRating());
            intent.putExtra("release_date", adapter.items.get(position).getReleaseDate());
            intent.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
            intent.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
            adapter.context.startActivity(intent);
        }
    }
}
