/*
 * Dialog button handler that only dismisses the dialog it was clicked in, whichever button (which)
 * fired it; the held activity plays no part.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

class SeriesSubcategoryDialogDismissListener implements DialogInterface.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryDialogDismissListener(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
