/*
 * Save-button handler for the series sort dialog: it turns the checked radio button into a sort
 * code, stores it, closes the dialog and reloads the series list.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

class SeriesSortSaveClickListener implements View.OnClickListener {
    final SeriesMenuCallback parent;
    final RadioGroup sortGroup;
    final View sortView;

    SeriesSortSaveClickListener(SeriesMenuCallback parent,
            RadioGroup sortGroup,
            View sortView) {
        this.parent = parent;
        this.sortGroup = sortGroup;
        this.sortView = sortView;
    }

    @Override public void onClick(View v) {
        // showSortDialog checks one button before opening, so a checked id exists here for
        // findViewById to resolve.
        int selectedId = sortGroup.getCheckedRadioButtonId();
        RadioButton selectedRadioButton = sortView.findViewById(selectedId);
        // Maps the selected label to the stored sort code
        String sortText = selectedRadioButton.getText().toString().equals(parent.activity.getResources().getString(R.string.sort_top_added)) ? "1"
                : selectedRadioButton.getText().toString().equals(parent.activity.getResources().getString(R.string.sort_atoz)) ? "2" : selectedRadioButton.getText().toString().equals(parent.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";
        // For example, the button labelled with R.string.sort_ztoa stores "3", and the Default
        // button, which matches none of the three labels, stores "0". It is the same setFavSort
        // preference that SortSaveClickListener writes.
        AppPreferences.setFavSort(sortText,parent.activity.context);
        if (parent.activity.dialog != null && parent.activity.dialog.isShowing()) {
            parent.activity.dialog.dismiss();
        }
        parent.activity.loadData();
    }

}
