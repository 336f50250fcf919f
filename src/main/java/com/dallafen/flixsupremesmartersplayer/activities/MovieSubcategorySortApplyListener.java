/*
 * Applies the sort choice made in the sort dialog. It reads the checked radio button, turns its
 * label into a code from "0" to "3", saves that code with AppPreferences, then closes the dialog
 * and reloads the list.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;

class MovieSubcategorySortApplyListener implements View.OnClickListener {

    final MovieSubcategoryActivity activity;
    final RadioGroup group;
    final View view;

    MovieSubcategorySortApplyListener(MovieSubcategoryActivity activity, RadioGroup group, View view) {
        this.activity = activity;
        this.group = group;
        this.view = view;
    }

    /** Maps the selected radio button to the sort code stored in preferences. */
    public void onClick(View v) {
        // A button must be checked: with none, the id is -1, the lookup finds no view, and getText
        // cannot be called.
        int selectedId = group.getCheckedRadioButtonId();
        RadioButton selectedRadioButton = (RadioButton) view.findViewById(selectedId);
        String sel = selectedRadioButton.getText().toString();
        String sort;
        // Labels are matched against localized string resources, so a label must equal its
        // resource text exactly. For example, the A-to-Z label gives "2", and any unmatched label
        // falls through to "0".
        if (sel.equals(activity.getResources().getString(R.string.sort_top_added))) sort = "1";
        else if (sel.equals(activity.getResources().getString(R.string.sort_atoz))) sort = "2";
        else if (sel.equals(activity.getResources().getString(R.string.sort_ztoa))) sort = "3";
        else sort = "0";
        // The code is saved before dismiss and startLoading, so reloading begins only after the
        // new value is stored.
        AppPreferences.setVodSort(sort, activity.context);
        activity.dialog.dismiss();
        activity.startLoading();
    }
}
