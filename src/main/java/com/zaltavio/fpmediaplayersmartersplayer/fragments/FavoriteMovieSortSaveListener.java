/*
 * Save handler for the favourite-movie sort popup. It finds the checked radio button, maps its
 * label to a sort code, stores that code with SettingsPrefs.setFavSort and then dismisses the
 * popup. The label is compared with the top-added, A-to-Z and Z-to-A string resources, giving "1",
 * "2" or "3"; any other label gives "0". It does not reload or re-sort the list itself.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;

class FavoriteMovieSortSaveListener implements View.OnClickListener {
    final RadioGroup sortGroup;
    final View dialogView;
    final PopupWindow popup;
    final FavoriteMovieMenuCallback sortDialog;

    FavoriteMovieSortSaveListener(FavoriteMovieMenuCallback sortDialog, RadioGroup sortGroup, View dialogView, PopupWindow popup) {
        this.sortDialog = sortDialog;
        this.sortGroup = sortGroup;
        this.dialogView = dialogView;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // The menu callback checks one button before wiring this listener. With none checked the
        // id would be -1, findViewById would return null and getText would throw.
        int radioButtonID = sortGroup.getCheckedRadioButtonId();
        RadioButton selectedRadioButton = dialogView.findViewById(radioButtonID);
        // Matching is by visible text, so the layout's button labels must equal these string
        // resources. For example, the Default button matches none of the three and falls through
        // to "0".
        if (selectedRadioButton.getText().toString().equals(sortDialog.fragment.getResources().getString(R.string.sort_top_added))) {
            SettingsPrefs.setFavSort("1", sortDialog.fragment.context);
        } else if (selectedRadioButton.getText().toString().equals(sortDialog.fragment.getResources().getString(R.string.sort_atoz))) {
            SettingsPrefs.setFavSort("2", sortDialog.fragment.context);
        } else if (selectedRadioButton.getText().toString().equals(sortDialog.fragment.getResources().getString(R.string.sort_ztoa))) {
            SettingsPrefs.setFavSort("3", sortDialog.fragment.context);
        } else {
            SettingsPrefs.setFavSort("0", sortDialog.fragment.context);
        }
        // Dismissal follows the preference write, so if the write throws, the popup stays open.
        popup.dismiss();
    }
}
