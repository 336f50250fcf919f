/*
 * Carries out the choice made in a movie row's options popup: playing in an external player,
 * adding or removing a favourite, or adding the item to a playlist. Its fields are a snapshot of
 * the item taken when the popup was built. Favourite changes update the row's heart, clear the
 * FavoriteListHolder cache, and in a favourites list also remove the row from the adapter's shared
 * items.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;

class PopupMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubCategoryAdapter adapter;
    final String containerExtension;
    final MovieSubCategoryAdapter.MovieViewHolder holder;
    final int streamId;
    final PopupMenu menu;
    final String title;
    final String streamType;
    final String imageUrl;

    PopupMenuItemClickListener(MovieSubCategoryAdapter adapter, int streamId, String containerExtension, PopupMenu menu, MovieSubCategoryAdapter.MovieViewHolder holder, String title, String streamType, String imageUrl) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = menu;
        this.holder = holder;
        this.title = title;
        this.streamType = streamType;
        this.imageUrl = imageUrl;

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Paths that end in break dismiss the menu below; download and unknown ids return early
        // and leave closing to the popup itself.
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                // Both player entries differ only in the player key string and always pass the
                // movie type constant.
                AppUtils.openExternalPlayer(adapter.context, streamId, containerExtension, "vlc", AppConstants.movieType);
                break;

            case R.id.play_with_mx:
                AppUtils.openExternalPlayer(adapter.context, streamId, containerExtension, "mx", AppConstants.movieType);
                break;

            case R.id.download:
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;

            case R.id.favoirte:
                addToFavourites(title, streamType, streamId, imageUrl, containerExtension);
                break;

            case R.id.unfavorite:
                // The position is taken at click time, and removeFromFavourites treats a negative
                // value as no row to remove.
                removeFromFavourites(streamId, holder.getAdapterPosition());
                break;
            case R.id.add_to_playlist:
                // The fields after the extension are passed as empty strings.
                AppUtils.showPlaylistPopup(adapter.context, streamId, title, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;

            default:
                return false;
        }
        menu.dismiss();
        // Every path returns false, whether or not the menu was dismissed first.
        return false;
    }

    /**
     * A positive delete count counts as success. On success the heart is hidden; on failure it is
     * shown again and a toast explains the error.
     */
    private void removeFromFavourites(int streamId, int position) {
        if (adapter.favouriteDatabase.deleteFavourite(streamId) > 0) {
            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.favouriteIcon.setVisibility(View.GONE);
            if (adapter.listType.equalsIgnoreCase(AppConstants.favType)) {
                // Besides clearing the cached favourites, this sets the shared loading flag, so
                // other screens can see that the favourites changed.
                AppConstants.loadingFlag = true;
                FavoriteListHolder.getInstance().setFavorites(null);
                // A NO_POSITION value of -1 removes no row here; the list is only refreshed.
                if (position >= 0) {
                    // Removes the row from the adapter's own list. For example, unfavouriting the
                    // third row in a five-row favourites list leaves four rows.
                    adapter.items.remove(position);
                }
                adapter.notifyDataSetChanged();
                if (position >= 0) {
                    adapter.notifyItemRemoved(position);
                }
            }
        } else {
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.favouriteIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A positive row id from the insert counts as success: the heart is shown and the cached
     * favourites are cleared so they are rebuilt. Otherwise the heart is hidden and an error toast
     * is shown.
     */
    private void addToFavourites(String title, String streamType, int streamId, String imageUrl, String containerExtension) {
        // The stream id is stored as the favourite's key, which isFavourite and deleteFavourite
        // later look up.
        long i = adapter.favouriteDatabase.addFavourite(title, streamType, streamId, imageUrl, containerExtension);
        if (i > 0) {
            FavoriteListHolder.getInstance().setFavorites(null);

            holder.favouriteIcon.setVisibility(View.VISIBLE);

            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.favouriteIcon.setVisibility(View.GONE);
            AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }
}
