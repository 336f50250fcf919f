/*
 * Reacts to choices in the popup menu of a SubCategoryAdapter row, using the row values captured
 * when the menu was built. Each menu id leads to one action: opening the playlist popup, launching
 * an external player, showing a toast, adding or removing a favourite through the owner's movie
 * favourites database, or asking the owner to confirm removal from the playlist. Some branches
 * also write the shared static load flags in Constants. Handled branches dismiss the menu, and
 * every branch returns false.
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
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

class ContentMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final String name;
    final String category;
    final PopupMenu menu;
    final String streamType;
    final String streamId;
    final String iconUrl;
    final String plot;
    final String genre;
    final String cast;
    final String director;
    final String rating;
    final String releaseDate;
    final String backdrop;
    final String trailer;
    final SubCategoryAdapter.SubCategoryViewHolder holder;
    final SubCategoryAdapter owner;
    final int position;

    /**
     * Only stores its arguments; the menu is kept so onMenuItemClick can dismiss it, and the
     * holder so the favourite icon can be updated.
     */
    ContentMenuClickListener(SubCategoryAdapter owner, int position, String name, String category,
                             PopupMenu menu, String streamType, String streamId, String iconUrl,
                             String plot, String genre, String cast, String director,
                             String rating, String releaseDate, String backdrop, String trailer,
                             SubCategoryAdapter.SubCategoryViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.name = name;
        this.category = category;
        this.menu = menu;
        this.streamType = streamType;
        this.streamId = streamId;
        this.iconUrl = iconUrl;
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
     * Deletes the favourite whose stream id equals id and shows the outcome on the row. A positive
     * delete count hides the heart icon and shows the removed message; zero or less shows the
     * error text and leaves the icon visible.
     */
    private void removeFavorite(int id) {
        if (owner.movieFavouritesDb.deleteByStreamId(id) > 0) {
            PlaylistDialogs.showMessage(owner.context, owner.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            /*
             **
             ** For update favorite list when remove from favorite
             */
            MovieListHolder.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showMessage(owner.context, owner.context.getResources().getString(
                    R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Passes the five arguments to insertFavourite in the order received. A positive result shows
     * the heart and the success message; otherwise the heart is hidden and the error message is
     * shown.
     */
    private void addFavorite(String imageUrl, String streamIds, int position, String episodeNo, String categoryName) {
        if (owner.movieFavouritesDb.insertFavourite(imageUrl, streamIds, position, episodeNo,
                categoryName) > 0) {
            MovieListHolder.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showMessage(owner.context, owner.context.getResources().getString(
                    R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showMessage(owner.context,
                    owner.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.copy_to:
                Constants.moviesLoaded = true;
                // Movies get the playlist popup with all nine detail fields blank, so only
                // position, id, category, icon and name carry data. Other types pass their full
                // metadata, with an empty string between rating and releaseDate.
                if (streamType.equalsIgnoreCase(Constants.movieTag)) {
                    PlaylistDialogs.showPlaylistPopup(this.owner.context, this.position, this.streamId,
                            this.category, this.iconUrl, this.name, "", "", "", "", "", "", "",
                            "", "");
                } else {
                    PlaylistDialogs.showPlaylistPopup(this.owner.context, this.position, this.streamId,
                            this.category, this.iconUrl, this.name, this.plot, this.genre, this.cast,
                            this.director, this.rating, "", this.releaseDate, this.backdrop, this.trailer);
                }
                break;
            // Only raises the series flag; after that the menu is dismissed with no other effect.
            case R.id.move_to:
                Constants.seriesLoaded = true;
                break;
            case R.id.play_with_mx:
                PlaylistDialogs.launchExternalPlayerWithId(this.owner.context, this.position, this.name, "mx", this.category);
                break;
            case R.id.play_with_vlc:
                PlaylistDialogs.launchExternalPlayerWithId(this.owner.context, this.position, this.name, "vlc", this.category);
                break;
            // Returns without reaching the explicit dismiss below.
            case R.id.download:
                Toast.makeText(this.owner.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                // the result is unused; every stream type is added the same way
                streamType.equalsIgnoreCase(Constants.movieTag);
                // The favourite is stored with these fields in the order shown, whatever the
                // stream type.
                addFavorite(streamId, category, position, iconUrl, name);
                break;
            case R.id.unfavorite:
                // The row position is the value handed to deleteByStreamId.
                removeFavorite(position);
                break;
            case R.id.remove_from_playlist:
                // Removal is left to the owner's confirmation dialog; nothing is deleted here.
                owner.confirmRemove(position);

                break;
            default:
                return false;
        }
        // Reached by every handled item except download; unknown ids return earlier without
        // dismissing.
        this.menu.dismiss();
        return false;
    }
}
