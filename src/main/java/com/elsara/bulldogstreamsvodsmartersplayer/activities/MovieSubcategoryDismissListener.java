/*
 * Dialog button listener for the movie subcategory screen that only dismisses the dialog, whatever
 * button index is passed. It leaves the activity and any login state unchanged.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

class MovieSubcategoryDismissListener implements DialogInterface.OnClickListener {
    final MovieSubcategoryActivity activity;

    MovieSubcategoryDismissListener(MovieSubcategoryActivity movieSubcategoryActivity) {
        this.activity = movieSubcategoryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
