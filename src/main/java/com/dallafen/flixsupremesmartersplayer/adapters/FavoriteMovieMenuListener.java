/*
 * Acts on the options menu opened by a long press on a favorite movie. The stream's fields and the
 * holder are captured when the menu opens. Each click goes to the playlist popup, an external
 * player, removal from or addition to the favorites store, or a download toast. Removal and
 * addition both set SeriesCache items to null and update the holder's heart. Removal also has the
 * fragment reload its favorites.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

/**
 * Handles long-press menu actions for the movie with the given stream id.
 */
class FavoriteMovieMenuListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteMovieAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;
    final String title;
    final String streamType;
    final String imageUrl;

    FavoriteMovieMenuListener(FavoriteMovieAdapter favoriteMovieAdapter, int streamId, String streamExtension, PopupMenu popup, FavoriteMovieAdapter.FavoriteMovieViewHolder movieViewHolder, String name, String streamType, String streamImage) {
        this.adapter = favoriteMovieAdapter;
        this.streamId = streamId;
        this.containerExtension = streamExtension;
        this.menu = popup;
        this.holder = movieViewHolder;
        this.title = name;
        this.streamType = streamType;
        this.imageUrl = streamImage;
    }

    private void removeFromFavorites(int streamId, int position) {
        // A positive count means rows were deleted; zero shows the error message and keeps the
        // heart visible.
        if (this.adapter.favoriteStore.deleteByStreamId(streamId) > 0) {
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heart.setVisibility(View.GONE);
            // The list keeps the item until the reload, so a change is notified at the holder's
            // adapter position, which is -1 if the item is detached.
            this.adapter.notifyItemChanged(position);
            // SeriesCache items are set to null after every successful store change, here and in
            // addToFavorites.
            SeriesCache.getInstance().setItems(null);
            this.adapter.movieFragment.reloadFavorites();
            return;
        }
        DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.heart.setVisibility(View.VISIBLE);
    }

    private void addToFavorites(String movieName, String movieStreamtype, int movieStreamId, String movieStreamIcon, String containerExtension) {
        // Only a result above 0 counts as stored; otherwise the heart is hidden and an error toast
        // is shown.
        if (this.adapter.favoriteStore.insertFavourite(movieName, movieStreamtype, movieStreamId, movieStreamIcon, containerExtension) > 0) {
            SeriesCache.getInstance().setItems(null);
            this.holder.heart.setVisibility(View.VISIBLE);
            DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        this.holder.heart.setVisibility(View.GONE);
        DialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // The playlist popup gets this movie's fields, with empty strings for the
                // remaining nine arguments.
                DialogHelper.showPlaylistPopup(this.adapter.context, this.streamId, this.title, this.streamType, this.imageUrl, this.containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            // Both player items make the same call, passing the container extension and
            // AppConstants.MOVIE_TYPE.
            case R.id.play_with_mx:
            case R.id.play_with_vlc:
                DialogHelper.playStreamWithDetails(this.adapter.context, this.streamId, this.containerExtension, "", "", "", "", AppConstants.MOVIE_TYPE);
                break;
            case R.id.unfavorite:
                // The position is taken now, at click time, not when the menu opened.
                removeFromFavorites(this.streamId, this.holder.getAdapterPosition());
                break;
            case R.id.favoirte:
                addToFavorites(this.title, this.streamType, this.streamId, this.imageUrl, this.containerExtension);
                break;
            case R.id.download:
                // Download only shows a toast and returns without dismissing the menu.
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            default:
                return false;
        }
        // Every handled item except download dismisses the menu here; the method returns false on
        // all paths.
        this.menu.dismiss();
        return false;
    }
}
