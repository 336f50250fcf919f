/*
 * Handles the add-favourite, remove-favourite and add-to-playlist choices of a popup menu opened
 * on a PlaylistAdapter row. The series data is captured when the menu is opened and kept in final
 * fields, so a choice acts on that series even if the row is rebound later. Adding and removing go
 * through the adapter's favourite store and set the row's heart icon from the store's result. A
 * successful removal signals the shared removal notifier, and a successful add clears the shared
 * item list cache.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.FavoritesRemovalNotifier;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavoriteMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final PlaylistAdapter adapter;
    final int seriesId;
    final PopupMenu menu;
    final String seriesName;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String rating;
    final String backdrop;
    final String youtubeTrailer;
    final String catId;
    final PlaylistAdapter.PlaylistViewHolder holder;

    FavoriteMenuItemListener(PlaylistAdapter adapter, int seriesId, PopupMenu menu, String seriesName, String cover,
                             String plot, String cast, String director, String genre, String releaseDate,
                             String rating, String backdrop, String youtubeTrailer, String catId, PlaylistAdapter.PlaylistViewHolder holder) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.menu = menu;
        this.seriesName = seriesName;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdrop = backdrop;
        this.youtubeTrailer = youtubeTrailer;
        this.catId = catId;
        this.holder = holder;
    }

    private void addFavorite(int seriesId, String seriesName, String cover, String plot, String cast,
                             String director, String genre, String releaseDate, String rating,
                             String backdrop, String youtubeTrailer, String catID) {
        // The store's return is read as a count or row id: any value above zero is success, and
        // zero or below is failure.
        if (this.adapter.favoriteStore.addFavourite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate,
                "", rating, backdrop, youtubeTrailer) > 0L) {
            // Setting the shared cached list to null discards the list that was read before this
            // favourite was added.
            ItemListCache.getInstance().setItems(null);
            this.holder.heartIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            // On failure the heart is hidden, so the icon shows the store's outcome rather than
            // the row's earlier state.
            this.holder.heartIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Removes by series id. The heart is hidden only when the store reports at least one row
     * removed, and the notifier is called with null rather than the removed item.
     */
    void removeFavorite(int itemid) {
        if (this.adapter.favoriteStore.removeFavourite(itemid) > 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heartIcon.setVisibility(View.GONE);
            FavoritesRemovalNotifier.getInstance().notifyRemoved(null);
        } else {
            PlaylistDialogs.showToast(this.adapter.context,
                    this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favoirte:
                this.addFavorite(this.seriesId, this.seriesName, this.cover, this.plot, this.cast,
                        this.director, this.genre, this.releaseDate,
                        this.rating, this.backdrop, this.youtubeTrailer, this.catId);
                break;
            case R.id.unfavorite:
                this.removeFavorite(this.seriesId);
                break;
            case R.id.add_to_playlist:
                // The playlist dialog gets the fixed type "series" and an empty string after the
                // cover, with the other series fields in the order the dialog takes them.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.seriesId, this.seriesName,
                        "series", this.cover, "", this.plot, this.genre, this.cast
                        , this.director, this.rating, this.catId,
                        this.releaseDate, this.backdrop, this.youtubeTrailer);
                break;
            // Unknown items return before the dismiss below, so the menu stays open for them.
            default:
                return false;
        }
        // Runs after any of the three known actions, whether or not it succeeded; false is
        // returned in every case.
        this.menu.dismiss();
        return false;
    }
}
