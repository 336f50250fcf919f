/*
 * Acts on a choice from a favourite series row's popup menu, using the series id and detail
 * strings captured at construction. Adding stores all of them in adapter.favoritesStore; removing
 * deletes by the series id alone. On success either path clears the FavoriteListHolder cache and
 * sets the row's favourite icon to match, and removal also clears AnalyticsManager's cache. The
 * playlist choice only shows a toast.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.AnalyticsManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;

class PlaylistMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteSeriesAdapter adapter;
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
    final String youtubeTrailer;
    /**
     * Only its favoriteIcon is touched, shown or hidden to match the outcome of each add or
     * remove.
     */
    final FavoriteSeriesAdapter.MovieViewHolder holder;

    PlaylistMenuItemListener(FavoriteSeriesAdapter adapter, int seriesId, PopupMenu menu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer, FavoriteSeriesAdapter.MovieViewHolder holder) {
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
        this.youtubeTrailer = youtubeTrailer;
        this.holder = holder;
    }

    /**
     * The store returns a long; a value above zero counts as stored, anything else as a failed
     * add.
     */
    private void addFavorite(int id, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        if (this.adapter.favoritesStore.addFavorite(id, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer) > 0L) {
            FavoriteListHolder.getInstance().setFavorites(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            // A failed add hides the icon and shows an error toast.
            this.holder.favoriteIcon.setVisibility(View.GONE);
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }

    /**
     * The id passed here must match the one used on add, because removal is by that same captured
     * series id.
     */
    void removeFavorite(int id) {
        // The store returns a count; above zero means a row was deleted.
        if (this.adapter.favoritesStore.removeFavorite(id) > 0) {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            // Unlike the movie listener, no row is removed from the adapter here; only the icon
            // and caches change.
            this.holder.favoriteIcon.setVisibility(View.GONE);
            FavoriteListHolder.getInstance().setFavorites(null);
            // The cached favourite series are dropped too, so their list no longer shows it.
            AnalyticsManager.getInstance().setFavorites(null);
        } else {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            // If nothing was deleted the icon stays visible and an error toast shows.
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handled ids break to the dismiss call below; unknown ids return false without it.
        switch(item.getItemId()) {
            case R.id.add_to_playlist:
                // No playlist action exists for series here; the choice only shows a toast and
                // then dismisses the menu.
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();

                break;
            case R.id.favoirte:
                this.addFavorite(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.youtubeTrailer);
                break;
            case R.id.unfavorite:
                this.removeFavorite(this.seriesId);
                break;
            default:
                return false;
        }

        this.menu.dismiss();
        return false;
    }
}
