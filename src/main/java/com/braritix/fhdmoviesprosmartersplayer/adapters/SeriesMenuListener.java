/*
 * Handles the popup menu for one series. The playlist item passes the series fields to
 * AppUtils.showPlaylistPopup with type "series". The favourite items add to or remove from the
 * adapter's SeriesFavoriteDatabase, set the card's heart, and reset a shared favourites list to
 * null. Adding resets FavoriteListHolder's list, and removing resets AnalyticsManager's. Each
 * handled item dismisses the menu.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.*;

/**
 * Handles the series option menu for the series captured when the menu was shown.
 */
class SeriesMenuListener implements PopupMenu.OnMenuItemClickListener {

    final int seriesId;
    final PopupMenu menu;
    /**
     * Its heart view is changed directly, and its current position is read when unfavouriting.
     */
    final SeriesAdapter2.SeriesViewHolder holder;
    final SeriesAdapter2 adapter;
    final String seriesName;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String lastModified;
    final String rating;
    final String backdrop;
    final String youtubeTrailer;

    SeriesMenuListener(SeriesAdapter2 adapter, int seriesId, SeriesAdapter2.SeriesViewHolder holder,
                       PopupMenu menu, String seriesName, String cover, String plot, String cast, String director,
                       String genre, String releaseDate, String lastModified, String rating, String backdrop,
                       String youtubeTrailer) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.holder = holder;
        this.menu = menu;
        this.seriesName = seriesName;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.backdrop = backdrop;
        this.youtubeTrailer = youtubeTrailer;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // The cover goes in the image slot, an empty string in the extension slot, and
                // another empty string in the slot after rating; lastModified is not passed.
                AppUtils.showPlaylistPopup(adapter.context, seriesId, seriesName, "series",
                        cover, "", plot, genre, cast, director, rating, "", releaseDate,
                        backdrop, youtubeTrailer);
                menu.dismiss();
                return false;

            case R.id.unfavorite:
                // The position is taken when the item is chosen, not when the menu opened.
                removeSeriesFromFavourites(seriesId, holder.getAdapterPosition());
                menu.dismiss();
                return false;
            case R.id.favoirte:
                addSeriesToFavourites(seriesId, seriesName, cover, plot, cast, director, genre,
                        releaseDate, lastModified, rating, backdrop, youtubeTrailer);
                menu.dismiss();
                return false;

            default:
        }

        return false;
    }

    void removeSeriesFromFavourites(int seriesId, int adapterPosition) {
        // A removed count above zero counts as success. The adapter is then refreshed, the whole
        // set first and then this position, and the shared list is reset afterwards.
        if (adapter.favouriteStore.removeFavorite(seriesId) > 0) {
            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(adapterPosition);
            AnalyticsManager.getInstance().setFavorites(null);
        } else {
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            // When nothing was removed, the heart is shown again to match the store.
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    private void addSeriesToFavourites(int seriesId, String SeriesName, String image, String plot, String cast, String director, String generi, String releasedate, String lastModified, String rating, String backdrop, String ytTrai) {
        // A result above zero is treated as a successful insert. On failure the heart is hidden
        // and an error toast shown.
        long result = adapter.favouriteStore
                .addFavorite(seriesId, SeriesName, image, plot, cast, director, generi, releasedate, lastModified, rating, backdrop, ytTrai);
        if (result > 0) {
            // The shared favourites list is reset to null only after a successful add.
            FavoriteListHolder.getInstance().setFavorites(null);
            holder.heart.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

}
