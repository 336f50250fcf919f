/*
 * Opens the detail screen for the tapped home slider item, chosen by its stream type compared
 * without case. A movie opens MovieDetailActivity after recording id, extension, image and name on
 * HomeFragment, and a series opens NewSeriesDetailActivity with its metadata as extras. Any other,
 * null or empty type does nothing. Both paths finish by adding one last extra and starting the
 * activity from the adapter's context.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.content.Intent;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.activities.MovieDetailActivity;
import com.eldalia.enigma3vodsmartersplayer.activities.NewSeriesDetailActivity;
import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

class HomeItemClickListener implements View.OnClickListener {
    final HomeFragment.SlidePagerAdapter adapter;
    final int position;
    /**
     * Display name given at construction; the movie path sends this as MovieName instead of the
     * item's own name.
     */
    final String name;

    HomeItemClickListener(HomeFragment.SlidePagerAdapter homeFavouriteHolder, int position, String name) {
        this.adapter = homeFavouriteHolder;
        this.position = position;
        this.name = name;
    }

    public void onClick(View view) {
        // Read at click time from adapter.items, so position must still index the intended item.
        String streanType = this.adapter.items.get(this.position).getStreamType();
        Intent intent;
        String extraKey;
        String extraValue;
        // Anything that is not a non-empty type equal to typeMovie goes to the series check; a
        // movie type skips straight to the else branch.
        if (streanType == null || streanType.isEmpty() || !streanType.equalsIgnoreCase(ApiConstants.typeMovie)) {
            if (streanType != null && !streanType.isEmpty() && streanType.equalsIgnoreCase(ApiConstants.typeSeries)) {
                // Unboxes the item's id; series_id is therefore sent as an int extra.
                int movieSeriesId = this.adapter.items.get(this.position).getMovieSeriesId();
                String seriesName = this.adapter.items.get(this.position).getName();
                intent = new Intent(this.adapter.context, NewSeriesDetailActivity.class);
                intent.putExtra("series_id", movieSeriesId);
                intent.putExtra("seriesname", seriesName);
                intent.putExtra("plot", this.adapter.items.get(this.position).getPlot());
                intent.putExtra("genre", this.adapter.items.get(this.position).getGenre());
                intent.putExtra("cover", this.adapter.items.get(this.position).getMovieSeriesImage());
                intent.putExtra("cast", this.adapter.items.get(this.position).getCast());
                intent.putExtra("director", this.adapter.items.get(this.position).getDirector());
                intent.putExtra("rating", this.adapter.items.get(this.position).getRating());
                intent.putExtra("release_date", this.adapter.items.get(this.position).getReleaseDate());
                intent.putExtra("back_drop", this.adapter.items.get(this.position).getBackdropPath());
                // Chosen here but added after the branches, at the shared putExtra call.
                extraKey = "youtube_trailer";
                extraValue = this.adapter.items.get(this.position).getYoutubeTrailer();
            } else {
                // Unknown, null or empty stream type: no intent is built and nothing opens.
                return;
            }
        } else {
            // Recorded on HomeFragment before launching, so the fragment holds the last movie
            // opened from the slider.
            this.adapter.homeFragment.selectedStreamId = this.adapter.items.get(this.position).getMovieSeriesId().intValue();
            this.adapter.homeFragment.selectedExtension = this.adapter.items.get(this.position).getContainerExtension();
            this.adapter.homeFragment.selectedImage = this.adapter.items.get(this.position).getMovieSeriesImage();
            this.adapter.homeFragment.selectedName = this.adapter.items.get(this.position).getName();
            String backdrop = this.adapter.items.get(this.position).getBackdropPath();
            this.adapter.homeFragment.selectedExtension = this.adapter.items.get(this.position).getContainerExtension();
            new ArrayList();
            intent = new Intent(this.adapter.context, MovieDetailActivity.class);
            // Intent action set to the literal "backdrop".
            intent.setAction("backdrop");
            intent.putExtra("streamId", this.adapter.homeFragment.selectedStreamId);
            // Uses the name passed to the constructor, not getName of the item.
            intent.putExtra("MovieName", this.name);
            intent.putExtra("stream_type", streanType);
            intent.putExtra("ContainerExtension", this.adapter.homeFragment.selectedExtension);
            // The movie screen receives the backdrop path under ImageUrl, not the poster image.
            extraKey = "ImageUrl";
            extraValue = backdrop;
        }
        // Adds the last extra of whichever branch ran: the trailer for a series, the backdrop for
        // a movie.
        intent.putExtra(extraKey, extraValue);
        this.adapter.context.startActivity(intent);
    }
}
