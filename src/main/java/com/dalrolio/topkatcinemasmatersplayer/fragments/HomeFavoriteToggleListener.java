/*
 * Toggles the favourite state of one home-page item. The item at position is read from the
 * adapter's list and sorted into series or movie by stream type. The title view's text then picks
 * add or remove. Adds go to the fragment's toggleSeriesFavourite or toggleMovieFavourite, and
 * removes go to removeFavourite, each given the title and image views to update. The matching
 * favourite table is checked first, so a repeated add or remove only shows a toast.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;

class HomeFavoriteToggleListener implements View.OnClickListener {
  final HomeFragment.ImagePagerAdapter holder;
  
  final ImageView imageView;
  
  /**
   * Index into holder.items fixed when the listener was made. Every click rereads the item at this
   * index, so the list must still hold it then.
   */
  final int position;
  
  /**
   * Its current text acts as the add/remove switch: any text except the unfavorite string,
   * compared ignoring case, means add.
   */
  final TextView titleView;
  
  HomeFavoriteToggleListener(HomeFragment.ImagePagerAdapter holder, int position, TextView titleView, ImageView imageView) {
    this.holder = holder;
    this.position = position;
    this.titleView = titleView;
    this.imageView = imageView;
  }
  
  @Override
  public void onClick(View view) {
    Context context;
    String message;
    // Any non-series type, null included, is handled as a movie.
    String streamType = ((SeriesItem)this.holder.items
      .get(this.position)).getStreamType();
    // equalsIgnoreCase is called on the constant, so a null stream type cannot throw here; it just
    // fails the match.
    if (ApiConstants.seriesType.equalsIgnoreCase(streamType)) {
      // A label that is not the unfavorite string means adding. Example: a label reading the plain
      // favourite text leads here, while one reading unfavorite falls through to the remove check
      // below.
      if (!this.titleView.getText().toString().equalsIgnoreCase(this.holder.context.getString(R.string.unfavorite))) {
        Boolean.valueOf(false);
        // If the series table already holds this id, the add is refused with a toast and nothing
        // is written.
        if (this.holder.seriesFavouriteTable.isSeriesFavourite(((SeriesItem)this.holder.items
            .get(this.position)).getMovieSeriesId().intValue())) {
          PlaylistDialogs.showToast(this.holder.context, "Already Favourite");
          return;
        }
        // The id is unboxed with intValue on every path, so the item must carry a non-null id.
        int n = ((SeriesItem)this.holder.items
          .get(this.position)).getMovieSeriesId().intValue();
        String seriesName = ((SeriesItem)this.holder.items
          .get(this.position)).getName();
        String movieSeriesImage = ((SeriesItem)this.holder.items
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
        // The empty string fills the argument between release date and rating; all other fields
        // come from the same item.
        this.holder.homeFragment.toggleSeriesFavourite(n, seriesName, movieSeriesImage, plot, cast, director, genre, releaseDate, "", rating, backdropPath, youtubeTrailer, this.holder.seriesFavouriteTable, this.titleView, this.imageView);
        return;
      } 
      Boolean.valueOf(false);
      // Remove path: if the table no longer holds the id, a toast is shown and the method returns
      // before reaching removeFavourite.
      if (!this.holder.seriesFavouriteTable.isSeriesFavourite(((SeriesItem)this.holder.items
            .get(this.position)).getMovieSeriesId().intValue())) {
        context = this.holder.context;
        message = "Already Removed From Favourite";
        PlaylistDialogs.showToast(context, message);
        return;
      } 
    } else {
      // Same add/remove split as for series, but it uses movieFavouriteTable.isFavourite and needs
      // only name, id, image and container extension.
      if (!this.titleView.getText().toString().equalsIgnoreCase(this.holder.context.getString(R.string.unfavorite))) {
        Boolean.valueOf(false);
        if (this.holder.movieFavouriteTable.isFavourite(((SeriesItem)this.holder.items
            .get(this.position)).getMovieSeriesId().intValue())) {
          PlaylistDialogs.showToast(this.holder.context, "Already Favourite");
          return;
        }
        String name = ((SeriesItem)this.holder.items
          .get(this.position)).getName();
        int k = ((SeriesItem)this.holder.items
          .get(this.position)).getMovieSeriesId().intValue();
        String containerExtension = ((SeriesItem)this.holder.items
          .get(this.position)).getContainerExtension();
        String movieSeriesImage = ((SeriesItem)this.holder.items
          .get(this.position)).getMovieSeriesImage();
        // The type argument is always ApiConstants.movieType here, whatever the item's own stream
        // type holds.
        this.holder.homeFragment.toggleMovieFavourite(this.holder.movieFavouriteTable, name, ApiConstants.movieType, k, movieSeriesImage, containerExtension, this.titleView, this.imageView);
        return;
      } 
      Boolean.valueOf(false);
      // Same already-removed guard as in the series branch, checked against the movie table.
      if (!this.holder.movieFavouriteTable.isFavourite(((SeriesItem)this.holder.items
            .get(this.position)).getMovieSeriesId().intValue())) {
        context = this.holder.context;
        message = "Already Removed From Favourite";
        PlaylistDialogs.showToast(context, message);
        return;
      } 
    } 
    // Reached only on the remove path for an item that is stored. Both tables are passed, and streamType
    // selects which one to use.
    this.holder.homeFragment.removeFavourite(this.holder.movieFavouriteTable, this.holder.seriesFavouriteTable, ((SeriesItem)this.holder.items
      .get(this.position)).getMovieSeriesId().intValue(), this.titleView, this.imageView, streamType);
  }
}
