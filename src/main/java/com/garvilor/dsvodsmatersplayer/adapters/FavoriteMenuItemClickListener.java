/*
 * Handles the popup menu of a series row. One item opens the playlist popup, one stores the series
 * as a favourite and one removes it. All series details are captured when the listener is created
 * and passed through unchanged. Favourite changes go through adapter.favorites, and then the row's
 * favourite icon, a toast and a cached list are updated to match the outcome.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final SeriesSubCategoryAdapter adapter;

    /**
     * Used as the id for addSeries and removeSeries, and as the position argument of the playlist
     * popup.
     */
    final int position;

    final PopupMenu popup;

    final String seriesId;

    final String seriesName;

    final String cover;

    final String plot;

    final String cast;

    final String director;

    final String genre;

    final String releaseDate;

    final String rating;

    final String trailer;

    final String backDrop;

    final SeriesSubCategoryAdapter.MovieViewHolder holder;

    FavoriteMenuItemClickListener(final SeriesSubCategoryAdapter movieSubRVAdapter,int position, final PopupMenu popupMenu, final String seriesId, final String seriesName, final String cover, final String plot, final String cast, final String director, final String genre, final String releaseDate, final String rating, final String trailer, final String backDrop, final SeriesSubCategoryAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = movieSubRVAdapter;
        this.position = position;
        this.popup = popupMenu;
        this.seriesId = seriesId;
        this.seriesName = seriesName;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.trailer = trailer;
        this.backDrop = backDrop;
        this.holder = movieViewHolder;
    }

    /**
     * A result above zero from addSeries counts as success: the cached series list is cleared, the
     * favourite icon is shown and the success text is used. A result of zero or below hides the
     * icon.
     */
    private void addToFavorites(int id, String seriesId, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String rating, String trailer, String backDrop) {
        long addSeries = this.adapter.favorites.addSeries(id, seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, rating, trailer, backDrop);
        // Starts as the error message and is replaced only on success, so one toast call covers
        // both outcomes.
        String string = this.adapter.context.getResources().getString(R.string.error_on_adding_fav);
        if (addSeries > 0) {
            SeriesListStore.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            string = this.adapter.context.getResources().getString(R.string.add_to_fav);
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
        }
        DialogHelper.showToast(this.adapter.context, string);
    }

     /**
      * A result above zero from removeSeries counts as success: the icon is hidden and the
      * favourites cache is cleared. Otherwise the icon stays visible and an error toast is shown.
      */
     void removeFromFavorites(int seriesId) {
        if (this.adapter.favorites.removeSeries(seriesId) > 0) {
            String string = this.adapter.context.getString(R.string.remove_from_fav);
            DialogHelper.showToast(this.adapter.context, string);
            this.holder.favoriteIcon.setVisibility(View.GONE);
            FavoriteSeriesCache.getInstance().setItems(null);
        } else {
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The playlist popup gets the fixed type "series" and empty strings in two argument slots
        // instead of row values.
        if (menuItem.getItemId() == R.id.add_to_playlist) {
            DialogHelper.showPlaylistPopup(adapter.context, this.position,this.seriesId, "series", this.seriesName, "", this.cover, this.director, this.plot, this.cast, this.rating, "", this.genre, this.trailer, this.backDrop);
        } else {
            if (menuItem.getItemId() == R.id.favoirte) {
                this.addToFavorites(this.position,this.seriesId, this.seriesName, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.rating, this.trailer, this.backDrop);
            } else if (menuItem.getItemId() == R.id.unfavorite) {
                this.removeFromFavorites(this.position);
            } else {
                // Any other item is left unhandled and the popup stays open.
                return false;
            }
        }
        // Reached after each of the three handled actions, so the popup closes once the action has
        // run.
        this.popup.dismiss();
        return false;
    }
}
