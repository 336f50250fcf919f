/*
 * Handles the favorite popup of a series grid row: unfavorite, favorite and add-to-playlist. The
 * constructor captures the series id and every display field when the menu is built, so actions
 * use those values even if the row is rebound later. Add and remove go through the adapter's
 * favoritesManager, set the row's favorite icon to match the outcome, clear a shared cached list
 * and show a message. Add-to-playlist forwards the fields to PlaylistDialogs.showPlaylistPopup
 * with the type string "series".
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.AppCache;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

class FavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SeriesGridAdapter adapter;
    final int seriesId;
    final SeriesGridAdapter.SeriesGridViewHolder holder;
    final PopupMenu popupMenu;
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
    final String youtubeTrailer;
    FavoriteMenuListener(SeriesGridAdapter adapter, int seriesId, SeriesGridAdapter.SeriesGridViewHolder holder, PopupMenu popupMenu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.holder = holder;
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
        this.youtubeTrailer = youtubeTrailer;
    }

    /**
     * Success is any value above zero from addSeries; the icon is then shown and the list held by
     * MovieListHolder is set to null. On zero or a negative result the icon is hidden and the
     * error string chosen. Both branches only pick a context, resources and string id, which the
     * single showMessage call below uses.
     */
    private void addFavorite(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        Context toastContext;
        Resources res;
        int msgRes;
        if (adapter.favoritesManager.addSeries(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer) > 0L) {
            MovieListHolder.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            toastContext = adapter.context;
            res = adapter.context.getResources();
            msgRes = R.string.add_to_fav;
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            toastContext = adapter.context;
            res = adapter.context.getResources();
            msgRes = R.string.error_on_adding_fav;
        }
        PlaylistDialogs.showMessage(toastContext, res.getString(msgRes));
    }

    /**
     * The first argument is the series id captured when the menu was built. The second is the live
     * adapter index, used for the change notice.
     */
    void removeFavorite(int seriesId, int adapterPos) {
        // A count above zero means a row was removed; otherwise the icon is set visible again and
        // an error message shown. On success the list held by AppCache is set to null, a different
        // holder from the one addFavorite clears.
        if (adapter.favoritesManager.removeSeries(seriesId) > 0) {
            PlaylistDialogs.showMessage(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // A full data change is signalled before the item change; the list itself keeps the
            // series.
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(adapterPos);
            AppCache.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showMessage(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.unfavorite:
                // The index is read from the holder now, not captured, so the change notice
                // targets the row where it currently sits.
                this.removeFavorite(this.seriesId, holder.getAdapterPosition());
                break;
            case R.id.favoirte:
                this.addFavorite(this.seriesId, this.name, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.youtubeTrailer);
                break;
            case R.id.add_to_playlist:
                PlaylistDialogs.showPlaylistPopup(adapter.context,seriesId,name,"series",cover,"",plot,genre,cast,director,rating,"",releaseDate,backdrop,youtubeTrailer)
        ;break;
            // Unknown ids return without dismissing the popup; handled ones go on to the dismiss
            // below.
            default:
                return false;
        }
        this.popupMenu.dismiss();
        return false;
    }


}
