/*
 * Cancel button of the series sort dialog: closes the activity's current alertDialog without
 * touching the stored sort.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

class SortDialogCancelListener implements View.OnClickListener {
    final SeriesMenuCallback host;
    SortDialogCancelListener(SeriesMenuCallback host) { this.host = host; }

    @Override
    public void onClick(View v) {
        // The null and isShowing check makes a repeat tap harmless.
        if (host.activity.alertDialog != null && host.activity.alertDialog.isShowing()) {
            host.activity.alertDialog.dismiss();
        }
    }
}
