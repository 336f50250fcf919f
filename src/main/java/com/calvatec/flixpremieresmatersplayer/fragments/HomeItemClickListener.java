/*
 * Opens the detail screen for a tapped home poster item, sending the item's data as intent extras.
 * Movies go to MovieDetailActivity and series to NewSeriesDetailActivity. Items whose stream type
 * is null, empty or any other value do nothing.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.content.Intent;
import android.view.View;

import com.calvatec.flixpremieresmatersplayer.activities.MovieDetailActivity;
import com.calvatec.flixpremieresmatersplayer.activities.NewSeriesDetailActivity;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;

import java.util.ArrayList;

class HomeItemClickListener implements View.OnClickListener {
    final HomeFragment.PosterPagerAdapter pp;
    final int position;
    /**
     * Display name supplied by the adapter, used for the movie name instead of the item's own
     * name.
     */
    final String name;

    HomeItemClickListener(HomeFragment.PosterPagerAdapter pp, int position, String name) {
        this.pp = pp;
        this.position = position;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        String stream_type = pp.items.get(position).getStreamType();

        // Stream types are matched case-insensitively. The null check must stay first, because
        // calling equalsIgnoreCase on a null stream_type would throw.
        if (stream_type != null && !stream_type.isEmpty() && stream_type.equalsIgnoreCase(AppConstants.movieType)) {
            // These lines write fields shared on the home fragment before the activity starts.
            // selectedIndex then supplies the streamId extra and videoFormat supplies the
            // ContainerExtension extra, so both must be set before the intent is filled.
            pp.homeFragment.selectedIndex = pp.items.get(position).getMovieSeriesId();
            pp.homeFragment.videoFormat = pp.items.get(position).getContainerExtension();
            pp.homeFragment.subtitle = pp.items.get(position).getMovieSeriesImage();
            pp.homeFragment.title = pp.items.get(position).getName();
            String  ImageUrl = pp.items.get(position).getBackdropPath();
            pp.homeFragment.videoFormat = pp.items.get(position).getContainerExtension();
            new ArrayList<>();

            Intent intent = new Intent(pp.context, MovieDetailActivity.class);
            // The receiving activity reads extras by key, so each key here must match the one it
            // asks for.
            intent.setAction("backdrop");
            intent.putExtra("streamId",pp.homeFragment.selectedIndex);
            // The "MovieName" extra receives the name given to the constructor.
            intent.putExtra("MovieName",name);
            intent.putExtra("stream_type",stream_type);
            intent.putExtra("ContainerExtension",pp.homeFragment.videoFormat);
                intent.putExtra("ImageUrl",ImageUrl);
            pp.context.startActivity(intent);

        } else if (stream_type != null && !stream_type.isEmpty() && stream_type.equalsIgnoreCase(AppConstants.seriesType)) {
            int series_id = pp.items.get(position).getMovieSeriesId();
            String seriesName = pp.items.get(position).getName();

            // The series screen gets the id, the name and all the metadata as extras. Each value
            // is passed as the item returns it, null included.
            Intent seriesdetails = new Intent(pp.context, NewSeriesDetailActivity.class);
            seriesdetails.putExtra("series_id", series_id);
            seriesdetails.putExtra("seriesname",seriesName);
            seriesdetails.putExtra("plot",pp.items.get(position).getPlot());
            seriesdetails.putExtra("genre",pp.items.get(position).getGenre());
            seriesdetails.putExtra("cover",pp.items.get(position).getMovieSeriesImage());
            seriesdetails.putExtra("cast",pp.items.get(position).getCast());
            seriesdetails.putExtra("director",pp.items.get(position).getDirector());
            seriesdetails.putExtra("rating",pp.items.get(position).getRating());
            seriesdetails.putExtra("release_date",pp.items.get(position).getReleaseDate());
            seriesdetails.putExtra("back_drop",pp.items.get(position).getBackdropPath());
            seriesdetails.putExtra("youtube_trailer",pp.items.get(position).getYoutubeTrailer());
            pp.context.startActivity(seriesdetails);
        }
    }
}
