/*
 * Carries out a choice from a favourite series card's popup menu: opening the playlist dialog,
 * storing the series in favStore, or deleting it and taking the card out of the adapter's list.
 * Every field is captured when the menu opens, but the row position used for removal is read from
 * the holder at click time. After a delete the adapter is notified, and once playlists is empty
 * the hosting fragment is asked to hide its content.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.AdManager;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

/**
 * Menu handler for one series row; all row data is captured when the menu opens, so later list
 * changes do not alter what gets added.
 */
class FavoriteSeriesRowMenuListener implements PopupMenu.OnMenuItemClickListener {

    final int seriesId;
    /**
     * The menu is dismissed after every handled choice; unknown ids leave it open.
     */
    final PopupMenu menu;
    final FavoriteSeriesRowAdapter.PlaylistViewHolder holder;
    final FavoriteSeriesRowAdapter adapter;
    final String plot;
    final String director;
    final String genre;
    final String cast;
    final String name;
    final String lastModified;
    final String releaseDate;
    final String cover;
    final String rating;
    final String backdrop;
    /**
     * This is passed last, as the trailer argument, to both the playlist dialog and the store.
     */
    final String trailerUrl;
    /**
     * Parameters are stored positionally, not by name: for example the argument called rating
     * lands in streamName and releaseDate in seriesName. Callers must pass values in the order the
     * fields expect.
     */
    FavoriteSeriesRowMenuListener(FavoriteSeriesRowAdapter adapter, int seriesId, FavoriteSeriesRowAdapter.PlaylistViewHolder holder, PopupMenu menu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailerUrl) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.name = name;
        this.menu = menu;
        this.holder = holder;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.backdrop = backdrop;
        this.trailerUrl = trailerUrl;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // The playlist dialog is given the type "series" and empty strings for the
                // container extension and for the argument after rating.
                PlaylistDialogHelper.showPlaylistPopup(this.adapter.context, seriesId, this.name, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.trailerUrl);
                break;
            case R.id.favoirte:
                this.addToFavorites(seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.trailerUrl);
                break;
            case R.id.unfavorite:
                // The current adapter position, not one fixed when the menu opened, decides which
                // list entry is dropped.
                this.removeFromFavorites(seriesId, this.holder.getAdapterPosition());
                break;
            default:
                // Unknown items return false so the popup can pass them on; handled items dismiss
                // the menu first.
                return false;
        }
        menu.dismiss();
        // False is returned even for handled items.
        return false;
    }

    /**
     * Parameter names here do not match the values passed in; the store receives them in call
     * order.
     */
    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailerUrl) {
        long addFav = this.adapter.favStore.addSeries(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailerUrl);
        // A positive row id means the insert succeeded; only then is the cached list dropped so it
        // reloads with the new favourite.
        if (addFav > 0) {
            MovieCache.getInstance().setItems(null);
            this.holder.heartView.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            // On failure the heart is hidden, whatever it showed before.
            this.holder.heartView.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }

    /**
     * id is the series id for the store; pos is the row to remove from the adapter list.
     */
    void removeFromFavorites(int seriesId, int adapterPosition) {
        // The list is changed only after the store delete returns a count above zero. On failure
        // the card stays and its heart is shown again.
        if (this.adapter.favStore.deleteSeries(seriesId) > 0) {
            PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heartView.setVisibility(View.GONE);
            // The row is removed from the list before notifying, so the adapter count matches the
            // data the RecyclerView sees.
            if (adapterPosition >= 0) {
                // Example: deleting the card at position 2 of a five-item list leaves four items
                // and asks the RecyclerView to drop row 2. A position of -1 skips the removal but
                // still refreshes the list.
                this.adapter.playlists.remove(adapterPosition);
            }
            // notifyDataSetChanged comes before notifyItemRemoved, so the view is refreshed in
            // full and then told about the single removal.
            this.adapter.notifyDataSetChanged();
            if (adapterPosition >= 0) {
                this.adapter.notifyItemRemoved(adapterPosition);
            }
            // Each successful path clears a cache: the add clears MovieCache and the delete clears
            // AdManager.
            AdManager.getInstance().setItems(null);
            // When the last row goes, the hosting fragment is told so it can show its empty state.
            if (this.adapter.playlists != null && this.adapter.playlists.size() == 0 && this.adapter.fragment != null) {
                this.adapter.fragment.updateContentVisibility(false);
            }
            return;
        }

        PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        // On failure the heart stays visible and the card stays in the list.
        this.holder.heartView.setVisibility(View.VISIBLE);
    }


}
