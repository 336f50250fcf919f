/*
 * Dialog button handler that only closes its own dialog, whichever button index arrives, and
 * leaves the activity untouched.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.content.DialogInterface;

class MovieDetailCancelListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailCancelListener(MovieDetailActivity movieDetailActivity) {
        this.activity = movieDetailActivity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
