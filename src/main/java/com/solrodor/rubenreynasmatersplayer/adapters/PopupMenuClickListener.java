/*
 * Handles a choice in the long-press popup menu of MovieSubcategoryFragmentAdapter, acting on one
 * stream whose id, name, type, icon and container extension were captured when the menu was built.
 * The two player entries call PlaylistHelper.launchPlayer with a player key, add to playlist opens
 * PlaylistHelper's playlist popup, and the favorite entries write through the adapter's favorites
 * store and update the row's favorite icon. A successful favorite change sets StreamStore's cached
 * items to null, and unfavoriting while the adapter shows the favorites category also removes the
 * row.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;

/**
 * A listener to handle the click of menu items in the pop up menu, which is shown on long
 * click on a content item
 * Handles "play with MX", "play with vlc", "download", "add to playlist", "favorite", "unfavorite"
 */
class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubcategoryFragmentAdapter adapter;
    /**
     * Captured when the menu is created, so every action uses these values even if the holder is
     * later rebound to another item.
     */
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final MovieSubcategoryFragmentAdapter.MovieFragmentViewHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;

    PopupMenuClickListener(MovieSubcategoryFragmentAdapter adapter, int streamId, String containerExtension, PopupMenu menu, MovieSubcategoryFragmentAdapter.MovieFragmentViewHolder holder, String movieName, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    /**
     * A positive count from removeFavourite means the favorite was removed; zero or less shows an
     * error toast and keeps the icon visible.
     */
    private void removeFavorite(int streamId, int adapterPosition) {
        if (adapter.favorites.removeFavourite(streamId) > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            // Only when the adapter is showing the favorites category does the row leave the list;
            // elsewhere the item just loses its icon.
            if (adapter.categoryId.equalsIgnoreCase(ApiConstants.favType)) {
                ApiConstants.movieLoaded = true;
                StreamStore.getInstance().setItems(null);
                // A holder without a position (-1) drops no row; the list is only refreshed.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.items.remove(adapterPosition);
                }
                adapter.notifyDataSetChanged();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    adapter.notifyItemRemoved(adapterPosition);
                }
            }
        } else {
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On a positive result the cache is cleared and the icon shown; zero or less hides the icon
     * and shows the add error toast.
     */
    private void addFavorite(String name, String streamType, int streamId, String streamIcon, String containerExtension) {

        if (adapter.favorites.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            StreamStore.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handled cases break out so the menu is dismissed below; download returns early without
        // dismissing, and unknown ids also return false.
        switch (item.getItemId()) {
            case R.id.play_with_mx:
                String player = "mx";
                // Both player entries pass the same stream id and container extension with the
                // movie stream type; only the player key differs, "mx" here and "vlc" below.
                PlaylistHelper.launchPlayer(adapter.context, streamId, containerExtension, player, ApiConstants.movieType);
                break;
            case R.id.play_with_vlc:
                String vlcPlayer = "vlc";
                PlaylistHelper.launchPlayer(adapter.context, streamId, containerExtension, vlcPlayer, ApiConstants.movieType);
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            case R.id.add_to_playlist:
                // The nine trailing empty strings are passed for parameters this movie menu has no
                // values for.
                PlaylistHelper.showPlaylistPopup(adapter.context, streamId, movieName, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;

            case R.id.unfavorite:
                // The position is taken when the item is chosen, so removal targets the row's
                // current index, or NO_POSITION if the row is gone.
                removeFavorite(streamId, holder.getAdapterPosition());
                break;

            case R.id.favoirte:
                addFavorite(movieName, streamType, streamId, imageUrl, containerExtension);
                break;
            default:
                return false;
        }
        menu.dismiss();
        // The popup is closed by the explicit dismiss above, since this method returns false in
        // every case.
        return false;
    }
}
