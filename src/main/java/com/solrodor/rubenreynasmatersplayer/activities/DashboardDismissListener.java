/*
 * View click handler that closes the dashboard activity's sortDialog; that field must already hold
 * a dialog when the click arrives.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class DashboardDismissListener implements View.OnClickListener {
    final NewDashboardActivity activity;
    DashboardDismissListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.sortDialog.dismiss();
    }
}
