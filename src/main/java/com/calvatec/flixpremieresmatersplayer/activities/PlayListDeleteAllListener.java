/*
 * Dialog confirmation handler that deletes every movie in one category, then either reloads the
 * playlist or reports failure.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppConstants;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class PlayListDeleteAllListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;
    final String text;

    PlayListDeleteAllListener(PlayListSubCatActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Success means the delete reported more than zero rows removed; a category already empty
        // returns 0 and gets the error toast.
        if (activity.dbHelper.deleteCategoryMovies(text) > 0) {
            // The shared flag is raised before the reload, so code that reads it afterwards sees
            // the change.
            AppConstants.seriesLoaded = true;
            AppUtils.showToast(activity.context, activity.getString(R.string.all_movies_deleted));
            // Rebuilds the list only after a successful delete.
            activity.loadPlaylist();
        } else {
            AppUtils.showToast(activity.context, activity.getString(R.string.error_on_deleting_movie_please_try_again));
        }
    }
}
