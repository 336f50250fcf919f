/*
 * Handles the long-press popup menu of one row in MovieListAdapter, keeping the row's details as
 * they were when the menu was built. Menu choices start MX or VLC playback, open the stream or its
 * details, add or remove a favourite, or open the add-to-playlist dialog. Favourites go to the
 * adapter's movie table when the stream type matches Constants.typeMovie and to its series table
 * otherwise. Each attempt sets the row's heart icon and shows a toast, and a success also clears
 * cached lists. The popup is dismissed after every handled choice except download.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.database.FavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.database.SeriesFavouritesDbHelper;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.FavoriteSeriesStore;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

class FavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieListAdapter adapter;
    final String streamType;
    final int movieSeriesId;
    final String extension;
    final PopupMenu popup;
    final String name;
    final String image;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String rating;
    final String backdropPath;
    final String youtubeTrailer;
    final MovieListAdapter.MovieViewHolder holder;

    /**
     * Every value is captured once when the popup is built, so a later change to the list does not
     * change what a click acts on; the holder is kept only to show or hide its heart icon.
     */
    FavoriteMenuListener(MovieListAdapter adapter, String streamType, int movieSeriesId, String extension, PopupMenu popup, String name, String image, String plot, String cast, String director, String genre, String releaseDate, String rating, String backdropPath, String youtubeTrailer, MovieListAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.streamType = streamType;
        this.movieSeriesId = movieSeriesId;
        this.extension = extension;
        this.popup = popup;
        this.name = name;
        this.image = image;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.holder = holder;
    }

    /**
     * Adds a series favourite with all its details and reports the outcome; a positive return from
     * addSeriesFavourite counts as success, and zero or a negative value counts as failure.
     */
    private void addFavoriteFromMenu(int movieSeriesId, String name, String image, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdropPath, String youtubeTrailer) {
        Context context = null;
        Resources resources = null;
        int stringRes = 0;

        // The series helper is created on demand with the adapter's context if the adapter's field
        // is null.
        if (this.adapter.seriesFavorites == null) {
            this.adapter.seriesFavorites = new SeriesFavouritesDbHelper(this.adapter.context);
        }

        long result = this.adapter.seriesFavorites.addSeriesFavourite(movieSeriesId, name, image, plot, cast, director, genre, releaseDate, lastModified, rating, backdropPath, youtubeTrailer);

        // On success the SeriesCache items are cleared and the heart is shown; on failure the
        // heart is hidden.
        if (result > 0) {
            SeriesCache.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            stringRes = R.string.add_to_fav;
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            stringRes = R.string.error_on_adding_fav;
        }

        // Both branches set the context and the message id, so this toast always has a message.
        PlaylistDialogs.showToast(context, resources.getString(stringRes));
    }

    /**
     * Movie counterpart of addFavoriteFromMenu: the insert goes through the helper passed in with
     * only name, type, id, image and extension, and the same success rule and feedback apply.
     */
    private void addMovieFavorite(FavouritesDbHelper favourites, String name, String streamType, int movieSeriesId, String image, String extension) {
        Context context = null;
        Resources resources = null;
        int stringRes = 0;

        long result = favourites.addFavourite(name, streamType, movieSeriesId, image, extension);

        if (result > 0) {
            SeriesCache.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            stringRes = R.string.add_to_fav;
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            stringRes = R.string.error_on_adding_fav;
        }

        PlaylistDialogs.showToast(context, resources.getString(stringRes));
    }

    /**
     * A null stream type, or any type not matching Constants.typeMovie, is deleted from the series
     * table. A positive deleted-row count counts as removed.
     */
    public void removeFavoriteItem(int movieSeriesId, String streamType) {
        boolean deleted = false;

        if (streamType == null || !streamType.equalsIgnoreCase(Constants.typeMovie)) {
            deleted = this.adapter.seriesFavorites.deleteBySeriesId(movieSeriesId) > 0;
        } else {
            deleted = this.adapter.movieFavorites.deleteByStreamId(movieSeriesId) > 0;
        }

        // A removal clears both SeriesCache and FavoriteSeriesStore and hides the heart; on
        // failure the heart stays visible.
        if (deleted) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            SeriesCache.getInstance().setItems(null);
            FavoriteSeriesStore.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each handled choice breaks out to the dismiss call below; download and unknown ids
        // return early instead.
        switch (item.getItemId()) {
            // The stream type must not be null for either player choice, because equalsIgnoreCase
            // is called on it directly.
            case R.id.play_with_mx:
                // For movies, MX playback is started. Other types run openStreamOrDetails instead.
                if (this.streamType.equalsIgnoreCase("movie")) {
                    PlaylistDialogs.playInExternalPlayer(this.adapter.context, this.movieSeriesId, this.extension, "mx", this.streamType);
                } else {
                    PlaylistDialogs.openStreamOrDetails(this.adapter.context, this.movieSeriesId, this.extension, "", "", "", "", this.streamType);
                }
                break;
            // VLC is started only for movies; for any other type nothing plays, but the popup is
            // still dismissed.
            case R.id.play_with_vlc:
                if (this.streamType.equalsIgnoreCase("movie")) {
                    PlaylistDialogs.playInExternalPlayer(this.adapter.context, this.movieSeriesId, this.extension, "vlc", this.streamType);
                }
                break;
            // Returns before the dismiss call below, unlike the other handled choices.
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                // This check handles null, so a null stream type is stored as a series favourite.
                if (this.streamType != null && this.streamType.equalsIgnoreCase(Constants.typeMovie)) {
                    this.addMovieFavorite(this.adapter.movieFavorites, this.name, this.streamType, this.movieSeriesId, this.image, this.extension);
                    break;
                } else {
                    // The series favourite is stored with an empty last-modified date.
                    this.addFavoriteFromMenu(this.movieSeriesId, this.name, this.image, this.plot, this.cast, this.director, this.genre, this.releaseDate, "", this.rating, this.backdropPath, this.youtubeTrailer);
                    break;
                }
            case R.id.unfavorite:
                this.removeFavoriteItem(this.movieSeriesId, this.streamType);
                break;
            case R.id.add_to_playlist:
                // Passes the row's details on to the dialog, with an empty string in the slot
                // after the rating.
                PlaylistDialogs.showAddToPlaylistDialog(this.adapter.context, this.movieSeriesId, this.name, this.streamType, this.image, this.extension, this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdropPath, this.youtubeTrailer);
                break;
            default:
                return false;
        }

        this.popup.dismiss();
        return false;
    }
}
