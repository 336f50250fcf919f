/*
 * Apply button of the sort dialog. It reads the checked radio button, stores a sort code in
 * preferences, closes the dialog and reloads the playlist.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;

class PlayListSubCatSortListener implements View.OnClickListener {
    final PlayListSubCatActivity activity;
    final RadioGroup group;
    final View view;

    PlayListSubCatSortListener(PlayListSubCatActivity a, RadioGroup g, View v) {
        activity = a;
        group = g;
        view = v;
    }

    @Override
    public void onClick(View v1) {
        int selectedId = group.getCheckedRadioButtonId();
        RadioButton radioButton = (RadioButton) view.findViewById(selectedId);
        // Matching is done on the button's displayed label against string resources: "top added"
        // gives "1", A to Z gives "2", Z to A gives "3", and any other label gives "0".
        String sortFor = radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added)) ? "1"
                : radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz)) ? "2"
                : radioButton.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";
        // The preference is saved before the reload starts, so the new code is already stored when
        // the task below begins.
        com.telrirex.miraitivismartersplayer.database.AppPrefs.setPlaylistSubCatSort(sortFor, activity.context);
        if (activity.dialog != null && activity.dialog.isShowing())
            activity.dialog.dismiss();
        // Creating an inner-class task needs the enclosing activity instance, which is why the
        // syntax is activity.new.
        activity.new LoadPlaylistTask().execute();
    }
}
