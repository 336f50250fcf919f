/*
 * Deletes every stored item of one category when the dialog's confirm button is pressed, then
 * reports the outcome and reloads the playlist on success.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppConstants;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class PlayListDeleteAllListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;
    final String categoryId;

    PlayListDeleteAllListener(PlayListSubCatActivity playListSubCatActivity, String categoryId) {
        this.activity = playListSubCatActivity;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // deleteItemsByCategory returns a count, and only a count above zero counts as success;
        // zero, including a category that held nothing, falls through to the error toast. On
        // success the global readyFlag is set, a confirmation is shown and loadPlaylist refreshes
        // the list; the early return keeps the error toast from also appearing.
        if (this.activity.dbHelper.deleteItemsByCategory(this.categoryId) > 0) {
            AppConstants.readyFlag = true;
            AppUtils.showToast(this.activity.context, this.activity.getString(R.string.all_movies_deleted));
            this.activity.loadPlaylist();
            return;
        }
        AppUtils.showToast(this.activity.context, this.activity.getString(R.string.error_on_deleting_movie_please_try_again));
    }
}
