/*
 * Handles the choices in a series row's long-press popup menu: it adds the row's series to the
 * favourites database, removes it, or answers the playlist entry with a "Comming soon" toast.
 * SeriesAdapter2.showPopupMenu builds one listener per popup and passes every series field up
 * front, so an add can store them without reading the adapter's list again. Each add or remove
 * flips the holder's heart icon and shows a toast through the adapter's context. A successful
 * change also sets a shared singleton's items to null.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteRemovedNotifier;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

/**
 * All fields are fixed when the popup opens, so a later choice stores the values the item had at
 * long-press time, even if the list has changed since.
 */
class FavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SeriesAdapter2 adapter;
    final int itemId;
    final PopupMenu menu;
    final String title;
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
    final SeriesAdapter2.SeriesViewHolder holder;

    FavoriteMenuListener(SeriesAdapter2 adapter,int itemId,PopupMenu menu,String title,String cover,String plot,String cast,String director,String genre,String releaseDate,String lastModified,String rating,String backdrop,String trailer,SeriesAdapter2.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.itemId = itemId;
        this.menu = menu;
        this.title = title;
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

    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        Context context;
        // Any result above zero counts as success. Zero or a negative value takes the error
        // branch, which hides the heart even if it was showing.
        if (adapter.favoritesDb.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer) > 0) {
            // Only a successful insert sets the FavoriteListHolder items to null; a failed insert
            // leaves them as they were.
            FavoriteListHolder.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            AppUtils.showToast(context, context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            AppUtils.showToast(context, context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    void removeFromFavorites(int seriesId) {
        // Success is any positive return from the delete. The early return skips the error toast
        // and the VISIBLE reset below.
        if (adapter.favoritesDb.deleteBySeriesId(seriesId) > 0) {
            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // A removal resets FavoriteRemovedNotifier's items, whereas an add resets
            // FavoriteListHolder's.
            FavoriteRemovedNotifier.getInstance().setItems(null);
            return;
        }
        // On failure the heart is shown again, because the series is taken to still be a
        // favourite.
        AppUtils.showToast(adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        holder.favoriteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // An id matching none of the three entries returns false at once and leaves the popup
        // open. Each handled entry falls through to the dismiss below.
        int menuItemId = item.getItemId();
        if (menuItemId != R.id.add_to_playlist) {
            if (menuItemId != R.id.favoirte) {
                if (menuItemId != R.id.unfavorite) {
                    return false;
                }
                removeFromFavorites(this.itemId);
            } else {
                addToFavorites(this.itemId, title, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
            }
        } else {
            Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
        }
        menu.dismiss();
        // This returns false even for handled entries, so the click is never reported as consumed.
        return false;
    }
}
