/*
 * Toggles the favourite state of one slider item when it is clicked. The entry at position in the
 * adapter's items picks the store: the series type uses dbSeriesFavourites, and every other type
 * uses dbFavourites. The title view's text picks the direction: text other than the unfavorite
 * string adds the item through a homeFragment call, while matching text removes it through the
 * shared six-argument setFavouriteEntry at the end. Each path first asks its store and shows a
 * toast instead of acting when the item is already in the wanted state.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteToggleClickListener implements View.OnClickListener {
   /**
    * position must still be a valid index into holder.items when the click arrives; titleView's
    * text is read on every click to choose add or remove, and both views are passed on to the
    * homeFragment calls.
    */
   FavoriteToggleClickListener(HomeFragment.SliderAdapter holder, int position, TextView textView, ImageView imageView) {
      this.holder = holder;
      this.position = position;
      this.titleView = textView;
      this.iconView = imageView;
   }

   public void onClick(View view) {
      // Read once per click; the same value is handed to the shared removal call at the end.
      String streamType = ((PlaylistEntry)this.holder.items.get(this.position)).getStreamType();
      // Any type other than series, null included, is handled as a movie.
      if (Constants.seriesType.equalsIgnoreCase(streamType)) {
         // The comparison ignores case; any text other than the unfavorite label is taken as the
         // add direction.
         if (!this.titleView.getText().toString().equalsIgnoreCase(this.holder.context.getString(R.string.unfavorite))) {
            Boolean isRemove = false;
            // A series id already in the series store is not added again; the toast replaces the
            // add.
            if (this.holder.dbSeriesFavourites.isSeriesFavourite(((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesId())) {
               PlaylistHelper.showToast(this.holder.context, "Already Favourite");
               return;
            }
            int sid = ((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesId();
            String name = ((PlaylistEntry)this.holder.items.get(this.position)).getName();
            String img = ((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesImage();
            String plot = ((PlaylistEntry)this.holder.items.get(this.position)).getPlot();
            String cast = ((PlaylistEntry)this.holder.items.get(this.position)).getCast();
            String director = ((PlaylistEntry)this.holder.items.get(this.position)).getDirector();
            String genre = ((PlaylistEntry)this.holder.items.get(this.position)).getGenre();
            String rdate = ((PlaylistEntry)this.holder.items.get(this.position)).getReleaseDate();
            String rating = ((PlaylistEntry)this.holder.items.get(this.position)).getRating();
            String backDrop = ((PlaylistEntry)this.holder.items.get(this.position)).getBackdropPath();
            String youtubeTrailer = ((PlaylistEntry)this.holder.items.get(this.position)).getYoutubeTrailer();
            // The ninth argument is always an empty string and the rest are copied from the entry;
            // the return skips the shared removal call below.
            this.holder.homeFragment.setFavouriteState(sid, name, img, plot, cast, director, genre, rdate, "", rating, backDrop, youtubeTrailer, this.holder.dbSeriesFavourites, this.titleView, this.iconView);
            return;
         } else {
            Boolean isRemove = false;
            // Series removal path: an id missing from the series store gets a toast, otherwise
            // control falls through to the shared call at the end.
            if (!this.holder.dbSeriesFavourites.isSeriesFavourite(((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesId())) {
               PlaylistHelper.showToast(this.holder.context, "Already Removed From Favourite");
               return;
            }
         }
      } else if (!this.titleView.getText().toString().equalsIgnoreCase(this.holder.context.getString(R.string.unfavorite))) {
         Boolean isRemove = false;
         if (this.holder.dbFavourites.isFavourite(((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesId())) {
            PlaylistHelper.showToast(this.holder.context, "Already Favourite");
            return;
         }

         String name = ((PlaylistEntry)this.holder.items.get(this.position)).getName();
         int seriesId = ((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesId();
         // The value passed in the backdropPath slot is the entry's container extension.
         String backdropPath = ((PlaylistEntry)this.holder.items.get(this.position)).getContainerExtension();
         String poster = ((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesImage();
         // Stored under Constants.movieType whatever the entry's own type string is, so an entry
         // whose type is null or unknown is saved as a movie.
         this.holder.homeFragment.setFavouriteEntry(this.holder.dbFavourites, name, Constants.movieType, seriesId, poster, backdropPath, this.titleView, this.iconView);
         return;
      } else {
         Boolean isRemove = false;
         // Movie removal path: only an id found in dbFavourites goes on to the shared call below.
         if (!this.holder.dbFavourites.isFavourite(((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesId())) {
            PlaylistHelper.showToast(this.holder.context, "Already Removed From Favourite");
            return;
         }
      }

      // Reached only from the two removal branches; it gets both stores and streamType, so one
      // call serves series and movies.
      this.holder.homeFragment.setFavouriteEntry(this.holder.dbFavourites, this.holder.dbSeriesFavourites, ((PlaylistEntry)this.holder.items.get(this.position)).getMovieSeriesId(), this.titleView, this.iconView, streamType);
   }

   final HomeFragment.SliderAdapter holder;
   final int position;
   final TextView titleView;
   final ImageView iconView;
}
