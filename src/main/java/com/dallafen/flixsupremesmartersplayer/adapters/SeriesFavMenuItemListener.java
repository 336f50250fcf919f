/*
 * Reacts to the three entries of a favourite-series popup menu. The listener is built with the
 * series id, the row's holder, the popup and every detail string, so each action works on the
 * captured values without reading the list again. Adding and removing go through the adapter's
 * favourites database and update the row's heart, and removing also edits the adapter's list and
 * posts to FavoriteRemovedBus. The playlist entry hands off to DialogHelper.showPlaylistPopup, and
 * every handled entry closes the popup afterwards.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.FavoriteRemovedBus;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

/**
 * Handles the series popup: add favourite, remove favourite, or add to a playlist.
 */
class SeriesFavMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final SeriesFavAdapter adapter;
    final int seriesId;
    /**
     * Used to reach the heart icon and, on removal, the row's current adapter position.
     */
    final SeriesFavAdapter.SeriesViewHolder holder;
    /**
     * Closed after each handled entry.
     */
    final PopupMenu menu;
    final String title;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    /**
     * Stored only so it can be written along with the favourite; the playlist path does not pass
     * it on.
     */
    final String lastModified;
    final String rating;
    final String backdrop;
    final String trailer;

    /**
     * The strings arrive in showPopupMenu's order after name: cover, plot, cast, director, genre,
     * release date, last modified, rating, backdrop, trailer.
     */
    SeriesFavMenuItemListener(SeriesFavAdapter seriesFavAdapter, int seriesId, SeriesFavAdapter.SeriesViewHolder seriesViewHolder, PopupMenu popupMenu, String title, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        this.adapter = seriesFavAdapter;
        this.seriesId = seriesId;
        this.holder = seriesViewHolder;
        this.menu = popupMenu;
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
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Menu ids come from the popup's menu resource, so each case here must match an id defined
        // there.
        int id = item.getItemId();
        switch (id) {
            case R.id.favoirte:
                // Writes all captured fields, including last modified, in the order
                // insertSeriesFavourite takes them.
                addFavorite(this.seriesId, this.title, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.trailer);
                break;
            case R.id.unfavorite:
                // The position is read from the holder at selection time, so it reflects any moves
                // since the popup opened.
                removeFavorite(this.seriesId, this.holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                String passName = this.title;
                // Series entries send an empty container extension and an empty value for the
                // unused twelfth argument.
                DialogHelper.showPlaylistPopup(this.adapter.context, this.seriesId, passName, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.trailer);
                break;
            default:
                // Unknown ids leave the menu open and report the click as unhandled.
                return false;
        }
        this.menu.dismiss();
        // Returns false even after handling, once the menu has been dismissed.
        return false;
    }

    /**
     * A result of zero or less counts as failure: the heart is hidden and the error toast is
     * shown.
     */
    private void addFavorite(int seriesId, String name, String thumbUrl, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        // A positive result from the insert counts as success; then the series cache is cleared so
        // it reloads with the new favourite.
        if (this.adapter.favDb.insertSeriesFavourite(seriesId, name, thumbUrl, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer) > 0) {
            // Clearing the cache is its only side effect outside this row; the list shown by this
            // adapter is not changed.
            SeriesCache.getInstance().setItems(null);
            this.holder.favIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.favIcon.setVisibility(View.GONE);
        DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * Deletes by id, then drops the row at the holder's current position from the shared list.
     */
    void removeFavorite(int seriesId, int position) {
        if (this.adapter.favDb.deleteBySeriesId(seriesId) > 0) {
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favIcon.setVisibility(View.GONE);
            // The list item must be removed before the notify calls, or the adapter's count would
            // disagree with the change it reports.
            // A position of -1 (holder not laid out) removes nothing; the list is refreshed.
            if (position >= 0) {
                this.adapter.items.remove(position);
            }
            this.adapter.notifyDataSetChanged();
            this.adapter.notifyItemRemoved(position);
            // Tells listeners on the bus that a favourite is gone; the event carries no data.
            FavoriteRemovedBus.getInstance().setItems(null);
            // When the last favourite goes, the fragment reloads its categories instead of showing
            // an empty list.
            if (this.adapter.items != null && this.adapter.items.size() == 0 && this.adapter.fragment != null) {
                this.adapter.fragment.loadCategories();
                return;
            }
            return;
        }
        DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        // When nothing was deleted the row stays, so the heart is shown again.
        this.holder.favIcon.setVisibility(View.VISIBLE);
    }
}
