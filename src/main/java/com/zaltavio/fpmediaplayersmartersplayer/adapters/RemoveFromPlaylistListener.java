/*
 * Handles a click on its dialog by dismissing it and passing the stored position value to
 * deleteStreamsByMovieSeriesId. It then reports the outcome in a toast.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.DialogInterface;

import com.zaltavio.fpmediaplayersmartersplayer.api.Constants;
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;

class RemoveFromPlaylistListener implements DialogInterface.OnClickListener {
    final int position;
    final PlaylistSubCategoryAdapter adapter;

    RemoveFromPlaylistListener(PlaylistSubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        int rows = 0;

        // With no database, rows stays 0 and the error toast is shown.
        if (this.adapter.database != null) {
            rows = this.adapter.database.deleteStreamsByMovieSeriesId(this.position);
        }

        if (rows > 0) {
        	PlaylistDialogs.showToast(this.adapter.context, "Removed From Playlist Successfully");
            // On success the adapter's activity reloads its data and the shared vodLoaded flag is
            // set.
            this.adapter.activity.loadData();
            Constants.vodLoaded = true;
        } else {
        	PlaylistDialogs.showToast(this.adapter.context, "Error on Removing");
        }
    }
}
