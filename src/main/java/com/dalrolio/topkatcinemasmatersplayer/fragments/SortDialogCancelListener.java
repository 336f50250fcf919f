package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the sort popup without saving anything.
 */
class SortDialogCancelListener implements View.OnClickListener {
  final PopupWindow popup;
  
  final MovieCatMenuCallback sortListener;
  
  SortDialogCancelListener(MovieCatMenuCallback paramMovieCatMenuCallback, PopupWindow paramPopupWindow) {
    this.sortListener = paramMovieCatMenuCallback;
    this.popup = paramPopupWindow;
  }
  
  @Override
  public void onClick(View paramView) { this.popup.dismiss(); }
}
