/*
 * Save button of the favourite-series sort dialog. It turns the checked radio button into a sort
 * code, stores it with setFavSort, closes the dialog and has the activity reload its data.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

class SortDialogSaveListener implements View.OnClickListener {
  final RadioGroup group;

  final FavSeriesMenuCallback owner;

  final View view;

  SortDialogSaveListener(FavSeriesMenuCallback owner, RadioGroup group, View view) {
    this.owner = owner;
    this.group = group;
    this.view = view;
  }

  @Override
  public void onClick(View view) {
    int i = this.group.getCheckedRadioButtonId();
    RadioButton radioButton = (RadioButton)this.view.findViewById(i);
    // The code comes from comparing the button's label with string resources: top added gives "1",
    // A to Z gives "2", Z to A gives "3", and any other label, such as default, gives "0".
    UserPreferences.setFavSort(radioButton.getText().toString().equals(this.owner.activity.getResources().getString(R.string.sort_top_added)) ? "1" : (radioButton.getText().toString().equals(this.owner.activity.getResources().getString(R.string.sort_atoz)) ? "2" : (radioButton.getText().toString().equals(this.owner.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0")), this.owner.activity.context);
    if (this.owner.activity.dialog != null && this.owner.activity.dialog.isShowing())
      this.owner.activity.dialog.dismiss(); 
    // The code is saved first, so this reload happens after the stored code has been updated.
    this.owner.activity.loadData();
  }
}
