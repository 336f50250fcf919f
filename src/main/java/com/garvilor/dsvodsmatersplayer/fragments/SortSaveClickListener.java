/*
 * Save button handler for the favourites sort popup owned by FavoriteSeriesMenuCallback: it stores
 * a sort code taken from the checked radio button's text and dismisses the popup, starting no
 * reload.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SortSaveClickListener implements View.OnClickListener {
    final FavoriteSeriesMenuCallback owner;
    final RadioGroup radioGroup;
    final View sortView;
    final PopupWindow popupWindow;

    SortSaveClickListener(FavoriteSeriesMenuCallback owner, RadioGroup radioGroup, View sortView, PopupWindow popupWindow) {
        this.owner = owner;
        this.radioGroup = radioGroup;
        this.sortView = sortView;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        RadioButton rbSort = (RadioButton) sortView.findViewById(selectedId);
        // Codes follow the movie category text mapping, "1" top added, "2" A to Z, "3" Z to A and
        // "0" otherwise, but are written to the separate favourites preference through setFavSort.
        AppPreferences.setFavSort(
                rbSort.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_top_added)) ? "1" :
                        (rbSort.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_atoz)) ? "2" :
                                (rbSort.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0")), owner.fragment.context);
        popupWindow.dismiss();
    }
}
