/*
 * Save button of the movie category sort popup. It maps the checked button's label to a sort code,
 * stores it with setMovieCatSort, closes the popup, and reloads the categories.
 */
package com.dallafen.flixsupremesmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

class MovieSortSaveClickListener implements View.OnClickListener {
    final MovieCatMenuCallback owner;
    final RadioGroup group;
    final View view;
    final PopupWindow window;

    MovieSortSaveClickListener(MovieCatMenuCallback owner, RadioGroup group, View view, PopupWindow window) {
        this.owner = owner;
        this.group = group;
        this.view = view;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        int selectedId = group.getCheckedRadioButtonId();
        RadioButton radioButton = view.findViewById(selectedId);
        // The label is matched against string resources: top-added gives "1", A–Z gives "2", Z–A
        // gives "3", and any other label gives "0". For example, Z–A checked stores "3".
        String sortVal = radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_top_added)) ? "1" : (radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_atoz)) ? "2" : (radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0"));
        AppPreferences.setMovieCatSort(sortVal, owner.fragment.context);
        window.dismiss();
        // A fresh LoadCategoriesTask is created on every save because an AsyncTask instance can
        // execute only once. It starts after the preference write.
        owner.fragment.new LoadCategoriesTask().execute();
    }
}
