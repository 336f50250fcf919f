/*
 * Handles the popup menu choices for an item in a PlaylistSubCategoryAdapter list: external
 * playback, movie favourites, copying to another playlist and removal from the playlist. Values
 * are captured when the menu is built; type is what goes to the player and into the favourites
 * row, while source only picks how much data a copy carries. Favourite changes go through the
 * owner's movieFavorites helper, update the row's heart and clear the FavoriteListHolder cache,
 * and removal is handed to the owner's confirmRemove.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;

class MovieMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final int itemId;
    final String containerExtension;
    final String type;
    final PopupMenu menu;
    final String source;
    final String name;
    final String image;
    final String plot;
    final String genre;
    final String cast;
    final String director;
    final String rating;
    final String releaseDate;
    final String backdrop;
    final String trailer;
    final PlaylistSubCategoryAdapter.SubCategoryViewHolder holder;
    final PlaylistSubCategoryAdapter owner;

    /**
     * The descriptive parameters come in the order plot, genre, cast, director, rating, release
     * date, backdrop, trailer, and callers must pass them this way.
     */
    MovieMenuClickListener(PlaylistSubCategoryAdapter owner, int itemId, String containerExtension, String type, PopupMenu menu, String source, String name, String image, String plot, String genre, String cast, String director, String rating, String releaseDate, String backdrop, String trailer, PlaylistSubCategoryAdapter.SubCategoryViewHolder holder) {
        this.owner = owner;
        this.itemId = itemId;
        this.containerExtension = containerExtension;
        this.type = type;
        this.menu = menu;
        this.source = source;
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
     * Deletes from the movie favourites table by stream id whatever the item's type; a result
     * above zero hides the heart.
     */
    private void removeFromFavorites(int itemId) {
        if (owner.movieFavorites.deleteByStreamId(itemId) > 0) {
            AppUtils.showToast(owner.context, owner.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            FavoriteListHolder.getInstance().setItems(null);
        } else {
            AppUtils.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        // A result above zero counts as added; otherwise the heart is hidden and an error toast is
        // shown.
        if (owner.movieFavorites.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {

            FavoriteListHolder.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(owner.context, owner.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            AppUtils.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            // Unlike the MediaListAdapter menu, both external players are offered for every type,
            // with type passed through.
            case R.id.play_with_vlc:
                AppUtils.playWithExternalPlayer(owner.context, itemId, containerExtension, "vlc", type);
                menu.dismiss();
                break;

            case R.id.play_with_mx:
                AppUtils.playWithExternalPlayer(owner.context, itemId, containerExtension, "mx", type);
                menu.dismiss();
                break;

            case R.id.download:

                // Download shows a placeholder toast and returns before dismissing.
                Toast.makeText(owner.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            case R.id.favoirte:
                // result is not used, the same entry is added for every source
                source.equalsIgnoreCase(AppConstants.movieType);
                // The favourite row takes the captured type as its stream type.
                addToFavorites(this.name, this.type, itemId, this.image, this.containerExtension);
                menu.dismiss();
                break;

            case R.id.unfavorite:
                removeFromFavorites(itemId);
                menu.dismiss();
                break;
            case R.id.move_to:
                // Move only sets the shared categoriesLoaded flag; no playlist data is changed
                // here.
                AppConstants.categoriesLoaded = true;
                menu.dismiss();
                break;
            case R.id.copy_to:
                // For a movie source only id, name, type, image and extension are sent and every
                // descriptive field is blank; other sources send the full set.
                AppConstants.dataLoaded = true;
                if (source.equalsIgnoreCase(AppConstants.movieType)) {
                    AppUtils.showPlaylistPopup(owner.context, itemId, this.name, this.type, this.image, this.containerExtension, "", "", "", "", "", "", "", "", "");
                } else {
                    AppUtils.showPlaylistPopup(owner.context, itemId, this.name, this.type, this.image, this.containerExtension, this.plot, this.genre, this.cast, this.director, this.rating, "", this.releaseDate, this.backdrop, this.trailer);
                }
                menu.dismiss();
                break;
            case R.id.remove_from_playlist:
                // Removal is handed to the owner's confirmRemove with the item id.
                owner.confirmRemove(itemId);
                menu.dismiss();
                break;
            default:
                return false;
        }
        // Every handled choice returns false.
        return false;
    }
}
