/*
 * Save handler of the favourite series sort popup. It turns the checked button's label into a sort
 * code, stores it with AppSettings.setFavSort, refreshes the series favourites and closes the
 * popup.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

class SortDialogApplyListener implements View.OnClickListener {
  final PopupWindow popup;
  
  final RadioGroup radioGroup;
  
  final FavoriteSeriesMenuCallback outer;
  
  final View view;
  
  SortDialogApplyListener(FavoriteSeriesMenuCallback outer, RadioGroup radioGroup, View view, PopupWindow popup) {
    this.outer = outer;
    this.radioGroup = radioGroup;
    this.view = view;
    this.popup = popup;
  }
  
  @Override
  public void onClick(View view) {
    // The checked button is looked up inside the popup view, so the group must have a button
    // checked.
    RadioButton radioButton = (RadioButton)this.view.findViewById(this.radioGroup.getCheckedRadioButtonId());
    // The code comes from comparing the label with string resources: top added gives 1, A-Z 2, Z-A
    // 3, and anything else, such as Default, gives 0.
    AppSettings.setFavSort(radioButton.getText().toString().equals(this.outer.seriesFragment.getResources().getString(R.string.sort_top_added)) ? "1" : (radioButton.getText().toString().equals(this.outer.seriesFragment.getResources().getString(R.string.sort_atoz)) ? "2" : (radioButton.getText().toString().equals(this.outer.seriesFragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0")), this.outer.seriesFragment.context);
    this.outer.seriesFragment.refreshFavorites();
    this.popup.dismiss();
  }
}
