/*
 * Carries out the choice made in the favourite popup of a SeriesListAdapter row, using series data
 * captured when the popup was built. Adding and removing call the adapter's favourite store and
 * set the row's favourite icon from the result. A successful add clears the shared item list
 * cache, and a successful removal redraws the adapter and signals the shared removal notifier. The
 * add-to-playlist choice only opens a dialog and changes nothing here.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.FavoritesRemovalNotifier;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Popup handler for SeriesListAdapter rows. Unlike the playlist version, it also refreshes the
 * list when a favourite is removed.
 */
class MovieFavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SeriesListAdapter adapter;
    /**
     * Sent to the store as the item id when adding and removing, and to the playlist dialog as the
     * id; the row's current position is read from the holder instead.
     */
    final int position;
    final SeriesListAdapter.MovieViewHolder holder;
    final PopupMenu popupMenu;
    final String SeriesName;
    final String coverUrl;
    final String description;
    final String cast;
    final String director;
    final String genre;
    final String releaseDate;
    final String rating;
    final String backDrop;
    final String youTube_trailer;
    final String catID;

    MovieFavoriteMenuListener(SeriesListAdapter adapter, int position, SeriesListAdapter.MovieViewHolder holder,
                              PopupMenu popupMenu, String SeriesName, String coverUrl, String description, String cast,
                              String director, String genre, String releaseDate, String rating, String backDrop
            , String youTube_trailer, String catID) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.popupMenu = popupMenu;
        this.SeriesName = SeriesName;
        this.coverUrl = coverUrl;
        this.description = description;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.backDrop = backDrop;
        this.youTube_trailer = youTube_trailer;
        this.catID = catID;
    }

    private void addFavorite(int position, String SeriesName, String coverUrl, String description, String cast,
                             String director, String genre, String releaseDate, String rating, String backDrop
            , String youTube_trailer, String catID) {
        // Unlike the call in FavoriteMenuItemListener, no empty string is inserted after the
        // release date and the category id is sent last. Any result above zero counts as success.
        if (this.adapter.favoriteStore.addFavourite(position, SeriesName, coverUrl, description, cast, director,
                genre, releaseDate, rating, backDrop, youTube_trailer, catID) > 0L) {
            ItemListCache.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            // A failed add hides the icon, so the icon reflects the store's answer.
            this.holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    void removeFavorite(int itemId, int pos) {
        // Only a positive count from the store counts as removed; zero or less leaves the icon
        // visible and shows the error toast.
        if (this.adapter.favoriteStore.removeFavourite(itemId) > 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            // The series stays in the list, so only a change is reported.
            this.adapter.notifyDataSetChanged();
            this.adapter.notifyItemChanged(pos);
            // The shared notifier is told after the local redraw, with null instead of the removed
            // item.
            FavoritesRemovalNotifier.getInstance().notifyRemoved(null);
        } else {
            PlaylistDialogs.showToast(this.adapter.context,
                    this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favoirte:
                this.addFavorite(this.position, this.SeriesName, this.coverUrl, this.description,
                        this.cast, this.director, this.genre, this.releaseDate,
                        this.rating, this.backDrop, this.youTube_trailer, this.catID);
                break;
            case R.id.unfavorite:
                // The holder's adapter position is read at click time, so the change notice goes
                // to the row where the holder now sits.
                this.removeFavorite(this.position, this.holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                // The dialog gets the fixed type "series" and empty strings in two slots, one
                // after the cover and one after the backdrop.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.position, this.SeriesName,
                        "series", this.coverUrl, "", this.description, this.genre,
                        this.cast, this.director, this.backDrop, "",
                        this.releaseDate, this.youTube_trailer, this.catID);
                break;
            default:
                // Unhandled items return early, which leaves the menu open.
                return false;
        }
        // Reached after each of the three handled items; false is returned whether or not the
        // action succeeded.
        this.popupMenu.dismiss();
        return false;
    }
}
