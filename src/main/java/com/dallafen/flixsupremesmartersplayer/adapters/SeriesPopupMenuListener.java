/*
 * Acts on the series row popup: add to playlist, add to favourites, or remove from favourites. The
 * constructor snapshots the series fields, so every action uses the values current when the menu
 * was built, while the holder is kept to update the row's favourite icon and, for removal, to read
 * its live position. Successful favourite changes reset a shared cache, SeriesCache after an
 * insert and FavoriteRemovedBus after a delete, by setting its items to null. The favourite
 * branches each end in a toast for success or failure.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.FavoriteRemovedBus;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class SeriesPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SeriesAdapter3 adapter;
    final int seriesId;
    final SeriesAdapter3.SeriesViewHolder holder;
    final PopupMenu menu;
    final String seriesName;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String cover;
    final String rating;
    final String lastModified;
    final String backDrop;
    final String youtubeTrailer;
    final String releaseDate;

    SeriesPopupMenuListener(SeriesAdapter3 seriesAdapter, int seriesId, SeriesAdapter3.SeriesViewHolder viewHolder,
                            PopupMenu popupMenu, String name, String plotText, String castText, String directorName,
                            String genreName, String coverUrl, String ratingValue, String lastModified, String backdrop,
                            String trailer, String releaseDateValue) {
        this.adapter = seriesAdapter;
        this.seriesId = seriesId;
        this.holder = viewHolder;
        this.menu = popupMenu;
        this.seriesName = name;
        this.plot = plotText;
        this.cast = castText;
        this.director = directorName;
        this.genre = genreName;
        this.cover = coverUrl;
        this.rating = ratingValue;
        this.lastModified = lastModified;
        this.backDrop = backdrop;
        this.youtubeTrailer = trailer;
        this.releaseDate = releaseDateValue;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Handled items break out to dismiss the popup; unknown ids return before dismissing.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // Passes the type string "series" and two empty-string arguments; the argument
                // order differs from the field order here, so edits must follow
                // DialogHelper.showPlaylistPopup's parameter order.
                DialogHelper.showPlaylistPopup(this.adapter.context, this.seriesId, this.seriesName, "series", this.plot, "", this.cast, this.cover, this.director, this.genre, this.backDrop, "", this.rating, this.youtubeTrailer, this.releaseDate);
                break;
            case R.id.favoirte:
                addToFavorites(this.seriesId, this.seriesName, this.plot, this.cast, this.director, this.genre, this.cover, this.rating, this.lastModified, this.backDrop, this.youtubeTrailer, this.releaseDate);
                break;
            case R.id.unfavorite:
                // The holder's live position is passed as the list index for the removal
                // animation.
                removeFromFavorites(this.seriesId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }

    /**
     * An insert result above zero counts as success: SeriesCache items are cleared and the
     * favourite icon is shown, while zero or less hides the icon and picks the error text. Both
     * outcomes end in one toast whose message id was chosen by the branch.
     */
    private void addToFavorites(int seriesId, String seriesName, String plot, String cast, String director, String genre, String cover, String rating, String lastModified, String backDrop, String youtubeTrailer, String releaseDate) {
        Context context;
        Resources resources;
        int msgResId;
        if (this.adapter.favouritesDb.insertSeriesFavourite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backDrop, youtubeTrailer) > 0) {
            SeriesCache.getInstance().setItems(null);
            this.holder.favouriteIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            msgResId = R.string.add_to_fav;
        } else {
            this.holder.favouriteIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            msgResId = R.string.error_on_adding_fav;
        }
        DialogHelper.showToast(context, resources.getString(msgResId));
    }

    /**
     * A delete count above zero means at least one row was removed: confirm with a toast, hide the
     * icon, refresh the list and clear the FavoriteRemovedBus items. Otherwise the error toast is
     * shown and the icon is set visible.
     */
    void removeFromFavorites(int seriesId, int listPosition) {
        if (this.adapter.favouritesDb.deleteBySeriesId(seriesId) > 0) {
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favouriteIcon.setVisibility(View.GONE);
            // A full refresh is issued before the change notice; the list keeps the item, so no
            // removal is announced.
            this.adapter.notifyDataSetChanged();
            this.adapter.notifyItemChanged(listPosition);
            FavoriteRemovedBus.getInstance().setItems(null);
            return;
        }
        DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favouriteIcon.setVisibility(View.VISIBLE);
    }
}
