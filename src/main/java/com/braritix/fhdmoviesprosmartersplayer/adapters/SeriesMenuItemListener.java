/*
 * Reacts to the favourite series popup using the values captured at the long press. Add to
 * playlist forwards the series details, unfavorite removes the series from SeriesFavoriteDatabase
 * and drops the row, and favourite stores it. After any of these the menu is dismissed, and every
 * path returns false. A removal that leaves the list empty asks the owning fragment to reload its
 * categories.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.AnalyticsManager;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;

/**
 * Popup handler for a favourite series row.
 */
class SeriesMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final FavSeriesAdapter adapter;
    final int seriesId;
    final FavSeriesAdapter.FavSeriesViewHolder holder;
    final PopupMenu menu;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String name;
    final String cover;
    final String rating;
    final String youtubeTrailer;
    final String backdrop;
    final String releaseDate;
    final String lastModified;

    SeriesMenuItemListener(FavSeriesAdapter adapter2, int seriesId, FavSeriesAdapter.FavSeriesViewHolder viewHolder, PopupMenu popupMenu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        this.adapter = adapter2;
        this.seriesId = seriesId;
        this.holder = viewHolder;
        this.menu = popupMenu;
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
        this.youtubeTrailer = youtubeTrailer;
    }

    /**
     * A result above zero from addFavorite counts as success: the FavoriteListHolder cache is
     * cleared and the heart shown; otherwise the heart is hidden. One toast then shows whichever
     * message was chosen.
     */
    private void addFavorite(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        Resources resources;
        int messageId;
        if (this.adapter.favDb.addFavorite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer) > 0) {
            FavoriteListHolder.getInstance().setFavorites(null);
            this.holder.heart.setVisibility(View.VISIBLE);
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;

        } else {
            this.holder.heart.setVisibility(View.GONE);
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        AppUtils.showToast(this.adapter.context, resources.getString(messageId));
    }

    /**
     * On success the toast is shown first, then the heart is hidden, the row removed, the adapter
     * notified and AnalyticsManager's favourites cleared.
     */
    void removeFavorite(int seriesId, int adapterPosition) {
        if (this.adapter.favDb.removeFavorite(seriesId) > 0) {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heart.setVisibility(View.GONE);
            // adapterPosition is the live adapter position; removal assumes the holder is still bound.
            this.adapter.items.remove(adapterPosition);
            this.adapter.notifyDataSetChanged();
            this.adapter.notifyItemRemoved(adapterPosition);
            AnalyticsManager.getInstance().setFavorites(null);
            // Example: removing the only row leaves size 0, so the fragment reloads; with rows
            // left the method returns and the shorter list stays shown.
            if (this.adapter.items != null && this.adapter.items.size() == 0 && this.adapter.fragment != null) {
                this.adapter.fragment.loadCategories();
                return;
            }
            return;
        }
        // Zero or less from removeFavorite keeps the row and forces the heart visible.
        AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.heart.setVisibility(View.VISIBLE);
    }

    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // Arguments follow the order of AppUtils.showPlaylistPopup: "series" as the type,
                // an empty string in the container extension slot and another between rating and
                // release date.
                AppUtils.showPlaylistPopup(adapter.context, seriesId, name,
                        "series", cover, "", plot,
                        genre, cast, director, rating, "",
                        releaseDate, backdrop,
                        youtubeTrailer);
                break;
            case R.id.unfavorite:
                // The position is read at click time, so it reflects any moves since the menu was
                // built.
                removeFavorite(seriesId, holder.getAdapterPosition());
                break;
            case R.id.favoirte:
                addFavorite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer);
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }
}
