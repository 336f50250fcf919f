/*
 * Dialog button handler for PlayListSubCatActivity that closes its dialog whatever button index it
 * receives, with no other effect.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

class DialogDismissListener1 implements DialogInterface.OnClickListener {

    final PlayListSubCatActivity activity;

    DialogDismissListener1(PlayListSubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
