/*
 * Applies the choice from a sort dialog: it maps the checked radio button's label to a code, saves
 * it with SettingsPrefs, closes the dialog and reloads the playlist in the background.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;

class PlayListSortOptionListener implements android.view.View.OnClickListener {
   final PlayListSubCatActivity activity;
   final RadioGroup group;
   final View view;

   PlayListSortOptionListener(PlayListSubCatActivity activity, RadioGroup group, View view) {
      this.activity = activity;
      this.group = group;
      this.view = view;
   }

   public void onClick(View clickedView) {
      int checkedId = this.group.getCheckedRadioButtonId();
      RadioButton button = (RadioButton)this.view.findViewById(checkedId);
      // Matching is by displayed text against string resources: top added gives "1", A to Z "2", Z
      // to A "3", any other label "0"; checking the A-to-Z button stores "2".
      SettingsPrefs.setPlaylistSubCatSort(button.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))?"1":(button.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))?"2":(button.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa))?"3":"0")), this.activity.context);
      if(this.activity.dialog != null && this.activity.dialog.isShowing()) {
         this.activity.dialog.dismiss();
      }

      // A fresh LoadPlaylistTask is built on each click because an AsyncTask instance can be
      // executed only once.
      this.activity.new LoadPlaylistTask().execute(new Void[0]);
   }
}
