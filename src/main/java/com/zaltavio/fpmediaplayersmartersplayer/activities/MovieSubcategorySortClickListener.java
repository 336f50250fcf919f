/*
 * Applies the sort chosen in a radio-button dialog. The label of the checked button is mapped to a
 * code and stored with SettingsPrefs.setVODSort, then the dialog is closed and the list reload
 * starts.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;

class MovieSubcategorySortClickListener implements View.OnClickListener {
    final MovieSubcategoryActivity activity;
    final RadioGroup group;
    final View view;

    MovieSubcategorySortClickListener(MovieSubcategoryActivity activity, RadioGroup group, View view) {
        this.activity = activity;
        this.group = group;
        this.view = view;
    }

    public void onClick(View view) {
        // The checked button is looked up in the dialog's root view (the stored view field), not
        // in the clicked view passed in.
        RadioButton radioSexButton = (RadioButton) this.view.findViewById(this.group.getCheckedRadioButtonId());
        // Labels are compared with string resources: sort_top_added gives "1", sort_atoz "2",
        // sort_ztoa "3", and any other label "0"; for example, a checked A-to-Z button stores "2".
        SettingsPrefs.setVODSort(radioSexButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_top_added)) ? "1" : radioSexButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_atoz)) ? "2" : radioSexButton.getText().toString().equals(this.activity.getResources().getString(R.string.sort_ztoa)) ? "3" : "0", this.activity.context);
        this.activity.alertDialog.dismiss();
        // The reload starts only after the new sort code has been stored.
        this.activity.startLoadTask();
    }
}
