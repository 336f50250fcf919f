/*
 * Cancel handler of the movie category sort popup. It only dismisses the popup, so the stored sort
 * setting stays unchanged.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;

class SortDialogCancelListener implements View.OnClickListener {
  final PopupWindow popup;
  
  final MovieCatMenuCallback sortListener;
  
  SortDialogCancelListener(MovieCatMenuCallback sortListener, PopupWindow popup) {
    this.sortListener = sortListener;
    this.popup = popup;
  }
  
  @Override
  public void onClick(View view) { this.popup.dismiss(); }
}
