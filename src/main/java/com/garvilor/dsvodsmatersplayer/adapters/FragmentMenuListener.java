/*
 * Acts on the popup menu picks for one row of FragmentCategoryAdapter. It can launch an external
 * player through DialogHelper, open the playlist popup, or add or remove the stream in the
 * adapter's favourites database. Its fields are fixed when the popup opens. Removing a favourite
 * while the adapter's category is the favourites type also drops the row from the shared items
 * list and passes null to the shared SeriesListStore.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

/*package-local*/ class FragmentMenuListener implements PopupMenu.OnMenuItemClickListener {

    final FragmentCategoryAdapter owner;
    final int streamId;
    final String containerExtension;
    final PopupMenu popupMenu;
    /**
     * Used for the heart icon and, on removal, for reading the row's current adapter position.
     */
    final FragmentCategoryAdapter.FragmentViewHolder viewHolder;
    final String title;
    final String streamType;
    final String streamIcon;

    FragmentMenuListener(FragmentCategoryAdapter owner, int streamId, String containerExtension, PopupMenu popupMenu, FragmentCategoryAdapter.FragmentViewHolder viewHolder, String title, String streamType, String streamIcon) {
        this.owner = owner;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.viewHolder = viewHolder;
        this.title = title;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
    }

    /**
     * pos is the holder's adapter position, read when the unfavorite entry is clicked.
     */
    private void removeFromFavorites(int streamId, int pos) {
        // A delete count above zero means a row was removed. Zero keeps the heart visible and
        // shows the error toast.
        if (owner.favoritesDatabase.deleteFavourite(streamId) > 0) {
            DialogHelper.showToast(owner.context, owner.context.getString(R.string.remove_from_fav));
            viewHolder.favIcon.setVisibility(View.GONE);
            // in the favourites list the removed entry disappears at once
            if(owner.category.equalsIgnoreCase(Constants.favType)) {
                // This flag, the store reset and the row removal happen only in the favourites
                // category. Elsewhere the row stays and only its heart is hidden.
                Constants.moviesLoaded = true;
                SeriesListStore.getInstance().setItems(null);

                // The row is removed from the shown list at once, so the list matches the database
                // without a reload.
                // A holder without a position (-1) drops no row; the list is only refreshed.
                if (pos != RecyclerView.NO_POSITION) {
                    // For example, removing position 2 from five rows shifts the later rows down
                    // and leaves four, and getItemCount follows.
                    owner.items.remove(pos);
                }
                owner.notifyDataSetChanged();
                if (pos != RecyclerView.NO_POSITION) {
                    owner.notifyItemRemoved(pos);
                }
            }
        } else {
            DialogHelper.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_remove_tofav));
            viewHolder.favIcon.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(String title, String streamType, int streamId, String streamIcon, String containerExtension) {
        long rowId = owner.favoritesDatabase.addFavourite(title, streamType, streamId, streamIcon, containerExtension);
        // A row id above zero counts as added. Otherwise the heart is hidden and the error toast
        // is shown. Unlike removal, adding never changes the shown list.
        if (rowId > 0) {
            SeriesListStore.getInstance().setItems(null);

            viewHolder.favIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(owner.context, owner.context.getResources().getString(R.string.add_to_fav));
        } else {
            viewHolder.favIcon.setVisibility(View.GONE);
            DialogHelper.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_adding_fav));
        }

    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.play_with_vlc:
                DialogHelper.launchExternalPlayer(owner.context, streamId, containerExtension, "vlc", Constants.movieType);
                break;
            case R.id.play_with_mx:
                DialogHelper.launchExternalPlayer(owner.context, streamId, containerExtension, "mx", Constants.movieType);
                break;
            case R.id.download:
                Toast.makeText(owner.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Download only shows a toast and returns before the dismiss below.
                return false;
            case R.id.add_to_playlist:
                DialogHelper.showPlaylistPopup(owner.context, streamId, title, streamType, streamIcon, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.unfavorite:
            case R.id.favoirte:
                // Both favourite entries share this case: favoirte adds, and unfavorite removes
                // using the position read at this moment.
                if (item.getItemId() == R.id.favoirte) {
                    addToFavorites(title, streamType, streamId, streamIcon, containerExtension);
                } else {
                    removeFromFavorites(streamId, viewHolder.getAdapterPosition());
                }
                break;
            default:
                return false;

        }//switch

        // Only the play, playlist and favourite picks reach this dismiss, and every path returns
        // false.
        popupMenu.dismiss();
        return false;

    }
}
