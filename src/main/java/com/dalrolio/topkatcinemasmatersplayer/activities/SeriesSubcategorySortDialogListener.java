/*
 * Saves the series sort order chosen in the sort dialog as a code string, then closes the dialog
 * and reloads the list.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

class SeriesSubcategorySortDialogListener implements View.OnClickListener {
  final SeriesSubcategoryActivity activity;

  final RadioGroup group;

  final View view;

  SeriesSubcategorySortDialogListener(SeriesSubcategoryActivity activity, RadioGroup group, View view) {
    this.activity = activity;
    this.group = group;
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    // The checked button is looked up inside the dialog's view and matched by its displayed text,
    // not by its id, so labels must equal the string resources exactly.
    int selectedId = group.getCheckedRadioButtonId();
    // find the radiobutton by returned id
    RadioButton radioButton = (RadioButton) view.findViewById(selectedId);
    // Text equal to sort_top_added, sort_atoz or sort_ztoa gives "1", "2" or "3"; any other label
    // keeps "0", so a button whose text equals sort_atoz stores "2".
    String sort="0";
    if(radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added))){
      sort="1";
    }else if(radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))){
      sort="2";
    }else if(radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))){
      sort="3";
    }
    AppSettings.setSeriesSort(sort, activity.context);
    activity.sortDialog.dismiss();
    // The reload comes last, after the new value is stored and the dialog is closed.
    activity.loadData();
  }
}
