/*
 * Click handler that opens the detail screen for one backdrop pager item. The item's stream type
 * picks the target: a movie type starts MovieDetailActivity with action "backdrop" and a few
 * extras, a series type starts NewSeriesDetailActivity with the full set of series fields, and a
 * null, empty or other type does nothing. The movie path also writes the item's id, extension,
 * image and name into HomeFragment fields and reads two of them back into the intent.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.MovieDetailActivity;
import com.garvilor.dsvodsmatersplayer.activities.NewSeriesDetailActivity;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.model.SeriesItem;

import java.util.ArrayList;

class ItemDetailsClickListener implements View.OnClickListener {
    final HomeFragment.BackdropPagerAdapter adapter;
    final int position;
    /**
     * Name given to the movie intent's MovieName extra; the series path sends the item's own name
     * instead.
     */
    final String title;

    ItemDetailsClickListener(HomeFragment.BackdropPagerAdapter adapter, int position, String title) {
        this.adapter = adapter;
        this.position = position;
        this.title = title;
    }

    @Override
    public void onClick(View setrecmd) {
        String streamType = this.adapter.items.get(this.position).getStreamType();
        String imageUrl;
        Intent playSeries;
        // Matching ignores case; the null and empty checks come first, so a missing type cannot
        // throw in equalsIgnoreCase and reaches the final return.
        if (streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(Constants.movieType)) {
            // These HomeFragment fields are shared state; loadCount and streamFormat are read back
            // into the intent below, so these writes must come first.
            this.adapter.homeFragment.loadCount = this.adapter.items.get(this.position).getMovieSeriesId();
            this.adapter.homeFragment.streamFormat = this.adapter.items.get(this.position).getContainerExtension();
            this.adapter.homeFragment.sortOrder = this.adapter.items.get(this.position).getMovieSeriesImage();
            this.adapter.homeFragment.subtitle = this.adapter.items.get(this.position).getName();
            imageUrl = this.adapter.items.get(this.position).getBackdropPath();
            this.adapter.homeFragment.streamFormat = this.adapter.items.get(this.position).getContainerExtension();
            new ArrayList<>();
            playSeries = new Intent(this.adapter.context, MovieDetailActivity.class);
            playSeries.setAction("backdrop");
            playSeries.putExtra("streamId", this.adapter.homeFragment.loadCount);
            playSeries.putExtra("MovieName", this.title);
            playSeries.putExtra("stream_type", streamType);
            playSeries.putExtra("ContainerExtension", this.adapter.homeFragment.streamFormat);
            playSeries.putExtra("ImageUrl", imageUrl);
        } else if (streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(Constants.seriesType)) {
            // Series extras come straight from the item's getters, one extra per field.
            int series_id = this.adapter.items.get(this.position).getMovieSeriesId();
            String seriesname = this.adapter.items.get(this.position).getName();
            playSeries = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
            playSeries.putExtra("series_id", series_id);
            playSeries.putExtra("seriesname", seriesname);
            playSeries.putExtra("plot", this.adapter.items.get(this.position).getPlot());
            playSeries.putExtra("genre", this.adapter.items.get(this.position).getGenre());
            playSeries.putExtra("cover", this.adapter.items.get(this.position).getMovieSeriesImage());
            playSeries.putExtra("cast", this.adapter.items.get(this.position).getCast());
            playSeries.putExtra("director", this.adapter.items.get(this.position).getDirector());
            playSeries.putExtra("rating", this.adapter.items.get(this.position).getRating());
            playSeries.putExtra("release_date", this.adapter.items.get(this.position).getReleaseDate());
            playSeries.putExtra("back_drop", this.adapter.items.get(this.position).getBackdropPath());
            playSeries.putExtra("youtube_trailer", this.adapter.items.get(this.position).getYoutubeTrailer());
        } else {
            return;
        }
        // Started from the adapter's context, which both branches share.
        this.adapter.context.startActivity(playSeries);
    }
}
