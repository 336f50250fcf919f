/*
 * Dialog button handler on the movie favourites screen. It only closes the dialog that delivered
 * the click and leaves the activity untouched.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    DismissDialogListener(FavMoviesubCatActivity moviesubCatActivity) {
        activity = moviesubCatActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
