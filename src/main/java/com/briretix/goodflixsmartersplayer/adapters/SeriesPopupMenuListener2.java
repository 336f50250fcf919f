/*
 * Handles the choice made in a favourite series' popup menu: add to favourites, remove from
 * favourites, or add to a playlist. The constructor captures all the series fields, so each action
 * uses those values even if the list changes while the menu is open. Favourite changes go through
 * the adapter's favoriteStore and update the row's heart. A removal also drops the row from the
 * adapter's list and resets the shared AppCache list, and it asks the owning fragment to reload
 * once that list is empty.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.AppCache;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

class SeriesPopupMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    final FavPlaylistAdapter adapter;

    final int seriesId;

    final FavPlaylistAdapter.PlaylistViewHolder holder;

    final String seriesName;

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

    /**
     * Dismissed explicitly after each handled choice.
     */
    final PopupMenu menu;

    SeriesPopupMenuListener2(FavPlaylistAdapter adapter, int seriesId, FavPlaylistAdapter.PlaylistViewHolder holder, PopupMenu popupMenu, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.holder = holder;
        this.menu = popupMenu;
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
        this.youtubeTrailer = youtubeTrailer;
    }

    /**
     * An add result above zero shows the heart and resets the MovieListHolder list; zero or less
     * hides the heart and shows the error text. The adapter's list is left as it is either way.
     */
    private void addToFavorite(int seriesId, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        Context context;
        Resources resources;
        int messageId;
        if (this.adapter.favoriteStore.addSeries(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer) > 0L) {
            MovieListHolder.getInstance().setItems(null);
            this.holder.heartView.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            this.holder.heartView.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        PlaylistDialogs.showMessage(context, resources.getString(messageId));
    }

    /**
     * A removal count of zero or less leaves the heart visible and the list untouched, since the
     * series is still a favourite.
     */
    void removeFromFavorite(int seriesId, int adapterPosition) {
        if (this.adapter.favoriteStore.removeSeries(seriesId) <= 0) {
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.heartView.setVisibility(View.VISIBLE);
        } else {
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heartView.setVisibility(View.GONE);
            // The position comes from getAdapterPosition at click time, so it matches the list as
            // it stands now; it is -1 while the data is being refreshed, and then no row is
            // removed here.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // Dropping the row from items keeps getItemCount equal to the rows the adapter
                // reports after the notifications.
                this.adapter.items.remove(adapterPosition);
            }
            this.adapter.notifyDataSetChanged();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                this.adapter.notifyItemRemoved(adapterPosition);
            }
            AppCache appCache = AppCache.getInstance();
            // The remove path resets the AppCache singleton's list, while the add path resets
            // MovieListHolder instead.
            appCache.setItems(null);
            // Let the owner react once the last favourite is gone
            if (this.adapter.items != null && this.adapter.items.size() == 0 && this.adapter.fragment != null) {
                // The size check runs after the removal, so taking out the last row (size 1 to 0)
                // triggers this; with rows left, or with no fragment, nothing reloads.
                this.adapter.fragment.loadFavorites();
            }
        }
    }

    /**
     * Every handled choice dismisses the menu; the method returns false for handled and unknown
     * items alike.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case R.id.favoirte:
                this.addToFavorite(this.seriesId, this.seriesName, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.youtubeTrailer);
                break;
            case R.id.unfavorite:
                // The holder's position is read when this choice is made, so it matches the list
                // at that moment.
                this.removeFromFavorite(this.seriesId, this.holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                // A series sends an empty container extension and an empty string in the slot
                // between rating and release date; lastModified is not passed to the playlist.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.seriesId, this.seriesName, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.youtubeTrailer);
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }
}
