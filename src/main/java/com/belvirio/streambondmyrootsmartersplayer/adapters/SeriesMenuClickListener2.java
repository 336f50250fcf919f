/*
 * Acts on a series popup choice: opening the playlist popup, or adding or removing the series in
 * SeriesFavouritesDbHelper. The series fields were copied in when the menu opened. A favourite
 * change updates the row's heart and shows a toast; a removal also takes the row out of the
 * adapter's list, refreshes the adapter, resets FavoriteMoviesCache and, once the list is empty,
 * has the fragment reload.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.FavoriteMoviesCache;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;

class SeriesMenuClickListener2 implements PopupMenu.OnMenuItemClickListener {
    final SeriesAdapter3 adapter;
    final PopupMenu menu;
    final SeriesAdapter3.SeriesViewHolder holder;
    final int seriesId;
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

    SeriesMenuClickListener2(SeriesAdapter3 adapter, int seriesId, SeriesAdapter3.SeriesViewHolder holder, PopupMenu menu, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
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

    /**
     * Any id of 0 or less from addFavourite counts as failure and hides the heart; on success
     * MovieCache is reset and the heart is shown.
     */
    private void addToFavorites(int seriesId, String series_name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtube_trailer) {
        long id = adapter.favoritesStore.addFavourite(seriesId, series_name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtube_trailer);
        if (id > 0) {
            MovieCache.getInstance().setMovies(null);
            holder.heart.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    void removeFromFavorites(int seriesId, int holderPosition) {
        // A result of 0 or less from removeBySeriesId counts as failure, and the heart stays
        // visible.
        int deletedId = this.adapter.favoritesStore.removeBySeriesId(seriesId);
        if (deletedId > 0) {
            PlayerHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            // holderPosition is NO_POSITION, which is -1, for example when the row is already
            // detached; then no row is removed here and the list is only refreshed.
            if (holderPosition >= 0) {
                adapter.items.remove(holderPosition);
            }
            // Both a full refresh and a single-row removal are signalled; the full refresh also
            // rebinds every row, so their position-holding click listeners match the shortened
            // list.
            adapter.notifyDataSetChanged();
            if (holderPosition >= 0) {
                adapter.notifyItemRemoved(holderPosition);
            }
            FavoriteMoviesCache.getInstance().setMovies(null);
            // With one series listed, removing it at position 0 leaves size 0, so the fragment's
            // loadData runs; with two listed, one remains and no reload happens.
            if (adapter.items != null && adapter.items.size() == 0 && adapter.fragment != null) {
                adapter.fragment.loadData();
            }

        } else {
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // Series fields fill the later slots; the sixth slot, which the movie menu uses
                // for the container extension, is empty here, as is the twelfth, and lastModified
                // is not passed.
                PlayerHelper.showPlaylistPopup(adapter.context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);
                break;
            case R.id.unfavorite:
                removeFromFavorites(seriesId, holder.getAdapterPosition());
                break;
            case R.id.favoirte:
                addToFavorites(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
                break;
            default:
                return false;
        }
        // Only the handled cases dismiss the menu; every path returns false.
        menu.dismiss();
        return false;
    }
}
