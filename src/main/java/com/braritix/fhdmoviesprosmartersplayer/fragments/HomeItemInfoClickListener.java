/*
 * Info button handler that reads every display field of the item at position and opens the
 * playlist popup through AppUtils.showPlaylistPopup.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class HomeItemInfoClickListener implements View.OnClickListener {

    final HomeFragment.BackdropPagerAdapter adapter;
    final int position;

    HomeItemInfoClickListener(HomeFragment.BackdropPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int movieSeriesId = adapter.items.get(position).getMovieSeriesId();
        String movieExtension = adapter.items.get(position).getContainerExtension();
        String imageUrl = adapter.items.get(position).getMovieSeriesImage();
        String streamType = adapter.items.get(position).getStreamType();
        String name = adapter.items.get(position).getName();
        // The image URL put in plot here is replaced on the next line, so only the getPlot value
        // reaches the popup.
        String plot = adapter.items.get(position).getMovieSeriesImage();
        plot = adapter.items.get(position).getPlot();
        String cast = adapter.items.get(position).getCast();
        String director = adapter.items.get(position).getDirector();
        String genre = adapter.items.get(position).getGenre();
        String releaseDate = adapter.items.get(position).getReleaseDate();
        String streamRating = adapter.items.get(position).getRating();
        // No modification time is read from the item; an empty string is passed in its place.
        String lastModified = "";
        String backdropPath = adapter.items.get(position).getBackdropPath();
        String youtubeTrailer = adapter.items.get(position).getYoutubeTrailer();
        // Argument order differs from the declarations above: the extension follows the image,
        // genre precedes cast, and rating, lastModified and releaseDate come in that order.
        AppUtils.showPlaylistPopup(adapter.context, movieSeriesId, name, streamType, imageUrl,movieExtension, plot, genre, cast, director, streamRating, lastModified, releaseDate, backdropPath, youtubeTrailer);
    }
}
