/*
 * Dialog button handler that logs the user out to the login screen through AppUtils, passing the
 * context held by the movie favourites activity it was built with.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class ClearCacheDialogListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    ClearCacheDialogListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.logoutToLogin(activity.context);
    }
}
