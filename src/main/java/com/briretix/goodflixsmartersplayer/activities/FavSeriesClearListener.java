/*
 * Dialog button handler for the favourite-series screen that passes that screen's context to
 * PlaylistDialogs.logout.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;

class FavSeriesClearListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity favSeriesActivity;

    FavSeriesClearListener(FavSeriesSubCatActivity favSeriesSubCatActivity) {
        this.favSeriesActivity = favSeriesSubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is never checked, so any button this listener is attached to triggers
        // the call.
        PlaylistDialogs.logout(this.favSeriesActivity.context);
    }
}
