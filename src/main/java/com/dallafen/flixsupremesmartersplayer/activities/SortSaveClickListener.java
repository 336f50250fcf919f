/*
 * Save-button handler for a sort dialog reached through SortMenuCallback. It maps the checked
 * radio button to a code, stores it, closes the dialog, clears the SeriesCache items, then calls
 * loadFavourites on the host's activity.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

class SortSaveClickListener implements View.OnClickListener {
    final SortMenuCallback host;
    final RadioGroup sortGroup;
    final View sortView;

    SortSaveClickListener(SortMenuCallback host,
            RadioGroup sortGroup,
            View sortView) {
        this.host = host;
        this.sortGroup = sortGroup;
        this.sortView = sortView;
    }

    @Override public void onClick(View v) {
        int selectedId = sortGroup.getCheckedRadioButtonId();
        RadioButton selectedRadioButton = sortView.findViewById(selectedId);
        // Maps the selected label to the stored sort code
        String sortText = selectedRadioButton.getText().toString().equals(host.activity.getResources().getString(R.string.sort_top_added)) ? "1"
                : selectedRadioButton.getText().toString().equals(host.activity.getResources().getString(R.string.sort_atoz)) ? "2" : selectedRadioButton.getText().toString().equals(host.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";
        // The codes are "1" top added, "2" A to Z, "3" Z to A, and "0" otherwise. setFavSort is
        // also what SeriesSortSaveClickListener writes, so both sort dialogs share one stored
        // choice.
        AppPreferences.setFavSort(sortText,host.activity.context);
        if (host.activity.dialog != null && host.activity.dialog.isShowing()) {
            host.activity.dialog.dismiss();
        }
        // SeriesCache items are set to null before loadFavourites runs, whereas the series save
        // path reloads without touching a cache.
        SeriesCache.getInstance().setItems(null);
        host.activity.loadFavourites();
    }

}
