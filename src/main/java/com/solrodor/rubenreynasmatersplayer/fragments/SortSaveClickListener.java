/*
 * Save button for the favorite sort popup. It finds the checked radio button, maps that button's
 * visible text to a sort code and stores the code with AppPreferences.setFavSort, then dismisses
 * the popup.
 */
package com.solrodor.rubenreynasmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;

/**
 * Persists the selected favorite sort mode and closes the sort popup.
 */
class SortSaveClickListener implements View.OnClickListener {
    final FavoriteSeriesMenuCallback sortFragment;
    final RadioGroup radioGroup;
    final View sortView;
    final PopupWindow sortPopup;

    SortSaveClickListener(FavoriteSeriesMenuCallback sortFragment, RadioGroup radioGroup, View sortView, PopupWindow sortPopup) {
        this.sortFragment = sortFragment;
        this.radioGroup = radioGroup;
        this.sortView = sortView;
        this.sortPopup = sortPopup;
    }

    @Override
    public void onClick(View view) {
        // With no button checked the id is -1, so findViewById returns null and reading its text
        // below throws.
        int selectid = this.radioGroup.getCheckedRadioButtonId();
        RadioButton selectedRb = (RadioButton) this.sortView.findViewById(selectid);
        // Matching uses the label text against string resources: top added gives "1", A to Z gives
        // "2", Z to A gives "3", and any other label, including the default one, gives "0".
        AppPreferences.setFavSort(selectedRb.getText().toString().equals(this.sortFragment.fragment.getResources().getString(R.string.sort_top_added)) ? "1" : (selectedRb.getText().toString().equals(this.sortFragment.fragment.getResources().getString(R.string.sort_atoz)) ? "2" : (selectedRb.getText().toString().equals(this.sortFragment.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0")), this.sortFragment.fragment.context);
        this.sortPopup.dismiss();
    }
}
