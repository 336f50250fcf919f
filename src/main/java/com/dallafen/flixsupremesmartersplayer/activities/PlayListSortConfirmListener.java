/*
 * Confirms a sort choice: maps the checked radio button's label to a sort code, saves it through
 * AppPreferences, closes the dialog and starts a new LoadPlaylistsTask.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

class PlayListSortConfirmListener implements View.OnClickListener {
   final PlayListSubCatActivity activity;
   final RadioGroup group;
   final View view;

   PlayListSortConfirmListener(PlayListSubCatActivity activity, RadioGroup group, View view) {
      this.activity = activity;
      this.group = group;
      this.view = view;
   }

   @Override
   public void onClick(View clicked) {
      int checkedId = this.group.getCheckedRadioButtonId();
      // Looks the checked id up in the view given at construction.
      RadioButton button = (RadioButton)this.view.findViewById(checkedId);
      // Maps the selected option to its stored sort code.
      String sortOrder;
      // Labels are compared with string resources; picking the sort_atoz button stores "2", and a
      // label matching none of the three stores "0".
      if(button.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))) {
         sortOrder = "1";
      } else if(button.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
         sortOrder = "2";
      } else if(button.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa))) {
         sortOrder = "3";
      } else {
         sortOrder = "0";
      }

      AppPreferences.setPlaylistSubCatSort(sortOrder, this.activity.context);
      if(this.activity.dialog != null && this.activity.dialog.isShowing()) {
         this.activity.dialog.dismiss();
      }

      // A new task object is needed each time because an AsyncTask instance can be executed only
      // once.
      this.activity.new LoadPlaylistsTask().execute(new Void[0]);
   }
}
