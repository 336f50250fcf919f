/*
 * Dialog button handler that only dismisses the dialog it belongs to and leaves the detail
 * activity's state untouched.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.content.DialogInterface;

class MovieDetailCloseListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailCloseListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog comes from the callback argument, so no field is needed to reach it.
        dialog.dismiss();
    }
}
