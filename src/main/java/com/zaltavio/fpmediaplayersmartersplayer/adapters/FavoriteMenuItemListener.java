/*
 * Handles a choice from the popup menu on a favourite-series grid item, using series details
 * captured when the listener is built. Add to playlist only shows a toast. Favourite writes the
 * series to the adapter's favourites database and unfavourite deletes it by id. Each database call
 * counts as a success only when it returns a value above zero. The result shows or hides the
 * holder's favourite icon, clears the item list of a shared cache singleton, and shows a toast.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.FavoriteSeriesStore;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

class FavoriteMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteSeriesGridAdapter adapter;
    final String backdropPath;
    final String cast;
    final String cover;
    final String director;
    final FavoriteSeriesGridAdapter.MovieViewHolder holder;
    final int seriesId;
    final String lastModified;
    final String name;
    final PopupMenu popupMenu;
    final String rating;
    final String releaseDate;
    final String youtubeTrailer;
    final String plot;
    final String genre;

    /**
     * All values are stored in final fields, so a menu click acts on the series as it was when the
     * popup was set up, not on whatever the holder shows later.
     */
    FavoriteMenuItemListener(FavoriteSeriesGridAdapter adapter, int seriesId, PopupMenu popupMenu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer, FavoriteSeriesGridAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.popupMenu = popupMenu;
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

    @Override // android.support.v7.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem item) {
        // An unknown item id returns false straight away and leaves the popup open.
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                break;
            case R.id.favoirte:
                addToFavorites(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdropPath, this.youtubeTrailer);
                break;
            case R.id.unfavorite:
                removeFromFavorites(this.seriesId);
                break;
            default:
                return false;
        }
        // Only reached for the three handled ids; the method still returns false after dismissing.
        this.popupMenu.dismiss();
        return false;
    }

    void removeFromFavorites(int seriesId) {
        // A result above zero counts as a deletion, for example 1 row removed; zero or less falls
        // through to the error toast.
        if (this.adapter.favoritesDatabase.deleteBySeriesId(seriesId) > 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            // Sets the favourite-series store's items to null after a successful removal; the
            // series cache is left untouched here.
            FavoriteSeriesStore.getInstance().setItems(null);
            return;
        }
        PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        // On a failed removal the icon is forced visible rather than left in its current state.
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }

    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        int i;
        Context context;
        Resources resources;
        // The returned value decides the branch: above zero is success, anything else, including
        // zero, is an error.
        if (this.adapter.favoritesDatabase.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer) > 0) {
            // A successful add sets the series cache's items to null, not the favourite-series
            // store's.
            SeriesCache.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            i = R.string.add_to_fav;
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            i = R.string.error_on_adding_fav;
        }
        // Both branches only choose the string id, so one toast call serves success and failure.
        PlaylistDialogs.showToast(context, resources.getString(i));
    }
}
