/*
 * Handles the options menu of a movie row: add to playlist, a download notice, playback in an
 * external MX or VLC player, and adding or removing a favourite. It holds the stream's details
 * captured when the menu opened, plus the row holder, so a favourite change can show or hide the
 * heart icon at once. After a successful favourite change it resets MovieCache's items to null.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class FavoriteMenuListener implements PopupMenu.OnMenuItemClickListener {
    final MovieSubcategoryAdapter adapter;
    final PopupMenu popupMenu;
    final int streamId;
    final String extension, movieName, streamType, imageUrl;
    final MovieSubcategoryAdapter.MovieViewHolder holder;

     FavoriteMenuListener(MovieSubcategoryAdapter movieSubcategoryAdapter, int streamId, String extension, PopupMenu popupMenu, String movieName, String streamType, String imageUrl, MovieSubcategoryAdapter.MovieViewHolder movieViewHolder) {
        this.adapter = movieSubcategoryAdapter;
        this.streamId = streamId;
        this.extension = extension;
        this.popupMenu = popupMenu;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
        this.holder = movieViewHolder;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Every case returns false; the download case and unknown ids return before the dismiss
        // call below.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                PlaylistDialogHelper.showPlaylistPopup(this.adapter.context, this.streamId, this.movieName, this.streamType, this.imageUrl, this.extension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(this.adapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                return false;
            case R.id.favoirte:
                addToFavorite(this.movieName, this.streamType, this.streamId, this.imageUrl, this.extension);
                break;
            case R.id.play_with_mx:
                // "mx" and "vlc" select the external player.
                PlaylistDialogHelper.openExternalPlayer(this.adapter.context, this.streamId, this.extension, "mx", Constants.movieType);
                break;
            case R.id.play_with_vlc:
                PlaylistDialogHelper.openExternalPlayer(this.adapter.context, this.streamId, this.extension, "vlc", Constants.movieType);
                break;
            case R.id.unfavorite:
                removeFromFavorite(this.streamId);
                break;
            default:
                return false;
        }
        // Reached only by the handled cases that break out of the switch.
        this.popupMenu.dismiss();
        return false;
    }


    /**
     * removeFavourite returns a count, and a value above zero means a row was removed.
     */
    void removeFromFavorite(int streamId) {
        if (this.adapter.favorites.removeFavourite(streamId) > 0) {
            PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.remove_from_fav));
            this.holder.favoriteIcon.setVisibility(View.GONE);
            // Resets the shared movie cache only after a successful change; the failure path
            // leaves it as it is.
            com.telrirex.miraitivismartersplayer.cache.MovieCache.getInstance().setItems(null);
            return;
        }
        PlaylistDialogHelper.showToast(this.adapter.context, this.adapter.context.getResources().getString(R.string.error_on_remove_tofav));
        // On failure the heart is shown, so the row stays marked as a favourite.
        this.holder.favoriteIcon.setVisibility(View.VISIBLE);
    }


    /**
     * Mirrors removeFromFavorite: a count above zero from addFavourite means success, which shows
     * the heart and resets the cache, and otherwise the heart is hidden. Both paths only pick the
     * message id, so the single toast call at the end covers them.
     */
    private void addToFavorite(String name, String streamType, int streamId, String streamIcon, String containerExtension) {

        Context context;
        Resources resources;
        int messageId;
        if (this.adapter.favorites.addFavourite(name, streamType, streamId, streamIcon, containerExtension) > 0) {
            com.telrirex.miraitivismartersplayer.cache.MovieCache.getInstance().setItems(null);
            this.holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.add_to_fav;
        } else {
            this.holder.favoriteIcon.setVisibility(View.GONE);
            context = this.adapter.context;
            resources = this.adapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        }

        PlaylistDialogHelper.showToast(context, resources.getString(messageId));
    }

}
