/*
 * Closes the dashboard's sort dialog on any click without saving a choice; sortDialog must be
 * assigned before then.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.view.View;

class NewDashboardDismissClickListener implements View.OnClickListener {
    private final NewDashboardActivity activity;

    NewDashboardDismissClickListener(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sortDialog.dismiss();
    }
}
