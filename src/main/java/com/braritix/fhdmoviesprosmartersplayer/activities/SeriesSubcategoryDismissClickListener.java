package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;

/**
 * Cancel button inside the sort dialog; it closes sortDialog without saving a sort order.
 */
class SeriesSubcategoryDismissClickListener implements View.OnClickListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryDismissClickListener(SeriesSubcategoryActivity paramSeriesSubcategoryActivity) {
    this.activity = paramSeriesSubcategoryActivity;
  }

  @Override
  public void onClick(View paramView) {
    this.activity.sortDialog.dismiss();
  }
}
