/*
 * Dialog button listener that closes its dialog whichever button was pressed, without touching the
 * movie screen.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    DismissClickListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
