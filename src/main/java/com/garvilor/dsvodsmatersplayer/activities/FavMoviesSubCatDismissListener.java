/*
 * Dialog button handler that closes the dialog whose button was pressed, whatever button index is
 * passed in.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

class FavMoviesSubCatDismissListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    FavMoviesSubCatDismissListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
