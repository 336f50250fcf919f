/*
 * Save button handler for the series categories sort popup. It maps the checked radio button's
 * label to a sort code and stores it, then closes the popup and starts a new CategoryLoadTask on
 * the fragment.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;

class SeriesSortSaveListener implements android.view.View.OnClickListener {
    final SeriesCatMenuCallback menu;
    final RadioGroup rg;
    final PopupWindow popup;
    final View v;

    SeriesSortSaveListener(SeriesCatMenuCallback seriesCatMenuCallback, RadioGroup radioGroup, View view, PopupWindow popupWindow) {
        this.menu = seriesCatMenuCallback;
        this.rg = radioGroup;
        this.v = view;
        this.popup = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // The checked id is looked up inside the popup's inflated view; a checked button is
        // expected, since SeriesCatMenuCallback checks one before wiring this listener.
        RadioButton radioButton = v.findViewById(rg.getCheckedRadioButtonId());
        // Labels are matched against string resources: top added gives "1", A to Z gives "2", Z to
        // A gives "3", and anything else, such as Default, gives "0". Example: choosing Z to A
        // stores "3", which the menu callback maps back to index 2.
        AppPreferences.setSeriesCatSort(radioButton.getText().toString().equals(menu.fragment.getResources().getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(menu.fragment.getResources().getString(R.string.sort_atoz)) ? "2" : radioButton.getText().toString().equals(menu.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", menu.fragment.context);
        popup.dismiss();
        menu.fragment.new CategoryLoadTask().execute();
    }

}
