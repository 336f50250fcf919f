/*
 * A dialog button listener whose only action is to dismiss the dialog that was clicked, whichever
 * button was pressed.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final FavSeriesSubCatActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    DialogDismissListener(FavSeriesSubCatActivity activity) {
        super();
        this.activity = activity;
    }
}
