/*
 * View click listener that closes the activity's sortDialog. It reads the field at click time, so
 * it acts on whatever dialog is stored there at that moment.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

class MovieSubcategoryDismissListener implements View.OnClickListener {
  final MovieSubcategoryActivity activity;

  MovieSubcategoryDismissListener(MovieSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.sortDialog.dismiss();
  }
}
