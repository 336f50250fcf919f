/*
 * Closes the activity's sort dialog when the view this listener is attached to is clicked.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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
