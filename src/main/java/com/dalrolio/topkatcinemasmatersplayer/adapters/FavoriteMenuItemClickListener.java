/*
 * Acts on the choice made in a favourite's popup menu: adding to a playlist, playing, or adding or
 * removing the favourite in the local store, with a toast for each outcome. It keeps the stream
 * details captured when the menu was built, plus the row's holder, so it can update the heart on
 * that row directly. Adding or removing a favourite passes null to FavoriteCategoryHolder's
 * setItems, and a removal also asks the fragment to refresh.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

class FavoriteMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteMovieAdapter adapter;
    final int movieId;
    final String containerExtension;
    final PopupMenu menu;
    final FavoriteMovieAdapter.FavoriteViewHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;

    FavoriteMenuItemClickListener(FavoriteMovieAdapter adapter, int movieId, String containerExtension, PopupMenu menu, FavoriteMovieAdapter.FavoriteViewHolder holder, String movieName, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.movieId = movieId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Every path returns false; each handled case except download dismisses the menu first.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // Only the stream's own details are passed; the trailing arguments are all empty
                // strings.
                PlaylistDialogs.showPlaylistPopup(adapter.context, movieId, movieName, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;

            case R.id.download:
                // Download shows a toast and returns before the dismiss call.
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            case R.id.favoirte:
                addToFavorites(movieName, streamType, movieId, imageUrl, containerExtension);
                break;

            // Both player items fall through to the same call, which uses the movie stream type.
            case R.id.play_with_vlc:
            case R.id.play_with_mx:
                PlaylistDialogs.openPlayerOrDetails(adapter.context, movieId, containerExtension, "", "", "", "", ApiConstants.movieType);
                break;
            case R.id.unfavorite:
                // Uses the holder's position at tap time, so only that row is refreshed.
                removeFromFavorites(movieId, holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        menu.dismiss();
        return false;
    }

    private void removeFromFavorites(int streamId, int position) {
        // Success means the store reported more than zero rows deleted; zero keeps the heart shown
        // and shows the error toast instead.
        boolean isRemove = adapter.favoriteStore.deleteByStreamId(streamId) > 0;
        if (isRemove) {
            PlaylistDialogs.showToast(adapter.context, adapter.context.
                    getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            adapter.notifyItemChanged(position);
            FavoriteCategoryHolder.getInstance().setItems(null);
            // The fragment reloads its list after the row change is announced.
            adapter.fragment.refreshFavorites();
        } else {
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources()
                    .getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(String name, String categoryId, int streamId, String streamPoster, String streamType) {
        // Success means addFavourite returned more than zero; otherwise the heart is hidden and an
        // error toast is shown.
        boolean isAdd = adapter.favoriteStore.addFavourite(name, categoryId, streamId, streamPoster, streamType) > 0;
        if (isAdd) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            PlaylistDialogs.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
