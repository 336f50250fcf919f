/*
 * Apply-button handler for PlayListSubCatActivity's sort dialog. It maps the checked radio
 * button's label to a sort code, saves that code in UserPreferences, closes the dialog, and then
 * starts a fresh LoadPlaylistTask.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

class SortDialogListener implements View.OnClickListener {
    final PlayListSubCatActivity activity;

    final RadioGroup group;

    final View view;

    SortDialogListener(PlayListSubCatActivity activity, RadioGroup group, View view) {
        this.activity = activity;

        this.group = group;

        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Assumes one button is checked, since the returned id is looked up directly in view.
        int selectedId = group.getCheckedRadioButtonId();

        // find the radiobutton by returned id
        RadioButton radioButton = (RadioButton) view.findViewById(selectedId);
        String sort;
        // Matches on the displayed label against string resources: sort_top_added gives 1,
        // sort_atoz 2, sort_ztoa 3, and any other label falls back to 0.
        if (radioButton.getText().toString().equals(activity.getResources().getString(R.string
                .sort_top_added)))
            sort = "1";
        else if (radioButton.getText().toString().equals(activity.getResources().getString(R
                .string.sort_atoz)))
            sort = "2";
        else if (radioButton.getText().toString().equals(activity.getResources().getString(R
                .string.sort_ztoa)))
            sort = "3";
        else
            sort = "0";
        // The code is stored as a String and saved before the reload task is created.
        UserPreferences.setPlaylistSubCatSort(sort, activity.context);
        if (activity.sortDialog != null && activity.sortDialog.isShowing())
            activity.sortDialog.dismiss();
        // activity.new builds the inner task bound to this activity; an AsyncTask instance can
        // only be executed once, so each click creates a new one.
        activity.new LoadPlaylistTask().execute();
    }
}
