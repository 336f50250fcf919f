/*
 * Carries out the long-press menu choice for one movie row. A choice plays the movie through
 * PlaylistDialogHelper.openExternalPlayer with "vlc" or "mx", adds or removes it from favourites,
 * or opens the playlist picker. The movie's details are captured when the menu is built and kept
 * in final fields, while the favourites helper, items list, category type and heart icon are
 * reached through the adapter and holder. Adding always clears MovieCache; removing clears it only
 * in the favourites category, where it also drops the row.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;

class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    final MovieSubCategoryAdapter2 adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final MovieSubCategoryAdapter2.MovieViewHolder holder;
    final String movieName;
    final String streamType;
    final String imageUrl;

    PopupMenuItemListener(MovieSubCategoryAdapter2 adapter, int streamId, String containerExtension, PopupMenu menu, MovieSubCategoryAdapter2.MovieViewHolder holder, String movieName, String streamType, String imageUrl) {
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
            case R.id.play_with_vlc:
                PlaylistDialogHelper.openExternalPlayer(adapter.context, streamId, containerExtension, "vlc", Constants.movieType);
                break;
            case R.id.play_with_mx:
                PlaylistDialogHelper.openExternalPlayer(adapter.context, streamId, containerExtension, "mx", Constants.movieType);
                break;
            case R.id.download:
                // Download only shows a toast and returns before the menu is dismissed.
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                addToFavorites(movieName, streamType, streamId, imageUrl, containerExtension);
                break;
            case R.id.unfavorite:
                // The position is taken now, at click time, not when the menu was built.
                removeFromFavorites(streamId, holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                // Only the movie fields are filled in; the nine trailing arguments are passed as
                // empty strings.
                PlaylistDialogHelper.showPlaylistPopup(adapter.context, streamId, movieName, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            default:
                return false;
        }
        // Handled choices dismiss the menu explicitly, and returning false still reports the event
        // to PopupMenu as unhandled.
        menu.dismiss();
        return false;
    }

    private void removeFromFavorites(int streamId, int position) {
        // A result above zero counts as success. Zero or less shows the error toast and leaves the
        // heart visible.
        if (adapter.favorites.removeFavourite(streamId) > 0) {
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));

            holder.favoriteIcon.setVisibility(View.GONE);
            if (adapter.categoryType.equalsIgnoreCase(Constants.favoriteType)) {
                // Unlike addToFavorites, the cache is cleared here only in the favourites
                // category.
                Constants.moviesLoaded = true;
                MovieCache.getInstance().setItems(null);
                // The position was taken when the menu item was clicked. It must still point at
                // this row, or the wrong item would be removed; -1 (no position) removes none.
                if (position >= 0) {
                    adapter.items.remove(position);
                }
                // Example: removing position 2 from 5 items leaves 4. The whole list is then
                // refreshed, and position 2 is also reported as removed for the remove animation.
                adapter.notifyDataSetChanged();
                if (position >= 0) {
                    adapter.notifyItemRemoved(position);
                }
            }
        } else {
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The cache is cleared so the next load reflects the new favourite.
     */
    private void addToFavorites(String movieName, String streamType, int streamId, String imageUrl, String containerExtension) {
        // A result above zero counts as success and shows the heart. Otherwise the heart is hidden
        // and an error toast is shown.
        if (adapter.favorites.addFavourite(movieName, streamType, streamId, imageUrl, containerExtension) > 0) {
            MovieCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
            PlaylistDialogHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }


}
