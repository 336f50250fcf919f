/*
 * Handles the popup menu choices for one favourite series row: adding it to a playlist, marking it
 * favourite, or removing it. The constructor captures every series detail plus the owning
 * FavSeriesAdapter, the row holder and the menu, so onMenuItemClick can pass them on without
 * reading the list again. Adding and removing go through the owner's seriesFavoritesDb, and the
 * returned count decides the toast text and whether the row's favourite icon is shown. A
 * successful add sets FavoriteListStore's items to null. A successful removal edits owner.items,
 * sets DataRefresher's items to null, and can ask the owner's fragment to reload categories once
 * the list is empty.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.DataRefresher;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final int seriesId;
    final String name;
    final String cover;
    final String plot;
    final String director;
    final String lastModified;
    final String rating;
    final String releaseDate;
    final String backdropPath;
    final String youtubeTrailer;
    final String genre;
    final String cast;
    /**
     * Adapter that owns this row; its context, database, items list and fragment are all used by
     * the actions below.
     */
    final FavSeriesAdapter owner;
    final FavSeriesAdapter.SeriesViewHolder holder;
    final PopupMenu popupMenu;

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // The playlist dialog gets "series" as the type, with empty strings in the two
                // slots that this listener has no value for.
                PlaylistHelper.showAddToPlaylistDialog(owner.context, seriesId, name, "series", cover, "", plot, genre, cast, director, rating, "", releaseDate, backdropPath, youtubeTrailer);
                break;
            case R.id.favoirte:
                addFavorite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer);
                break;
            case R.id.unfavorite:
                // The stored series id is used for the database, while the
                // holder's current adapter position picks the row to remove from the list.
                removeFavorite(seriesId,holder.getAdapterPosition());
                break;
            // Unknown ids return false before the dismiss call, so the menu stays open; handled
            // ids break out to dismiss it.
            default:
                return false;
        }
        popupMenu.dismiss();
        // Returns false even after an item was handled.
        return false;
    }
    /**
     * Parameter order is not field order: genre and cast come before releaseDate, so callers
     * must pass values in exactly this sequence.
     */
    FavMenuClickListener(FavSeriesAdapter owner, int seriesId, FavSeriesAdapter.SeriesViewHolder holder, PopupMenu popupMenu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating,String backdropPath, String youtubeTrailer) {
        this.owner = owner;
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
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
    }

    private void addFavorite(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        Context context;Resources resources;int messageId;
        // A positive count from the database means success; zero or a negative value takes the
        // error branch, which hides the icon.
        if (owner.seriesFavoritesDb.addSeriesFavourite(seriesId,name,cover, plot, cast, director, genre, releaseDate, lastModified,rating, backdropPath, youtubeTrailer) > 0) {
            // FavoriteListStore's items are set to null only when the add succeeded.
            FavoriteListStore.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = owner.context;
            resources = owner.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            context = owner.context;
            resources = owner.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        // Both branches pick only a context, resources and message id, so the toast is shown once
        // here.
        PlaylistHelper.showToast(context, resources.getString(messageId));
    }

    void removeFavorite(int seriesId, int position) {
        // The row is removed from owner.items before notifying, so the list and the adapter count
        // stay in step; an adapter position of -1 removes no row and only refreshes the list.
        if (this.owner.seriesFavoritesDb.removeBySeriesId(seriesId) > 0) {
            PlaylistHelper.showToast(this.owner.context, this.owner.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            if (position != RecyclerView.NO_POSITION) {
                this.owner.items.remove(position);
            }
            // Both a full data-set change and a single-item removal are signalled for the same
            // position.
            this.owner.notifyDataSetChanged();
            if (position != RecyclerView.NO_POSITION) {
                this.owner.notifyItemRemoved(position);
            }
            // A successful removal resets DataRefresher, a different singleton from the
            // FavoriteListStore that addFavorite resets.
            DataRefresher.getInstance().setItems(null);
            // Runs only when the last row is gone and a fragment is attached; a null items list
            // skips the reload.
            if (this.owner.items != null && this.owner.items.size() == 0 && this.owner.fragment != null) {
                this.owner.fragment.loadCategories();
                return;
            }
            return;
        }
        // On failure owner.items is left as it was and the icon is set visible again.
        PlaylistHelper.showToast(this.owner.context, this.owner.context.getResources().getString(R.string.error_on_remove_tofav));
        holder.favoriteIcon.setVisibility(View.VISIBLE);
    }
}
