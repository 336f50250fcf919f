/*
 * Dialog button handler that only closes the dialog, leaving the detail activity and any pending
 * permission state as they were.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

class MovieDetailDismissListener implements android.content.DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailDismissListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
