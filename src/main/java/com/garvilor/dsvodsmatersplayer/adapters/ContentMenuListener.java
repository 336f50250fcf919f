/*
 * Handles clicks on a SubCategoryAdapter2 row's popup menu, using stream metadata and the row's
 * view holder captured when the menu is built. onMenuItemClick dispatches on the menu item id.
 * Depending on the item it opens the playlist popup, adds or removes a favourite in the owner's
 * movieFavorites, launches an external player, or asks the owner to confirm removal. A favourite
 * change toggles the row's favoriteIcon and sets the shared SeriesListStore items to null. Handled
 * items dismiss the menu, while download and unknown ids return first, and every path returns
 * false.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

class ContentMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Source of the context, the movieFavorites store and confirmRemove for every handler below.
     */
    final SubCategoryAdapter2 owner;
    final int streamId;
    final String containerExtension;
    final String streamType;
    final PopupMenu menu;
    final String type;
    final String imageUrl;
    final String name;
    final String backdrop;
    final String director;
    final String trailer;
    final String plot;
    final String genre;
    final String releaseDate;
    final String rating;
    final String cast;
    /**
     * Row whose favoriteIcon is shown or hidden to match the outcome of a favourite change.
     */
    final SubCategoryAdapter2.SubCategoryViewHolder itemViewHolder;

    ContentMenuListener(SubCategoryAdapter2 subCategoryAdapter2, int streamId, String containerExtension, String streamType, PopupMenu menu, String type, String name, String image, String plot, String genre, String cast, String director, String rating, String releaseDate, String backdrop, String trailer, SubCategoryAdapter2.SubCategoryViewHolder subCategoryViewHolder) {
        this.owner = subCategoryAdapter2;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.streamType = streamType;
        this.menu = menu;
        this.type = type;
        this.name = name;
        this.imageUrl = image;
        this.plot = plot;
        this.genre = genre;
        this.cast = cast;
        this.director = director;
        this.rating = rating;
        this.releaseDate = releaseDate;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.itemViewHolder = subCategoryViewHolder;
    }

    /**
     * A delete count above zero counts as success: a toast, the icon is hidden and the store list
     * is dropped. A count of zero or less shows the error toast and leaves the icon visible.
     */
    private void removeFromFavorites(int streamId) {
        if (this.owner.movieFavorites.deleteFavourite(streamId) > 0) {
            DialogHelper.showToast(this.owner.context, this.owner.context.getString(R.string.remove_from_fav));
            this.itemViewHolder.favoriteIcon.setVisibility(View.GONE);
            // Sets the shared SeriesListStore list to null after the change, as addToFavorites
            // also does on success.
            SeriesListStore.getInstance().setItems(null);
            return;
        }
        DialogHelper.showToast(this.owner.context, this.owner.context.getResources().getString(R.string.error_on_remove_tofav));
        this.itemViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Only name, type, id, image and extension are stored. A positive return shows the icon; any
     * other result hides it and shows the error toast.
     */
    private void addToFavorites(String name, String streamType, int streamId, String imageUrl, String containerExtension) {
        if (this.owner.movieFavorites.addFavourite(name, streamType, streamId, imageUrl, containerExtension) > 0) {
            SeriesListStore.getInstance().setItems(null);
            this.itemViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(this.owner.context, this.owner.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.itemViewHolder.favoriteIcon.setVisibility(View.GONE);
        DialogHelper.showToast(this.owner.context, this.owner.context.getResources().getString(R.string.error_on_adding_fav));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.copy_to:
                // The flag is set before the type check, so it is set for every row type.
                Constants.moviesLoaded = true;
                // When type matches Constants.movieType ignoring case, all eight detail fields
                // become empty strings. For example, a movie row with a non-empty plot still sends
                // "" here, while any other type passes its captured values through.
                String plot = this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.plot;
                String genre = this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.genre;
                String cast = this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.cast;
                String director = this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.director;
                String rating = this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.rating;
                String releaseDate = this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.releaseDate;
                String backdrop = this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.backdrop;
                String trailer = this.type.equalsIgnoreCase(Constants.movieType) ? "" : this.trailer;
                // The literal "" fills the argument between rating and releaseDate.
                DialogHelper.showPlaylistPopup(this.owner.context, this.streamId, this.name, this.streamType, this.imageUrl, this.containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);
                break;
            // Returns before the dismiss call at the end, so only the toast is shown.
            case R.id.download:
                Toast.makeText(this.owner.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                this.type.equalsIgnoreCase(Constants.movieType);
                addToFavorites(this.name, this.streamType, this.streamId, this.imageUrl, this.containerExtension);
                break;
            case R.id.move_to:
                // Only sets the flag; nothing else happens for this item.
                Constants.seriesLoaded = true;
                break;
            case R.id.play_with_mx:
                // "mx" selects the player for launchExternalPlayer; the vlc case differs only in
                // this key.
                DialogHelper.launchExternalPlayer(this.owner.context, this.streamId, this.containerExtension, "mx", this.streamType);
                break;
            case R.id.play_with_vlc:
                DialogHelper.launchExternalPlayer(this.owner.context, this.streamId, this.containerExtension, "vlc", this.streamType);
                break;
            case R.id.remove_from_playlist:
                // Removal happens only through the owner's confirmation path; nothing is deleted
                // here.
                this.owner.confirmRemove(this.streamId);
                break;
            case R.id.unfavorite:
                removeFromFavorites(this.streamId);
                break;
            // Unknown ids return false without dismissing the menu.
            default:
                return false;
        }
        // Reached only by handled items; the method still returns false.
        this.menu.dismiss();
        return false;
    }
}
