/*
 * Handles the choice made in a movie card's popup menu, which
 * MovieSubCategoryAdapter.showPopupMenu builds with the stream's id, name, type, icon and
 * container extension captured at long-press time. Favourite changes go through the adapter's
 * FavouritesDatabase and update the card's heart icon in place. Playlist and player choices are
 * passed to PlaylistHelper. Each successful favourite change sets the shared StreamStore items to
 * null, and the download item only shows a toast.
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

class MovieCardMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubCategoryAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final MovieSubCategoryAdapter.SubCategoryViewHolder holder;
    final String title;
    final String streamType;
    final String streamIcon;

    MovieCardMenuListener(MovieSubCategoryAdapter adapter, int streamId, String containerExtension, PopupMenu menu, MovieSubCategoryAdapter.SubCategoryViewHolder holder, String title, String streamType, String streamIcon) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.title = title;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every path returns false; the menu is dismissed explicitly after each handled item, but
        // the download case returns before reaching the dismiss.
        switch (item.getItemId()) {
            case R.id.download:

                    Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                    return false;

            case R.id.favoirte:
                addToFavorites(title,streamType,streamId,streamIcon,containerExtension);

                break;
            case R.id.unfavorite:
                removeFromFavorites(streamId,holder.getAdapterPosition());

                break;
            case R.id.add_to_playlist:
                // Only the movie fields are known here, so the nine trailing metadata arguments
                // are empty strings; SeriesPopupMenuListener fills those slots for series.
                PlaylistHelper.showPlaylistPopup(adapter.context,streamId,title,streamType,streamIcon,containerExtension,"","","","","","","","","");
                break;
            case R.id.play_with_mx:
                // Both player items pass ApiConstants.movieType as the type regardless of the
                // stored streamType, and differ only in the player key "mx" or "vlc".
                PlaylistHelper.launchPlayer(adapter.context,streamId,containerExtension,"mx",ApiConstants.movieType);
                break;
            case R.id.play_with_vlc:
                PlaylistHelper.launchPlayer(adapter.context,streamId,containerExtension,"vlc",ApiConstants.movieType);
                break;
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }

    /**
     * A removal counts as done only when removeFavourite returns a positive value; 0 or a negative
     * value shows the error toast and keeps the heart visible.
     */
    private void removeFromFavorites(int series_id, int position) {
        long insertid = adapter.favoritesDb.removeFavourite(series_id);
        if (insertid > 0) {
            PlaylistHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            StreamStore.getInstance().setItems(null);
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception ex) {

            }

            // Called after a full notifyDataSetChanged, with the adapter position taken when the
            // menu item was clicked; the card stays in the list, so only a change is reported.
            adapter.notifyItemChanged(position);
        } else {
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like removeFromFavorites in reverse: a positive result from addFavourite shows the
     * heart and the success toast, anything else hides the heart and shows the error toast.
     */
    private void addToFavorites(String name,String streamType,int streamId,String streamIcon,String containerExtension){

        long b = adapter.favoritesDb.addFavourite(name, streamType, streamId, streamIcon, containerExtension);
        if (b > 0) {
            StreamStore.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            PlaylistHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
