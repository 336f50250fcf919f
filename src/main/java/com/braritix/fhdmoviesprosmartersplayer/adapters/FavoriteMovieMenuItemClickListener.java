/*
 * Handles the choice made in a favourite movie's popup menu, using the item details captured when
 * the menu opened. Playlist and play actions call AppUtils, and favourite actions go through the
 * favourites database. After a favourite change the heart on the row is updated and the list held
 * by FavoriteListHolder is set to null. A removal also notifies the adapter and asks the fragment
 * to reload its movies.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;

class FavoriteMovieMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final int streamId;
    final String extension;
    final PopupMenu menu;
    final FavoriteMovieAdapter.FavoriteMovieViewHolder holder;
    final String name;
    final String streamType;
    final String imageUrl;
    final FavoriteMovieAdapter adapter;

    FavoriteMovieMenuItemClickListener(FavoriteMovieAdapter a, int streamId, String containerExtension, PopupMenu popupMenu, FavoriteMovieAdapter.FavoriteMovieViewHolder viewHolder, String streamName, String streamType, String streamIcon) {
        this.adapter = a;
        this.streamId = streamId;
        this.extension = containerExtension;
        this.menu = popupMenu;
        this.holder = viewHolder;
        this.name = streamName;
        this.streamType = streamType;
        this.imageUrl = streamIcon;
    }

    /**
     * A positive count from deleteFavourite counts as success, and the row is then reported as
     * removed at the given position before the fragment reloads. A zero or negative count keeps
     * the heart visible and shows an error toast.
     */
    private void removeFavorite(int i, final int position) {
        if (this.adapter.favoriteDatabase.deleteFavourite(i) > 0) {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heart.setVisibility(View.GONE);
            this.adapter.notifyItemRemoved(position);
            FavoriteListHolder.getInstance().setFavorites(null);
            adapter.fragment.refreshMovies();
        } else {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.heart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A positive return from addFavourite counts as success and shows the heart. Any other value
     * hides the heart and shows an error toast.
     */
    private void addFavorite(String movieName, String streamType, int streamId, String streamIcon, String containerExtension) {
        if (this.adapter.favoriteDatabase.addFavourite(movieName, streamType, streamId, streamIcon, containerExtension) > 0) {
            FavoriteListHolder.getInstance().setFavorites(null);
            this.holder.heart.setVisibility(View.VISIBLE);
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            this.holder.heart.setVisibility(View.GONE);
            AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // The nine trailing arguments are passed as empty strings.
                AppUtils.showPlaylistPopup(this.adapter.context, this.streamId, this.name, this.streamType, this.imageUrl, this.extension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                // Download only shows a toast and returns before the menu is dismissed.
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                addFavorite(this.name, this.streamType, this.streamId, this.imageUrl, this.extension);
                break;
            // Both external-player items make the same call, with the movie type constant.
            case R.id.play_with_mx:
            case R.id.play_with_vlc:
                AppUtils.playVodOrExternal(this.adapter.context, this.streamId, this.extension, "", "", "", "", AppConstants.movieType);
                break;
            case R.id.unfavorite:
                // The position is read now, at click time, so it matches the row as currently laid
                // out.
                this.removeFavorite(this.streamId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        // Reached by every handled item except download.
        this.menu.dismiss();
        return false;
    }
}
