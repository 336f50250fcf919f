/*
 * Dialog button listener that logs the user out through PlayerHelper, using the context field of
 * FavSeriesSubCatActivity.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;

class FavSeriesSubCatOkListener implements DialogInterface.OnClickListener {
    final FavSeriesSubCatActivity activity;

    FavSeriesSubCatOkListener(FavSeriesSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button wired to this listener triggers logout; the button index is not read.
        PlayerHelper.logout(activity.context);
    }
}
