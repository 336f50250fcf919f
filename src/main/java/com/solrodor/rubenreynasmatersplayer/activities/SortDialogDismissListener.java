/*
 * Closes the favourites sort dialog when Cancel is clicked, reaching it through the menu
 * callback's activity; nothing happens if the dialog is null or already hidden.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;

class SortDialogDismissListener implements View.OnClickListener {
  final FavMoviesMenuCallback menuCallback;

  SortDialogDismissListener(FavMoviesMenuCallback menuCallback) {
    this.menuCallback = menuCallback;
  }

  public void onClick(View view) {
    if (this.menuCallback.activity.dialog != null && this.menuCallback.activity.dialog.isShowing()) {
      this.menuCallback.activity.dialog.dismiss();
    }

  }
}
