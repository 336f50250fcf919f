/*
 * Applies the sort chosen in a radio-button dialog. The checked button's label is compared with
 * three sort strings and mapped to a code, which is saved in settings. The dialog then closes and
 * the movie list reloads.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;

class SortOptionClickListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;
    final RadioGroup group;
    final View view;

    SortOptionClickListener(MovieSubcategoryActivity activity, RadioGroup group, View view) {
        this.activity = activity;
        this.group = group;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        String sort;
        // The checked id is resolved against the dialog's own view, so only buttons inside that
        // view can match.
        int radioId = this.group.getCheckedRadioButtonId();
        RadioButton button = (RadioButton) this.view.findViewById(radioId);
        // Matching is by displayed text, so it follows the strings of the current locale. The
        // top-added label gives "1", A to Z gives "2", Z to A gives "3", and any other label falls
        // back to "0".
        if (button.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))) {
            sort = "1";
        } else if (button.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
            sort = "2";
        } else {
            sort = button.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0";
        }
        // The code is stored before the dialog closes and before loadMoviesAsync is called, so the
        // setting already holds the new value when the reload is started.
        SettingsPreferences.setVodSort(sort, this.activity.context);
        this.activity.dialog.dismiss();
        this.activity.loadMoviesAsync();
    }
}
