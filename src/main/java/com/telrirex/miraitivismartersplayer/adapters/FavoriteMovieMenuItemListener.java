/*
 * Handles a choice from a favourite card's popup menu, using the movie fields captured when the
 * menu was opened. Add and remove go through the adapter's favourites database and update the
 * holder's heart icon. Both player items make the same PlaylistDialogHelper call, and download
 * only shows a toast. Each handled item except download then dismisses the menu, and every path
 * returns false.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

class FavoriteMovieMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteMovieAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;
    final String title;
    final String streamType;
    final String imageUrl;

    FavoriteMovieMenuItemListener(FavoriteMovieAdapter adapter, int streamId, String containerExtension, PopupMenu menu, FavoriteMovieAdapter.FavoriteMovieViewHolder holder, String title, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.title = title;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    /**
     * A removal counts as done only when removeFavourite returns more than zero. Then the heart is
     * hidden, the row is redrawn, the MovieCache items are reset to null and the fragment reloads
     * its movies; on failure the heart stays visible.
     */
    private void removeFromFavorites(int streamId, int adapterPosition) {
        if (this.adapter.favoriteDatabase.removeFavourite(streamId) > 0) {
            PlaylistDialogHelper.showToast(adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            this.adapter.notifyItemChanged(adapterPosition);
            MovieCache.getInstance().setItems(null);
            adapter.fragment.reloadMovies();
        } else {
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors removal: a result above zero shows the heart and resets the MovieCache items, and
     * otherwise the heart is hidden and an error toast appears.
     */
    private void addToFavorites(String title, String streamType, int streamId, String imageUrl, String containerExtension) {
        if (this.adapter.favoriteDatabase.addFavourite(title, streamType, streamId, imageUrl, containerExtension) > 0) {
            MovieCache.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // Only the movie's own fields are passed; every trailing argument is an empty
                // string.
                PlaylistDialogHelper.showPlaylistPopup(adapter.context, streamId, title, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns before the dismiss call at the end of the method.
                return false;
            case R.id.favoirte:
                addToFavorites(title, streamType, streamId, imageUrl, containerExtension);
                break;
            case R.id.play_with_mx:
                PlaylistDialogHelper.openStreamWithPlayer(adapter.context, streamId, containerExtension, "", "", "", "", Constants.movieType);
                break;
            case R.id.play_with_vlc:
                // Same call and arguments as play_with_mx, so which player was chosen is not
                // passed on.
                PlaylistDialogHelper.openStreamWithPlayer(adapter.context, streamId, containerExtension, "", "", "", "", Constants.movieType);
                break;
            case R.id.unfavorite:
                // The position is read when the item is chosen, which can be after the list
                // changed since the menu opened.
                removeFromFavorites(streamId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }
}
