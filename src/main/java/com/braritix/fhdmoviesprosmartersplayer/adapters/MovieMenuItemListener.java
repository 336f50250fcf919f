/*
 * Handles a choice from a movie's popup menu: add to playlist, download, add or remove a
 * favourite, or play in an external player. The movie's fields are copied in when the menu is
 * built, so the actions use the item that was long-pressed even if the list changes later.
 * Favourite changes go through the adapter's favoritesDb. On success they clear
 * FavoriteListHolder's stored list and update the heart icon on the row's holder.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;

class MovieMenuItemListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
    final MovieSubcategoryAdapter adapter;
    final String containerExtension;
    final com.braritix.fhdmoviesprosmartersplayer.adapters.MovieSubcategoryAdapter.MovieViewHolder holder;
    final PopupMenu popupMenu;
    final String title;
    final String type;
    /**
     * Snapshot of the stream id; every action keys on it.
     */
    final int mStreamId;
    final String imageUrl;



    MovieMenuItemListener(MovieSubcategoryAdapter moviesubcategoryadapter, int mStreamId, String containerExtension, PopupMenu popupmenu, String title, String type, String imageUrl, com.braritix.fhdmoviesprosmartersplayer.adapters.MovieSubcategoryAdapter.MovieViewHolder movieviewholder)   {
        adapter = moviesubcategoryadapter;
        this.mStreamId = mStreamId;
        this.containerExtension = containerExtension;
        popupMenu = popupmenu;
        this.title = title;
        this.type = type;
        this.imageUrl = imageUrl;
        holder = movieviewholder;
    }

    /**
     * Success means addFavourite returned a positive value. Zero or negative counts as failure.
     */
    private void addToFavorites(String title, String streamType, int streamId, String imageUrl, String containerExtension) {
        if (adapter.favoritesDb.addFavourite(title, streamType, streamId, imageUrl, containerExtension) > 0L) {
            // Sets the shared favourite list to null after a change.
            FavoriteListHolder.getInstance().setFavorites(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            // On failure the heart is hidden.
            holder.favoriteIcon.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

     /**
      * Success means deleteFavourite returned a positive count.
      */
     void removeFromFavorites(int streamId) {
        if (adapter.favoritesDb.deleteFavourite(streamId) > 0) {
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // Setting the shared list to null here matches what adding a favourite does.
            FavoriteListHolder.getInstance().setFavorites(null);
        } else {
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            // On failure the heart stays visible, because the movie is still a favourite.
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // The nine trailing empty strings fill showPlaylistPopup's remaining parameters.
                AppUtils.showPlaylistPopup(adapter.context, mStreamId, title, type, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;

            // Returns before the dismiss call below.
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            case R.id.unfavorite:
                removeFromFavorites(mStreamId);
                break;

            case R.id.favoirte:
                addToFavorites(title, type, mStreamId, imageUrl, containerExtension);
                break;

            case R.id.play_with_mx:
                // The "mx" and "vlc" strings choose the player inside AppUtils.openExternalPlayer.
                // AppConstants.movieType marks the stream as a movie.
                AppUtils.openExternalPlayer(adapter.context, mStreamId, containerExtension, "mx", AppConstants.movieType);
                break;

            case R.id.play_with_vlc:
                AppUtils.openExternalPlayer(adapter.context, mStreamId, containerExtension, "vlc", AppConstants.movieType);
                break;

            // An unknown item id returns false without the dismiss below.
            default:
                return false;
        }
        // Reached only by handled actions. The method still returns false, so the click is
        // reported as not consumed.
        popupMenu.dismiss();
        return false;
    }
}
