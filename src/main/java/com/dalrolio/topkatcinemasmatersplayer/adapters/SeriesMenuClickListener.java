/*
 * Handles the choices in the popup menu built for one favourite series card: adding it to a
 * playlist and adding or removing it as a favourite. FavSeriesCatAdapter creates it with the
 * series' details fixed when the menu opened. Each action changes the adapter's series favourites
 * store, its seriesList or the row's heart icon, then reports with a toast. When a removal empties
 * the list, it asks the adapter's fragment to reload favourites.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.AdManager;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

class SeriesMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final FavSeriesCatAdapter adapter;
    final int seriesId;
    final PopupMenu menu;
    final FavSeriesCatAdapter.SeriesViewHolder holder;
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
    final String youtubeTrailer;

    SeriesMenuClickListener(FavSeriesCatAdapter favSeriesCatAdapter, int seriesId, FavSeriesCatAdapter.SeriesViewHolder seriesViewHolder, PopupMenu popupMenu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        this.adapter = favSeriesCatAdapter;
        this.seriesId = seriesId;
        this.holder = seriesViewHolder;
        this.menu = popupMenu;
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
        this.youtubeTrailer = youtubeTrailer;
    }

    /**
     * A result above zero from addSeriesFavourite counts as success. Only then is the shared
     * FavoriteCategoryHolder cache cleared; a failure hides the heart and uses the error text.
     */
    private void addFavorite(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        Context context;
        Resources resources;
        int messageId;
        if (this.adapter.favSeriesDb.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer) > 0) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.holder.favIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            this.holder.favIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        PlaylistDialogs.showToast(context, resources.getString(messageId));
    }

    /**
     * Deletes by id first. Only a deletion reported as at least one row removes the card, so a
     * failed delete leaves the list and the heart as they were.
     */
    void removeFavorite(int seriesId, int adapterPosition) {
        if (this.adapter.favSeriesDb.deleteBySeriesId(seriesId) <= 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favIcon.setVisibility(View.VISIBLE);
            return;
        }
        PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
        this.holder.favIcon.setVisibility(View.GONE);
        // The entry is removed before the notify calls, so the adapter's item count already
        // reflects the removal.
        this.adapter.seriesList.remove(adapterPosition);
        this.adapter.notifyDataSetChanged();
        this.adapter.notifyItemRemoved(adapterPosition);
        // On removal it is AdManager's items that are cleared here, while adding a favourite
        // clears FavoriteCategoryHolder.
        AdManager.getInstance().setItems(null);
        // Reloads only when the list exists, has just become empty and a fragment was given. For
        // example, removing the last remaining series leaves size 0 and calls loadFavorites.
        if (this.adapter.seriesList == null || this.adapter.seriesList.size() != 0 || this.adapter.fragment == null) {
            return;
        }
        this.adapter.fragment.loadFavorites();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // The type is passed as "series", the container extension slot is left empty, and
                // lastModified is not forwarded to the playlist dialog.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.seriesId, this.name, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.youtubeTrailer);
                break;
            case R.id.favoirte:
                addFavorite(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.youtubeTrailer);
                break;
            case R.id.unfavorite:
                // The position is read when the item is tapped, so it reflects the list as it
                // stands now.
                removeFavorite(this.seriesId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }
}
