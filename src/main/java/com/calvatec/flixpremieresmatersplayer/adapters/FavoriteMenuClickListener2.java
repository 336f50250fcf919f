/*
 * Handles a series row's popup menu. It adds the series to the favourites database, removes it
 * from that database, or opens the playlist popup, using series details captured when the menu was
 * built. Each database outcome sets the row's heart icon and shows a toast. Success also clears
 * the items of a shared singleton holder: FavoriteListHolder after an add and
 * FavoriteRemovedNotifier after a removal.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteRemovedNotifier;

class FavoriteMenuClickListener2 implements PopupMenu.OnMenuItemClickListener {
    /**
     * Supplies the context for toasts and the favourites helper shared with that adapter.
     */
    final SeriesSubCategoryAdapter adapter;
    /**
     * Key for the favourites database and the playlist popup; the other strings are passed on
     * unchanged.
     */
    final int seriesId;
    final PopupMenu popup;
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
    final SeriesSubCategoryAdapter.MovieViewHolder holder;

    FavoriteMenuClickListener2(SeriesSubCategoryAdapter adapter, int seriesId, PopupMenu popup, String name, String cover, String plot, String cast, String director, String genre,
                               String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer, SeriesSubCategoryAdapter.MovieViewHolder holder)
    {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.popup = popup;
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
        this.holder = holder;
    }

    /**
     * A returned row id above zero counts as success; zero or a negative result shows the error
     * toast and hides the heart.
     */
    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer)
    {
        if (this.adapter.favorites.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer) > 0L)
        {
            // The holder's items are cleared only after a successful insert.
            FavoriteListHolder.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        } else
        {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
            return;
        }
    }

    /**
     * A deleted-row count above zero counts as success; otherwise the heart is shown again along
     * with an error toast.
     */
    void removeFromFavorites(int seriesId)
    {
        if (this.adapter.favorites.deleteBySeriesId(seriesId) > 0)
        {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            FavoriteRemovedNotifier.getInstance().setItems(null);
            return;
        } else
        {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        // Unknown item ids return false at once and leave the popup open; the three handled ids
        // dismiss it and still return false.
        switch (item.getItemId())
        {
            default:
                return false;

            case R.id.unfavorite:
                removeFromFavorites(this.seriesId);
                break;

            case R.id.favoirte:
                addToFavorites(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.youtubeTrailer);
                break;

            case R.id.add_to_playlist:
                // The item type is passed as the literal "series"; two of the popup's arguments
                // are empty strings here.
                AppUtils.showPlaylistPopup(this.adapter.context, this.seriesId, this.name, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.youtubeTrailer);
                break;
        }
        this.popup.dismiss();
        return false;
    }
}
