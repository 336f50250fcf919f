package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesItem;

/**
 * Adds or removes a home item from the movie or series favourite table, chosen by stream type. The
 * title view's text decides the direction.
 */
class HomeFavoriteToggleListener implements View.OnClickListener {
  final HomeFragment.ImagePagerAdapter holder;
  
  final ImageView imageView;
  
  final int position;
  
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
    String str1;
    // Any non-series type, null included, is handled as a movie.
    String str2 = ((SeriesItem)this.holder.items
      .get(this.position)).getStreamType();
    if (ApiConstants.seriesType.equalsIgnoreCase(str2)) {
      // Adding is assumed when the label is not the "unfavorite" string, compared
      // case-insensitively.
      if (!this.titleView.getText().toString().equalsIgnoreCase(this.holder.context.getString(R.string.unfavorite))) {
        Boolean.valueOf(false);
        // Duplicates are rejected with a toast instead of being inserted twice.
        if (this.holder.seriesFavouriteTable.isSeriesFavourite(((SeriesItem)this.holder.items
            .get(this.position)).getMovieSeriesId().intValue())) {
          PlaylistDialogs.showToast(this.holder.context, "Already Favourite");
          return;
        }
        int n = ((SeriesItem)this.holder.items
          .get(this.position)).getMovieSeriesId().intValue();
        String str7 = ((SeriesItem)this.holder.items
          .get(this.position)).getName();
        String str8 = ((SeriesItem)this.holder.items
          .get(this.position)).getMovieSeriesImage();
        String str9 = ((SeriesItem)this.holder.items
          .get(this.position)).getPlot();
        String str10 = ((SeriesItem)this.holder.items
          .get(this.position)).getCast();
        String str11 = ((SeriesItem)this.holder.items
          .get(this.position)).getDirector();
        String str12 = ((SeriesItem)this.holder.items
          .get(this.position)).getGenre();
        String str13 = ((SeriesItem)this.holder.items
          .get(this.position)).getReleaseDate();
        String str14 = ((SeriesItem)this.holder.items
          .get(this.position)).getRating();
        String str15 = ((SeriesItem)this.holder.items
          .get(this.position)).getBackdropPath();
        String str16 = ((SeriesItem)this.holder.items
          .get(this.position)).getYoutubeTrailer();
        // The empty string fills one argument of the series favourite call. The argument order
        // must match toggleSeriesFavourite's parameters.
        this.holder.homeFragment.toggleSeriesFavourite(n, str7, str8, str9, str10, str11, str12, str13, "", str14, str15, str16, this.holder.seriesFavouriteTable, this.titleView, this.imageView);
        return;
      } 
      Boolean.valueOf(false);
      // Removing something that is not stored only shows a toast and never reaches
      // removeFavourite.
      if (!this.holder.seriesFavouriteTable.isSeriesFavourite(((SeriesItem)this.holder.items
            .get(this.position)).getMovieSeriesId().intValue())) {
        context = this.holder.context;
        str1 = "Already Removed From Favourite";
        PlaylistDialogs.showToast(context, str1);
        return;
      } 
    } else {
      if (!this.titleView.getText().toString().equalsIgnoreCase(this.holder.context.getString(R.string.unfavorite))) {
        Boolean.valueOf(false);
        if (this.holder.movieFavouriteTable.isFavourite(((SeriesItem)this.holder.items
            .get(this.position)).getMovieSeriesId().intValue())) {
          PlaylistDialogs.showToast(this.holder.context, "Already Favourite");
          return;
        }
        String str5 = ((SeriesItem)this.holder.items
          .get(this.position)).getName();
        int k = ((SeriesItem)this.holder.items
          .get(this.position)).getMovieSeriesId().intValue();
        String str6 = ((SeriesItem)this.holder.items
          .get(this.position)).getContainerExtension();
        String str7 = ((SeriesItem)this.holder.items
          .get(this.position)).getMovieSeriesImage();
        // Movies are always saved with ApiConstants.movieType, whatever the item's own type text
        // says.
        this.holder.homeFragment.toggleMovieFavourite(this.holder.movieFavouriteTable, str5, ApiConstants.movieType, k, str7, str6, this.titleView, this.imageView);
        return;
      } 
      Boolean.valueOf(false);
      if (!this.holder.movieFavouriteTable.isFavourite(((SeriesItem)this.holder.items
            .get(this.position)).getMovieSeriesId().intValue())) {
        context = this.holder.context;
        str1 = "Already Removed From Favourite";
        PlaylistDialogs.showToast(context, str1);
        return;
      } 
    } 
    // Reached only on the remove path for an item that is stored. Both tables are passed, and str2
    // selects which one to use.
    this.holder.homeFragment.removeFavourite(this.holder.movieFavouriteTable, this.holder.seriesFavouriteTable, ((SeriesItem)this.holder.items
      .get(this.position)).getMovieSeriesId().intValue(), this.titleView, this.imageView, str2);
  }
}
