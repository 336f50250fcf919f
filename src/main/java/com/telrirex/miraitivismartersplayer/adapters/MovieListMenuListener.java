/*
 * Carries out a choice from the movie list's popup menu for one item, which may be a movie or a
 * series. The stream type decides the path. Movies go to the adapter's FavouritesDatabaseHelper
 * and may open in an external player, while other types go to the adapter's SeriesFavoriteDatabase
 * or to the generic stream call. Every field is captured when the menu opens. Each favourite
 * change updates the captured holder's icon, shows a toast and clears the shared caches.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.AdManager;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;
import com.telrirex.miraitivismartersplayer.database.FavouritesDatabaseHelper;
import com.telrirex.miraitivismartersplayer.database.SeriesFavoriteDatabase;

/**
 * Menu handler for the movie list, holding the item's fields as passed by showPopupMenu.
 */
class MovieListMenuListener implements PopupMenu.OnMenuItemClickListener {
    
    final MovieListAdapter adapter;
    /**
     * This is compared case-insensitively. The player choices test against the literal "movie",
     * while the favourite choices test against Constants.movieType.
     */
    final String streamType;
    /**
     * This is a movie stream id or a series id, depending on streamType, and it is passed
     * unchanged to whichever store or player is used.
     */
    final int movieSeriesId;
    final String containerExtension;
    /**
     * This is the PopupMenu this listener was set on; it is dismissed after each handled choice
     * except download.
     */
    final PopupMenu menu;
    final String name;
    final String cover;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String rating;
    final String backdrop;
    final String trailerUrl;
    /**
     * This holder's favoriteIcon reflects the last add or remove made through this menu.
     */
    final MovieListAdapter.MovieViewHolder holder;
    
    MovieListMenuListener(MovieListAdapter adapter, String streamType, int movieSeriesId, String containerExtension, PopupMenu menu, String name, String cover,
                          String plot, String cast, String director, String genre, String releaseDate, String rating, String backdrop, String trailerUrl, MovieListAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.streamType = streamType;
        this.movieSeriesId = movieSeriesId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.name = name;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdrop = backdrop;
        this.trailerUrl = trailerUrl;
        this.holder = holder;
    }
    
    /**
     * A count above zero from addSeries counts as success, and the icon and the toast follow that
     * result.
     */
    private void addToFavoritesWithDetails(int seriesId, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop, String trailerUrl) {
        // The series store is created lazily here if the adapter's copy is null.
        if (adapter.seriesFavorites == null) {
            adapter.seriesFavorites = new SeriesFavoriteDatabase(adapter.context);
        }
        if (adapter.seriesFavorites.addSeries(seriesId, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, backdrop, trailerUrl) > 0) {
            MovieCache.getInstance().setItems(null);
            holder. favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder. favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
    
    /**
     * Movies are stored with only the name, type, id, icon and extension; plot, cast and the other
     * details are not kept for them.
     */
    private void addMovieToFavorites(FavouritesDatabaseHelper movieFavorites, String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        if (movieFavorites.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            MovieCache.getInstance().setItems(null);
            holder. favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder. favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
    
    /**
     * The store is chosen by streamType with the same test as the favourite choice, so a movie is
     * deleted from the movie store and anything else from the series store.
     */
    public void removeFromFavorites(int seriesId, String streamType) {
        boolean success;
        // A null stream type is treated as a series and deleted from the series store.
        if (streamType != null && streamType.equalsIgnoreCase(Constants.movieType)) {
            success = adapter.movieFavorites.removeFavourite(seriesId) > 0;
        } else {
            success = adapter.seriesFavorites.deleteSeries(seriesId) > 0;
        }
        if (success) {
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder. favoriteIcon.setVisibility(View.GONE);
            // Both caches are cleared on removal, while an add clears only MovieCache.
            MovieCache.getInstance().setItems(null);
            AdManager.getInstance().setItems(null);
        } else {
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder. favoriteIcon.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // The playlist dialog receives every captured field, with an empty string in the
                // argument after rating.
                PlaylistDialogHelper.showPlaylistPopup(adapter.context, movieSeriesId, name, streamType, cover, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdrop, trailerUrl);
                break;
            case R.id.play_with_vlc:
                // External players are started only for movies; series do nothing for VLC.
                if (streamType.equalsIgnoreCase("movie")) {
                    PlaylistDialogHelper.openExternalPlayer(adapter.context, movieSeriesId, containerExtension, "vlc", streamType);
                }
                // For a series nothing happens here, but the menu is still dismissed below.
                break;
            case R.id.play_with_mx:
                // Example: streamType "movie" opens MX with the id and the extension, while a
                // series id goes to openStreamWithPlayer with four empty strings and its own type.
                if (streamType.equalsIgnoreCase("movie")) {
                    PlaylistDialogHelper.openExternalPlayer(adapter.context, movieSeriesId, containerExtension, "mx", streamType);
                } else {
                    // Other types go through this stream call instead.
                    PlaylistDialogHelper.openStreamWithPlayer(adapter.context, movieSeriesId, containerExtension, "", "", "", "", streamType);
                }
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns before dismissing, leaving the menu open.
                return false;
            case R.id.unfavorite:
                // Unlike in the favourite series row, removal here only changes the icon, and the
                // item stays in items.
                removeFromFavorites(movieSeriesId, streamType);
                break;
            case R.id.favoirte:
                if (streamType != null && streamType.equalsIgnoreCase(Constants.movieType)) {
                    // The movie path passes the adapter's movieFavorites as it is; only the series
                    // store is created on demand.
                    addMovieToFavorites(adapter.movieFavorites, name, streamType, movieSeriesId, cover, containerExtension);
                } else {
                    // Last-modified is passed empty; this listener never receives one.
                    addToFavoritesWithDetails(movieSeriesId, name, cover, plot, cast, director, genre, releaseDate, "", rating, backdrop, trailerUrl);
                }
                break;
            default:
                return false;
        }
        menu.dismiss();
        // Handled choices dismiss the menu and still return false.
        return false;
    }
}
