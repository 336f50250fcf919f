package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.AdManager;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

/**
 * Handles the popup menu for one series row. Every value is captured when the menu is built, so
 * later changes to the list do not reach an open menu.
 */
class PopupMenuClickListener2 implements PopupMenu.OnMenuItemClickListener {
    final String castList;
    final String category;
    final String categoryName;
    final String description;
    final String duration;
    final String genre;
    final int id;
    final SeriesAdapter.SeriesViewHolder itemHolder;
    final String language;
    final PopupMenu menuPlaylistButton;
    final String name;
    final String poster;
    final SeriesAdapter seriesAdapter;
    final String url;
    final String year;

    PopupMenuClickListener2(SeriesAdapter seriesAdapter, int i, SeriesAdapter.SeriesViewHolder seriesViewHolder, PopupMenu popupMenu, String url, String name, String poster, String year, String category, String duration, String language, String description, String genre, String castList, String categoryName) {
        this.seriesAdapter = seriesAdapter;
        this.id = i;
        this.itemHolder = seriesViewHolder;
        this.menuPlaylistButton = popupMenu;
        this.url = url;
        this.name = name;
        this.poster = poster;
        this.year = year;
        this.category = category;
        this.duration = duration;
        this.language = language;
        this.description = description;
        this.genre = genre;
        this.castList = castList;
        this.categoryName = categoryName;
    }

    @Override // android.support.v7.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The playlist entry passes fixed "series" as the type and empty strings for two fields
        // that series rows do not supply.
        if (itemId == R.id.add_to_playlist) {
            PlaylistDialogs.showPlaylistPopup(this.seriesAdapter.context, this.id, this.url, "series", this.name, "", this.poster, this.duration, this.year, this.category, this.genre, "", this.language, this.castList, this.categoryName);
        } else if (itemId != R.id.favoirte) {
            if (itemId == R.id.unfavorite) {
                removeFavorite(this.id, this.itemHolder.getAdapterPosition());
            } else {
                // Unknown items return false without dismissing the menu, leaving it to other
                // handlers.
                return false;
            }
        } else {
            saveFavorite(this.id, this.url, this.name, this.poster, this.year, this.category, this.duration, this.language, this.description, this.genre, this.castList, this.categoryName);
        }
        // Reached by all three handled items. The method still returns false even after handling
        // one.
        this.menuPlaylistButton.dismiss();
        return false;
    }

    /**
     * Parameters are named for series columns but receive the captured fields in constructor
     * order, so the value in each column depends on that order. Changing either order shifts data
     * between columns.
     */
    private void saveFavorite(int id, String url, String name, String coverUrl, String releaseDate, String rating, String director, String plot, String cast, String genre, String lastModified, String backdropPath) {
        long addSeriesFavourite = this.seriesAdapter.favoritesDb.addSeriesFavourite(id, url, name, coverUrl, releaseDate, rating, director, plot, cast, genre, lastModified, backdropPath);
        // A positive result from addSeriesFavourite counts as success. Zero or a negative value
        // hides the heart and reports an error.
        if (addSeriesFavourite > 0) {
            // Setting the cached favorites to null is meant to force a reload the next time that
            // list is shown.
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.itemHolder.favIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.seriesAdapter.context, this.seriesAdapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.itemHolder.favIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(this.seriesAdapter.context, this.seriesAdapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * i is the series id and i2 the row position of the card that stays in the list. The position
     * is read when the item is clicked, not when the menu was built.
     */
    void removeFavorite(int i, int adapterPosition) {
        if (this.seriesAdapter.favoritesDb.deleteBySeriesId(i) > 0) {
            PlaylistDialogs.showToast(this.seriesAdapter.context, this.seriesAdapter.context.getString(R.string.remove_from_fav));
            this.itemHolder.favIcon.setVisibility(View.GONE);
            // The series stays in this list, so after the full rebind only a change is reported.
            this.seriesAdapter.notifyDataSetChanged();
            this.seriesAdapter.notifyItemChanged(adapterPosition);
            AdManager.getInstance().setItems(null);
            return;
        }
        PlaylistDialogs.showToast(this.seriesAdapter.context, this.seriesAdapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.itemHolder.favIcon.setVisibility(View.VISIBLE);
    }
}
