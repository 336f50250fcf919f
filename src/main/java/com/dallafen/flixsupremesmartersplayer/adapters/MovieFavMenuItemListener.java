/*
 * Acts on the item picked in a favourite movie's popup menu. Each action uses the values captured
 * when the menu was built: stream id, extension, name, type, icon, the holder and the menu itself.
 * The choices are add to a playlist, add or remove a favourite through the adapter's favDb, or
 * hand the stream to an external player through DialogHelper. A favourite change updates the row's
 * heart icon, shows a toast and clears the series cache. A removal also asks the activity to
 * reload its favourites.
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
 * Handles the movie popup: playlist, favourite, external players, and download.
 */
class MovieFavMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final MovieFavAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final MovieFavAdapter.MovieViewHolder holder;
    final String name;
    final String streamType;
    final String imageUrl;

    MovieFavMenuItemListener(MovieFavAdapter movieFavAdapter, int streamId, String containerExtension, PopupMenu popupMenu, MovieFavAdapter.MovieViewHolder movieViewHolder, String name, String streamType, String imageUrl) {
        this.adapter = movieFavAdapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = popupMenu;
        this.holder = movieViewHolder;
        this.name = name;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every path returns false, so the return value never marks the click as handled.
        int id = item.getItemId();
        // Download only shows a toast and returns before the dismiss at the end.
        if (id != R.id.download) {
            switch (id) {
                // The playlist dialog gets the type "movie" and the adapter's context. No database
                // change happens here, so the icon and cache are left alone.
                case R.id.add_to_playlist:
                    // Movies pass an empty string for every series-only field.
                    DialogHelper.showPlaylistPopup(this.adapter.context, this.streamId, this.name, "movie", this.imageUrl, this.containerExtension, "", "", "", "", "", "", "", "", "");
                    break;
                case R.id.favoirte:
                    // The name, type, id, icon and extension captured with the menu are what favDb
                    // stores.
                    addFavorite(this.name, this.streamType, this.streamId, this.imageUrl, this.containerExtension);
                    break;
                case R.id.play_with_mx:
                    MovieFavAdapter movieFavAdapter = this.adapter;
                    // "mx" and "vlc" pick the external player that DialogHelper launches.
                    DialogHelper.playStreamVlcOrMx(movieFavAdapter.context, this.streamId, this.containerExtension, "mx", AppConstants.MOVIE_TYPE);
                    break;
                case R.id.play_with_vlc:
                    MovieFavAdapter movieFavAdapter2 = this.adapter;
                    DialogHelper.playStreamVlcOrMx(movieFavAdapter2.context, this.streamId, this.containerExtension, "vlc", AppConstants.MOVIE_TYPE);
                    break;
                case R.id.unfavorite:
                    // The position is read from the holder now, so it reflects the row's current
                    // place even if rows shifted after the menu opened.
                    removeFavorite(this.streamId, this.holder.getAdapterPosition());
                    break;
                // Unknown ids return here without reaching the dismiss call below.
                default:
                    return false;
            }
        } else {
            Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only the five handled cases reach this dismiss.
        this.menu.dismiss();
        return false;
    }

    /**
     * The database change drives this; the activity then reloads the favourites, which rebuilds
     * the list.
     */
    private void removeFavorite(int streamId, int position) {
        // The success test is a delete count above zero, for example 1 when one row matched. A
        // result of 0 means no row had that stream id, and the code falls through to the error
        // toast.
        if (this.adapter.favDb.deleteByStreamId(streamId) > 0) {
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favIcon.setVisibility(View.GONE);
            // The item is not removed from items here, so only a change is announced; the count
            // stays until loadFavourites refreshes the data.
            this.adapter.notifyItemChanged(position);
            // Clears the series cache, just as addFavorite below does.
            SeriesCache.getInstance().setItems(null);
            // Reloading comes last, after the icon and change notice. The list the user finally
            // sees comes from the database rather than from the unchanged items.
            this.adapter.activity.loadFavourites();
            return;
        }
        DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        // On failure the heart is made visible, matching a row the database did not delete.
        this.holder.favIcon.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the movie as a favourite and shows the outcome on the row's heart icon and in a
     * toast.
     */
    private void addFavorite(String streamName, String streamType, int streamId, String imageUrl, String containerExtension) {
        // A positive insert result means the row was added; anything else shows the error toast
        // and hides the heart.
        if (this.adapter.favDb.insertFavourite(streamName, streamType, streamId, imageUrl, containerExtension) > 0) {
            // The cache is set to null only after a successful insert, so a failed insert leaves
            // it as it was.
            SeriesCache.getInstance().setItems(null);
            this.holder.favIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.favIcon.setVisibility(View.GONE);
        DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }
}
