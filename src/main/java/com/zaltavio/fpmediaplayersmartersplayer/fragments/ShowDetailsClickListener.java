package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;

/**
 * Opens the add-to-playlist dialog with every field of the clicked item.
 */
class ShowDetailsClickListener implements View.OnClickListener {
    final HomeFragment.FeaturedPagerAdapter holder;
    final int position;

    ShowDetailsClickListener(HomeFragment.FeaturedPagerAdapter homeFavouriteHolder, int i) {
        this.holder = homeFavouriteHolder;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // Assigning to an int unboxes the id, so a null id throws before the dialog opens.
        int movieSeriesId = ((SeriesItem) this.holder.items.get(this.position)).getMovieSeriesId();
        String containerExtension = ((SeriesItem) this.holder.items.get(this.position)).getContainerExtension();
        String movieSeriesImage = ((SeriesItem) this.holder.items.get(this.position)).getMovieSeriesImage();
        String streamType = ((SeriesItem) this.holder.items.get(this.position)).getStreamType();
        String name = ((SeriesItem) this.holder.items.get(this.position)).getName();
        ((SeriesItem) this.holder.items.get(this.position)).getMovieSeriesImage();
        // The empty string fills the slot between rating and release date, matching the dialog's
        // parameter order.
        PlaylistDialogs.showAddToPlaylistDialog(this.holder.context, movieSeriesId, name, streamType, movieSeriesImage, containerExtension, ((SeriesItem) this.holder.items.get(this.position)).getPlot(), ((SeriesItem) this.holder.items.get(this.position)).getGenre(), ((SeriesItem) this.holder.items.get(this.position)).getCast(), ((SeriesItem) this.holder.items.get(this.position)).getDirector(), ((SeriesItem) this.holder.items.get(this.position)).getRating(), "", ((SeriesItem) this.holder.items.get(this.position)).getReleaseDate(), ((SeriesItem) this.holder.items.get(this.position)).getBackdropPath(), ((SeriesItem) this.holder.items.get(this.position)).getYoutubeTrailer());
    }
}
