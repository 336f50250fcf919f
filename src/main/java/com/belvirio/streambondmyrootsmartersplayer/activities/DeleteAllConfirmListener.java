/*
 * Dialog confirmation handler that deletes every stored item of one category through
 * PlayListSubCatActivity's dbHelper, reports the outcome in a toast, and reloads the list only on
 * success.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class DeleteAllConfirmListener implements DialogInterface.OnClickListener {

    final PlayListSubCatActivity activity;

    /**
     * Category key handed to deleteItemsByCategory; it is fixed when the dialog is built.
     */
    final String text;

    DeleteAllConfirmListener(PlayListSubCatActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A result above zero counts as success; a result of zero, such as for a category with
        // nothing in it, shows the error toast instead.
        if (activity.dbHelper.deleteItemsByCategory(text) > 0) {
            // The shared searchLoaded flag in Constants is set before the toast and reload.
            Constants.searchLoaded = true;
            PlayerHelper.showToast(activity.context, activity.getString(R.string.all_movies_deleted));
            activity.loadData();
        } else {
            PlayerHelper.showToast(activity.context, activity.getString(R.string.error_on_deleting_movie_please_try_again));
        }
    }
}
