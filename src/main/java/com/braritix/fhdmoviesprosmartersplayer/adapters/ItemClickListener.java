/*
 * Click handler for one row of MovieSubCategoryAdapter2 that opens a detail screen for the tapped
 * stream item. It finds the item in the adapter's shared items list by the holder's current
 * position, then picks a screen by stream type. "movie", in any case, starts MovieDetailActivity
 * with its playback fields. Any other type starts NewSeriesDetailActivity with the series
 * metadata. Both launches go through the adapter's context, and the intent extras are the only
 * data passed to the new screen.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.MovieDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.NewSeriesDetailActivity;

class ItemClickListener implements View.OnClickListener {
    final MovieSubCategoryAdapter2 adapter;


    final MovieSubCategoryAdapter2.ItemViewHolder holder;
    final int position;

    ItemClickListener(MovieSubCategoryAdapter2 adapter, int position, MovieSubCategoryAdapter2.ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Read the current adapter position rather than the bind-time one, which can be
        // stale after the list changes; getAdapterPosition() returns -1 while a layout
        // update is pending.
        int position = holder.getAdapterPosition();
        // A negative position is dropped before any items.get call, because items.get(-1) would
        // throw.
        if (position < 0) {
            return;
        }
        // getStreamType() must not be null here. Since the comparison ignores case, "Movie" and
        // "MOVIE" also open the movie page.
        if (adapter.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            // open the movie detail page

            Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
            // The intent carries the action "playlist" in addition to the extras below.
            intent.setAction("playlist");
            // Each extra repeats holder.getAdapterPosition() instead of reusing the position
            // already checked.
            intent.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId());
            intent.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
            intent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
            intent.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
            intent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
            adapter.context.startActivity(intent);
        }
        else {

            // Series extras are all read at the current adapter position, and the key names must match
            // NewSeriesDetailActivity.
            int seriesId = adapter.items.get(position).getMovieSeriesId();
            String seriesName = adapter.items.get(position).getName();
            Intent i = new Intent(adapter.context, NewSeriesDetailActivity.class);
            i.putExtra("series_id", seriesId);
            i.putExtra("seriesname", seriesName);
            i.putExtra("plot", adapter.items.get(position).getPlot());
            i.putExtra("genre", adapter.items.get(position).getGenre());
            i.putExtra("cover", adapter.items.get(position).getMovieSeriesImage());
            i.putExtra("cast", adapter.items.get(position).getCast());
            i.putExtra("director", adapter.items.get(position).getDirector());
            i.putExtra("rating", adapter.items.get(position).getRating());
            i.putExtra("release_date", adapter.items.get(position).getReleaseDate());
            i.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
            i.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());
            adapter.context.startActivity(i);


        }
    }
}
