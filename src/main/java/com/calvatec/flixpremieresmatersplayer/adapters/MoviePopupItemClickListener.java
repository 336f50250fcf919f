/*
 * Carries out the movie popup menu's choices for one stream: playing it in an external player,
 * adding it to a playlist, or toggling its favourite state through the adapter's database helper.
 * All stream details are captured when the menu opens. The holder is kept so its heart can be
 * updated and, on removal, so the row position can be read. Add and remove both reset the shared
 * FavoriteListHolder items to null. A successful removal also notifies the adapter and asks the
 * owning activity to reload its favourites.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;
import com.calvatec.flixpremieresmatersplayer.cache.FavoriteListHolder;

class MoviePopupItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final MovieFavAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final MovieFavAdapter.MovieViewHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;

    MoviePopupItemClickListener(final MovieFavAdapter adapter, final int id, final String containerExtension,
                                final PopupMenu popupMenu, final MovieFavAdapter.MovieViewHolder holder,
                                final String name, final String streamType,
                                final String imageUrl) {
        this.adapter = adapter;
        this.streamId = id;
        this.containerExtension = containerExtension;
        this.menu = popupMenu;
        this.holder = holder;
        this.movieName = name;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // Every branch returns false, so the click is never reported as consumed. The handled
        // branches dismiss the menu themselves after acting.
        switch (menuItem.getItemId()) {
            case R.id.play_with_vlc:
                // Passes the stream id and container extension to AppUtils with the player key
                // "vlc" and the movie stream type; the MX branch differs only in its key.
                AppUtils.playWithExternalPlayer(adapter.context, streamId, containerExtension, "vlc", AppConstants.movieType);
                break;
            case R.id.play_with_mx:
                AppUtils.playWithExternalPlayer(adapter.context, streamId, containerExtension, "mx", AppConstants.movieType);
                break;
            case R.id.download:
                // Only shows a notice and returns early, so this branch skips the dismiss call
                // below.
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.unfavorite:
                // The position is read from the holder at click time, so it reflects any moves
                // made since the menu opened.
                removeFromFavorites(streamId, holder.getAdapterPosition());
                break;
            case R.id.favoirte:
                addToFavorites(movieName, streamType, streamId, imageUrl, containerExtension);
                break;
            case R.id.add_to_playlist:
                // Movie entries pass empty strings for the detail slots that the series listener
                // fills with plot, genre, cast and similar fields.
                AppUtils.showPlaylistPopup(adapter.context, streamId, movieName, "movie", imageUrl,
                        containerExtension, "", "", "", "", "", "", "",
                        "", "");
                break;

            default:
                return false;
        }

        menu.dismiss();
        return false;
    }

    /**
     * Only notifies that the row changed, without touching the list; the activity's
     * loadFavourites call then rebuilds the data.
     */
    private void removeFromFavorites(int streamId, int position) {
        // A count above zero means at least one row was deleted; zero is treated as a failed
        // removal.
        int returnedInt = adapter.favDb.deleteByStreamId(streamId);
        if (returnedInt > 0) {
            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            // A position of -1 from a detached holder would be passed straight to the change
            // notice.
            adapter.notifyItemChanged(position);

            // Resets the shared holder's items to null, so no favourites list from before the
            // delete is left there.
            FavoriteListHolder.getInstance().setItems(null);

            adapter.activity.loadFavourites();
        } else {
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            // On failure the heart is forced visible, matching the menu that offered the removal.
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(String name, String streamType, int streamId, String imageUrl, String containerExtension) {
        long returnedID = 0;
        // A row id above zero means the insert succeeded; zero or a negative value takes the
        // failure branch.
        returnedID = adapter.favDb.addFavourite(name, streamType, streamId, imageUrl, containerExtension);
        if (returnedID > 0) {
            // Resets the shared holder's items in the same way as removal does, so the holder
            // keeps no list without the new entry.
            FavoriteListHolder.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
