/*
 * Confirm handler for the sort dialog: it reads which radio button is checked, maps that button's
 * label to a sort code and saves the code in preferences. It then closes the activity's sort
 * dialog and starts loading again.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;

class SortOptionClickListener implements View.OnClickListener {
    final RadioGroup group;
    final MovieSubcategoryActivity activity;
    final View dialogView;

    SortOptionClickListener(MovieSubcategoryActivity activity, RadioGroup radioGroup, View view) {
        this.activity = activity;
        this.group = radioGroup;
        this.dialogView = view;
    }

    @Override
    public void onClick(View v) {
        int radioButtonID = this.group.getCheckedRadioButtonId();
        // The checked id is looked up in the dialog's own inflated view, because the radio buttons
        // live there and not in the activity layout.
        RadioButton selectedRadioButton = (RadioButton) this.dialogView.findViewById(radioButtonID);
        // Map the chosen option's label to its stored sort code
        String sort = "0";
        // Matching is done on the shown label against string resources, so labels and resources
        // must stay in step; for example, a button showing the A to Z label stores "2", and a
        // label that matches none stores "0".
        if (selectedRadioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added))) {
            sort = "1";
        } else if (selectedRadioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz))) {
            sort = "2";
        } else if (selectedRadioButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa))) {
            sort = "3";
        }
        // The code is stored before loading restarts, so the new value is already saved when
        // loading begins.
        AppPreferences.setVodSort(sort, this.activity.context);
        this.activity.sortDialog.dismiss();
        this.activity.startLoading();
    }
}
