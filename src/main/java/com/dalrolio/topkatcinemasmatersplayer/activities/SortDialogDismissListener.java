/*
 * Cancel-button listener for the sort dialog: it dismisses the activity's refreshDialog, skipping
 * when none exists or it is not showing.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;

class SortDialogDismissListener implements View.OnClickListener {
  final SortMenuCallback owner;

  SortDialogDismissListener(SortMenuCallback owner) {
    this.owner = owner;
  }

  public void onClick(View view) {
    if (this.owner.activity.refreshDialog != null && this.owner.activity.refreshDialog.isShowing()) {
      this.owner.activity.refreshDialog.dismiss();
    }
  }
}
