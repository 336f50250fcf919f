/*
 * Opens a detail screen for the home item at a fixed position, chosen by stream type. For a movie,
 * it writes the item's id, container extension, image and name into fields on the fragment. It
 * then starts the movie detail activity with these extras: the id, the name given at construction,
 * the type, the extension and the backdrop. For a series, it starts the series detail activity
 * with the id, the name and descriptive fields read straight from the item. Any other type,
 * including null or empty, does nothing.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.MovieDetailActivity;
import com.solrodor.rubenreynasmatersplayer.activities.NewSeriesDetailActivity;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;

import java.util.ArrayList;

/**
 * Opens movie or series details from the home favorites list depending on stream type.
 */
class HomeItemClickListener implements View.OnClickListener {
    final HomeFragment.HomePagerAdapter adapter;
    final int position;
    /**
     * Name given at construction. The movie path sends this as the MovieName extra, not the item's
     * current name.
     */
    final String name;

    HomeItemClickListener(HomeFragment.HomePagerAdapter adapter, int position, String name) {
        this.adapter = adapter;
        this.position = position;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        String stream_type = this.adapter.items.get(this.position).getStreamType();
        // The null and empty checks come first, so equalsIgnoreCase is never called on null. The
        // match ignores case.
        if (stream_type != null && !stream_type.isEmpty() && stream_type.equalsIgnoreCase(ApiConstants.movieType)) {
            // The fragment fields hold the last movie opened. selectedPage is read back below as
            // the streamId extra, so this assignment must come before the intent is built.
            this.adapter.fragment.selectedPage = this.adapter.items.get(this.position).getMovieSeriesId().intValue();
            this.adapter.fragment.videoFormat = this.adapter.items.get(this.position).getContainerExtension();
            this.adapter.fragment.categoryFilter = this.adapter.items.get(this.position).getMovieSeriesImage();
            this.adapter.fragment.languageFilter = this.adapter.items.get(this.position).getName();
            String Backdrop = this.adapter.items.get(this.position).getBackdropPath();
            this.adapter.fragment.videoFormat = this.adapter.items.get(this.position).getContainerExtension();
            new ArrayList<>();
            Intent movieDetailIntent = new Intent(this.adapter.context, MovieDetailActivity.class);
            movieDetailIntent.setAction("backdrop");
            movieDetailIntent.putExtra("streamId", this.adapter.fragment.selectedPage);
            movieDetailIntent.putExtra("MovieName", this.name);
            movieDetailIntent.putExtra("stream_type", stream_type);
            movieDetailIntent.putExtra("ContainerExtension", this.adapter.fragment.videoFormat);
            // The backdrop path is sent under the ImageUrl key. The poster image is kept only in
            // the fragment's categoryFilter field.
            movieDetailIntent.putExtra("ImageUrl", Backdrop);
            this.adapter.context.startActivity(movieDetailIntent);
        } else if (stream_type != null && !stream_type.isEmpty() && stream_type.equalsIgnoreCase(ApiConstants.seriesType)) {
            // The series extras use key names different from the movie path (series_id,
            // seriesname, back_drop). The receiving activity has to read these exact keys.
            int series_id = this.adapter.items.get(this.position).getMovieSeriesId().intValue();
            String series_name = this.adapter.items.get(this.position).getName();
            Intent seriesInfoIntent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
            seriesInfoIntent.putExtra("series_id", series_id);
            seriesInfoIntent.putExtra("seriesname", series_name);
            seriesInfoIntent.putExtra("plot", this.adapter.items.get(this.position).getPlot());
            seriesInfoIntent.putExtra("genre", this.adapter.items.get(this.position).getGenre());
            seriesInfoIntent.putExtra("cover", this.adapter.items.get(this.position).getMovieSeriesImage());
            seriesInfoIntent.putExtra("cast", this.adapter.items.get(this.position).getCast());
            seriesInfoIntent.putExtra("director", this.adapter.items.get(this.position).getDirector());
            seriesInfoIntent.putExtra("rating", this.adapter.items.get(this.position).getRating());
            seriesInfoIntent.putExtra("release_date", this.adapter.items.get(this.position).getReleaseDate());
            seriesInfoIntent.putExtra("back_drop", this.adapter.items.get(this.position).getBackdropPath());
            seriesInfoIntent.putExtra("youtube_trailer", this.adapter.items.get(this.position).getYoutubeTrailer());
            this.adapter.context.startActivity(seriesInfoIntent);
        }
    }
}
