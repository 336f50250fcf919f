/*
 * Save button of the series sort popup. It maps the checked radio button to a sort code, saves
 * that code, closes the popup and starts a fresh category load so the list follows the new order.
 */
package com.garvilor.dsvodsmatersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SeriesSortSaveListener implements View.OnClickListener {
    final SeriesCatMenuCallback menuCallback;
    final RadioGroup group;
    final View view;
    final PopupWindow window;

    SeriesSortSaveListener(SeriesCatMenuCallback menuCallback, RadioGroup radioGroup, View popup, PopupWindow window) {
        this.menuCallback = menuCallback;
        this.group = radioGroup;
        this.view = popup;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        // The checked id is resolved inside the popup view that holds the radio group.
        RadioButton rb = (RadioButton) this.view.findViewById(this.group.getCheckedRadioButtonId());
        // Labels are compared with string resources. sort_top_added gives "1", sort_atoz gives
        // "2", sort_ztoa gives "3", and any other label, such as Default's, gives "0".
        AppPreferences.setSeriesCatSort(rb.getText().toString().equals(this.menuCallback.fragment.getResources().getString(R.string.sort_top_added)) ? "1" : rb.getText().toString().equals(this.menuCallback.fragment.getResources().getString(R.string.sort_atoz)) ? "2" : rb.getText().toString().equals(this.menuCallback.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", this.menuCallback.fragment.context);
        this.window.dismiss();
        // A new SeriesCatLoadTask is created on the fragment and executed with no arguments. This
        // happens after the code has been saved, so the reload sees the new value.
        this.menuCallback.fragment.new SeriesCatLoadTask().execute(new Void[0]);
    }
}
