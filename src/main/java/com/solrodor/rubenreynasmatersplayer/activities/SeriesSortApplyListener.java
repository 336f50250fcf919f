/*
 * Applies the choice made in the series sort dialog: it maps the checked radio button to a sort
 * code, saves that code in AppPreferences, closes the dialog and reloads the series list.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;

class SeriesSortApplyListener
        implements View.OnClickListener {
    final SeriesSubcategoryActivity activity;
    final RadioGroup group;
    final View sortView;

    SeriesSortApplyListener(SeriesSubcategoryActivity seriesSubcategoryActivity, RadioGroup radioGroup, View view) {
        this.activity = seriesSubcategoryActivity;
        this.group = radioGroup;
        this.sortView = view;
    }

    public void onClick(View v) {
        int radioButtonId = this.group.getCheckedRadioButtonId();
        // Looks up the checked id inside the dialog's own layout, sortView. One button is expected
        // to be checked.
        RadioButton radioButton = (RadioButton) this.sortView.findViewById(radioButtonId);
        // Matches the button's label against string resources: "top added" gives "1", A to Z gives
        // "2", Z to A gives "3", and any other label gives "0".
        String sortValue = radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz)) ? "2" : radioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";
        AppPreferences.setSeriesSort(sortValue, this.activity.context);
        this.activity.dialog.dismiss();
        this.activity.loadSeriesAsync();
    }
}
