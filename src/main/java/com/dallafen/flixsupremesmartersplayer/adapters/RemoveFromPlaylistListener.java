/*
 * Confirmation handler that deletes one series id from the host's favoritesDatabase and shows the
 * outcome. On success it also reloads the host activity's playlists and sets the shared
 * movies-loaded flag.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.DialogInterface;

import com.dallafen.flixsupremesmartersplayer.catalog.AppConstants;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

class RemoveFromPlaylistListener implements DialogInterface.OnClickListener {
    final SubCategoryAdapter host;
    final int position;

    RemoveFromPlaylistListener(SubCategoryAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // A null database counts as zero rows deleted, which leads to the error branch; position
        // is passed in as the series id.
        int rowsDeleted = host.favoritesDatabase != null ? host.favoritesDatabase.deleteDataBySeriesId(position) : 0;
        if (rowsDeleted > 0) {
            DialogHelper.showToast(host.context, "Removed From Playlist Successfully");
            host.activity.loadPlaylistsAsync();
            AppConstants.MOVIES_LOADED = true;
        } else {
            DialogHelper.showToast(host.context, "Error on Removing");
        }
    }
}
