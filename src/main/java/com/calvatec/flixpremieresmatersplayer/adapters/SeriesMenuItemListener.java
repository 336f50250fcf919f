/*
 * Handles the series popup menu. It can open the playlist popup with the series details captured
 * when the menu was built, add the series to favourites, or remove it. Adding and removing each
 * update the holder's favourite icon, show a toast, and on success set the items of
 * FavoriteListHolder or FavoriteRemovedNotifier to null.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteRemovedNotifier;

class SeriesMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final MovieFragmentAdapter adapter;
    final String backDrop;
    final String cast;
    final String categoryId;
    final String cover;
    final String director;
    final String genre;
    final PopupMenu menu;
    /**
     * Passed as the first argument to addSeriesFavourite, the id to deleteBySeriesId, and the
     * second argument to showPlaylistPopup.
     */
    final int position;
    final MovieFragmentAdapter.MovieFragmentViewHolder holder;
    final String plot;
    final String rating;
    final String releaseDate;
    final String seriesName;
    final String youtubeTrailer;

    SeriesMenuItemListener(MovieFragmentAdapter adapter, int position, MovieFragmentAdapter.MovieFragmentViewHolder holder, PopupMenu popupMenu, String
                           seriesName, String cover, String plot, String genre, String cast,
                           String director, String releaseDate, String rating, String youtubeTrailer, String backDrop, String categoryId) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.menu = popupMenu;
        this.seriesName = seriesName;
        this.cover = cover;
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.director = director;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.youtubeTrailer = youtubeTrailer;
        this.backDrop = backDrop;
        this.categoryId = categoryId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The "add to playlist", favourite and unfavourite entries are handled and then dismiss
        // the popup; any other item returns false with the popup still open.
        int itemId = menuItem.getItemId();
        if (itemId != R.id.add_to_playlist) {
            if (itemId == R.id.favoirte) {
                addToFavorites(this.position, this.seriesName, this.cover, this.plot, this.genre, this.cast, this.director, this.releaseDate, this.rating, this.youtubeTrailer, this.backDrop, this.categoryId);
            } else if (itemId != R.id.unfavorite) {
                return false;
            } else {
                // The holder's adapter position is read at click time rather than taken from the
                // stored position field.
                removeFromFavorites(this.position, this.holder.getAdapterPosition());
            }
        } else {
            AppUtils.showPlaylistPopup(this.adapter.context, this.position, this.seriesName, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backDrop, this.youtubeTrailer);
        }
        this.menu.dismiss();
        return false;
    }

    private void addToFavorites(int position, String seriesName, String cover, String plot, String genre, String cast, String director, String releaseDate, String rating, String youtubeTrailer, String backDrop, String categoryId) {
        Context context;
        Resources resources;
        int messageId;
        // A result above zero counts as success. The arguments go in a different order than the
        // constructor's, with cast and director before genre and null in the ninth slot.
        if (this.adapter.favorites.addSeriesFavourite(position, seriesName, cover, plot, cast, director, genre, releaseDate, null, rating, backDrop, youtubeTrailer) > 0L) {
            FavoriteListHolder.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        // Only the message differs between the branches, so one toast call after them covers both
        // outcomes.
        AppUtils.showToast(context, resources.getString(messageId));
    }

    void removeFromFavorites(int position, int adapterPosition) {
        // A count above zero means a row was deleted; on failure the icon is shown again and an
        // error toast appears.
        if (this.adapter.favorites.deleteBySeriesId(position) > 0) {
            AppUtils.showToast((Context) this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            // A full refresh is issued before the change notice for the holder's current adapter
            // position; the list itself keeps the series.
            this.adapter.notifyDataSetChanged();
            this.adapter.notifyItemChanged(adapterPosition);
            FavoriteRemovedNotifier.getInstance().setItems(null);
            return;
        }
        AppUtils.showToast((Context) this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }
}
