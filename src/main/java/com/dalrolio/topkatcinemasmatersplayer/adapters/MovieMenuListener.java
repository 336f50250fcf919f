/*
 * Carries out the choice made in a movie's long-press menu: adding to a playlist, playing in an
 * external player, or adding or removing a favourite. The stream's fields are copied in when the
 * menu opens, so the actions use those values even if the list changes while the menu is up.
 * Favourite changes go through the adapter's database helper, update the holder's heart directly
 * and clear the items of the shared FavoriteCategoryHolder.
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

class MovieMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieAdapter adapter;
    final int streamId;
    final String extension;
    final PopupMenu popupMenu;
    final String title;
    final String streamType;
    final String imageUrl;
    final MovieAdapter.MovieHolder holder;

    MovieMenuListener(MovieAdapter movieAdapter, int streamId, String extension, PopupMenu popupMenu, String title, String streamType, String imageUrl, MovieAdapter.MovieHolder movieHolder) {
        this.adapter = movieAdapter;
        this.streamId = streamId;
        this.extension = extension;
        this.popupMenu = popupMenu;
        this.title = title;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
        this.holder = movieHolder;
    }

    private void addFavorite(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        Context context;
        Resources resources;
        int messageId;
        // A result above zero counts as success. On zero or less the heart is hidden and an error
        // toast is shown.
        if (this.adapter.favorites.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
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
        PlaylistDialogs.showToast(context, resources.getString(messageId));
    }

    /**
     * Returns false on every path. Handled actions other than download also dismiss the popup,
     * while download and unknown ids return before dismissing.
     */
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // Only the stream's own fields are passed, and the remaining arguments are empty
                // strings.
                PlaylistDialogs.showPlaylistPopup(this.adapter.context, this.streamId, this.title, this.streamType, this.imageUrl, this.extension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                addFavorite(this.title, this.streamType, this.streamId, this.imageUrl, this.extension);
                break;
            case R.id.play_with_mx:
                // Both player entries pass the movie type constant together with a player name
                // string, mx or vlc.
                PlaylistDialogs.openPlayer(this.adapter.context, this.streamId, this.extension, "mx", ApiConstants.movieType);
                break;
            case R.id.play_with_vlc:
                PlaylistDialogs.openPlayer(this.adapter.context, this.streamId, this.extension, "vlc", ApiConstants.movieType);
                break;
            case R.id.unfavorite:
                removeFavorite(this.streamId);
                break;
            default:
                return false;
        }
        this.popupMenu.dismiss();
        return false;
    }

    void removeFavorite(int streamId) {
        // A delete count above zero counts as success and hides the heart. Otherwise the heart
        // stays visible and an error toast is shown.
        if (this.adapter.favorites.deleteByStreamId(streamId) > 0) {
            PlaylistDialogs.showToast((Context) this.adapter.context, this.adapter.context.getResources().getString(R.string.add_to_fav));
            this.holder.heartIcon.setVisibility(View.GONE);
            FavoriteCategoryHolder.getInstance().setItems(null);
            return;
        }
        PlaylistDialogs.showToast((Context) this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        this.holder.heartIcon.setVisibility(View.VISIBLE);
    }
}
