/*
 * Click handler that closes the activity's alertDialog only when one exists and is showing.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class PlayListPopupDismissListener implements View.OnClickListener {
    final PlayListSubCatActivity activity;

    PlayListPopupDismissListener(PlayListSubCatActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The null and isShowing checks turn a click with no open dialog into a no-op.
        if (activity.alertDialog != null && activity.alertDialog.isShowing()) {
            activity.alertDialog.dismiss();
        }
    }
}
