/*
 * Applies the choice from the sort dialog: reads the checked radio button, stores a sort code in
 * AppPreferences, closes the dialog, then starts a new LoadItemsTask.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

class PlayListSortOptionListener implements View.OnClickListener {

  /**
   * The radio group holds the options, and the checked button is looked up by id inside view.
   */
  final RadioGroup group;
  final View view;

  final PlayListSubCatActivity activity;

  PlayListSortOptionListener(final PlayListSubCatActivity activity, final RadioGroup radioGroup, final View view) {
    this.activity = activity;
    this.group = radioGroup;
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    int selectedId = group.getCheckedRadioButtonId();
    RadioButton selectedRadio = (RadioButton) this.view.findViewById(selectedId);
    // Chooses the code by comparing the button's label, not its id: top added gives "1", A to Z
    // "2", Z to A "3", and any other label "0". Renaming a label resource therefore changes which
    // code is stored.
    AppPreferences.setPlaylistSubCatSort(selectedRadio.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added)) ? "1" :
        selectedRadio.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz)) ? "2" :
            selectedRadio.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", activity.context);
    if (activity.sortDialog != null && activity.sortDialog.isShowing()) {
      activity.sortDialog.dismiss();
    }
    // Starts only after the code is saved and the dialog is closed.
    activity.new LoadItemsTask().execute();

  }
}
