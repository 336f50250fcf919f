/*
 * Handles the choices from the long-press menu built by FavoriteMovieAdapter.showPopupMenu, using
 * the stream details captured when the menu opened. It dispatches on the item id to the playlist
 * popup, the player or the favourites database. Adding and removing set the row's heart marker and
 * show a toast on success and on failure. A successful removal also drops the row, clears the
 * MovieCache movie list and has the fragment reload its favourites.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;

class FavoriteMoviePopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    final FavoriteMovieAdapter adapter;
    final String containerExtension;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;
    final PopupMenu menu;
    final String movieName;
    final int streamId;
    final String streamType;
    final String imageUrl;

    FavoriteMoviePopupMenuListener(FavoriteMovieAdapter adapter, int streamId, String containerExtension, PopupMenu menu, FavoriteMovieAdapter.FavoriteMovieViewHolder holder, String MovieName, String streamType, String imgUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.movieName = MovieName;
        this.streamType = streamType;
        this.imageUrl = imgUrl;
    }
    private void removeFavorite(int streamId, int position) {
        // A removal counts as done only when removeByStreamId returns more than zero. Any other
        // result shows the error toast and leaves the heart visible.
        if(adapter.database.removeByStreamId(streamId) > 0) {
            PlayerHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            // The removal is signalled for the old position before the cache is cleared and the
            // fragment reloads the list.
            adapter.notifyItemRemoved(position);
            MovieCache.getInstance().setMovies(null);
           adapter.fragment.loadFavorites();

        } else {
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    private void addFavorite(String header, String iptvStreamType, int streamID, String iconUrl, String extension) {
        // As with removal, success means a result above zero, and only success clears the cache.
        if(adapter.database.addFavourite(header, iptvStreamType, streamID, iconUrl, extension) > 0) {
            MovieCache.getInstance().setMovies(null);
            holder.heart.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        }
        else {
            holder.heart.setVisibility(View.GONE);
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_to_playlist:
                // The playlist popup gets the captured details and empty strings for the remaining
                // fields.
                PlayerHelper.showPlaylistPopup(this.adapter.context, this.streamId,this. movieName, streamType,imageUrl, this.containerExtension, "",  "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                // This branch returns before the dismiss call at the end.
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            case R.id.favoirte:
            {
                addFavorite(movieName,streamType,streamId,imageUrl,containerExtension);
            }
            break;
            // Both player choices fall through to the same call, with the movie type constant and
            // empty strings for the other fields.
            case R.id.play_with_mx:
            case R.id.play_with_vlc:
                PlayerHelper.openPlayerForStream(this.adapter.context, this.streamId, this.containerExtension,"","","","", Constants.movieType );
                break;
            case R.id.unfavorite:
                // The position is read when the item is chosen, not when the menu opened.
                removeFavorite(streamId,holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        // Every handled case dismisses the popup and returns false here. Only download and unknown
        // ids skip the dismiss.
        return false;
    }
}
