/*
 * Cancel handler for the series sort dialog. It closes the dialog without saving a sort choice or
 * reloading the list.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class SeriesSubcategorySortDismissListener implements View.OnClickListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategorySortDismissListener(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.sortDialog.dismiss();
  }
}
