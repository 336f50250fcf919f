/*
 * Cancel button of the favourite-series sort dialog. It closes the activity's dialog without
 * saving anything, and the null and isShowing checks make repeated clicks harmless.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

class SortDialogCancelListener implements View.OnClickListener {
  final FavSeriesMenuCallback callback;
  
  SortDialogCancelListener(FavSeriesMenuCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public void onClick(View view) {
    if (this.callback.activity.dialog != null && this.callback.activity.dialog.isShowing())
      this.callback.activity.dialog.dismiss(); 
  }
}
