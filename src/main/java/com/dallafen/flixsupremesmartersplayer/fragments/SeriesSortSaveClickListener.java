/*
 * Save button of the series category sort popup. It maps the checked button's label to a code,
 * stores it with setSeriesCatSort, closes the popup, and reloads the categories.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

class SeriesSortSaveClickListener implements View.OnClickListener {
    final SeriesSortMenuCallback owner;
    final RadioGroup group;
    final View view;
    final PopupWindow window;

    SeriesSortSaveClickListener(SeriesSortMenuCallback owner, RadioGroup group, View view, PopupWindow window) {
        this.owner = owner;
        this.group = group;
        this.view = view;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        int selectedId = group.getCheckedRadioButtonId();
        RadioButton radioButton = view.findViewById(selectedId);
        // The label is compared with string resources: top-added gives "1", A–Z gives "2", Z–A
        // gives "3", and anything else gives "0". For example, saving while the hidden top-added
        // button is still checked keeps "1".
        String sortVal = radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_top_added)) ? "1" : (radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_atoz)) ? "2" : (radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0"));
        AppPreferences.setSeriesCatSort(sortVal, owner.fragment.context);
        window.dismiss();
        // A new LoadCategoriesTask is built each time because an AsyncTask runs only once. It
        // starts after the new code is stored.
        owner.fragment.new LoadCategoriesTask().execute();
    }
}
