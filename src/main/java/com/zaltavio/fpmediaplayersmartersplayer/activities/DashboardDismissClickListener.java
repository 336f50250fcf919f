/*
 * View click handler that dismisses the dashboard activity's sortDialog, which must already be
 * non-null when the click arrives.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

class DashboardDismissClickListener implements View.OnClickListener {
    final NewDashboardActivity activity;

    DashboardDismissClickListener(NewDashboardActivity newDashboardActivity) {
        this.activity = newDashboardActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.sortDialog.dismiss();
    }
}
