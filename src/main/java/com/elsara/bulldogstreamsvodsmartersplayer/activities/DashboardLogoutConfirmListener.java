/*
 * Dialog button listener that shows the Constants.dropAllMessage toast on the dashboard activity
 * and then closes the dialog, whichever button index is passed.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.DialogInterface;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;

/**
 * Shows a message and dismisses the dialog.
 */
class DashboardLogoutConfirmListener implements DialogInterface.OnClickListener {

    final NewDashboardActivity activity;

    DashboardLogoutConfirmListener(NewDashboardActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        PlaylistHelper.showToast(activity, Constants.dropAllMessage);

        // A toast is not tied to the dialog window, so the message stays visible after this
        // dismissal.
        dialogInterface.dismiss();
    }
}
