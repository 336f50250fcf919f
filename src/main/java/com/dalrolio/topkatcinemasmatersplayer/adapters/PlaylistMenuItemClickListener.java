/*
 * Reacts to a choice in the popup menu of a movie row in FavMovieSubCatAdapter. The stream fields
 * captured at construction feed each action: adding to a playlist, playing in an external player,
 * or adding and removing a favourite in the adapter's favMovieDb. Removing also tells the adapter
 * that the row is gone and asks its activity to reload the movies.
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

class PlaylistMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final FavMovieSubCatAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final FavMovieSubCatAdapter.MovieSubCatViewHolder holder;
    final String name;
    final String streamType;
    final String streamIcon;

    PlaylistMenuItemClickListener(FavMovieSubCatAdapter adapter, int streamId, String containerExtension, PopupMenu menu, FavMovieSubCatAdapter.MovieSubCatViewHolder holder, String name, String streamType, String streamIcon) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.name = name;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
    }

    /**
     * A positive delete count counts as success. The heart is then hidden, the row at position is
     * reported removed, the FavoriteCategoryHolder list is set to null and activity.loadMovies
     * runs. Zero rows deleted shows the error toast and keeps the heart visible.
     */
    private void removeFromFavorites(int streamId, int position) {
        if (this.adapter.favMovieDb.deleteByStreamId(streamId) > 0) {
            PlaylistDialogs.showToast( this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.favIcon.setVisibility(View.GONE);
            this.adapter.notifyItemRemoved(position);
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.adapter.activity.loadMovies();
        } else {
            PlaylistDialogs.showToast( this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.favIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Counts a result above zero as a stored row; otherwise the heart is hidden and the error
     * toast shown. Success also sets the FavoriteCategoryHolder list to null before the icon
     * changes.
     */
    private void addToFavorites(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        long result = this.adapter.favMovieDb.addFavourite(name, streamType, streamId, streamIcon, containerExtension);
        if (result > 0L) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.holder.favIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast( this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.favIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast( this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.add_to_playlist:
                // Passes the type "movie" after the stream fields, followed by nine empty strings
                // in the trailing parameters.
                PlaylistDialogs.showPlaylistPopup( this.adapter.context, this.streamId, this.name, "movie", this.streamIcon, this.containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns before the dismiss call below, unlike the other handled entries.
                return false;
            case R.id.favoirte:
                this.addToFavorites(this.name, this.streamType, this.streamId, this.streamIcon, this.containerExtension);
                break;
            case R.id.play_with_mx:
                // The two player entries differ only in the "mx" or "vlc" name passed to
                // openPlayer together with the movie type constant.
                PlaylistDialogs.openPlayer( this.adapter.context, this.streamId, this.containerExtension, "mx", ApiConstants.movieType);
                break;
            case R.id.play_with_vlc:
                PlaylistDialogs.openPlayer( this.adapter.context, this.streamId, this.containerExtension, "vlc", ApiConstants.movieType);
                break;
            case R.id.unfavorite:
                // The position is read when the entry is chosen, not when the menu was built, so
                // it reflects any moves made in between.
                this.removeFromFavorites(this.streamId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }

        this.menu.dismiss();
        return false;
    }
}
