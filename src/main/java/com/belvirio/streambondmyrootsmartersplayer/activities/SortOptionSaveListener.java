/*
 * Save button of the favourite-movies sort dialog. It maps the checked button's label to a sort
 * code, stores the code, closes confirmDialog, drops the movie cache and reloads the favourites.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;

class SortOptionSaveListener implements View.OnClickListener {
  final RadioGroup group;

  final SortMenuCallback outer;

  final View view;

  SortOptionSaveListener(SortMenuCallback outer, RadioGroup group, View view) {
    this.outer = outer;
    this.group = group;
    this.view = view;
  }

  @Override
  public void onClick(View view) {
    int i = this.group.getCheckedRadioButtonId();
    RadioButton radioButton = (RadioButton)this.view.findViewById(i);
    // Maps the label to a code: top added gives "1", A to Z gives "2", Z to A gives "3", and any
    // other label gives "0". The mapping depends on the button text matching these string
    // resources exactly.
    UserPreferences.setFavSort(radioButton.getText().toString().equals(this.outer.activity.getResources().getString(R.string.sort_top_added)) ? "1" : (radioButton.getText().toString().equals(this.outer.activity.getResources().getString(R.string.sort_atoz)) ? "2" : (radioButton.getText().toString().equals(this.outer.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0")), this.outer.activity.context);
    if (this.outer.activity.confirmDialog != null && this.outer.activity.confirmDialog.isShowing())
      this.outer.activity.confirmDialog.dismiss(); 
    // The shared movie cache is emptied before loadFavourites, so the reload does not start from
    // the previously cached movies.
    MovieCache.getInstance().setMovies(null);
    this.outer.activity.loadFavourites();
  }
}
