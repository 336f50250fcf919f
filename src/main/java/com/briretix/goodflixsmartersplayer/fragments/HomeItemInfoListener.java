/*
 * Shows the playlist popup for one home slider item when its info control is clicked, reading the
 * fields of the item at the position captured at construction and passing them to
 * PlaylistDialogs.showPlaylistPopup along with the adapter's context.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;

import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class HomeItemInfoListener implements android.view.View.OnClickListener {
    final HomeFragment.SliderAdapter adapter;
    final int position;

    HomeItemInfoListener(HomeFragment.SliderAdapter homeFavouriteHolder, int adapterPosition)
    {
        adapter  = homeFavouriteHolder;
        position = adapterPosition;
    }

    @Override
    public void onClick(View onclick) {
        int movieId = adapter.items.get(position).getMovieSeriesId();
        String container = adapter.items.get(position).getContainerExtension();
        // The item image is passed as the cover argument; the stream type goes to the popup as is,
        // so movies and series share this path.
        String cover = adapter.items.get(position).getMovieSeriesImage();
        String streamType = adapter.items.get(position).getStreamType();
        String name      = adapter.items.get(position).getName();
        String thumbnail = adapter.items.get(position).getMovieSeriesImage();
        String plot      = adapter.items.get(position).getPlot();
        String cast      = adapter.items.get(position).getCast();
        String director  = adapter.items.get(position).getDirector();
        String genre     = adapter.items.get(position).getGenre();
        String releaseDate = adapter.items.get(position).getReleaseDate();
        String rating      = adapter.items.get(position).getRating();
        String backDrop    = adapter.items.get(position).getBackdropPath();
        String youtube     = adapter.items.get(position).getYoutubeTrailer();
        // An empty string is passed in the slot between rating and release date.
        PlaylistDialogs.showPlaylistPopup(adapter.context,  movieId, name, streamType, cover, container, plot, genre, cast, director, rating, "", releaseDate, backDrop, youtube);
    }
}
