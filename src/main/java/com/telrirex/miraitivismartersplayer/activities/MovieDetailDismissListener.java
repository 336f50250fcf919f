/*
 * Dialog button handler that only dismisses the dialog it belongs to, for any button index,
 * without touching the activity.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

class MovieDetailDismissListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailDismissListener(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
