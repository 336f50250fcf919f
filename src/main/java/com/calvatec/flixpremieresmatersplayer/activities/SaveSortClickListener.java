/*
 * Save button handler for the series sort dialog: it reads the checked radio button, stores a
 * matching sort code, closes the dialog if it is showing and reloads favourites.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;

class SaveSortClickListener implements View.OnClickListener {
    final FavSeriesSubCatMenuCallback sortMenuCallback;
    final RadioGroup sortGroup;
    final View sortView;

    SaveSortClickListener(FavSeriesSubCatMenuCallback favSeriesSubCatMenuCallback, RadioGroup radioGroup, View view) {
        sortMenuCallback = favSeriesSubCatMenuCallback;
        sortGroup = radioGroup;
        sortView = view;
    }

    public void onClick(View view) {
        RadioButton radioButton = sortView.findViewById(sortGroup.getCheckedRadioButtonId());
        // The code comes from comparing the button's label with the sort strings: top added gives
        // "1", A to Z "2", Z to A "3", and any other label, such as Default, gives "0"; renaming a
        // label in the layout without the matching string resource changes the stored code.
        SettingsPreferences.setFavSort(radioButton.getText().toString().equals(sortMenuCallback.activity.getResources().getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(sortMenuCallback.activity.getResources().getString(R.string.sort_atoz)) ? "2" : radioButton.getText().toString().equals(sortMenuCallback.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", sortMenuCallback.activity.context);
        if (sortMenuCallback.activity.dialog != null && sortMenuCallback.activity.dialog.isShowing()) {
            sortMenuCallback.activity.dialog.dismiss();
        }
        sortMenuCallback.activity.loadFavourites();
    }
}
