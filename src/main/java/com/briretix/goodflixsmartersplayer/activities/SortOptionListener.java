/*
 * Apply button handler for the sort dialog: it maps the checked radio button's label to a sort
 * code, stores the code, closes the dialog and reloads the playlist.
 */
package com.briretix.goodflixsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class SortOptionListener implements View.OnClickListener {
    final PlayListSubCatActivity activity;
    final RadioGroup sortGroup;
    final View dialogView;

    SortOptionListener(PlayListSubCatActivity activity, RadioGroup sortGroup, View dialogView) {
        this.activity = activity;
        this.sortGroup = sortGroup;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View v) {
        int checkedId = sortGroup.getCheckedRadioButtonId();
        // A button must be checked: with none, getCheckedRadioButtonId returns -1 and the lookup
        // finds no view.
        RadioButton sortButton = (RadioButton) dialogView.findViewById(checkedId);

        String selected = sortButton.getText().toString();
        // Matching compares the label with string resources; any other label keeps "0", and the
        // sort_atoz label, for example, gives "2".
        String sortBy = "0";

        if (selected.equals(activity.getResources().getString(R.string.sort_top_added))) {
            sortBy = "1";
        } else if (selected.equals(activity.getResources().getString(R.string.sort_atoz))) {
            sortBy = "2";
        } else if (selected.equals(activity.getResources().getString(R.string.sort_ztoa))) {
            sortBy = "3";
        }

        AppSettingsStore.setPlaylistSubCatSort(sortBy, activity.context);

        // The dialog is closed before the reload starts, and only when it still exists and is
        // showing.
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }

        // A new task instance is made on each apply because an AsyncTask can be executed only
        // once.
        activity.new LoadPlaylistTask().execute();
    }
}
