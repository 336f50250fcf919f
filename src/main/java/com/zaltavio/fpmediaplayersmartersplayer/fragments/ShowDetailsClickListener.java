/*
 * Handles a tap on one featured item in the home pager. It reads that item's fields from the
 * adapter's list by the stored position on every click and passes them to the add-to-playlist
 * dialog, together with the adapter's context.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;

class ShowDetailsClickListener implements View.OnClickListener {
    final HomeFragment.FeaturedPagerAdapter holder;
    final int position;

    ShowDetailsClickListener(HomeFragment.FeaturedPagerAdapter homeFavouriteHolder, int i) {
        this.holder = homeFavouriteHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Assigning the id to an int unboxes it, so a null id throws here.
        int movieSeriesId = this.holder.items.get(this.position).getMovieSeriesId();
        String containerExtension = this.holder.items.get(this.position).getContainerExtension();
        String movieSeriesImage = this.holder.items.get(this.position).getMovieSeriesImage();
        String streamType = this.holder.items.get(this.position).getStreamType();
        String name = this.holder.items.get(this.position).getName();
        this.holder.items.get(this.position).getMovieSeriesImage();
        // The empty string fills the argument between rating and release date. All other values
        // come straight from the item.
        PlaylistDialogs.showAddToPlaylistDialog(this.holder.context, movieSeriesId, name, streamType, movieSeriesImage, containerExtension, this.holder.items.get(this.position).getPlot(), this.holder.items.get(this.position).getGenre(), this.holder.items.get(this.position).getCast(), this.holder.items.get(this.position).getDirector(), this.holder.items.get(this.position).getRating(), "", this.holder.items.get(this.position).getReleaseDate(), this.holder.items.get(this.position).getBackdropPath(), this.holder.items.get(this.position).getYoutubeTrailer());
    }
}
