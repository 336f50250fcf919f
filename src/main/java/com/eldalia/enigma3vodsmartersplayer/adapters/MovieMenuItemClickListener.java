/*
 * Acts on a choice from a movie's options menu, using the item details captured when the menu was
 * opened. The playlist and the two player choices hand off to PlaylistDialogs. Favourite and
 * unfavourite write through the adapter's FavouritesDatabase, then update the row's heart through
 * the stored holder and show a toast. Successful favourite changes also reset the shared
 * ItemListCache items to null.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.braritix.fhdmoviesprosmartersplayer.R;

class MovieMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * All fields are copied when the menu opens, so a choice acts on that item even if the row is
     * rebound before the user picks.
     */
    final String name;
    final int streamId;
    final String streamType;
    final String imageUrl;
    final PopupMenu menu;
    final String extension;
    final MovieListAdapter.MovieViewHolder holder;
    final MovieListAdapter adapter;

    MovieMenuItemClickListener(MovieListAdapter adapter, int streamId, String extension, PopupMenu menu, String name, String streamType, String imageUrl, MovieListAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.extension = extension;
        this.menu = menu;
        this.name = name;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Context playContext;
        int playStreamId;
        String playExtension;
        String player;
        // Download and unknown ids return before dismissing; every other case breaks out to the
        // dismiss below.
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // Only the movie's own details are filled in; the trailing parameters get empty
                // strings.
                PlaylistDialogs.showPlaylistPopup(adapter.context, streamId,  name,  streamType, imageUrl, extension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(adapter.context,"Comming soon",Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                this.addToFavorites( name,  streamType,  streamId, imageUrl, extension);
                break;
            // The two player cases differ only in the player name, "mx" or "vlc", passed along
            // with ApiConstants.typeMovie.
            case R.id.play_with_mx:
                playContext = adapter.context;
                playStreamId = streamId;
                playExtension = extension;
                player = "mx";
                PlaylistDialogs.startPlayerActivity(playContext, playStreamId, playExtension, player, ApiConstants.typeMovie);
                break;
            case R.id.play_with_vlc:
                playContext = adapter.context;
                playStreamId = streamId;
                playExtension = extension;
                player = "vlc";
                PlaylistDialogs.startPlayerActivity(playContext, playStreamId, playExtension, player, ApiConstants.typeMovie);
                break;
            case R.id.unfavorite:
                this.removeFromFavorites(streamId);
                break;
            default:
                return false;
        }

        this.menu.dismiss();
        return false;
    }

    /**
     * addFavourite returns a row id; a value above 0 counts as inserted and shows the heart, while
     * anything else hides it and reports an error.
     */
    private void addToFavorites(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        long rowId = this.adapter.favoritesDb.addFavourite(name, streamType, streamId, streamIcon, containerExtension);

        if (rowId > 0L) {
            ItemListCache cache = ItemListCache.getInstance();
            cache.setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }

    /**
     * removeFavourite returns the number of rows deleted; one or more hides the heart, while zero
     * keeps it visible and reports an error.
     */
    void removeFromFavorites(int uid) {
        int removedRows = this.adapter.favoritesDb.removeFavourite(uid);

        if (removedRows > 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            ItemListCache cache = ItemListCache.getInstance();
            cache.setItems(null);
        } else {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
        }

    }
}
