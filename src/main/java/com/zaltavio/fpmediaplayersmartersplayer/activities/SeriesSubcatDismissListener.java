/*
 * Closes whichever dialog it is attached to when its button is pressed; the button index is
 * ignored, so any button given this listener just dismisses the dialog.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

class SeriesSubcatDismissListener implements DialogInterface.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcatDismissListener(SeriesSubcategoryActivity seriesSubcategoryActivity) {
        this.activity = seriesSubcategoryActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
