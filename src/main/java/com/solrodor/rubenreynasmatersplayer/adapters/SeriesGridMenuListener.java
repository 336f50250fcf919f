/*
 * Handles the three popup menu items for one SeriesAdapter row: add to a playlist, mark as
 * favourite, or unmark. The series fields are copied in at construction, so the actions use the
 * values read when the menu opened; only removal asks the holder for its current position.
 * Favourite changes go through the adapter's favoriteStore, update the holder's heart icon, show a
 * toast and pass null to a cache singleton's setItems (StreamStore after adding, PlaylistSync
 * after removing).
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.cache.PlaylistSync;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

/**
 * Popup menu actions for a SeriesAdapter row; all values are fixed when the menu is built.
 */
class SeriesGridMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The adapter supplies the context, favoriteStore and notify calls; the holder supplies
     * favoriteIcon and, for removal, the current position.
     */
    final SeriesAdapter adapter;
    final int seriesId;
    final SeriesAdapter.SeriesViewHolder holder;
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

    /**
     * Callers pass every value by position, so two swapped String arguments still compile; the
     * order must match the field list above.
     */
    SeriesGridMenuListener(SeriesAdapter adapter, int seriesId, SeriesAdapter.SeriesViewHolder holder, PopupMenu menu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.holder = holder;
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
        this.trailer = trailer;
    }

    /**
     * A positive id from the insert shows the heart and clears the stream cache; otherwise the
     * heart is hidden.
     */
    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        // addFavoriteSeries returns a long, and only a value above zero counts as success, so zero
        // or a negative result both take the error path.
        long save;
        save = adapter.favoriteStore.addFavoriteSeries(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
        if (save > 0) {
            // Only a successful insert calls setItems(null) on the StreamStore singleton; the
            // failure path leaves that store as it is.
            StreamStore.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * After a successful delete the heart is hidden, the list refreshed and the playlist cache
     * cleared.
     */
    void removeFromFavorites(int seriesId, int adapterPosition) {
        // Any value above zero, for example 1, is treated as success; 0 takes the error path,
        // which shows the toast and the heart again.
        int iValue = adapter.favoriteStore.removeFavoriteSeries(seriesId);
        if (iValue > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            // The position comes from the holder when the menu item is picked, not from when the
            // menu opened; the series stays in the list, so only a change is reported.
            adapter.notifyItemChanged(adapterPosition);
            PlaylistSync.getInstance().setItems(null);
        } else {
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handled items close the menu and return false; unknown ids return false and leave it open.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // Arguments are positional and the order differs from SeriesListMenuListener, so
                // check it against the helper's parameters.
                PlaylistHelper.showPlaylistPopup(adapter.context, seriesId, name, "series", cover, "", plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);
                break;
            case R.id.favoirte:
                // The stored fields are passed in constructor order, which is also the parameter
                // order of addToFavorites.
                addToFavorites(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
                break;
            case R.id.unfavorite:
                // The position is read when the item is picked and can be RecyclerView.NO_POSITION
                // (-1) if the row is no longer bound.
                removeFromFavorites(seriesId, holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        // Reached only after one of the three handled cases; dismiss closes the popup even though
        // false is returned.
        menu.dismiss();
        return false;
    }
}
