/*
 * Handles clicks in one playlist row's popup menu, working from a snapshot of the row's details
 * taken when the popup was built. Favourite changes go to the adapter's movie favourites store,
 * then update the row's heart icon and clear the StreamStore item cache. Copying hands the details
 * to PlaylistHelper.showPlaylistPopup, and playing hands the id and extension to
 * PlaylistHelper.launchPlayer. Removal goes back through the adapter's confirmation dialog.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class PlaylistMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    final PlayListSubCatAdapter adapter;
    final int movieSeriesId;
    final String containerExtension;
    /**
     * Holds the row's stream type (the adapter passes its streamType here). This is the value that
     * favourites, copies and players receive.
     */
    final String type;
    final PopupMenu popupMenu;
    /**
     * Filled from the adapter's mediaType argument. It only decides whether copying drops the
     * series details.
     */
    final String streamType;
    final String name;
    final String imageUrl;

    final String plot;
    final String genre;
    final String cast;
    final String director;
    final String rating;
    final String releaseDate;
    final String backdrop;
    final String trailer;
    final PlayListSubCatAdapter.MovieViewHolder holder;

    PlaylistMenuItemListener(PlayListSubCatAdapter playListSubCatAdapter, int movieSeriesId, String containerExtension,
                             String type, PopupMenu popupMenu, String streamType, String name,
                             String imageUrl, String plot, String genre, String cast, String director,
                             String rating, String releaseDate, String backdrop, String trailer,
                             PlayListSubCatAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = playListSubCatAdapter;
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
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.holder = movieViewHolder;
    }

    /**
     * removeFavourite reporting more than zero rows counts as success: the heart is hidden and the
     * cached StreamStore items are set to null. Otherwise an error toast appears and the heart is
     * forced visible. The movie favourites store is used for every row type.
     */
    private void removeFromFavorites(int streamId) {
        if (adapter.movieFavorites.removeFavourite(streamId) > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            StreamStore.getInstance().setItems(null);
            return;
        }
        PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        holder.heartIcon.setVisibility(View.VISIBLE);
    }

    private void addToFavorites(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        Context context;
        Resources resources;
        int messageId;
        // Mirrors removal: success shows the heart and clears the cache, and failure hides the
        // heart. Either way, one toast reports the result.
        if (adapter.movieFavorites.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            StreamStore.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            context = adapter.context;
            resources = adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            context = adapter.context;
            resources = adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        PlaylistHelper.showToast(context, resources.getString(messageId));
    }

    /**
     * Returns false in every case. Handled items dismiss the popup first, while download and
     * unknown ids return without dismissing.
     */
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.copy_to:
                ApiConstants.movieLoaded = true;
                String blank = "";
                // Movie entries are copied without the series details
                boolean equalsIgnoreCase = streamType.equalsIgnoreCase(ApiConstants.movieType);
                String plot = !equalsIgnoreCase ? this.plot : blank;
                String genre = !equalsIgnoreCase ? this.genre : blank;
                String cast = !equalsIgnoreCase ? this.cast : blank;
                String director = !equalsIgnoreCase ? this.director : blank;
                String rating = !equalsIgnoreCase ? this.rating : blank;
                String releaseDate = !equalsIgnoreCase ? this.releaseDate : blank;
                String backdrop = !equalsIgnoreCase ? this.backdrop : blank;
                String trailer = !equalsIgnoreCase ? this.trailer : blank;
                PlaylistHelper.showPlaylistPopup(adapter.context, movieSeriesId, name, type, imageUrl, containerExtension, plot, genre, cast, director, rating, blank, releaseDate, backdrop, trailer);
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                streamType.equalsIgnoreCase(ApiConstants.movieType);
                addToFavorites(name, type, movieSeriesId, imageUrl, containerExtension);
                break;
            case R.id.move_to:
                ApiConstants.seriesLoaded = true;
                break;
            case R.id.play_with_mx:
                // The two play cases differ only in the player key, "mx" or "vlc".
                PlaylistHelper.launchPlayer(adapter.context, movieSeriesId, containerExtension, "mx", type);
                break;
            case R.id.play_with_vlc:
                PlaylistHelper.launchPlayer(adapter.context, movieSeriesId, containerExtension, "vlc", type);
                break;
            case R.id.remove_from_playlist:
                // Passes the id, which the confirmation dialog's yes button uses to delete by
                // movie id.
                adapter.confirmRemove(movieSeriesId);
                break;
            case R.id.unfavorite:
                removeFromFavorites(movieSeriesId);
                break;
            default:
                return false;
        }
        popupMenu.dismiss();
        return false;
    }
}
