package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;

/**
 * Opens the playlist popup with the full details of the clicked item.
 */
class HomeItemInfoListener implements View.OnClickListener {
  final HomeFragment.ImagePagerAdapter holder;
  
  final int position;
  
  HomeItemInfoListener(HomeFragment.ImagePagerAdapter holder, int position) {
    this.holder = holder;
    this.position = position;
  }
  
  @Override
  public void onClick(View view) {
    int i = ((SeriesItem)this.holder.items
      .get(this.position)).getMovieSeriesId().intValue();
    String str1 = ((SeriesItem)this.holder.items
      .get(this.position)).getContainerExtension();
    String str2 = ((SeriesItem)this.holder.items
      .get(this.position)).getMovieSeriesImage();
    String str3 = ((SeriesItem)this.holder.items
      .get(this.position)).getStreamType();
    String str4 = ((SeriesItem)this.holder.items
      .get(this.position)).getName();
    ((SeriesItem)this.holder.items
      .get(this.position)).getMovieSeriesImage();
    String str6 = ((SeriesItem)this.holder.items
      .get(this.position)).getPlot();
    String str7 = ((SeriesItem)this.holder.items
      .get(this.position)).getCast();
    String str8 = ((SeriesItem)this.holder.items
      .get(this.position)).getDirector();
    String str9 = ((SeriesItem)this.holder.items
      .get(this.position)).getGenre();
    String str10 = ((SeriesItem)this.holder.items
      .get(this.position)).getReleaseDate();
    String str11 = ((SeriesItem)this.holder.items
      .get(this.position)).getRating();
    String str12 = ((SeriesItem)this.holder.items
      .get(this.position)).getBackdropPath();
    String str13 = ((SeriesItem)this.holder.items
      .get(this.position)).getYoutubeTrailer();
    // Argument order matters: the series id is followed by name, type, image, and so on. The empty
    // string fills a slot between rating and release date.
    PlaylistDialogs.showPlaylistPopup(this.holder.context, i, str4, str3, str2, str1, str6, str9, str7, str8, str11, "", str10, str12, str13);
  }
}
