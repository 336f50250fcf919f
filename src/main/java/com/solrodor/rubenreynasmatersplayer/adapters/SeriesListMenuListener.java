/*
 * Handles the popup choices for a PlaylistMovieAdapter series row: adding it to a playlist through
 * PlaylistHelper, saving it as a favorite, or removing it from favorites. The series fields are
 * captured when the listener is built, and each favorite outcome updates the holder's heart icon
 * and shows a toast from string resources. A handled choice dismisses the popup.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.cache.PlaylistSync;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class SeriesListMenuListener implements PopupMenu.OnMenuItemClickListener {
    final PlaylistMovieAdapter adapter;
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
    final PlaylistMovieAdapter.PlaylistViewHolder holder;

    SeriesListMenuListener(PlaylistMovieAdapter adapter, int seriesId, PopupMenu menu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer, PlaylistMovieAdapter.PlaylistViewHolder holder) {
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
     * A positive return from addFavoriteSeries counts as saved; zero or a negative value hides the
     * heart and shows the error toast.
     */
    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        long save;
        save = adapter.favoriteHelper.addFavoriteSeries(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
        if (save > 0) {
            // After a save the StreamStore singleton's items are set to null.
            StreamStore.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * A positive count from removeFavoriteSeries hides the heart, shows the removal toast and sets
     * the PlaylistSync singleton's items to null; zero or less keeps the heart visible and shows
     * the error toast.
     */
    void removeFromFavorites(int seriesId) {
        int iValue = adapter.favoriteHelper.removeFavoriteSeries(seriesId);
        if (iValue > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            PlaylistSync.getInstance().setItems(null);
        } else {
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // The playlist popup gets the type "series" and empty strings in two argument
                // slots; lastModified is not passed.
                PlaylistHelper.showPlaylistPopup(adapter.context, seriesId, name, "series", cover, "", plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);
                break;
            case R.id.favoirte:
                addToFavorites(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
                break;
            case R.id.unfavorite:
                removeFromFavorites(seriesId);
                break;
            default:
                // An unknown item id returns false without dismissing the popup.
                return false;
        }
        menu.dismiss();
        // Handled choices also return false, after the popup has been dismissed.
        return false;
    }

}
