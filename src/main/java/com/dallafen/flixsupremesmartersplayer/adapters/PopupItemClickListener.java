/*
 * Handles the choices in a favourite poster's popup menu: playlist, download, external player, add
 * to favourites and remove from favourites. The stream details are captured when the menu opens,
 * while removal reads the holder's position only when the entry is chosen. Removal edits the list
 * shared by FavMovieAdapter and FavCategoryAdapter and asks the fragment to reload its categories
 * once that list is empty.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class PopupItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final FavMovieAdapter adapter;
    final int streamId;
    final String extension;
    final PopupMenu menu;
    final FavMovieAdapter.FavHolder holder;
    final String name;
    final String type;
    final String icon;

    PopupItemClickListener(FavMovieAdapter favMovieAdapter, int streamId, String extension, PopupMenu popupMenu, FavMovieAdapter.FavHolder favHolder, String name, String type, String icon) {
        this.adapter = favMovieAdapter;
        this.streamId = streamId;
        this.extension = extension;
        this.menu = popupMenu;
        this.holder = favHolder;
        this.name = name;
        this.type = type;
        this.icon = icon;
    }

    /**
     * deleteByStreamId returns a count, and only a count above zero counts as success; otherwise
     * the heart stays visible and an error toast is shown.
     */
    private void removeFromFavourites(int streamId, int pos) {
        if (adapter.favDb.deleteByStreamId(streamId) > 0) {
            DialogHelper.showToast((Context) adapter.context, adapter.context.getString(R.string.remove_from_fav));
            holder.heart.setVisibility(View.GONE);
            AppConstants.MOVIES_LOADED = true;
            SeriesCache.getInstance().setItems(null);
            // Drops the item from the shared list that the outer adapter also holds.
            // A position of -1 (holder not laid out) removes nothing; the list is refreshed.
            if (pos >= 0) {
                adapter.items.remove(pos);
            }
            adapter.notifyDataSetChanged();
            adapter.notifyItemRemoved(pos);
            // After the last movie is removed, the fragment's loadCategories is called; with no
            // fragment set, nothing more happens.
            if (adapter.items != null && adapter.items.size() == 0 && adapter.fragment != null) {
                adapter.fragment.loadCategories();
            }
        } else {
            DialogHelper.showToast((Context) adapter.context, adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            holder.heart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A result above zero from insertFavourite means success, which clears the series cache and
     * shows the heart; otherwise the heart is hidden and an error toast is shown.
     */
    private void addToFavourites(String name, String type, int streamId , String icon, String containerExtention) {
        if (adapter.favDb.insertFavourite( name, type, streamId , icon, containerExtention) > 0) {
            SeriesCache.getInstance().setItems(null);
            holder.heart.setVisibility(View.VISIBLE);
            DialogHelper.showToast((Context) adapter.context, adapter.context.getResources().getString(R.string.add_to_fav));

        } else {
            holder.heart.setVisibility(View.GONE);
            DialogHelper.showToast((Context) adapter.context, adapter.context.getResources().getString(R.string.error_on_adding_fav));

        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Context context;
        String player;
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // The trailing empty strings fill the remaining parameters of showPlaylistPopup
                // with empty values for this movie entry.
                DialogHelper.showPlaylistPopup(this.adapter.context, this.streamId, name, type , icon, extension, "", "","","","","","","","");
                break;
            case R.id.download:
                // The download entry only shows a toast and returns without dismissing the menu.
                Toast.makeText(adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();


                return false;

            case R.id.favoirte:
                addToFavourites(name, type , streamId,icon, extension);
                break;
            case R.id.play_with_mx:
                context = this.adapter.context;
                int mxStreamId = this.streamId;
                String mxExtension = this.extension;
                player = "mx";
                // MX and VLC use the same call, differing only in the player string, and both pass
                // the movie type constant.
                DialogHelper.playStreamVlcOrMx(context, mxStreamId, mxExtension, player, AppConstants.MOVIE_TYPE);
                break;
            case R.id.play_with_vlc:
                context = this.adapter.context;
                int vlcStreamId = this.streamId;
                String vlcExtension = this.extension;
                player = "vlc";
                DialogHelper.playStreamVlcOrMx(context, vlcStreamId, vlcExtension, player, AppConstants.MOVIE_TYPE);
                break;
            case R.id.unfavorite:
                // The position is read now, not when the menu opened, so a poster shifted by an
                // earlier removal deletes its current list slot.
                removeFromFavourites(streamId,holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        // Only the handled cases reach this line; every path returns false.
        this.menu.dismiss();
        return false;
    }
}
