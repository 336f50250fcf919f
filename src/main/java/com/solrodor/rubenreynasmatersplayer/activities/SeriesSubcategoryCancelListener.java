/*
 * Cancel button handler for the activity's sort dialog: it dismisses the dialog held in the
 * activity's dialog field and changes nothing else.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class SeriesSubcategoryCancelListener implements View.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryCancelListener(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}
