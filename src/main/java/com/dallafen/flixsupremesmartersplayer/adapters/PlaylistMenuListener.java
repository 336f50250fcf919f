package com.dallafen.flixsupremesmartersplayer.adapters;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

/**
 * Handles the long-press menu for one playlist entry; every value the actions need is captured
 * once, when the menu is built, not read again from the adapter.
 */
class PlaylistMenuListener implements PopupMenu.OnMenuItemClickListener {
    final SubCategoryAdapter host;
    final int
            position;
    final String streamId;
    final String title;
    final PopupMenu popupMenu;
    final String streamType;
    final String categoryId;
    final String
            imageUrl;
    final String extra1;
    final String extra2, extra3, extra4, extra5, extra6, extra7, extra8;
    final SubCategoryAdapter.SubCategoryViewHolder holder;

    /**
     * Arguments are stored as given; the menu actions pass them on in their own order, so the
     * field names alone do not tell which value reaches which call.
     */
    PlaylistMenuListener(SubCategoryAdapter host, int position, String streamId, String title,
                                PopupMenu popupMenu, String streamType, String categoryId, String imageUrl,
                                String extra1, String extra2, String extra3, String extra4, String extra5, String extra6, String extra7, String extra8, SubCategoryAdapter.SubCategoryViewHolder holder) {
        this.host = host;
        this.position = position;
        this.streamId = streamId;
        this.title = title;
        this.popupMenu = popupMenu;
        this.streamType = streamType;
        this.categoryId = categoryId;
        this.imageUrl = imageUrl;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;
        this.extra6 = extra6;
        this.extra7 = extra7;
        this.extra8 = extra8;
        this.holder = holder;
    }

    /**
     * The heart icon follows the delete result: hidden when at least one row went, shown again
     * when none did.
     */
    private void removeFromFavorites(int seriesId) {
        int rowsDeleted = host.movieDatabase.deleteByStreamId(seriesId);
        if (rowsDeleted > 0) {
            DialogHelper.showToast(host.context, host.context.getString(R.string.remove_from_fav));
            holder.heartIcon.setVisibility(View.GONE);
            // Clearing the shared series cache makes the next reader reload from the database
            // instead of showing the removed entry.
            SeriesCache.getInstance().setItems(null);
        } else {
            DialogHelper.showToast(host.context, host.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heartIcon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Any id above zero counts as a successful insert; zero or a negative id shows the error toast
     * and hides the heart.
     */
    private void addToFavorites(String streamId, String streamType, int streamIcon, String categoryId, String name) {
        long insertedId = host.movieDatabase.insertFavourite(streamId, streamType, streamIcon, categoryId, name);
        if (insertedId > 0) {
            SeriesCache.getInstance().setItems(null);
            holder.heartIcon.setVisibility(View.VISIBLE);
            DialogHelper.showToast(host.context, host.context.getResources().getString(R.string.add_to_fav));
        } else {
            holder.heartIcon.setVisibility(View.GONE);
            DialogHelper.showToast(host.context, host.context.getResources().getString(R.string.error_on_adding_fav));
        }
    }


    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.favoirte:
                // Both branches make the same call, so the stream type does not change how a
                // favourite is added here.
                if (streamType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
                    addToFavorites(categoryId, title, position, imageUrl, streamId);
                } else {
                    addToFavorites(categoryId, title, position, imageUrl, streamId);
                }
                break;
            case R.id.unfavorite:
                removeFromFavorites(position);
                break;
            case R.id.play_with_vlc:
                DialogHelper.playStreamVlcOrMx(host.context, position, streamId, "vlc", title);
                break;
            case R.id.play_with_mx:
                DialogHelper.playStreamVlcOrMx(host.context, position, streamId, "mx", title);
                break;
            case R.id.download:
                // Returns before the shared dismiss at the end, so the menu is left for the
                // framework to close.
                Toast.makeText(host.context,"Comming soon",Toast.LENGTH_SHORT).show();
                return false;
            case R.id.copy_to:
                // The flag is set before the playlist popup opens, so it is already true while
                // that popup runs.
                AppConstants.MOVIES_LOADED = true;
                if(streamType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
                    // Movies send empty strings for every series-only field; only series entries
                    // pass the extra values through.
                    DialogHelper.showPlaylistPopup(host.context, position, categoryId, title, imageUrl, streamId, "", "", "", "", "", "", "", "", "");
                }else {
                    DialogHelper.showPlaylistPopup(host.context, position, categoryId, title, imageUrl, streamId, extra1, extra2, extra3, extra4, extra5, "", extra6, extra7, extra8);
                }
                break;
            case R.id.move_to:
                AppConstants.SERIES_LOADED = true;
                break;
            case R.id.remove_from_playlist:
                host.confirmRemove(position);
                break;
            // Unknown items return without dismissing the menu.
            default:
                return false;
        }
        popupMenu.dismiss();
        // Every handled action returns false after dismissing the menu itself.
        return false;
    }
}
