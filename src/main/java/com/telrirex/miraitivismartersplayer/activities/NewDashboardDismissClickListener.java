/*
 * Click handler that only closes NewDashboardActivity.sortDialog. Unlike
 * NewDashboardSortClickListener, it stores no sort preference and reloads no list.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

class NewDashboardDismissClickListener implements View.OnClickListener {
    final NewDashboardActivity activity;
    NewDashboardDismissClickListener(NewDashboardActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        activity.sortDialog.dismiss();
    }
}
