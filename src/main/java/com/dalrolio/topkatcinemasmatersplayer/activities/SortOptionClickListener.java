/*
 * Applies the choice from the sort dialog. It reads the checked radio button, maps its label to a
 * sort code and stores that code through AppSettings. It then closes the dialog and starts a fresh
 * LoadPlaylistTask.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

class SortOptionClickListener implements View.OnClickListener {
  final RadioGroup group;
  final View view;
  final PlayListSubCatActivity activity;

  SortOptionClickListener(PlayListSubCatActivity activity, RadioGroup group,
      View view) {
    this.activity = activity;
    this.group = group;
    this.view = view;
  }

  @Override
  public void onClick(View view) {
    // A button must be checked, because with none checked the id is -1 and no view is found.
    int selectedId = group.getCheckedRadioButtonId();
    // this.view is the layout given at construction, not the clicked view passed in. A label equal
    // to sort_top_added stores "1", sort_atoz stores "2", sort_ztoa stores "3", and any other
    // label stores "0".
    RadioButton radioButton = (RadioButton) this.view.findViewById(selectedId);
    // Stores the sort code matching the label of the chosen option
    AppSettings.setPlaylistSubCatSort(radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added)) ? "1"
                    : radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz)) ? "2"
                    : radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa)) ? "3"
                    : "0",
            activity.context);
    // The dialog is closed only if it exists and is still showing.
    if (activity.dialog != null && activity.dialog.isShowing()) {
      activity.dialog.dismiss();
    }
    // The sort code is stored before this reload starts.
    activity.new LoadPlaylistTask().execute();
  }
}
