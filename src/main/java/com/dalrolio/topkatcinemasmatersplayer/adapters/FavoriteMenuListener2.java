/*
 * Handles the popup menu on SubCategoryAdapter2 rows, using series metadata captured when the menu
 * was built rather than read again at click time. Add to playlist passes that metadata to the
 * playlist popup. Favourite stores it through the owner's favoritesDatabase, and unfavourite
 * deletes by series id. Both favourite paths toggle the holder's heart icon and show a toast. A
 * successful add clears FavoriteCategoryHolder's items, and a successful removal clears
 * AdManager's items.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.AdManager;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

class FavoriteMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    final SubCategoryAdapter2 owner;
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
    final SubCategoryAdapter2.SubCategoryViewHolder holder;

    /**
     * All metadata arrives as separate strings. Callers must supply them in this exact parameter
     * order, because nothing checks which string is which.
     */
    FavoriteMenuListener2(SubCategoryAdapter2 subCategoryAdapter, int seriesId, PopupMenu popupMenu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer, SubCategoryAdapter2.SubCategoryViewHolder subCategoryViewHolder) {
        this.owner = subCategoryAdapter;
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
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.holder = subCategoryViewHolder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Handled items dismiss the menu, while unknown ids return early and leave it open. Both
        // paths return false to the caller.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // This call takes genre before cast and director, while addToFavorites takes cast,
                // director, genre. Each call must follow its own receiver's parameter order.
                // Release date and lastModified are not forwarded here; two empty strings fill
                // other slots instead.
                PlaylistDialogs.showPlaylistPopup(this.owner.context, this.seriesId, this.name, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.trailer);
                break;
            case R.id.favoirte:
                addToFavorites(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.trailer);
                break;
            case R.id.unfavorite:
                removeFromFavorites(this.seriesId);
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }

    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        // A result above zero counts as success, so 0 or a negative value both go to the error
        // branch.
        if (this.owner.favoritesDatabase.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer) > 0) {
            // Clearing the shared holder's items makes whatever reads FavoriteCategoryHolder see
            // no cached list after a new favourite is stored.
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.owner.context, this.owner.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        // On failure the heart is hidden, so the icon reflects the failed add rather than the
        // state before it.
        this.holder.favoriteIcon.setVisibility(View.GONE);
        PlaylistDialogs.showToast(this.owner.context, this.owner.context.getResources().getString(R.string.error_on_adding_fav));
    }

    void removeFromFavorites(int seriesId) {
        // Success again means a count above zero. On failure the heart is set visible, since the
        // series is taken to still be stored.
        if (this.owner.favoritesDatabase.deleteBySeriesId(seriesId) > 0) {
            PlaylistDialogs.showToast(this.owner.context, this.owner.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            AdManager.getInstance().setItems(null);
            return;
        }
        PlaylistDialogs.showToast(this.owner.context, this.owner.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }
}
