/*
 * Closes the activity's sort dialog on click without reading any option, so the stored series sort
 * order stays as it was.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;

class SeriesSubcategoryCancelListener implements View.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryCancelListener(SeriesSubcategoryActivity target) {
        activity = target;
    }

    @Override
    public void onClick(View view) {
        activity.sortDialog.dismiss();
    }
}
