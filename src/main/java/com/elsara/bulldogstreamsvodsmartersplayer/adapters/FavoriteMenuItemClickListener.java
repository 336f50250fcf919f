/*
 * Handles the popup menu for one series row in the favourites list. On a menu choice it adds the
 * series to the adapter's favourite store, removes it, or shows a placeholder toast. A toast
 * reports each result and the row's heart icon is set to match. A successful add clears the list
 * held by FavoriteListStore, and a successful remove clears the one held by DataRefresher.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.DataRefresher;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * All series fields are copied once at construction, so the menu acts on the series as it was when
 * the menu opened, even if the adapter's list changes afterwards.
 */
class FavoriteMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final FavPlaylistAdapter adapter;
    final String releaseDate;
    final String plot;
    final String genre;
    final int seriesId;
    final String lastModified;
    final String director;
    final FavPlaylistAdapter.FavPlaylistViewHolder holder;
    final PopupMenu menu;
    final String cast;
    final String backdropPath;
    final String youtubeTrailer;
    final String name;
    final String cover;
    final String rating;

    FavoriteMenuItemClickListener(FavPlaylistAdapter favPlaylistAdapter, int seriesId, PopupMenu popupMenu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer, FavPlaylistAdapter.FavPlaylistViewHolder favPlaylistViewHolder) {
        this.adapter = favPlaylistAdapter;
        this.seriesId = seriesId;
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
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.holder = favPlaylistViewHolder;
    }

    /**
     * removeBySeriesId returns a count. Any value above 0 counts as removed and hides the heart; 0
     * keeps the heart visible and shows the error toast.
     */
    void removeFromFavorites(int seriesId) {
        if (this.adapter.favoriteStore.removeBySeriesId(seriesId) > 0) {
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heartView.setVisibility(View.GONE);
            DataRefresher.getInstance().setItems(null);
        } else {
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.heartView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A row id above 0 counts as success. Any other result, for example -1, hides the heart and
     * shows the error toast. The early return keeps the success path from falling into the failure
     * handling.
     */
    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        long rowId = this.adapter.favoriteStore.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer);
        if (rowId > 0) {
            FavoriteListStore.getInstance().setItems(null);
            this.holder.heartView.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.heartView.setVisibility(View.GONE);
        PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The menu is dismissed only after one of the three known items. An unknown id returns
        // immediately and leaves the menu open. Every path returns false.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.add_to_playlist) {
            Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
        } else if (itemId == R.id.favoirte) {
            addToFavorites(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdropPath, this.youtubeTrailer);
        } else if (itemId == R.id.unfavorite) {
            removeFromFavorites(this.seriesId);
        } else {
            return false;
        }
        this.menu.dismiss();
        return false;
    }
}
