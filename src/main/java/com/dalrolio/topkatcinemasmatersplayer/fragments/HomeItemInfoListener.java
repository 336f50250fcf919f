/*
 * Shows the info popup for one home-page item. Each field of the item at position is read and
 * passed, with its stream type, to PlaylistDialogs.showPlaylistPopup.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;

class HomeItemInfoListener implements View.OnClickListener {
  final HomeFragment.ImagePagerAdapter holder;
  
  final int position;
  
  /**
   * The position is fixed here and the item is reread at click time, so the list must still hold
   * that index when clicked.
   */
  HomeItemInfoListener(HomeFragment.ImagePagerAdapter holder, int position) {
    this.holder = holder;
    this.position = position;
  }
  
  @Override
  public void onClick(View view) {
    // intValue unboxes the id, so the item needs a non-null id.
    int i = ((SeriesItem)this.holder.items
      .get(this.position)).getMovieSeriesId().intValue();
    String containerExtension = ((SeriesItem)this.holder.items
      .get(this.position)).getContainerExtension();
    String movieSeriesImage = ((SeriesItem)this.holder.items
      .get(this.position)).getMovieSeriesImage();
    String streamType = ((SeriesItem)this.holder.items
      .get(this.position)).getStreamType();
    String name = ((SeriesItem)this.holder.items
      .get(this.position)).getName();
    ((SeriesItem)this.holder.items
      .get(this.position)).getMovieSeriesImage();
    String plot = ((SeriesItem)this.holder.items
      .get(this.position)).getPlot();
    String cast = ((SeriesItem)this.holder.items
      .get(this.position)).getCast();
    String director = ((SeriesItem)this.holder.items
      .get(this.position)).getDirector();
    String genre = ((SeriesItem)this.holder.items
      .get(this.position)).getGenre();
    String releaseDate = ((SeriesItem)this.holder.items
      .get(this.position)).getReleaseDate();
    String rating = ((SeriesItem)this.holder.items
      .get(this.position)).getRating();
    String backdropPath = ((SeriesItem)this.holder.items
      .get(this.position)).getBackdropPath();
    String youtubeTrailer = ((SeriesItem)this.holder.items
      .get(this.position)).getYoutubeTrailer();
    // The argument order differs from the order the fields were read: name comes before stream
    // type, genre before cast, and an empty string sits between rating and release date. Keep it
    // in step with the popup's parameter list.
    PlaylistDialogs.showPlaylistPopup(this.holder.context, i, name, streamType, movieSeriesImage, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdropPath, youtubeTrailer);
  }
}
