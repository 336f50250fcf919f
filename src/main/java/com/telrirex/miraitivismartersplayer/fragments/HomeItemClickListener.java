/*
 * Opens the detail screen for a tapped home item. Before a movie opens MovieDetailActivity, the
 * home fragment's selection fields are updated with the item's id, container extension, image and
 * name. A series opens NewSeriesDetailActivity with every detail field passed as an extra. Items
 * whose stream type is null, empty or neither type start nothing.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.content.Intent;
import android.view.View;

import com.telrirex.miraitivismartersplayer.activities.MovieDetailActivity;
import com.telrirex.miraitivismartersplayer.activities.NewSeriesDetailActivity;
import com.telrirex.miraitivismartersplayer.api.Constants;

import java.util.ArrayList;

class HomeItemClickListener implements View.OnClickListener {

    final HomeFragment.HomeFavouriteHolder holder;
    final int position;
    /**
     * Display name used as the movie title extra; the series branch reads the name from the item
     * instead.
     */
    final String name;

    HomeItemClickListener(HomeFragment.HomeFavouriteHolder holder, int position, String name) {
        this.holder = holder;
        this.position = position;
        this.name = name;
    }

    @Override
    public void onClick(View view) {
        String streamType = holder.items.get(position).getStreamType();
        // The null and empty checks come first so equalsIgnoreCase is never called on a missing
        // type; because case is ignored, "Movie" and "movie" both match.
        if (streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(Constants.movieType)) {
            // These fragment fields are shared state that outlives the click, and the intent
            // extras below are read back from selectedIndex and defaultFormat.
            holder.homeFragment.selectedIndex = holder.items.get(position).getMovieSeriesId();
            holder.homeFragment.defaultFormat = holder.items.get(position).getContainerExtension();
            holder.homeFragment.selectedCategory = holder.items.get(position).getMovieSeriesImage();
            holder.homeFragment.lastQuery = holder.items.get(position).getName();

            String backdropPath = this.holder.items.get(this.position).getBackdropPath();
            this.holder.homeFragment.defaultFormat = this.holder.items.get(this.position).getContainerExtension();
            new ArrayList<>();
            Intent intent = new Intent(holder.context, MovieDetailActivity.class);
            // The intent is tagged with the action "backdrop", and its image extra carries the
            // backdrop path rather than the poster.
            intent.setAction("backdrop");
            intent.putExtra("streamId", holder.homeFragment.selectedIndex);
            intent.putExtra("MovieName", name);
            intent.putExtra("stream_type", streamType);
            intent.putExtra("ContainerExtension", holder.homeFragment.defaultFormat);
            intent.putExtra("ImageUrl", backdropPath);
            holder.context.startActivity(intent);

        } else if (streamType != null && !streamType.isEmpty() && streamType.equalsIgnoreCase(Constants.seriesType)) {

            int seriesId = holder.items.get(this.position).getMovieSeriesId();
            String seriesName = holder.items.get(this.position).getName();

            // Series extras use different key names from the movie extras, such as series_id
            // versus streamId, and the receiving activity must read these exact keys.
            Intent intent = new Intent(holder.context, NewSeriesDetailActivity.class);
            intent.putExtra("series_id", seriesId);
            intent.putExtra("seriesname", seriesName);
            intent.putExtra("plot", holder.items.get(position).getPlot());
            intent.putExtra("genre", holder.items.get(position).getGenre());
            intent.putExtra("cover", holder.items.get(position).getMovieSeriesImage());
            intent.putExtra("cast", holder.items.get(position).getCast());
            intent.putExtra("director", holder.items.get(position).getDirector());
            intent.putExtra("rating", holder.items.get(position).getRating());
            intent.putExtra("release_date", holder.items.get(position).getReleaseDate());
            intent.putExtra("back_drop", holder.items.get(position).getBackdropPath());
            intent.putExtra("youtube_trailer", holder.items.get(position).getYoutubeTrailer());
            holder.context.startActivity(intent);

        }
    }
}
