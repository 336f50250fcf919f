/*
 * Closes the dashboard activity's sortDialog when the bound view is clicked, leaving any saved
 * sort setting unchanged.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class NewDashboardDismissClickListener implements View.OnClickListener {
    final NewDashboardActivity activity;

    NewDashboardDismissClickListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.sortDialog.dismiss();
    }
}
