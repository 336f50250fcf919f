/*
 * Opens the playlist popup for the tapped home slider item, reading every field from adapter.items
 * at click time and passing them to PlaylistDialogs.showPlaylistPopup, for movies and series
 * alike.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;

class HomeItemInfoClickListener implements View.OnClickListener {
    final HomeFragment.SlidePagerAdapter adapter;
    final int position;

    HomeItemInfoClickListener(HomeFragment.SlidePagerAdapter homeFavouriteHolder, int position) {
        this.adapter = homeFavouriteHolder;
        this.position = position;
    }

    public void onClick(View view) {
        // Unboxes the item's id, and position must still index the same item as when the listener
        // was built.
        int movieSeriesId = this.adapter.items.get(this.position).getMovieSeriesId();
        String containerExtension = this.adapter.items.get(this.position).getContainerExtension();
        String movieSeriesImage = this.adapter.items.get(this.position).getMovieSeriesImage();
        String streamType = this.adapter.items.get(this.position).getStreamType();
        String name = this.adapter.items.get(this.position).getName();
        String movieSeriesImage2 = this.adapter.items.get(this.position).getMovieSeriesImage();
        String plot = this.adapter.items.get(this.position).getPlot();
        String cast = this.adapter.items.get(this.position).getCast();
        String director = this.adapter.items.get(this.position).getDirector();
        String genre = this.adapter.items.get(this.position).getGenre();
        String releaseDate = this.adapter.items.get(this.position).getReleaseDate();
        String rating = this.adapter.items.get(this.position).getRating();
        String backdrop = this.adapter.items.get(this.position).getBackdropPath();
        String youtubeTrailer = this.adapter.items.get(this.position).getYoutubeTrailer();
        // The empty string fills the argument after rating; the stream type and container
        // extension travel with the metadata.
        PlaylistDialogs.showPlaylistPopup(this.adapter.context, movieSeriesId, name, streamType, movieSeriesImage2, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdrop, youtubeTrailer);
    }
}
