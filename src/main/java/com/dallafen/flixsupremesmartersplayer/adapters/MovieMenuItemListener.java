/*
 * Handles the choices in a movie card's options popup. The movie's values are captured when the
 * popup opens, so each action applies to that movie. Adding or removing a favourite writes through
 * the adapter's favourites store, updates the card's heart, shows a toast, and sets the
 * SeriesCache singleton's items to null. The VLC and MX choices both call
 * DialogHelper.playStreamVlcOrMx and differ only in the player string, while add-to-playlist calls
 * DialogHelper.addToPlaylist.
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

class MovieMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final MovieAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu popupMenu;
    final MovieAdapter.MovieViewHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;

    MovieMenuItemListener(MovieAdapter adapter, int streamId, final String containerExtension, final PopupMenu popupMenu, final MovieAdapter.MovieViewHolder holder, final String movieName, final String streamType, final String imageUrl){
        this.adapter=adapter;
        this.streamId=streamId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.holder = holder;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;

    }
    /**
     * A positive delete count counts as success. On failure the heart stays visible and an error
     * toast is shown.
     */
    private void removeFromFavorites(int streamId, int position) {
        long value = adapter.favoritesStore.deleteByStreamId(streamId);
        if (value > 0) {
            DialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // The cache is reset only after a successful delete.
            SeriesCache.getInstance().setItems(null);
            try {
                // Any exception from the full refresh is ignored, so the item change notice below
                // still runs.
                adapter.notifyDataSetChanged();
            } catch (Exception e) {

            }

            // The change notice follows a full refresh; the list keeps the item, so no removal is
            // announced. The position is the holder's position when the menu item was chosen.
            adapter.notifyItemChanged(position);
        } else {
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }
    private void addToFavorites(String movieName, String streamType, int streamId, String streamIcon, String containerExtension) {

        // A positive insert result counts as success. Otherwise the heart is hidden and an error
        // toast appears, so the icon reflects the store's answer rather than the user's choice.
        long inserted = adapter.favoritesStore.insertFavourite(movieName, streamType, streamId, streamIcon, containerExtension);
        if (inserted > 0) {
            SeriesCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {

            holder.favoriteIcon.setVisibility(View.GONE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The handled cases dismiss the popup and then return false. Download and unrecognised ids
        // return false without dismissing.
        switch (item.getItemId()) {

            case R.id.unfavorite:
                // The holder's position is taken now, when the entry is chosen, not when the menu
                // opened.
                removeFromFavorites(streamId, holder.getAdapterPosition());
                break;
            case R.id.favoirte:
                addToFavorites(movieName, streamType, streamId, imageUrl, containerExtension);
                break;
            case R.id.play_with_vlc:
                // Same call as the MX case below except for the player string.
                DialogHelper.playStreamVlcOrMx(adapter.context, streamId, containerExtension, "vlc", AppConstants.MOVIE_TYPE);
                break;


            case R.id.play_with_mx:
                DialogHelper.playStreamVlcOrMx(adapter.context, streamId, containerExtension, "mx", AppConstants.MOVIE_TYPE);

                break;
            case R.id.download:
                // Only a toast is shown; nothing is played or stored.
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.add_to_playlist:
                // The movie fills the first six arguments. The remaining empty strings occupy the
                // slots where the series menu passes plot, genre, cast, director and similar
                // fields.
                DialogHelper.addToPlaylist(adapter.context, streamId, movieName, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");

                break;
            default:
                return false;
        }
        popupMenu.dismiss();
        return false;
    }
}
