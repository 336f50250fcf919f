/*
 * Applies the choice from the sort dialog. It maps the checked radio button's label to a sort
 * code, saves the code in PlayerSettings, closes the dialog and reloads the movie list.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SortOptionClickListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;
    final RadioGroup radioGroup;
    final View view;

    SortOptionClickListener(MovieSubcategoryActivity activity, RadioGroup radioGroup, View view) {
        this.activity = activity;
        this.radioGroup = radioGroup;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        // The checked button is looked up inside the dialog's own view, not in the activity's
        // layout.
        RadioButton selected = (RadioButton) view.findViewById(selectedId);
        // Codes are 1 for the top-added label, 2 for A to Z and 3 for Z to A. Any other label
        // keeps 0.
        String tag = "0";

        // Matching compares the displayed text with string resources, so button labels must stay
        // identical to those resources or the choice falls back to 0.
        if (selected.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added))) {
            tag = "1";
        } else if (selected.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))) {
            tag = "2";
        } else if (selected.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))) {
            tag = "3";
        }

        // Saving comes first, so the new code is already stored when the reload starts.
        PlayerSettings.setVodSort(tag,activity.context);
        activity.sortDialog.dismiss();
        activity.loadMoviesAsync();
    }
}
