/*
 * Opens the detail screen for one home-page item. A movie-type item starts MovieDetailActivity, a
 * series-type item starts NewSeriesDetailActivity, and any other type, including null or empty,
 * does nothing. On the movie path the item's id, container extension, image and name are first
 * written into home fragment fields, and the id and extension are then read back from those fields
 * into the intent.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.MovieDetailActivity;
import com.dalrolio.topkatcinemasmatersplayer.activities.NewSeriesDetailActivity;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;

import java.util.ArrayList;

class HomeItemClickListener implements View.OnClickListener {
  final HomeFragment.ImagePagerAdapter holder;
  
  final int position;
  
  /**
   * Title passed in by the adapter. It is sent as MovieName in place of the item's own name.
   */
  final String title;
  
  HomeItemClickListener(HomeFragment.ImagePagerAdapter holder, int position, String title) {
    this.holder = holder;
    this.position = position;
    this.title = title;
  }
  
  @Override
  public void onClick(View view) {
    Intent intent;
    String streamType = ((SeriesItem)this.holder.items
      .get(this.position)).getStreamType();
    // The null and empty checks run before equalsIgnoreCase, which is called on the item's value,
    // so a null type never reaches it.
    if (streamType != null && !streamType
      .isEmpty() && streamType
      .equalsIgnoreCase(ApiConstants.movieType)) {
      // streamId and ContainerExtension below are read from these fragment fields, so the fields
      // must be written before the extras are put.
      this.holder.homeFragment.selectedIndex = ((SeriesItem)this.holder.items
        .get(this.position)).getMovieSeriesId();
      this.holder.homeFragment.streamFormat = ((SeriesItem)this.holder.items
        .get(this.position)).getContainerExtension();
      this.holder.homeFragment.lastQuery = ((SeriesItem)this.holder.items
        .get(this.position)).getMovieSeriesImage();
      this.holder.homeFragment.sortOrder = ((SeriesItem)this.holder.items
        .get(this.position)).getName();
      String backdrop = ((SeriesItem)this.holder.items
        .get(this.position)).getBackdropPath();
      this.holder.homeFragment.streamFormat = ((SeriesItem)this.holder.items
        .get(this.position)).getContainerExtension();
      new ArrayList<>();
      intent = new Intent(this.holder.context, MovieDetailActivity.class);
      // The ImageUrl extra carries the backdrop path, not the poster image.
      intent.setAction("backdrop");
      intent.putExtra("streamId", this.holder.homeFragment.selectedIndex);
      intent.putExtra("MovieName", this.title);
      intent.putExtra("stream_type", streamType);
      intent.putExtra("ContainerExtension", this.holder.homeFragment.streamFormat);
      intent.putExtra("ImageUrl", backdrop);
    } else {
      // Any type that is neither movie nor series returns here without starting an activity.
      if (streamType == null || streamType.isEmpty() || !streamType.equalsIgnoreCase(ApiConstants.seriesType))
        return; 
      int i = ((SeriesItem)this.holder.items
        .get(this.position)).getMovieSeriesId().intValue();
      String name = ((SeriesItem)this.holder.items
        .get(this.position)).getName();
      intent = new Intent(this.holder.context, NewSeriesDetailActivity.class);
      // series_id goes out as a plain int, unboxed from the item's id; the other series extras are
      // read straight from the item.
      intent.putExtra("series_id", i);
      intent.putExtra("seriesname", name);
      intent.putExtra("plot", ((SeriesItem)this.holder.items
          .get(this.position)).getPlot());
      intent.putExtra("genre", ((SeriesItem)this.holder.items
          .get(this.position)).getGenre());
      intent.putExtra("cover", ((SeriesItem)this.holder.items
          .get(this.position)).getMovieSeriesImage());
      intent.putExtra("cast", ((SeriesItem)this.holder.items
          .get(this.position)).getCast());
      intent.putExtra("director", ((SeriesItem)this.holder.items
          .get(this.position)).getDirector());
      intent.putExtra("rating", ((SeriesItem)this.holder.items
          .get(this.position)).getRating());
      intent.putExtra("release_date", ((SeriesItem)this.holder.items
          .get(this.position)).getReleaseDate());
      intent.putExtra("back_drop", ((SeriesItem)this.holder.items
          .get(this.position)).getBackdropPath());
      intent.putExtra("youtube_trailer", ((SeriesItem)this.holder.items
          .get(this.position)).getYoutubeTrailer());
    } 
    // Both branches reach this line with the intent set; it is started from the adapter's context.
    this.holder.context.startActivity(intent);
  }
}
