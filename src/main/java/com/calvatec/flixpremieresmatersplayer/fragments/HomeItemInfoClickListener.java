/*
 * Shows the playlist popup for a home poster item by reading all of its fields and passing them to
 * AppUtils.showPlaylistPopup.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class HomeItemInfoClickListener implements View.OnClickListener {
    final HomeFragment.PosterPagerAdapter pp;
    final int position;

    HomeItemInfoClickListener(HomeFragment.PosterPagerAdapter pp, int position) {
        this.pp = pp;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int streamId =      pp.items.get(position).getMovieSeriesId();
        String containerExtension = pp.items.get(position).getContainerExtension();
        String streamIcon = pp.items.get(position).getMovieSeriesImage();
        // The stream type is passed in the category id slot. coverPath is the same image as
        // streamIcon, and the added date is always empty.
        String categoryId = pp.items.get(position).getStreamType();

        String name =       pp.items.get(position).getName();
        String coverPath =        pp.items.get(position).getMovieSeriesImage();
        String plot =       pp.items.get(position).getPlot();
        String cast =       pp.items.get(position).getCast();
        String director =   pp.items.get(position).getDirector();
        String genre =      pp.items.get(position).getGenre();
        String releaseDate = pp.items.get(position).getReleaseDate();
        String addedDate = "";
        String rating =     pp.items.get(position).getRating();
        String backDrop =   pp.items.get(position).getBackdropPath();
        String youtubeId =  pp.items.get(position).getYoutubeTrailer();

        // The arguments are positional strings, so their order matters. Genre comes before cast
        // here, unlike the order in which they are read above.
        AppUtils.showPlaylistPopup(pp.context, streamId,
                name,categoryId,
                coverPath,containerExtension,
                plot,genre,cast,director,rating,addedDate,releaseDate,backDrop,youtubeId);
    }
}
