/*
 * Row tap handler that opens a detail screen for the tapped SubCategoryAdapter2 item. The item's
 * stream type picks the screen: a case-insensitive "movie" goes to MovieDetailActivity, and any
 * other value goes to NewSeriesDetailActivity. The item's fields are copied into intent extras
 * under fixed keys for the started activity to read.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.MovieDetailActivity;
import com.dallafen.flixsupremesmartersplayer.activities.NewSeriesDetailActivity;

class OpenDetailListener implements View.OnClickListener {
    final SubCategoryAdapter2 adapter;
    final int position;
    final SubCategoryAdapter2.ItemViewHolder holder;

    OpenDetailListener(SubCategoryAdapter2 adapter, int position, SubCategoryAdapter2.ItemViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Every field is read at the holder's current adapter position, which is -1 while a
        // layout update is pending; the tap is then ignored.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // Example: a type of "Movie" or "MOVIE" takes this branch, while "series" or any other
        // string takes the else branch.
        if (adapter.items.get(position).getStreamType().equalsIgnoreCase("movie")) {
            Intent movieIntent = new Intent(adapter.context, MovieDetailActivity.class);
            // Movie detail intents carry the action "playlist" and five extras: id, name, type,
            // container extension and image URL.
            movieIntent.setAction("playlist");
            movieIntent.putExtra("streamId", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesId());
            movieIntent.putExtra("MovieName", adapter.items.get(holder.getAdapterPosition()).getName());
            movieIntent.putExtra("stream_type", adapter.items.get(holder.getAdapterPosition()).getStreamType());
            movieIntent.putExtra("ContainerExtension", adapter.items.get(holder.getAdapterPosition()).getContainerExtension());
            movieIntent.putExtra("ImageUrl", adapter.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
            adapter.context.startActivity(movieIntent);
        } else {
            // Here position is the local adapter position read at the top of onClick, not the
            // bound position stored in the field.
            int series_id = adapter.items.get(position).getMovieSeriesId();
            String series_name = adapter.items.get(position).getName();
            // The series intent carries the full descriptive set (plot, genre, cover, cast,
            // director, rating, release date, backdrop, trailer) under lower-case keys.
            Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id", series_id);
            intent.putExtra("seriesname", series_name);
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
