/*
 * Handles taps on the options menu of a row in FavouriteSeriesAdapter. The series goes to
 * DialogHelper's playlist popup, or it is added or removed through the adapter's favStore. A
 * removal drops the row from the adapter's playlists list, notifies the adapter and sets
 * FavoriteSeriesCache to null. If that leaves the list empty, it asks the adapter's fragment to
 * reload favourites. All series details are copied into fields when the menu is built, and every
 * path returns false.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.FavoriteSeriesCache;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SeriesMenuListener implements PopupMenu.OnMenuItemClickListener {
    final FavouriteSeriesAdapter adapter;
    final int seriesId;
    final FavouriteSeriesAdapter.PlaylistViewHolder holder;
    final PopupMenu menu;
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
    final String trailer;

    SeriesMenuListener(FavouriteSeriesAdapter adapter, int seriesId, FavouriteSeriesAdapter.PlaylistViewHolder holder, PopupMenu menu, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.holder = holder;
        this.menu = menu;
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
    }


    @Override // android.support.v7.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // Tagged as series; the two empty strings are passed where this call has no value
                // to give.
                DialogHelper.showPlaylistPopup(adapter.context, seriesId, this.seriesName, "series", this.cover, "", this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.trailer);
                break;
            case R.id.favoirte:
                addToFavorites(seriesId, this.seriesName, this.cover, this.plot, this.cast, this.director, this.genre, this.releaseDate, this.lastModified, this.rating, this.backdrop, this.trailer);
                break;
            case R.id.unfavorite:
                // The position is taken when the item is tapped, so it reflects rows removed since
                // the menu opened.
                removeFromFavorites(seriesId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }

    private void addToFavorites(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        // A positive result from addSeries counts as success; then the SeriesListStore items are
        // set to null and the heart is shown.
        if (adapter.favStore.addSeries(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer) > 0) {
            SeriesListStore.getInstance().setItems(null);
            holder.favIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        // Any other result hides the heart and shows the error toast.
        holder.favIcon.setVisibility(View.GONE);
        DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    void removeFromFavorites(int streamId, int position) {
        // A result above zero from removeSeries is treated as a deleted row.
        if (adapter.favStore.removeSeries(streamId) > 0) {
            DialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favIcon.setVisibility(View.GONE);
            // The holder's adapter position is used here. It is -1 if the holder has already left
            // the list; then no row is dropped and the list is only refreshed.
            if (position != RecyclerView.NO_POSITION) {
                // The row leaves playlists before any notify call, so the adapter's count already
                // matches the data when it refreshes.
                adapter.playlists.remove(position);
            }
            adapter.notifyDataSetChanged();
            if (position != RecyclerView.NO_POSITION) {
                adapter.notifyItemRemoved(position);
            }
            FavoriteSeriesCache.getInstance().setItems(null);
            // Example: removing the only favourite leaves size 0, so loadFavorites runs if a
            // fragment is attached; a null playlists or fragment skips the reload.
            if (adapter.playlists != null && adapter.playlists.size() == 0 && adapter.fragment != null) {
                adapter.fragment.loadFavorites();
                return;
            }
            return;
        }
        DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        // On failure the heart is set visible again after the error toast.
        holder.favIcon.setVisibility(View.VISIBLE);
    }
}
