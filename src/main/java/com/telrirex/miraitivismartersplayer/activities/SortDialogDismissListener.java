/*
 * Closes the activity's sortDialog on click, leaving the saved sort order and the shown series
 * list as they were.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;

class SortDialogDismissListener implements View.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SortDialogDismissListener(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sortDialog.dismiss();
    }
}
