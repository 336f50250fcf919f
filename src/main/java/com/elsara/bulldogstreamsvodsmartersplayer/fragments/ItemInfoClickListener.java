/*
 * Reads the fields of the slider item at position and opens the add-to-playlist dialog through
 * PlaylistHelper.showAddToPlaylistDialog, passing them together with the adapter's context.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;

class ItemInfoClickListener implements View.OnClickListener {
   ItemInfoClickListener(HomeFragment.SliderAdapter holder, int position) {
      this.holder = holder;
      this.position = position;
   }

   public void onClick(View view) {
      int mid = ((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesId();
      String ext = ((PlaylistEntry)this.holder.items.get(this.position)).getContainerExtension();
      String poster = ((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesImage();
      String streamType = ((PlaylistEntry)this.holder.items.get(this.position)).getStreamType();
      String name = ((PlaylistEntry)this.holder.items.get(this.position)).getName();
      String cover = ((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesImage();
      String plot = ((PlaylistEntry)this.holder.items.get(this.position)).getPlot();
      String cast = ((PlaylistEntry)this.holder.items.get(this.position)).getCast();
      String director = ((PlaylistEntry)this.holder.items.get(this.position)).getDirector();
      // The genre value is held in category_id and passed in that argument slot.
      String category_id = ((PlaylistEntry)this.holder.items.get(this.position)).getGenre();
      String release_date = ((PlaylistEntry)this.holder.items.get(this.position)).getReleaseDate();
      String rating = ((PlaylistEntry)this.holder.items.get(this.position)).getRating();
      String backdrop_path = ((PlaylistEntry)this.holder.items.get(this.position)).getBackdropPath();
      String youtube_trailer = ((PlaylistEntry)this.holder.items.get(this.position)).getYoutubeTrailer();
      // The twelfth argument is always an empty string. Most neighbouring parameters are Strings,
      // so the compiler cannot catch a swapped pair, and this order has to match the helper's
      // parameter list exactly.
      PlaylistHelper.showAddToPlaylistDialog(this.holder.context, mid, name, streamType, cover, ext, plot, category_id, cast, director, rating, "", release_date, backdrop_path, youtube_trailer);
   }

   final HomeFragment.SliderAdapter holder;
   final int position;
}
