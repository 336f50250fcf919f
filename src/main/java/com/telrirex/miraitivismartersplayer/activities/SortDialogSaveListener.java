/*
 * Save button of the series sort dialog: turns the checked radio button into a sort code, stores
 * it with AppPrefs.setFavSort, closes the dialog and reloads.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;

class SortDialogSaveListener implements View.OnClickListener {
    final SeriesMenuCallback host;
    final RadioGroup radioGroup;
    final View dialogView;
    SortDialogSaveListener(SeriesMenuCallback host, RadioGroup rg, View dialogView) {
        this.host = host; this.radioGroup = rg; this.dialogView = dialogView;
    }

    @Override
    public void onClick(View view) {
        int selectedId = radioGroup.getCheckedRadioButtonId();
        RadioButton radioButton = dialogView.findViewById(selectedId);
        // The code comes from comparing the button's visible text with string resources; a button
        // matching none of the three strings saves "0", while the Z-A button, if its text equals
        // sort_ztoa, saves "3".
        String option = "0";
        if (radioButton.getText().toString().equals(host.activity.getResources().getString(R.string.sort_top_added))) {
            option = "1";
        } else if (radioButton.getText().toString().equals(host.activity.getResources().getString(R.string.sort_atoz))) {
            option = "2";
        } else if (radioButton.getText().toString().equals(host.activity.getResources().getString(R.string.sort_ztoa))) {
            option = "3";
        }
        // Saving comes before startLoading so that a reload reading the favourites sort already
        // sees the new code.
        AppPrefs.setFavSort(option, host.activity.context);
        if (host.activity.alertDialog != null && host.activity.alertDialog.isShowing()) {
            host.activity.alertDialog.dismiss();
        }
        host.activity.startLoading();
    }
}
