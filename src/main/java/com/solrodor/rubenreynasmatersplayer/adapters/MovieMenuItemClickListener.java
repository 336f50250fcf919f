/*
 * Handles choices in a movie row's long-press popup: launching an external player, adding or
 * removing the favourite record, a download notice, and adding to a playlist. The adapter builds
 * one instance per popup, holding the movie's values and the row's holder. A successful favourite
 * change updates that holder's heart icon and sets StreamStore's items to null.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class MovieMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubcategoryAdapter adapter;
    final int streamId;
    final String extension;
    final PopupMenu menu;
    final String movieName;
    final String streamType;
    final String imageUrl;
    final MovieSubcategoryAdapter.MovieViewHolder holder;

    MovieMenuItemClickListener(MovieSubcategoryAdapter adapter, int streamId, String extension,
                               PopupMenu menu, String movieName, String streamType, String imageUrl,
                               MovieSubcategoryAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.extension = extension;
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
                // The two player cases differ only in the tag passed, "vlc" here and "mx" below;
                // the type sent is always ApiConstants.movieType, not the item's streamType.
                PlaylistHelper.launchPlayer(
                        adapter.context,
                        streamId,
                        extension,
                        "vlc",
                        ApiConstants.movieType
                );
                break;

            case R.id.play_with_mx:
                PlaylistHelper.launchPlayer(
                        adapter.context,
                        streamId,
                        extension,
                        "mx",
                        ApiConstants.movieType
                );
                break;
            // Favourite and unfavourite write through the adapter's FavouritesDatabase;
            // showPopupMenu makes only one of the two items visible, chosen by the current
            // favourite state.
            case R.id.favoirte:
                addToFavorites(movieName, streamType, streamId, imageUrl, extension);
                break;
            case R.id.unfavorite:
                removeFromFavorites(streamId);
                break;
            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Download only shows a toast and returns before the explicit dismiss below.
                return false;
            case R.id.add_to_playlist:
                // The playlist popup receives this movie's fields, and nine empty strings fill the
                // remaining parameters.
                PlaylistHelper.showPlaylistPopup(
                        adapter.context,
                        streamId,
                        movieName,
                        streamType,
                        imageUrl,
                        extension,
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                );
                break;
            default:
                return false;
        }

        // Reached by the five cases that break, and dismiss closes the popup; every path through
        // this method returns false.
        menu.dismiss();
        return false;
    }

    private void addToFavorites(String movieName, String streamType, int streamId, String imageUrl, String extension) {
        // Only a positive row id counts as success: an id of 12 shows the heart and the success
        // toast, while 0 or -1 hides the heart and shows the error toast.
        long id = adapter.favorites.addFavourite(movieName, streamType, streamId, imageUrl, extension);

        if (id > 0) {
            // StreamStore's items are nulled only on success, so a failed write leaves them as
            // they were.
            StreamStore.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistHelper.showToast(adapter.context,
                    adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistHelper.showToast(adapter.context,
                    adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    void removeFromFavorites(int streamId) {
        // A count of 0 counts as failure: the error toast shows and the heart is set visible
        // again.
        int rowsAffected = adapter.favorites.removeFavourite(streamId);

        if (rowsAffected > 0) {
            PlaylistHelper.showToast(adapter.context,
                    adapter.context.getResources().getString(R.string.add_to_fav));
            holder.favoriteIcon.setVisibility(View.GONE);
            StreamStore.getInstance().setItems(null);
        } else {
            PlaylistHelper.showToast(adapter.context,
                    adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }
}
