/*
 * Cancel handler for the favourites sort dialog: it dismisses the dialog stored on the activity,
 * and does nothing when none is showing.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;

class SortCancelClickListener implements View.OnClickListener {

  final FavSortMenuCallback sortMenu;

  SortCancelClickListener(FavSortMenuCallback FavSortMenuCallback) {
    sortMenu = FavSortMenuCallback;
  }

  @Override
  public void onClick(View v) {
    if (sortMenu.activity.dialog != null && sortMenu.activity.dialog.isShowing()) {
      sortMenu.activity.dialog.dismiss();
    }
  }
}
