/*
 * Save button of the favorites sort popup. It finds the checked radio button, turns its label into
 * a sort code, stores that code with AppPreferences.setFavSort, and closes the popup.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

class FavoriteSortSaveClickListener implements View.OnClickListener {
    final FavoriteSortMenuCallback owner;
    final RadioGroup group;
    final View view;
    final PopupWindow window;

    FavoriteSortSaveClickListener(FavoriteSortMenuCallback owner, RadioGroup group, View view, PopupWindow window) {
        this.owner = owner;
        this.group = group;
        this.view = view;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        // The menu callback checks one button before showing the popup, so a checked id is
        // expected here.
        int selectedId = group.getCheckedRadioButtonId();
        RadioButton radioButton = view.findViewById(selectedId);
        // The code comes from comparing the button text with string resources: sort_top_added
        // gives "1", sort_atoz gives "2", sort_ztoa gives "3", and anything else, such as the
        // Default label, gives "0". For example, saving with A–Z checked writes "2".
        String sortVal = radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_top_added)) ? "1" : (radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_atoz)) ? "2" : (radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0"));
        AppPreferences.setFavSort(sortVal, owner.fragment.context);
        window.dismiss();
    }
}
