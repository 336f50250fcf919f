/*
 * Confirm button of the favorites sort popup. It reads the checked radio button, saves a sort code
 * to settings, then closes the popup. The code comes from matching the button's text against the
 * sort string resources in order: top added gives "1", A to Z "2", Z to A "3", and anything else
 * "0".
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;

class SortOptionClickListener implements View.OnClickListener {
    final FavoriteSeriesMenuCallback fragment;
    final RadioGroup sortGroup;
    final View dialogView;
    final PopupWindow popup;

    SortOptionClickListener(FavoriteSeriesMenuCallback fragment, RadioGroup sortGroup, View dialogView, PopupWindow popup) {
        this.fragment = fragment;
        this.sortGroup = sortGroup;
        this.dialogView = dialogView;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        RadioButton radioButton;
        int radioId = sortGroup.getCheckedRadioButtonId();
        radioButton = dialogView.findViewById(radioId);
        // The match is on visible text, so a label equal to R.string.sort_atoz saves "2", while a
        // label matching none of the three strings saves "0".
        SettingsPrefs.setFavSort(radioButton.getText().toString().equals(fragment.fragment.getResources().getString(R.string.sort_top_added)) ? "1" : (radioButton.getText().toString().equals(fragment.fragment.getResources().getString(R.string.sort_atoz)) ? "2" : (radioButton.getText().toString().equals(fragment.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0")), fragment.fragment.context);
        popup.dismiss();
    }
}
