/*
 * Handles the popup menu that FavoriteMovieAdapter.showPopupMenu builds for one favorites row,
 * using stream fields captured when the menu was opened. Playlist and playback items go to
 * PlaylistHelper. The favorite and unfavorite items write through the adapter's
 * FavouritesDatabase, toggle the row's heart icon and set the StreamStore items to null; a removal
 * also refreshes the row and the owning fragment. Handled items dismiss the menu, while download
 * and unknown items leave it open.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;

class FavoriteMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteMovieAdapter adapter;
    /**
     * These values are copied when the menu opens, so actions apply to that item even if the row
     * is rebound while the menu is showing.
     */
    final int streamId;
    final String extension;
    final PopupMenu menu;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;
    final String name;
    final String streamType;
    final String imageUrl;

    FavoriteMenuClickListener(FavoriteMovieAdapter adapter, int streamId, String extension, PopupMenu menu, FavoriteMovieAdapter.FavoriteViewHolder holder, String name, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.extension = extension;
        this.menu = menu;
        this.holder = holder;
        this.name = name;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // Only the movie fields are filled; all remaining string arguments are passed
                // empty.
                PlaylistHelper.showPlaylistPopup(adapter.context, streamId, name, streamType, imageUrl, extension, "", "", "", "", "", "","","","");
                break;
            case R.id.favoirte:
                addToFavorites(name, streamType, streamId, imageUrl, extension);
                break;
            case R.id.unfavorite:
                // The holder's current position is used so that notifyItemChanged targets the row
                // as it is now.
                removeFromFavorites(streamId, holder.getAdapterPosition());
                break;
            case R.id.play_with_vlc:
            // VLC and MX take the same path, launching with ApiConstants.movieType and blank extra
            // fields.
            case R.id.play_with_mx:
                PlaylistHelper.launchStreamOrDetails(adapter.context, streamId, extension, "", "", "", "", ApiConstants.movieType);                        break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();

                // Returns before dismiss, so the menu stays open behind the toast.
                return false;
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }

    private void removeFromFavorites(int id, int adapterPosition) {
        // A count above zero means a row was removed; only then are the row, the cache and the
        // fragment refreshed, otherwise the heart is kept visible.
        if (adapter.favoriteDao.removeFavourite(id) > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartView.setVisibility(View.GONE);
            adapter.notifyItemChanged(adapterPosition);
            StreamStore.getInstance().setItems(null);
            adapter.fragment.refreshFavorites();
        } else {
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartView.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(String movieName, String streamType, int streamdID, String streamIcon, String containerExtension) {
        // On a result of zero or less the heart is hidden and an error toast is shown instead.
        if (adapter.favoriteDao.addFavourite(movieName, streamType, streamdID, streamIcon, containerExtension) > 0) {
            StreamStore.getInstance().setItems(null);
            holder.heartView.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heartView.setVisibility(View.GONE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
