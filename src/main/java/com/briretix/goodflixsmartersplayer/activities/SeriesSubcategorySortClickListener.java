/*
 * Saves the series sort order picked in the sort dialog, then closes the dialog and reloads the
 * list so the new order is shown at once.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class SeriesSubcategorySortClickListener implements View.OnClickListener {
    final SeriesSubcategoryActivity activity;
    final RadioGroup group;
    /**
     * This holds the dialog's layout; onClick's own parameter shadows it, so the lookup must use
     * this.view.
     */
    final View view;

    SeriesSubcategorySortClickListener(SeriesSubcategoryActivity activity, RadioGroup group, View view) {
        this.activity = activity;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        int selectedId = group.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) this.view.findViewById(selectedId);
        // The checked button's text is compared to three string resources in turn: for example,
        // text equal to sort_atoz stores "2", sort_top_added stores "1", sort_ztoa stores "3", and
        // anything else stores "0".
        AppSettingsStore.setSeriesSort(radioButton.getText().toString().equals(activity.getResources()
                .getString(R.string.sort_top_added)) ? "1" : radioButton.getText().toString().equals(activity.getResources()
                .getString(R.string.sort_atoz)) ? "2" : radioButton.getText().toString().equals(activity.getResources()
                .getString(R.string.sort_ztoa)) ? "3" : "0", activity.context);
        activity.sortDialog.dismiss();
        // This runs after the new sort value is saved, so the reload sees it.
        activity.loadData();
    }
}
