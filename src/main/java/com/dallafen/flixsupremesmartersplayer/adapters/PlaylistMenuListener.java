/*
 * Popup-menu handler for a SubCategoryAdapter playlist row, built with one item's values copied in
 * at construction. Each menu choice either writes to the host's movieDatabase favourites, starts
 * an external player through DialogHelper, opens the playlist picker, flips shared AppConstants
 * flags, or hands the id to the host's removal confirmation. A change to favourites also updates
 * the row's heart icon and, on success, empties the items held by SeriesCache.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

/**
 * The fields hold one row's values as they were when the menu was built; later changes to the
 * adapter's list do not reach them.
 */
class PlaylistMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SubCategoryAdapter host;
    final int
            movieSeriesId;
    final String containerExtension;
    /**
     * type is the value that gets stored and played, while streamType only chooses branches in
     * onMenuItemClick.
     */
    final String type;
    final PopupMenu popupMenu;
    final String streamType;
    final String name;
    final String
            imageUrl;
    final String plot;
    final String genre, cast, director, rating, releaseDate, backdropPath, youtubeTrailer;
    final SubCategoryAdapter.SubCategoryViewHolder holder;

    PlaylistMenuListener(SubCategoryAdapter host, int movieSeriesId, String containerExtension, String type,
                                PopupMenu popupMenu, String streamType, String name, String imageUrl,
                                String plot, String genre, String cast, String director, String rating, String releaseDate, String backdropPath, String youtubeTrailer, SubCategoryAdapter.SubCategoryViewHolder holder) {
        this.host = host;
        this.movieSeriesId = movieSeriesId;
        this.containerExtension = containerExtension;
        this.type = type;
        this.popupMenu = popupMenu;
        this.streamType = streamType;
        this.name = name;
        this.imageUrl = imageUrl;
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.holder = holder;
    }

    /**
     * Deletes by stream id from movieDatabase. Any positive row count counts as success: the heart
     * is hidden and SeriesCache is emptied. A count of zero shows the heart and reports the error
     * string.
     */
    private void removeFromFavorites(int streamId) {
        int rowsDeleted = host.movieDatabase.deleteByStreamId(streamId);
        if (rowsDeleted > 0) {
            DialogHelper.showToast(host.context, host.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            SeriesCache.getInstance().setItems(null);
        } else {
            DialogHelper.showToast(host.context, host.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Inserts one favourite row. Only an id above zero means success, so an insert returning zero
     * or a negative id hides the heart and shows the error string.
     */
    private void addToFavorites(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        long insertedId = host.movieDatabase.insertFavourite(name, streamType, streamId, streamIcon, containerExtension);
        if (insertedId > 0) {
            SeriesCache.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(host.context, host.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            DialogHelper.showToast(host.context, host.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favoirte:
                if (streamType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
                    addToFavorites(name, type, movieSeriesId, imageUrl, containerExtension);
                } else {
                    addToFavorites(name, type, movieSeriesId, imageUrl, containerExtension);
                }
                break;
            case R.id.unfavorite:
                removeFromFavorites(movieSeriesId);
                break;
            case R.id.play_with_vlc:
                DialogHelper.playStreamVlcOrMx(host.context, movieSeriesId, containerExtension, "vlc", type);
                break;
            case R.id.play_with_mx:
                DialogHelper.playStreamVlcOrMx(host.context, movieSeriesId, containerExtension, "mx", type);
                break;
            // Returns at once, so the dismiss call below is skipped and nothing is stored.
            case R.id.download:
                Toast.makeText(host.context,"Comming soon",Toast.LENGTH_SHORT).show();
                return false;
            case R.id.copy_to:
                // Sets the shared movies-loaded flag before opening the playlist picker;
                // ClearFlagDialogListener resets it to false.
                AppConstants.MOVIES_LOADED = true;
                // Movies send empty strings for every descriptive slot. Other types pass plot,
                // genre, cast, director, rating, release date, backdrop and trailer, with an empty
                // string between rating and release date.
                if(streamType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
                    DialogHelper.showPlaylistPopup(host.context, movieSeriesId, name, type, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                }else {
                    DialogHelper.showPlaylistPopup(host.context, movieSeriesId, name, type, imageUrl, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdropPath, youtubeTrailer);
                }
                break;
            case R.id.move_to:
                // Only flips the shared series-loaded flag; no data moves here.
                AppConstants.SERIES_LOADED = true;
                break;
            case R.id.remove_from_playlist:
                // host.confirmRemove receives the id; nothing is deleted in this listener.
                host.confirmRemove(movieSeriesId);
                break;
            default:
                return false;
        }
        // Every handled choice except download reaches this line, and unknown ids return early
        // without dismissing.
        popupMenu.dismiss();
        return false;
    }
}
