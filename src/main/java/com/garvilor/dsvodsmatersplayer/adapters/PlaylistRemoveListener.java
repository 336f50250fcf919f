/*
 * Handles the confirm button of the playlist removal dialog. It deletes stored streams for the
 * captured id through the owner's preferenceStore and reports the result.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class PlaylistRemoveListener implements DialogInterface.OnClickListener {
    final SubCategoryAdapter2 owner;
    final int position;

    PlaylistRemoveListener(SubCategoryAdapter2 subCategoryAdapter2, int position) {
        this.owner = subCategoryAdapter2;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int result;
        dialog.dismiss();
        // A missing store gives a result of 0, which takes the error toast path.
        if (this.owner.preferenceStore != null) {
            // The value captured at construction is passed as the movie id.
            result = this.owner.preferenceStore.deleteStreamsByMovieId(this.position);
        } else {
            result = 0;
        }
        if (result > 0) {
            DialogHelper.showToast(this.owner.context, "Removed From Playlist Successfully");
            // On success the owner's activity reloads through startLoadTask, and the moviesLoaded
            // flag is set.
            this.owner.activity.startLoadTask();
            Constants.moviesLoaded = true;
            return;
        }
        DialogHelper.showToast(this.owner.context, "Error on Removing");
    }
}
