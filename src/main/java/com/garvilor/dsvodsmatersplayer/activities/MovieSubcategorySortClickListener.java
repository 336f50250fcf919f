/*
 * Applies the sort dialog's choice: the checked radio button's label becomes a code, which is
 * stored as the VOD sort preference before the dialog closes and the movie list reloads.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

class MovieSubcategorySortClickListener implements View.OnClickListener {
   final MovieSubcategoryActivity activity;
   final RadioGroup group;
   final View view;
   MovieSubcategorySortClickListener(MovieSubcategoryActivity movieSubcategoryActivity, RadioGroup radioGroup, View view) {
      this.activity = movieSubcategoryActivity;
      this.group = radioGroup;
      this.view = view;
   }

   public void onClick(View v) {
      int selectedId = this.group.getCheckedRadioButtonId();
      // The checked id is looked up inside the dialog's view, so a button must be checked when the
      // click arrives.
      RadioButton material_secondary = (RadioButton)this.view.findViewById(selectedId);
      // Map the selected option's label to its stored sort code
      String sorting = "0";
      // Matching compares displayed text with string resources; for example, a label equal to
      // sort_atoz yields "2", and a label matching none keeps "0".
      if (material_secondary.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))) {
         sorting = "1";
      } else if (material_secondary.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
         sorting = "2";
      } else if (material_secondary.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa))) {
         sorting = "3";
      }

      // The code is saved before loadMovies() runs, so a reload that reads this preference sees
      // the new order.
      AppPreferences.setVODSort(sorting,  this.activity.context);
      this.activity.dialog.dismiss();
      this.activity.loadMovies();
   }
}
