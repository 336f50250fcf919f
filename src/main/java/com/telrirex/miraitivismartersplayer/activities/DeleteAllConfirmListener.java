/*
 * Confirm-button handler that deletes every stream under the given text key and reports the result
 * with a toast.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

class DeleteAllConfirmListener implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;
    final String text;

    DeleteAllConfirmListener(PlayListSubCatActivity a, String t) {
        activity = a;
        text = t;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // deleteStreams returns a count, so a result of zero deleted rows takes the error branch,
        // not the success one.
        if (activity.helper.deleteStreams(text) > 0) {
            // This flag is set only on success, before the list is reloaded off the UI call.
            Constants.searchLoaded = true;
            PlaylistDialogHelper.showToast(activity.context, activity.getString(R.string.all_movies_deleted));
            activity.loadPlaylistAsync();
        } else {
            PlaylistDialogHelper.showToast(activity.context, activity.getString(R.string.error_on_deleting_movie_please_try_again));
        }
    }
}
