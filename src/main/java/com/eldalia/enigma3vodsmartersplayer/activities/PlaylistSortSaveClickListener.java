/*
 * Handles the save button of the sub-category sort dialog. It reads the label of the checked radio
 * button, maps it to a sort code, stores the code through PlayerSettings, closes the activity's
 * dialog if it is open, and reloads the list.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

/**
 * Applies the chosen sort option, saves it as a code, closes the dialog and reloads the list.
 */
class PlaylistSortSaveClickListener implements View.OnClickListener {
  final PlayListSubCatActivity activity;
  /**
   * The dialog's content view. The checked button is looked up in it by the group's checked id.
   */
  final View sortDialogView;
  final RadioGroup sortGroup;

  PlaylistSortSaveClickListener(PlayListSubCatActivity playListSubCatActivity, RadioGroup radioGroup, View view) {
    this.activity = playListSubCatActivity;
    this.sortGroup = radioGroup;
    this.sortDialogView = view;
  }

  @Override
  public void onClick(View view) {
    // Matches on the localized label text, so the sort_* strings must stay distinct from one
    // another.
    String charSequence = ((RadioButton) this.sortDialogView.findViewById(this.sortGroup.getCheckedRadioButtonId())).getText().toString();
    // Codes: top added is "1", A to Z is "2", Z to A is "3", and any other label is "0".
    charSequence = charSequence.equals(this.activity.getResources().getString(R.string.sort_top_added)) ? "1" : charSequence.equals(this.activity.getResources().getString(R.string.sort_atoz)) ? "2" : charSequence.equals(this.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";
    // The code is stored before the reload task is started.
    PlayerSettings.setPlaylistSubCatSort(charSequence, this.activity.context);
    // The null and showing checks let the click work even if the dialog was already closed or
    // never assigned.
    if (this.activity.dialog != null && this.activity.dialog.isShowing()) {
      this.activity.dialog.dismiss();
    }
    // Reloads in a new background task so the list shows the saved order.
    this.activity.new LoadDataTask().execute(new Void[0]);
  }
}
