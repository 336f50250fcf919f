/*
 * Handles popup menu choices for a MovieListAdapter2 row: play in VLC or MX, add to a playlist, or
 * add or remove a favourite. Storage is split by streamType: the movie type goes to the adapter's
 * favoriteDb, while any other or null type goes to its playlistDb as a series favourite. Each
 * favourite result sets the row holder's heart icon to match, and each success resets the shared
 * FavoriteCategoryHolder items to null. Every choice except download and unknown ids dismisses the
 * popup, and every path returns false.
 */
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

class MovieMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    final MovieListAdapter2 adapter;
    final String streamType;
    final int streamId;
    final String containerExtension;
    final PopupMenu popupMenu;
    final String name;
    final String image;
    /**
     * These detail fields are used only for the series favourite and the playlist entry; a movie
     * favourite stores just name, type, image and extension.
     */
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String rating;
    final String backdrop;
    final String trailer;
    /**
     * Row holder whose heart icon reflects each add or remove result.
     */
    final MovieListAdapter2.MovieViewHolder holder;

    MovieMenuListener2(MovieListAdapter2 adapter, String streamType, int streamId, String containerExtension, PopupMenu popupMenu, String name, String image, String plot, String cast, String director, String genre, String releaseDate, String rating, String backdrop, String trailer, MovieListAdapter2.MovieViewHolder holder) {
        this.adapter = adapter;
        this.streamType = streamType;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.name = name;
        this.image = image;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.holder = holder;
    }

    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.play_with_vlc: {
                // Any streamType other than "movie" does nothing but dismiss; a null streamType
                // throws here, unlike the null-checked favourite branch.
                if (!this.streamType.equalsIgnoreCase("movie")) break;
                PlaylistDialogs.openPlayer(this.adapter.context, this.streamId, this.containerExtension, "vlc", this.streamType);
                break;
            }
            case R.id.favoirte: {
                // Movies go to the favourites table; every other or null streamType is stored as a
                // series favourite with the full detail set.
                if (this.streamType != null && this.streamType.equalsIgnoreCase(ApiConstants.movieType)) {
                    this.addToFavoritesFromDb(this.adapter.favoriteDb, this.name, this.streamType, this.streamId, this.image, this.containerExtension);
                    break;
                }
                this.addToFavorites(this.streamId, this.name, this.image, this.plot, this.cast, this.director, this.genre, this.releaseDate, "", this.rating, this.backdrop, this.trailer);
                break;
            }
            case R.id.add_to_playlist: {
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.streamId, this.name, this.streamType, this.image, this.containerExtension, this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.trailer);
                break;
            }
            case R.id.play_with_mx: {
                // A movie opens the MX player; every other type reaches openPlayerOrDetails.
                if (this.streamType.equalsIgnoreCase("movie")) {
                    PlaylistDialogs.openPlayer(this.adapter.context, this.streamId, this.containerExtension, "mx", this.streamType);
                } else {
                    // The non-movie path passes four empty strings between the container extension
                    // and the stream type.
                    PlaylistDialogs.openPlayerOrDetails(this.adapter.context, this.streamId, this.containerExtension, "", "", "", "", this.streamType);
                }
                break;
            }
            case R.id.download: {
                // Download only shows a toast and returns before the dismiss at the end.
                Toast.makeText(this.adapter.context, (CharSequence)"Comming soon", (int)0).show();
                return false;
            }
            case R.id.unfavorite: {
                // Removal uses the same streamType split as adding, so the favourite is looked for
                // in the table it was stored in.
                this.removeFavorite(this.streamId, this.streamType);
                break;
            }
            default: {
                return false;
            }
        }
        this.popupMenu.dismiss();
        return false;
    }

    private void addToFavoritesFromDb(FavouritesDbHelper db, String name, String streamType, int streamId, String image, String containerExtension) {
        // A positive id counts as success; otherwise the heart is hidden and the error toast is
        // shown.
        long id = db.addFavourite(name, streamType, streamId, image, containerExtension);
        if (id > 0L) {
            // Clears the shared favourite category items, as every successful add or remove in
            // this class does.
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.holder.heart.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.heart.setVisibility(View.GONE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * Deletes by stream id from the movie or series table, chosen by streamType as when adding; any
     * deleted row counts as success.
     */
    public void removeFavorite(int streamId, String streamType) {
        // Assigned on both branches below; true only when the chosen table reports at least one
        // deleted row.
        boolean result;

        if (streamType != null && streamType.equalsIgnoreCase(ApiConstants.movieType)) {
            long resultCount = this.adapter.favoriteDb.deleteByStreamId(streamId);
            if (resultCount > 0) {
                result = true;
            } else {
                result = false;
            }

        } else {
            // Unlike addToFavorites, this branch uses playlistDb without creating it, so it must
            // already be set.
            long resultCount = this.adapter.playlistDb.deleteBySeriesId(streamId);
            if (resultCount > 0) {
                result = true;
            } else {
                result = false;
            }
        }

        if (result) {

            PlaylistDialogs.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            // On success the heart is hidden; on failure below it is shown again, since nothing
            // was deleted.
            this.holder.heart.setVisibility(View.GONE);
            FavoriteCategoryHolder.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.heart.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Stores a series favourite with the full detail set; the favourite branch passes an empty
     * lastModified.
     */
    private void addToFavorites(int streamId, String name, String image, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailer) {
        long id = 0;

        // Created lazily, so a series favourite can still be added when the adapter has no series
        // helper yet.
        if (adapter.playlistDb == null) {
            adapter.playlistDb = new SeriesFavouritesDbHelper(adapter.context);
        }
        id = adapter.playlistDb.addSeriesFavourite(streamId, name, image, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailer);
        if (id > 0) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.holder.heart.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.heart.setVisibility(View.GONE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
