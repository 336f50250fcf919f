/*
 * Dialog button listener for the movie subcategory screen that logs the user out through
 * PlaylistHelper with the activity's context, then dismisses the dialog.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.Context;
import android.content.DialogInterface;

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

class MovieSubcategoryDialogClickListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryDialogClickListener(MovieSubcategoryActivity movieSubcategoryActivity) {
        this.activity = movieSubcategoryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Logout runs before dismissal, so if logout throws, the dismiss call is never reached.
        PlaylistHelper.logout(this.activity.context);
        dialogInterface.dismiss();
    }
}
