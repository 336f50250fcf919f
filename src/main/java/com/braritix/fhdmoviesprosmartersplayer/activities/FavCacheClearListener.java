/*
 * Dialog button listener for the favourite series screen. It logs the user out to the login screen
 * through the shared app helper, using the activity's context.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.DialogInterface;

import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

class FavCacheClearListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavCacheClearListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.logoutToLogin(activity.context);
    }
}
