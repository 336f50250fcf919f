/*
 * Carries out the choice made in a series row's popup: adding the series to a playlist, or adding
 * it to or removing it from the series favourites table. SeriesAdapter.showOptionsMenu builds this
 * listener with the row holder, the popup and every series field. These are kept so the playlist
 * dialog and the favourites insert receive the full record. Favourite changes set the holder's
 * heart icon directly and show a toast.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.FavoriteMoviesCache;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;

/**
 * Handles the series popup actions.
 */
class SeriesMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final SeriesAdapter adapter;
    final int seriesId;
    final SeriesAdapter.SeriesViewHolder holder;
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
    final String youtubeTrailer;

    /**
     * The parameter order follows the call in SeriesAdapter.showOptionsMenu. The name and
     * youtubePath parameters are stored in seriesName and youtubeTrailer.
     */
    SeriesMenuItemClickListener(SeriesAdapter adpt, int seriesId, SeriesAdapter.SeriesViewHolder holder, PopupMenu menu, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop_path, String youtubePath) {
        this.adapter = adpt;
        this.seriesId = seriesId;
        this.holder = holder;
        this.menu = menu;
        this.seriesName = name;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.lastModified = lastModified;
        this.rating = rating;
        this.backdrop = backdrop_path;
        this.youtubeTrailer = youtubePath;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // A handled item dismisses the popup and returns false. Ids not listed return false
        // without calling dismiss.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // "series" fills the stream type slot. The two empty strings fill the container
                // extension slot and the slot between rating and release date.
                PlayerHelper.showPlaylistPopup(this.adapter.context, seriesId, seriesName, "series", cover, "", plot, genre, cast, director, rating, "", releaseDate, backdrop, youtubeTrailer);
                break;
            case R.id.favoirte:
                addToFavorites(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer);
                break;
            case R.id.unfavorite:
                // The position is read when the menu item is clicked.
                removeFromFavorites(seriesId, holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }

    private void addToFavorites(int seriesId, String seriesName, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String youtubeTrailer) {
        // An id above zero counts as stored. For example, 12 shows the heart and the success
        // toast, while 0 or -1 hides the heart and shows the error toast.
        long favId = adapter.favoriteDb.addFavourite(seriesId, seriesName, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer);
        if (favId > 0) {
            // Adding clears MovieCache's movies, whereas removal below clears FavoriteMoviesCache
            // instead.
            MovieCache.getInstance().setMovies(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.favoriteIcon.setVisibility(View.GONE);
        PlayerHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * On success it refreshes the whole list, then signals a change of the row, then clears the
     * favourites cache. The backing list is not changed.
     */
    void removeFromFavorites(int seriesId, int position) {
        // A result above zero from removeBySeriesId counts as success. Otherwise the heart is kept
        // visible and the error toast is shown.
        if (this.adapter.favoriteDb.removeBySeriesId(seriesId) > 0) {
            PlayerHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            this.adapter.notifyDataSetChanged();
            // The list itself is unchanged, so the row stays in place and is rebound, which looks
            // its heart up again in the database.
            this.adapter.notifyItemChanged(position);
            FavoriteMoviesCache.getInstance().setFavorites(null);
            return;
        }
        PlayerHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }
}
