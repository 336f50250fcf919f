/*
 * Handles choices from a popup menu on a PlaylistAdapter2 row, using details stored when the menu
 * was built. contentType decides movie or series handling for copying and for adding or removing
 * favourites. streamType is passed on to the playlist popup, the movie favourites store and the
 * external players. Copy and move set static AppConstants flags, and remove-from-playlist is
 * handed to the owner's confirmRemoval. Favourite changes toggle the row's heart icon and reset
 * FavoriteListHolder's favourites.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class PlaylistItemMenuListener implements PopupMenu.OnMenuItemClickListener {
    final PlaylistAdapter2 owner;
    final int movieSeriesId;
    /**
     * contentType must be non-null, because each branch that uses it calls equalsIgnoreCase on it.
     */
    final String contentType;
    final String name;
    final String streamType;
    final String imageUrl;
    final String releaseDate;
    final String rating;
    final String cast;
    final String director;
    final String plot;
    final String trailer;
    final String backdrop;
    final PlaylistAdapter2.PlaylistViewHolder holder;
    final String containerExtension;
    final String genre;
    final PopupMenu menu;

    PlaylistItemMenuListener(PlaylistAdapter2 owner, int movieSeriesId, String containerExtension, String streamType, PopupMenu menu, String contentType, String name, String imageUrl, String plot, String genre, String cast, String director, String rating, String releaseDate, String backdrop, String trailer, PlaylistAdapter2.PlaylistViewHolder holder) {
        this.owner = owner;
        this.movieSeriesId = movieSeriesId;
        this.containerExtension = containerExtension;
        this.streamType = streamType;
        this.menu = menu;
        this.contentType = contentType;
        this.name = name;
        this.imageUrl = imageUrl;
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.move_to:
                // Move only raises the static refreshFlag; this handler itself changes no playlist
                // data.
                AppConstants.refreshFlag = true;
                ;
                break;
            case R.id.copy_to:
                // loadingFlag is raised before the popup opens, and ClearFlagDialogListener sets
                // it back to false.
                AppConstants.loadingFlag = true;
                // A movie is copied with only its id, name, type, image and extension, and the
                // nine remaining text arguments are blank. A series keeps its metadata, with one
                // blank argument before releaseDate.
                if (contentType.equalsIgnoreCase(AppConstants.movieType)) {

                    AppUtils.showPlaylistPopup(owner.context, movieSeriesId, name, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                } else {

                    AppUtils.showPlaylistPopup(owner.context, movieSeriesId, name, streamType, imageUrl, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);
                }

                break;

            case R.id.favoirte:
                // Both branches make the same call; addToFavorites picks the movie or the series
                // favourites by the category.
                if (contentType.equalsIgnoreCase(AppConstants.movieType)) {
                    addToFavorites(name, streamType, movieSeriesId, imageUrl, containerExtension);
                } else {
                    addToFavorites(name, streamType, movieSeriesId, imageUrl, containerExtension);
                }

                break;


            case R.id.download:
                Toast.makeText(owner.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            case R.id.unfavorite:
                removeFromFavorites(movieSeriesId);
                break;

            case R.id.play_with_vlc:
                // Both external players here are launched for every stream type, with no movie
                // check.
                AppUtils.openExternalPlayer(owner.context, movieSeriesId, containerExtension, "vlc", streamType);
                break;

            case R.id.play_with_mx:
                AppUtils.openExternalPlayer(owner.context, movieSeriesId, containerExtension, "mx", streamType);
                break;

            case R.id.remove_from_playlist:
                // The movie or series id is handed over, not a row index.
                owner.confirmRemoval(movieSeriesId);
                break;

            default:
                return false;
        }
        // Download and unknown ids return before this line and skip the explicit dismiss.
        menu.dismiss();
        return false;
    }

    /**
     * The captured movie or series id is deleted from the movie or the series favourites, the
     * store the menu checked.
     */
    private void removeFromFavorites(int id) {
        // A removed count above zero hides the heart, while zero or less keeps it visible with an
        // error toast.
        if ((contentType.equalsIgnoreCase(AppConstants.movieType) ? owner.favouriteStore.deleteFavourite(id) : owner.seriesFavoriteDb.removeFavorite(id)) > 0) {
            AppUtils.showToast(owner.context, owner.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder.getInstance().setFavorites(null);
        } else {
            AppUtils.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Arguments go into the database call in the order received, so the caller's order sets which
     * value lands in which column. A series goes to the series favourites, with this item's details.
     */
    private void addToFavorites(String name, String  streamType ,int streamId , String streamIcon ,String containerExtension) {

        // The two stores take different argument orders. The movie store gets the name first. The
        // series store gets the id first and a blank in the slot ItemMenuListener labels
        // lastModified.
        if ((contentType.equalsIgnoreCase(AppConstants.movieType) ? owner.favouriteStore.addFavourite(name, streamType, streamId, streamIcon,containerExtension)
                : owner.seriesFavoriteDb.addFavorite(streamId, name, streamIcon, plot, cast, director, genre, releaseDate, "", rating, backdrop, trailer)) > 0) {
            com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder.getInstance().setFavorites(null);

            holder.heartIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(owner.context, owner.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            AppUtils.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
