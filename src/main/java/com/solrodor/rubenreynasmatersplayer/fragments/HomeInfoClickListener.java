/*
 * Reads every detail field of the home item at the listener's position and passes them to
 * PlaylistHelper.showPlaylistPopup as one long list of positional arguments. Nothing is stored
 * between clicks. Each click reads the adapter's list again, so the popup shows whatever item sits
 * at that index when the click happens.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;

import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

/**
 * Opens the playlist popup for a home item.
 */
class HomeInfoClickListener implements View.OnClickListener {
    final HomeFragment.HomePagerAdapter adapter;
    final int position;

    HomeInfoClickListener(HomeFragment.HomePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Assigning the Integer id to an int unboxes it, so a null id throws before the popup
        // opens.
        int movie_id = this.adapter.items.get(this.position).getMovieSeriesId();
        String movie_extension = this.adapter.items.get(this.position).getContainerExtension();
        String movie_image = this.adapter.items.get(this.position).getMovieSeriesImage();
        String playlist_stream_type = this.adapter.items.get(this.position).getStreamType();
        String playlist_stream_name = this.adapter.items.get(this.position).getName();
        String playlist_stream_icon = this.adapter.items.get(this.position).getMovieSeriesImage();
        String playlist_stream_plot = this.adapter.items.get(this.position).getPlot();
        String playlist_stream_cast = this.adapter.items.get(this.position).getCast();
        String playlist_stream_director = this.adapter.items.get(this.position).getDirector();
        String playlist_stream_genre = this.adapter.items.get(this.position).getGenre();
        String playlist_stream_releasedate = this.adapter.items.get(this.position).getReleaseDate();
        String playlist_stream_rating = this.adapter.items.get(this.position).getRating();
        String playlist_stream_backdrop = this.adapter.items.get(this.position).getBackdropPath();
        String playlist_stream_youtube_trailer = this.adapter.items.get(this.position).getYoutubeTrailer();
        // Argument order matters because most arguments are Strings: genre comes before cast and
        // director, and rating is followed by an empty string and then the release date.
        PlaylistHelper.showPlaylistPopup(this.adapter.context, movie_id, playlist_stream_name, playlist_stream_type, movie_image, movie_extension, playlist_stream_plot, playlist_stream_genre, playlist_stream_cast, playlist_stream_director, playlist_stream_rating, "", playlist_stream_releasedate, playlist_stream_backdrop, playlist_stream_youtube_trailer);
    }
}
