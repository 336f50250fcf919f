/*
 * Applies the sort chosen in the series sort dialog. It reads the checked radio button, maps its
 * label to a sort code string, saves the code with PlayerSettings.setSeriesSort, then closes the
 * dialog and calls loadData.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SeriesSubcategorySortDialogClickListener implements View.OnClickListener {
  final SeriesSubcategoryActivity activity;

  final RadioGroup group;

  final View view;

  SeriesSubcategorySortDialogClickListener(SeriesSubcategoryActivity activity, RadioGroup group,
      View view) {
    this.activity = activity;
    this.group = group;
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    // This expects one button to be checked. With none checked the id is -1, and no radio button
    // is found in the dialog view.
    int radioButtonID = group.getCheckedRadioButtonId();
    // The lookup is done in the dialog's own view, so the id must belong to a button inside that
    // layout.
    RadioButton radioButton = view.findViewById(radioButtonID);
    String selectedSort;
    // Matching is done on the displayed text against the same localized resources, so the label
    // and string resource must stay equal. For example, the "A to Z" label gives code "2".
    if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added))) {
      selectedSort = "1";
    } else if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))) {
      selectedSort = "2";
    } else if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))) {
      selectedSort = "3";
    } else {
      // Any label that matches none of the three strings maps to "0".
      selectedSort = "0";
    }
    // The code is saved before the dialog closes and loadData runs, so the new setting is stored
    // before the reload.
    PlayerSettings.setSeriesSort(selectedSort, activity.context);
    activity.sortDialog.dismiss();
    activity.loadData();
  }
}
