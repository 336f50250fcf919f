/*
 * Handles the series popup menu: unfavorite removes the series from favorites, add_to_playlist
 * opens PlayerHelper's playlist popup, and favoirte stores it as a favorite. The series fields are
 * captured when the menu is built, so every action works on those copies. The holder's heart icon
 * and the adapter's favoritesDb and context are used at click time. Each favorite outcome shows a
 * toast from string resources.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.FavoriteMoviesCache;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;

class SeriesMenuListener implements PopupMenu.OnMenuItemClickListener {
    final int seriesId;
    final String seriesName;
    final String plot;
    final String genre;
    final String cover;
    final String cast;
    final String director;
    final String releaseDate;
    final String rating5Based;
    final String rating;
    final String backdrop;
    final String trailer;
    final FragmentMovieAdapter.FragmentMovieViewHolder holder;
    final PopupMenu menu;
    final FragmentMovieAdapter adapter;

    /**
     * The parameter order differs from the field order, with the name before cover and genre after
     * director, and each value is stored under its own field.
     */
    SeriesMenuListener(FragmentMovieAdapter adapterReference,int seriesId, FragmentMovieAdapter.FragmentMovieViewHolder holderReference,
                       PopupMenu popupMenu, String streamName,
                       String coverBigReference, String plotReference, String castReference,String directorReference,
                       String genreReference,String releaseDateReference,String rating5ReferenceReference,
                       String rating,String backdropPath,String youtubeTrailerReference
                      ) {

        this.adapter = adapterReference;
        this.seriesId = seriesId;
        this.holder = holderReference;
        this.menu = popupMenu;
        this.seriesName = streamName;
        this.cover = coverBigReference;
        this.plot = plotReference;
        this.cast = castReference;
        this.director = directorReference;
        this.genre = genreReference;
        this.releaseDate = releaseDateReference;
        this.rating5Based = rating5ReferenceReference;
        this.rating = rating;
        this.backdrop = backdropPath;
        this.trailer = youtubeTrailerReference;
    }

    /**
     * A result above zero from addFavourite counts as success: the heart icon shows and MovieCache
     * is emptied with setMovies(null); otherwise the icon is hidden and an error toast appears.
     */
    private void addToFavorites(int seriesId, String seriesName,String cover,
                                String plot, String cast, String director, String genre,
                                String releaseDate, String rating5Based, String rating,
                                String backdropPath, String youtubeTrailer)
    {
        if (adapter.favoritesDb.addFavourite(seriesId,seriesName,cover,plot,cast,director,genre,
                releaseDate,rating5Based,rating,
                backdropPath,youtubeTrailer) > 0L) {
            MovieCache.getInstance().setMovies(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(
                    adapter.context,
                    adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            PlayerHelper.showToast(
                    adapter.context,
                    adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * seriesId is the favorite key passed to removeBySeriesId, while index is the adapter row used
     * for the change notification.
     */
    void removeFromFavorites(int seriesId, int index) {
        // A count above zero means a row was removed; the icon is then hidden, the adapter
        // refreshed and FavoriteMoviesCache emptied, while a failure leaves the icon visible.
        if (adapter.favoritesDb.removeBySeriesId(seriesId) > 0) {

            PlayerHelper.showToast(
                    adapter.context,
                    adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            // notifyDataSetChanged already redraws every row, so the notifyItemChanged after it
            // adds nothing beyond that.
            adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(index);

            FavoriteMoviesCache.getInstance().setMovies(null);
        } else {
            PlayerHelper.showToast(
                    adapter.context,
                    adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.unfavorite:
                // The adapter position is read at click time, which can differ from the row the
                // menu was built for.
                removeFromFavorites(seriesId, holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                // The playlist popup gets the literal type "series" and empty strings in two
                // slots, and rating5Based is not among its arguments.
                PlayerHelper.showPlaylistPopup(adapter.context,
                        seriesId,
                        seriesName,
                        "series",
                        cover,
                        "",
                        plot,
                        genre,
                        cast,
                        director,
                        rating,
                        "",
                        releaseDate,
                        backdrop,
                        trailer);
                break;
            case R.id.favoirte:
                // All twelve captured fields go to the favorites store, rating5Based included.
                addToFavorites(seriesId,seriesName,cover,plot,cast,director,genre
                        ,releaseDate,rating5Based,rating,backdrop,trailer);
                break;
            default:
                // Unknown ids return false without dismissing the menu.
                return false;
        }
        // Every handled item dismisses the popup before returning.
        menu.dismiss();
        return false;
    }
}
