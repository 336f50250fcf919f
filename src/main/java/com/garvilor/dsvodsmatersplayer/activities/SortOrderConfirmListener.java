/*
 * Confirms the series sort dialog: it reads the label of the checked radio button, maps it to a
 * sort code string, saves that code in preferences, closes the dialog and has the activity start
 * loading again.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SortOrderConfirmListener implements View.OnClickListener {
    final SeriesSubcategoryActivity activity;
    final RadioGroup group;
    final View view;

    SortOrderConfirmListener(SeriesSubcategoryActivity activity, RadioGroup radioGroup, View view) {
        this.activity = activity;
        this.group = radioGroup;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        String value;
        int checkedRadioButtonId = this.group.getCheckedRadioButtonId();
        // The button is looked up in the dialog's own view by the id that the RadioGroup reports
        // as checked.
        RadioButton selectedSortOption = (RadioButton) this.view.findViewById(checkedRadioButtonId);
        // The choice is matched by its visible text against string resources, not by button id.
        // For example, a label equal to sort_atoz gives "2", sort_ztoa gives "3", and any label
        // matching none of the three gives "0".
        if (selectedSortOption.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))) {
            value = "1";
        } else if (selectedSortOption.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
            value = "2";
        } else if (selectedSortOption.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa))) {
            value = "3";
        } else {
            value = "0";
        }
        // The code is stored as a string through AppPreferences. This happens first, then the
        // dialog is dismissed, then startLoading runs.
        AppPreferences.setSeriesSort(value, this.activity.context);
        this.activity.dialog.dismiss();
        this.activity.startLoading();
    }
}
