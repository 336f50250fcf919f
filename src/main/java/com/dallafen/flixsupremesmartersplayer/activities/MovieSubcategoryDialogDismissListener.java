/*
 * Dialog button handler for MovieSubcategoryActivity that only closes its dialog.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

class MovieSubcategoryDialogDismissListener implements DialogInterface.OnClickListener {

    final MovieSubcategoryActivity activity;

    MovieSubcategoryDialogDismissListener(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * The which argument is ignored, so any button wired here behaves the same way.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
