/*
 * Save-button handler for the series sort dialog. It maps the label of the checked radio button to
 * a sort code, stores it through AppSettings.setSeriesSort, closes the activity's dialog and
 * starts loading again.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

class SeriesSortSaveListener implements View.OnClickListener {
  final SeriesMenuCallback owner;
  final RadioGroup sortGroup;
  final View sortView;

  SeriesSortSaveListener(SeriesMenuCallback owner, RadioGroup sortGroup, View sortView) {
    this.owner = owner;
    this.sortGroup = sortGroup;
    this.sortView = sortView;

  }

  @Override
  public void onClick(View view) {
    int i = sortGroup.getCheckedRadioButtonId();
    RadioButton radiobutton = sortView.findViewById(i);
    // Labels are matched against string resources. For example, sort_ztoa gives "3", and a label
    // matching none of them, such as the default option, leaves "0".
    String s = "0";
    if (radiobutton.getText().toString().equals(owner.activity.getResources().getString(R.string.sort_top_added))) {
      s = "1";

    } else if (radiobutton.getText().toString().equals(owner.activity.getResources().getString(R.string.sort_atoz))) {
      s = "2";

    } else if (radiobutton.getText().toString().equals(owner.activity.getResources().getString(R.string.sort_ztoa))) {
      s = "3";

    }
    AppSettings.setSeriesSort(s,owner.activity.context);

    if ((owner.activity.dialog != null) && (owner.activity.dialog.isShowing())) {
      owner.activity.dialog.dismiss();
    }
    // Runs after the new code is stored and the dialog is closed.
    owner.activity.startLoading();
  }
}
