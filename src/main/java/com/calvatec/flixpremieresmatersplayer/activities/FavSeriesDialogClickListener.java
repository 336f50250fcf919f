/*
 * Dialog button handler for FavSeriesSubCatActivity: whichever button it is set on, it ignores the
 * dialog and the button index and passes the activity's context to AppUtils.logout.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.content.DialogInterface;

import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class FavSeriesDialogClickListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesDialogClickListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
        this.activity = favSeriesSubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AppUtils.logout(this.activity.context);
    }
}
