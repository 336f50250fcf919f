/*
 * Dialog button handler that closes the dialog, whichever button index it is given.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

class DialogDismissListener2 implements DialogInterface.OnClickListener {
    final SeriesSubcategoryActivity activity;

    DialogDismissListener2(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
