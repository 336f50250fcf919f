/*
 * Carries out the choice made in a favourite's popup menu: launching the stream in an external
 * player, adding it to a playlist, or adding or removing it as a favourite. Each action uses the
 * stream details captured when the menu opened. It also uses the row's holder, whose heart icon it
 * updates to match the result of the database call.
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

/**
 * Handles choices from a favourite's popup menu.
 */
class FavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Stream details are fixed when the menu opens, so every action works on that stream even if
     * the row is later rebound to another item.
     */
    final FavoriteMovieAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu popupMenu;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;
    final String name, streamType;
    final String image_url;

    FavoriteMenuListener(FavoriteMovieAdapter adapter, int streamId, String containerExtension, PopupMenu popupMenu, FavoriteMovieAdapter.FavoriteViewHolder holder, String name, String streamType, String image_url) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.holder = holder;
        this.name = name;
        this.streamType = streamType;
        this.image_url = image_url;
    }

    /**
     * A positive count from deleteFavourite is treated as success. The row is then rebound, and
     * since binding re-checks the store, the heart stays hidden.
     */
    private void removeFavorite(int streamId, int adapterPosition) {
        if (adapter.favoriteStore.deleteFavourite(streamId) > 0) {
            DialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            adapter.notifyItemChanged(adapterPosition);
            // Reset the list for dsplay if favourite Item is removed
            SeriesListStore.getInstance().setItems(null);
            adapter.fragment.startLoading();
        } else {
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A positive id from addFavourite is treated as success. Unlike removal, the row is not
     * rebound here; only its heart icon is shown.
     */
    private void addFavorite(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        if (adapter.favoriteStore.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0L) {
            // The shared store is cleared after each successful change, as in removeFavorite.
            SeriesListStore.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handled choices break to the dismiss call below, while the download entry and unknown
        // ids return before it.
        switch (item.getItemId()) {
            // Both player entries make the same call.
            case R.id.play_with_vlc:
            case R.id.play_with_mx:
                DialogHelper.launchStreamPlayer(adapter.context,  streamId, containerExtension, "", "", "", "", Constants.movieType);
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.add_to_playlist:
                DialogHelper.showPlaylistPopup(adapter.context, streamId, name, streamType, image_url, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.favoirte:
                addFavorite(name, streamType, streamId, image_url, containerExtension);
                break;

            case R.id.unfavorite:
                // The position is taken at click time, so the rebind reaches the row's current
                // slot.
                removeFavorite(streamId, holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        popupMenu.dismiss();
        return false;
    }
}
