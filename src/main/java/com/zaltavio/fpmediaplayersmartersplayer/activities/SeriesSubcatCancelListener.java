/*
 * Closes the activity's shared dialog field when the bound view is clicked; that field must
 * already hold a dialog, since a null one makes dismiss throw.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;

class SeriesSubcatCancelListener implements View.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcatCancelListener(SeriesSubcategoryActivity seriesSubcategoryActivity) {
        this.activity = seriesSubcategoryActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
