/*
 * Handles the choice made in a series card's popup menu: add to a playlist, mark as favourite or
 * unmark. The constructor captures every series field and the card's holder, so the handlers need
 * neither the adapter list nor a position. Favourite changes go through the adapter's
 * SeriesFavoriteDatabase. Afterwards the heart on the captured card, a cached list and a message
 * dialog are updated to match the outcome.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.AppCache;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

class SeriesMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
   final SeriesListAdapter adapter;
   final String actor;
   final String backdrop;
   final int contentId;
   final String genre;
   final String description;
   final String director;
   final String rating;
   final String imageUrl;
   final String lastModified;
   final PopupMenu menu;
   final String name;
   final String releaseDate;
   final String youtubeTrailerCode;
   /**
    * Used to switch this card's heart icon directly; the adapter is not notified and its item list
    * is not changed.
    */
   final SeriesListAdapter.SeriesViewHolder holder;

   SeriesMenuItemClickListener(SeriesListAdapter adapter, int contentId, PopupMenu menu, String name, String imageUrl, String description, String actor, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailerCode, SeriesListAdapter.SeriesViewHolder holder) {
      this.adapter = adapter;
      this.contentId = contentId;
      this.menu = menu;
      this.name = name;
      this.imageUrl = imageUrl;
      this.description = description;
      this.actor = actor;
      this.director = director;
      this.genre = genre;
      this.releaseDate = releaseDate;
      this.lastModified = lastModified;
      this.rating = rating;
      this.backdrop = backdrop;
      this.youtubeTrailerCode = youtubeTrailerCode;
      this.holder = holder;
   }

   private void addToFavorites(int contentId, String name, String imageUrl, String description, String actor, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailerCode) {
      Context context;
      Resources resources;
      int messageId;
      // A result above zero counts as stored; zero or a negative value is treated as failure.
      long result = this.adapter.favoritesManager.addSeries(contentId, name, imageUrl, description, actor, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailerCode);
      if (result > 0L) {
         // Only a successful add clears MovieListHolder's items; a failed add leaves them as they
         // were.
         MovieListHolder.getInstance().setItems(null);
         this.holder.favoriteIcon.setVisibility(View.VISIBLE);
         context = this.adapter.context;
         resources = this.adapter.context.getResources();
         messageId = R.string.add_to_fav;
      } else {
         // On failure the heart is hidden, even if the series was already a favourite before this
         // call.
         this.holder.favoriteIcon.setVisibility(View.GONE);
         context = this.adapter.context;
         resources = this.adapter.context.getResources();
         messageId = R.string.error_on_adding_fav;
      }

      PlaylistDialogs.showMessage(context, resources.getString(messageId));
   }

   void removeFromFavorites(int contentId) {
      // Any positive count returned by removeSeries counts as success.
      int removed = this.adapter.favoritesManager.removeSeries(contentId);
      if (removed > 0) {
         PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
         this.holder.favoriteIcon.setVisibility(View.GONE);
         // A successful removal clears AppCache's items, whereas the add path clears
         // MovieListHolder's.
         AppCache.getInstance().setItems(null);
      } else {
         String message = this.adapter.context.getResources().getString(R.string.error_on_remove_tofav);
         PlaylistDialogs.showMessage(this.adapter.context, message);
         // On failure the heart is shown again.
         this.holder.favoriteIcon.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      int itemId = item.getItemId();
      // An id matching none of the three entries returns false at once and leaves the menu open.
      // The three handled ids all reach the dismiss call below.
      if (itemId != R.id.add_to_playlist) {
         if (itemId != R.id.favoirte) {
            if (itemId != R.id.unfavorite) {
               return false;
            } else {
               this.removeFromFavorites(this.contentId);
            }
         } else {
            this.addToFavorites(this.contentId, this.name, this.imageUrl, this.description, this.actor, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.youtubeTrailerCode);
         }
      } else {
         // Series entries go to the playlist with type "series" and two empty strings in the
         // arguments after imageUrl and after rating.
         PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.contentId, this.name, "series", this.imageUrl, "", this.description, this.genre, this.actor, this.director, this.rating, "", this.releaseDate, this.backdrop, this.youtubeTrailerCode);
      }

      this.menu.dismiss();
      // False is returned even for handled items, and the menu has already been dismissed
      // explicitly above.
      return false;
   }
}
