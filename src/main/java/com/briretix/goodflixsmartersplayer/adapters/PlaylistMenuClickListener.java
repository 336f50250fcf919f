/*
 * Carries out the option chosen in the popup menu of a SubCategoryAdapter2 row, using the item
 * values captured when showPopupMenu built it. A null stream type, or anything other than
 * Constants.movieTag, is treated as a series: its favourites go to the adapter's series favourite
 * database, while movies use the movie favourites helper. Favourite changes update the row's heart
 * icon and show a message. Playback items hand off to PlaylistDialogs, and add_to_playlist opens
 * its playlist popup. All database access goes through fields of the owning adapter.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.FavouritesDatabaseHelper;
import com.briretix.goodflixsmartersplayer.database.SeriesFavoriteDatabase;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

/**
 * Handles the popup menu built by SubCategoryAdapter2; fields hold the values passed at menu
 * creation.
 */
class PlaylistMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final String containerExtension;
    final PopupMenu menu;
    final String name;
    final String imageUrl;
    final String streamType;
    final int movieSeriesId;
    final String plot;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String rating;
    final String backdrop;
    final String youtubeTrailer;
    final SubCategoryAdapter2.SubCategoryViewHolder holder;
    final SubCategoryAdapter2 adapter;

    /**
     * Stores the captured values; the menu is kept for dismissal and the holder for updating its
     * heart icon.
     */
    PlaylistMenuClickListener(SubCategoryAdapter2 adapter, String streamType, int movieSeriesId, String containerExtension,
                              PopupMenu menu, String name, String imageUrl, String plot,
                              String cast, String director, String genre, String releaseDate,
                              String rating, String backdrop, String youtubeTrailer,
                              SubCategoryAdapter2.SubCategoryViewHolder holder) {

        this.adapter = adapter;
        this.streamType = streamType;
        this.movieSeriesId = movieSeriesId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.name = name;
        this.imageUrl = imageUrl;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backdrop = backdrop;
        this.youtubeTrailer = youtubeTrailer;
        this.holder = holder;
    }

    /**
     * Creates the adapter's SeriesFavoriteDatabase first if the field is null, so later calls
     * reuse it. A positive result from addSeries shows the heart and the success text; zero or a
     * negative result hides the heart and shows the error text.
     */
    private void addSeriesFavorite(int seriesId, String name, String cover, String plot,
                                   String cast, String director, String genre,
                                   String releaseDate, String lastModified, String rating,
                                   String backdrop, String youtubeTrailer) {
        if (this.adapter.seriesFavorites == null) {
            this.adapter.seriesFavorites = new SeriesFavoriteDatabase(this.adapter.context);
        }
        if (this.adapter.seriesFavorites.addSeries(seriesId, name, cover, plot, cast,
                director, genre, releaseDate, lastModified, rating, backdrop, youtubeTrailer) > 0) {
            /*
             **
             ** For update favorite list when add item to favorites
             */
            MovieListHolder.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(
                    R.string.add_to_fav));
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(
                    R.string.error_on_adding_fav));
        }
    }

    /**
     * Movie counterpart of addSeriesFavorite. It writes through the helper passed in rather than
     * the adapter field and uses the same positive-result rule for the icon and the message.
     */
    private void addMovieFavorite(FavouritesDatabaseHelper database, String name,
                                  String streamType, int streamId,
                                  String streamIcon, String containerExtension) {
        if (database.insertFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            /*
             **
             ** For update favorite list when add item to favorites
             */
            MovieListHolder.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(
                    R.string.add_to_fav));
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(
                    R.string.error_on_adding_fav));
        }

    }

    /**
     * Removes a favourite by id from the store that matches the stream type: null or non-movie
     * types go to the series database, and movies go to the movie helper by stream id. On success
     * the heart is hidden; on failure it is shown again.
     */
    public void removeFavorite(int id, String stream_type) {

        // The null check comes first, so a missing type never reaches equalsIgnoreCase.
        if (stream_type == null || !stream_type.equalsIgnoreCase(Constants.movieTag)) {
            if (this.adapter.seriesFavorites.removeSeries(id) > 0) {
                PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
                this.holder.favoriteIcon.setVisibility(View.GONE);

                /*
                 **
                 ** For update favorite list when remove from favorite
                 */
                MovieListHolder.getInstance().setItems(null);
            } else {
                PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(
                        R.string.error_on_remove_tofav));
                this.holder.favoriteIcon.setVisibility(View.VISIBLE);

            }
        } else {
            // Movie favourites are matched by stream id, which for these rows is the item's
            // movie-or-series id.
            if (this.adapter.movieFavorites.deleteByStreamId(id) > 0) {
                PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
                this.holder.favoriteIcon.setVisibility(View.GONE);
                /*
                 **
                 ** For update favorite list when remove from favorite
                 */
                MovieListHolder.getInstance().setItems(null);
            } else {
                PlaylistDialogs.showMessage(this.adapter.context, this.adapter.context.getResources().getString(
                        R.string.error_on_remove_tofav));
                this.holder.favoriteIcon.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {

            // Returns before menu.dismiss, unlike the other handled items.
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:

                // Series favourites store the full metadata with an empty last-modified value;
                // movie favourites keep only the name, type, id, icon and container extension.
                if (streamType == null || !streamType.equalsIgnoreCase(Constants.movieTag)) {
                    addSeriesFavorite(movieSeriesId, name, imageUrl, plot,
                            cast, director, genre, releaseDate, "", rating, backdrop, youtubeTrailer);
                } else {
                    addMovieFavorite(this.adapter.movieFavorites, name,
                            streamType, movieSeriesId, imageUrl, containerExtension);
                }
                break;
            case R.id.unfavorite:
                removeFavorite(movieSeriesId, this.streamType);
                break;
            case R.id.play_with_vlc:
                // For any type other than "movie", the VLC item does nothing except close the
                // menu.
                if (this.streamType.equalsIgnoreCase("movie")) {
                    PlaylistDialogs.launchExternalPlayerWithId(this.adapter.context, this.movieSeriesId, this.containerExtension, "vlc", this.streamType);
                }
                break;
            case R.id.play_with_mx :
                // For movies only the external player is called; other types only reach
                // openVodOrPlayer.
                if (this.streamType.equalsIgnoreCase("movie")) {
                    PlaylistDialogs.launchExternalPlayerWithId(this.adapter.context, this.movieSeriesId, this.containerExtension, "mx", this.streamType);
                } else {
                    // Non-movie items go to openVodOrPlayer with the id, extension and stream
                    // type, and the four text fields between them left empty.
                    PlaylistDialogs.openVodOrPlayer(this.adapter.context, movieSeriesId, containerExtension, "", "", "",
                            "", this.streamType);
                }
                break;

            case R.id.add_to_playlist:
                // The playlist popup receives the full metadata, with an empty string between
                // rating and releaseDate; the last nine arguments are laid out as in
                // ContentMenuClickListener's non-movie call.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.movieSeriesId, this.name, this.streamType,
                        this.imageUrl, this.containerExtension, this.plot, this.genre, this.cast, this.director,
                        this.rating, "", this.releaseDate, this.backdrop, this.youtubeTrailer);
                break;

            default:
                return false;
        }
        // Reached only by handled items other than download; the method returns false in every
        // case.
        menu.dismiss();
        return false;
    }
}
