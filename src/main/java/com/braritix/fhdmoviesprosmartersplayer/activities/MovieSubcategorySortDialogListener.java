/*
 * Applies the sort dialog's choice. On a click it reads the checked radio button in the dialog
 * view and maps its label to a sort code. It then stores that code with AppPreferences.setVodSort,
 * closes activity.sortDialog and calls activity.startLoading.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;

class MovieSubcategorySortDialogListener implements View.OnClickListener {
  final MovieSubcategoryActivity activity;

  final RadioGroup radioGroup;

  final View view;

  MovieSubcategorySortDialogListener(MovieSubcategoryActivity activity, RadioGroup radioGroup,
                                     View view) {
    this.activity = activity;
    this.radioGroup = radioGroup;
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    int selectedId = radioGroup.getCheckedRadioButtonId();
    // The checked id is looked up within the dialog view passed to the constructor.
    RadioButton rbValue = (RadioButton) view.findViewById(selectedId);
    // Sort codes: 0 default, 1 top added, 2 A-Z, 3 Z-A
    String sortValue = "0";
    // Buttons are matched by their displayed text against string resources. For example, a button
    // labelled R.string.sort_atoz gives "2", and a label that matches none of the three keeps "0".
    if (rbValue.getText().toString().equals(activity.getResources()
            .getString(R.string.sort_top_added))) sortValue =
            "1"; else if (rbValue.getText().toString().equals(
            activity.getResources().getString(R.string.sort_atoz))) sortValue =
            "2"; else if (rbValue.getText().toString().equals(
            activity.getResources().getString(R.string.sort_ztoa))) {
      sortValue = "3";
    }
    // The code is saved before the dialog closes and loading restarts.
    AppPreferences.setVodSort(sortValue, activity.context);
    activity.sortDialog.dismiss();
    activity.startLoading();
  }
}
