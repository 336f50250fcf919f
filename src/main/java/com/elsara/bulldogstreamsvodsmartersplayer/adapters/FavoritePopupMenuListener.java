/*
 * Carries out the choice made in a series row's popup menu: unfavourite, add to playlist, or
 * favourite. The constructor captures the series id, all its text fields, the row holder and the
 * menu, so each action works from that snapshot and does not reread the adapter list. Adding and
 * removing write through the adapter's favoritesDb, then update the row's heart icon and show a
 * toast through PlaylistHelper. The menu is dismissed after any of the three handled items.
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

class FavoritePopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final PlaylistAdapter3 adapter;
    final int seriesId;
    final PlaylistAdapter3.PlaylistViewHolder holder;
    final PopupMenu popupMenu;
    final String seriesName;
    final String coverUrl;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String lastModified;
    final String rating;
    final String backdrop;
    final String youtubeTrailer;

    FavoritePopupMenuListener(PlaylistAdapter3 playlistAdapter, int seriesId, PlaylistAdapter3.PlaylistViewHolder playlistViewHolder, PopupMenu popupMenu, String seriesName, String coverUrl, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        this.adapter = playlistAdapter;
        this.seriesId = seriesId;
        this.holder = playlistViewHolder;
        this.popupMenu = popupMenu;
        this.seriesName = seriesName;
        this.coverUrl = coverUrl;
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
     * Only a return above zero from addSeriesFavourite counts as success. Zero or a negative
     * result hides the heart and selects the error message instead. FavoriteListStore is given
     * null items only on success, before the heart is shown.
     */
    private void addToFavorites(int seriesId, String name, String cover, String plotText, String castText, String directorText, String genreText, String releaseDateText, String lastModifiedText, String ratingText, String backDropUrl, String trailer) {
        Context context;
        Resources resources;
        int messageId;
        if (adapter.favoritesDb.addSeriesFavourite(seriesId, name, cover, plotText, castText, directorText, genreText, releaseDateText, lastModifiedText, ratingText, backDropUrl, trailer) > 0) {
            FavoriteListStore.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            context = adapter.context;
            resources = adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            context = adapter.context;
            resources = adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        PlaylistHelper.showToast(context, resources.getString(messageId));
    }

    /**
     * Removal uses the same success rule as adding: only a positive count from removeBySeriesId
     * hides the heart, notifies the adapter and asks DataRefresher to refresh. Otherwise an error
     * toast is shown and the heart is forced back on.
     */
    void removeFromFavorites(int seriesId, int adapterPosition) {
        if (adapter.favoritesDb.removeBySeriesId(seriesId) > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            // Both notifications run, so the whole list rebinds as well as this row.
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(adapterPosition);
            // The refresh runs after the adapter notifications and only when the removal succeeds.
            // The early return keeps the failure path below from running.
            DataRefresher.getInstance().refresh(null);
            return;
        }
        PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        holder.heartIcon.setVisibility(View.VISIBLE);
    }

    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.unfavorite:
                // The position is read when the item is clicked, not when the menu was built.
                removeFromFavorites(this.seriesId, this.holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                // The content type is passed as the literal "series", and two slots receive empty
                // strings.
                PlaylistHelper.showAddToPlaylistDialog(adapter.context, this.seriesId, this.seriesName, "series", this.coverUrl, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.youtubeTrailer);
                break;
            case R.id.favoirte:
                addToFavorites(this.seriesId, this.seriesName, this.coverUrl, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.youtubeTrailer);
                break;
            // Items other than the three ids are left unhandled, and the menu stays open.
            default:
                return false;
        }
        this.popupMenu.dismiss();
        return false;
    }
}
