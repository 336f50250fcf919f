/*
 * Acts on the popup menu shown for one movie. Its choices launch the stream in an external player,
 * open the add-to-playlist dialog, add or remove the movie as a favourite, or show a short toast
 * for download. It carries the values captured when the menu was built, so an action uses them
 * even if the list changes while the menu is open. Favourite changes go through the adapter's
 * FavouritesDbHelper, update the heart icon on the holder that opened the menu, and clear the
 * SeriesCache items.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.util.cache.SeriesCache;

class MovieMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    MovieSubCategoryAdapter movieSubCategoryAdapter;
    int streamId;
    String containerExtension;
    PopupMenu popupMenu;
    String movieName;
    String streamType;
    String imageUrl;
    MovieSubCategoryAdapter.MovieViewHolder movieViewHolder;

    MovieMenuClickListener(MovieSubCategoryAdapter movieSubCategoryAdapter, int streamId, String containerExtension, PopupMenu popupMenu, String movieName, String streamType, String imageUrl, MovieSubCategoryAdapter.MovieViewHolder movieViewHolder) {
        this.movieSubCategoryAdapter = movieSubCategoryAdapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
        this.movieViewHolder = movieViewHolder;
    }

    /**
     * A positive result from addFavourite counts as success: the heart is shown and the
     * SeriesCache items are set to null. Zero or less hides the heart and shows the error string.
     */
    private void addToFavorites(String Name, String streamType, int streamId, String imageUrl, String containerExtension) {
                boolean isAdded = movieSubCategoryAdapter.favoriteDatabase.addFavourite( Name,  streamType,  streamId,
                        imageUrl,   containerExtension) > 0;
        if (isAdded) {
            SeriesCache.getInstance().setItems(null);
            movieViewHolder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogs.showToast(movieSubCategoryAdapter.context,movieSubCategoryAdapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            movieViewHolder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogs.showToast(movieSubCategoryAdapter.context,movieSubCategoryAdapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    /**
     * A positive count from deleteByStreamId counts as removed, which hides the heart and clears
     * SeriesCache. Otherwise the heart stays visible and the remove error toast appears.
     */
    void removeFromFavorites(int streamId) {
        boolean isRemoved = movieSubCategoryAdapter.favoriteDatabase.deleteByStreamId(streamId) > 0;
        if (isRemoved) {
            PlaylistDialogs.showToast(movieSubCategoryAdapter.context, movieSubCategoryAdapter.context.getResources().getString(R.string.add_to_fav));
            movieViewHolder.favoriteIcon.setVisibility(View.GONE);
            SeriesCache.getInstance().setItems(null);
        } else {
            PlaylistDialogs.showToast(movieSubCategoryAdapter.context,movieSubCategoryAdapter.context.getResources().getString(R.string.error_on_remove_tofav));
            movieViewHolder.favoriteIcon.setVisibility(View.VISIBLE);

            }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Play, playlist and favourite items break out to the dismiss call below, while download
        // and unknown ids return false at once without it.
        switch (menuItem.getItemId()) {
                case R.id.play_with_vlc:
                    // Both player items pass the same stream data and differ only in the "vlc" or
                    // "mx" key; typeMovie marks the stream as a movie.
                    PlaylistDialogs.playInExternalPlayer(movieSubCategoryAdapter.context, streamId, containerExtension, "vlc", Constants.typeMovie);
                    break;

                case R.id.play_with_mx:
                    PlaylistDialogs.playInExternalPlayer(movieSubCategoryAdapter.context, streamId, containerExtension, "mx", Constants.typeMovie);
                    break;

                case R.id.add_to_playlist:
                    // This menu passes empty strings for the nine trailing parameters of the
                    // dialog call.
                    PlaylistDialogs.showAddToPlaylistDialog(movieSubCategoryAdapter.context, streamId, movieName, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                    break;

                case R.id.favoirte:
                    addToFavorites(movieName, streamType, streamId, imageUrl, containerExtension);
                    break;

                case R.id.unfavorite:
                    removeFromFavorites(streamId);
                    break;

                case R.id.download:
                    Toast.makeText(movieSubCategoryAdapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                    return false;

                default:
                    return false;
            }
            // After dismissing, the method still returns false for every handled item.
            popupMenu.dismiss();
        return false;
    }
}
