/*
 * Handles a choice from the long-press popup on a movie grid card shown by MovieCategoryAdapter2.
 * showPopupMenu builds one listener per popup, holding that card's stream details, the popup and
 * the card's holder, so each action works on the movie that was long-pressed. Play choices pass
 * the stream to PlaylistDialogs with a player key. The playlist choice opens PlaylistDialogs'
 * popup. Favourite choices write through the adapter's favoritesDb, then set the card's heart icon
 * and reset the shared MovieListHolder.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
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
class CategoryMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Supplies the context for messages and launches, and the favourites database that bindMovie
     * also reads.
     */
    final MovieCategoryAdapter2 adapter;
    final int streamId;
    final String containerExtension;
    /**
     * The popup this listener is attached to; most branches call dismiss on it after their action.
     */
    final PopupMenu menu;
    final String movieName;
    final String streamType;
    final String imageUrl;
    /**
     * Holder of the card that opened the popup; only its favIcon is changed here.
     */
    final MovieCategoryAdapter2.MovieHolder holder;

    CategoryMenuItemClickListener(MovieCategoryAdapter2 adapter, int streamId, 
                           String containerExtension, PopupMenu menu, 
                           String movieName, String streamType, String imageUrl,
                           MovieCategoryAdapter2.MovieHolder holder) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                // The two play branches differ only in the player key, "vlc" here and "mx" below;
                // the stream id, container extension and movie tag are passed as they are.
                PlaylistDialogs.launchExternalPlayerWithId(adapter.context, streamId, containerExtension, "vlc", Constants.movieTag);
                menu.dismiss();
                return false;
                
            case R.id.favoirte:
                addToFavorites(movieName, streamType, streamId, imageUrl, containerExtension);
                menu.dismiss();
                return false;
                
            case R.id.play_with_mx:
                PlaylistDialogs.launchExternalPlayerWithId(adapter.context, streamId, containerExtension, "mx", Constants.movieTag);
                menu.dismiss();
                return false;
                
            case R.id.unfavorite:
                removeFromFavorites(streamId);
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

            case R.id.download:
                // This branch only shows a short toast and does not call menu.dismiss().
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            default:
                return false;
        }
    }

    /**
     * A positive count from deleteByStreamId counts as success; a count of zero or less shows the
     * error message and leaves the heart visible.
     */
    void removeFromFavorites(int streamId) {
        if (adapter.favoritesDb.deleteByStreamId(streamId) > 0) {
            PlaylistDialogs.showMessage(
                adapter.context, 
                adapter.context.getResources().getString(R.string.remove_from_fav)
            );

            holder.favIcon.setVisibility(View.GONE);
            // After a successful delete, the next reader of MovieListHolder gets null instead of
            // the list it held before the change.
            MovieListHolder.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showMessage(
                adapter.context, 
                adapter.context.getResources().getString(R.string.error_on_remove_tofav)
            );
            holder.favIcon.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(String movieName, String streamType, int streamId, 
                              String imageUrl, String containerExtension) {
        // This uses the same rule as removal: a result above zero from insertFavourite counts as
        // stored; otherwise the error message shows and the heart is hidden.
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
