/*
 * Save button of the favourites sort popup built by FavoriteSeriesMenuCallback. It finds the
 * checked radio button, matches its label against the sort string resources, stores the code with
 * PlayerSettings.setFavSort and closes the popup. Codes: "1" top added, "2" A to Z, "3" Z to A,
 * "0" for anything else, including the default button.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SortOptionClickListener implements View.OnClickListener {
    final FavoriteSeriesMenuCallback sortFragment;
    final RadioGroup group;
    final View view;
    final PopupWindow window;

    SortOptionClickListener(FavoriteSeriesMenuCallback sortFragment, RadioGroup group, View view, PopupWindow window) {
        this.sortFragment = sortFragment;
        this.group = group;
        this.view = view;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        // Requires a checked button: with none checked the id is -1, the lookup finds no view and
        // the text read below fails.
        int selectedId = group.getCheckedRadioButtonId();
        // Looks in the popup's content view held in the field, not the clicked button that the
        // parameter of the same name refers to.
        RadioButton selectedRb = (RadioButton) this.view.findViewById(selectedId);
        // Matching is by displayed text, so the radio labels must equal these string resources for
        // the codes to be picked.
        if (selectedRb.getText().toString().equals(sortFragment.fragment.getResources().getString(R.string.sort_top_added))) {
            PlayerSettings.setFavSort("1", sortFragment.fragment.context);
        } else if (selectedRb.getText().toString().equals(sortFragment.fragment.getResources().getString(R.string.sort_atoz))) {
            PlayerSettings.setFavSort("2", sortFragment.fragment.context);
        } else if (selectedRb.getText().toString().equals(sortFragment.fragment.getResources().getString(R.string.sort_ztoa))) {
            PlayerSettings.setFavSort("3", sortFragment.fragment.context);
        } else {
            PlayerSettings.setFavSort("0", sortFragment.fragment.context);
        }
        window.dismiss();
    }
}
