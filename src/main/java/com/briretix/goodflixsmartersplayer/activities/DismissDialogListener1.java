/*
 * Dialog button handler whose only effect is closing the dialog it was pressed in.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

class DismissDialogListener1 implements DialogInterface.OnClickListener {
    final PlayListSubCatActivity activity;

    DismissDialogListener1(PlayListSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
