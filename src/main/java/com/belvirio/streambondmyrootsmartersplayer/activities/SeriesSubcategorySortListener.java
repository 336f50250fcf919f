/*
 * Applies the choice from the series sort dialog: maps the checked radio button's label to a code,
 * saves it with UserPreferences.setSeriesSort, closes the dialog and calls startLoading.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

class SeriesSubcategorySortListener implements View.OnClickListener {
   final SeriesSubcategoryActivity activity;
   final RadioGroup group;
   final View view;

   SeriesSubcategorySortListener(SeriesSubcategoryActivity activity, RadioGroup group, View view) {
      this.activity = activity;
      this.group = group;
      this.view = view;
   }

   @Override
   public void onClick(View clicked) {
      // The checked id is looked up inside view, the dialog content passed in at construction, not
      // the clicked button.
      int checkedId = group.getCheckedRadioButtonId();
      RadioButton button = (RadioButton)view.findViewById(checkedId);
      String text = button.getText().toString();
      String sortOrder;
      // Matching compares displayed text with string resources: sort_top_added gives "1",
      // sort_atoz "2", sort_ztoa "3", any other label "0". Example: a button showing the sort_ztoa
      // text stores "3".
      if(text.equals(activity.getResources().getString(R.string.sort_top_added))) {
         sortOrder = "1";
      } else if(button.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))) {
         sortOrder = "2";
      } else if(button.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))) {
         sortOrder = "3";
      } else {
         sortOrder = "0";
      }

      UserPreferences.setSeriesSort(sortOrder, activity.context);
      activity.dialog.dismiss();
      // startLoading runs only after the new code is saved and the dialog closed.
      activity.startLoading();
   }
}
