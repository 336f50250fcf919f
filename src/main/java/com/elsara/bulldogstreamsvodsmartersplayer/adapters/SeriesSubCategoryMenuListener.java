/*
 * Carries one series' fields, captured when showPopupMenu opened, and acts on the chosen menu
 * item. Add to playlist passes them to PlaylistHelper's dialog. Favourite writes them through the
 * adapter's SeriesFavouritesDatabase, and unfavourite removes by id. Both favourite paths toggle
 * the heart on the captured holder and set a shared singleton's data to null; the add path uses
 * FavoriteListStore and the remove path uses DataRefresher. Every handled choice dismisses the
 * popup.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.DataRefresher;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Handles the popup for a movie subcategory row: add to playlist, add favourite or remove
 * favourite. All values are captured when the menu opens.
 */
class SeriesSubCategoryMenuListener implements PopupMenu.OnMenuItemClickListener {
    final String cast;
    final String cover;
    final String director;
    final String genre;
    final String rating;
    final String backdrop;
    final SeriesSubCategoryAdapter adapter;
    final String trailer;
    final String releaseDate;
    final String seriesName;
    final PopupMenu popupMenu;
    final String plot;
    /**
     * The holder captured when the menu opened; if it has been recycled since, the heart that
     * changes belongs to the card it now shows.
     */
    final SeriesSubCategoryAdapter.SubCategoryViewHolder holder;
    final String lastModified;
    final int seriesId;

    SeriesSubCategoryMenuListener(SeriesSubCategoryAdapter MovieSubCategoryAdapter, int seriesId, PopupMenu popupMenu, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer, SeriesSubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder) {
        this.adapter = MovieSubCategoryAdapter;
        this.seriesId = seriesId;
        this.popupMenu = popupMenu;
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
        this.holder = subCategoryViewHolder;
    }

    /**
     * A positive store result counts as success. The cached favourite list is then set to null and
     * the heart is shown; otherwise the heart is hidden and an error toast is shown.
     */
    private void addFavorite(int seriesId, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        Context context;
        Resources resources;
        int messageId;
        // The arguments follow the store's order, in which cast comes before genre; the playlist
        // dialog call below puts genre first.
        long result = this.adapter.favoritesStore.addSeriesFavourite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
        if (result > 0) {
            FavoriteListStore.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        // One toast is shown on either branch, using the message chosen above.
        PlaylistHelper.showToast(context, resources.getString(messageId));
    }

    /**
     * Removes by series id. On success the heart is hidden and the shared refresher data is
     * cleared; on failure the heart stays visible.
     */
    void removeFavorite(int seriesId) {
        // A positive count from the store means at least one favourite matched the id.
        if (this.adapter.favoritesStore.removeBySeriesId(seriesId) > 0) {
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            DataRefresher.getInstance().setData(null);
            return;
        }
        PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        holder.heartIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Unknown item ids return false without dismissing the menu. Handled ids dismiss the menu but
     * still return false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.add_to_playlist) {
            // Media type is the fixed string "series"; the two empty strings fill slots this menu
            // has no value for.
            PlaylistHelper.showAddToPlaylistDialog(this.adapter.context, this.seriesId, this.seriesName, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.trailer);
        } else if (itemId == R.id.favoirte) {
            addFavorite(this.seriesId, this.seriesName, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.trailer);
        } else if (itemId != R.id.unfavorite) {
            return false;
        } else {
            removeFavorite(this.seriesId);
        }
        this.popupMenu.dismiss();
        return false;
    }
}
