/*
 * Saves the sort order chosen in the favourites sort dialog and then refreshes the list. On the
 * save click it finds the checked radio button in the dialog view and turns that button's label
 * into a sort code, which it stores through AppSettingsStore. It then dismisses the dialog if it
 * is showing, empties the shared MovieListHolder items and calls loadFavourites.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class SortDialogSaveListener implements View.OnClickListener {
  final SortMenuCallback callback;

  final RadioGroup group;

  final View view;

  SortDialogSaveListener(SortMenuCallback callback, RadioGroup group, View view) {
    this.callback = callback;
    this.group = group;
    this.view = view;
  }

  @Override
  public void onClick(View clicked) {
    int checkedId = group.getCheckedRadioButtonId();
    // showSortDialog always checks one button before this listener is attached. The user cannot
    // uncheck a radio button, so the checked id here always finds a button.
    RadioButton selected = (RadioButton) view.findViewById(checkedId);
    // Sort codes: 1 = top added, 2 = A-Z, 3 = Z-A, 0 = default
    AppSettingsStore.setFavSort(selected.getText().toString().equals(callback.activity.getResources().getString(R.string.sort_top_added)) ? "1" : (selected.getText().toString().equals(callback.activity.getResources().getString(R.string.sort_atoz)) ? "2" : (selected.getText().toString().equals(callback.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0")), this.callback.activity.context);
    if ((this.callback.activity.dialog != null) && (this.callback.activity.dialog.isShowing()))
      this.callback.activity.dialog.dismiss();
    MovieListHolder.getInstance().setItems(null);
    this.callback.activity.loadFavourites();
  }
}
