/*
 * Opens the detail screen for a tapped home backdrop item. Movie items first copy their id,
 * extension, image and name into fields of the home fragment, then start MovieDetailActivity using
 * those fields. Series items pack their metadata into extras for NewSeriesDetailActivity without
 * touching the fragment. Any other or missing stream type does nothing.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.content.Intent;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.activities.MovieDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.activities.NewSeriesDetailActivity;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

class HomeItemClickListener implements View.OnClickListener {

    final HomeFragment.BackdropPagerAdapter adapter;
    final int position;
    /**
     * Display title supplied by the adapter; it, not the item's name, becomes the MovieName extra.
     */
    final String title;

    HomeItemClickListener(HomeFragment.BackdropPagerAdapter adapter, int position, String title) {
        this.adapter = adapter;
        this.position = position;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        String streamType = adapter.items.get(position).getStreamType();

        // The null and empty checks come first so that equalsIgnoreCase is only called on a real
        // string.
        if (streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(AppConstants.movieType)) {
            // These writes to the home fragment are shared state: selectedCategory receives the
            // image URL and lastFilter receives the item name.
            adapter.homeFragment.selectedIndex = adapter.items.get(position).getMovieSeriesId();
            adapter.homeFragment.videoExtension = adapter.items.get(position).getContainerExtension();
            adapter.homeFragment.selectedCategory = adapter.items.get(position).getMovieSeriesImage();
            adapter.homeFragment.lastFilter = adapter.items.get(position).getName();
            String backdropImage = adapter.items.get(position).getBackdropPath();
            adapter.homeFragment.videoExtension = adapter.items.get(position).getContainerExtension();
            List<Integer> selectedMoviesRecent = new ArrayList<>();
            Intent intent = new Intent(adapter.context, MovieDetailActivity.class);
            intent.setAction("backdrop");
            // streamId and ContainerExtension are read back from the fragment fields set above, so
            // those assignments must stay before the intent is built.
            intent.putExtra("streamId", adapter.homeFragment.selectedIndex);
            intent.putExtra("MovieName", title);
            intent.putExtra("stream_type", streamType);
            intent.putExtra("ContainerExtension", adapter.homeFragment.videoExtension);
            // The ImageUrl extra carries the backdrop path, not the poster image.
            intent.putExtra("ImageUrl", backdropImage);
            adapter.context.startActivity(intent);

        } else if (streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(AppConstants.seriesType)) {
            int selectedIndexSeries = adapter.items.get(position).getMovieSeriesId();
            String lastFilterSeries = adapter.items.get(position).getName();
            Intent i = new Intent(adapter.context, NewSeriesDetailActivity.class);
            // Series extras use their own key names, distinct from the movie ones, and are read
            // straight from the item.
            i.putExtra("series_id", selectedIndexSeries);
            i.putExtra("seriesname", lastFilterSeries);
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
