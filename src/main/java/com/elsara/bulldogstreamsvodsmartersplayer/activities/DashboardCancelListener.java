/*
 * Dialog button listener that only closes the dialog, whichever button index arrives; the held
 * dashboard activity is not touched on click.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;

/**
 * Cancel dialog listener.
 */
class DashboardCancelListener implements DialogInterface.OnClickListener {

    final NewDashboardActivity activity;

    DashboardCancelListener(NewDashboardActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        dialogInterface.dismiss();
    }
}
