/*
 * Carries out the action picked from a playlist entry's popup menu.
 * PlaylistSubCatAdapter.showPopupMenu builds one instance per menu with the entry's fields, and
 * onMenuItemClick dispatches on the menu item id. The actions copy the entry into a playlist
 * through PlaylistDialogs.showPlaylistPopup, add or remove a movie favourite through the adapter's
 * FavouritesDatabase, launch an external player, or ask the adapter to confirm removal. Favourite
 * changes toggle the row holder's heart icon and set ItemListCache's items to null. Some actions
 * set shared ApiConstants flags, and handled actions dismiss the menu.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Handles the popup actions for one playlist entry. The fields are named for what showPopupMenu
 * puts in them; streamType and type both hold the stream type.
 */
class PlaylistMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final PlaylistSubCatAdapter adapter;
    final int streamId;
    final String containerExtension;
    final String streamType;
    final PopupMenu menu;
    final String type;
    final String name;
    final String imageUrl;
    final String plot;
    final String genre;
    final String cast;
    final String director;
    final String rating;
    final String releaseDate;
    final String backdrop;
    final String youtubeTrailer;
    final PlaylistSubCatAdapter.PlaylistItemHolder holder;


    PlaylistMenuClickListener(PlaylistSubCatAdapter adapter, int streamId, String containerExtension, String streamType, PopupMenu menu,
                              String type, String name, String imageUrl, String plot,
                              String genre, String cast, String director, String rating, String releaseDate,
                              String backdrop, String youtubeTrailer, PlaylistSubCatAdapter.PlaylistItemHolder holder) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.streamType = streamType;
        this.menu = menu;
        this.type=type;
        this.name = name;
        this.imageUrl = imageUrl;
        this.genre = genre;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.plot = plot;
        this.releaseDate = releaseDate;
        this.backdrop = backdrop;
        this.youtubeTrailer = youtubeTrailer;
        this.holder = holder;
    }

    /**
     * A result above zero counts as success: a toast is shown, the heart is hidden and the cached
     * items are cleared. Otherwise an error toast is shown and the heart is kept visible.
     */
    private void removeFromFavorites(int streamId) {
        if (this.adapter.movieFavorites.removeFavourite(streamId) > 0) {

            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heartIcon.setVisibility(View.GONE);
            ItemListCache.getInstance().setItems(null);

        } else {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.heartIcon.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The parameters follow the favourites store's addFavourite.
     */
    private void addToFavorites(String name,String streamType,int streamId, String imageUrl, String containerExtension) {
        // Only the toast text differs between the two outcomes, so each branch picks the context,
        // resources and message id, and a single toast is shown at the end.
        Context context;
        Resources resources;
        int messageId;
        // A result above zero means the favourite was stored: the cache is cleared and the heart
        // is shown. Otherwise the heart is hidden and the error message is chosen.
        if (this.adapter.movieFavorites.addFavourite(name,streamType,streamId, imageUrl, containerExtension) > 0) {
            ItemListCache.getInstance().setItems(null);
            this.holder.heartIcon.setVisibility(View.VISIBLE);

            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            this.holder.heartIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        PlaylistDialogs.showToast(context, resources.getString(messageId));
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Copy sets the shared movieLoaded flag, then opens the playlist picker. For movies,
            // all nine trailing strings are empty. For other types they carry plot, genre, cast,
            // director, rating, an empty string, release date, backdrop and trailer.
            case R.id.copy_to:
                ApiConstants.movieLoaded=true;

                // type holds the stream type, which showPopupMenu passes in its containerExtension
                // slot.
                if (this.type.equalsIgnoreCase(ApiConstants.typeMovie)) {
                    PlaylistDialogs.showPlaylistPopup(
                            this.adapter.context,
                            this.streamId,
                            this.name,
                            this.streamType,
                            this.imageUrl,
                            this.containerExtension,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "");
                }
                else {
                    PlaylistDialogs.showPlaylistPopup(
                            this.adapter.context,
                            this.streamId,
                            this.name,
                            this.streamType,
                            this.imageUrl,
                            this.containerExtension,
                            this.plot,
                            this.genre,
                            this.cast,
                            this.director,
                            this.rating,
                            "",
                            releaseDate,
                            backdrop,
                            youtubeTrailer);
                }
                break;
            // Download only shows a short toast and returns before the explicit dismiss at the
            // end.
            case R.id.download:
                Toast.makeText(this.adapter.context,"Comming soon",Toast.LENGTH_SHORT).show();
                return false;
            // Favourite always goes through the movie favourites store via addToFavorites,
            // whatever the entry's stream type.
            case R.id.favoirte:
                this.type.equalsIgnoreCase(ApiConstants.typeMovie);
                addToFavorites(
                        this.name,
                        this.streamType,
                        this.streamId,
                        this.imageUrl,
                        this.containerExtension);
                break;
            // Move only sets the shared seriesLoaded flag before the menu is dismissed.
            case R.id.move_to:
                ApiConstants.seriesLoaded=true;
                break;
            case R.id.play_with_mx:
                // Both player actions pass the id, extension and stream type with a player key,
                // "mx" or "vlc", to startPlayerActivity.
                PlaylistDialogs.startPlayerActivity(
                        this.adapter.context,
                        this.streamId,
                        this.containerExtension,
                        "mx",
                        this.streamType);
                break;
            case R.id.play_with_vlc:
                PlaylistDialogs.startPlayerActivity(
                        this.adapter.context,
                        this.streamId,
                        this.containerExtension,
                        "vlc",
                        this.streamType);
                break;
            case R.id.remove_from_playlist:
                // Removal is not done here: the adapter shows a confirmation dialog, and its
                // positive button deletes playlist rows for this id.
                this.adapter.showRemoveDialog(streamId);
                break;
            case R.id.unfavorite:
                removeFromFavorites(
                        this.streamId
                );
                break;
            // Unknown item ids return false without dismissing the menu.
            default:
                return false;
        }
        // Every handled case except download ends here and returns false.
        this.menu.dismiss();
        return false;
    }
}
