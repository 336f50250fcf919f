/*
 * Opens a detail screen for a tapped MovieListAdapter2 row. A stream type equal to "movie",
 * ignoring case, starts MovieDetailActivity with the "playlist" action and the item's id, name,
 * type, container extension and image URL. Any other type starts NewSeriesDetailActivity with the
 * series fields. MovieListAdapter2.bindItem creates a new instance on every bind. Unlike
 * ItemClickListener, the movie branch here sends no catid extra.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.MovieDetailActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.NewSeriesDetailActivity;

class MovieItemClickListener implements View.OnClickListener { final MovieListAdapter2 adapter;
    /**
     * Position captured at bind time; onClick reads the holder's current position instead.
     */
    final int position;
    /**
     * Row holder whose live adapter position locates the tapped item.
     */
    final MovieListAdapter2.MovieViewHolder holder;

    /**
     * Every field is read at the holder's current position, so all refer to the tapped item; -1,
     * while a layout update is pending, ignores the tap.
     */
    MovieItemClickListener(MovieListAdapter2 adapter, int position, MovieListAdapter2.MovieViewHolder holder) { this.adapter = adapter; this.position = position; this.holder = holder; }  public void onClick(View view) { int position = this.holder.getAdapterPosition(); if (position < 0) return; if (this.adapter.items.get(position).getStreamType().equalsIgnoreCase("movie")) {Intent intent_movie_detail = new Intent(this.adapter.context, MovieDetailActivity.class);
            intent_movie_detail.setAction("playlist");
            // These movie extra keys match the ones ItemClickListener sends, so
            // MovieDetailActivity receives the same keys from either adapter.
            intent_movie_detail.putExtra("streamId", adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesId());
            intent_movie_detail.putExtra("MovieName", adapter.items.get(this.holder.getAdapterPosition()).getName());
            intent_movie_detail.putExtra("stream_type", adapter.items.get(this.holder.getAdapterPosition()).getStreamType());
            intent_movie_detail.putExtra("ContainerExtension", adapter.items.get(this.holder.getAdapterPosition()).getContainerExtension());
            intent_movie_detail.putExtra("ImageUrl", adapter.items.get(this.holder.getAdapterPosition()).getMovieSeriesImage());
            this.adapter.context.startActivity(intent_movie_detail);
            // Returning here keeps the series intent below from also being built and started.
            return; }
        // Series extras all come from the same position. The id is sent as an int, while
        // ItemClickListener sends the name under the same key.
        int seriesId = adapter.items.get(position).getMovieSeriesId();String seriesName = adapter.items.get(position).getName();Intent in=new Intent(adapter.context,NewSeriesDetailActivity.class); in.putExtra("series_id",seriesId); in.putExtra("seriesname",seriesName); in.putExtra("plot",adapter.items.get(position).getPlot());
        in.putExtra("genre",adapter.items.get(position).getGenre()); in.putExtra("cover",adapter.items.get(position).getMovieSeriesImage()); in.putExtra("cast",adapter.items.get(position).getCast());in.putExtra("director",adapter.items.get(position).getDirector());in.putExtra("rating",adapter.items.get(position).getRating());in.putExtra("release_date",adapter.items.get(position).getReleaseDate()); in.putExtra("back_drop",adapter.items.get(position).getBackdropPath());
        in.putExtra("youtube_trailer",adapter.items.get(position).getYoutubeTrailer());
        // Starts the activity from the adapter's context, the same context used to build both
        // intents.
        adapter.context.startActivity(in); }
}
