/*
 * Reacts to a choice in the popup menu that MovieSubCategoryAdapter.showPlaylistMenu builds for
 * one series row. The constructor captures every field of the series when the menu opens. Adding a
 * favourite can then write a full row to the adapter's playlistDb without reading the list again.
 * Adding or removing updates that store, shows a toast and sets the row holder's heart icon to
 * match the result. The playlist entry only shows a toast.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.AdManager;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

class FavoriteMenuItemClickListener2 implements PopupMenu.OnMenuItemClickListener {
    /**
     * Shared with the adapter: each action uses its playlistDb and context, and the holder is the
     * row whose heart icon is updated.
     */
    final MovieSubCategoryAdapter adapter;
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
    final String backdropPath;
    final String youtubeTrailer;
    final MovieSubCategoryAdapter.MovieViewHolder holder;

    /**
     * Stores the values as given; any of the strings may be null, and they reach the store exactly
     * as passed here.
     */
    FavoriteMenuItemClickListener2(MovieSubCategoryAdapter adapter, int seriesId, PopupMenu menu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer, MovieSubCategoryAdapter.MovieViewHolder holder) {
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
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.holder = holder;
    }

    /**
     * Counts a result above zero as a stored row; zero or a negative result hides the heart and
     * shows the error toast. On success the list held by the FavoriteCategoryHolder singleton is
     * set to null before the icon and toast change.
     */
    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        long result = this.adapter.playlistDb.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer);
        if (result > 0L) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.holder.favIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.favIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast( this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }

    /**
     * Counts one or more deleted rows as success; zero shows the error toast and leaves the heart
     * visible. On success it sets the list held by the AdManager singleton to null.
     */
    void removeFromFavorites(int seriesId) {
        if (this.adapter.playlistDb.deleteBySeriesId(seriesId) > 0) {
            String message = this.adapter.context.getString(R.string.remove_from_fav);
            PlaylistDialogs.showToast( this.adapter.context, message);
            this.holder.favIcon.setVisibility(View.GONE);
            AdManager.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showToast( this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favIcon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handled entries act and then dismiss the menu; an unknown id returns at once without
        // dismissing. Every path returns false.
        switch(item.getItemId()) {
            case R.id.add_to_playlist:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                break;
            case R.id.favoirte:
                this.addToFavorites(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdropPath, this.youtubeTrailer);
                break;
            case R.id.unfavorite:
                this.removeFromFavorites(this.seriesId);
                break;
            default:
                return false;
        }

        this.menu.dismiss();
        return false;
    }
}
