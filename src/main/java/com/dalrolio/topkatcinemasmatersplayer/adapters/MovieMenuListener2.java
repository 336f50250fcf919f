package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.FavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.database.SeriesFavouritesDbHelper;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

/**
 * Popup-menu handler for one movie or series row in MovieListAdapter2; every field is captured
 * when the menu is built, so later changes to the row's data are not seen here.
 */
class MovieMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    final MovieListAdapter2 category;
    final String mediaType;
    final int streamId;
    final String movieName;
    final PopupMenu popupMenu;
    final String streamType;
    final String containerExtension;
    final String plot;
    final String genre;
    final String rating;
    final String director;
    final String releaseDate;
    final String trailer;
    final String coverUrl;
    final String catId;
    final MovieListAdapter2.MovieViewHolder holder;

    MovieMenuListener2(MovieListAdapter2 adapter, String mediaType, int streamId, String movieName, PopupMenu popupMenu, String streamType, String containerExtension, String plot, String genre, String rating, String director, String releaseDate, String trailer, String coverUrl, String catId, MovieListAdapter2.MovieViewHolder holder) {
        this.category = adapter;
        this.mediaType = mediaType;
        this.streamId = streamId;
        this.movieName = movieName;
        this.popupMenu = popupMenu;
        this.streamType = streamType;
        this.containerExtension = containerExtension;
        this.plot = plot;
        this.genre = genre;
        this.rating = rating;
        this.director = director;
        this.releaseDate = releaseDate;
        this.trailer = trailer;
        this.coverUrl = coverUrl;
        this.catId = catId;
        this.holder = holder;
    }

    /**
     * Always returns false, even after handling an item; the popup is dismissed explicitly below
     * for handled items instead.
     */
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.play_with_vlc: {
                // Any mediaType other than "movie" does nothing but dismiss; a null mediaType
                // throws here, unlike the null-checked favourite branch.
                if (!this.mediaType.equalsIgnoreCase("movie")) break;
                PlaylistDialogs.openPlayer(this.category.context, this.streamId, this.movieName, "vlc", this.mediaType);
                break;
            }
            case R.id.favoirte: {
                // Movies go to the favourites table; every other or null mediaType is stored as a
                // series favourite with the full detail set.
                if (this.mediaType != null && this.mediaType.equalsIgnoreCase(ApiConstants.movieType)) {
                    this.addToFavoritesFromDb(this.category.favoriteDb, this.streamType, this.mediaType, this.streamId, this.containerExtension, this.movieName);
                    break;
                }
                this.addToFavorites(this.streamId, this.streamType, this.containerExtension, this.plot, this.genre, this.rating, this.director, this.releaseDate, "", this.trailer, this.coverUrl, this.catId);
                break;
            }
            case R.id.add_to_playlist: {
                PlaylistDialogs.showPlaylistPopup(this.category.context, this.streamId, this.streamType, this.mediaType, this.containerExtension, this.movieName, this.plot, this.director, this.genre, this.rating, this.trailer, "", this.releaseDate, this.coverUrl, this.catId);
                break;
            }
            case R.id.play_with_mx: {
                // A movie opens the MX player; every other type reaches openPlayerOrDetails.
                if (this.mediaType.equalsIgnoreCase("movie")) {
                    PlaylistDialogs.openPlayer(this.category.context, this.streamId, this.movieName, "mx", this.mediaType);
                } else {
                    PlaylistDialogs.openPlayerOrDetails(this.category.context, this.streamId, this.movieName, "", "", "", "", this.mediaType);
                }
                break;
            }
            case R.id.download: {
                // Returns before dismiss, so the popup stays open after this toast.
                Toast.makeText(this.category.context, (CharSequence)"Comming soon", (int)0).show();
                return false;
            }
            case R.id.unfavorite: {
                this.removeFavorite(this.streamId, this.mediaType);
                break;
            }
            default: {
                return false;
            }
        }
        this.popupMenu.dismiss();
        return false;
    }

    /**
     * Adds a movie favourite; a row id above 0 counts as success, and 0 or less shows the error
     * toast and hides the heart.
     */
    private void addToFavoritesFromDb(FavouritesDbHelper db, String streamType, String mediaType, int streamId, String containerExtension, String movieName) {
        long id = db.addFavourite(streamType, mediaType, streamId, containerExtension, movieName);
        if (id > 0L) {
            // Clearing the shared favourites cache forces the favourites screen to reload instead
            // of showing the stale list.
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.holder.heart.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.category.context, this.category.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.heart.setVisibility(View.GONE);
            PlaylistDialogs.showToast(this.category.context, this.category.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Deletes by stream id from the movie or series table, chosen by mediaType as when adding; any
     * deleted row counts as success.
     */
    public void removeFavorite(int streamId, String mediaType) {
        boolean result;

        if (mediaType != null && mediaType.equalsIgnoreCase(ApiConstants.movieType)) {
            long resultCount = this.category.favoriteDb.deleteByStreamId(streamId);
            if (resultCount > 0) {
                result = true;
            } else {
                result = false;
            }

        } else {
            long resultCount = this.category.playlistDb.deleteBySeriesId(streamId);
            if (resultCount > 0) {
                result = true;
            } else {
                result = false;
            }
        }

        if (result) {

            PlaylistDialogs.showToast(category.context, category.context.getString(R.string.remove_from_fav));
            this.holder.heart.setVisibility(View.GONE);
            FavoriteCategoryHolder.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showToast(category.context, category.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.heart.setVisibility(View.VISIBLE);
        }
    }


    /**
     * playlistDb is created on first use, so this path works even when the adapter never built the
     * series helper.
     */
    private void addToFavorites(int streamId, String streamType, String containerExtension, String plot, String genre, String rating, String director, String releaseDate, String cast, String trailertag, String cover_url, String catId) {
        long id = 0;

        if (category.playlistDb == null) {
            category.playlistDb = new SeriesFavouritesDbHelper(category.context);
        }
        id = category.playlistDb.addSeriesFavourite(streamId, streamType, containerExtension, plot, genre, rating, director, releaseDate, cast, trailertag, cover_url, catId);
        if (id > 0) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.holder.heart.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(category.context, category.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.heart.setVisibility(View.GONE);
            PlaylistDialogs.showToast(category.context, category.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
