/*
 * View click handler that closes the dashboard's sortDialog; that dialog must already exist on the
 * activity when the click arrives.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
    final NewDashboardActivity activity;

    DismissDialogClickListener2(NewDashboardActivity newDashboardActivity) {
        this.activity = newDashboardActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.sortDialog.dismiss();
    }
}
