/*
 * Saves the series sort order chosen in a radio-group dialog. It reads the checked button's label,
 * maps it to a code from "0" to "3", stores the code, closes the dialog and reloads the list.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;

class SeriesSubcatSortListener implements View.OnClickListener {
    final SeriesSubcategoryActivity activity;
    final RadioGroup group;
    final View view;

    SeriesSubcatSortListener(SeriesSubcategoryActivity seriesSubcategoryActivity, RadioGroup radioGroup, View view) {
        this.activity = seriesSubcategoryActivity;
        this.group = radioGroup;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // Looks up the checked button inside the dialog's own view, not in the activity's layout.
        int checkedRadioButtonId = this.group.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) this.view.findViewById(checkedRadioButtonId);
        String charSequence = radioButton.getText().toString();
        // Matching is by the label text against the string resources, so a button reading
        // sort_top_added gives "1", sort_atoz gives "2", sort_ztoa gives "3" and any other label
        // falls back to "0".
        if (charSequence.equals(this.activity.getResources().getString(R.string.sort_top_added))) {
            charSequence = "1";
        } else if (radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
            charSequence = "2";
        } else {
            charSequence = radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";
        }
        // The code is stored before loadData is called, so it is already saved when the list
        // reloads.
        SettingsPrefs.setSeriesSort(charSequence, this.activity.context);
        this.activity.dialog.dismiss();
        this.activity.loadData();
    }
}
