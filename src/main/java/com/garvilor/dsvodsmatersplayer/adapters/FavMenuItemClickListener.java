/*
 * Handles the options popup on a favourite movie tile, turning each menu choice into a toast, a
 * playlist dialog, an external player launch, or a favourites database insert or delete. The
 * stream's details are captured when the menu is opened. The listener also holds the tile's view
 * holder and its owning SubCatAdapter, and it changes that adapter's favourites database, movie
 * list and fragment directly. After a handled choice the menu is dismissed, and every path returns
 * false.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

class FavMenuItemClickListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
    final SubCatAdapter adapter;
    final String extension;
    final String imageUrl;
    final PopupMenu menu;
    final String name;
    final SubCatAdapter.SubCatViewHolder holder;
    final int streamId;
    final String streamType;

    FavMenuItemClickListener(SubCatAdapter subcatadapter, int streamid, String ext, PopupMenu popupmenu, SubCatAdapter.SubCatViewHolder holder, String name, String streamType1, String imageUrl1) {
        adapter = subcatadapter;
        streamId = streamid;
        extension = ext;
        menu = popupmenu;
        this.holder = holder;
        this.name = name;
        streamType = streamType1;
        imageUrl = imageUrl1;
    }

    /**
     * A positive deleted-row count means success. On success the heart is hidden, the series cache
     * is cleared and the row at position is removed; if the list is then empty, the fragment
     * reloads the favourites screen. On failure the heart stays visible.
     */
    private void removeFromFav(int streamid, int position) {
        if (adapter.favDb.deleteFavourite(streamid) > 0) {
            DialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favIcon.setVisibility(View.GONE);
            Constants.moviesLoaded = true;
            SeriesListStore.getInstance().setItems(null);
            // The removal must happen before the size check below, so that deleting the last
            // favourite triggers the reload.
            adapter.movies.remove(position);
            adapter.notifyDataSetChanged();
            adapter.notifyItemRemoved(position);
            if (adapter.movies != null && adapter.movies.size() == 0 && adapter.fragment != null) {
                adapter.fragment.loadFavorites();
                return;
            }
        } else {
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favIcon.setVisibility(View.VISIBLE);
            return;
        }
    }

    /**
     * The insert's return value is treated as a row id: above 0 means stored, while 0 or a
     * negative value hides the heart and shows the error toast.
     */
    private void addToFav(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        if (adapter.favDb.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0L) {
            SeriesListStore.getInstance().setItems(null);
            holder.favIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        } else {
            holder.favIcon.setVisibility(View.GONE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
            return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuitem) {

        int itemId = menuitem.getItemId();
        // This local copy shadows the field with the same value, so both spellings below pass the
        // same id.
        int streamId = this.streamId;
        switch (itemId) {
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.add_to_playlist:
                // Only the stream details are filled in; the nine remaining arguments are empty
                // strings.
                DialogHelper.showPlaylistPopup(adapter.context, this.streamId, name, streamType, imageUrl, extension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.play_with_mx:
                DialogHelper.launchExternalPlayer(adapter.context, streamId, extension, "mx", Constants.movieType);
                break;
            case R.id.play_with_vlc:
                DialogHelper.launchExternalPlayer(adapter.context, streamId, extension, "vlc", Constants.movieType);
                break;
            case R.id.unfavorite:
                // The position is read at click time, so it matches the row's current place even
                // if items moved after the popup was opened.
                removeFromFav(streamId, holder.getAdapterPosition());
                break;
            case R.id.favoirte:
                addToFav(name, streamType, this.streamId, imageUrl, extension);
                break;
            default:
                return false;
        }
        // This is reached only through a break; the download and default cases return before it
        // and leave the menu open.
        menu.dismiss();
        return false;
    }
}
