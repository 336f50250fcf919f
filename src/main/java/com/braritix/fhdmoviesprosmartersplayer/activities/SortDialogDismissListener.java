/*
 * Click handler that closes the dashboard's sort dialog without saving any choice.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class SortDialogDismissListener implements View.OnClickListener {
    final NewDashboardActivity activity;
    SortDialogDismissListener(NewDashboardActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.sortDialog.dismiss();
    }
}
