/*
 * Acts on the chosen item of a series popup menu. One item writes the stored series fields into
 * the adapter's favourites database, another deletes the series by id, and a third only shows a
 * toast. All row data is captured in the constructor, so the menu acts on the series as it was
 * when the menu opened, even if the list changes while the menu is showing. Each database result
 * sets the row's heart icon, and a success clears a shared singleton store: SeriesListStore after
 * an add, FavoriteSeriesCache after a remove.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Handles the series popup menu: add to favourites, remove from favourites, and a placeholder
 * playlist item.
 */
class SeriesListMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SeriesListAdapter adapter;
    final int seriesId;
    final PopupMenu popupMenu;
    /**
     * Held in the same order that the constructor and addToFavorites take them. Since all are
     * Strings, that order is the only thing keeping each value in its own database column.
     */
    final String name, cover, plot, cast, director, genre, releaseDate, lastModified,
            rating, backdrop, trailer;
    /**
     * The heart that gets toggled belongs to this holder, whichever row the holder is showing when
     * the action finishes.
     */
    final SeriesListAdapter.SeriesViewHolder holder;

    SeriesListMenuListener(SeriesListAdapter adapter, int seriesId, PopupMenu popupMenu,
                          String name, String cover, String plot, String cast, String director,
                          String genre, String releaseDate, String lastModified, String rating,
                          String backdrop, String trailer, SeriesListAdapter.SeriesViewHolder seriesViewHolder) {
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
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.holder = seriesViewHolder;
    }

    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast,
                                String director, String genre, String releaseDate, String lastModified,
                                String rating, String backdrop, String trailer) {

        // Both branches set context and content, so a single showToast call at the end covers
        // success and failure.
        Context context;
        String content;

        // A row id of zero or below from addFavorite counts as failure. The heart stays hidden and
        // an error toast is shown.
        if (adapter.favoritesDb.addSeries(seriesId, name, cover, plot, cast, director, genre,
                releaseDate, lastModified, rating, backdrop, trailer) <= 0L) {

            holder.heartIcon.setVisibility(View.GONE);
            context = adapter.context;
            content = adapter.context.getResources().getString(R.string.error_on_adding_fav);

        } else {

            // Clearing the SeriesListStore items forces screens that use it to reload and pick up
            // the new favourite.
            SeriesListStore.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            context = adapter.context;
            content = this.adapter.context.getResources().getString(R.string.add_to_fav);
        }

        DialogHelper.showToast(context, content);
    }

    void removeFromFavorites(int seriesId) {

        // Only a positive delete count counts as success. On failure the heart stays visible,
        // since the item is still a favourite.
        if (adapter.favoritesDb.removeSeries(seriesId) > 0) {
            DialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            // The favourites cache is dropped so the favourites list is rebuilt without this
            // series.
            FavoriteSeriesCache.getInstance().setItems(null);

        } else {
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The cases compare resource ids, so each label must match an item id in the menu this
        // listener is attached to.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // Placeholder only. Passing 0 as the duration gives a short toast.
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                break;
            case R.id.favoirte:
                addToFavorites(seriesId, name, cover, plot, cast, director, genre, releaseDate,
                        lastModified, rating, backdrop, trailer);
                break;

            case R.id.unfavorite:
                removeFromFavorites(seriesId);
                break;

            default:
                // Unknown items return false so other handlers can act, and the menu is not
                // dismissed here.
                return false;
        }

        // The menu is dismissed only after one of the handled actions.
        popupMenu.dismiss();
        // false is returned even after a handled action, and the menu has already been dismissed
        // by this point.
        return false;
    }

}
