/*
 * Opens a detail screen when a row of FragmentSubCatAdapter is tapped. Rows whose stream type
 * equals "movie", ignoring case, go to the movie detail screen with extras like those a movie card
 * sends. Any other type goes to the series detail screen with the row's full series metadata.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;
import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;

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
        // Every field comes from the row at the holder's current adapter position; a holder
        // without one (-1) is ignored.
        int pos = holder.getAdapterPosition();
        if (pos == -1) {
            return;
        }
        // Example: a type of "Movie" takes this branch; "series" or any other non-null value falls
        // to the else branch.
        if (adapter.items.get(pos).getStreamType().equalsIgnoreCase("movie")) {
            Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
            intent.setAction("playlist");
            // The movie screen's streamId extra is filled from the row's shared movie or series
            // id, and the image from its cover field; unlike the movie card path, no category id
            // is sent.
            intent.putExtra("streamId", adapter.items.get(pos).getMovieSeriesId());
            intent.putExtra("MovieName", adapter.items.get(pos).getName());
            intent.putExtra("stream_type", adapter.items.get(pos).getStreamType());
            intent.putExtra("ContainerExtension", adapter.items.get(pos).getContainerExtension());
            intent.putExtra("ImageUrl", adapter.items.get(pos).getMovieSeriesImage());
            adapter.context.startActivity(intent);
        } else {
            // Extras use the series detail screen's keys, such as "series_id" and "cover", not the
            // movie keys.
            int seriesId = adapter.items.get(pos).getMovieSeriesId();
            String name = adapter.items.get(pos).getName();
            Intent intent = new Intent(adapter.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id", seriesId);
            intent.putExtra("seriesname", name);
            intent.putExtra("plot", adapter.items.get(pos).getPlot());
            intent.putExtra("genre", adapter.items.get(pos).getGenre());
            intent.putExtra("cover", adapter.items.get(pos).getMovieSeriesImage());
            intent.putExtra("cast", adapter.items.get(pos).getCast());
            intent.putExtra("director", adapter.items.get(pos).getDirector());
            intent.putExtra("rating", adapter.items.get(pos).getRating());
            intent.putExtra("release_date", adapter.items.get(pos).getReleaseDate());
            intent.putExtra("back_drop", adapter.items.get(pos).getBackdropPath());
            intent.putExtra("youtube_trailer", adapter.items.get(pos).getYoutubeTrailer());
            adapter.context.startActivity(intent);
        }
    }
}
