/*
 * Handles the popup menu that a long press opens on one movie row of MovieCategoryAdapter2. When
 * an entry is picked, it launches an external player, opens the playlist popup, or adds or removes
 * the stream in the adapter's favourites database. Favourite changes update the row's heart icon
 * and pass null to the shared SeriesListStore. showPopupMenu builds a new instance for each popup,
 * so the fields hold the values read when the menu opened, not when an entry is clicked.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.garvilor.dsvodsmatersplayer.store.SeriesListStore;
import com.braritix.fhdmoviesprosmartersplayer.R;

/*package-local*/ class CategoryMenuListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * The adapter supplies the context for toasts and intents, and the favourites database used by
     * both favourite actions.
     */
    final MovieCategoryAdapter2 owner;
    final int streamId;
    final String containerExtension;
    /**
     * Kept so that a handled pick can dismiss the menu that created this listener.
     */
    final PopupMenu popupMenu;
    final String title;
    final String streamType;
    final String streamIcon;
    /**
     * Only its heart icon is touched, to show the new favourite state.
     */
    final MovieCategoryAdapter2.CategoryViewHolder viewHolder;

    CategoryMenuListener(MovieCategoryAdapter2 owner,int streamId, String containerExtension, PopupMenu popupMenu, String title, String streamType, String streamIcon, MovieCategoryAdapter2.CategoryViewHolder viewHolder) {
        this.owner = owner;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.title = title;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
        this.viewHolder = viewHolder;
    }

    void removeFromFavorites(int streamId) {
        // A delete count above zero counts as success. Zero means no row for this id was removed,
        // so the heart is shown again because the stream is still treated as a favourite.
        if (owner.favoritesDatabase.deleteFavourite(streamId) > 0) {
            DialogHelper.showToast(owner.context, owner.context.getResources().getString(R.string.remove_from_fav));
            viewHolder.favIcon.setVisibility(View.GONE);

            // Only a successful removal resets the shared SeriesListStore items; a failed one
            // leaves them as they were.
            SeriesListStore.getInstance().setItems(null);
        } else {
            DialogHelper.showToast(owner.context, owner.context.getResources().getString(R.string.error_on_remove_tofav));
            viewHolder.favIcon.setVisibility(View.VISIBLE);
        }
    }

    private void addToFavorites(String title, String streamType, int streamId, String streamIcon, String containerExtension) {
        long rowId = owner.favoritesDatabase.addFavourite(title, streamType, streamId, streamIcon, containerExtension);
        // A row id above zero counts as added. Any other value, for example -1, hides the heart
        // and shows the error toast.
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
                // Both player entries pass `containerExtension` and the movie type, and differ only
                // in the player name.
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
                // Both favourite entries share this case and are told apart by id: favoirte adds
                // and unfavorite removes.
                if (item.getItemId() == R.id.favoirte) {
                    addToFavorites(title, streamType, streamId, streamIcon, containerExtension);
                } else {
                    removeFromFavorites(streamId);
                }
                break;
            default:
                return false;

        }//switch

        // Only the play, playlist and favourite entries reach this dismiss, and every path returns
        // false.
        popupMenu.dismiss();
        return false;
    }
}
