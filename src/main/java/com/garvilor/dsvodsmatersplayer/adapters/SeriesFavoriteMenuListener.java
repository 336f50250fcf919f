/*
 * Handles item choices in a series row's popup menu. It keeps the series fields captured when the
 * listener was built and, depending on the item, adds the series to favorites, removes it, or
 * opens the playlist dialog. Favorite changes go through the adapter's favorites object, update
 * the row's favorite icon, show a toast and clear the FavoriteSeriesCache singleton (and, on add,
 * SeriesListStore as well).
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SeriesFavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
   /**
    * Supplies the context, the favorites store and the notify calls.
    */
   final SeriesSubCategoryFragmentAdapter adapter;
   final SeriesSubCategoryFragmentAdapter.MovieFragmentViewHolder holder;
   final String name;
   final String backdrop;
   final String trailer;
   final String cover;
   final String plot;
   final String cast;
   final String director;
   final String genre;
   final String releaseDate;
   final String lastModified;
   final String rating;
   final PopupMenu menu;
   /**
    * The series id is used by every action; the strings beside it are values captured when the
    * listener was built, so later changes to the list item are not seen.
    */
   final int seriesId;

   SeriesFavoriteMenuListener(SeriesSubCategoryFragmentAdapter adapter, int seriesId, SeriesSubCategoryFragmentAdapter.MovieFragmentViewHolder holder, PopupMenu menu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
      this.adapter = adapter;
      this.seriesId = seriesId;
      this.holder = holder;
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
   }

   /**
    * addSeries returns a long: any value above 0 counts as success, while 0 or a negative value
    * hides the icon and shows the error toast.
    */
   private void addToFavorites(int id, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
      long result = this.adapter.favorites.addSeries(id, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
      Context context;
      String message;
      if (result > 0L) {
         // Clearing the cached series list and the favorites cache makes the next reader reload
         // them and see the new favorite.
         SeriesListStore.getInstance().setItems(null);
         FavoriteSeriesCache.getInstance().setItems(null);
         this.holder.favoriteIcon.setVisibility(View.VISIBLE);
         context = this.adapter.context;
         message = this.adapter.context.getResources().getString(R.string.add_to_fav);
      } else {
         this.holder.favoriteIcon.setVisibility(View.GONE);
         context = this.adapter.context;
         message = this.adapter.context.getResources().getString(R.string.error_on_adding_fav);
      }

      DialogHelper.showToast(context, message);
   }

   /**
    * A removeSeries result above 0 counts as success; adapterPosition is read by onMenuItemClick
    * at the moment of the choice.
    */
   void removeFromFavorites(int id, int adapterPosition) {
      if (this.adapter.favorites.removeSeries(id) > 0) {
         DialogHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
         this.holder.favoriteIcon.setVisibility(View.GONE);
         this.adapter.notifyDataSetChanged();
         this.adapter.notifyItemRemoved(adapterPosition);
         // Removal clears only the favorites cache; SeriesListStore keeps its items.
         FavoriteSeriesCache.getInstance().setItems(null);
      } else {
         DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
         // On failure the icon is shown again, because the series is taken to still be a favorite.
         this.holder.favoriteIcon.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      // Ids are checked in turn: add_to_playlist, then favoirte for adding, then unfavorite; any
      // other id returns false without dismissing the menu.
      int itemId = item.getItemId();
      if (itemId != R.id.add_to_playlist) {
         if (itemId != R.id.favoirte) {
            if (itemId != R.id.unfavorite) {
               return false;
            }
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or
            // rebound, and that value is passed on to notifyItemRemoved.
            this.removeFromFavorites(this.seriesId, this.holder.getAdapterPosition());
         } else {
            this.addToFavorites(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.trailer);
         }
      } else {
         // The fields are passed in a different order than for favorites, so keep this order
         // in step with the playlist dialog's parameters.
         DialogHelper.showPlaylistPopup(this.adapter.context, this.seriesId, this.name, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.trailer);
      }

      // Every handled item ends with dismiss, and the method still returns false.
      this.menu.dismiss();
      return false;
   }
}
