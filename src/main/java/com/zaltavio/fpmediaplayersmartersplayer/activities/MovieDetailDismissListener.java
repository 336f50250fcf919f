/*
 * Dialog button handler that only dismisses the dialog it was clicked in; it keeps a reference to
 * the activity but does nothing else.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.content.DialogInterface;

class MovieDetailDismissListener implements DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailDismissListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
