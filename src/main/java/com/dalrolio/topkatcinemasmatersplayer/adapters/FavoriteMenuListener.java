/*
 * Handles the long-press popup menu of a MovieAdapter2 row: it opens the stream in VLC or MX, adds
 * the movie to favourites or a playlist, or removes it from favourites. The adapter supplies the
 * context and the favourites database, and the row's holder supplies the heart icon that each
 * favourite change shows or hides. A favourite change that succeeds also resets the shared
 * FavoriteCategoryHolder items to null. Every handled choice except download ends by dismissing
 * the popup, and every path returns false.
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

/**
 * Menu handler for MovieAdapter2 rows; playback always uses the movie type no matter what
 * streamType holds.
 */
class FavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieAdapter2 adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu popupMenu;
    /**
     * Holder of the row the menu was opened from; its favIcon shows each favourite result, and its
     * adapter position picks the row to redraw after a removal.
     */
    final MovieAdapter2.MovieViewHolder holder;
    final String name;
    final String streamType;
    final String imageUrl;

    FavoriteMenuListener(MovieAdapter2 adapter, int streamId, String containerExtension, PopupMenu popupMenu, MovieAdapter2.MovieViewHolder holder, String name, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.holder = holder;
        this.name = name;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    /**
     * Dispatches on the menu item id. The player choices pass "vlc" or "mx" as the player name,
     * and add_to_playlist fills the nine detail arguments with empty strings, since this row
     * carries only name, type, icon and extension.
     */
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.download: {
                // Download only shows a toast and returns before the dismiss at the end.
                Toast.makeText(this.adapter.context, (CharSequence)"Comming soon", (int)0).show();
                return false;
            }
            case R.id.play_with_vlc: {
                PlaylistDialogs.openPlayer(this.adapter.context, this.streamId, this.containerExtension, "vlc", ApiConstants.movieType);
                break;
            }
            case R.id.favoirte: {
                this.addFavoriteMovie(this.name, this.streamType, this.streamId, this.imageUrl, this.containerExtension);
                break;
            }
            case R.id.add_to_playlist: {
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.streamId, this.name, this.streamType, this.imageUrl, this.containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            }
            case R.id.play_with_mx: {
                PlaylistDialogs.openPlayer(this.adapter.context, this.streamId, this.containerExtension, "mx", ApiConstants.movieType);
                break;
            }
            case R.id.unfavorite: {
                this.removeFavoriteAt(this.streamId, this.holder.getAdapterPosition());
                break;
            }
            default: {
                return false;
            }
        }
        this.popupMenu.dismiss();
        return false;
    }

    private void addFavoriteMovie(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        // A count above zero counts as success; zero or less hides the heart and shows the error
        // toast, so the icon matches what was stored.
        long resultCount = this.adapter.favoritesDb.addFavourite(name, streamType, streamId, streamIcon, containerExtension);
        if (resultCount > 0) {
            // Resets the shared favourite category items on a successful add, as removeFavoriteAt
            // does on a successful removal.
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.holder.favIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.favIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    private void removeFavoriteAt(int streamId, int index) {
        // Deletes by stream id; index is the holder's adapter position taken when the item was
        // clicked, and that row is redrawn after the full refresh.
        long resultCount = this.adapter.favoritesDb.deleteByStreamId(streamId);
        if (resultCount > 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favIcon.setVisibility(View.GONE);
            FavoriteCategoryHolder.getInstance().setItems(null);
            try {
                // Any exception from the full refresh is ignored so that notifyItemChanged still
                // runs.
                this.adapter.notifyDataSetChanged();
            }
            catch (Exception exception) {
                // empty catch block
            }
            this.adapter.notifyItemChanged(index);
        } else {
            // Nothing was deleted, so the heart is set visible again.
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favIcon.setVisibility(View.VISIBLE);
        }
    }
}
