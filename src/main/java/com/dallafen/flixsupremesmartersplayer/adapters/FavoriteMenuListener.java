/*
 * Carries one series' details and its row's view holder from the adapter's popup into click
 * handling. A favourite click inserts a row through the adapter's favoritesDatabase, and an
 * unfavourite click deletes one. Each of these paths sets the row's heart icon to match the
 * outcome and shows a toast; on success it also sets the shared SeriesCache or FavoriteRemovedBus
 * items to null. The playlist entry only shows a toast, and every handled choice dismisses the
 * popup.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.FavoriteRemovedBus;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

/**
 * Handles the favourite popup's choices for one series.
 */
class FavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Captured when the popup is built, so a click stores the values the row showed at that
     * moment; holder is the row whose heart icon the handlers change.
     */
    final SeriesListAdapter adapter;
    final int seriesId;
    final PopupMenu popupMenu;
    final String title;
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
    final SeriesListAdapter.SeriesViewHolder holder;

    FavoriteMenuListener(SeriesListAdapter adapter, int seriesId, PopupMenu popupMenu,
                         String title, String cover, String plot, String cast, String director,
                         String genre, String releaseDate, String lastModified, String rating,
                         String backdropPath, String youtubeTrailer, SeriesListAdapter.SeriesViewHolder holder) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.popupMenu = popupMenu;
        this.title = title;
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
     * Treats a return above zero as a stored row. For example, 7 shows the heart and the
     * add_to_fav toast, while 0 or -1 hides it and shows the error toast.
     */
    private void addFavorite(int seriesId,
                             String title, String cover, String plot,
                             String cast, String director, String genre, String releaseDate,
                             String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        Context context;
        Resources resources;
        long result = this.adapter.favoritesDatabase.insertSeriesFavourite(seriesId, title, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer);
        if (result > 0L) {
            // Only a successful insert sets the SeriesCache items to null; a failed one leaves
            // them as they were.
            SeriesCache.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
        }
        DialogHelper.showToast(context, resources.getString(result > 0L ? R.string.add_to_fav : R.string.error_on_adding_fav));

    }

    /**
     * Success means at least one deleted row. In that case the heart is hidden and
     * FavoriteRemovedBus items are set to null, and the early return skips the error toast and the
     * icon reset below.
     */
    void removeFavorite(int seriesId) {
        int removed = this.adapter.favoritesDatabase.deleteBySeriesId(seriesId);
        if (removed > 0) {
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            FavoriteRemovedBus.getInstance().setItems(null);
            return;
        }
        DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.add_to_playlist) {
            Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
        } else if (id == R.id.favoirte) {
            addFavorite(this.seriesId, this.title, this.cover, this.plot, this.cast,
                    this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdropPath, this.youtubeTrailer);
        } else if (id != R.id.unfavorite) {
            return false;
        } else {
            removeFavorite(this.seriesId);
        }
        this.popupMenu.dismiss();
        // Returns false in every branch, including after a handled choice.
        return false;
    }
}
