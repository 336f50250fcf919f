/*
 * Save handler for the favourite movies sort popup: maps the checked radio button to a sort code,
 * stores it with AppSettingsStore.setFavSort and closes the popup. The code is chosen by comparing
 * the button's visible text with the sort string resources, not by its view id.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class FavoriteMovieSortSaveListener implements View.OnClickListener {
    final FavoriteMovieMenuCallback menuCallback;
    final RadioGroup radioGroup;
    final View view;
    final PopupWindow window;

    FavoriteMovieSortSaveListener(FavoriteMovieMenuCallback target, RadioGroup radioGroup, View view, PopupWindow window) {
        menuCallback=target;
        this.radioGroup=radioGroup;
        this.view=view;
        this.window=window;
    }

    @Override
    public void onClick(View v) {
        // Creating a sort request based on selection
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // Needs one button to be checked; showSortDialog always checks one, whereas
        // getCheckedRadioButtonId gives -1 when none is and no view would be found.
        RadioButton button = view.findViewById(selectedId);

        // Tested in the order top added, A to Z, Z to A, otherwise "0": a button reading the
        // sort_ztoa text stores "3", and the Default button matches none of the three so it stores
        // "0".
        AppSettingsStore.setFavSort(button.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_top_added))
                ? "1" : button.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_atoz))
                ? "2" : button.getText().toString().equals(menuCallback.fragment.getResources().getString(R.string.sort_ztoa))
                ? "3"
                : "0", menuCallback.fragment.context);
        window.dismiss();
    }
}
