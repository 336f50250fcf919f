/*
 * Carries out the choice made in a movie's options menu, using stream details captured when the
 * menu was built. Favourite changes go through the adapter's FavouritesDatabase, update the
 * holder's heart, clear ItemListCache's items and show a toast. Removal also takes the row out of
 * the adapter and asks the hosting activity to reload its favourites. The play choices start the
 * player with an "mx" or "vlc" tag, and the playlist choice opens the playlist dialog.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.eldalia.enigma3vodsmartersplayer.api2.ApiConstants;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final int streamId;
    final String containerExtension;
    final PopupMenu popupMenu;
    final FavoriteMoviesAdapter.MovieViewHolder holder;
    final String name;
    final String streamType;
    final String streamIcon;
    final FavoriteMoviesAdapter adapter;

    PopupMenuItemListener(FavoriteMoviesAdapter adapter, int streamid, String containerextension, PopupMenu popup, FavoriteMoviesAdapter.MovieViewHolder holder, String name, String streamtype, String streamicon) {
        this.adapter = adapter;
        this.streamId = streamid;
        this.containerExtension = containerextension;
        this.popupMenu = popup;
        this.holder = holder;
        this.name = name;
        this.streamType = streamtype;
        this.streamIcon = streamicon;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handled choices break out to the dismiss call, while download and unknown ids return
        // false without calling dismiss.
        switch (item.getItemId()) {

            case R.id.favoirte:
                addToFavourites(name,streamType,streamId,streamIcon,containerExtension);
                break;

            case R.id.play_with_mx:
                PlaylistDialogs.startPlayerActivity(adapter.context, streamId, containerExtension, "mx", ApiConstants.typeMovie);
                break;

            case R.id.play_with_vlc:
                PlaylistDialogs.startPlayerActivity(adapter.context, streamId, containerExtension, "vlc", ApiConstants.typeMovie);
                break;


            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            case R.id.unfavorite:
                // The position is read at click time rather than when the menu was built, so it
                // reflects rows moved since binding.
                removeFromFavourites(streamId, holder.getAdapterPosition());
                break;


            case R.id.add_to_playlist:

                // Only id, name, icon and extension are known here; the remaining nine fields are
                // passed as empty strings.
                PlaylistDialogs.showPlaylistPopup(adapter.context,streamId,name,"movie",streamIcon,containerExtension,"","","","","","","","","");
                break;

            default:
                return false;
        }
        popupMenu.dismiss();
        return false;
    }

    private void removeFromFavourites(int streamId, int pos) {
        int rows = adapter.favDb.removeFavourite(streamId);
        // A positive row count means the favourite was deleted; zero leaves the row in place and
        // keeps the heart visible.
        if (rows > 0) {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            // The removal is animated first, then ItemListCache's items are cleared and the
            // activity reloads its favourites.
            adapter.notifyItemRemoved(pos);
            ItemListCache.getInstance().setItems(null);
            adapter.activity.loadFavorites();

        } else {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }


    private void addToFavourites(String name, String streamType, int streamid, String streamIcon, String containerExtension) {


        long result = adapter.favDb.addFavourite(name, streamType, streamid, streamIcon, containerExtension);
        // A positive result counts as success; otherwise the heart is hidden and an error toast is
        // shown.
        if (result > 0) {
            ItemListCache.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));

        } else {
            holder.heart.setVisibility(View.GONE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
