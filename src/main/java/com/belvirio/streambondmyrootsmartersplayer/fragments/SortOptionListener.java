/*
 * Saves the sort choice from a popup. It reads the checked radio button, turns its label into a
 * code, stores that code with UserPreferences.setFavSort, and closes the popup.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

class SortOptionListener implements View.OnClickListener {
    final FavoriteSeriesMenuCallback callback;
    final RadioGroup sortGroup;
    final View popupView;
    final PopupWindow window;

    SortOptionListener(FavoriteSeriesMenuCallback favoriteSeriesMenuCallback, RadioGroup radioGroup, View view, PopupWindow popupWindow) {
        this.callback = favoriteSeriesMenuCallback;
        this.sortGroup = radioGroup;
        this.popupView = view;
        this.window = popupWindow;
    }

    @Override
    public void onClick(View v) {
        int selectedId = this.sortGroup.getCheckedRadioButtonId();
        // A button must be checked: with none, the id is -1 and no view is found.
        RadioButton radioButton = (RadioButton) this.popupView.findViewById(selectedId);
        // Label to code: sort_top_added gives "1", sort_atoz gives "2", sort_ztoa gives "3", and
        // any other label gives "0". The match uses the displayed text against the string
        // resources, so it follows the current locale.
        UserPreferences.setFavSort(radioButton.getText().toString().equals(this.callback.fragment.getResources().getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(this.callback.fragment.getResources().getString(R.string.sort_atoz)) ? "2" : radioButton.getText().toString().equals(this.callback.fragment.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", this.callback.fragment.context);
        this.window.dismiss();
    }
}
