/*
 * Sort dialog click handler: reads the checked radio button, turns its label into a sort code,
 * saves it, closes the dialog and reloads the playlist.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;

class PlayListSortClickListener implements View.OnClickListener {
    final PlayListSubCatActivity activity;
    final RadioGroup group;
    final View view;

    PlayListSortClickListener(PlayListSubCatActivity activity, RadioGroup group, View view) {
        this.activity = activity;
        this.group = group;
        this.view = view;
    }

    public void onClick(View v) {
        int selectedId = group.getCheckedRadioButtonId();

        // The checked id is looked up inside the dialog's own view, not the activity's layout.
        RadioButton radioButton = (RadioButton) view.findViewById(selectedId);

        String sort;

        // Codes are chosen by matching the button's visible text against string resources, so
        // labels and resources must stay identical; for example the A to Z label gives "2".
        if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added))) {
            sort = "1";

        } else if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))) {
            sort = "2";

        } else if (radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))) {
            sort = "3";

        } else {
            // Any label that matches none of the three resources falls back to code "0".
            sort = "0";
        }

        // The new code is stored before the dialog closes and the reload task starts.
        SettingsPreferences.setPlaylistSubCatSort(sort, activity.context);

        if (activity.alertDialog != null && activity.alertDialog.isShowing()) {
            activity.alertDialog.dismiss();
        }

        // A new LoadPlaylistTask is built on each click because an AsyncTask runs only once.
        activity.new LoadPlaylistTask().execute();
    }
}
