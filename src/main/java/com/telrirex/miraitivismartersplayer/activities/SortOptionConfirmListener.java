/*
 * Applies the series sort dialog's choice: on click it finds the checked radio button, maps its
 * label to a sort code, saves the code to preferences, closes the dialog and reloads the series
 * list.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;

class SortOptionConfirmListener implements View.OnClickListener {
    final SeriesSubcategoryActivity activity;
    final View contentView;
    final RadioGroup radioGroup;

    SortOptionConfirmListener(SeriesSubcategoryActivity activity, RadioGroup group, View view) {
        this.activity = activity;
        this.radioGroup = group;
        this.contentView = view;
    }

    @Override
    public void onClick(View view) {
        // The checked id comes from the group, but the lookup runs through contentView, so the
        // group must sit inside that view.
        RadioButton btnSortBy = (RadioButton) this.contentView.findViewById(this.radioGroup.getCheckedRadioButtonId());
        // Matching uses the button's visible text against string resources, so a label equal to
        // sort_atoz fails the first test, passes the second and yields "2".
        String text = btnSortBy.getText().toString();
        // "1" top added, "2" A to Z, "3" Z to A, "0" default
        String sortOrder = text.equals(this.activity.getResources().getString(R.string.sort_top_added)) ? "1" : btnSortBy.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz)) ? "2" : btnSortBy.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";
        // The code is saved before the dialog closes and the reload starts, in that order.
        AppPrefs.setSeriesSort(sortOrder, this.activity.context);
        this.activity.sortDialog.dismiss();
        this.activity.loadSeriesAsync();
    }
}
