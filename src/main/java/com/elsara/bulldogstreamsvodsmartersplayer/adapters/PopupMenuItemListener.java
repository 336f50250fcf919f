/*
 * Handles the choices of a row's popup menu for SubCategoryAdapter, acting on the entry details
 * captured in the constructor when the menu was built. Favourite choices go through the adapter's
 * movieFavourites store, toggle the row's heart icon and reset the shared FavoriteListStore items.
 * Playlist choices go through PlaylistHelper or the adapter's confirmRemove, and external-player
 * choices call PlaylistHelper.openExternalPlayer. Every choice that breaks out of the switch
 * dismisses the menu afterwards.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final String releaseDate;
    final String genre;
    final String streamType;
    final String cast;
    final String image;
    final String director;
    final SubCategoryAdapter.SubCatHolder holder;
    final String trailer;
    final String containerExtension;
    final String plot;
    final PopupMenu popupMenu;
    final int streamId;
    final String rating;
    final String name;
    final String backdrop;
    /**
     * Compared with Constants.movieType to decide whether copy_to blanks the descriptive fields;
     * it is kept apart from streamType, which is the value passed on for storing and playing.
     */
    final String type;
    final SubCategoryAdapter adapter;

    PopupMenuItemListener(SubCategoryAdapter subCategoryAdapter, int streamId, String containerExtension, String streamType, PopupMenu popupMenu, String type, String name, String image, String plot, String genre, String cast, String director, String rating, String releaseDate, String backdrop, String trailer, SubCategoryAdapter.SubCatHolder holder) {
        this.adapter = subCategoryAdapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.streamType = streamType;
        this.popupMenu = popupMenu;
        this.type = type;
        this.name = name;
        this.image = image;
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

    /**
     * A positive return from addFavourite counts as success: the FavoriteListStore items are set
     * to null, the heart is shown and a success toast appears. Zero or less hides the heart and
     * shows the error toast, so the icon follows the store's result rather than its previous
     * state.
     */
    private void addToFavorites(String name, String streamType, int streamId, String image, String containerExtension) {
        if (this.adapter.movieFavourites.addFavourite(name, streamType, streamId, image, containerExtension) > 0) {
            FavoriteListStore.getInstance().setItems(null);
            this.holder.heartIcon.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.heartIcon.setVisibility(View.GONE);
        PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    /**
     * Mirror of addToFavorites: a positive count from removeByStreamId hides the heart and resets
     * the FavoriteListStore items, otherwise the heart stays visible and an error toast is shown.
     */
    private void removeFromFavorites(int streamId) {
        if (this.adapter.movieFavourites.removeByStreamId(streamId) > 0) {
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heartIcon.setVisibility(View.GONE);
            FavoriteListStore.getInstance().setItems(null);
            return;
        }
        PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.heartIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Every path returns false; download and unknown ids return early and skip the explicit
        // dismiss at the end.
        switch (menuItem.getItemId()) {
            case R.id.copy_to:
                // Raises the shared Constants.movieLoaded flag before PlaylistHelper builds the
                // add-to-playlist dialog.
                Constants.movieLoaded = true;
                // For movie entries, the descriptive fields are sent as empty strings and only the
                // id, name, stream type, image and container extension carry data. The twelfth
                // text argument is always empty.
                PlaylistHelper.showAddToPlaylistDialog(this.adapter.context, this.streamId, this.name, this.streamType, this.image, this.containerExtension, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.plot, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.genre, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.cast, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.director, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.rating, "", this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.releaseDate, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.backdrop, this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.trailer);
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                this.type.equalsIgnoreCase(Constants.movieType);
                // Whatever type holds, the entry is written to the movie favourites store through
                // addToFavorites.
                addToFavorites(this.name, this.streamType, this.streamId, this.image, this.containerExtension);
                break;
            case R.id.move_to:
                // This choice only raises the shared seriesLoaded flag and then dismisses the
                // menu.
                Constants.seriesLoaded = true;
                break;
            case R.id.play_with_mx:
                // Both external-player choices share one helper call and differ only in the key
                // string, "mx" here and "vlc" below.
                PlaylistHelper.openExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "mx", this.streamType);
                break;
            case R.id.play_with_vlc:
                PlaylistHelper.openExternalPlayer(this.adapter.context, this.streamId, this.containerExtension, "vlc", this.streamType);
                break;
            case R.id.remove_from_playlist:
                // Nothing is removed here: the stream id goes to the adapter's confirmRemove, and
                // the menu is dismissed straight away.
                this.adapter.confirmRemove(this.streamId);
                break;
            case R.id.unfavorite:
                // Passes the stream id given to this listener as the key to remove.
                removeFromFavorites(this.streamId);
                break;
            default:
                return false;
        }
        this.popupMenu.dismiss();
        return false;
    }
}
