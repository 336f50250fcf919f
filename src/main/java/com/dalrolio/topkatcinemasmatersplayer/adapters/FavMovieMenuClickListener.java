/*
 * Handles the choices in the popup menu built for one movie row of a SubCategoryAdapter3: adding
 * the stream to a playlist, opening it in the VLC or MX player, and adding or removing it as a
 * favourite. The adapter creates it with the stream's values fixed when the menu opened, so every
 * action works on that stream. Favourite changes go through the adapter's favoritesHelper, show or
 * hide the row's heart icon, clear the shared FavoriteCategoryHolder items and report the result
 * with a toast.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

class FavMovieMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final SubCategoryAdapter3 adapter;
    final int streamId;
    final String containerExtension;
    /**
     * Dismissed only after an action that breaks out of the switch; the download and unknown cases
     * return before reaching dismiss.
     */
    final PopupMenu menu;
    final SubCategoryAdapter3.SubCategoryViewHolder holder;
    final String name;
    final String streamType;
    final String streamIcon;

    FavMovieMenuClickListener(SubCategoryAdapter3 subCategoryAdapter3, int streamId, String containerExtension, PopupMenu popupMenu, SubCategoryAdapter3.SubCategoryViewHolder subCategoryViewHolder, String name, String streamType, String streamIcon) {
        this.adapter = subCategoryAdapter3;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.menu = popupMenu;
        this.holder = subCategoryViewHolder;
        this.name = name;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
    }

    /**
     * Deletes from the store first and edits the list only when at least one row was deleted. On a
     * failed delete the heart stays visible and the list is left untouched.
     */
    private void removeFavorite(int streamId, int adapterPosition) {
        if (this.adapter.favoritesHelper.deleteByStreamId(streamId) <= 0) {
            PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
            this.holder.heartIcon.setVisibility(View.VISIBLE);
            return;
        }
        PlaylistDialogs.showToast(this.adapter.context, this.adapter.context.getString(R.string.remove_from_fav));
        this.holder.heartIcon.setVisibility(View.GONE);
        // These shared values change only after a successful delete.
        ApiConstants.moviesLoaded = true;
        FavoriteCategoryHolder.getInstance().setItems(null);
        // Must run before the notify calls, which describe the list after removal.
        // A position of -1 (holder not laid out) removes nothing; the list is refreshed.
        if (adapterPosition >= 0) {
            this.adapter.items.remove(adapterPosition);
        }
        this.adapter.notifyDataSetChanged();
        this.adapter.notifyItemRemoved(adapterPosition);
        // Reloads only when the list exists, has just become empty and a fragment was given. For
        // example, removing the only item leaves size 0, which triggers loadFavorites.
        if (this.adapter.items == null || this.adapter.items.size() != 0 || this.adapter.fragment == null) {
            return;
        }
        this.adapter.fragment.loadFavorites();
    }

    /**
     * A result above zero from addFavourite counts as success. Zero or a negative result hides the
     * heart and picks the error text instead.
     */
    private void addFavorite(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        Context context;
        Resources resources;
        int messageId;
        if (this.adapter.favoritesHelper.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            FavoriteCategoryHolder.getInstance().setItems(null);
            this.holder.heartIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            this.holder.heartIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }
        // One toast serves both branches and shows whichever string the branch chose.
        PlaylistDialogs.showToast(context, resources.getString(messageId));
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Context context;
        int id;
        String extension;
        String player;
        // Handled items break out of the switch so that the menu is dismissed.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // The nine trailing empty strings fill the detail slots that the series listener
                // fills with plot, genre, cast, director and similar values.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.streamId, this.name, this.streamType, this.streamIcon, this.containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                addFavorite(this.name, this.streamType, this.streamId, this.streamIcon, this.containerExtension);
                break;
            case R.id.play_with_vlc:
                context = this.adapter.context;
                id = this.streamId;
                extension = this.containerExtension;
                // The VLC and MX cases differ only in this player name. Both pass the stream id,
                // its extension and ApiConstants.movieType.
                player = "vlc";
                PlaylistDialogs.openPlayer(context, id, extension, player, ApiConstants.movieType);
                break;
            case R.id.play_with_mx:
                context = this.adapter.context;
                id = this.streamId;
                extension = this.containerExtension;
                player = "mx";
                PlaylistDialogs.openPlayer(context, id, extension, player, ApiConstants.movieType);
                break;
            case R.id.unfavorite:
                // The position is read when the item is tapped, so it matches the row as the list
                // stands now rather than when the menu opened.
                removeFavorite(this.streamId, this.holder.getAdapterPosition());
                break;
            default:
                return false;
        }
        this.menu.dismiss();
        return false;
    }
}
