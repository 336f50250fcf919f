package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

/**
 * Closes the dashboard's shared dialog; the activity's dialog field must be set before this click
 * fires.
 */
class NewDashboardDismissDialogListener implements View.OnClickListener {
    final NewDashboardActivity activity;

    NewDashboardDismissDialogListener(NewDashboardActivity paramNewDashboardActivity) {
        this.activity = paramNewDashboardActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.activity.sortDialog.dismiss();
    }
}
