/*
 * Carries out the item chosen in a movie's popup menu, using the stream id, title, type, icon URL
 * and extension captured when the menu opened. The two player items hand the stream to
 * AppUtils.openExternalPlayer, and the playlist item opens AppUtils' playlist popup. The favourite
 * items add to or delete from the adapter's FavouritesDatabaseHelper, then set the card's heart
 * and reset FavoriteListHolder's favourites to null. Every handled item dismisses the menu itself,
 * except download, which only shows a toast.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.*;

class MovieMenuListener implements PopupMenu.OnMenuItemClickListener {

    final int streamId;
    /**
     * Kept so that each branch can dismiss the menu after it acts.
     */
    final PopupMenu menu;
    final MovieAdapter adapter;
    /**
     * Its heart view is updated directly, and its current position is read when unfavouriting.
     */
    final MovieAdapter.MovieViewHolder holder;
    final String title;
    final String streamType;
    final String imageUrl;
    final String extension;

    MovieMenuListener(MovieAdapter adapter, int streamId, String extension, PopupMenu menu,
                      MovieAdapter.MovieViewHolder holder, String title, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.extension = extension;
        this.menu = menu;
        this.holder = holder;
        this.title = title;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                // The "vlc" and "mx" strings select the player. Both calls pass
                // AppConstants.movieType as the content type.
                AppUtils.openExternalPlayer(adapter.context, streamId, extension, "vlc", AppConstants.movieType);
                menu.dismiss();
                return false;

            case R.id.play_with_mx:
                AppUtils.openExternalPlayer(adapter.context, streamId, extension, "mx", AppConstants.movieType);
                menu.dismiss();
                return false;

            case R.id.add_to_playlist:
                // The playlist popup takes series fields too; for a movie, all nine trailing slots
                // are empty strings.
                AppUtils.showPlaylistPopup(adapter.context, streamId, title, streamType, imageUrl, extension, "", "", "", "", "", "", "", "", "");
                menu.dismiss();
                return false;

            case R.id.download:
                // This branch does not call dismiss.
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.unfavorite:
                // The position is read when the item is chosen, so it refers to the card's place
                // at that moment.
                removeFromFavourites(streamId, holder.getAdapterPosition());
                menu.dismiss();
                return false;
            case R.id.favoirte:
                addToFavourites(title, streamType, streamId, imageUrl, extension);
                menu.dismiss();
                return false;

            default:
        }

        // Every path through this method, handled or not, returns false.
        return false;
    }

    private void addToFavourites(String MovieName, String stream_type, int streamId, String image, String containerExtension) {

        // A result above zero counts as success. Zero or a negative value hides the heart and
        // shows the error toast.
        long result = adapter.favouriteStore.addFavourite(MovieName, stream_type, streamId, image, containerExtension);
        if (result > 0) {
            // The shared favourites list is reset to null only after a successful write.
            FavoriteListHolder.getInstance().setFavorites(null);
            holder.heart.setVisibility(View.VISIBLE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heart.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }


    }

    /**
     * A delete count above zero is treated as success. On success the heart is hidden, the cache
     * is reset and the adapter refreshed; a count of zero shows the error toast and the heart
     * again (331).
     */
    private void removeFromFavourites(int streamId, int adapterPosition) {
        if (adapter.favouriteStore.deleteFavourite(streamId) > 0) {
            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            FavoriteListHolder.getInstance().setFavorites(null);
            try {
                // Any exception from the full refresh is swallowed so the change notice below
                // still runs.
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
            // Rebinding this position queries the store again, so the heart matches the database
            // after the delete.
            adapter.notifyItemChanged(adapterPosition);
        } else {
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

}
