/*
 * Acts on the choices of a favourite-series popup menu: adding the series to the adapter's
 * playlistStore, deleting it from there, or showing a placeholder toast for the playlist item.
 * Every field of the series is copied into final fields when the menu opens, so a later change to
 * the adapter's list does not change what gets stored. Each outcome is shown in two ways: the
 * row's favIcon is set visible or gone through the captured holder, and a PlaylistDialogHelper
 * toast reports success or error.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.AdManager;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

/**
 * Handles the row popup menu, carrying every series field that is needed to store a favourite.
 */
class FavSeriesMenuListener implements PopupMenu.OnMenuItemClickListener {

    final FavSeriesAdapter adapter;

    /**
     * The insert and the delete both use this one id, so add and remove in this listener always
     * refer to the same series.
     */
    final int seriesId;

    final PopupMenu popupMenu;

    final String seriesName;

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

    /**
     * The icon that changes is the one on this holder, whatever item the holder shows when the
     * choice is made.
     */
    final FavSeriesAdapter.SeriesViewHolder holder;

    /**
     * The arguments are positional strings, so callers must pass them in exactly this order.
     */
    FavSeriesMenuListener(FavSeriesAdapter favSeriesAdapter, int seriesId, PopupMenu popupMenu2, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer, FavSeriesAdapter.SeriesViewHolder seriesViewHolder) {
        // The fields are assigned in the same order as the parameters, and addToFavorites later
        // hands them to playlistStore.addSeries in that same order.
        this.adapter = favSeriesAdapter;
        this.seriesId = seriesId;
        this.popupMenu = popupMenu2;
        this.seriesName = seriesName;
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
        this.holder = seriesViewHolder;
    }

    /**
     * Stores the series as a favourite, updates the row's heart icon, and shows a toast with the
     * outcome.
     */
    private void addToFavorites(int seriesId, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        // Either branch fills in the context, resources and message id, so a single showToast call
        // at the end reports the result.
        int messageId;
        Context context;
        Resources resources;
        // A count above zero means the insert succeeded. The movie cache is then cleared so that
        // lists reload with the new favourite.
        if (adapter.playlistStore.addSeries(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer) > 0) {
            MovieCache.getInstance().setItems(null);
            holder.favIcon.setVisibility(View.VISIBLE);
            context = adapter.context;
            resources = adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            // A failed insert hides the icon, whatever it showed before.
            holder.favIcon.setVisibility(View.GONE);
            context = adapter.context;
            resources = adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        PlaylistDialogHelper.showToast(context, resources.getString(messageId));
    }

    /**
     * Deletes the favourite and sets the row's icon to match the result.
     */
    void removeFromFavorites(int seriesId) {
        int messageId;
        // A count above zero means a row was deleted. On failure the icon stays visible because
        // the item is still a favourite.
        if (adapter.playlistStore.deleteSeries(seriesId) > 0) {
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favIcon.setVisibility(View.GONE);
            // A successful delete clears the AdManager cache, while a successful add clears
            // MovieCache instead.
            AdManager.getInstance().setItems(null);
            return;
        }
        Context context = adapter.context;
        Resources resources = adapter.context.getResources();
        messageId = R.string.error_on_remove_tofav;
        PlaylistDialogHelper.showToast(context, resources.getString(messageId));
        holder.favIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The playlist entry only shows a fixed toast and stores nothing.
            case R.id.add_to_playlist:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                break;
            case R.id.favoirte:
                addToFavorites(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
                break;
            case R.id.unfavorite:
                removeFromFavorites(seriesId);
                break;
            default:
                // Menu ids not listed here are left to other handlers.
                return false;
        }
        // The menu is dismissed only after one of the handled items.
        this.popupMenu.dismiss();
        // The click result is false on both paths, handled or not.
        return false;
    }
}
