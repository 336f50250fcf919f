/*
 * Handles choices from the popup that FavoriteMovieAdapter2.showPopupMenu opens on a favourites
 * row. Each popup gets its own listener holding the stream details, the popup and the row holder.
 * Play and playlist items go to PlaylistDialogs. Favourite items write through the adapter's
 * favoritesDb and set the row's heart icon. When the adapter shows the favourites category, a
 * successful unfavourite also removes the row from movieList and refreshes the list.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;

/**
 * Click listener for popup menu items
 */
class FavoriteMenuItemClickListener2 implements PopupMenu.OnMenuItemClickListener {
    final FavoriteMovieAdapter2 adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    /**
     * Holder of the row that opened the popup; its adapter position is read at click time to find
     * the row to remove.
     */
    final FavoriteMovieAdapter2.FavoriteMovieHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;

    FavoriteMenuItemClickListener2(FavoriteMovieAdapter2 adapter, int streamId,
                                 String containerExtension, PopupMenu menu,
                                 FavoriteMovieAdapter2.FavoriteMovieHolder holder,
                                 String movieName, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.unfavorite:
                // The position is taken when the item is clicked, not when the popup was built, so
                // removals made in the meantime are already reflected in it.
                removeFromFavorites(streamId, holder.getAdapterPosition());
                menu.dismiss();
                return false;
                
            case R.id.play_with_mx:
                PlaylistDialogs.launchExternalPlayerWithId(adapter.context, streamId, containerExtension, "mx", Constants.movieTag);
                menu.dismiss();
                return false;
                
            case R.id.play_with_vlc:
                PlaylistDialogs.launchExternalPlayerWithId(adapter.context, streamId, containerExtension, "vlc", Constants.movieTag);
                menu.dismiss();
                return false;
                
            case R.id.add_to_playlist:
                // Only the context and the next five arguments carry this movie's data; the nine
                // arguments after containerExtension are empty strings.
                PlaylistDialogs.showPlaylistPopup(
                    adapter.context, streamId, movieName, streamType,
                    imageUrl, containerExtension, "", "",
                    "", "", "", "", "", "", ""
                );
                menu.dismiss();
                return false;
                
            case R.id.favoirte:
                addToFavorites(movieName, streamType, streamId, imageUrl, containerExtension);
                menu.dismiss();
                return false;

            case R.id.download:
                // Shows a toast only; this branch does not call menu.dismiss().
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            default:
                return false;
        }
    }

    private void removeFromFavorites(int streamId, int position) {
        // Success is a positive result from deleteByStreamId; otherwise an error message appears
        // and the heart stays visible.
        if (adapter.favoritesDb.deleteByStreamId(streamId) > 0) {
            PlaylistDialogs.showMessage(
                adapter.context, 
                adapter.context.getString(R.string.remove_from_fav)
            );
            
            holder.favIcon.setVisibility(View.GONE);
            
            // Rows are removed only when the adapter was built with the favourites tag; in any
            // other category the row stays listed with its heart hidden.
            if (adapter.categoryType.equalsIgnoreCase(Constants.favoriteTag)) {
                // Both shared values change before the row is removed: moviesLoaded becomes true
                // and MovieListHolder's items become null.
                Constants.moviesLoaded = true;
                MovieListHolder.getInstance().setItems(null);
                // The position comes from getAdapterPosition, which is -1 while the data is being
                // refreshed. In that case no row is removed here and the list is only refreshed.
                if (position != RecyclerView.NO_POSITION) {
                    adapter.movieList.remove(position);
                }
                // notifyDataSetChanged redraws every row, then notifyItemRemoved is posted for the
                // same position taken out of movieList; for example, removing position 2 of 5
                // leaves 4 rows, and the old fourth row moves to index 2.
                adapter.notifyDataSetChanged();
                if (position != RecyclerView.NO_POSITION) {
                    adapter.notifyItemRemoved(position);
                }
            }
        } else {
            PlaylistDialogs.showMessage(
                adapter.context,
                adapter.context.getResources().getString(R.string.error_on_remove_tofav)
            );
            holder.favIcon.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(String movieName, String streamType, 
                              int streamId, String imageUrl, String containerExtension) {
        // A result above zero from insertFavourite counts as stored; the shared list is reset only
        // in that case.
        if (adapter.favoritesDb.insertFavourite(movieName, streamType, streamId, imageUrl, containerExtension) > 0) {
            MovieListHolder.getInstance().setItems(null);
            
            PlaylistDialogs.showMessage(
                adapter.context,
                adapter.context.getResources().getString(R.string.add_to_fav)
            );
            
            holder.favIcon.setVisibility(View.VISIBLE);
        } else {
            PlaylistDialogs.showMessage(
                adapter.context,
                adapter.context.getResources().getString(R.string.error_on_adding_fav)
            );
            holder.favIcon.setVisibility(View.GONE);
        }
    }
}
