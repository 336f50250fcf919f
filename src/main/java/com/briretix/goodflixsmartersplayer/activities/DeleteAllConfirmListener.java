/*
 * Confirm-button handler that deletes the streams stored under one category key and tells the user
 * whether it worked.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class DeleteAllConfirmListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;
    final String key;

    DeleteAllConfirmListener(PlayListSubCatActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int code = activity.dbHelper.deleteStreamsByCategory(key);

        // Only a result above zero counts as success; zero or a negative value shows the error
        // message and skips the reload.
        if (code > 0) {
            // The shared static flag is set before startLoadTask, so the reload begins with it
            // already true.
            Constants.categoriesLoaded = true;
            PlaylistDialogs.showMessage(activity.context, activity.getString(R.string.all_movies_deleted));
            activity.startLoadTask();
        } else {
            PlaylistDialogs.showMessage(activity.context, activity.getString(R.string.error_on_deleting_movie_please_try_again));
        }
    }
}
