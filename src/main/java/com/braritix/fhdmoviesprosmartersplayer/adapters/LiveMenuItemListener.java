/*
 * Handles clicks in the popup menu of a SubCategoryAdapter row, using the stream values captured
 * when the menu was built. The clicked item's id picks the action: show the playlist popup, remove
 * or add the favourite through the adapter's favouriteStore, open an external player, or show a
 * toast for download. The menu is dismissed after a handled action, and every path returns false.
 * Favourite changes clear the cached list in FavoriteListHolder; a removal also drops the row from
 * the adapter's movies list and, if that list becomes empty, asks the fragment to reload its
 * categories.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;
import com.braritix.fhdmoviesprosmartersplayer.utils.holders.FavoriteListHolder;

class LiveMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final SubCategoryAdapter adapter;
    final int streamId;
    final String containerExtension;
    final PopupMenu menu;
    final SubCategoryAdapter.SubCategoryViewHolder holder;
    final String name;
    final String streamType;
    final String streamIcon;

    LiveMenuItemListener(SubCategoryAdapter subCategoryAdapter, int streamId, String containerExtension, PopupMenu popupMenu, SubCategoryAdapter.SubCategoryViewHolder subCategoryViewHolder, String name, String streamType, String streamIcon) {
        this.adapter = subCategoryAdapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = popupMenu;
        this.holder = subCategoryViewHolder;
        this.name = name;
        this.streamType = streamType;
        this.streamIcon = streamIcon;

    }

    /**
     * streamId is the id passed to the favourite store; adapterPosition is the holder's current
     * adapter position, used to drop the row from the list.
     */
    private void removeFavorite(int streamId, int adapterPosition) {
        // A result above zero from deleteFavourite counts as success; zero or less keeps the row,
        // shows the error toast and leaves the heart visible.
        if (this.adapter.favouriteStore.deleteFavourite(streamId) > 0) {
            AppUtils.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
            this.holder.heartView.setVisibility(View.GONE);
            // Raises the shared loadingFlag and discards the favourites list held by
            // FavoriteListHolder.
            AppConstants.loadingFlag = true;
            FavoriteListHolder.getInstance().setFavorites(null);
            // A holder that is no longer bound reports a position of -1; then no row is removed
            // here and the list is only refreshed.
            if (adapterPosition >= 0) {
                this.adapter.movies.remove(adapterPosition);
            }
            // notifyDataSetChanged redraws every row, and notifyItemRemoved then reports the
            // single removal at the same position when a row was dropped.
            this.adapter.notifyDataSetChanged();
            if (adapterPosition >= 0) {
                this.adapter.notifyItemRemoved(adapterPosition);
            }
            // Example: removing the only remaining favourite takes movies from size 1 to 0, so the
            // fragment reloads its categories; with rows left the shortened list just stays on
            // screen.
            if (this.adapter.movies != null && this.adapter.movies.size() == 0 && this.adapter.fragment != null) {
                this.adapter.fragment.loadCategories();
                return;
            }
            return;
        }
        AppUtils.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.heartView.setVisibility(View.VISIBLE);
    }

    /**
     * A result above zero from addFavourite counts as success: the cache is cleared and the heart
     * shown; otherwise the heart is hidden. Both paths end in one toast built from the chosen
     * string id.
     */
    private void addFavorite(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        Resources resources;
        int messageId;
        if (this.adapter.favouriteStore.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            FavoriteListHolder.getInstance().setFavorites(null);
            this.holder.heartView.setVisibility(View.VISIBLE);
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;

        } else {
            this.holder.heartView.setVisibility(View.GONE);
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        AppUtils.showToast(this.adapter.context, resources.getString(messageId));
    }

    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // The stream fields are followed by nine empty strings for the playlist popup's
                // remaining parameters.
                AppUtils.showPlaylistPopup(adapter.context, streamId, name, streamType, streamIcon, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.unfavorite:
                // The position is read when the item is clicked, so it reflects any moves since
                // the menu opened.
                removeFavorite(streamId, holder.getAdapterPosition());
                break;
            case R.id.favoirte:
                addFavorite(name, streamType, streamId, streamIcon, containerExtension);
                break;
            case R.id.play_with_mx:
                // The tag string picks the external player; both player cases pass
                // AppConstants.movieType as the type.
                AppUtils.openExternalPlayer(adapter.context, streamId, containerExtension, "mx", AppConstants.movieType);
                break;
            case R.id.play_with_vlc:
                AppUtils.openExternalPlayer(adapter.context, streamId, containerExtension, "vlc", AppConstants.movieType);
                break;
            case R.id.download:
                // Shows a toast and returns without dismissing the menu.
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }
}
