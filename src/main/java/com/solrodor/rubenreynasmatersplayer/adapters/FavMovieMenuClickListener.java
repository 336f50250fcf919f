/*
 * Carries out the choices from a favourite movie's popup menu: adding it to a playlist, playing it
 * in MX or VLC, and adding it to or removing it from favourites. The listener keeps a copy of the
 * row's fields taken when the menu was opened. It uses the holder only for the heart icon and,
 * when unfavouriting, for the current position. Favourite changes go through the adapter's
 * favourite database, where a result above zero counts as success. Removing a favourite also
 * resets the shared StreamStore items and asks the activity to reload its movies.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;

class FavMovieMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final int streamId;
    final String containerExtension;
    final FavMovieSubCatAdapter.MovieViewHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;
    final PopupMenu popupMenu;
    final FavMovieSubCatAdapter adapter;

    FavMovieMenuClickListener(FavMovieSubCatAdapter adapter, int i, String containerExtension, PopupMenu popupMenu, FavMovieSubCatAdapter.MovieViewHolder holder, String movieName, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = i;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.holder = holder;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    /**
     * When nothing was removed, the heart is kept visible because the movie is still stored as a
     * favourite.
     */
    private void removeFromFavorites(int streamId, int adapterPosition) {
        if (this.adapter.favDb.removeFavourite(streamId) > 0) {
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            // The backing list still holds the row until the activity reloads, so only a change is
            // announced here.
            adapter.notifyItemChanged(adapterPosition);
            // The shared store is reset before the reload, and a successful add resets it the same
            // way, so both favourite changes leave it empty.
            StreamStore.getInstance().setItems(null);
            adapter.activity.loadMovies();
        } else {
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(String movieName, String streamType, int streamId, String imageUrl, String containerExtension) {
        // A result above zero counts as added; zero or a negative value hides the heart and shows
        // the error toast.
        if (this.adapter.favDb.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension) > 0) {
            StreamStore.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            return;
        }
        holder.heartIcon.setVisibility(View.GONE);
        PlaylistHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // Playlist entries get the fixed type "movie" along with this row's id, name, icon
                // and extension, and every other argument is passed as an empty string.
                PlaylistHelper.showPlaylistPopup(adapter.context, this.streamId, movieName, "movie",
                        this.imageUrl, this.containerExtension, "",
                        "", "", "",
                        "", "", "", "", "");
                break;
            case R.id.download:
                // This choice returns before the dismiss below, as the default branch does.
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                this.addToFavorites(this.movieName, this.streamType, streamId, this.imageUrl, this.containerExtension);
                break;
            case R.id.play_with_mx:
                PlaylistHelper.launchPlayer(this.adapter.context, streamId, this.containerExtension, "mx", ApiConstants.movieType);
                break;
            case R.id.play_with_vlc:
                PlaylistHelper.launchPlayer(this.adapter.context, streamId, this.containerExtension, "vlc", ApiConstants.movieType);
                break;
            case R.id.unfavorite:
                // The position is read when the item is chosen, not when the menu was opened.
                this.removeFromFavorites(streamId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.popupMenu.dismiss();
        return false;
    }
}
