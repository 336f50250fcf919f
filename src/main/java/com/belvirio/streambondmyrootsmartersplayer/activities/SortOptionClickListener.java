/*
 * Click handler for the sort dialog's confirm control: it turns the checked radio button into a
 * sort code, saves it in user preferences, closes the dialog and reloads the list.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

class SortOptionClickListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;
    final RadioGroup group;
    /**
     * Root view of the sort dialog layout, where the radio buttons are looked up.
     */
    final View view;

    SortOptionClickListener(MovieSubcategoryActivity activity, RadioGroup radios, View view) {
        this.activity = activity;
        this.group = radios;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // Expects one radio button to be checked, since the id is used to find the button below.
        int selectedId = group.getCheckedRadioButtonId();

        //find the radiobutton by returned id
        RadioButton radioSelected = (RadioButton) this.view.findViewById(selectedId);

        String prev_sort;
        // Matching is done on the displayed label against string resources, so labels and
        // resources must stay the same text. For example, the A–Z label gives "2"; a label
        // matching none of the three gives "0".
        if (radioSelected.getText().toString().equals(activity.getResources().getString(R.string.sort_top_added))) {
            prev_sort = "1";
        } else if (radioSelected.getText().toString().equals(activity.getResources().getString(R.string.sort_atoz))) {
            prev_sort = "2";
        } else if (radioSelected.getText().toString().equals(activity.getResources().getString(R.string.sort_ztoa))) {
            prev_sort = "3";
        } else {
            prev_sort = "0";
        }
        // The preference is written before startLoading, so the reload reads the new sort code.
        UserPreferences.setVodSort(prev_sort, activity.context);
        activity.sortDialog.dismiss();
        activity.startLoading();
    }
}
