/*
 * Closes the activity's sort dialog on a plain view tap, so the stored series sort order stays as
 * it was.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;

class SeriesSubcategoryDismissClickListener implements View.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryDismissClickListener(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sortDialog.dismiss();
    }
}
