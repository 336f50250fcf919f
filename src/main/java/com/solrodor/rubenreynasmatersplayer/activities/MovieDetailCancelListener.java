/*
 * Dialog button handler that only closes the dialog, so the user leaves it with no further action
 * and the held activity is left untouched.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;

class MovieDetailCancelListener implements android.content.DialogInterface.OnClickListener {
    final MovieDetailActivity activity;

    MovieDetailCancelListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
