/*
 * Dialog button handler that just dismisses its dialog and makes no change to the detail activity.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

class MovieDetailDismissListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailDismissListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog comes from the callback argument rather than from a stored field.
        dialog.dismiss();
    }
}
