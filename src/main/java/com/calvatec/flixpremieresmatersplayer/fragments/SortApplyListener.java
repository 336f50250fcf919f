/*
 * Save handler of the favourite series sort popup. It reads the checked radio button, turns its
 * label into a sort code, stores the code with setFavSort and closes the popup.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;

class SortApplyListener implements View.OnClickListener {
    final FavoriteSeriesMenuCallback favoriteSeriesMenuCallback;
    final RadioGroup radioGroup;
    final View sortingView;
    final PopupWindow sortingPopup;

    SortApplyListener(FavoriteSeriesMenuCallback favoriteSeriesMenuCallback, RadioGroup radioGroup, View sortingView, PopupWindow sortingPopup) {
        this.favoriteSeriesMenuCallback = favoriteSeriesMenuCallback;
        this.radioGroup = radioGroup;
        this.sortingView = sortingView;
        this.sortingPopup = sortingPopup;
    }

    @Override
    public void onClick(View v) {
        // The checked button is found by its id inside sortingView, and its visible text is what
        // gets compared.
        int radioButtonID = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = sortingView.findViewById(radioButtonID);
        String idx = radioButton.getText().toString();
        String sorting = "0";
        // Labels map to codes by string comparison with localized resources: top added gives "1",
        // A to Z gives "2", Z to A gives "3", and anything else gives "0". For example, checking
        // the A to Z button stores "2".
        if (idx.equals(favoriteSeriesMenuCallback.seriesFragment.getResources().getString(R.string.sort_top_added))) {
            sorting = "1";
        } else if (idx.equals(favoriteSeriesMenuCallback.seriesFragment.getResources().getString(R.string.sort_atoz))) {
            sorting = "2";
        } else if (idx.equals(favoriteSeriesMenuCallback.seriesFragment.getResources().getString(R.string.sort_ztoa))) {
            sorting = "3";
        } else//default sort
        {
            sorting = "0";
        }
        SettingsPreferences.setFavSort(sorting, favoriteSeriesMenuCallback.seriesFragment.context);
        // The popup closes only after the code has been saved.
        sortingPopup.dismiss();
    }
}
