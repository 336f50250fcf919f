/*
 * Shows the info popup for one home slider item: it reads the item at the captured position when
 * clicked and hands its id, title, type, poster, extension, plot, genre, cast, director, rating,
 * release date, backdrop and trailer to DialogHelper.showPlaylistPopup.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;

import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

final class HomeItemInfoListener implements View.OnClickListener {

    final HomeFragment.SliderAdapter adapter;
    final int position;

    HomeItemInfoListener(HomeFragment.SliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int id = adapter.items.get(position).getMovieSeriesId();
        String extension = adapter.items.get(position).getContainerExtension();
        String poster = adapter.items.get(position).getMovieSeriesImage();
        String streamType = adapter.items.get(position).getStreamType();
        String title = adapter.items.get(position).getName();


        String imagepath = adapter.items.get(position).getMovieSeriesImage();
        String plot = adapter.items.get(position).getPlot();
        String cast = adapter.items.get(position).getCast();
        String director = adapter.items.get(position).getDirector();
        String genre = adapter.items.get(position).getGenre();
        String releasedate = adapter.items.get(position).getReleaseDate();
        String rating = adapter.items.get(position).getRating();
        String backDrapPath = adapter.items.get(position).getBackdropPath();
        String youTubeTrailer = adapter.items.get(position).getYoutubeTrailer();

        // An empty string fills the argument between rating and release date, and the item's image
        // is the one sent as the poster.
        DialogHelper.showPlaylistPopup(adapter.context, id, title, streamType, poster, extension, plot, genre, cast, director, rating, "", releasedate, backDrapPath, youTubeTrailer);

    }
}
