/*
 * Save button handler for the favourite sort popup. It maps the checked radio button to a sort
 * code, stores it with setFavSort and closes the popup.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;

class SortOptionClickListener implements View.OnClickListener {

    final FavoriteMovieMenuCallback owner;
    final RadioGroup radioGroup;
    /**
     * Popup content view, searched for the checked button; the onClick parameter of the same name
     * is the clicked button itself.
     */
    final View view;
    final PopupWindow popup;

    SortOptionClickListener(FavoriteMovieMenuCallback owner, RadioGroup radioGroup, View view, PopupWindow popup) {
        this.owner = owner;
        this.radioGroup = radioGroup;
        this.view = view;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        String selectedSort;

        int selectedId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = this.view.findViewById(selectedId);
        // Options are matched by their displayed text against string resources: "1" for top added,
        // "2" for A to Z, "3" for Z to A and "0" otherwise. Example: text equal to sort_atoz
        // stores "2".
        if (radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_top_added))) {
            selectedSort = "1";
        } else if (radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_atoz))) {
            selectedSort = "2";
        } else if (radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_ztoa))) {
            selectedSort = "3";
        } else {
            selectedSort = "0";
        }

        AppPreferences.setFavSort(selectedSort, owner.fragment.context);
        popup.dismiss();
    }
}
