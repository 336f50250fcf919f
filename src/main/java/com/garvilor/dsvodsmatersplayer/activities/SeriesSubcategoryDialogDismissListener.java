/*
 * Dialog button listener that dismisses the dialog it is called on, whichever button was pressed,
 * and does nothing else to the activity.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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
