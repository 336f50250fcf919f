/*
 * View click listener that dismisses the activity's sortDialog; sortDialog must already be set on
 * NewDashboardActivity when a click arrives.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

class NewDashboardDismissDialogListener implements View.OnClickListener {
    final NewDashboardActivity activity;

    NewDashboardDismissDialogListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.sortDialog.dismiss();
    }
}
