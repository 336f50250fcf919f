/*
 * Cancel handler for the favourites sort dialog, which dismisses the dialog stored on the owner's
 * activity only when that dialog exists and is showing.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;

class SortDialogCloseListener implements View.OnClickListener {
  final FavMoviesMenuCallback owner;

  SortDialogCloseListener(FavMoviesMenuCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    if (this.owner.activity.dialog != null && this.owner.activity.dialog.isShowing())
      this.owner.activity.dialog.dismiss(); 
  }
}
