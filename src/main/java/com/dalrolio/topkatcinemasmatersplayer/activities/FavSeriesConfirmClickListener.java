/*
 * Dialog button handler that, on any button it is attached to, calls the shared logout routine
 * with the owning activity's context; the dialog is not dismissed here.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;

class FavSeriesConfirmClickListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

     FavSeriesConfirmClickListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
        this.activity = favSeriesSubCatActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        PlaylistDialogs.logout((Context) this.activity.context);
    }
}
