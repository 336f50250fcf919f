/*
 * View click handler that dismisses the activity's dialog field, so it acts on whichever dialog
 * the activity holds at the moment of the click.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class NewDashboardDismissClickListener implements View.OnClickListener {

    final NewDashboardActivity activity;

    NewDashboardDismissClickListener(NewDashboardActivity newDashboardActivity) {
        activity = newDashboardActivity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
