/*
 * Click handler for the cancel button of the series sort dialog; it closes the activity's dialog,
 * but only when one exists and is showing.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class CancelSeriesSortListener implements View.OnClickListener {
  final SeriesMenuCallback owner;

  CancelSeriesSortListener(SeriesMenuCallback owner) {
    this.owner = owner;

  }

  @Override
  public void onClick(View view) {
    if ((owner.activity.dialog != null) && (owner.activity.dialog.isShowing())) {
      owner.activity.dialog.dismiss();
    }

  }
}
