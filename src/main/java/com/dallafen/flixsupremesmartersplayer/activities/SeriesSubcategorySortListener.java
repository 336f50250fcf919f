/*
 * Applies the choice from the series sort dialog: it reads the checked radio button, maps its
 * label to a numeric sort code, saves that code as a string preference, closes the dialog and
 * calls the activity's loadData.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;

class SeriesSubcategorySortListener implements View.OnClickListener {
    final SeriesSubcategoryActivity activity;
    final RadioGroup group;
    final View view;

    SeriesSubcategorySortListener(SeriesSubcategoryActivity target, RadioGroup group, View view) {
        activity = target;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        int id = group.getCheckedRadioButtonId();
        // The button is looked up in the view given to the constructor, using the id the radio
        // group reports as checked.
        RadioButton radioButton = (RadioButton) view.findViewById(id);
        // Labels are compared with string resources, so matching follows the current locale:
        // sort_top_added gives 1, sort_atoz gives 2, sort_ztoa gives 3, any other label gives 0;
        // for example, a checked button whose text equals sort_ztoa yields 3.
        int sortby = radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added)) ? 1 : radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz)) ? 2 : radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa)) ? 3 : 0;
        // The code is stored as text, so 2 is saved as "2".
        AppPreferences.setSeriesSort(sortby + "", activity.context);
        activity.sortDialog.dismiss();
        // The preference is written before loadData runs, so anything loadData reads from
        // preferences sees the new order.
        activity.loadData();
    }
}
