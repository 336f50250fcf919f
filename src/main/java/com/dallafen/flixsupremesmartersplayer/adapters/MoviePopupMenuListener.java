/*
 * Acts on the option chosen from a movie tile's popup menu, using the movie's values captured when
 * the menu was built. Playlist and external-player items hand those values to DialogHelper. The
 * favourite items write to the adapter's FavouritesDbHelper, then update the tile's heart icon and
 * show a toast. The download item only shows a toast. After each handled item except download the
 * menu is dismissed; unknown ids return false without dismissing it.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class MoviePopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * These values are copied from the movie at long-press time, so later changes to the adapter's
     * list do not change what this menu acts on.
     */
    final String imageUrl;
    final String streamType;
    final String movieName;
    final PopupMenu popupMenu;
    final MovieSubcategoryAdapter.MovieViewHolder holder;
    final String containerExtension;
    final int streamId;
    final MovieSubcategoryAdapter outerAdapter;

     MoviePopupMenuListener(MovieSubcategoryAdapter movieSubcategoryAdapter, int streamId, String containerExtension, PopupMenu popupMenu, String movieName, String streamType, String imageUrl, MovieSubcategoryAdapter.MovieViewHolder movieViewHolder) {
        this.outerAdapter = movieSubcategoryAdapter;
        this.streamId = streamId;
        this.containerExtension = containerExtension;
        this.popupMenu = popupMenu;
        this.movieName = movieName;
        this.streamType = streamType;
        this.imageUrl = imageUrl;
        this.holder = movieViewHolder;
    }

    private void addFavorite(String movieName, String streamType, int streamId, String imageUrl, String containerExtension) {
        Context context;
        Resources resources;
        int messageId;
        // A result of zero or below from insertFavourite counts as a failed insert: the heart is
        // hidden and the error message is chosen.
        if (outerAdapter.favoriteDatabase.insertFavourite(movieName, streamType, streamId, imageUrl, containerExtension) <= 0) {
            holder.favoriteIcon.setVisibility(View.GONE);
            context = outerAdapter.context;
            resources = outerAdapter.context.getResources();
            messageId = R.string.error_on_adding_fav;
        } else {
            // This runs only after a successful insert, so a failed insert leaves SeriesCache as
            // it was.
            SeriesCache.getInstance().setItems(null);
            holder.favoriteIcon.setVisibility(View.VISIBLE);
            context = outerAdapter.context;
            resources = outerAdapter.context.getResources();
            messageId = R.string.add_to_fav;
        }
        // Both branches only pick a message id, so one toast call serves both outcomes.
        DialogHelper.showToast(context, resources.getString(messageId));
    }

    void removeFavorite(int streamId) {
        Context context;
        Resources resources;
        int messageId;
        // A result above 0 from deleteByStreamId counts as removed: a toast is shown, the heart is
        // hidden and SeriesCache items are reset. Zero or below shows the removal error and keeps
        // the heart visible.
        if (outerAdapter.favoriteDatabase.deleteByStreamId(streamId) > 0) {
            context = outerAdapter.context;
            resources = outerAdapter.context.getResources();
            messageId = R.string.add_to_fav;
            DialogHelper.showToast(context, resources.getString(messageId));
            holder.favoriteIcon.setVisibility(View.GONE);
            SeriesCache.getInstance().setItems(null);
            return;
        }
        context = outerAdapter.context;
        resources = outerAdapter.context.getResources();
        messageId = R.string.error_on_remove_tofav;
        DialogHelper.showToast(context, resources.getString(messageId));
        holder.favoriteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Context context;
        int id;
        String extension;
        String player;
        // The item ids come from the menu resource inflated in showPopupMenu.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                DialogHelper.showPlaylistPopup(outerAdapter.context, streamId, movieName, streamType, imageUrl, containerExtension, "", "", "", "", "", "", "", "", "");
                break;
            case R.id.download:
                Toast.makeText(outerAdapter.context, "Comming soon", Toast.LENGTH_SHORT).show();
                // Returns early, so popupMenu.dismiss below is skipped for this item.
                return false;
            case R.id.favoirte:
                addFavorite(movieName, streamType, streamId, imageUrl, containerExtension);
                break;
            case R.id.play_with_mx:
                context = outerAdapter.context;
                id = streamId;
                extension = containerExtension;
                player = "mx";
                // The MX and VLC items differ only in the player string passed to
                // playStreamVlcOrMx. Both pass MOVIE_TYPE.
                DialogHelper.playStreamVlcOrMx(context, id, extension, player, AppConstants.MOVIE_TYPE);
                break;
            case R.id.play_with_vlc:
                context = outerAdapter.context;
                id = streamId;
                extension = containerExtension;
                player = "vlc";
                DialogHelper.playStreamVlcOrMx(context, id, extension, player, AppConstants.MOVIE_TYPE);
                break;
            case R.id.unfavorite:
                removeFavorite(streamId);
                break;
            default:
                return false;
        }
        // Reached by every handled item except download. Dismissal happens after the action, and
        // false is returned even then.
        popupMenu.dismiss();
        return false;
    }
}
