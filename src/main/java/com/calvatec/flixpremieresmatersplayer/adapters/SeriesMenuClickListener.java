/*
 * Carries out the favourite and playlist choices from a series row's long-press menu, using the
 * series fields captured when the menu was built. Adding writes every field to the series
 * favourites table and resets FavoriteListHolder. Removing deletes by series id, refreshes the
 * adapter and resets FavoriteRemovedNotifier. Both update the row's heart icon and show a toast,
 * and each handled choice dismisses the popup.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteRemovedNotifier;

class SeriesMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * These fields are never re-read, so they describe the series as it was at the long press.
     */
    private final int seriesId;
    private final SeriesListAdapter.SeriesViewHolder holder;
    private final PopupMenu popup;
    private final SeriesListAdapter adapter;
    private final String name;
    private final String cover;
    private final String plot;
    private final String cast;
    private final String director;
    private final String genre;
    private final String releaseDate;
    private final String episodeRunTime;
    private final String rating;
    private final String backdropPth;
    private final String youtubeTrailer;

    SeriesMenuClickListener(SeriesListAdapter seriesListAdapter, int seriesId, SeriesListAdapter.SeriesViewHolder holder, PopupMenu popup, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String episodeRunTime, String rating, String backdropPth, String youtubeTrailer) {
        this.adapter = seriesListAdapter;
        this.seriesId = seriesId;
        this.holder = holder;
        this.popup = popup;
        this.name = name;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.episodeRunTime = episodeRunTime;
        this.rating = rating;
        this.backdropPth = backdropPth;
        this.youtubeTrailer = youtubeTrailer;
    }

    /**
     * A positive insert result counts as success and shows the heart; otherwise the heart is
     * hidden and an error toast appears.
     */
    private void addToFavourites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String episodeRunTime, String rating, String backdropPth, String youtubeTrailer) {
        long result = this.adapter.favourites.addSeriesFavourite(seriesId, name, cover, plot, cast, director, genre, releaseDate, episodeRunTime, rating, backdropPth, youtubeTrailer);
        if (result > 0) {
            FavoriteListHolder.getInstance().setItems(null);
            this.holder.heartIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.heartIcon.setVisibility(View.GONE);
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * A positive deleted-row count counts as success. The heart is hidden before the refresh, and
     * the full refresh rebinds the visible rows from the database. On failure the heart is shown
     * again because the series is taken to still be a favourite.
     */
    void removeFromFavourites(int id, int positon) {
        int result = this.adapter.favourites.deleteBySeriesId(id);
        if (result > 0) {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heartIcon.setVisibility(View.GONE);
            this.adapter.notifyDataSetChanged();
            this.adapter.notifyItemChanged(positon);
            // Removal resets FavoriteRemovedNotifier, while adding resets FavoriteListHolder
            // instead.
            FavoriteRemovedNotifier.getInstance().setItems(null);
        } else {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.unfavorite:
                // The position is read at click time, so the refresh targets the row's current
                // index.
                removeFromFavourites(this.seriesId, this.holder.getAdapterPosition());
                break;
            case R.id.favoirte:
                addToFavourites(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.episodeRunTime, this.rating, this.backdropPth, this.youtubeTrailer);
                break;
            case R.id.add_to_playlist:
                // The type passed is the literal series and the extension is empty; one detail
                // slot between rating and release date is also left empty.
                AppUtils.showPlaylistPopup(this.adapter.context, this.seriesId, this.name, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdropPth, this.youtubeTrailer);
                break;
            default:
                return false;
        }
        // False is returned even after a handled choice, the same as for unhandled ones.
        this.popup.dismiss();
        return false;
    }
}
