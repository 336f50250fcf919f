/*
 * Dialog button listener that closes the dialog it is attached to, whichever button was pressed,
 * and does nothing else.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    CancelClickListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
