/*
 * Carries out a choice from a favourite series row's popup: adding the series to a playlist,
 * storing it as a favourite through adapter.favDb, or deleting that favourite and removing its
 * row. Thirteen series fields arrive through the constructor when the menu is built and are kept
 * as finals, so every action uses the row as it was at that moment. Removal is the only path that
 * changes the adapter's list, and when it leaves seriesList empty the owning fragment reloads its
 * categories. Each outcome is shown as a toast and by the heart icon.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.FavoriteSeriesStore;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

/**
 * Handles the favourites popup for one series row, using the values captured when the menu was
 * opened.
 */
class FavSeriesMenuListener implements PopupMenu.OnMenuItemClickListener {
    private final String rating;
    private final String cast;
    private final String trailer;
    private final String cover;
    private final String director;
    private final String genre;
    private final FavSeriesAdapter adapter;
    private final FavSeriesAdapter.SeriesViewHolder holder;
    private final PopupMenu popupMenu;
    /**
     * Only the favourite insert uses lastModified; the playlist dialog does not receive it.
     */
    private final String lastModified;
    private final String releaseDate;
    private final String seriesNameTitle;
    /**
     * Key for both the favourite insert and delete, and the id handed to the playlist dialog.
     */
    private final int series_id;
    private final String backdrop;
    private final String plot;

    /**
     * Parameter order puts holder and popup between id and name, so callers must pass arguments in
     * exactly this order.
     */
    FavSeriesMenuListener(FavSeriesAdapter adapter,
                        int series_id,
                        FavSeriesAdapter.SeriesViewHolder holder,
                        PopupMenu popupMenu,
                        String seriesNameTitle,
                        String cover,
                        String plot,
                        String cast,
                        String director,
                        String genre,
                        String releaseDate,
                        String lastModified,
                        String rating,
                        String backdrop,
                        String trailer) {
        this.adapter = adapter;
        this.series_id = series_id;
        this.holder = holder;
        this.popupMenu = popupMenu;
        this.seriesNameTitle = seriesNameTitle;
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
     * A result above 0 counts as a successful insert; anything else is treated as a failure and
     * the heart is hidden.
     */
    private void addToFavorites(int series_id, String seriesNameTitle, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        // All twelve captured values are stored, lastModified included, in addSeriesFavourite's
        // own parameter order.
        long result = this.adapter.favDb.addSeriesFavourite(series_id, seriesNameTitle, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);

        if (result > 0L) {

            // Clearing the series cache makes the next reader reload it and see the new favourite.
            SeriesCache.getInstance().setItems(null);
            this.holder.heart.setVisibility(View.VISIBLE);

            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.add_to_fav));
        } else {
            this.holder.heart.setVisibility(View.GONE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.error_on_adding_fav));
        }
    }

    /**
     * Removes a favourite and drops its row. adapterPosition is the holder position when the item
     * was chosen.
     */
    void removeFromFavorites(int series_id, int adapterPosition) {


        // Only a positive delete count removes the row; otherwise the row stays and the heart
        // stays visible.
        if (this.adapter.favDb.deleteBySeriesId(series_id) > 0) {


            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(com.braritix.fhdmoviesprosmartersplayer.R.string.remove_from_fav));
            this.holder.heart.setVisibility(View.GONE);

            // The list entry is removed before notifying, so the counts the RecyclerView sees
            // match the list.
            if (adapterPosition >= 0) {
                // A position of -1 means the holder has no row, so nothing is removed from the
                // list though the database delete still stands; for position 2 in a list of 3,
                // entry 2 goes and the size drops to 2.
                this.adapter.seriesList.remove(adapterPosition);
            }
            // A full rebind is requested first; the notifyItemRemoved that follows then names the
            // removed position as well.
            this.adapter.notifyDataSetChanged();


            if (adapterPosition >= 0) {
                // -1 skips this call, just as it skipped the list removal above.
                this.adapter.notifyItemRemoved(adapterPosition);
            }

            // Clearing the favourite-series store makes later readers reload from the database.
            FavoriteSeriesStore.getInstance().setItems(null);

            // Reload the categories once the last favourite is gone
            if (this.adapter.seriesList != null && this.adapter.seriesList.size() == 0) {
                // The fragment may be absent; the reload is then skipped and the empty grid
                // remains.
                if (this.adapter.fragment != null) {
                    this.adapter.fragment.loadCategories();
                }
            }


        } else {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(com.braritix.fhdmoviesprosmartersplayer.R.string.error_on_remove_tofav));
            this.holder.heart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every handled choice dismisses the popup; unknown ids return false without dismissing.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // handled is never set to true, so this method returns false for every case, handled or
        // not.
        boolean handled = false;
        switch (menuItem.getItemId()) {
            // The detail slots get plot, genre, cast, director, rating, release date, backdrop and
            // trailer, in the dialog's fixed argument order after context, id, name, type and
            // cover.
            case com.braritix.fhdmoviesprosmartersplayer.R.id.add_to_playlist:
                // Series entries carry no extension or stream URL, so those slots are passed as
                // empty strings.
                PlaylistDialogs.showAddToPlaylistDialog(this.adapter.context,
                        this.series_id,
                        this.seriesNameTitle,
                        "series",
                        this.cover,
                        "",
                        this.plot,
                        this.genre,
                        this.cast,
                        this.director,
                        this.rating,
                        "",
                        this.releaseDate,
                        this.backdrop,
                        this.trailer);
                break;
            // Adding reads only captured fields, so it works even if the holder has lost its
            // position.
            case com.braritix.fhdmoviesprosmartersplayer.R.id.favoirte:
                addToFavorites(series_id,
                        this.seriesNameTitle,
                        this.cover,
                        this.plot,
                        this.cast,
                        this.director,
                        this.genre,
                        this.releaseDate,
                        this.lastModified,
                        this.rating,
                        this.backdrop,
                        this.trailer);

                break;
            case com.braritix.fhdmoviesprosmartersplayer.R.id.unfavorite:

                // The position is read when the item is chosen, not when the menu opened, so it
                // reflects rows removed meanwhile.
                removeFromFavorites(series_id, holder.getAdapterPosition());

                break;
            default:
                return false;
        }

        this.popupMenu.dismiss();
        return handled;
    }
}
