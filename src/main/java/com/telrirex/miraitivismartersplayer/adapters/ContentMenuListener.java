/*
 * Handles option-menu clicks for one playlist row, acting on item details captured when the menu
 * was built. Each click is routed by menu item id. Remove asks the adapter to confirm removal,
 * copy opens the playlist picker through PlaylistDialogHelper, and the two play items open an
 * external player. The favourite items call the adapter's movieFavorites helper, set the row's
 * heart icon from the result and clear the MovieCache items on success. Move and copy also set
 * shared Constants flags. Handled items then dismiss the menu, while download and unknown ids
 * return before that and leave it open.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

class ContentMenuListener implements PopupMenu.OnMenuItemClickListener {
    
    /**
     * All fields are fixed at construction, so a click acts on the values the row had when its
     * menu was opened, and heart changes go to the captured holder.
     */
    final PlaylistItemAdapter adapter;
    final int movieSeriesId;
    final String containerExtension;
    final String streamType;
    final PopupMenu menu;
    final String mediaType;
    final String name;
    final String cover;
    final String plot;
    final String genre;
    final String cast;
    final String director;
    final String rating;
    final String releaseDate;
    final String backdrop;
    final String trailer;
    final PlaylistItemAdapter.ItemViewHolder holder;
    
    ContentMenuListener(PlaylistItemAdapter adapter, int movieSeriesId, String containerExtension, String streamType, PopupMenu menu, String mediaType, String name, String cover, String plot, String genre, String cast, String director, String rating, String releaseDate, String backdrop, String trailer, PlaylistItemAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.movieSeriesId = movieSeriesId;
        this.containerExtension = containerExtension;
        this.streamType = streamType;
        this.menu = menu;
        this.mediaType = mediaType;
        this.name = name;
        this.cover = cover;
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
     * The movie or series id captured at menu creation is the id to remove; the heart icon is set
     * from the row count the database returns, not from the previous state.
     */
    private void removeFromFavorites(int streamId) {
        if (adapter. movieFavorites.removeFavourite(streamId) > 0) {
            PlaylistDialogHelper.showToast(adapter. context, adapter. context.getString(R.string.remove_from_fav));
            holder. heartView.setVisibility(View.GONE);
            // Only a successful change clears the MovieCache items; the failure branch leaves the
            // cache as it is.
            MovieCache.getInstance().setItems(null);
        } else {
            PlaylistDialogHelper.showToast(adapter. context, adapter. context.getResources().getString(R.string.error_on_remove_tofav));
            // On failure the heart is made visible, the opposite of the success branch.
            holder. heartView.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Mirrors removal: a positive count from addFavourite shows the heart, clears the cache and
     * shows the success toast, while zero or less hides the heart; the cover is stored as the
     * stream icon.
     */
    private void addToFavorites(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        if (adapter. movieFavorites.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            MovieCache.getInstance().setItems(null);
            holder. heartView.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(adapter. context, adapter. context.getResources().getString(R.string.add_to_fav));
        } else {
            holder. heartView.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(adapter. context, adapter. context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
    
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.remove_from_playlist:
                // Passes the movie or series id, not a row position.
                adapter.confirmRemove(movieSeriesId);
                break;
            case R.id.move_to:
                // Move only raises the shared seriesLoaded flag; no dialog is opened on this path.
                Constants. seriesLoaded = true;
                break;
            case R.id.copy_to:
                // The flag is raised before the picker opens; CancelCopyClickListener sets it back
                // to false.
                Constants. moviesLoaded = true;
                // Both calls pass nine trailing detail arguments: movies send all of them as empty
                // strings, other types send plot, genre, cast, director, rating, an empty string,
                // release date, backdrop and trailer.
                if (mediaType.equalsIgnoreCase(Constants.movieType)) {
                    PlaylistDialogHelper.showPlaylistPopup(adapter. context, movieSeriesId, name, streamType, cover, containerExtension, "", "", "", "", "", "", "", "", "");
                } else {
                    PlaylistDialogHelper.showPlaylistPopup(adapter. context, movieSeriesId, name, streamType, cover, containerExtension, plot, genre, cast, director, rating, "", releaseDate, backdrop, trailer);
                }
                break;
            case R.id.play_with_vlc:
                // The player is chosen by the literal key, "vlc" here and "mx" below, along with
                // the id, extension and stream type.
                PlaylistDialogHelper.openExternalPlayer(adapter. context, movieSeriesId, containerExtension, "vlc", streamType);
                break;
            case R.id.play_with_mx:
                PlaylistDialogHelper.openExternalPlayer(adapter. context, movieSeriesId, containerExtension, "mx", streamType);
                break;
            case R.id.download:
                // Download shows a toast and returns at once, so the menu is not dismissed.
                Toast.makeText(adapter. context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.unfavorite:
                removeFromFavorites(movieSeriesId);
                break;
            case R.id.favoirte:
                mediaType.equalsIgnoreCase(Constants.movieType);
                // The add goes through the adapter's movieFavorites helper, with the cover passed
                // as the stream icon.
                addToFavorites(name, streamType, movieSeriesId, cover, containerExtension);
                break;
            default:
                return false;
        }

        // Reached only by handled cases; every path of this method returns false.
        menu.dismiss();
        return false;
    }
}
