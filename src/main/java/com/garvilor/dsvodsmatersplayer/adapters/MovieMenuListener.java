/*
 * Handles a tap on the movie options menu built by MovieListAdapter.showPopupMenu. Playlist and
 * external-player choices go to DialogHelper, and favourite choices change the adapter's
 * favourites database. After a favourite change the captured holder's heart icon is updated and
 * the SeriesListStore items are set to null; a removal also asks the adapter's activity to reload
 * its favourites. Every path returns false, and the menu is dismissed only after a handled case
 * other than download.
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
 * Handles the movie popup menu.
 */
class MovieMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieListAdapter adapter;
    final int streamId;
    final String extension;
    final PopupMenu menu;
    /**
     * The row whose menu was opened; its heart icon is changed directly after a favourite action.
     */
    final MovieListAdapter.MovieViewHolder holder;
    final String name;
    final String streamType;
    final String imageUrl;

    MovieMenuListener(MovieListAdapter adapter, int streamId, String extension, PopupMenu menu, MovieListAdapter.MovieViewHolder holder, String name, String streamType, String imageUrl) {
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
                // Tagged as a movie; the trailing empty strings are passed where a movie has no
                // detail to give.
                DialogHelper.showPlaylistPopup(adapter.context, streamId, name, "movie", imageUrl, extension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
            {
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns early, so the dismiss call below is skipped.
                return false;
            }
            case R.id.favoirte:
                addToFavorites(name, streamType, streamId, imageUrl, extension);
                break;
            case R.id.play_with_mx:
                // The mx and vlc cases differ only in the player tag; both pass the stream id and
                // the file extension.
                DialogHelper.launchExternalPlayer(adapter.context, streamId, extension, "mx", Constants.movieType);
                break;
            case R.id.play_with_vlc:
                DialogHelper.launchExternalPlayer(adapter.context, streamId, extension, "vlc", Constants.movieType);
                break;
            case R.id.unfavorite:
                // The position is read when the item is tapped, not when the menu opened.
                removeFromFavorites(streamId, holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }

    private void removeFromFavorites(int streamId, int position) {
        // A result above zero counts as success; zero or less is treated as failure.
        if (adapter.favoritesDb.deleteFavourite(streamId) > 0) {
            DialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            // The row is not removed from movies here, so only a change is announced; the
            // favourites are reloaded by the activity instead.
            adapter.notifyItemChanged(position);
            SeriesListStore.getInstance().setItems(null);
            adapter.activity.loadFavouritesAsync();
        } else {
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            // On failure the heart is set visible, matching the favourite that was not deleted.
            holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(String name, String streamType, int streamId, String streamIcon, String extension) {
        // Same rule as removal: a positive result counts as success, and the SeriesListStore items
        // are set to null.
        if (adapter.favoritesDb.addFavourite(name, streamType, streamId, streamIcon, extension) > 0) {
            SeriesListStore.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            DialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
