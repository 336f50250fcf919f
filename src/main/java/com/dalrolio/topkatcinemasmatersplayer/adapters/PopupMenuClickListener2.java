/*
 * Handles a choice in a series card's popup menu, using series fields captured when the menu was
 * built. add_to_playlist goes to PlaylistDialogs, favoirte goes to saveFavorite and unfavorite
 * goes to removeFavorite. Both favourite paths call the adapter's favoritesDb, then update the
 * card's favIcon and show a toast.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.AdManager;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

class PopupMenuClickListener2 implements PopupMenu.OnMenuItemClickListener {
    final String backdropPath;
    final String director;
    final String youtubeTrailer;
    final String lastModified;
    final String genre;
    final String rating;
    final int seriesId;
    final SeriesAdapter.SeriesViewHolder itemHolder;
    final String releaseDate;
    final PopupMenu menuPlaylistButton;
    final String cover;
    final String plot;
    final SeriesAdapter seriesAdapter;
    final String name;
    final String cast;

    /**
     * The string arguments come in the order name, cover, plot, cast, director, genre,
     * releaseDate, lastModified, rating, backdropPath, youtubeTrailer. They all share one type, so
     * swapping two of them still compiles.
     */
    PopupMenuClickListener2(SeriesAdapter seriesAdapter, int seriesId, SeriesAdapter.SeriesViewHolder seriesViewHolder, PopupMenu popupMenu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        this.seriesAdapter = seriesAdapter;
        this.seriesId = seriesId;
        this.itemHolder = seriesViewHolder;
        this.menuPlaylistButton = popupMenu;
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
    }

    @Override // android.support.v7.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.add_to_playlist) {
            // The playlist popup takes the type "series" and empty strings in two slots, and
            // lastModified is not passed. Its argument order also differs from saveFavorite, with
            // genre coming before cast.
            PlaylistDialogs.showPlaylistPopup(this.seriesAdapter.context, this.seriesId, this.name, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdropPath, this.youtubeTrailer);
        } else if (itemId != R.id.favoirte) {
            if (itemId == R.id.unfavorite) {
                removeFavorite(this.seriesId, this.itemHolder.getAdapterPosition());
            } else {
                // Unknown ids return false at once, without dismissing the menu.
                return false;
            }
        } else {
            saveFavorite(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdropPath, this.youtubeTrailer);
        }
        // All three handled items dismiss the menu here, and the method still returns false.
        this.menuPlaylistButton.dismiss();
        return false;
    }

    private void saveFavorite(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        // A result above zero counts as success. Zero or a negative value takes the failure
        // branch, which hides the favourite icon.
        long addSeriesFavourite = this.seriesAdapter.favoritesDb.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer);
        if (addSeriesFavourite > 0) {
            // After a successful insert, the shared FavoriteCategoryHolder's items are set to
            // null.
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.itemHolder.favIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.seriesAdapter.context, this.seriesAdapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.itemHolder.favIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(this.seriesAdapter.context, this.seriesAdapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * seriesId is the series id and adapterPosition the row position of the card that stays in the
     * list. The position is read when the item is clicked, not when the menu was built.
     */
    void removeFavorite(int seriesId, int adapterPosition) {
        // A delete count above zero counts as success. Otherwise an error toast is shown and
        // favIcon is made visible.
        if (this.seriesAdapter.favoritesDb.deleteBySeriesId(seriesId) > 0) {
            PlaylistDialogs.showToast(this.seriesAdapter.context, this.seriesAdapter.context.getString(R.string.remove_from_fav));
            this.itemHolder.favIcon.setVisibility(View.GONE);
            // The series stays in this list, so after the full rebind only a change is reported.
            this.seriesAdapter.notifyDataSetChanged();
            this.seriesAdapter.notifyItemChanged(adapterPosition);
            // After a successful removal, the shared AdManager's items are set to null.
            AdManager.getInstance().setItems(null);
            return;
        }
        PlaylistDialogs.showToast(this.seriesAdapter.context, this.seriesAdapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.itemHolder.favIcon.setVisibility(View.VISIBLE);
    }
}
