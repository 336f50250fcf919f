/*
 * Opens a detail screen for the item at a fixed position in the home pager adapter's list. The
 * item's stream type picks the path. A case-insensitive match with Constants.movieType stores the
 * item's id, container extension, image and name on the home fragment and opens
 * MovieDetailActivity. A match with Constants.seriesType copies the series fields into extras for
 * NewSeriesDetailActivity. Any other type, including null or empty, does nothing.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.MovieDetailActivity;
import com.belvirio.streambondmyrootsmartersplayer.activities.NewSeriesDetailActivity;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem;

import java.util.ArrayList;

class HomeItemClickListener implements View.OnClickListener {
    final HomeFragment.RecentPagerAdapter holder;
    /**
     * The index is read only when a click happens, so the adapter's list must still hold an item
     * at this position at that time.
     */
    final int position;
    /**
     * Sent as the "MovieName" extra in place of the item's own name, and only on the movie path.
     */
    final String movieName;

    HomeItemClickListener(HomeFragment.RecentPagerAdapter holder, int position, String movieName) {
        this.holder = holder;
        this.position = position;
        this.movieName = movieName;
    }

    @Override
    public void onClick(View v) {
        SeriesItem item = this.holder.items.get(this.position);
        String type = item.getStreamType();
        Intent intent;
        // Covers every type that is not a movie, null and empty included; the inner test then
        // keeps only series.
        if (type == null || type.isEmpty() || !type.equalsIgnoreCase(Constants.movieType)) {
            if (type != null && !type.isEmpty() && type.equalsIgnoreCase(Constants.seriesType)) {
                int seriesId = this.holder.items.get(this.position).getMovieSeriesId();
                String name = this.holder.items.get(this.position).getName();
                intent = new Intent(this.holder.context, NewSeriesDetailActivity.class);
                intent.putExtra("series_id", seriesId);
                intent.putExtra("seriesname", name);
                intent.putExtra("plot", this.holder.items.get(this.position).getPlot());
                intent.putExtra("genre", this.holder.items.get(this.position).getGenre());
                intent.putExtra("cover", this.holder.items.get(this.position).getMovieSeriesImage());
                intent.putExtra("cast", this.holder.items.get(this.position).getCast());
                intent.putExtra("director", this.holder.items.get(this.position).getDirector());
                intent.putExtra("rating", this.holder.items.get(this.position).getRating());
                intent.putExtra("release_date", this.holder.items.get(this.position).getReleaseDate());
                intent.putExtra("back_drop", this.holder.items.get(this.position).getBackdropPath());
                intent.putExtra("youtube_trailer", this.holder.items.get(this.position).getYoutubeTrailer());
            } else {
                // Unknown stream types end here, so no activity is started.
                return;
            }
        } else {
            // These writes change fields of the shared HomeFragment, which therefore keeps the
            // values of the last movie that was clicked.
            this.holder.homeFragment.currentPage = this.holder.items.get(this.position).getMovieSeriesId();
            this.holder.homeFragment.videoFormat = this.holder.items.get(this.position).getContainerExtension();
            this.holder.homeFragment.streamUrl = this.holder.items.get(this.position).getMovieSeriesImage();
            this.holder.homeFragment.subtitleText = this.holder.items.get(this.position).getName();
            String url = this.holder.items.get(this.position).getBackdropPath();
            this.holder.homeFragment.videoFormat = this.holder.items.get(this.position).getContainerExtension();
            new ArrayList<>();
            intent = new Intent(this.holder.context, MovieDetailActivity.class);
            intent.setAction("backdrop");
            intent.putExtra("streamId", this.holder.homeFragment.currentPage);
            intent.putExtra("MovieName", this.movieName);
            // Sends the type string exactly as it is stored, so its case can differ from
            // Constants.movieType.
            intent.putExtra("stream_type", type);
            intent.putExtra("ContainerExtension", this.holder.homeFragment.videoFormat);
            intent.putExtra("ImageUrl", url);
        }
        // Each path that gets this far has built an intent for a detail screen.
        this.holder.context.startActivity(intent);
    }
}
