/*
 * Handles the choice made in a series popup menu: add to a playlist, mark as favourite or remove
 * the favourite. It carries the series fields captured when the menu was built, plus the row
 * holder whose heart icon it updates. Favourite changes go through the adapter's favoritesDb.
 * After a handled item it dismisses the menu; an unknown item id returns false at once and leaves
 * the menu open.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.FavoriteMoviesCache;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;

class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
   final SeriesSubcategoryAdapter adapter;
   final int seriesId;
   final PopupMenu menu;
   final String name;
   final String cover;
   final String plot;
   final String cast;
   final String director;
   final String genre;
   final String releaseDate;
   final String lastModified;
   final String rating;
   final String backdrop;
   final String trailer;
   /**
    * Holder of the pressed row. Its heart icon is shown or hidden to match the outcome of each
    * database write.
    */
   final SeriesSubcategoryAdapter.MovieViewHolder holder;

      PopupMenuItemListener(SeriesSubcategoryAdapter adapter, int seriesId, PopupMenu menu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer, SeriesSubcategoryAdapter.MovieViewHolder holder) {
      this.adapter = adapter;
      this.seriesId = seriesId;
      this.menu = menu;
      this.name = name;
      this.cover = cover;
      this.plot = plot;
      this.cast = cast;
      this.director = director;
      this.genre = genre;
      this.releaseDate = releaseDate;
      this.lastModified = lastModified;
      this.rating = rating;
      this.backdrop = backdrop;
      this.trailer = trailer;
      this.holder = holder;
   }

   /**
    * Inserts the series into the favourites store and treats a row id above 0 as success. On
    * success it clears the cached movie list by setting it to null, shows the heart and a
    * confirmation toast. Otherwise it hides the heart and shows an error toast.
    */
   private void addFavorite(int series_id, String name, String cover_big, String plot, String cast, String director, String genre, String releaseDate, String last_modified, String rating, String back_drop, String youtube_trailer) {
      long rowId = this.adapter.favoritesDb.addFavourite(series_id, name, cover_big, plot, cast, director, genre, releaseDate, last_modified, rating, back_drop, youtube_trailer);
      if(rowId > 0L) {
         MovieCache.getInstance().setMovies(null);
         this.holder.heartIcon.setVisibility(View.VISIBLE);
         PlayerHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
      } else {
         this.holder.heartIcon.setVisibility(View.GONE);
         PlayerHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
      }

   }

   /**
    * Deletes by series id and treats a deleted count above 0 as success, which shows a toast,
    * hides the heart and clears the cached favourite movies. If nothing was deleted, the heart
    * stays visible and an error toast appears.
    */
   void removeFavorite(int series_id) {
      if(this.adapter.favoritesDb.removeBySeriesId(series_id) > 0) {
         PlayerHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
         this.holder.heartIcon.setVisibility(View.GONE);
         FavoriteMoviesCache.getInstance().setMovies(null);
      } else {
         PlayerHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
         this.holder.heartIcon.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public boolean onMenuItemClick(MenuItem input) {
      switch(input.getItemId()) {
      case R.id.add_to_playlist:
          // The type is given as "series", and two playlist fields this menu has no value for are
          // passed as empty strings.
          PlayerHelper.showPlaylistPopup(this.adapter.context, seriesId, this.name, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.trailer);
         break;
      case R.id.favoirte:
         this.addFavorite(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.trailer);
         break;
      case R.id.unfavorite:
         this.removeFavorite(this.seriesId);
         break;
      default:
         return false;
      }

      // Reached only from the three handled cases, each of which breaks out of the switch.
      this.menu.dismiss();
      return false;
   }
}
