/*
 * Handles a choice from a movie row's popup: playing in an external player, adding to a playlist,
 * or adding or removing a favourite through the adapter's FavouritesDbHelper. All row data was
 * copied in when the menu opened, so each action works on those values. A favourite change updates
 * the row's heart, shows a toast and resets MovieCache; a removal also notifies the adapter and
 * asks the owning activity to reload its favourites.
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

class MovieMenuClickListener2 implements PopupMenu.OnMenuItemClickListener {
    final MovieAdapter4 adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final MovieAdapter4.MovieViewHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;

    MovieMenuClickListener2(MovieAdapter4 adapter, int streamId, String containerExtension, PopupMenu menu, MovieAdapter4.MovieViewHolder holder, String movieName, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }


    /**
     * finalPos carries the stream id, not a list position; holderPosition is the row's adapter
     * position used for the removal notice. A result of 0 or less counts as failure and leaves the
     * heart visible.
     */
    private void removeFromFavorites(int finalPos, int holderPosition) {
        int deletedId = adapter.favoritesStore.removeByStreamId(finalPos);
        if (deletedId > 0) {
            PlayerHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);

            adapter.notifyItemRemoved(holderPosition);
            // The cache is reset before the activity is asked to reload its favourites.
            MovieCache.getInstance().setMovies(null);
            adapter.activity.loadFavourites();
        } else {
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }
    private void addToFavorites(String movieName, String streamType, int finalPos, String imageUrl, String containerExtension) {
        long id = adapter.favoritesStore.addFavourite(movieName, streamType, finalPos, imageUrl, containerExtension);
        // Any id of 0 or less from addFavourite is treated as a failed add, and the heart is
        // hidden.
        if (id > 0) {
            MovieCache.getInstance().setMovies(null);
            holder.heart.setVisibility(View.VISIBLE);
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            PlayerHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                PlayerHelper.openExternalPlayer(adapter.context, this.streamId, this.containerExtension, "vlc", Constants.movieType);
                break;
            case R.id.play_with_mx:
                PlayerHelper.openExternalPlayer(adapter.context, this.streamId, this.containerExtension, "mx", Constants.movieType);
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Download only shows a notice and returns without dismissing the menu.
                return false;
            case R.id.add_to_playlist:
                // The sixth slot takes the container extension; the later slots, which the series
                // menu fills with plot, genre, cast and the like, are empty strings for a movie.
                PlayerHelper.showPlaylistPopup(adapter.context, streamId, movieName, "movie", imageUrl, this.containerExtension, "", "", "", "", "", "", "", "", "");
                break;

            case R.id.unfavorite:
                removeFromFavorites(streamId, holder.getAdapterPosition());

                break;
            case R.id.favoirte:
                addToFavorites(movieName, streamType, streamId, imageUrl, this.containerExtension);
                break;
            default:
                return false;
        }
        // Reached only by the handled cases; the method returns false on every path.
        menu.dismiss();
        return false;
    }
}
