/*
 * View click handler for the sort dialog of a SortMenuCallback. It closes the activity's
 * confirmDialog, and checks for null and isShowing first so that a click after the dialog is gone
 * does nothing.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
  final SortMenuCallback callback;
  
  DismissDialogClickListener(SortMenuCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public void onClick(View view) {
    if (this.callback.activity.confirmDialog != null && this.callback.activity.confirmDialog.isShowing())
      this.callback.activity.confirmDialog.dismiss(); 
  }
}
