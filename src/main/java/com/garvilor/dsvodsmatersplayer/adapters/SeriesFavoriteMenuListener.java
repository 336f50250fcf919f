package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Handles the series popup menu: add to playlist, add to favorites or remove from favorites, using
 * the values captured when the menu was shown.
 */
class SeriesFavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
   final SeriesSubCategoryFragmentAdapter adapter;
   final SeriesSubCategoryFragmentAdapter.MovieFragmentViewHolder holder;
   final String info1;
   final String info10;
   final String info11;
   final String info2;
   final String info3;
   final String info4;
   final String info5;
   final String info6;
   final String info7;
   final String info8;
   final String info9;
   final PopupMenu menu;
   final int position;

   SeriesFavoriteMenuListener(SeriesSubCategoryFragmentAdapter adapter, int position, SeriesSubCategoryFragmentAdapter.MovieFragmentViewHolder holder, PopupMenu menu, String info1, String info2, String info3, String info4, String info5, String info6, String info7, String info8, String info9, String info10, String info11) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
      this.menu = menu;
      this.info1 = info1;
      this.info2 = info2;
      this.info3 = info3;
      this.info4 = info4;
      this.info5 = info5;
      this.info6 = info6;
      this.info7 = info7;
      this.info8 = info8;
      this.info9 = info9;
      this.info10 = info10;
      this.info11 = info11;
   }

   /**
    * A positive row id from the favorites store counts as success; zero or negative shows the
    * error toast and hides the favorite icon.
    */
   private void addToFavorites(int id, String info1, String info2, String info3, String info4, String info5, String info6, String info7, String info8, String info9, String info10, String info11) {
      long result = this.adapter.favorites.addSeries(id, info1, info2, info3, info4, info5, info6, info7, info8, info9, info10, info11);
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
    * Removal succeeds only when at least one row was deleted; otherwise the icon stays visible.
    */
   void removeFromFavorites(int id, int adapterPosition) {
      if (this.adapter.favorites.removeSeries(id) > 0) {
         DialogHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
         this.holder.favoriteIcon.setVisibility(View.GONE);
         this.adapter.notifyDataSetChanged();
         this.adapter.notifyItemRemoved(adapterPosition);
         // Clearing the favorites cache makes the favorites list reload without the removed
         // series.
         FavoriteSeriesCache.getInstance().setItems(null);
      } else {
         DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
         this.holder.favoriteIcon.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      // Any other menu id returns false at once without dismissing the menu.
      int itemId = item.getItemId();
      if (itemId != R.id.add_to_playlist) {
         if (itemId != R.id.favoirte) {
            if (itemId != R.id.unfavorite) {
               return false;
            }
            this.removeFromFavorites(this.position, this.holder.getAdapterPosition());
         } else {
            // The position field is passed as the series id here, so callers must construct this
            // listener with the id in that slot.
            this.addToFavorites(this.position, this.info1, this.info2, this.info3, this.info4, this.info5, this.info6, this.info7, this.info8, this.info9, this.info10, this.info11);
         }
      } else {
         // The info fields are passed in a different order than for favorites, so keep this order
         // in step with the playlist dialog's parameters.
         DialogHelper.showPlaylistPopup(this.adapter.context, this.position, this.info1, "series", this.info2, "", this.info3, this.info6, this.info4, this.info5, this.info9, "", this.info7, this.info10, this.info11);
      }

      this.menu.dismiss();
      // Returns false even after handling the item.
      return false;
   }
}
