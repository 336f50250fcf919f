/*
 * Save-button handler for the movie sort dialog. It turns the label of the checked radio button
 * into a sort code and stores that code with AppSettings.setSeriesSort. It then closes the
 * activity's refresh dialog, empties the shared favorite category holder and reloads the movies.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;

class MovieSortSaveListener implements View.OnClickListener {
  final SortMenuCallback owner;
  final RadioGroup sortGroup;
  final View sortView;

  MovieSortSaveListener(SortMenuCallback owner, RadioGroup sortGroup, View sortView) {
    this.owner = owner;
    this.sortGroup = sortGroup;
    this.sortView = sortView;

  }

  @Override
  public void onClick(View view) {
    int i = sortGroup.getCheckedRadioButtonId();
    RadioButton radiobutton = sortView.findViewById(i);
    // Labels are compared with the string resources, so the codes rely on the buttons showing
    // exactly those texts. For example, a label equal to sort_atoz stores "2", and a label that
    // matches none of the three keeps "0".
    String s = "0";
    if (radiobutton.getText().toString().equals(owner.activity.getResources().getString(R.string.sort_top_added))) {
      s = "1";
    } else if (radiobutton.getText().toString().equals(owner.activity.getResources().getString(R.string.sort_atoz))) {
      s = "2";
    } else {
      String s1 = radiobutton.getText().toString();
      String s2 = owner.activity.getResources().getString(R.string.sort_ztoa);
      if (s1.equals(s2)) {
        s = "3";
      }
    }
    AppSettings.setSeriesSort(s,owner.activity.context);

    // The null and isShowing checks let a save go through even when there is no refresh dialog or
    // it has already closed.
    if ((owner.activity.refreshDialog != null) && (owner.activity.refreshDialog.isShowing())) {
      owner.activity.refreshDialog.dismiss();
    }
    FavoriteCategoryHolder.getInstance().setItems(null);
    owner.activity.loadMovies();

  }
}
