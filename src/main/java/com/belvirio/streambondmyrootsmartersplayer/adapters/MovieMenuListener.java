/*
 * Carries out the action picked from a movie's popup menu. The actions are opening an external
 * player keyed "vlc" or "mx", adding or removing the favourite, showing the playlist popup, or a
 * download toast. The movie fields are fixed when the menu opens, and the holder and adapter are
 * kept for updating the heart icon and the list. A favourite change that succeeds sets
 * MovieCache's movies to null. Removal also sets Constants.movieLoaded and, in the favourites
 * category, drops the row from the adapter's list.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;

class MovieMenuListener implements PopupMenu.OnMenuItemClickListener {


    /**
     * These values are captured when the menu opens, so the chosen action applies to that movie
     * even if the list changes while the menu is showing.
     */
    final int streamId;
    final String containerExtension;
    final MovieAdapter.MovieViewHolder holder;
    final PopupMenu popupMenu;
    final MovieAdapter adapter;
    final String streamType;
    final String imageUrl;
    final String movieName;

    MovieMenuListener(MovieAdapter adapter, int streamId, String containerExtension, PopupMenu popupMenu, MovieAdapter.MovieViewHolder holder, String movieName, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.holder = holder;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handled actions break out and reach dismiss. Download and unknown items return
        // immediately without dismissing here.
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                PlayerHelper.openExternalPlayer(adapter.context, streamId, containerExtension, "vlc", Constants.movieType);
                break;
            case R.id.play_with_mx:
                PlayerHelper.openExternalPlayer(adapter.context, streamId, containerExtension, "mx", Constants.movieType);
                break;
            case R.id.unfavorite:
                removeFromFavorites(streamId, holder.getAdapterPosition());
                break;
            case R.id.favoirte:
                addToFavorites(movieName, streamType, streamId, imageUrl, containerExtension);
                break;
            case R.id.add_to_playlist:
                // The trailing empty strings fill showPlaylistPopup's remaining parameters.
                PlayerHelper.showPlaylistPopup(adapter.context,streamId,movieName,streamType,imageUrl,containerExtension,"","","","","","","","","");
                break;
            case R.id.download:
                Toast.makeText(adapter.context,"Comming soon",Toast.LENGTH_SHORT).show();
                return false;
            default:
                return false;
        }
        popupMenu.dismiss();
        // Every path returns false. Closing the popup for handled items is done by the explicit
        // dismiss call above.
        return false;
    }

    /**
     * A positive count from removeByStreamId counts as success. Otherwise an error toast is shown
     * and the heart stays visible.
     */
    private void removeFromFavorites(int streamId, int position) {
        int res = adapter.favoritesDb.removeByStreamId(streamId);
        if (res > 0) {
            PlayerHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favoriteIcon.setVisibility(View.GONE);

            // Only a favourites list drops the row. In any other category just the heart is
            // hidden.
            if (adapter.category.equalsIgnoreCase(Constants.favType)) {
                Constants.movieLoaded = true;
                MovieCache.getInstance().setMovies(null);
                // position comes from getAdapterPosition at click time, so it matches the current
                // list index, or is -1 while the data is being refreshed; then no row is removed
                // here and the list is only refreshed.
                if (position >= 0) {
                    // For example, removing position 2 from five movies leaves four, and the later
                    // rows shift up by one.
                    adapter.movies.remove(position);
                }
                adapter.notifyDataSetChanged();
                if (position >= 0) {
                    adapter.notifyItemRemoved(position);
                }
            }
        } else {
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * addFavourite's result above 0 counts as success. msg starts as the error text and is
     * replaced only on success, and the heart is hidden on failure.
     */
    private void addToFavorites(String movieName, String streamType, int streamId, String imageUrl, String containerExtension) {
        Context ctx = adapter.context;
        long res = adapter.favoritesDb.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension);
        String msg = adapter.context.getResources().getString(R.string.error_on_adding_fav);
        if (res > 0) {
            MovieCache.getInstance().setMovies(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            msg = adapter.context.getResources().getString(R.string.add_to_fav);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

        PlayerHelper.showToast(ctx, msg);
    }

}
