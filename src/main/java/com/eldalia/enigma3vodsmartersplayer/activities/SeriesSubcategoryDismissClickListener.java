/*
 * Closes the activity's sort dialog when the bound view is clicked, without saving any sort choice
 * or reloading data.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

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
