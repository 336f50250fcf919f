/*
 * Opens the detail screen for one home slider item. The item's stream type selects a movie detail
 * activity or a series detail activity, each fed through intent extras, and a movie click also
 * records the item's id, extension, icon and name on the home fragment's fields. Items whose type
 * is null, empty or neither value start nothing.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.MovieDetailActivity;
import com.dallafen.flixsupremesmartersplayer.activities.NewSeriesDetailActivity;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;

import java.util.ArrayList;

final class HomeItemClickListener implements View.OnClickListener {


    final HomeFragment.SliderAdapter adapter;
    final int position;
    /**
     * Title given by the adapter; it, not the item's name, is sent as the movie name.
     */
    final String title;

    HomeItemClickListener(HomeFragment.SliderAdapter adapter, int position, String title) {
        this.adapter = adapter;
        this.position = position;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        // Stays null only on the path that returns early, so startActivity below always receives
        // an intent.
        Intent seriesInfo = null;
        String streamType = adapter.items.get(position).getStreamType();
        // The null check is needed because equalsIgnoreCase is called on the item's own type
        // string; the match ignores case.
        if (streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
            // These home fragment fields are overwritten on every movie click, so they hold the
            // last movie opened.
            adapter.homeFragment.streamId = adapter.items.get(position).getMovieSeriesId();
            adapter.homeFragment.containerExtension = adapter.items.get(position).getContainerExtension();
            adapter.homeFragment.streamIcon = adapter.items.get(position).getMovieSeriesImage();
            adapter.homeFragment.streamName = adapter.items.get(position).getName();
            String backdropPath = adapter.items.get(position).getBackdropPath();
            adapter.homeFragment.containerExtension = adapter.items.get(position).getContainerExtension();
            new ArrayList<>();
            // The movie extras carry the id, title, type, container extension and backdrop path.
            seriesInfo = new Intent(adapter.context, MovieDetailActivity.class);
            seriesInfo.setAction("backdrop");
            seriesInfo.putExtra("streamId", adapter.homeFragment.streamId);
            seriesInfo.putExtra("MovieName", title);
            seriesInfo.putExtra("stream_type", streamType);

            seriesInfo.putExtra("ContainerExtension", adapter.homeFragment.containerExtension);
            seriesInfo.putExtra("ImageUrl", backdropPath);

        } else if (streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(AppConstants.SERIES_TYPE)) {

            // The series screen gets everything through extras: id, name, plot, genre, cover
            // image, cast, director, rating, release date, backdrop and trailer.
            int series_id = adapter.items.get(position).getMovieSeriesId();
            String series_name = adapter.items.get(position).getName();
            seriesInfo = new Intent(adapter.context, NewSeriesDetailActivity.class);
            seriesInfo.putExtra("series_id", series_id);
            seriesInfo.putExtra("seriesname", series_name);
            seriesInfo.putExtra("plot", adapter.items.get(position).getPlot());
            seriesInfo.putExtra("genre", adapter.items.get(position).getGenre());
            seriesInfo.putExtra("cover", adapter.items.get(position).getMovieSeriesImage());
            seriesInfo.putExtra("cast", adapter.items.get(position).getCast());
            seriesInfo.putExtra("director", adapter.items.get(position).getDirector());
            seriesInfo.putExtra("rating", adapter.items.get(position).getRating());
            seriesInfo.putExtra("release_date", adapter.items.get(position).getReleaseDate());
            seriesInfo.putExtra("back_drop", adapter.items.get(position).getBackdropPath());
            seriesInfo.putExtra("youtube_trailer", adapter.items.get(position).getYoutubeTrailer());

        } else {
            return;
        }
        // Started from the adapter's context rather than from the fragment.
        adapter.context.startActivity(seriesInfo);


    }
}
