/*
 * Click listener that dismisses the activity's dialog field, which has to hold a dialog by the
 * time this runs or the call throws.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

class SeriesSubcategoryCancelListener implements View.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryCancelListener(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialog.dismiss();
    }
}
