/*
 * The save button handler of the movie sort popup. It turns the checked radio button into a stored
 * sort code, closes the popup, then reloads the movie categories so the new order applies.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;

class SortSaveClickListener implements View.OnClickListener {
    final MovieMenuCallback callback;
    final View popupView;
    final PopupWindow ppw_file;
    final RadioGroup radioGroup;

    SortSaveClickListener(MovieMenuCallback movieMenuCallback, RadioGroup radioGroup, View view, PopupWindow popupWindow) {
        this.callback = movieMenuCallback;
        this.radioGroup = radioGroup;
        this.popupView = view;
        this.ppw_file = popupWindow;
    }

    @Override
    public void onClick(View v) {
        int checkedId = this.radioGroup.getCheckedRadioButtonId();
        // The checked button is found through the popup's content view. If nothing is checked the
        // id is -1 and the lookup returns null.
        RadioButton selectedRadioButton = (RadioButton) this.popupView.findViewById(checkedId);
        String opted;
        // The choice is matched by label text, not by id: top added gives "1", A to Z gives "2", Z
        // to A gives "3", and Default or any other label gives "0".
        if (selectedRadioButton.getText().toString().equals(this.callback.fragment.getResources().getString(R.string.sort_top_added))) {
            opted = "1";
        } else if (selectedRadioButton.getText().toString().equals(this.callback.fragment.getResources().getString(R.string.sort_atoz))) {
            opted = "2";
        } else if (selectedRadioButton.getText().toString().equals(this.callback.fragment.getResources().getString(R.string.sort_ztoa))) {
            opted = "3";
        } else {
            opted = "0";
        }
        SettingsPrefs.setMovieCatSort(opted, this.callback.fragment.context);
        this.ppw_file.dismiss();
        // Each save builds a new LoadCategoriesTask, an inner task of the fragment, to reload the
        // categories after the popup is closed.
        this.callback.fragment.new LoadCategoriesTask().execute(new Void[0]);
    }
}
