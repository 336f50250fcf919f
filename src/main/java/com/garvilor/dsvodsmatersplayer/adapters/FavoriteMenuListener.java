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
 * Handles choices from a favourite's popup menu. The position field holds a stream id, not a list
 * position.
 */
class FavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteMovieAdapter adapter;
    final int position;
    final String movieName;
    final PopupMenu popupMenu;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;
    final String extension, category_id;
    final String image_url;

    FavoriteMenuListener(FavoriteMovieAdapter adapter, int position, String movieName, PopupMenu popupMenu, FavoriteMovieAdapter.FavoriteViewHolder holder, String extension, String category_id, String image_url) {
        this.adapter = adapter;
        this.position = position;
        this.movieName = movieName;
        this.popupMenu = popupMenu;
        this.holder = holder;
        this.extension = extension;
        this.category_id = category_id;
        this.image_url = image_url;
    }

    private void removeFavorite(int streamId, int adapterPosition) {
        // A delete count of zero or less is treated as failure, and the heart icon stays visible.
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

    private void addFavorite(String extension, String category_id, int series_id, String imagePath, String episodeName) {
        // The insert result must be greater than 0L to count as success; a failed insert returns
        // -1.
        if (adapter.favoriteStore.addFavourite(extension, category_id, series_id, imagePath, episodeName) > 0L) {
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
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
            case R.id.play_with_mx:
                // Both player entries start the same launcher call.
                DialogHelper.launchStreamPlayer(adapter.context,  position, movieName, "", "", "", "", Constants.movieType);
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns false without dismissing the popup.
                return false;
            case R.id.add_to_playlist:
                DialogHelper.showPlaylistPopup(adapter.context, position, extension, category_id, image_url, movieName, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.favoirte:
                addFavorite(extension, category_id, position, image_url, movieName);
                break;

            case R.id.unfavorite:
                removeFavorite(position, holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        popupMenu.dismiss();
        // Returns false even after an item was handled.
        return false;
    }
}
