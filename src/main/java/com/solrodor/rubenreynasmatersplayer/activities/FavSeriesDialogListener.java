/*
 * Dialog button listener that logs out through PlaylistHelper using the FavSeriesSubCatActivity's
 * context field. It does the same for every button index i and leaves the dialog itself alone.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

class FavSeriesDialogListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesDialogListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PlaylistHelper.logout(this.activity.context);
    }
}
