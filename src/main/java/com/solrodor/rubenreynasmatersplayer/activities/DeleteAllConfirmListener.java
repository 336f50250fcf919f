/*
 * Dialog confirm handler that deletes every stored item in one category through the activity's
 * database. It then either reloads the list or reports failure with a toast.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class DeleteAllConfirmListener
        implements DialogInterface.OnClickListener
{
    final String categoryId;
    final PlayListSubCatActivity activity;

    DeleteAllConfirmListener(PlayListSubCatActivity activity, String categoryId)
    {
        this.activity = activity;
        this.categoryId = categoryId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Success is judged by the count of deleted rows; a count of zero, including for an
        // already empty category, takes the error toast below.
        if (this.activity.database.deleteItemsByCategory(this.categoryId) > 0)
        {
            // The shared flag is set before startLoadTask runs.
            ApiConstants.dataLoaded = true;
            PlaylistHelper.showToast(this.activity.context, this.activity.getString(R.string.all_movies_deleted));
            this.activity.startLoadTask();
            return;
        }
        PlaylistHelper.showToast(this.activity.context, this.activity.getString(R.string.error_on_deleting_movie_please_try_again));
    }
}
