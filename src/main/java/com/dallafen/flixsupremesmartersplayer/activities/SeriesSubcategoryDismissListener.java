/*
 * Dialog button handler that only dismisses the dialog it is attached to; the held activity is not
 * used and the pressed button is ignored.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;

class SeriesSubcategoryDismissListener implements DialogInterface.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryDismissListener(SeriesSubcategoryActivity target) {
        activity = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
