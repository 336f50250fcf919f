/*
 * Applies the choice in the series sort dialog. It maps the checked radio button to a stored sort
 * code, closes the dialog and has the activity load again.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;

class SeriesSubcategorySortApplyListener implements View.OnClickListener {
  final SeriesSubcategoryActivity activity;

  final RadioGroup group;

  final View view;

  SeriesSubcategorySortApplyListener(SeriesSubcategoryActivity activity, RadioGroup group,
      View view) {
    this.activity = activity;
    this.group = group;
    this.view = view;
  }

  @Override
  public void onClick(View clicked_view) {
    int radioButtonID = group.getCheckedRadioButtonId();
    RadioButton radioButton = (RadioButton) view.findViewById(radioButtonID);
    // The match is by label against string resources: top added gives "1", A to Z gives "2", Z to
    // A gives "3", and any other label gives "0". Renaming a label string changes which code is
    // saved.
    SettingsPreferences.setSeriesSort(radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz)) ? "2" : radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", activity.context);
    activity.sortDialog.dismiss();
    // Loading starts only after the new sort code has been written to the settings.
    activity.startLoading();
  }
}
