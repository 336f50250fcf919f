/*
 * Closes the activity's sortDialog when clicked; the field is read at click time, so sortDialog
 * must already be assigned by then.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class SeriesSubcategoryDismissClickListener implements View.OnClickListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryDismissClickListener(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.sortDialog.dismiss();
  }
}
