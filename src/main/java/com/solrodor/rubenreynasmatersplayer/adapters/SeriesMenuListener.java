/*
 * Acts on a favourite series' popup choice: storing the series with all its details, removing it,
 * or opening the playlist popup with the series fields. Like the movie listener, it works through
 * the owning FavoriteSeriesRowAdapter's database, context, series list and fragment, and it
 * updates the heart on the captured holder. A successful removal drops the row from the list and
 * notifies the adapter. It then clears the PlaylistSync items and, if the list is now empty, has
 * the fragment reload favourites.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.PlaylistSync;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;

/**
 * Handles the favourite-series menu; seriesId is the series id captured at long press, not a
 * list index.
 */
class SeriesMenuListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteSeriesRowAdapter adapter;
    final int seriesId;
    final FavoriteSeriesRowAdapter.SeriesViewHolder holder;
    final PopupMenu menu;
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
    final String trailer;

    /**
     * Keeps every detail string so a later add can store the full series record without reading
     * the row again.
     */
    SeriesMenuListener(FavoriteSeriesRowAdapter adapter, int seriesId, FavoriteSeriesRowAdapter.SeriesViewHolder holder, PopupMenu menu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        this.adapter = adapter;
        this.seriesId = seriesId;
        this.holder = holder;
        this.menu = menu;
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
        this.trailer = trailer;

    }

    /**
     * A positive count from addFavoriteSeries is success: the StreamStore items are cleared, not
     * PlaylistSync's, and the heart is shown. Otherwise the heart is hidden and the error toast
     * shown.
     */
    private void addSeriesFavorite(int seriesId, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        if (this.adapter.favDb.addFavoriteSeries(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer) > 0) {
            StreamStore.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            PlaylistHelper.showToast(this.adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Package-private, unlike the movie version. A count of zero or less is failure: the row
     * stays, the heart remains visible and an error toast appears.
     */
    void removeSeriesFavorite(int seriesId, int adapterPosition) {
        if (this.adapter.favDb.removeFavoriteSeries(seriesId) > 0) {
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            // The list is changed before the change notifications so the row count already
            // matches.
            // A holder without a position (-1) drops no row; the list is only refreshed.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                this.adapter.series.remove(adapterPosition);
            }
            this.adapter.notifyDataSetChanged();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                this.adapter.notifyItemRemoved(adapterPosition);
            }
            // PlaylistSync items are cleared only after the notifications; the add path clears
            // StreamStore instead.
            PlaylistSync.getInstance().setItems(null);
            // Removing the only remaining series leaves size 0 and asks the fragment to reload; a
            // null fragment skips that.
            if (this.adapter.series != null && this.adapter.series.size() == 0 && this.adapter.fragment != null) {
                this.adapter.fragment.loadFavorites();
            }
        } else {
            PlaylistHelper.showToast(this.adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favoirte:
                addSeriesFavorite(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);

                break;
            case R.id.unfavorite:
                // The position is taken at click time, so it reflects rows removed after the menu
                // opened.
                removeSeriesFavorite(seriesId, holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                // Passes type "series" with the cover as the image; the two empty strings fill
                // slots this call has no value for.
                PlaylistHelper.showPlaylistPopup(this.adapter.context, seriesId, this.name, "series", cover, "", plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);
                break;
            default:
                // Any other id is reported unhandled and the popup is not dismissed here.
                return false;
        }
        // Handled choices close the popup, and false is returned either way.
        menu.dismiss();
        return false;
    }
}
