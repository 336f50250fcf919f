/*
 * Save handler for the movie categories sort popup. The checked radio button's text picks a sort
 * code for AppPreferences.setMovieCatSort, then the popup closes and the fragment runs a new
 * LoadCategoriesTask.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;

class SortSaveListener implements View.OnClickListener {
    final PopupWindow popup;
    final RadioGroup group;

    final MovieCatMenuCallback owner;
    final View view;

    SortSaveListener(MovieCatMenuCallback owner, RadioGroup group, View view, PopupWindow popup) {
        this.owner = owner;
        this.group = group;
        this.view = view;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // getCheckedRadioButtonId() returns -1 when nothing is checked, so the lookup below relies
        // on a button being selected.
        int id = group.getCheckedRadioButtonId();
        RadioButton radioButton = view.findViewById(id);
        // Matching is by displayed label against the sort strings: top added stores "1", A to Z
        // "2" and Z to A "3". Any other label, such as Default, stores "0"; for example, picking A
        // to Z stores "2".
        AppPreferences.setMovieCatSort(radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_top_added))?"1":radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_atoz))?"2":radioButton.getText().toString().equals(owner.fragment.getResources().getString(R.string.sort_ztoa))?"3":"0",owner.fragment.context);
        popup.dismiss();
        owner.fragment.new LoadCategoriesTask().execute();
    }
}
