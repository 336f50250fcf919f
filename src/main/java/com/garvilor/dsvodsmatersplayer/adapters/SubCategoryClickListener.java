package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;
import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;

/**
 * Opens movie details for items of type "movie" and series details for the rest, including items
 * with a null type.
 */
class SubCategoryClickListener implements View.OnClickListener {
    final SubCategoryAdapter2 adapter;
    final int position;
    final SubCategoryAdapter2.SubCategoryViewHolder holder;

    SubCategoryClickListener(SubCategoryAdapter2 adapter, int position, SubCategoryAdapter2.SubCategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The type is read at the captured position, while most other fields use the holder's
        // current position. The two can point at different items if the list changes.
        String streamType = adapter.items.get(position).getStreamType();
        int movieSeriesId = adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId();
        String containerExtension = adapter.items.get(holder.getAdapterPosition()).getContainerExtension();
        String name = adapter.items.get(holder.getAdapterPosition()).getName();


        // The null check here means a missing type falls through to the series branch instead of
        // throwing.
        if (streamType != null && streamType.equalsIgnoreCase("movie")) {
            Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
            // The action string marks the movie detail screen as opened from a playlist.
            intent.setAction("playlist");
            intent.putExtra("streamId", movieSeriesId);
            intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
            intent.putExtra("MovieName", name);
            intent.putExtra("ContainerExtension", containerExtension);
            intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
            intent.putExtra("catid", adapter.items.get(holder.getAdapterPosition()).getPlaylistCatId());

            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            // These extra keys must match what NewSeriesDetailActivity reads.
            intent.putExtra("series_id", movieSeriesId);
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
