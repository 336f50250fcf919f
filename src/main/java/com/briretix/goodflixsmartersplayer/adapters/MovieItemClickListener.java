/*
 * Opens a detail screen for the tapped playlist row. The stream type is compared
 * case-insensitively with "movie": a match starts the movie detail screen with stream, name,
 * extension, image and playlist id extras. Any other value, including null, starts the series
 * detail screen with its descriptive fields. All data is read from the owner adapter's items list
 * at the holder's live position.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.MovieDetailActivity;
import com.briretix.goodflixsmartersplayer.activities.NewSeriesDetailActivity;
import com.briretix.goodflixsmartersplayer.e.SeriesItem;

/**
 * Opens the detail screen for a movie or series row.
 */
class MovieItemClickListener implements View.OnClickListener {
    final SubCategoryAdapter owner;
    final int position;
    final SubCategoryAdapter.SubCategoryViewHolder holder;

    MovieItemClickListener(SubCategoryAdapter owner, int position, SubCategoryAdapter.SubCategoryViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    public void onClick(View v) {
        // Stream type and the other values all use the holder's current position, which is -1
        // while a layout update is pending.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        String streamType= owner.items.get(position).getStreamType();
        int movieId = owner.items.get(holder.getAdapterPosition()).getMovieSeriesId();
        String containerExt = owner.items.get(holder.getAdapterPosition()).getContainerExtension();
        String movieName = owner.items.get(holder.getAdapterPosition()).getName();
        // Example: "Movie" or "MOVIE" go to the movie screen, while "series" or a null type fall
        // to the else branch.
        if(streamType!=null && streamType.equalsIgnoreCase("movie"))
        {
            Intent intent = new Intent(owner.context, MovieDetailActivity.class);
            // The "playlist" action and these extra keys must match what MovieDetailActivity looks
            // up; a renamed key silently arrives as a missing extra.
            intent.setAction("playlist");
            intent.putExtra("streamId", movieId);
            intent.putExtra("stream_type", owner.items.get(holder.getAdapterPosition()).getStreamType());
            intent.putExtra("MovieName", movieName);
            intent.putExtra("ContainerExtension", containerExt);
            intent.putExtra("ImageUrl", owner.items.get(holder.getAdapterPosition()).getMovieSeriesImage());
            intent.putExtra("catid", owner.items.get(holder.getAdapterPosition()).getPlaylistCatId());
            owner.context.startActivity(intent);
        }
        else
        {
            // The series screen uses a different key set ("series_id", "seriesname", ...) from the
            // movie screen, although both receive the same movieId and movieName values.
            Intent intent = new Intent(owner.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id", movieId);
            intent.putExtra("seriesname", movieName);
            intent.putExtra("plot", owner.items.get(position).getPlot());
            intent.putExtra("genre", owner.items.get(position).getGenre());
            intent.putExtra("cover", owner.items.get(position).getMovieSeriesImage());
            intent.putExtra("cast", owner.items.get(position).getCast());
            intent.putExtra("director", owner.items.get(position).getDirector());
            intent.putExtra("rating", owner.items.get(position).getRating());
            intent.putExtra("release_date", owner.items.get(position).getReleaseDate());
            intent.putExtra("back_drop", owner.items.get(position).getBackdropPath());
            intent.putExtra("youtube_trailer", owner.items.get(position).getYoutubeTrailer());
            // Both branches launch through the adapter's context, so that context must be able to
            // start activities.
            owner.context.startActivity(intent);
        }
    }
}
