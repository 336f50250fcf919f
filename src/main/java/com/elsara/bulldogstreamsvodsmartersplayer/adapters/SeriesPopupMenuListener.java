/*
 * Carries out the popup choice for one series row: adding the series to a playlist, adding it to
 * favourites or removing it. The constructor stores the row's holder, the popup and every series
 * field captured when the popup opened, so a choice acts on that series even if the list has moved
 * since. Favourite changes go through the adapter's SeriesFavouritesDatabase, and each one is
 * reported by a toast and the row's heart icon.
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

class SeriesPopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final String cast;
    final String cover;
    final String director;
    final String genre;
    final String lastModified;
    final String rating;
    final SeriesListAdapter adapter;
    final String backdrop;
    final String youtubeTrailer;
    final String releaseDate;
    final String seriesName;
    final PopupMenu popupMenu;
    final String plot;
    final SeriesListAdapter.SeriesViewHolder holder;
    final int seriesId;

    SeriesPopupMenuListener(SeriesListAdapter SeriesListAdapter, int seriesId, SeriesListAdapter.SeriesViewHolder seriesViewHolder, PopupMenu popupMenu, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        this.adapter = SeriesListAdapter;
        this.seriesId = seriesId;
        this.holder = seriesViewHolder;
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
        this.youtubeTrailer = youtubeTrailer;
    }

    /**
     * A positive result from addSeriesFavourite counts as success: the items held by
     * FavoriteListStore are set to null and the heart is shown. Zero or less hides the heart and
     * shows the error message instead.
     */
    private void addFavorite(int seriesId, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        Context context;
        Resources resources;
        int messageId;
        long result = this.adapter.favoriteStore.addSeriesFavourite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer);
        if (result > 0) {
            FavoriteListStore.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        PlaylistHelper.showToast(context, resources.getString(messageId));
    }

    /**
     * On success the list is refreshed and the row is announced as changed at the holder's adapter
     * position. Shared refresher data is then cleared.
     */
    void removeFavorite(int seriesId, int adapterPosition) {
        // A result above zero from removeBySeriesId is success; otherwise the heart stays shown
        // with an error toast, treating the series as still a favourite.
        if (this.adapter.favoriteStore.removeBySeriesId(seriesId) > 0) {
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            this.adapter.notifyDataSetChanged();
            this.adapter.notifyItemChanged(adapterPosition);
            DataRefresher.getInstance().setData(null);
            return;
        }
        PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Playlist adds pass the type "series", put genre ahead of cast, fill two slots with empty
        // strings and leave out lastModified. An unknown id returns false without dismissing the
        // popup; handled ids also return false, after dismissing it.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.add_to_playlist) {
            PlaylistHelper.showAddToPlaylistDialog(this.adapter.context, this.seriesId, this.seriesName, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.youtubeTrailer);
        } else if (itemId == R.id.favoirte) {
            addFavorite(this.seriesId, this.seriesName, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.youtubeTrailer);
        } else if (itemId != R.id.unfavorite) {
            return false;
        } else {
            // The position is read when the item is clicked, so the row that is refreshed is the
            // one where the holder sits now.
            removeFavorite(this.seriesId, this.holder.getAdapterPosition());
        }
        this.popupMenu.dismiss();
        return false;
    }
}
