/*
 * Turns the radio button checked in the sort dialog into a sort code, saves it with
 * AppPreferences.setSeriesSort, closes sortDialog and reloads the activity's data.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;

class SeriesSubcategorySortClickListener implements View.OnClickListener {
  final SeriesSubcategoryActivity activity;

  final RadioGroup group;

  final View view;

  SeriesSubcategorySortClickListener(SeriesSubcategoryActivity activity, RadioGroup group, View view) {
    this.activity = activity;
    this.group = group;
    this.view = view;
  }

  @Override
  public void onClick(View view) {
    // The checked button is looked up in the dialog view given to the constructor, not the clicked
    // view, so a button must be checked when the click arrives.
    RadioButton checkedButton = (RadioButton)this.view.findViewById(this.group.getCheckedRadioButtonId());
    // Codes come from comparing the label against string resources: sort_top_added gives 1,
    // sort_atoz 2, sort_ztoa 3, and any other label keeps 0.
    String sortOrder = "0";
    if (checkedButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))) {
      sortOrder = "1";
    } else if (checkedButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
      sortOrder = "2";
    } else if (checkedButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa))) {
      sortOrder = "3";
    }
    // The value is saved before loadData is called, so the stored order is already updated when
    // the reload runs.
    AppPreferences.setSeriesSort(sortOrder, this.activity.context);
    this.activity.sortDialog.dismiss();
    this.activity.loadData();
  }
}
