/*
 * Closes whichever dialog button it is attached to; the which argument is ignored, so each such
 * button only dismisses and changes no state.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

class SeriesSubcategoryDialogDismissListener implements DialogInterface.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryDialogDismissListener(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
