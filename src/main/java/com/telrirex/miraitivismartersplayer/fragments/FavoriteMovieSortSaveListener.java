/*
 * Save button listener for the favorite movie sort popup: it turns the checked radio button's
 * label into a sort code, stores it with AppPrefs.setFavSort, and closes the popup.
 */
package com.telrirex.miraitivismartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;

class FavoriteMovieSortSaveListener implements View.OnClickListener {
  final  FavoriteMovieSortMenuCallback sortMenu;
    final RadioGroup radioGroup;
    final  View sortView;
    final  PopupWindow popupWindow;
      FavoriteMovieSortSaveListener(FavoriteMovieSortMenuCallback sortMenu, RadioGroup radioGroup, View sortView, PopupWindow popupWindow) {
        this.sortMenu=sortMenu;
        this.radioGroup =radioGroup;
        this.sortView =sortView;
        this.popupWindow=popupWindow;
    }

    @Override
    public void onClick(View view) {

        // showSortDialog checks one button before attaching this listener, so this id names a
        // radio inside sortView.
        int selectedId =radioGroup.getCheckedRadioButtonId();
        RadioButton selectedButton = (RadioButton) this.sortView.findViewById(selectedId);
        // The code comes from comparing the label with string resources: top added gives "1", A to
        // Z "2", Z to A "3", and any other label, such as Default, "0". These strings must stay
        // equal to the button labels for the match to work.
        AppPrefs.setFavSort(selectedButton.getText().toString().equals(this.sortMenu.favoriteMovieFragment.getResources().getString(R.string.sort_top_added)) ? "1" : selectedButton.getText().toString().equals(this.sortMenu.favoriteMovieFragment.getResources().getString(R.string.sort_atoz)) ? "2" : selectedButton.getText().toString().equals(this.sortMenu.favoriteMovieFragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", this.sortMenu.favoriteMovieFragment.context);
        // The popup closes after the preference is written; this listener starts no list reload.
        this.popupWindow.dismiss();
    }
}
