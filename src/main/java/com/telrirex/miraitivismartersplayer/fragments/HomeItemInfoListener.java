/*
 * Collects every detail field of one home item and hands them to
 * PlaylistDialogHelper.showPlaylistPopup along with the context. The item is read at its stored
 * position on each click, so the popup shows the list contents at click time rather than at
 * binding time.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;

import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class HomeItemInfoListener implements View.OnClickListener {

    final HomeFragment.HomeFavouriteHolder holder;
    final int position;

    HomeItemInfoListener(HomeFragment.HomeFavouriteHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int movieId = holder.items.get(this.position).getMovieSeriesId();
        String containerExtension = holder.items.get(position).getContainerExtension();
        String movieImageUrl = holder.items.get(position).getMovieSeriesImage();
        String streamType = this.holder.items.get(position).getStreamType();
        String movieName = holder.items.get(position).getName();
        // The image is read a second time here but is not passed on.
        String imageUrl = holder.items.get(position).getMovieSeriesImage();
        // The popup takes these strings as positional arguments in a different order from the
        // reads here, with genre before cast and director; swapping two of them would still
        // compile but would mislabel fields.
        String plot = holder.items.get(position).getPlot();
        String cast = holder.items.get(position).getCast();
        String director = holder.items.get(position).getDirector();
        String genre = holder.items.get(position).getGenre();
        String releaseDate = holder.items.get(position).getReleaseDate();
        String rating = holder.items.get(position).getRating();
        String backdropPath = holder.items.get(position).getBackdropPath();
        String youtubeTrailer = holder.items.get(position).getYoutubeTrailer();

        // The empty string fills the category id slot.
        PlaylistDialogHelper.showPlaylistPopup(this.holder.context, movieId, movieName, streamType, movieImageUrl, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdropPath, youtubeTrailer);

    }
}
